/*
 * Stores and reads InfoCategory rows by passing its queries straight to InfoCategoryDao, and adds
 * a synchronize step built on the inherited AbstractRepositoryImpl operations. The caption and
 * menu-item lookups return the DAO's Single or Flowable unchanged. In synchronize, deleteMissing
 * picks the path. When false, the list goes to the inherited insert. When true, a lazy Observable
 * first calls deleteExcept for the menu item, then subscribes to insertOrUpdate and emits once
 * that succeeds.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.InfoCategoryDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.InfoCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.InfoCategoryWrapper;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IInfoCategoryRepository;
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

public class InfoCategoryRepositoryImpl extends AbstractRepositoryImpl<InfoCategory> implements IInfoCategoryRepository {

    private final InfoCategoryDao mDao;
    private final Context mContext;
    private final Executor mExecutor;

    @Inject
    public InfoCategoryRepositoryImpl(InfoCategoryDao dao, Context context, Executor executor) {
        super(dao, executor);
        mDao = dao;
        mContext = context;
        mExecutor = executor;
    }

    @Override
    public Single<InfoCategory> getByCaption(String caption) {
        return mDao.getByCaption(caption);
    }

    @Override
    public Flowable<List<InfoCategory>> getByMenuItemId(Long menuItemId) {
        return mDao.getByMenuItemId(menuItemId);
    }

    @Override
    public Flowable<List<InfoCategoryWrapper>> getWrapperByMenuItemId(Long menuItemId) {
        // Returns InfoCategoryWrapper join objects rather than bare InfoCategory entities, from
        // the same DAO.
        return mDao.getWrapperByMenuItemId(menuItemId);
    }

    @Override
    public Observable<List<InfoCategory>> synchronize(final MenuItem menuItem,
                                                      final List<InfoCategory> items,
                                                      boolean deleteMissing) {
        // When deleteMissing is false nothing is removed and menuItem is never read, so a null
        // menuItem is accepted on this path only.
        if (!deleteMissing) {
            return insert(items);
        }

        // Observable.create defers all work until subscription. Under RxJava's create contract, an
        // exception thrown by deleteExcept inside subscribe reaches the subscriber as onError.
        return Observable.create(new ObservableOnSubscribe<List<InfoCategory>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<InfoCategory>> e) throws Exception {
                // Delete entries of this menu item that are not in the list
                mDao.deleteExcept(idsFromList(items), menuItem.getId());
                // Insert or update the rest
                insertOrUpdate(items).subscribeOn(Schedulers.io()).subscribe(new Consumer<List<InfoCategory>>() {
                    @Override
                    public void accept(List<InfoCategory> list) throws Exception {
                        // Emits the same items list the caller passed in, then completes. This
                        // runs on an io thread because insertOrUpdate was subscribed on
                        // Schedulers.io().
                        e.onNext(items);
                        e.onComplete();
                    }
                }, e::onError);
            }
        });
    }

}
