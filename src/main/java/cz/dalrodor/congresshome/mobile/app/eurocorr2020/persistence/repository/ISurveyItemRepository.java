/*
 * Declares the survey item repository over IAbstractRepository<SurveyItem>: listing by category, a
 * synchronize under a SurveyCategory with a drop flag, and lookup by caption. Its counts are
 * Flowable<Long> streams rather than one-shot Singles, so a subscriber can receive more than one
 * value.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ancestor.IAbstractRepository;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface ISurveyItemRepository extends IAbstractRepository<SurveyItem> {
    Flowable<List<SurveyItem>> getByCategory(Long categoryId);

    Flowable<Long> countForMenuItem(Long menuId);

    Observable<List<SurveyItem>> synchronize(SurveyCategory category, List<SurveyItem> items, boolean drop);

    Flowable<Long> countUnreadForMenuItem(Long menuId);

    Flowable<Long> countUnread(Long id);

    Single<SurveyItem> getByCaption(String caption);

    /**
     * Returns an int directly, so the status change is done inside the call on the caller's thread
     * rather than on subscription.
     */
    int setRead(boolean status, Long id);
}
