/*
 * Declares the operations every entity repository offers: reactive reads, blocking loads and
 * updates, existence checks, reactive inserts, upserts and delete-all, a count, and conversion of
 * entity lists to id arrays.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ancestor;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

public interface IAbstractRepository<E> {

    Flowable<List<E>> get();

    E load(long id);

    Maybe<E> get(long id);

    int update(E n);

    int updateAll(List<E> ns);

    boolean exists(long id);

    /**
     * The second argument is a Date that the implementation passes on to the DAO's existsOlder
     * check together with the id.
     */
    boolean existsOlder(long id, Date createdLastBackOffice);

    Observable<List<E>> insertOrUpdate(E... items);

    Observable<List<E>> insert(E... items);

    Observable<List<E>> insert(List<E> items);

    Observable<List<E>> insertOrUpdate(List<E> items);

    Observable<Boolean> deleteAll();

    Single<Long> count();

    /**
     * Returns the ids in list order and a zero-length array for null or empty input, as
     * implemented in AbstractRepositoryImpl.
     */
    long[] idsFromList(List<E> items);
}
