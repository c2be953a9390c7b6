/*
 * Room data access for the institute table, adding queries that reach institutes through the
 * person_institute link table to the generic AbstractDao members. Reads that observe the table
 * return RxJava types, while load, exists, existsOlder and updatedOn run on the calling thread.
 * Rows are pruned and counted per event, and the sync flag is set by id.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ancestor.AbstractDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Institute;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

@Dao
public abstract class InstituteDao extends AbstractDao<Institute> {

    public static final String TABLE_NAME = "institute";

    @Override
    @Query("SELECT * FROM " + TABLE_NAME)
    public abstract Flowable<List<Institute>> get();

    @Override
    @Query("SELECT * FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1")
    public abstract Maybe<Institute> get(long id);

    @Override
    @Query("SELECT * FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1")
    public abstract Institute load(long id);

    /**
     * Joins through person_institute, so a person with no links yields an empty list, and a null
     * personID matches nothing because SQL equality with NULL is never true.
     */
    @Query("SELECT i.* FROM " + TABLE_NAME + " i, person_institute pi WHERE pi.person_id = :personID and i.id = pi.institute_id ORDER BY i.title")
    public abstract Flowable<List<Institute>> getByPersonID(Long personID);

    /**
     * Walks from programme item to person to institute; with no DISTINCT, an institute shared by
     * two persons of the item appears twice in the sorted list.
     */
    @Query("SELECT i.* FROM " + TABLE_NAME + " i, programme_item_person pip, person_institute pi, person p WHERE pip.programme_item_id = :programmeItemID and pip.person_id = p.id and pi.person_id = p.id and i.id = pi.institute_id ORDER BY i.title")
    public abstract Flowable<List<Institute>> getByProgrammeItemID(Long programmeItemID);

    @Override
    @Query("DELETE FROM " + TABLE_NAME)
    public abstract void deleteAll();

    /**
     * Deletes only rows of the given event whose id is absent from ids; rows of other events are
     * kept whatever their id, and a null eventId deletes nothing.
     */
    @Query("DELETE FROM " + TABLE_NAME + " WHERE id NOT IN (:ids) and event_id = :eventId")
    public abstract void deleteExcept(long[] ids, Long eventId);

    @Override
    @Query("UPDATE " + TABLE_NAME + " SET sync = :sync WHERE id IN (:ids)")
    public abstract void setSync(boolean sync, long[] ids);

    @Override
    @Query("SELECT count(*) FROM " + TABLE_NAME)
    public abstract Single<Long> count();

    @Query("SELECT count(*) FROM " + TABLE_NAME + " WHERE event_id = :eventId")
    public abstract Single<Long> count(Long eventId);

    @Override
    @Query("SELECT EXISTS(SELECT 1 FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1)")
    public abstract boolean exists(long id);

    /**
     * True only when the row exists and its stored updated_on is missing or earlier than
     * updatedOn, so a row stored with a null updated_on gives true for any argument.
     */
    @Override
    @Query("SELECT EXISTS(SELECT 1 FROM " + TABLE_NAME + " WHERE id = :id and (updated_on is null or updated_on < :updatedOn) LIMIT 1)")
    public abstract boolean existsOlder(long id, Date updatedOn);

    @Override
    @Query("SELECT updated_on FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1")
    public abstract Date updatedOn(long id);
}
