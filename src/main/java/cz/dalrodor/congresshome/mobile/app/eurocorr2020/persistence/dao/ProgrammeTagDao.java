package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ancestor.AbstractDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeTag;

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
public abstract class ProgrammeTagDao extends AbstractDao<ProgrammeTag> {

	public static final String TABLE_NAME = "programme_tag";

	@Query("SELECT * FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1")
	public abstract Maybe<ProgrammeTag> get(long id);

	@Query("SELECT * FROM " + TABLE_NAME + " WHERE programme_id IN (:ids)")
	public abstract Single<List<ProgrammeTag>> getForParents(long[] ids);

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
	public abstract ProgrammeTag load(long id);

	@Override
	@Query("SELECT * FROM " + TABLE_NAME)
	public abstract Flowable<List<ProgrammeTag>> get();

	@Override
	@Query("DELETE FROM " + TABLE_NAME)
	public abstract void deleteAll();


	@Override
	@Query("SELECT EXISTS(SELECT 1 FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1)")
	public abstract boolean exists(long id);

	@Override
	@Query("SELECT count(*) FROM " + TABLE_NAME)
	public abstract Single<Long> count();

	@Query("SELECT count(*) FROM " + TABLE_NAME + " WHERE programme_id = :programmeId")
	public abstract Single<Long> count(Long programmeId);

	@Query("UPDATE " + TABLE_NAME + " SET sync = :sync WHERE id IN (:ids)")
	public abstract void setSync(boolean sync, long ids[]);

	@Query("UPDATE " + TABLE_NAME + " SET sync = :sync WHERE programme_id = :programmeId")
	public abstract void setSync(boolean sync, Long programmeId);

	@Query("DELETE FROM " + TABLE_NAME + " WHERE sync = :sync and programme_id = :programmeId")
	public abstract void deleteAllSync(boolean sync, Long programmeId);

	@Query("DELETE FROM " + TABLE_NAME + " WHERE id NOT IN (:ids) and programme_id = :programmeId")
	public abstract void deleteExcept(long ids[], Long programmeId);

	@Query("DELETE FROM " + TABLE_NAME + " WHERE id IN (SELECT p.id FROM " +
			TABLE_NAME + " p WHERE " +
			"p.programme_id IN (:programmeIds) and " +
			"NOT EXISTS(SELECT pit.id from programme_item_tag pit WHERE pit.programme_tag_id = p.id))")
	public abstract void deleteUnused(long programmeIds[]);

	@Query("SELECT * FROM " + TABLE_NAME + " ORDER BY programme_id, sequence")
	public abstract Flowable<List<ProgrammeTag>> getOrdered();

	@Query("SELECT * FROM " + TABLE_NAME + " WHERE programme_id = :programmeID ORDER BY sequence")
	public abstract Flowable<List<ProgrammeTag>> getByProgrammeID(Long programmeID);

	@Query("SELECT pt.* FROM " + TABLE_NAME + " pt, programme_item_tag pit " +
			"WHERE pit.programme_tag_id = pt.id and " +
			"pit.programme_item_id = :programmeItemID ORDER BY pit.sequence")
	public abstract Flowable<List<ProgrammeTag>> getByProgrammeItemID(Long programmeItemID);

	@Query("SELECT * FROM " + TABLE_NAME + " pt WHERE " +
			"pt.programme_id IN (:programmeIds) and " +
			"NOT EXISTS(SELECT id from programme_item_tag pit WHERE pit.programme_tag_id = pt.id)")
	public abstract Flowable<List<ProgrammeTag>> getUnused(long programmeIds[]);

	@Query("SELECT * FROM " + TABLE_NAME + " WHERE caption = :caption ")
	public abstract Single<ProgrammeTag> getByCaption(String caption);

}
