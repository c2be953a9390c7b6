/*
 * Room data access for list items, grouped by list_category_id and reached from a menu item
 * through the list_category table. Besides the AbstractDao lookups it keeps a per-item read flag
 * and counts all or unread items per category or per menu item, as Flowables that re-emit on
 * change. modifyBeforeUpdate lets the stored read state survive an update unless updated_on
 * changed.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ancestor.AbstractDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ListItem;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

@Dao
public abstract class ListItemDao extends AbstractDao<ListItem> {

    public static final String TABLE_NAME = "list_item";

    @Override
    @Query("SELECT * FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1")
    public abstract ListItem load(long id);

    @Override
    @Query("SELECT * FROM " + TABLE_NAME)
    public abstract Flowable<List<ListItem>> get();

    @Override
    @Query("SELECT * FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1")
    public abstract Maybe<ListItem> get(long id);

    @Query("SELECT * FROM " + TABLE_NAME + " WHERE caption = :caption ")
    public abstract Single<ListItem> getByCaption(String caption);

    @Override
    public void modifyBeforeUpdate(ListItem oldEntity, ListItem newEntity) {
        // Copies read from the new entity only when the old one has a timestamp and the new one
        // has none or a different one; e.g. old T1 with new T2 takes the new read value, old T1
        // with new T1 keeps the old one, and an old null timestamp always keeps it.
        if (oldEntity.getUpdatedOn() != null && (newEntity.getUpdatedOn() == null || !oldEntity.getUpdatedOn().equals(newEntity.getUpdatedOn()))) {
            oldEntity.setRead(newEntity.getRead());
        }
    }

    @Query("SELECT * FROM " + TABLE_NAME + " WHERE list_category_id = :listCategoryId ORDER BY sequence ASC")
    public abstract Flowable<List<ListItem>> getByCategory(Long listCategoryId);

    @Override
    @Query("DELETE FROM " + TABLE_NAME)
    public abstract void deleteAll();

    /**
     * Pruning is scoped by category rather than by event, so ids listed for one category never
     * protect items of another.
     */
    @Query("DELETE FROM " + TABLE_NAME + " WHERE id NOT IN (:ids) and list_category_id = :listCategoryId")
    public abstract void deleteExcept(long[] ids, Long listCategoryId);

    @Query("DELETE FROM " + TABLE_NAME + " WHERE sync = :sync and list_category_id = :listCategoryId")
    public abstract void deleteAllSync(boolean sync, Long listCategoryId);

    @Query("UPDATE " + TABLE_NAME + " SET sync = :sync WHERE list_category_id = :listCategoryId")
    public abstract void setSync(boolean sync, Long listCategoryId);

    /**
     * Returns how many rows of the category were changed, which is zero for an unknown or null
     * category.
     */
    @Query("UPDATE " + TABLE_NAME + " SET read = :read WHERE list_category_id = :listCategoryId")
    public abstract int setRead(boolean read, Long listCategoryId);

    @Query("SELECT count(*) FROM " + TABLE_NAME + " WHERE list_category_id = :listCategoryId")
    public abstract Flowable<Long> count(Long listCategoryId);

    @Query("SELECT count(*) FROM " + TABLE_NAME + " li, list_category lc WHERE li.list_category_id = lc.id and lc.menuitem_id = :menuItemId")
    public abstract Flowable<Long> countForMenuItem(Long menuItemId);

    /**
     * Counts rows whose read column is 0, the stored form of false.
     */
    @Query("SELECT count(*) FROM " + TABLE_NAME + " WHERE list_category_id = :listCategoryId and read = 0")
    public abstract Flowable<Long> countUnread(Long listCategoryId);

    /**
     * Joins each item to its category to filter by menu item, so items whose category row is
     * missing are not counted.
     */
    @Query("SELECT count(*) FROM " + TABLE_NAME + " li, list_category lc WHERE li.list_category_id = lc.id and lc.menuitem_id = :menuItemId and li.read = 0")
    public abstract Flowable<Long> countUnreadForMenuItem(Long menuItemId);

    @Override
    @Query("UPDATE " + TABLE_NAME + " SET sync = :sync WHERE id IN (:ids)")
    public abstract void setSync(boolean sync, long[] ids);

    @Override
    @Query("SELECT count(*) FROM " + TABLE_NAME)
    public abstract Single<Long> count();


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
