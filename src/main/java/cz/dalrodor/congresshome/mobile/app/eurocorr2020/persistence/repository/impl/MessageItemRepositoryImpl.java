package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.MessageItemDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MessageCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MessageItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IMessageItemRepository;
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

public class MessageItemRepositoryImpl extends AbstractRepositoryImpl<MessageItem> implements IMessageItemRepository {

    private final MessageItemDao mDao;

    private final Context mContext;

    private final Executor mExecutor;

    @Inject
    public MessageItemRepositoryImpl(final MessageItemDao dao, final Context context, final Executor executor) {
        super(dao, executor);
        this.mDao = dao;
        this.mContext = context;
        this.mExecutor = executor;
    }

    @Override
    public Single<MessageItem> getByCaption(String name) {
        return this.mDao.getByCaption(name);
    }

    @Override
    public Observable<List<MessageItem>> synchronize(final MessageCategory messageCategory, final List<MessageItem> items, final boolean checkExisted) {
        if (!checkExisted) {
            return this.insert(items);
        }
        return Observable.create(new ObservableOnSubscribe<List<MessageItem>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<MessageItem>> emitter) throws Exception {
                CongresshomeApplication.getInstance().setMessageNotificationsDisabled(!checkExisted);
                mDao.deleteExcept(idsFromList(items), messageCategory.getId());
                final Observable<List<MessageItem>> observable = insertOrUpdate(items);
                observable
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<List<MessageItem>>() {

                            @Override
                            public void accept(List<MessageItem> Items) throws Exception {
                                emitter.onNext(items);
                                emitter.onComplete();
                                CongresshomeApplication.getInstance().setMessageNotificationsDisabled(checkExisted);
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
    public Flowable<List<MessageItem>> getByCategory(Long messageCategoryId) {
        return this.mDao.getByCategory(messageCategoryId);
    }

    @Override
    public int setRead(boolean read, Long id) {
        return this.mDao.setRead(read, id);
    }

    @Override
    public int setItemRead(boolean read, Long id) {
        return this.mDao.setItemRead(read, id);
    }

}
