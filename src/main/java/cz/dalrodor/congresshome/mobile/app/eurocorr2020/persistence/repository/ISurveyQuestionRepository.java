/*
 * Declares the survey question repository over IAbstractRepository<SurveyQuestion>: listing by
 * survey item, a synchronize under a SurveyItem with a drop flag, and lookup by caption.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyQuestion;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.SurveyQuestionHierarchy;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ancestor.IAbstractRepository;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface ISurveyQuestionRepository extends IAbstractRepository<SurveyQuestion> {
    Flowable<List<SurveyQuestion>> getByItem(Long itemId);

    Observable<List<SurveyQuestion>> synchronize(SurveyItem item, List<SurveyQuestion> questions, boolean drop);

    Single<SurveyQuestion> getByCaption(String caption);

    /**
     * Same item id as getByItem, but emits SurveyQuestionHierarchy join rows instead of bare
     * questions.
     */
    Flowable<List<SurveyQuestionHierarchy>> getByItemWithAnswers(Long itemId);
}
