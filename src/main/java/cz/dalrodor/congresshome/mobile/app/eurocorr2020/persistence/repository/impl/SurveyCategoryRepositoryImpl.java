/*
 * Stores survey categories that belong to a menu item and replaces a menu item's categories with a
 * new set on synchronization. Caption and menu item queries are forwarded to the DAO. When update
 * is false, synchronize just inserts. Otherwise it returns an Observable that, when subscribed,
 * deletes the menu item's categories whose ids are not in the new list, upserts the list on the io
 * scheduler, and emits the upsert result.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.SurveyCategoryDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.ISurveyCategoryRepository;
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

public class SurveyCategoryRepositoryImpl extends AbstractRepositoryImpl<SurveyCategory> implements ISurveyCategoryRepository {
	private final SurveyCategoryDao mDao;
	private final Context mContext;
	private final Executor mExecutor;

	@Inject
	public SurveyCategoryRepositoryImpl(SurveyCategoryDao dao, Context context, Executor executor) {
		super(dao, executor);

		mDao = dao;
		mContext = context;
		mExecutor = executor;
	}

	@Override
	public Single<SurveyCategory> getByCaption(String caption) {
		return mDao.getByCaption(caption);
	}

	@Override
	public Observable<List<SurveyCategory>> synchronize(final MenuItem menuItem, final List<SurveyCategory> items, boolean update) {
		// Insert-only path: no categories are removed.
		if (!update) { return insert(items); }

		return Observable.create(new ObservableOnSubscribe<List<SurveyCategory>>() {
			@Override
			public void subscribe(final ObservableEmitter<List<SurveyCategory>> emitter) throws Exception {

				// Ids of the incoming categories form the keep list passed to deleteExcept.
				long[] ids = idsFromList(items);

				// Deletion is scoped to this menu item and runs synchronously before the upsert; a
				// null menuItem throws inside subscribe and is delivered to onError.
				mDao.deleteExcept(ids, menuItem.getId());

				insertOrUpdate(items).subscribeOn(Schedulers.io()).subscribe(new Consumer<List<SurveyCategory>>() {
					@Override
					public void accept(List<SurveyCategory> progIDs) throws Exception {
						// The upsert's returned list is emitted, followed by completion.
						emitter.onNext(progIDs);
						emitter.onComplete();
					}
				}, emitter::onError);
			}
		});
	}

	@Override
	public Flowable<List<SurveyCategory>> getByMenuItemId(Long menuItemId) {
		// Categories of one menu item, streamed directly from the DAO.
		return mDao.getByMenuItemId(menuItemId);
	}
}
