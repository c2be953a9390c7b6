/*
 * Room data access for the exhibitor_item table, with the AbstractDao queries plus variants
 * limited to one exhibitor category. Queries are built from TABLE_NAME, which is allowed because a
 * concatenation with a static final String is a compile-time constant that annotations accept. The
 * category-scoped count, setSync, deleteAllSync and deleteExcept let a refresh of one category
 * leave items of other categories untouched.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ancestor.AbstractDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ExhibitorItem;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

@Dao
public abstract class ExhibitorItemDao extends AbstractDao<ExhibitorItem> {
	public static final String TABLE_NAME = "exhibitor_item";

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
	public abstract Flowable<List<ExhibitorItem>> get();

	@Override
	@Query("SELECT * FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1")
	public abstract Maybe<ExhibitorItem> get(long id);

	@Override
	@Query("SELECT * FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1")
	public abstract ExhibitorItem load(long id);

	@Override
	@Query("UPDATE " + TABLE_NAME + " SET sync = :sync WHERE id IN (:ids)")
	public abstract void setSync(boolean sync, long[] ids);

	@Override
	@Query("SELECT updated_on FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1")
	public abstract Date updatedOn(long id);

	/**
	 * The category id is compared with =, so a null argument matches no row and the count is 0;
	 * the other category-scoped statements then change nothing.
	 */
	@Query("SELECT count(*) FROM " + TABLE_NAME + " WHERE exhibitor_category_id = :exhibitorCategoryId")
	public abstract Single<Long> count(Long exhibitorCategoryId);

	@Query("DELETE FROM " + TABLE_NAME + " WHERE sync = :sync and exhibitor_category_id = :exhibitorCategoryId")
	public abstract void deleteAllSync(boolean sync, Long exhibitorCategoryId);

	/**
	 * Deletes items of this category whose id is not in ids; an empty array removes the whole
	 * category.
	 */
	@Query("DELETE FROM " + TABLE_NAME + " WHERE id NOT IN (:ids) and exhibitor_category_id = :exhibitorCategoryId")
	public abstract void deleteExcept(long[] ids, Long exhibitorCategoryId);

	/**
	 * Room re-emits the list, ordered by sequence, whenever the exhibitor_item table changes.
	 */
	@Query("SELECT * FROM " + TABLE_NAME + " WHERE exhibitor_category_id = :exhibitorCategoryId ORDER BY sequence")
	public abstract Flowable<List<ExhibitorItem>> getByCategory(Long exhibitorCategoryId);

	/**
	 * To bulk set property "sync" of all table objects of the given exhibitor category.
	 * It can be used as set "sync" true before db-update or false after finished db-update
	 *
	 * @param sync the value to set for property "sync" of all items
	 */
	@Query("UPDATE " + TABLE_NAME + " SET sync = :sync WHERE exhibitor_category_id = :exhibitorCategoryId")
	public abstract void setSync(boolean sync, Long exhibitorCategoryId);

	/**
	 * The Single fails when no caption matches; with duplicate captions only one row is emitted.
	 */
	@Query("SELECT * FROM " + TABLE_NAME + " WHERE caption = :caption ")
	public abstract Single<ExhibitorItem> getByCaption(String caption);
}
