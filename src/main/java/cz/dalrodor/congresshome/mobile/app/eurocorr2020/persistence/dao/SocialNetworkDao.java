package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ancestor.AbstractDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SocialNetwork;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

/**
 * Data access object for crud operations on entities based on remote (server side) data.
 *
 */
@Dao
public abstract class SocialNetworkDao extends AbstractDao<SocialNetwork> {

	public static final String TABLE_NAME = "social_network";

	@Query("SELECT * FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1")
	public abstract Maybe<SocialNetwork> get(long id);

	/**
	 * Checks whether a row with {@code id} exists and its {@code updated_on} column value is either null or older than {@code updatedOn}.
	 *
	 * @param id Input {@code id} to find the row with.
	 * @param updatedOn Input value to compare with {@code updated_on} column value.
	 * @return {@code true} if {@code id} exists in database and its {@code updated_on} is null or older than {@code updatedOn}, {@code false} otherwise.
	 */
	@Query("SELECT EXISTS(SELECT 1 FROM " + TABLE_NAME + " WHERE id = :id and (updated_on is null or updated_on < :updatedOn) LIMIT 1)")
	public abstract boolean existsOlder(long id, Date updatedOn);

	@Query("SELECT updated_on FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1")
	public abstract Date updatedOn(long id);

	@Query("SELECT * FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1")
	public abstract SocialNetwork load(long id);

	@Override
	@Query("SELECT * FROM " + TABLE_NAME)
	public abstract Flowable<List<SocialNetwork>> get();

	@Override
	@Query("DELETE FROM " + TABLE_NAME)
	public abstract void deleteAll();

	@Override
	@Query("SELECT EXISTS(SELECT 1 FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1)")
	public abstract boolean exists(long id);

	@Override
	@Query("SELECT count(*) FROM " + TABLE_NAME)
	public abstract Single<Long> count();

	@Query("SELECT count(*) FROM " + TABLE_NAME + " WHERE menuitem_id = :menuItemId")
	public abstract Single<Long> count(Long menuItemId);

	@Query("UPDATE " + TABLE_NAME + " SET sync = :sync WHERE id IN (:ids)")
	public abstract void setSync(boolean sync, long ids[]);

	@Query("UPDATE " + TABLE_NAME + " SET sync = :sync WHERE menuitem_id = :menuItemId")
	public abstract void setSync(boolean sync, Long menuItemId);

	@Query("DELETE FROM " + TABLE_NAME + " WHERE sync = :sync and menuitem_id = :menuItemId")
	public abstract void deleteAllSync(boolean sync, Long menuItemId);

	@Query("DELETE FROM " + TABLE_NAME + " WHERE id NOT IN (:ids) and menuitem_id = :menuItemId")
	public abstract void deleteExcept(long ids[], Long menuItemId);

	@Query("SELECT * FROM " + TABLE_NAME + " WHERE menuitem_id = :menuItemId ORDER BY sequence ASC")
	abstract public Flowable<List<SocialNetwork>> getByMenuItemId(Long menuItemId);

	@Query("SELECT * FROM " + TABLE_NAME + " WHERE caption = :caption ")
	abstract public Single<SocialNetwork> getByCaption(String caption);
}
