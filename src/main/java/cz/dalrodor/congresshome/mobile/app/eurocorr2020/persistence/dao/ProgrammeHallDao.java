/*
 * Room DAO for the programme_hall table, built like the programme DAO but tied to a parent day
 * through programme_day_id. The whole-table and per-id queries override the shared base class. The
 * day-scoped setSync, deleteExcept and deleteAllSync let one day's halls be flagged, pruned
 * against a fresh id list, or deleted by flag value. getForParents fetches the halls of many days
 * in one query.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ancestor.AbstractDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeHall;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

@Dao @SuppressWarnings("unused")
public abstract class ProgrammeHallDao extends AbstractDao<ProgrammeHall> {

    /**
     * ProgrammeDao's four-table join splices in this constant, so renaming it carries over to that
     * query.
     */
    public static final String TABLE_NAME = "programme_hall";

    @Override @Query("SELECT * FROM " + TABLE_NAME)
    public abstract Flowable<List<ProgrammeHall>> get();

    /**
     * As a Flowable of a single entity, this emits nothing while no hall has the id and emits
     * again whenever the table changes.
     */
    @Query("SELECT * FROM " + TABLE_NAME + " WHERE id = :programmeHallID ")
    public abstract Flowable<ProgrammeHall> getByID(Long programmeHallID);

    @Override @Query("SELECT * FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1")
    public abstract ProgrammeHall load(long id);

    @Override @Query("DELETE FROM " + TABLE_NAME)
    public abstract void deleteAll();

    @Override
    @Query("SELECT EXISTS(SELECT 1 FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1)")
    public abstract boolean exists(long id);

    @Override
    @Query("SELECT EXISTS(SELECT 1 FROM " + TABLE_NAME + " WHERE id = :id and (updated_on is null or updated_on < :updatedOn) LIMIT 1)")
    public abstract boolean existsOlder(long id, Date updatedOn);

    @Override
    @Query("SELECT * FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1")
    public abstract Maybe<ProgrammeHall> get(long id);

    @Override
    @Query("UPDATE " + TABLE_NAME + " SET sync = :sync WHERE id IN (:ids)")
    public abstract void setSync(boolean sync, long[] ids);

    @Override
    @Query("SELECT updated_on FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1")
    public abstract Date updatedOn(long id);

    /**
     * There is no LIMIT, so if several halls share a caption the Single takes the first row
     * returned. It fails when none match.
     */
    @Query("SELECT * FROM " + TABLE_NAME + " WHERE caption = :caption ")
    public abstract Single<ProgrammeHall> getByCaption(String caption);

    @Query("UPDATE " + TABLE_NAME + " SET sync = :sync WHERE programme_day_id = :programmeDayId")
    public abstract void setSync(boolean sync, Long programmeDayId);

    @Query("DELETE FROM " + TABLE_NAME + " WHERE id NOT IN (:ids) and programme_day_id = :programmeDayId")
    public abstract void deleteExcept(long[] ids, Long programmeDayId);

    /**
     * Deletes only rows whose flag equals sync, so it acts on flags set earlier through setSync. A
     * null programmeDayId deletes nothing.
     */
    @Query("DELETE FROM " + TABLE_NAME + " WHERE sync = :sync and programme_day_id = :programmeDayId")
    public abstract void deleteAllSync(boolean sync, Long programmeDayId);

    @Override
    @Query("SELECT count(*) FROM " + TABLE_NAME)
    public abstract Single<Long> count();

    @Query("SELECT count(*) FROM " + TABLE_NAME + " WHERE programme_day_id = :programmeDayId")
    public abstract Single<Long> count(Long programmeDayId);

    @Query("SELECT * FROM " + TABLE_NAME + " WHERE programme_day_id = :programmeDayId ORDER BY sequence ASC")
    public abstract Flowable<List<ProgrammeHall>> getByProgrammeDayId(Long programmeDayId);

    @Query("SELECT ph.* FROM " + TABLE_NAME + " ph," +
            " " + ProgrammeItemDao.TABLE_NAME + " pi WHERE pi.programme_hall_id = ph.id" +
            " and pi.id = :programmeItemId")
    public abstract Single<ProgrammeHall> getByProgrammeItemId(Long programmeItemId);

    /**
     * Returns the halls of every listed day in one unordered list. If no rows match, the list is
     * empty rather than an error.
     */
    @Query("SELECT * FROM " + TABLE_NAME + " WHERE programme_day_id IN (:ids)")
    public abstract Single<List<ProgrammeHall>> getForParents(long[] ids);

}
