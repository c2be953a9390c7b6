/*
 * Provides list-item persistence by forwarding each query to ListItemDao and returning its
 * reactive type unchanged. synchronize reconciles the stored items of one category with a freshly
 * received list. It first deletes rows of that category whose ids are not in the list, then
 * upserts the list through the inherited insertOrUpdate on the io scheduler.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ListItemDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ListCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ListItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IListItemRepository;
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

public class ListItemRepositoryImpl extends AbstractRepositoryImpl<ListItem> implements IListItemRepository {

    /**
     * Held with its concrete type so the category, caption, count and read-state queries are
     * reachable; the same instance is also handed to the superclass in the constructor.
     */
    private final ListItemDao mDao;

    private final Context mContext;

    private final Executor mExecutor;

    @Inject
    public ListItemRepositoryImpl(final ListItemDao dao, final Context context, final Executor executor) {
        super(dao, executor);
        this.mDao = dao;
        this.mContext = context;
        this.mExecutor = executor;
    }

    @Override
    public Single<ListItem> getByCaption(String name) {
        return this.mDao.getByCaption(name);
    }

    @Override
    public Flowable<List<ListItem>> getByCategory(Long listCategoryId) {
        return this.mDao.getByCategory(listCategoryId);
    }

    @Override
    public Observable<List<ListItem>> synchronize(ListCategory listCategory, List<ListItem> items, boolean checkExisted) {
        // Without the existence check nothing is deleted: the items go straight to the inherited
        // insert, and rows of the category missing from the list stay.
        if (!checkExisted) {
            return this.insert(items);
        }
        // Nothing runs until subscription, and each subscription repeats the delete and the
        // upsert. An exception from deleteExcept, including one from a null listCategory, reaches
        // the subscriber as onError.
        return Observable.create(new ObservableOnSubscribe<List<ListItem>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<ListItem>> emitter) throws Exception {
                // Runs synchronously on the subscribing thread and finishes before the upsert
                // starts, so ids left out of items are already removed when the new rows are
                // written.
                mDao.deleteExcept(idsFromList(items), listCategory.getId());
                final Observable<List<ListItem>> observable = insertOrUpdate(items);
                observable
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<List<ListItem>>() {

                            @Override
                            public void accept(List<ListItem> Items) throws Exception {
                                // Emits the caller's items list rather than the received value,
                                // and completes on the first emission. If insertOrUpdate completes
                                // without emitting, this Observable never terminates.
                                emitter.onNext(items);
                                emitter.onComplete();
                            }
                        }, emitter::onError);
            }
        });
    }

    @Override
    public Flowable<Long> count(Long dateId) {
        return this.mDao.count(dateId);
    }

    @Override
    public Flowable<Long> countUnread(Long dateId) {
        return this.mDao.countUnread(dateId);
    }

    @Override
    public Flowable<Long> countForMenuItem(Long menuItemId) {
        return this.mDao.countForMenuItem(menuItemId);
    }

    @Override
    public Flowable<Long> countUnreadForMenuItem(Long menuItemId) {
        return this.mDao.countUnreadForMenuItem(menuItemId);
    }

    @Override
    public int setRead(boolean read, Long id) {
        return this.mDao.setRead(read, id);
    }
}
