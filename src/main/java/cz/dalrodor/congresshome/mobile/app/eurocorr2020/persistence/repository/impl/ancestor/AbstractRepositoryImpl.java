/*
 * Generic base for entity repositories that forwards reads, updates, existence checks and counts
 * to an IAbstractDao. Inserts and upserts are wrapped in Observables that do their work when
 * subscribed and emit once before completing. A null or empty list always yields an empty list
 * without touching the DAO. Subclasses pass their DAO and Executor to the constructor, and the
 * helper methods turn entity lists into id arrays for DAO calls such as deletions.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ancestor;

import android.arch.persistence.room.Transaction;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ancestor.IAbstractDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.IEntity;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.ParameterizedType;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class AbstractRepositoryImpl<E extends IEntity> implements IAbstractRepository<E> {

    private static final String TAG = "AbstractRepositoryImpl";

    /**
     * The DAO is typed raw, so the results of load and upsert are cast back to E.
     */
    final IAbstractDao mDao;
    /**
     * Holds the entity class read from the subclass's generic superclass. It is left null when
     * getGenericSuperclass returns null.
     */
    Class<E> clasz;
    final Executor mExecutor;

    public AbstractRepositoryImpl(IAbstractDao dao, Executor executor) {
        this.mDao = dao;
        this.mExecutor = executor;
        if (getClass().getGenericSuperclass() != null) {
            // For SurveyQuestionRepositoryImpl, which extends
            // AbstractRepositoryImpl<SurveyQuestion>, the first type argument is SurveyQuestion,
            // so clasz becomes SurveyQuestion.class.
            clasz = (Class<E>) ((ParameterizedType) getClass()
                    .getGenericSuperclass()).getActualTypeArguments()[0];
        }
    }

    @Override
    public Flowable<List<E>> get() {
        return mDao.get();
    }

    @Override
    public E load(long id) {
        return (E) mDao.load(id);
    }

    @Override
    public Maybe<E> get(long id) {
        return mDao.get(id);
    }

    @Override
    public int update(E e) {
        return mDao.updateSingle(e);
    }

    @Override
    public int updateAll(List<E> es) {
        return mDao.updateAll(es);
    }

    @Override
    public boolean exists(long id) {
        return mDao.exists(id);
    }

    @Override
    public boolean existsOlder(long id, Date date) {
        return mDao.existsOlder(id, date);
    }

    @Override
    @Transaction
    public Observable<List<E>> insertOrUpdate(E... items) {
        // The varargs overload wraps the array and delegates, so it has the same empty-list
        // behavior as the List version.
        return insertOrUpdate(Arrays.asList(items));
    }

    @Override
    @Transaction
    public Observable<List<E>> insert(E... items) {
        return insert(Arrays.asList(items));
    }

    @Override
    @Transaction
    public Observable<List<E>> insert(List<E> items) {

        return Observable.create(new ObservableOnSubscribe<List<E>>() {
            @Override
            public void subscribe(ObservableEmitter<List<E>> e) throws Exception {

                // Empty and null input complete normally with an empty list rather than an error,
                // so callers always receive exactly one emission.
                if (items != null && !items.isEmpty()) {
                    mDao.insertAll(items);
                    // The emitted value is the caller's own list, not anything read back from the
                    // DAO.
                    e.onNext(items);
                    e.onComplete();
                } else {
                    e.onNext(Collections.emptyList());
                    e.onComplete();
                }
            }
        });

    }

    /**
     * Updates or inserts the items at once.
     *
     * @param items to be updated or inserted.
     */
    @Override
    @Transaction
    public Observable<List<E>> insertOrUpdate(List<E> items) {

        return Observable.create(new ObservableOnSubscribe<List<E>>() {
            @Override
            public void subscribe(ObservableEmitter<List<E>> e) throws Exception {

                if (items != null && !items.isEmpty()) {
                    // Here the emitted list is whatever the DAO's upsert produces, cast to
                    // List<E>, rather than the input list.
                    mDao.upsert(items).subscribeOn(Schedulers.io()).subscribe(new Consumer() {
                        @Override
                        public void accept(Object o) throws Exception {

                            List<E> list = (List<E>) o;

                            e.onNext(list);
                            e.onComplete();
                        }
                    });

                } else {
                    e.onNext(Collections.emptyList());
                    e.onComplete();
                }
            }
        });

    }

    @Override
    public Observable<Boolean> deleteAll() {
        return Observable.create(emitter -> {
            // The delete runs on the injected Executor, not on the subscribing thread. The true
            // value is emitted only after mDao.deleteAll() returns.
            mExecutor.execute(() -> {
                mDao.deleteAll();
                emitter.onNext(true);
                emitter.onComplete();
            });
        });
    }

    @Override
    public Single<Long> count() {
        return mDao.count();
    }

    /**
     * A null item gives a zero-length array rather than null, so callers can pass the result to
     * the DAO without a null check.
     */
    protected long[] idsFromItem(E item) {
        if (item != null) {
            return new long[]{item.getId()};
        } else {
            return new long[]{};
        }
    }

    @Override
    public long[] idsFromList(List<E> items) {

        // Ids are copied in list order; for items with ids 3, 9 and 5 the result is {3, 9, 5}.
        // Null or empty input gives a zero-length array.
        if (items != null && !items.isEmpty()) {
            long[] ids = new long[items.size()];
            int i = 0;
            for (E item : items) {
                ids[i] = item.getId();
                i++;
            }
            return ids;
        } else {
            return new long[]{};
        }
    }

    /**
     * Same conversion as idsFromList, but for lists of any IEntity type, such as related entities
     * of another class.
     */
    protected <O extends IEntity> long[] idsFromEntities(List<O> items) {

        if (items != null && !items.isEmpty()) {
            long[] ids = new long[items.size()];
            int i = 0;
            for (O item : items) {
                ids[i] = item.getId();
                i++;
            }
            return ids;
        } else {
            return new long[]{};
        }
    }
}
