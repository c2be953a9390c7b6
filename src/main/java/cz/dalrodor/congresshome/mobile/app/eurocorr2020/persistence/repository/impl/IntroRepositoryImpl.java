/*
 * Stores and reads Intro rows that belong to an event, passing queries straight to IntroDao and
 * reusing the inherited AbstractRepositoryImpl operations. fetch returns a plain list, while
 * getByCaption returns the DAO's Single. synchronize either hands the list to the inherited
 * insert, or, when deleteMissing is true, creates a lazy Observable. That Observable runs
 * deleteExcept for the event, then subscribes to insertOrUpdate on the io scheduler and forwards
 * its result.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.IntroDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Event;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Intro;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IIntroRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ancestor.AbstractRepositoryImpl;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;

public class IntroRepositoryImpl extends AbstractRepositoryImpl<Intro> implements IIntroRepository {

    private final IntroDao mDao;
    private final Context mContext;
    private final Executor mExecutor;

    @Inject
    public IntroRepositoryImpl(IntroDao dao, Context context, Executor executor) {
        super(dao, executor);
        mDao = dao;
        mContext = context;
        mExecutor = executor;
    }

    @Override
    public List<Intro> fetch() {
        return mDao.fetch();
    }

    @Override
    public Single<Intro> getByCaption(String caption) {
        return mDao.getByCaption(caption);
    }

    @Override
    public Observable<List<Intro>> synchronize(final Event event,
                                               final List<Intro> items,
                                               boolean deleteMissing) {
        // No deletion on this path, and event is not dereferenced, so only the deleteMissing true
        // path needs a non-null event.
        if (!deleteMissing) {
            return insert(items);
        }

        // Work is deferred until subscription. If deleteExcept throws inside subscribe, create
        // routes the exception to the subscriber's onError.
        return Observable.create(new ObservableOnSubscribe<List<Intro>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<Intro>> e) throws Exception {
                // Delete entries of this event that are not in the list
                mDao.deleteExcept(idsFromList(items), event.getId());
                // Insert or update the rest and emit the stored list
                insertOrUpdate(items).subscribeOn(Schedulers.io()).subscribe(new Consumer<List<Intro>>() {
                    @Override
                    public void accept(List<Intro> list) throws Exception {
                        // Forwards the list insertOrUpdate delivered rather than the items
                        // argument, on the io thread where it arrived.
                        e.onNext(list);
                        e.onComplete();
                    }
                }, e::onError);
            }
        });
    }
}
