/*
 * Stores list items under a ListCategory, with caption lookup, per-category streams and batch
 * synchronization. It keeps a read flag per item and streams totals and unread counts, both per
 * menu item and per category.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ListCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ListItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ancestor.IAbstractRepository;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface IListItemRepository extends IAbstractRepository<ListItem> {

    Single<ListItem> getByCaption(String caption);

    Observable<List<ListItem>> synchronize(ListCategory listCategory, List<ListItem> items, boolean deleteItems);

    Flowable<List<ListItem>> getByCategory(Long categoryId);

    /**
     * Updates one item's read flag and returns an int, with no reactive wrapper.
     */
    int setRead(boolean isRead, Long itemId);

    Flowable<Long> countForMenuItem(Long menuItemId);

    Flowable<Long> countUnreadForMenuItem(Long menuItemId);

    /**
     * count and countUnread take a category id. The ForMenuItem variants take a menu item id, and
     * all four stream their results.
     */
    Flowable<Long> count(Long categoryId);

    Flowable<Long> countUnread(Long categoryId);

}
