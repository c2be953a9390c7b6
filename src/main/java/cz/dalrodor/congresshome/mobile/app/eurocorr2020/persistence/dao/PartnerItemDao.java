/*
 * Room data access for partner items in partner_item, each belonging to a partner category through
 * partner_category_id. Lists by category or by category type are Flowable streams ordered by
 * sequence; reads by id come as Maybe or a blocking load, and counts come as Single. Deletes and
 * sync updates are scoped to one category, so refreshing one category leaves items of other
 * categories in place. updatedOn and existsOlder let a caller compare a stored row's timestamp
 * with an incoming one.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ancestor.AbstractDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.enums.PartnerCategoryType;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.PartnerItem;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

@Dao
public abstract class PartnerItemDao extends AbstractDao<PartnerItem> {

    public static final String TABLE_NAME = "partner_item";

    @Query("SELECT * FROM " + PartnerItemDao.TABLE_NAME
            + " WHERE partner_category_id = :partnerCategoryId ORDER BY sequence")
    public abstract Flowable<List<PartnerItem>> getByCategory(final Long partnerCategoryId);

    /**
     * Joins each item to its category and keeps items whose category has the given type. Ordering
     * uses only the item sequence, so items from several categories of that type interleave by
     * sequence, and a change to either table makes the stream emit again.
     */
    @Query("SELECT pi.* FROM " + PartnerItemDao.TABLE_NAME + " pi, " + PartnerCategoryDao.TABLE_NAME + " pc "
            + "WHERE pi.partner_category_id = pc.id and pc.partner_category_type = :type ORDER BY pi.sequence")
    public abstract Flowable<List<PartnerItem>> getByPartnerCategoryType(final PartnerCategoryType type);

    @Override
    @Query("SELECT * FROM " + PartnerItemDao.TABLE_NAME
            + " WHERE id = :id LIMIT 1")
    public abstract Maybe<PartnerItem> get(final long id);

    @Override
    @Query("SELECT * FROM " + PartnerItemDao.TABLE_NAME
            + " WHERE id = :id LIMIT 1")
    public abstract PartnerItem load(final long id);

    /**
     * Unlike the two lists above, this has no ORDER BY, so row order is left to SQLite.
     */
    @Override
    @Query("SELECT * FROM " + PartnerItemDao.TABLE_NAME)
    public abstract Flowable<List<PartnerItem>> get();

    /**
     * The Single fails with an error when no row matches, and a null caption matches nothing.
     */
    @Query("SELECT * FROM " + PartnerItemDao.TABLE_NAME +
            " WHERE caption = :caption "
    )
    public abstract Single<PartnerItem> getByCaption(final String caption);

    @Override
    @Query("SELECT count(*) FROM " + PartnerItemDao.TABLE_NAME)
    public abstract Single<Long> count();

    @Query("SELECT count(*) FROM " + PartnerItemDao.TABLE_NAME + " WHERE partner_category_id = :partnerCategoryId")
    public abstract Single<Long> count(final Long partnerCategoryId);

    @Override
    @Query("DELETE FROM " + PartnerItemDao.TABLE_NAME)
    public abstract void deleteAll();

    @Query("DELETE FROM " + PartnerItemDao.TABLE_NAME
            + " WHERE id NOT IN (:ids) and partner_category_id = :partnerCategoryId")
    public abstract void deleteExcept(final long[] ids, final Long partnerCategoryId);

    /**
     * Deletes a category's items whose sync column equals the argument; passing false removes the
     * items not flagged again since setSync(false, partnerCategoryId).
     */
    @Query("DELETE FROM " + PartnerItemDao.TABLE_NAME
            + " WHERE sync = :sync and partner_category_id = :partnerCategoryId")
    public abstract void deleteAllSync(final boolean sync, Long partnerCategoryId);

    @Override
    @Query("SELECT EXISTS(SELECT 1 FROM " + PartnerItemDao.TABLE_NAME
            + " WHERE id = :id LIMIT 1)")
    public abstract boolean exists(final long id);

    @Override
    @Query("UPDATE " + PartnerItemDao.TABLE_NAME
            + " SET sync = :sync WHERE id IN (:ids)")
    public abstract void setSync(final boolean sync, final long[] ids);

    @Query("UPDATE " + PartnerItemDao.TABLE_NAME
            + " SET sync = :sync WHERE partner_category_id = :partnerCategoryId")
    public abstract void setSync(final boolean sync, final Long partnerCategoryId);

    @Override
    @Query("SELECT updated_on FROM " + PartnerItemDao.TABLE_NAME
            + " WHERE id = :id LIMIT 1")
    public abstract Date updatedOn(final long id);

    /**
     * Returns false for a missing id; with a stored time of 09:00 and an argument of 10:00 it
     * returns true.
     */
    @Override
    @Query("SELECT EXISTS(SELECT 1 FROM " + PartnerItemDao.TABLE_NAME
            + " WHERE id = :id and (updated_on is null or updated_on < :updatedOn) LIMIT 1)")
    public abstract boolean existsOlder(final long id, final Date updatedOn);
}
