/*
 * Stores and reads InfoItem rows for an info category by passing most calls straight to
 * InfoItemDao, on top of the inherited AbstractRepositoryImpl operations. Besides lookups by
 * caption and category, it sets an item's read flag and exposes several counts from the DAO.
 * synchronize either passes the list to the inherited insert, or, when deleteMissing is true,
 * builds a lazy Observable. That Observable calls deleteExcept for the category first, then
 * subscribes to insertOrUpdate on the io scheduler and emits when that succeeds.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.InfoItemDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.InfoCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.InfoItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IInfoItemRepository;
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

public class InfoItemRepositoryImpl extends AbstractRepositoryImpl<InfoItem> implements IInfoItemRepository {

    private final InfoItemDao mDao;
    private final Context mContext;
    private final Executor mExecutor;

    @Inject
    public InfoItemRepositoryImpl(InfoItemDao dao, Context context, Executor executor) {
        super(dao, executor);
        mDao = dao;
        mContext = context;
        mExecutor = executor;
    }

    @Override
    public Single<InfoItem> getByCaption(String caption) {
        return mDao.getByCaption(caption);
    }

    @Override
    public Flowable<List<InfoItem>> getByCategory(Long categoryId) {
        return mDao.getByCategory(categoryId);
    }

    @Override
    public Observable<List<InfoItem>> synchronize(final InfoCategory infoCategory,
                                                  final List<InfoItem> items,
                                                  boolean deleteMissing) {
        // With deleteMissing false, rows outside the list are kept and infoCategory is not read,
        // so it may be null only on this path.
        if (!deleteMissing) {
            return insert(items);
        }

        // Nothing runs until subscription, and deleteExcept runs on the subscribing thread before
        // insertOrUpdate starts. An exception from it is delivered as onError through create.
        return Observable.create(new ObservableOnSubscribe<List<InfoItem>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<InfoItem>> e) throws Exception {
                // Delete entries of this category that are not in the list
                mDao.deleteExcept(idsFromList(items), infoCategory.getId());
                // Insert or update the rest
                insertOrUpdate(items).subscribeOn(Schedulers.io()).subscribe(new Consumer<List<InfoItem>>() {
                    @Override
                    public void accept(List<InfoItem> list) throws Exception {
                        // Emits the caller's items list itself, on the io thread where
                        // insertOrUpdate delivered its result, then completes.
                        e.onNext(items);
                        e.onComplete();
                    }
                }, e::onError);
            }
        });
    }

    @Override
    public int setRead(boolean read, Long id) {
        return mDao.setRead(read, id);
    }

    @Override
    public Single<Long> count(Long categoryId) {
        return mDao.count(categoryId);
    }

    @Override
    public Flowable<Long> countForMenuItem(Long id) {
        return mDao.countForMenuItem(id);
    }

    @Override
    public Flowable<Long> countUnreadForMenuItem(Long id) {
        return mDao.countUnreadForMenuItem(id);
    }

}
