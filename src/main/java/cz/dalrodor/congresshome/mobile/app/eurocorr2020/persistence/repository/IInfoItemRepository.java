/*
 * Stores info items under an InfoCategory. Beyond caption lookup, per-category streams and batch
 * synchronization, it tracks a read flag per item and offers counts. Counts are streamed per menu
 * item, in total and unread, or read once per category.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.InfoCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.InfoItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ancestor.IAbstractRepository;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface IInfoItemRepository extends IAbstractRepository<InfoItem>  {

    Single<InfoItem> getByCaption(String caption);

    Observable<List<InfoItem>> synchronize(InfoCategory infoCategory, List<InfoItem> items, boolean deleteItems);

    Flowable<List<InfoItem>> getByCategory(Long categoryId);

    /**
     * Returns a plain int rather than a reactive type, so the update runs within the call itself.
     */
    int setRead(boolean isRead, Long itemId);

    Flowable<Long> countForMenuItem(Long menuItemId);

    Flowable<Long> countUnreadForMenuItem(Long menuItemId);

    /**
     * A Single, so it yields one count. The list and message repositories stream their
     * per-category counts as a Flowable instead.
     */
    Single<Long> count(Long categoryId);

}
