/*
 * Stores social network entries that belong to a menu item and replaces them with a new set on
 * synchronization. Caption and menu item queries are passed to the DAO unchanged. synchronize
 * inserts directly when update is false. Otherwise it returns an Observable that, when subscribed,
 * deletes the menu item's entries whose ids are not in the new list, upserts the list on the io
 * scheduler, and emits it.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.SocialNetworkDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SocialNetwork;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.ISocialNetworkRepository;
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

public class SocialNetworkRepositoryImpl extends AbstractRepositoryImpl<SocialNetwork> implements ISocialNetworkRepository {
	private final SocialNetworkDao mDao;
	private final Context mContext;
	private final Executor mExecutor;

	@Inject
	public SocialNetworkRepositoryImpl(SocialNetworkDao dao, Context context, Executor executor) {
		super(dao, executor);

		mDao = dao;
		mContext = context;
		mExecutor = executor;
	}

	@Override
	public Single<SocialNetwork> getByCaption(String caption) {
		return mDao.getByCaption(caption);
	}

	@Override
	public Observable<List<SocialNetwork>> synchronize(final MenuItem menuItem, final List<SocialNetwork> items, boolean update) {
		// Plain insert path: existing entries are left untouched.
		if (!update) { return insert(items); }

		return Observable.create(new ObservableOnSubscribe<List<SocialNetwork>>() {
			@Override
			public void subscribe(final ObservableEmitter<List<SocialNetwork>> emitter) throws Exception {

				// Ids of the incoming entries form the keep list for the deletion below.
				long[] ids = idsFromList(items);

				// Runs synchronously on the subscribing thread before the upsert; a null menuItem
				// throws here, and Observable.create routes that exception to onError.
				mDao.deleteExcept(ids, menuItem.getId());

				insertOrUpdate(items).subscribeOn(Schedulers.io()).subscribe(new Consumer<List<SocialNetwork>>() {
					@Override
					public void accept(List<SocialNetwork> progIDs) throws Exception {
						// Emits the input list itself rather than the upsert result.
						emitter.onNext(items);
						emitter.onComplete();
					}
				}, emitter::onError);
			}
		});
	}

	@Override
	public Flowable<List<SocialNetwork>> getByMenuItemId(Long menuItemId) {
		// Stream of the entries attached to the given menu item, straight from the DAO.
		return mDao.getByMenuItemId(menuItemId);
	}
}
