/*
 * Repository for programme days: lookups by caption or programme id go to ProgrammeDayDao, and two
 * methods store a received list of days. synchronize works on one programme and deletes that
 * programme's stored days whose ids are missing from the list. synchronizeNew covers several
 * programmes at once: it loads the stored days of all given parents and deletes those with no
 * equal received item. Both then upsert the list through the inherited insertOrUpdate on
 * Schedulers.io() and emit the received list once, and both use the inherited insert alone when
 * deleteMissing is false.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ProgrammeDayDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Programme;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeDay;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IProgrammeDayRepository;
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

public class ProgrammeDayRepositoryImpl extends AbstractRepositoryImpl<ProgrammeDay> implements IProgrammeDayRepository
{
    private final ProgrammeDayDao mDao;
    private final Context mContext;
    private final Executor mExecutor;

    @Inject
    public ProgrammeDayRepositoryImpl(ProgrammeDayDao dao, Context context, Executor executor)
    {
        super(dao, executor);
        mDao = dao;
        mContext = context;
        mExecutor = executor;
    }

    @Override
    public Single<ProgrammeDay> getByCaption(String caption)
    {
        return mDao.getByCaption(caption);
    }

    @Override
    public Observable<List<ProgrammeDay>> synchronize(final Programme programme, final List<ProgrammeDay> items, boolean deleteMissing)
    {
        if (!deleteMissing)
        {
            return insert(items);
        } else
        {
            return Observable.create(new ObservableOnSubscribe<List<ProgrammeDay>>()
            {
                @Override
                public void subscribe(final ObservableEmitter<List<ProgrammeDay>> emitter) throws Exception
                {
                    // This blocking call runs on the subscribing thread and completes before
                    // insertOrUpdate is subscribed.
                    mDao.deleteExcept(idsFromList(items), programme.getId());
                    insertOrUpdate(items).subscribeOn(Schedulers.io()).subscribe(new Consumer<List<ProgrammeDay>>()
                    {
                        @Override
                        public void accept(List<ProgrammeDay> aLong) throws Exception
                        {
                            emitter.onNext(items);
                            emitter.onComplete();
                        }
                    }, emitter::onError);
                }
            });
        }
    }

    /**
     * Unlike synchronize, the rows to delete are chosen in memory by equals between stored and
     * received days, not by ids in a DAO query.
     */
    @Override
    public Observable<List<ProgrammeDay>> synchronizeNew(final List<Programme> parents, final List<ProgrammeDay> items, boolean deleteMissing)
    {
        if (!deleteMissing)
        {
            return insert(items);
        } else
        {
            return Observable.create(new ObservableOnSubscribe<List<ProgrammeDay>>()
            {
                @Override
                public void subscribe(final ObservableEmitter<List<ProgrammeDay>> emitter) throws Exception
                {
                    // Only days returned for these parent ids can be deleted in this branch;
                    // stored days outside that result are left alone.
                    final long[] parentIds = idsFromEntities(parents);
                    mDao.getForParents(parentIds).subscribe(new Consumer<List<ProgrammeDay>>()
                    {
                        @Override
                        public void accept(List<ProgrammeDay> fromDb) throws Exception
                        {
                            // fromDb shrinks to the stored days with no equal element in items;
                            // for example, stored days 1, 2, 3 and received 2, 3 leave day 1 for
                            // mDao.delete.
                            fromDb.removeAll(items);
                            mDao.delete(fromDb);
                            insertOrUpdate(items).subscribeOn(Schedulers.io()).subscribe(new Consumer<List<ProgrammeDay>>()
                            {
                                @Override
                                public void accept(List<ProgrammeDay> aLong) throws Exception
                                {
                                    // The list handed in is emitted, so the subscriber gets items
                                    // back even though insertOrUpdate yields its own list.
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
    public Flowable<List<ProgrammeDay>> getByProgrammeId(Long programmeId)
    {
        return mDao.getByProgrammeId(programmeId);
    }
}
