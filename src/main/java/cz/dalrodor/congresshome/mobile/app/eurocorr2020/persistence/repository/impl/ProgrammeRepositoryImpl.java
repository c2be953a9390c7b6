/*
 * Repository for programmes that mostly passes queries straight to ProgrammeDao. Its synchronize
 * method keeps the programmes under a menu item in step with a received list. It first calls
 * deleteExcept with the incoming ids and the menu item's id, then upserts the list through the
 * base-class insertOrUpdate and emits that list once.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ProgrammeDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Programme;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IProgrammeRepository;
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

public class ProgrammeRepositoryImpl extends AbstractRepositoryImpl<Programme> implements IProgrammeRepository
{

    private final ProgrammeDao mDao;
    private final Context mContext;
    private final Executor mExecutor;

    @Inject
    public ProgrammeRepositoryImpl(ProgrammeDao dao,
                                   Context context,
                                   Executor executor)
    {
        super(dao, executor);

        mDao = dao;
        mContext = context;
        mExecutor = executor;
    }

    @Override
    public Single<Programme> getByCaption(String caption)
    {
        return mDao.getByCaption(caption);
    }

    /**
     * menuItem must be non-null when synchronization is true, since its id scopes the delete.
     */
    @Override
    public Observable<List<Programme>> synchronize(final MenuItem menuItem, final List<Programme> items, boolean synchronization)
    {
        // With synchronization off the list is only inserted and menuItem is not read.
        if (!synchronization) {
            return this.insert(items);
        }

        return Observable.create(new ObservableOnSubscribe<List<Programme>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<Programme>> emitter) throws Exception
            {
                // Runs on subscription, before the upsert is started, so stale programmes are
                // removed first.
                mDao.deleteExcept(idsFromList(items), menuItem.getId());

                // Completion comes only from the upsert's success callback on the io scheduler.
                // The input list is what gets emitted, and errors go to onError.
                ProgrammeRepositoryImpl.this.insertOrUpdate(items)
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<List<Programme>>() {
                            @Override
                            public void accept(List<Programme> entities) throws Exception {
                                emitter.onNext(items);
                                emitter.onComplete();
                            }
                        }, emitter::onError);
            }
        });
    }

    @Override
    public Flowable<List<Programme>> getByMenuItemId(Long id)
    {
        return mDao.getByMenuItemId(id);
    }

    @Override
    public Flowable<List<Programme>> getAll()
    {
        return mDao.getAll();
    }

    /**
     * Uses a separate DAO query from getAll; countAllFinal below counts with a separate DAO call.
     */
    @Override
    public Flowable<List<Programme>> getAllFinal()
    {
        return mDao.getAllFinal();
    }

    @Override
    public Single<Long> countAllFinal()
    {
        return mDao.countAllFinal();
    }

    @Override
    public Single<Programme> getByProgrammeItemId(Long programmeItemId)
    {
        return mDao.getByProgrammeItemId(programmeItemId);
    }
}
