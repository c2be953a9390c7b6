/*
 * Implements the exhibitor category repository, passing caption and menu-item lookups straight to
 * ExhibitorCategoryDao. Synchronize writes a list of categories under one MenuItem root. If drop
 * is false it only inserts. If drop is true it first calls deleteExcept with the incoming ids and
 * the root's id, then runs insertOrUpdate on the io scheduler, and emits the incoming list once
 * that write reports back.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ExhibitorCategoryDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ExhibitorCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IExhibitorCategoryRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ancestor.AbstractRepositoryImpl;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;

public class ExhibitorCategoryRepositoryImpl extends AbstractRepositoryImpl<ExhibitorCategory> implements IExhibitorCategoryRepository {
        private final ExhibitorCategoryDao mDao;
        private final Context mContext;
        private final Executor mExecutor;

        @Inject
        public ExhibitorCategoryRepositoryImpl(ExhibitorCategoryDao dao, Context context, Executor executor) {
            super(dao, executor);

            mDao = dao;
            mContext = context;
            mExecutor = executor;
        }

        @Override
        public Observable<List<ExhibitorCategory>> synchronize(MenuItem root, List<ExhibitorCategory> items, boolean drop) {
            // With drop false no deletion happens and root is never read, so a null root only
            // matters on the drop path.
            if (!drop) {
                return insert(items);
            }
            // An exception thrown inside this lambda, such as a null root at getId(), goes to the
            // subscriber's onError through Observable.create instead of escaping the call.
            return Observable.create(e -> {
                long[] ids = idsFromList(items);
                // The deletion is scoped by root.getId(), so this call is tied to the one menu
                // item passed in.
                mDao.deleteExcept(ids, root.getId());
                insertOrUpdate(items).subscribeOn(Schedulers.io()).subscribe((List<ExhibitorCategory> i) -> {
                    // Emits the caller's items list, not the list insertOrUpdate produced, and
                    // then completes, so subscribers see exactly one emission.
                    e.onNext(items);
                    e.onComplete();
                });
            });
        }

        @Override
        public Flowable<List<ExhibitorCategory>> getByMenuItemId(Long id) {
            return mDao.getByMenuItemId(id);
        }

        @Override
        public Single<ExhibitorCategory> getByCaption(String name) {
            return mDao.getByCaption(name);
        }
}
