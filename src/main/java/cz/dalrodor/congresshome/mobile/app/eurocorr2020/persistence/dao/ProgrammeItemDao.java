/*
 * Room data access for programme items, which form a tree through parent_id inside a programme
 * hall. Besides the generic operations from AbstractDao, the queries scope sync marking, pruning
 * and counting either to a whole hall or to one parent within a hall. They also back favourite,
 * note and notification features through their columns. modifyBeforeUpdate is the one hand-written
 * method; it moves the user-side fields between two copies of an item.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Transaction;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ancestor.AbstractDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.query.ProgrammeItemDate;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

@SuppressWarnings("unused")
@Dao
public abstract class ProgrammeItemDao extends AbstractDao<ProgrammeItem> {

    /**
     * Concatenated into every query below, so it must stay a compile-time constant.
     */
    public static final String TABLE_NAME = "programme_item";

    @Override @Query("SELECT * FROM " + TABLE_NAME)
    public abstract Flowable<List<ProgrammeItem>> get();

    /**
     * Returns only top-level items of the hall, those without a parent.
     */
    @Query("SELECT * FROM " + TABLE_NAME + " WHERE parent_id is null and programme_hall_id = :programmeHallID")
    public abstract Flowable<List<ProgrammeItem>> getByProgrammeHallID(Long programmeHallID);

    @Query("SELECT * FROM " + TABLE_NAME + " WHERE parent_id = :parentID")
    public abstract Flowable<List<ProgrammeItem>> getByParentID(Long parentID);

    @Override @Query("SELECT * FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1")
    public abstract ProgrammeItem load(long id);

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
    public abstract Maybe<ProgrammeItem> get(long id);

    @Override
    @Query("UPDATE " + TABLE_NAME + " SET sync = :sync WHERE id IN (:ids)")
    public abstract void setSync(boolean sync, long[] ids);

    @Override
    @Query("SELECT updated_on FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1")
    public abstract Date updatedOn(long id);

    /**
     * The explicit null test is needed because NOT IN on a null parent_id is unknown, which would
     * keep every top-level row. A child whose parent id is in the array survives even when its own
     * id is not listed.
     */
    @Query("DELETE FROM " + TABLE_NAME + " WHERE id NOT IN (:ids) and (parent_id is null or parent_id NOT IN (:ids)) and programme_hall_id = :programmeHallId")
    public abstract void deleteExcept(long[] ids, Long programmeHallId);

    @Query("SELECT * FROM " + TABLE_NAME + " WHERE caption = :caption ")
    public abstract Single<ProgrammeItem> getByCaption(String caption);

    // Keeps the user's local state (favourite, notes, rating, ...) when an item is refreshed from the server
    @Override
    public void modifyBeforeUpdate(ProgrammeItem oldItem, ProgrammeItem newItem) {
        // Copies each of these fields from newItem onto oldItem; other fields of oldItem are left
        // unchanged.
        oldItem.setFavorite(newItem.getFavorite());
        oldItem.setOpenedBlock(newItem.getOpenedBlock());
        oldItem.setRated(newItem.getRated());
        oldItem.setAsked(newItem.getAsked());
        oldItem.setOpenedBlock(newItem.getOpenedBlock());
        oldItem.setNote(newItem.getNote());
        oldItem.setNotified(newItem.getNotified());
    }

    @Query("UPDATE " + TABLE_NAME + " SET sync = :sync WHERE programme_hall_id = :programmeHallId")
    public abstract void setSync(boolean sync, Long programmeHallId);

    @Query("DELETE FROM " + TABLE_NAME + " WHERE sync = :sync and programme_hall_id = :programmeHallId")
    public abstract void deleteAllSync(boolean sync, Long programmeHallId);

    /**
     * Returns the number of rows changed, 0 when no item has that id.
     */
    @Query("UPDATE " + TABLE_NAME + " SET notified = :notified WHERE id = :programmeItemId")
    public abstract int setNotified(boolean notified, Long programmeItemId);

    /**
     * With a null parentId, parent_id = null matches no row, so this and the following
     * parent-scoped variants affect only children of a non-null parent.
     */
    @Query("UPDATE " + TABLE_NAME + " SET sync = :sync WHERE programme_hall_id = :programmeHallId and parent_id = :parentId")
    public abstract void setSync(boolean sync, Long parentId, Long programmeHallId);

    @Query("DELETE FROM " + TABLE_NAME + " WHERE id NOT IN (:ids) and programme_hall_id = :programmeHallId and parent_id = :parentId")
    public abstract void deleteExcept(long[] ids, Long parentId, Long programmeHallId);

    @Query("DELETE FROM " + TABLE_NAME + " WHERE sync = :sync and programme_hall_id = :programmeHallId and parent_id = :parentId")
    public abstract void deleteAllSync(boolean sync, Long parentId, Long programmeHallId);

    @Query("SELECT count(*) FROM " + TABLE_NAME + " WHERE programme_hall_id = :programmeHallId and parent_id = :parentId")
    public abstract Single<Long> count(Long parentId, Long programmeHallId);

    @Override
    @Query("SELECT count(*) FROM " + TABLE_NAME)
    public abstract Single<Long> count();

    @Query("SELECT count(*) FROM " + TABLE_NAME + " WHERE programme_hall_id = :programmeHallId")
    public abstract Single<Long> count(Long programmeHallId);

    /**
     * Selects unnotified favourites whose day_time_from lies between dateTill as the lower bound
     * and dateFrom as the upper bound, both inclusive.
     */
    @Query("SELECT * FROM " + TABLE_NAME + " WHERE favorite = 1 and day_time_from <= :dateFrom and day_time_from >= :dateTill" +
            " and (notified = 0 or notified is null)")
    public abstract Single<List<ProgrammeItem>> getFavoriteOncomingProgrammeItems(Date dateFrom, Date dateTill);

    /**
     * Counts favourites whose parent is not also a favourite. For example, a favourite block with
     * three favourite children counts as 1.
     */
    @Transaction
    @Query("SELECT count(*) FROM " + TABLE_NAME + " ph WHERE ph.favorite = 1 and NOT EXISTS (SELECT * FROM " + TABLE_NAME + " pph WHERE ph.parent_id = pph.id and pph.favorite = 1)")
    public abstract Single<Long> countFavorites();

    @Transaction
    @Query("SELECT count(*) FROM " + TABLE_NAME + " ph WHERE ph.note is not null")
    public abstract Single<Long> countNotes();

    @Query("SELECT count(*) FROM " + TABLE_NAME + " WHERE parent_id = :parentId")
    public abstract Single<Long> countByParent(Long parentId);

    /**
     * Returns one entry per favourite item in time order, with no de-duplication. It re-emits
     * whenever the table changes.
     */
    @Query("SELECT day_time_from FROM " + TABLE_NAME + " WHERE favorite = 1 ORDER BY day_time_from")
    public abstract Flowable<List<ProgrammeItemDate>> getMyProgrammeDays();

    /**
     * Fetches items for several halls in one query, in no guaranteed order.
     */
    @Query("SELECT * FROM " + TABLE_NAME + " WHERE programme_hall_id IN (:ids)")
    public abstract Single<List<ProgrammeItem>> getForParents(long[] ids);

}
