/*
 * Stores message items under a MessageCategory, with caption lookup, per-category streams and
 * batch synchronization. Read state is set per whole category or per single item, and totals and
 * unread counts stream per menu item or per category.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MessageCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MessageItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ancestor.IAbstractRepository;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface IMessageItemRepository extends IAbstractRepository<MessageItem> {

    Single<MessageItem> getByCaption(String caption);

    /**
     * The list parameter is named category but holds MessageItem objects for the given parent.
     */
    Observable<List<MessageItem>> synchronize(MessageCategory messageCategory, List<MessageItem> category, boolean deleteItems);

    Flowable<List<MessageItem>> getByCategory(Long categoryId);

    Flowable<Long> countForMenuItem(Long menuItemId);

    Flowable<Long> countUnreadForMenuItem(Long menuItemId);

    Flowable<Long> count(Long categoryId);

    Flowable<Long> countUnread(Long categoryId);

    /**
     * The id here is a category id, so this marks a whole category's messages at once. setItemRead
     * below targets one item id. Both return an int synchronously.
     */
    int setRead(boolean isRead, Long categoryId);

    int setItemRead(boolean isRead, Long itemId);

}
