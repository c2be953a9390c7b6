/*
 * Stores survey answers that belong to a question and replaces a question's answers with a new set
 * on synchronization. Caption and per-question lookups go straight to the DAO. When update is
 * false, synchronize simply inserts. Otherwise it returns an Observable that, when subscribed,
 * deletes the question's answers whose ids are absent from the new list, upserts the list on the
 * io scheduler, and emits the upsert result.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.SurveyAnswerDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyAnswer;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyQuestion;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.ISurveyAnswerRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ancestor.AbstractRepositoryImpl;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;

public class SurveyAnswerRepositoryImpl extends AbstractRepositoryImpl<SurveyAnswer> implements ISurveyAnswerRepository {
	private final SurveyAnswerDao mDao;
	private final Context mContext;
	private final Executor mExecutor;

	@Inject
	public SurveyAnswerRepositoryImpl(SurveyAnswerDao dao, Context context, Executor executor) {
		super(dao, executor);

		mDao = dao;
		mContext = context;
		mExecutor = executor;
	}

	@Override
	public Single<SurveyAnswer> getByCaption(String caption) {
		return mDao.getByCaption(caption);
	}

	@Override
	public Observable<List<SurveyAnswer>> synchronize(final SurveyQuestion surveyQuestion, final List<SurveyAnswer> items, boolean update) {
		// Without update, no existing answers are removed before inserting.
		if (!update) { return insert(items); }

		return Observable.create(new ObservableOnSubscribe<List<SurveyAnswer>>() {
			@Override
			public void subscribe(final ObservableEmitter<List<SurveyAnswer>> emitter) throws Exception {

				// Ids of the incoming answers are kept; every other answer of this question is a
				// deletion candidate.
				long[] ids = idsFromList(items);

				// Deletion happens synchronously before the upsert is scheduled, so it is always
				// finished first; a null surveyQuestion throws here and reaches onError.
				mDao.deleteExcept(ids, surveyQuestion.getId());

				insertOrUpdate(items).subscribeOn(Schedulers.io()).subscribe(new Consumer<List<SurveyAnswer>>() {
					@Override
					public void accept(List<SurveyAnswer> progIDs) throws Exception {
						// Emits the list produced by insertOrUpdate, then completes.
						emitter.onNext(progIDs);
						emitter.onComplete();
					}
				}, emitter::onError);
			}
		});
	}

	@Override
	public Flowable<List<SurveyAnswer>> getByQuestion(Long questionId) {
		// Per-question answer stream passed through from the DAO.
		return mDao.getByQuestion(questionId);
	}
}
