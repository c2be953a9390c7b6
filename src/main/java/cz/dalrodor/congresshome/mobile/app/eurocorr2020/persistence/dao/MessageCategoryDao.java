/*
 * Room data access for message categories, ordered by sequence and grouped under a menu item
 * through menuitem_id. Deletion, sync-flag updates and counting are scoped by menu item, and
 * modifyBeforeUpdate carries the buttonClicked value from the incoming entity onto the stored one.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ancestor.AbstractDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MessageCategory;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

@Dao
public abstract class MessageCategoryDao extends AbstractDao<MessageCategory> {

    public static final String TABLE_NAME = "message_category";

    @Override
    @Query("SELECT * FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1")
    public abstract MessageCategory load(long id);

    @Override
    @Query("SELECT * FROM " + TABLE_NAME + " ORDER BY sequence ASC")
    public abstract Flowable<List<MessageCategory>> get();

    @Override
    @Query("SELECT * FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1")
    public abstract Maybe<MessageCategory> get(long id);

    /**
     * The Single fails when no caption matches; with several matches only the first row returned
     * is emitted.
     */
    @Query("SELECT * FROM " + TABLE_NAME + " WHERE caption = :caption ")
    public abstract Single<MessageCategory> getByCaption(String caption);

    @Override
    public void modifyBeforeUpdate(MessageCategory oldEntity, MessageCategory newEntity) {
        // Unlike the list-item rule there is no condition, so the new entity's value always
        // replaces the old one.
        oldEntity.setButtonClicked(newEntity.getButtonClicked());
    }

    @Query("SELECT * FROM " + TABLE_NAME + " WHERE menuitem_id = :menuItemId ORDER BY sequence ASC")
    public abstract Flowable<List<MessageCategory>> getByMenuItemId(Long menuItemId);

    @Override
    @Query("DELETE FROM " + TABLE_NAME)
    public abstract void deleteAll();

    /**
     * Removes the menu item's categories absent from ids; a null menuItemId matches no row, so
     * nothing is deleted.
     */
    @Query("DELETE FROM " + TABLE_NAME + " WHERE id NOT IN (:ids) and menuitem_id = :menuItemId")
    public abstract void deleteExcept(long[] ids, Long menuItemId);

    /**
     * Drops the menu item's rows whose sync flag equals the argument, leaving other menu items
     * untouched.
     */
    @Query("DELETE FROM " + TABLE_NAME + " WHERE sync = :sync and menuitem_id = :menuItemId")
    public abstract void deleteAllSync(boolean sync, Long menuItemId);

    @Query("UPDATE " + TABLE_NAME + " SET sync = :sync WHERE menuitem_id = :menuItemId")
    public abstract void setSync(boolean sync, Long menuItemId);

    @Override
    @Query("UPDATE " + TABLE_NAME + " SET sync = :sync WHERE id IN (:ids)")
    public abstract void setSync(boolean sync, long[] ids);

    @Override
    @Query("SELECT count(*) FROM " + TABLE_NAME)
    public abstract Single<Long> count();

    /**
     * Emits one count and completes rather than tracking later changes.
     */
    @Query("SELECT count(*) FROM " + TABLE_NAME + " WHERE menuitem_id = :menuItemId")
    public abstract Single<Long> count(Long menuItemId);

    @Override
    @Query("SELECT EXISTS(SELECT 1 FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1)")
    public abstract boolean exists(long id);

    /**
     * True only when the row exists and its updated_on is null or earlier than the given date.
     */
    @Override
    @Query("SELECT EXISTS(SELECT 1 FROM " + TABLE_NAME + " WHERE id = :id and (updated_on is null or updated_on < :updatedOn) LIMIT 1)")
    public abstract boolean existsOlder(long id, Date updatedOn);

    @Override
    @Query("SELECT updated_on FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1")
    public abstract Date updatedOn(long id);
}
