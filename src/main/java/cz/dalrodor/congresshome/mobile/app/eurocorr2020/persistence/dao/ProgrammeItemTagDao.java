package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ancestor.AbstractDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItemTag;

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
public abstract class ProgrammeItemTagDao extends AbstractDao<ProgrammeItemTag> {

	public static final String TABLE_NAME = "programme_item_tag";

	@Query("SELECT * FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1")
	public abstract Maybe<ProgrammeItemTag> get(long id);

	@Query("SELECT * FROM " + TABLE_NAME + " WHERE programme_item_id IN (:ids)")
	public abstract Single<List<ProgrammeItemTag>> getForParents(long[] ids);

	@Query("SELECT i.* FROM " + TABLE_NAME + " i,programme_item pi, programme_hall ph, programme_day pd  WHERE pd.programme_id IN (:ids) and ph.programme_day_id = pd.id and pi.programme_hall_id = ph.id and i.programme_item_id = pi.id")
	abstract public Single<List<ProgrammeItemTag>> getForProgrammes(long[] ids);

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
	public abstract ProgrammeItemTag load(long id);

	@Override
	@Query("SELECT * FROM " + TABLE_NAME)
	public abstract Flowable<List<ProgrammeItemTag>> get();

	@Override
	@Query("DELETE FROM " + TABLE_NAME)
	public abstract void deleteAll();

	@Override
	@Query("SELECT EXISTS(SELECT 1 FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1)")
	public abstract boolean exists(long id);

	@Override
	@Query("SELECT count(*) FROM " + TABLE_NAME)
	public abstract Single<Long> count();

	@Query("SELECT count(*) FROM " + TABLE_NAME + " WHERE programme_item_id = :programmeItemId")
	public abstract Single<Long> count(Long programmeItemId);
	
	@Query("UPDATE " + TABLE_NAME + " SET sync = :sync WHERE id IN (:ids)")
	public abstract void setSync(boolean sync, long ids[]);

	@Query("UPDATE " + TABLE_NAME + " SET sync = :sync WHERE programme_item_id = :programmeItemId")
	public abstract void setSync(boolean sync, Long programmeItemId);

	@Query("DELETE FROM " + TABLE_NAME + " WHERE sync = :sync and programme_item_id = :programmeItemId")
	public abstract void deleteAllSync(boolean sync, Long programmeItemId);

	@Query("DELETE FROM " + TABLE_NAME + " WHERE id NOT IN (:ids) and programme_item_id = :programmeItemId")
	public abstract void deleteExcept(long ids[], Long programmeItemId);

}
