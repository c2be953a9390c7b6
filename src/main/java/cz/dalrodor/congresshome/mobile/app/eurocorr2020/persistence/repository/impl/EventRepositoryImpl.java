/*
 * Implements the event repository by passing lookups to EventDao and adding a synchronize step on
 * top of the inherited insert helpers. The event is found by a code read from the app's string
 * resources. Synchronize either just inserts or, when dropping, first deletes other rows and then
 * inserts or updates, and emits the event it was given.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.EventDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Event;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IEventRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ancestor.AbstractRepositoryImpl;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;

public class EventRepositoryImpl extends AbstractRepositoryImpl<Event> implements IEventRepository {
    private final EventDao mDao;
    private final Context mContext;
    private final Executor mExecutor;

    @Inject
    public EventRepositoryImpl(EventDao dao, Context context, Executor executor) {
        super(dao, executor);

        mDao = dao;
        mContext = context;
        mExecutor = executor;
    }

    /**
     * Reads R.string.event_code on each call, so the lookup key comes from the app's resources and
     * not from the caller; getLiveByCode uses the same key but returns a Flowable.
     */
    @Override
    public Single<Event> getByCode() {
        return mDao.getByCode(mContext.getString(R.string.event_code));
    }

    @Override
    public Flowable<Event> getLiveByCode() {
        return mDao.getLiveByCode(mContext.getString(R.string.event_code));
    }

    @Override
    public Observable<List<Event>> synchronize(Event item, boolean drop) {
        // Without drop, existing rows are left alone and the insert helper's Observable is
        // returned as is.
        if (!drop) {
            return insert(item);
        }
        // The delete runs on the thread that subscribes to this Observable, and only after it
        // returns does insertOrUpdate start, on the io scheduler, so the delete always comes
        // before the write.
        return Observable.create(e -> {
            mDao.deleteExcept(idsFromItem(item));
            insertOrUpdate(item).subscribeOn(Schedulers.io()).subscribe((List<Event> items) -> {
                // Emits a one-element list holding the event passed in, not the list produced by
                // insertOrUpdate, and then completes.
                e.onNext(Arrays.asList(item));
                e.onComplete();
            });
        });
    }
}
