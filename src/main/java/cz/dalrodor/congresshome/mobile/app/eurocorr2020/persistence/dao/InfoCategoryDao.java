/*
 * Room data access for the info_category table, with the AbstractDao queries plus variants limited
 * to one menu item through the menuitem_id column. Lists come back ordered by sequence, either as
 * plain entities or as InfoCategoryWrapper rows, and modifyBeforeUpdate keeps one field in line
 * with an incoming entity.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Transaction;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ancestor.AbstractDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.InfoCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.InfoCategoryWrapper;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

@Dao
public abstract class InfoCategoryDao extends AbstractDao<InfoCategory> {
	public static final String TABLE_NAME = "info_category";

	@Override
	@Query("SELECT count(*) FROM " + TABLE_NAME)
	public abstract Single<Long> count();

	@Override
	@Query("DELETE FROM " + TABLE_NAME)
	public abstract void deleteAll();

	@Override
	@Query("SELECT EXISTS(SELECT 1 FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1)")
	public abstract boolean exists(long id);

	@Override
	@Query("SELECT EXISTS(SELECT 1 FROM " + TABLE_NAME + " WHERE id = :id and (updated_on is null or updated_on < :updatedOn) LIMIT 1)")
	public abstract boolean existsOlder(long id, Date updatedOn);

	@Override
	@Query("SELECT * FROM " + TABLE_NAME)
	public abstract Flowable<List<InfoCategory>> get();

	@Override
	@Query("SELECT * FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1")
	public abstract Maybe<InfoCategory> get(long id);

	@Override
	@Query("SELECT * FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1")
	public abstract InfoCategory load(long id);

	@Override
	@Query("UPDATE " + TABLE_NAME + " SET sync = :sync WHERE id IN (:ids)")
	public abstract void setSync(boolean sync, long[] ids);

	@Override
	@Query("SELECT updated_on FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1")
	public abstract Date updatedOn(long id);

	@Query("SELECT count(*) FROM " + TABLE_NAME + " WHERE menuitem_id = :menuItemId")
	public abstract Single<Long> count(Long menuItemId);

	/**
	 * Removes this menu item's rows whose sync equals the flag; a null menuItemId matches nothing,
	 * because = NULL is never true in SQL.
	 */
	@Query("DELETE FROM " + TABLE_NAME + " WHERE sync = :sync and menuitem_id = :menuItemId")
	public abstract void deleteAllSync(boolean sync, Long menuItemId);

	/**
	 * An empty ids array deletes every category of the menu item; rows of other menu items are
	 * never touched.
	 */
	@Query("DELETE FROM " + TABLE_NAME + " WHERE id NOT IN (:ids) and menuitem_id = :menuItemId")
	public abstract void deleteExcept(long[] ids, Long menuItemId);

	@Query("SELECT * FROM " + TABLE_NAME + " WHERE menuitem_id = :menuItemId ORDER BY sequence ASC")
	public abstract Flowable<List<InfoCategory>> getByMenuItemId(Long menuItemId);

	@Query("SELECT * FROM " + TABLE_NAME + " WHERE menuitem_id = :menuItemId ORDER BY sequence ASC")
	@Transaction
	public abstract Flowable<List<InfoCategoryWrapper>> getWrapperByMenuItemId(Long menuItemId);

	/**
	 * To bulk set property "sync" of all table objects of the given menu item.
	 * It can be used as set "sync" true before db-update or false after finished db-update
	 *
	 * @param sync the value to set for property "sync" of all items
	 */
	@Query("UPDATE " + TABLE_NAME + " SET sync = :sync WHERE menuitem_id = :menuItemId")
	public abstract void setSync(boolean sync, Long menuItemId);

	/**
	 * The Single fails when no category has this caption; with duplicate captions only one is
	 * emitted.
	 */
	@Query("SELECT * FROM " + TABLE_NAME + " WHERE caption = :caption ")
	public abstract Single<InfoCategory> getByCaption(String caption);

	/**
	 * Copies only buttonClicked from the incoming entity onto dbEntity; every other field of
	 * dbEntity is left unchanged here.
	 */
	@Override
	public void modifyBeforeUpdate(InfoCategory dbEntity, InfoCategory entity) {
		dbEntity.setButtonClicked(entity.getButtonClicked());
	}
}
