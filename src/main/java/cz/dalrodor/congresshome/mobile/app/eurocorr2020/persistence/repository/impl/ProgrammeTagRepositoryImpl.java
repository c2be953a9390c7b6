/*
 * Stores programme tags and reconciles a freshly received tag set with the tags already saved for
 * a group of programmes. Lookups go straight to the DAO and return its streams, except that a null
 * programme id lists every tag instead of filtering. synchronizeNew either inserts the items
 * directly or returns a deferred Observable. When subscribed, that Observable loads the saved tags
 * of the given programmes, deletes those missing from the new set, and upserts the new set on the
 * io scheduler. It then emits the items and completes, and errors from either stage reach the
 * subscriber.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ProgrammeTagDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Programme;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeTag;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IProgrammeTagRepository;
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

public class ProgrammeTagRepositoryImpl extends AbstractRepositoryImpl<ProgrammeTag> implements IProgrammeTagRepository {
	/**
	 * Concrete DAO reference used for the tag-specific queries; the same instance is also handed
	 * to the superclass.
	 */
	private final ProgrammeTagDao mDao;
	private final Context mContext;
	private final Executor mExecutor;

	@Inject
	public ProgrammeTagRepositoryImpl(ProgrammeTagDao dao, Context context, Executor executor) {
		super(dao, executor);

		mDao = dao;
		mContext = context;
		mExecutor = executor;
	}

	@Override
	public Single<ProgrammeTag> getByCaption(String caption) {
		return mDao.getByCaption(caption);
	}

	@Override
	public Flowable<List<ProgrammeTag>> getByProgrammeItemID(Long programmeItemId) {
		return mDao.getByProgrammeItemID(programmeItemId);
	}

	@Override
	public Flowable<List<ProgrammeTag>> getByProgrammeID(Long programmeId) {
		// A null id means no programme filter, so callers get every tag in the DAO's ordered query
		// rather than an empty result.
		if (programmeId == null) {
			return mDao.getOrdered();
		}

		return mDao.getByProgrammeID(programmeId);
	}

	@Override
	public Flowable<List<ProgrammeTag>> getUnused(long[] items) {
		return mDao.getUnused(items);
	}

	@Override
	public void deleteUnused(long[] items) {
		mDao.deleteUnused(items);
	}

	@Override
	public Observable<List<ProgrammeTag>> synchronizeNew(final List<Programme> programmes, final List<ProgrammeTag> items, boolean update) {
		// Without update nothing stale is removed; the inherited insert handles the list and its
		// Observable is returned unchanged.
		if (!update) { return insert(items); }

		return Observable.create(new ObservableOnSubscribe<List<ProgrammeTag>>() {
			@Override
			public void subscribe(final ObservableEmitter<List<ProgrammeTag>> emitter) throws Exception {

				// Parent programme ids limit the lookup, so only tags of these programmes can be
				// deleted.
				long[] ids = idsFromEntities(programmes);

				mDao.getForParents(ids).subscribe(new Consumer<List<ProgrammeTag>>() {
					@Override
					public void accept(List<ProgrammeTag> list) throws Exception {
						// removeAll matches by ProgrammeTag.equals; for example, saved A, B, C
						// against new A, C leaves B, which is then deleted.
						list.removeAll(items);
						mDao.delete(list);

						// The upsert starts only inside the query callback, so deletion always
						// precedes it; the caller's items, not the upsert result, are emitted.
						insertOrUpdate(items).subscribeOn(Schedulers.io()).subscribe(new Consumer<List<ProgrammeTag>>() {
							@Override
							public void accept(List<ProgrammeTag> progIDs) throws Exception {
								emitter.onNext(items);
								emitter.onComplete();
							}
						}, emitter::onError);
					}
				}, emitter::onError);
			}
		});
	}
}
