/*
 * Stores partner categories under a MenuItem, with caption lookup, a stream per menu item id and
 * batch synchronization given the parent menu item.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.PartnerCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ancestor.IAbstractRepository;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface IPartnerCategoryRepository extends IAbstractRepository<PartnerCategory> {

    Single<PartnerCategory> getByCaption(String caption);

    /**
     * The parent menu item travels with the list so the implementation can link each category to
     * it. deleteItems is passed through.
     */
    Observable<List<PartnerCategory>> synchronize(MenuItem menuItem, List<PartnerCategory> category, boolean deleteItems);

    Flowable<List<PartnerCategory>> getByMenuItemId(Long menuItemId);

}
