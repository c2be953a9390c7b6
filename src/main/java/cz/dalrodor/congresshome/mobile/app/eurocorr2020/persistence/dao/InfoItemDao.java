package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ancestor.AbstractDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.InfoItem;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

@Dao
public abstract class InfoItemDao extends AbstractDao<InfoItem> {
	public static final String TABLE_NAME = "info_item";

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
	public abstract Flowable<List<InfoItem>> get();

	@Override
	@Query("SELECT * FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1")
	public abstract Maybe<InfoItem> get(long id);

	@Override
	@Query("SELECT * FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1")
	public abstract InfoItem load(long id);

	@Override
	@Query("UPDATE " + TABLE_NAME + " SET sync = :sync WHERE id IN (:ids)")
	public abstract void setSync(boolean sync, long[] ids);

	@Override
	@Query("SELECT updated_on FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1")
	public abstract Date updatedOn(long id);

	@Query("SELECT count(*) FROM " + TABLE_NAME + " WHERE info_category_id = :infoCategoryId")
	public abstract Single<Long> count(Long infoCategoryId);

	@Query("DELETE FROM " + TABLE_NAME + " WHERE sync = :sync and info_category_id = :infoCategoryId")
	public abstract void deleteAllSync(boolean sync, Long infoCategoryId);

	@Query("DELETE FROM " + TABLE_NAME + " WHERE id NOT IN (:ids) and info_category_id = :infoCategoryId")
	public abstract void deleteExcept(long[] ids, Long infoCategoryId);

	@Query("SELECT * FROM " + TABLE_NAME + " WHERE info_category_id = :infoCategoryId ORDER BY sequence ASC")
	public abstract Flowable<List<InfoItem>> getByCategory(Long infoCategoryId);

	/**
	 * To bulk set property "sync" of all table objects of the given info category.
	 * It can be used as set "sync" true before db-update or false after finished db-update
	 *
	 * @param sync the value to set for property "sync" of all items
	 */
	@Query("UPDATE " + TABLE_NAME + " SET sync = :sync WHERE info_category_id = :infoCategoryId")
	public abstract void setSync(boolean sync, Long infoCategoryId);

	@Query("SELECT * FROM " + TABLE_NAME + " WHERE caption = :caption ")
	public abstract Single<InfoItem> getByCaption(String caption);

	@Query("SELECT count(*) FROM " + TABLE_NAME + " ii, " + InfoCategoryDao.TABLE_NAME + " ic WHERE ii.info_category_id = ic.id and ic.menuitem_id = :menuItemId")
	public abstract Flowable<Long> countForMenuItem(Long menuItemId);

	@Query("SELECT count(*) FROM " + TABLE_NAME + " ii, " + InfoCategoryDao.TABLE_NAME + " ic WHERE ii.info_category_id = ic.id and ic.menuitem_id = :menuItemId and ii.read = 0")
	public abstract Flowable<Long> countUnreadForMenuItem(Long menuItemId);

	/**
	 * To set property "read" of all table objects related to the given info category.
	 *
	 * @param read           value of property "read" to set
	 * @param infoCategoryId parent info category
	 * @return number of updated items
	 */
	@Query("UPDATE " + TABLE_NAME + " SET read = :read WHERE info_category_id = :infoCategoryId AND read IS NOT :read")
	public abstract int setRead(boolean read, Long infoCategoryId);
}
