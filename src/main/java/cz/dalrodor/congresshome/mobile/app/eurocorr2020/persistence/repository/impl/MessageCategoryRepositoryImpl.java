/*
 * Persists message categories by forwarding caption and menu-item lookups to MessageCategoryDao.
 * synchronize reconciles the categories stored under one menu item with a received list. It
 * deletes rows of that menu item whose ids are absent from the list, then upserts the list through
 * the inherited insertOrUpdate on the io scheduler, and emits the list once the upsert reports.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.MessageCategoryDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MessageCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IMessageCategoryRepository;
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

public class MessageCategoryRepositoryImpl extends AbstractRepositoryImpl<MessageCategory> implements IMessageCategoryRepository {

    private final MessageCategoryDao mDao;

    private final Context mContext;

    private final Executor mExecutor;

    @Inject
    public MessageCategoryRepositoryImpl(final MessageCategoryDao dao, final Context context, final Executor executor) {
        super(dao, executor);
        this.mDao = dao;
        this.mContext = context;
        this.mExecutor = executor;
    }

    @Override
    public Single<MessageCategory> getByCaption(String name) {
        return this.mDao.getByCaption(name);
    }

    @Override
    public Flowable<List<MessageCategory>> getByMenuItemId(Long parentId) {
        return this.mDao.getByMenuItemId(parentId);
    }

    @Override
    public Observable<List<MessageCategory>> synchronize(final MenuItem menuItem, final List<MessageCategory> items, final boolean checkExisted) {
        // Without the check the list is only inserted and nothing is deleted, so rows no longer in
        // the list remain.
        if (!checkExisted) {
            return this.insert(items);
        }
        return Observable.create(new ObservableOnSubscribe<List<MessageCategory>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<MessageCategory>> emitter) throws Exception {
                // Runs on the subscribing thread at subscription time and before the upsert is
                // started. A null menuItem fails here, and the exception reaches the subscriber as
                // onError.
                mDao.deleteExcept(idsFromList(items), menuItem.getId());
                final Observable<List<MessageCategory>> observable = insertOrUpdate(items);
                // Subscribing to the upsert here ties it to the outer subscription; its errors go
                // to the same emitter.
                observable
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<List<MessageCategory>>() {

                            @Override
                            public void accept(List<MessageCategory> Items) throws Exception {
                                // The first emission of the upsert forwards the caller's list and
                                // completes. If the upsert completes without emitting, the outer
                                // Observable stays open.
                                emitter.onNext(items);
                                emitter.onComplete();
                            }
                        }, emitter::onError);
            }
        });
    }
}
