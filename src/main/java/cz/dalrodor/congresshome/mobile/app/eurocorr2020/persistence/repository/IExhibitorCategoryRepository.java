/*
 * Stores exhibitor categories through the generic repository and ties each batch to a parent
 * MenuItem. Categories are found by caption, listed per menu item id as a stream, and synchronized
 * from a list passed together with their owning menu item.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ExhibitorCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ancestor.IAbstractRepository;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface IExhibitorCategoryRepository extends IAbstractRepository<ExhibitorCategory> {

    Single<ExhibitorCategory> getByCaption(String caption);

    /**
     * Takes the owning menu item and the incoming categories. The deleteItems flag is handed to
     * the implementation, and the result emits lists of categories.
     */
    Observable<List<ExhibitorCategory>> synchronize(MenuItem menuItem, List<ExhibitorCategory> category, boolean deleteItems);

    Flowable<List<ExhibitorCategory>> getByMenuItemId(Long menuItemId);

}
