/*
 * Contract shared by the entity DAOs, typed by entity E. It covers reads as plain values or RxJava
 * streams, counts, sync-flag updates, freshness checks, and bulk or single writes. AbstractDao
 * implements the writes and upsert, and its subclasses supply the queries.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ancestor;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

public interface IAbstractDao<E> {

	Flowable<List<E>> get();

	E load(long id);

	Maybe<E> get(long id);

	Single<Long> count();

	void deleteAll();

	void setSync(boolean sync, long[] ids);

	Date updatedOn(long id);

	boolean exists(long id);

	boolean existsOlder(long id, Date updatedAt);

	void delete(E... entities);

	void delete(List<E> entities);

	long[] insert(E... entities);

	void insertAll(List<E> entity);

	int updateSingle(E entity);

	int updateAll(List<E> entities);

	void update(E... entities);

	long insertSingle(E entity);

	Observable<List<?>> upsert(List<E> items);

	void upsert(E item);
}
