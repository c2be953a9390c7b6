/*
 * Room data access for message rows in message_item, with Room generating each query method from
 * its SQL string. Reads by id come as Maybe or a blocking load, while per-category and
 * per-menu-item lists and counts are Flowable streams that Room re-emits whenever a queried table
 * changes. The sync column can be cleared for a category, set for chosen ids, and the rows left
 * unset in that category removed with deleteAllSync. Two write hooks raise a notification for
 * messages of the simple type, and reset the read flag when the update time changes.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ancestor.AbstractDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.enums.NotificationType;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MessageItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.NotificationUtils;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

@Dao
public abstract class MessageItemDao extends AbstractDao<MessageItem> {

    public static final String TABLE_NAME = "message_item";

    @Override
    @Query("SELECT * FROM " + MessageItemDao.TABLE_NAME
            + " WHERE id = :id LIMIT 1")
    public abstract Maybe<MessageItem> get(final long id);

    /**
     * Blocking counterpart of get: it runs on the calling thread and yields null when no row has
     * the id.
     */
    @Override
    @Query("SELECT * FROM " + MessageItemDao.TABLE_NAME
            + " WHERE id = :id LIMIT 1")
    public abstract MessageItem load(final long id);

    @Override
    @Query("SELECT count(*) FROM " + MessageItemDao.TABLE_NAME)
    public abstract Single<Long> count();

    /**
     * Room stores booleans as 0 or 1, so read = 0 selects the unread messages of one category.
     */
    @Query("SELECT count(*) FROM " + MessageItemDao.TABLE_NAME + " WHERE message_category_id = :messageCategoryId and read = 0")
    public abstract Flowable<Long> countUnread(final Long messageCategoryId);

    @Query("SELECT count(*) FROM " + MessageItemDao.TABLE_NAME + " WHERE message_category_id = :messageCategoryId")
    public abstract Flowable<Long> count(final Long messageCategoryId);

    /**
     * Joins through message_category, so this counts unread messages over every category of one
     * menu item, and a change in either table makes the stream emit again.
     */
    @Query("SELECT count(*) FROM " + MessageItemDao.TABLE_NAME + " mi, message_category mc WHERE mi.message_category_id = mc.id and mc.menuitem_id = :menuItemId and mi.read = 0")
    public abstract Flowable<Long> countUnreadForMenuItem(final Long menuItemId);

    @Query("SELECT count(*) FROM " + MessageItemDao.TABLE_NAME + " mi, message_category mc WHERE mi.message_category_id = mc.id and mc.menuitem_id = :menuItemId")
    public abstract Flowable<Long> countForMenuItem(final Long menuItemId);

    @Override
    @Query("SELECT * FROM " + MessageItemDao.TABLE_NAME
            + " ORDER BY updated_on DESC")
    public abstract Flowable<List<MessageItem>> get();

    /**
     * The Single fails with an error when no row matches, and a null caption never matches because
     * SQL equality with NULL is never true.
     */
    @Query("SELECT * FROM " + MessageItemDao.TABLE_NAME +
            " WHERE caption = :caption "
    )
    public abstract Single<MessageItem> getByCaption(final String caption);

    @Query("SELECT * FROM " + MessageItemDao.TABLE_NAME
            + " WHERE message_category_id = :messageCategoryId ORDER BY updated_on DESC")
    public abstract Flowable<List<MessageItem>> getByCategory(final Long messageCategoryId);

    @Override
    @Query("DELETE FROM " + MessageItemDao.TABLE_NAME)
    public abstract void deleteAll();

    /**
     * Only the given category is touched: with ids {3, 5} for category 2, rows 3 and 5 stay, every
     * other row of category 2 is deleted, and other categories are left alone.
     */
    @Query("DELETE FROM " + MessageItemDao.TABLE_NAME
            + " WHERE id NOT IN (:ids) and message_category_id = :messageCategoryId")
    public abstract void deleteExcept(final long[] ids, final Long messageCategoryId);

    @Query("DELETE FROM " + MessageItemDao.TABLE_NAME
            + " WHERE sync = :sync and message_category_id = :messageCategoryId")
    public abstract void deleteAllSync(final boolean sync, final Long messageCategoryId);

    @Override
    @Query("SELECT EXISTS(SELECT 1 FROM " + MessageItemDao.TABLE_NAME
            + " WHERE id = :id LIMIT 1)")
    public abstract boolean exists(final long id);

    @Override
    @Query("UPDATE " + MessageItemDao.TABLE_NAME
            + " SET sync = :sync WHERE id IN (:ids)")
    public abstract void setSync(final boolean sync, final long[] ids);

    @Query("UPDATE " + MessageItemDao.TABLE_NAME
            + " SET sync = :sync WHERE message_category_id = :messageCategoryId")
    public abstract void setSync(final boolean sync, final Long messageCategoryId);

    /**
     * Returns the number of rows Room changed, so 0 means no message of that category matched.
     */
    @Query("UPDATE " + MessageItemDao.TABLE_NAME
            + " SET read = :read WHERE message_category_id = :messageCategoryId")
    public abstract int setRead(final boolean read, final Long messageCategoryId);

    @Query("UPDATE " + MessageItemDao.TABLE_NAME
            + " SET read = :read WHERE id = :messageItemId")
    public abstract int setItemRead(final boolean read, final Long messageItemId);

    @Override
    @Query("SELECT updated_on FROM " + MessageItemDao.TABLE_NAME
            + " WHERE id = :id LIMIT 1")
    public abstract Date updatedOn(final long id);

    /**
     * True only for an existing row whose stored time is null or earlier: stored 10:00 against
     * 11:00 gives true, while equal times or a missing id give false.
     */
    @Override
    @Query("SELECT EXISTS(SELECT 1 FROM " + MessageItemDao.TABLE_NAME
            + " WHERE id = :id and (updated_on is null or updated_on < :updatedOn) LIMIT 1)")
    public abstract boolean existsOlder(final long id, final Date updatedOn);

    /**
     * Gets the incoming entity and the stored row with the same id, and may change the incoming
     * one before it is written.
     */
    @Override
    public void modifyBeforeUpdate(final MessageItem entity, final MessageItem persistedEntity) {
        // Notifies only when the incoming type is simple and the stored type differs, for example
        // when it is null or another type, so repeating an update with the type still simple
        // raises no second notification.
        if (entity.getNotificationType() != null && NotificationType.simple.equals(entity.getNotificationType())) {
            if (!entity.getNotificationType().equals(persistedEntity.getNotificationType())) {
                NotificationUtils.notifyOnMessage(entity);
            }
        }

        // A message whose update time changed is marked unread again.
        if (entity.getUpdatedOn() != null) {
            // A null stored time counts as a change; a null incoming time leaves the read flag as
            // the incoming entity carries it.
            if (persistedEntity.getUpdatedOn() == null || !entity.getUpdatedOn().equals(persistedEntity.getUpdatedOn())) {
                entity.setRead(false);
            }
        }
    }

    @Override
    public void modifyBeforeInsert(MessageItem entity) {
        if (entity.getNotificationType() != null && NotificationType.simple.equals(entity.getNotificationType())) {
            // On insert, a simple-type message notifies unless the application-wide message
            // notification setting is turned off.
            if (!CongresshomeApplication.getInstance().isMessageNotificationsDisabled()) {
                NotificationUtils.notifyOnMessage(entity);
            }
        }
    }
}
