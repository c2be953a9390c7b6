package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.SurveyAnswerDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.SurveyItemDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.SurveyQuestionDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.ISurveyItemRepository;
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

public class SurveyItemRepositoryImpl extends AbstractRepositoryImpl<SurveyItem> implements ISurveyItemRepository {
	private final SurveyItemDao mDao;
	private final SurveyQuestionDao mQuestionDao;
	private final SurveyAnswerDao mAnswerDao;
	private final Context mContext;
	private final Executor mExecutor;

	@Inject
	public SurveyItemRepositoryImpl(SurveyItemDao dao,
									SurveyQuestionDao questionDao,
									SurveyAnswerDao answerDao,
									Context context,
									Executor executor) {
		super(dao, executor);

		mDao = dao;
		mQuestionDao = questionDao;
		mAnswerDao = answerDao;
		mContext = context;
		mExecutor = executor;
	}

	@Override
	public Single<SurveyItem> getByCaption(String caption) {
		return mDao.getByCaption(caption);
	}

	@Override
	public Observable<List<SurveyItem>> synchronize(final SurveyCategory surveyCategory, final List<SurveyItem> items, boolean update) {
		// Without update the items are only inserted and nothing under the category is deleted.
		if (!update) { return insert(items); }

		return Observable.create(new ObservableOnSubscribe<List<SurveyItem>>() {
			@Override
			public void subscribe(final ObservableEmitter<List<SurveyItem>> emitter) throws Exception {

				// These ids come from the incoming survey items and are passed to deleteExcept
				// with the category id.
				long[] ids = idsFromList(items);

				// Runs on the subscribing thread and ends before insertOrUpdate is subscribed. A
				// null surveyCategory makes create route the exception to onError.
				mDao.deleteExcept(ids, surveyCategory.getId());

				// The write runs on the io scheduler, so onNext and onComplete are delivered on an
				// io thread.
				insertOrUpdate(items).subscribeOn(Schedulers.io()).subscribe(new Consumer<List<SurveyItem>>() {
					@Override
					public void accept(List<SurveyItem> progIDs) throws Exception {
						// Emits the list produced by insertOrUpdate, not the incoming items.
						emitter.onNext(progIDs);
						emitter.onComplete();
					}
				}, emitter::onError);
			}
		});
	}

	@Override
	public Flowable<List<SurveyItem>> getByCategory(Long categoryId) {
		return mDao.getByCategory(categoryId);
	}

	@Override
	public Flowable<Long> countUnread(Long categoryId) {
		return mDao.countUnread(categoryId);

	}

	@Override
	public Flowable<Long> countForMenuItem(Long menuItemId) {
		return mDao.countForMenuItem(menuItemId);
	}

	@Override
	public Flowable<Long> countUnreadForMenuItem(Long menuItemId) {
		return mDao.countUnreadForMenuItem(menuItemId);
	}

	@Override
	public int setRead(boolean read, Long id) {
		return mDao.setRead(read, id);
	}
}
