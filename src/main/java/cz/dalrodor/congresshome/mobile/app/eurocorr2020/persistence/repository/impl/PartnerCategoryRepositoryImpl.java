/*
 * Persists partner categories by passing caption and menu-item lookups through to
 * PartnerCategoryDao. synchronize replaces the set stored under one menu item with a received
 * list: rows whose ids are missing from the list are deleted, then the list is upserted through
 * the inherited insertOrUpdate on the io scheduler. The result emits the caller's list once the
 * upsert reports.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.PartnerCategoryDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.PartnerCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IPartnerCategoryRepository;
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

public class PartnerCategoryRepositoryImpl extends AbstractRepositoryImpl<PartnerCategory> implements IPartnerCategoryRepository {

    private final PartnerCategoryDao mDao;

    private final Context mContext;

    private final Executor mExecutor;

    @Inject
    public PartnerCategoryRepositoryImpl(final PartnerCategoryDao dao, final Context context, final Executor executor) {
        super(dao, executor);
        this.mDao = dao;
        this.mContext = context;
        this.mExecutor = executor;
    }

    @Override
    public Single<PartnerCategory> getByCaption(String name) {
        return this.mDao.getByCaption(name);
    }

    @Override
    public Observable<List<PartnerCategory>> synchronize(final MenuItem menuItem, final List<PartnerCategory> items, final boolean checkExisted) {
        // Skipping the existence check means plain insertion with no deletion of rows absent from
        // the list.
        if (!checkExisted) {
            return this.insert(items);
        }
        return Observable.create(new ObservableOnSubscribe<List<PartnerCategory>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<PartnerCategory>> emitter) throws Exception {
                // Executed anew on every subscription, synchronously on the subscribing thread,
                // before the upsert begins. A null menuItem raises here, and the exception is
                // delivered as onError.
                mDao.deleteExcept(idsFromList(items), menuItem.getId());
                final Observable<List<PartnerCategory>> observable = insertOrUpdate(items);
                observable
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<List<PartnerCategory>>() {

                            @Override
                            public void accept(List<PartnerCategory> Items) throws Exception {
                                // Completes after forwarding the caller's list on the upsert's
                                // first emission; any further emission is ignored by the
                                // terminated emitter.
                                emitter.onNext(items);
                                emitter.onComplete();
                            }
                        }, emitter::onError);
            }
        });
    }

    @Override
    public Flowable<List<PartnerCategory>> getByMenuItemId(Long menuItemId) {
        return this.mDao.getByMenuItemId(menuItemId);
    }
}
