/*
 * Repository for programme halls: lookups by caption, id, programme day or programme item go to
 * ProgrammeHallDao, while synchronize and synchronizeNew store a received list of halls.
 * synchronize deletes one programme day's stored halls whose ids are missing from the list.
 * synchronizeNew loads the stored halls for a list of days and deletes those with no equal
 * received hall before upserting. In both, deleteMissing false skips all deletion and calls the
 * inherited insert; the deleteMissing branch does nothing until subscribed and then emits the
 * received list once, after the upsert on Schedulers.io().
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ProgrammeHallDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeDay;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeHall;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IProgrammeHallRepository;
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

public class ProgrammeHallRepositoryImpl extends AbstractRepositoryImpl<ProgrammeHall> implements IProgrammeHallRepository
{
    private final ProgrammeHallDao mDao;
    private final Context mContext;
    private final Executor mExecutor;

    @Inject
    public ProgrammeHallRepositoryImpl(ProgrammeHallDao dao, Context context, Executor executor)
    {
        super(dao, executor);
        mDao = dao;
        mContext = context;
        mExecutor = executor;
    }

    @Override
    public Single<ProgrammeHall> getByCaption(String caption)
    {
        return mDao.getByCaption(caption);
    }

    @Override
    public Flowable<ProgrammeHall> getByID(Long id)
    {
        return mDao.getByID(id);
    }

    @Override
    public Observable<List<ProgrammeHall>> synchronize(final ProgrammeDay programmeDay, final List<ProgrammeHall> items, boolean deleteMissing)
    {
        // Without deletion, halls stored for the day but absent from items stay in the database.
        if (!deleteMissing)
        {
            return insert(items);
        } else
        {
            return Observable.create(new ObservableOnSubscribe<List<ProgrammeHall>>()
            {
                @Override
                public void subscribe(final ObservableEmitter<List<ProgrammeHall>> emitter) throws Exception
                {
                    // The kept hall ids and the programme day id are passed together. This
                    // blocking call ends before the upsert is subscribed, and an exception thrown
                    // here reaches the subscriber as onError through Observable.create.
                    mDao.deleteExcept(idsFromList(items), programmeDay.getId());
                    insertOrUpdate(items).subscribeOn(Schedulers.io()).subscribe(new Consumer<List<ProgrammeHall>>()
                    {
                        @Override
                        public void accept(List<ProgrammeHall> aLong) throws Exception
                        {
                            emitter.onNext(items);
                            emitter.onComplete();
                        }
                    }, emitter::onError);
                }
            });
        }
    }

    @Override
    public Observable<List<ProgrammeHall>> synchronizeNew(final List<ProgrammeDay> parents, final List<ProgrammeHall> items, boolean deleteMissing)
    {
        if (!deleteMissing)
        {
            return insert(items);
        } else
        {
            return Observable.create(new ObservableOnSubscribe<List<ProgrammeHall>>()
            {
                @Override
                public void subscribe(final ObservableEmitter<List<ProgrammeHall>> emitter) throws Exception
                {
                    // Only halls returned for these day ids can be deleted; halls of days not in
                    // parents are outside this sync.
                    final long[] parentIds = idsFromEntities(parents);
                    mDao.getForParents(parentIds).subscribe(new Consumer<List<ProgrammeHall>>()
                    {
                        @Override
                        public void accept(List<ProgrammeHall> fromDb) throws Exception
                        {
                            // removeAll compares by equals, so a stored hall survives only if it
                            // equals a received one; for example, stored X, Y and received Y, Z
                            // delete X, keep Y, and the upsert then writes Z.
                            fromDb.removeAll(items);
                            mDao.delete(fromDb);
                            insertOrUpdate(items).subscribeOn(Schedulers.io()).subscribe(new Consumer<List<ProgrammeHall>>()
                            {
                                @Override
                                public void accept(List<ProgrammeHall> aLong) throws Exception
                                {
                                    // Emits items itself, not the upsert's result; errors from the
                                    // load or the upsert reach the subscriber through
                                    // emitter::onError.
                                    emitter.onNext(items);
                                    emitter.onComplete();
                                }
                            }, emitter::onError);
                        }
                    }, emitter::onError);
                }
            });
        }
    }

    @Override
    public Flowable<List<ProgrammeHall>> getByProgrammeDayId(Long programmeDayId)
    {
        return mDao.getByProgrammeDayId(programmeDayId);
    }

    @Override
    public Single<ProgrammeHall> getByProgrammeItemId(Long programmeItemId)
    {
        return mDao.getByProgrammeItemId(programmeItemId);
    }
}
