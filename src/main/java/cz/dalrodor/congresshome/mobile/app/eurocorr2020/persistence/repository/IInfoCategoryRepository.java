/*
 * Stores info categories under a MenuItem. Lookups are by caption, and lists are streamed per menu
 * item id either as bare categories or as InfoCategoryWrapper join objects. Synchronization takes
 * the parent menu item and its incoming categories.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.InfoCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.InfoCategoryWrapper;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ancestor.IAbstractRepository;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface IInfoCategoryRepository extends IAbstractRepository<InfoCategory> {

    Single<InfoCategory> getByCaption(String caption);

    Observable<List<InfoCategory>> synchronize(MenuItem menuItem, List<InfoCategory> category, boolean deleteItems);

    Flowable<List<InfoCategory>> getByMenuItemId(Long menuItemId);

    /**
     * Same menu-item filter as getByMenuItemId, but each element is an InfoCategoryWrapper from
     * the joins package rather than a bare InfoCategory.
     */
    Flowable<List<InfoCategoryWrapper>> getWrapperByMenuItemId(Long menuItemId);

}
