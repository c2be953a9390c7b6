/*
 * Stores list categories under a MenuItem. Categories are found by caption and streamed per menu
 * item id, either bare or as ListCategoryWrapper objects that include their children.
 * Synchronization receives the parent menu item with the incoming categories.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ListCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.ListCategoryWrapper;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ancestor.IAbstractRepository;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface IListCategoryRepository extends IAbstractRepository<ListCategory> {

    Single<ListCategory> getByCaption(String caption);

    Observable<List<ListCategory>> synchronize(MenuItem menuItem, List<ListCategory> category, boolean deleteItems);

    Flowable<List<ListCategory>> getByMenuItemId(Long menuItemId);

    /**
     * Filters by the same menu item id as getByMenuItemId, but each wrapper also holds the
     * category's children.
     */
    Flowable<List<ListCategoryWrapper>> getByMenuItemIdWithChildren(Long menuItemId);

}
