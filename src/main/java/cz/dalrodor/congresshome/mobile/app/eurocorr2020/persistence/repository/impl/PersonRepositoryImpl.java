/*
 * Repository for people: speaker and chair lists and counts, lookup by programme item and a term
 * search go straight to PersonDao, and two synchronize variants store a received list of people.
 * Both use the inherited insert when deleteMissing is false. With it true, the event variant
 * deletes that event's rows whose ids are not in the list, while the list-only variant reads one
 * snapshot of all stored people, deletes those not equal to any received item and then upserts.
 * Each emits the received list once the upsert succeeds.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.PersonDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Event;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Person;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IPersonRepository;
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

public class PersonRepositoryImpl extends AbstractRepositoryImpl<Person> implements IPersonRepository
{
    private final PersonDao mDao;
    private final Context mContext;
    private final Executor mExecutor;

    @Inject
    public PersonRepositoryImpl(PersonDao dao, Context context, Executor executor)
    {
        super(dao, executor);
        mDao = dao;
        mContext = context;
        mExecutor = executor;
    }

    @Override
    public Flowable<List<Person>> getByProgrammeItemID(Long programmeItemId)
    {
        return mDao.getByProgrammeItemID(programmeItemId);
    }

    @Override
    public Flowable<List<Person>> search(String term)
    {
        // Wraps the upper-cased term in % wildcards, so "smi" becomes "%SMI%"; a null term throws
        // NullPointerException here, before the DAO is reached.
        String field = "%" + term.toUpperCase() + "%";
        return mDao.search(field);
    }

    @Override
    public Single<Long> countSpeakers()
    {
        return mDao.countSpeakers();
    }

    @Override
    public Flowable<List<Person>> getSpeakers()
    {
        return mDao.getSpeakers();
    }

    @Override
    public Single<Long> countChairs()
    {
        return mDao.countChairs();
    }

    @Override
    public Flowable<List<Person>> getChairs()
    {
        return mDao.getChairs();
    }

    @Override
    public Observable<List<Person>> synchronize(final Event event, final List<Person> items, boolean deleteMissing)
    {
        if (!deleteMissing)
        {
            return insert(items);
        } else
        {
            return Observable.create(new ObservableOnSubscribe<List<Person>>()
            {
                @Override
                public void subscribe(final ObservableEmitter<List<Person>> emitter) throws Exception
                {
                    // Called with the kept ids and the event id; the call blocks on the
                    // subscribing thread, so it finishes before the upsert starts.
                    mDao.deleteExcept(idsFromList(items), event.getId());
                    insertOrUpdate(items).subscribeOn(Schedulers.io()).subscribe(new Consumer<List<Person>>()
                    {
                        @Override
                        public void accept(List<Person> aLong) throws Exception
                        {
                            emitter.onNext(items);
                            emitter.onComplete();
                        }
                    });
                }
            });
        }
    }

    @Override
    public Observable<List<Person>> synchronize(final List<Person> items, boolean deleteMissing)
    {
        if (!deleteMissing)
        {
            return insert(items);
        } else
        {
            return Observable.create(new ObservableOnSubscribe<List<Person>>()
            {
                @Override
                public void subscribe(final ObservableEmitter<List<Person>> emitter) throws Exception
                {
                    // take(1) uses only the first list the DAO emits, so the deletion below runs
                    // once per subscription and not again on later emissions.
                    mDao.get().take(1).subscribe(new Consumer<List<Person>>()
                    {
                        @Override
                        public void accept(List<Person> fromDb) throws Exception
                        {
                            // removeAll matches by the entity's equals, so fromDb keeps only the
                            // stored people that have no equal received item; for example, stored
                            // A, B, C and received A, C leaves B to delete. The received list
                            // itself is not changed.
                            fromDb.removeAll(items);
                            mDao.delete(fromDb);
                            insertOrUpdate(items).subscribeOn(Schedulers.io()).subscribe(new Consumer<List<Person>>()
                            {
                                @Override
                                public void accept(List<Person> aLong) throws Exception
                                {
                                    // As in the event variant, the received items are emitted, not
                                    // the upsert's result.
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
}
