/*
 * Stores and reads ListCategory rows for a menu item by passing queries straight to
 * ListCategoryDao, on top of the inherited AbstractRepositoryImpl operations. Lookups return the
 * DAO's Single or Flowable unchanged, including a variant that yields ListCategoryWrapper objects.
 * In synchronize, deleteMissing picks the path. When false, the list goes to the inherited insert.
 * When true, a lazy Observable calls deleteExcept for the menu item, then waits on insertOrUpdate,
 * subscribed on the io scheduler, before emitting.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ListCategoryDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ListCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.ListCategoryWrapper;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IListCategoryRepository;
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

public class ListCategoryRepositoryImpl extends AbstractRepositoryImpl<ListCategory> implements IListCategoryRepository {

    private final ListCategoryDao mDao;
    private final Context mContext;
    private final Executor mExecutor;

    @Inject
    public ListCategoryRepositoryImpl(ListCategoryDao dao, Context context, Executor executor) {
        super(dao, executor);
        mDao = dao;
        mContext = context;
        mExecutor = executor;
    }

    @Override
    public Single<ListCategory> getByCaption(String caption) {
        return mDao.getByCaption(caption);
    }

    @Override
    public Flowable<List<ListCategory>> getByMenuItemId(Long menuItemId) {
        return mDao.getByMenuItemId(menuItemId);
    }

    @Override
    public Flowable<List<ListCategoryWrapper>> getByMenuItemIdWithChildren(Long menuItemId) {
        return mDao.getByMenuItemIdWithChildren(menuItemId);
    }

    @Override
    public Observable<List<ListCategory>> synchronize(final MenuItem menuItem,
                                                      final List<ListCategory> items,
                                                      boolean deleteMissing) {
        // When deleteMissing is false no rows are removed and menuItem is not read, so it may be
        // null only on this path.
        if (!deleteMissing) {
            return insert(items);
        }

        // Observable.create runs nothing until subscribed. deleteExcept then runs on the
        // subscribing thread, and any exception it throws becomes onError.
        return Observable.create(new ObservableOnSubscribe<List<ListCategory>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<ListCategory>> e) throws Exception {
                // Delete entries of this menu item that are not in the list
                mDao.deleteExcept(idsFromList(items), menuItem.getId());
                // Insert or update the rest
                insertOrUpdate(items).subscribeOn(Schedulers.io()).subscribe(new Consumer<List<ListCategory>>() {
                    @Override
                    public void accept(List<ListCategory> list) throws Exception {
                        // Emits the caller's items list unchanged, then completes, on the io
                        // thread where insertOrUpdate delivered its result.
                        e.onNext(items);
                        e.onComplete();
                    }
                }, e::onError);
            }
        });
    }

}
