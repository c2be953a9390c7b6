/*
 * Declares the survey answer repository over IAbstractRepository<SurveyAnswer>: a Flowable listing
 * of answers by question id, a synchronize that writes answers under a SurveyQuestion with a drop
 * flag, and a one-shot Single lookup by caption.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyAnswer;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyQuestion;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ancestor.IAbstractRepository;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface ISurveyAnswerRepository extends IAbstractRepository<SurveyAnswer> {
    Flowable<List<SurveyAnswer>> getByQuestion(Long questionId);

    Observable<List<SurveyAnswer>> synchronize(SurveyQuestion question, List<SurveyAnswer> answers, boolean drop);

    Single<SurveyAnswer> getByCaption(String caption);
}
