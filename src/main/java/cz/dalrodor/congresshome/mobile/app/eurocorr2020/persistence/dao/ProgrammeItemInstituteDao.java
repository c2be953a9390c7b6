/*
 * Room DAO for the programme_item_institute table, whose rows belong to a programme item through
 * programme_item_id. The overridden queries cover the base DAO's whole-table and per-id
 * operations. The item-scoped overloads flag, prune, delete and count one item's rows without
 * touching other items.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ancestor.AbstractDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItemInstitute;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

@Dao @SuppressWarnings("unused")
public abstract class ProgrammeItemInstituteDao extends AbstractDao<ProgrammeItemInstitute> {

    public static final String TABLE_NAME = "programme_item_institute";

    @Override @Query("SELECT * FROM " + TABLE_NAME)
    public abstract Flowable<List<ProgrammeItemInstitute>> get();

    @Override @Query("SELECT * FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1")
    public abstract ProgrammeItemInstitute load(long id);

    @Override @Query("DELETE FROM " + TABLE_NAME)
    public abstract void deleteAll();

    @Override @Query("SELECT EXISTS(SELECT 1 FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1)")
    public abstract boolean exists(long id);

    /**
     * Returns true for a stored row with a null updated_on whatever date is passed, so rows that
     * were never stamped always count as older.
     */
    @Override
    @Query("SELECT EXISTS(SELECT 1 FROM " + TABLE_NAME + " WHERE id = :id and (updated_on is null or updated_on < :updatedOn) LIMIT 1)")
    public abstract boolean existsOlder(long id, Date updatedOn);

    @Override
    @Query("SELECT * FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1")
    public abstract Maybe<ProgrammeItemInstitute> get(long id);

    @Override
    @Query("UPDATE " + TABLE_NAME + " SET sync = :sync WHERE id IN (:ids)")
    public abstract void setSync(boolean sync, long[] ids);

    @Override
    @Query("SELECT updated_on FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1")
    public abstract Date updatedOn(long id);

    @Query("UPDATE " + TABLE_NAME + " SET sync = :sync WHERE programme_item_id = :programmeItemId")
    public abstract void setSync(boolean sync, Long programmeItemId);

    /**
     * With ids {5} and item rows 5 and 6, only row 6 is deleted. Rows under other programme items
     * fall outside the filter.
     */
    @Query("DELETE FROM " + TABLE_NAME + " WHERE id NOT IN (:ids) and programme_item_id = :programmeItemId")
    public abstract void deleteExcept(long[] ids, Long programmeItemId);

    @Query("DELETE FROM " + TABLE_NAME + " WHERE sync = :sync and programme_item_id = :programmeItemId")
    public abstract void deleteAllSync(boolean sync, Long programmeItemId);

    @Override
    @Query("SELECT count(*) FROM " + TABLE_NAME)
    public abstract Single<Long> count();

    /**
     * count(*) always yields one row, so the Single gets 0 for an item with no rows or for a null
     * id rather than failing.
     */
    @Query("SELECT count(*) FROM " + TABLE_NAME + " WHERE programme_item_id = :programmeItemId")
    public abstract Single<Long> count(Long programmeItemId);

}
