/*
 * Room DAO for the programme table, whose generated implementation runs each annotated SQL
 * statement. Flowable results re-emit when the observed tables change. Maybe completes empty when
 * no row matches, and Single fails when nothing is found. The boolean, Date and entity methods run
 * synchronously. Rows belong to a menu item through menuitem_id, and a sync flag lets one menu
 * item's rows be marked and then deleted by flag value.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ancestor.AbstractDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Programme;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

@Dao @SuppressWarnings("unused")
public abstract class ProgrammeDao extends AbstractDao<Programme> {

    public static final String TABLE_NAME = "programme";

    @Override @Query("SELECT * FROM " + TABLE_NAME)
    public abstract Flowable<List<Programme>> get();

    @Override @Query("SELECT * FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1")
    public abstract Programme load(long id);

    @Override public void modifyBeforeUpdate(Programme oldItem, Programme newItem) {}

    @Override @Query("DELETE FROM " + TABLE_NAME)
    public abstract void deleteAll();

    @Override
    @Query("SELECT EXISTS(SELECT 1 FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1)")
    public abstract boolean exists(long id);

    /**
     * True only when the row exists and its updated_on is null or strictly earlier than updatedOn.
     * An equal timestamp counts as current, so passing the stored time yields false.
     */
    @Override
    @Query("SELECT EXISTS(SELECT 1 FROM " + TABLE_NAME + " WHERE id = :id and (updated_on is null or updated_on < :updatedOn) LIMIT 1)")
    public abstract boolean existsOlder(long id, Date updatedOn);

    @Override
    @Query("SELECT * FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1")
    public abstract Maybe<Programme> get(long id);

    @Override
    @Query("UPDATE " + TABLE_NAME + " SET sync = :sync WHERE id IN (:ids)")
    public abstract void setSync(boolean sync, long[] ids);

    @Override
    @Query("SELECT updated_on FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1")
    public abstract Date updatedOn(long id);

    @Query("SELECT * FROM " + TABLE_NAME + " WHERE caption = :caption ")
    public abstract Single<Programme> getByCaption(String caption);

    /**
     * A null menuItemId matches no row, since menuitem_id = NULL is never true in SQL. The same
     * holds for the delete and count overloads below.
     */
    @Query("UPDATE " + TABLE_NAME + " SET sync = :sync WHERE menuitem_id = :menuItemId")
    public abstract void setSync(boolean sync, Long menuItemId);

    /**
     * Removes this menu item's rows whose ids are absent from ids, leaving other menu items alone.
     * For example, ids {1,2} with rows 1, 2 and 3 under the item deletes only row 3.
     */
    @Query("DELETE FROM " + TABLE_NAME + " WHERE id NOT IN (:ids) and menuitem_id = :menuItemId")
    public abstract void deleteExcept(long[] ids, Long menuItemId);

    @Query("DELETE FROM " + TABLE_NAME + " WHERE sync = :sync and menuitem_id = :menuItemId")
    public abstract void deleteAllSync(boolean sync, Long menuItemId);

    @Override
    @Query("SELECT count(*) FROM " + TABLE_NAME)
    public abstract Single<Long> count();

    @Query("SELECT count(*) FROM " + TABLE_NAME + " WHERE menuitem_id = :menuItemId")
    public abstract Single<Long> count(Long menuItemId);

    @Query("SELECT count(*) FROM " + TABLE_NAME + " WHERE final_programme = 1")
    public abstract Single<Long> countAllFinal();

    @Query("SELECT * FROM " + TABLE_NAME + " WHERE menuitem_id = :menuItemId ORDER BY sequence ASC")
    public abstract Flowable<List<Programme>> getByMenuItemId(Long menuItemId);

    /**
     * Walks from item to hall to day to programme through their parent-id columns. The Single
     * fails if any link in that chain is missing.
     */
    @Query("SELECT p.* FROM " + TABLE_NAME + " p," +
            " " + ProgrammeItemDao.TABLE_NAME + " pi," +
            " " + ProgrammeHallDao.TABLE_NAME + " ph," +
            " " + ProgrammeDayDao.TABLE_NAME + " pd WHERE pi.id = :programmeItemId" +
            " and pi.programme_hall_id = ph.id" +
            " and pd.id = ph.programme_day_id" +
            " and p.id = pd.programme_id")
    public abstract Single<Programme> getByProgrammeItemId(Long programmeItemId);

    /**
     * The inner join with menu_item drops programmes whose menu item row is absent. Ordering by
     * the menu item's sequence first groups programmes under their menu item.
     */
    @Query("SELECT p.* FROM " + TABLE_NAME + " p, menu_item mi WHERE p.menuitem_id = mi.id ORDER BY mi.sequence, p.sequence")
    public abstract Flowable<List<Programme>> getAll();

    @Query("SELECT p.* FROM " + TABLE_NAME + " p, menu_item mi WHERE p.menuitem_id = mi.id and p.final_programme = 1 ORDER BY mi.sequence, p.sequence")
    public abstract Flowable<List<Programme>> getAllFinal();

}
