/*
 * Room data access for intro rows, which are read in ascending sequence order either as a Flowable
 * that re-emits on table changes or as a blocking list through fetch. Rows are scoped per event
 * for deletion, sync-flag updates and counting, alongside the id-based members inherited from
 * AbstractDao.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ancestor.AbstractDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Intro;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

@Dao
public abstract class IntroDao extends AbstractDao<Intro> {

    public static final String TABLE_NAME = "intro";

    @Override
    @Query("SELECT * FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1")
    public abstract Intro load(long id);

    @Override
    @Query("SELECT * FROM " + TABLE_NAME + " ORDER BY sequence ASC")
    public abstract Flowable<List<Intro>> get();

    /**
     * Same ordering as get, but returns once on the calling thread instead of observing the table.
     */
    @Query("SELECT * FROM " + TABLE_NAME + " ORDER BY sequence ASC")
    public abstract List<Intro> fetch();

    @Override
    @Query("SELECT * FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1")
    public abstract Maybe<Intro> get(long id);

    /**
     * The Single fails when no caption matches; with no LIMIT, several matches still emit only the
     * first row returned.
     */
    @Query("SELECT * FROM " + TABLE_NAME + " WHERE caption = :caption ")
    public abstract Single<Intro> getByCaption(String caption);

    @Override
    @Query("DELETE FROM " + TABLE_NAME)
    public abstract void deleteAll();

    /**
     * Returns the number of rows deleted; rows of other events are untouched, and a null eventId
     * deletes nothing.
     */
    @Query("DELETE FROM " + TABLE_NAME + " WHERE id NOT IN (:ids) and event_id = :eventId")
    public abstract int deleteExcept(long[] ids, Long eventId);

    /**
     * Removes the event's rows whose sync flag equals the argument, e.g. sync false drops the rows
     * stored with sync 0.
     */
    @Query("DELETE FROM " + TABLE_NAME + " WHERE sync = :sync and event_id = :eventId")
    public abstract void deleteAllSync(boolean sync, Long eventId);

    @Query("UPDATE " + TABLE_NAME + " SET sync = :sync WHERE event_id = :eventId")
    public abstract void setSync(boolean sync, Long eventId);

    @Override
    @Query("UPDATE " + TABLE_NAME + " SET sync = :sync WHERE id IN (:ids)")
    public abstract void setSync(boolean sync, long[] ids);

    @Override
    @Query("SELECT count(*) FROM " + TABLE_NAME)
    public abstract Single<Long> count();

    @Query("SELECT count(*) FROM " + TABLE_NAME + " WHERE event_id = :eventId")
    public abstract Single<Long> count(Long eventId);


    @Override
    @Query("SELECT EXISTS(SELECT 1 FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1)")
    public abstract boolean exists(long id);

    @Override
    @Query("SELECT EXISTS(SELECT 1 FROM " + TABLE_NAME + " WHERE id = :id and (updated_on is null or updated_on < :updatedOn) LIMIT 1)")
    public abstract boolean existsOlder(long id, Date updatedOn);

    @Override
    @Query("SELECT updated_on FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1")
    public abstract Date updatedOn(long id);
}
