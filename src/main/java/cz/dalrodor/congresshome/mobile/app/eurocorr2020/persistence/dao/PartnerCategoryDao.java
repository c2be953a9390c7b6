/*
 * Room data access for partner categories in partner_category, each linked to a menu item through
 * menuitem_id. Reads by id come as Maybe or a blocking load, lists come as Flowable streams that
 * re-emit when the table changes, and counts come as Single. The sync column and the deletes
 * scoped to a menu item let a caller flag the categories it keeps for one menu item and remove the
 * rest. On update, the stored buttonClicked value is copied onto the incoming entity.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ancestor.AbstractDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.PartnerCategory;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

@Dao
public abstract class PartnerCategoryDao extends AbstractDao<PartnerCategory> {

    public static final String TABLE_NAME = "partner_category";

    /**
     * Of the two lists, only this one sorts by sequence. get() has no ORDER BY, so its order is
     * left to SQLite.
     */
    @Query("SELECT * FROM " + PartnerCategoryDao.TABLE_NAME
            + " WHERE menuitem_id = :menuItemId ORDER BY sequence ASC")
    public abstract Flowable<List<PartnerCategory>> getByMenuItemId(final Long menuItemId);

    @Override
    @Query("SELECT * FROM " + PartnerCategoryDao.TABLE_NAME
            + " WHERE id = :id LIMIT 1")
    public abstract Maybe<PartnerCategory> get(final long id);

    @Override
    @Query("SELECT * FROM " + PartnerCategoryDao.TABLE_NAME
            + " WHERE id = :id LIMIT 1")
    public abstract PartnerCategory load(final long id);

    @Override
    @Query("SELECT * FROM " + PartnerCategoryDao.TABLE_NAME)
    public abstract Flowable<List<PartnerCategory>> get();

    /**
     * The Single fails with an error when no row matches; if several rows share the caption, Room
     * emits only the first one returned.
     */
    @Query("SELECT * FROM " + PartnerCategoryDao.TABLE_NAME +
            " WHERE caption = :caption "
    )
    public abstract Single<PartnerCategory> getByCaption(final String caption);

    @Override
    @Query("SELECT count(*) FROM " + PartnerCategoryDao.TABLE_NAME)
    public abstract Single<Long> count();

    @Query("SELECT count(*) FROM " + PartnerCategoryDao.TABLE_NAME + " WHERE menuitem_id = :menuItemId")
    public abstract Single<Long> count(final Long menuItemId);

    @Override
    @Query("DELETE FROM " + PartnerCategoryDao.TABLE_NAME)
    public abstract void deleteAll();

    /**
     * Scoped to one menu item, so categories of other menu items survive even when their ids are
     * absent from the array.
     */
    @Query("DELETE FROM " + PartnerCategoryDao.TABLE_NAME
            + " WHERE id NOT IN (:ids) and menuitem_id = :menuItemId")
    public abstract void deleteExcept(final long[] ids, final Long menuItemId);

    @Query("DELETE FROM " + PartnerCategoryDao.TABLE_NAME
            + " WHERE sync = :sync and menuitem_id = :menuItemId")
    public abstract void deleteAllSync(final boolean sync, Long menuItemId);

    @Override
    @Query("SELECT EXISTS(SELECT 1 FROM " + PartnerCategoryDao.TABLE_NAME
            + " WHERE id = :id LIMIT 1)")
    public abstract boolean exists(final long id);

    @Override
    @Query("UPDATE " + PartnerCategoryDao.TABLE_NAME
            + " SET sync = :sync WHERE id IN (:ids)")
    public abstract void setSync(final boolean sync, final long[] ids);

    @Query("UPDATE " + PartnerCategoryDao.TABLE_NAME
            + " SET sync = :sync WHERE menuitem_id = :menuItemId")
    public abstract void setSync(final boolean sync, final Long menuItemId);

    @Override
    @Query("SELECT updated_on FROM " + PartnerCategoryDao.TABLE_NAME
            + " WHERE id = :id LIMIT 1")
    public abstract Date updatedOn(final long id);

    /**
     * True only for an existing row whose updated_on is null or earlier than the argument; a
     * missing id yields false.
     */
    @Override
    @Query("SELECT EXISTS(SELECT 1 FROM " + PartnerCategoryDao.TABLE_NAME
            + " WHERE id = :id and (updated_on is null or updated_on < :updatedOn) LIMIT 1)")
    public abstract boolean existsOlder(final long id, final Date updatedOn);

    /**
     * Keeps the locally stored buttonClicked value across an update, so the value carried by the
     * incoming entity is replaced before the write.
     */
    @Override
    public void modifyBeforeUpdate(final PartnerCategory entity, final PartnerCategory persistedEntity) {
        entity.setButtonClicked(persistedEntity.getButtonClicked());
    }
}
