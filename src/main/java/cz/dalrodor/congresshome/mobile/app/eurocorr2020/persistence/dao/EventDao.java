/*
 * Room data access for the event table, implementing the AbstractDao contract with counts,
 * existence and staleness checks, lookups by id or by code, and deletes. The sync column supports
 * bulk refreshes: callers flag rows with either setSync and then remove the rows that hold a given
 * flag with deleteAllSync.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Query;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ancestor.AbstractDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Event;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

@Dao
public abstract class EventDao extends AbstractDao<Event> {
	public static final String TABLE_NAME = "event";

	@Override
	@Query("SELECT count(*) FROM event")
	public abstract Single<Long> count();

	@Override
	@Delete
	public abstract void delete(Event... events);

	@Override
	@Query("DELETE FROM event")
	public abstract void deleteAll();

	/**
	 * An empty ids array leaves the NOT IN list empty, and then every row is deleted.
	 */
	@Query("DELETE FROM event WHERE id NOT IN (:ids)")
	public abstract void deleteExcept(long[] ids);

	@Override
	@Query("SELECT EXISTS(SELECT 1 FROM event WHERE id = :id LIMIT 1)")
	public abstract boolean exists(long id);

	/**
	 * True only when the row exists and its updated_on is null or earlier than the argument; for
	 * example, stored 10:00 against 11:00 gives true, and equal times give false.
	 */
	@Override
	@Query("SELECT EXISTS(SELECT 1 FROM event WHERE id = :id and (updated_on is null or updated_on < :updatedOn) LIMIT 1)")
	public abstract boolean existsOlder(long id, Date updatedOn);

	@Override
	@Query("SELECT * FROM event")
	public abstract Flowable<List<Event>> get();

	@Override
	@Query("SELECT * FROM event WHERE id = :id LIMIT 1")
	public abstract Maybe<Event> get(long id);

	@Override
	@Query("SELECT * FROM event WHERE id = :id LIMIT 1")
	public abstract Event load(long id);

	@Override
	@Query("UPDATE event SET sync = :sync WHERE id IN (:ids)")
	public abstract void setSync(boolean sync, long[] ids);

	/**
	 * Returns null both when the row is missing and when the row's updated_on is null.
	 */
	@Override
	@Query("SELECT updated_on FROM event WHERE id = :id LIMIT 1")
	public abstract Date updatedOn(long id);

	@Query("DELETE FROM event WHERE sync = :sync")
	public abstract void deleteAllSync(boolean sync);

	/**
	 * To bulk set property "sync" of all table objects.
	 * It can be used as set "sync" true before db-update or false after finished db-update
	 *
	 * @param sync the value to set for property "sync" of all items
	 */
	@Query("UPDATE event SET sync = :sync")
	public abstract void setSync(boolean sync);

	@Query("SELECT * FROM event WHERE code = :code ")
	public abstract Flowable<Event> getLiveByCode(String code);

	/**
	 * The Single fails when no row has this code; if several rows share the code, only one is
	 * emitted.
	 */
	@Query("SELECT * FROM event WHERE code = :code ")
	public abstract Single<Event> getByCode(String code);
}
