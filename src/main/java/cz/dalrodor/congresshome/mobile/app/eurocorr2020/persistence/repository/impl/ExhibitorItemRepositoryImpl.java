/*
 * Implements the exhibitor item repository, passing category and caption lookups straight to
 * ExhibitorItemDao. Synchronize writes items under one ExhibitorCategory. Without drop it only
 * inserts. With drop it calls deleteExcept with the incoming ids and the category's id, then runs
 * insertOrUpdate on the io scheduler, and emits the original list when that write reports back.
 * Data flows from the caller's list to the DAO and back out unchanged.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ExhibitorItemDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ExhibitorCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ExhibitorItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IExhibitorItemRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ancestor.AbstractRepositoryImpl;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;

public class ExhibitorItemRepositoryImpl extends AbstractRepositoryImpl<ExhibitorItem> implements IExhibitorItemRepository {
    private final ExhibitorItemDao mDao;
    private final Context mContext;
    private final Executor mExecutor;

    @Inject
    public ExhibitorItemRepositoryImpl(ExhibitorItemDao dao, Context context, Executor executor) {
        super(dao, executor);

        mDao = dao;
        mContext = context;
        mExecutor = executor;
    }

    @Override
    public Observable<List<ExhibitorItem>> synchronize(ExhibitorCategory exhibitorCategory, List<ExhibitorItem> items, boolean drop) {
        // drop false skips any deletion and returns the inherited insert Observable directly;
        // exhibitorCategory is not touched on this path.
        if (!drop) {
            return insert(items);
        }
        // The id extraction and delete run on the subscribing thread before insertOrUpdate is
        // started, so the delete is finished before the write begins.
        return Observable.create(e -> {
            long[] ids = idsFromList(items);
            // Passing the category id limits the delete to this one category's items.
            mDao.deleteExcept(ids, exhibitorCategory.getId());
            insertOrUpdate(items).subscribeOn(Schedulers.io()).subscribe((List<ExhibitorItem> i) -> {
                // Forwards the incoming items rather than the inserted list i, then completes
                // after that single emission.
                e.onNext(items);
                e.onComplete();
            });
        });
    }

    @Override
    public Flowable<List<ExhibitorItem>> getByCategory(Long categoryId) {
        return mDao.getByCategory(categoryId);
    }

    @Override
    public Single<ExhibitorItem> getByCaption(String name) {
        return mDao.getByCaption(name);
    }
}
