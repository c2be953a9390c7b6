/*
 * Declares the Room queries for person rows, returning RxJava types (Single, Maybe, Flowable) for
 * observed or deferred reads and plain values for blocking calls. Chair lookups and programme-item
 * lookups join person to programme_item_person on person_id. The sync flag and updated_on column
 * let callers compare stored timestamps and mark rows by id or by event.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ancestor.AbstractDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Person;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

@Dao
public abstract class PersonDao extends AbstractDao<Person> {

    /**
     * Concatenated into every query string, so it must match the table name Room uses for Person.
     */
    public static final String TABLE_NAME = "person";

    @Query("SELECT count(*) FROM " + TABLE_NAME
            + " WHERE speaker = 1")
    public abstract Single<Long> countSpeakers();

    /**
     * DISTINCT counts each person once, so someone chairing three items adds one, not three.
     */
    @Query("SELECT "
            + "count(DISTINCT p.id) FROM "
            + TABLE_NAME + " p, "
            + "programme_item_person pip "
            + "WHERE pip.person_id = p.id and "
            + "pip.option_chair = 1")
    public abstract Single<Long> countChairs();

    /**
     * The Maybe completes empty when no row has this id.
     */
    @Override
    @Query("SELECT * FROM " + PersonDao.TABLE_NAME
            + " WHERE id = :id LIMIT 1")
    public abstract Maybe<Person> get(final long id);

    /**
     * Runs synchronously on the calling thread and yields null when no row matches.
     */
    @Override
    @Query("SELECT * FROM " + PersonDao.TABLE_NAME
            + " WHERE id = :id LIMIT 1")
    public abstract Person load(final long id);

    @Override
    @Query("SELECT * FROM " + PersonDao.TABLE_NAME
            + " ORDER BY last_name")
    public abstract Flowable<List<Person>> get();

    @Query("SELECT * FROM " + TABLE_NAME
            + " WHERE speaker = 1 ORDER BY last_name")
    public abstract Flowable<List<Person>> getSpeakers();

    @Query("SELECT DISTINCT p.* FROM "
            + TABLE_NAME + " p, "
            + "programme_item_person pip "
            + "WHERE pip.person_id = p.id and "
            + "pip.option_chair = 1 ORDER BY p.last_name")
    public abstract Flowable<List<Person>> getChairs();

    /**
     * Only the columns are upper-cased, so the caller must pass upper-case text with its own
     * wildcards; for example "%NOV%" matches a last name "Novak".
     */
    @Query("SELECT * FROM " + PersonDao.TABLE_NAME
            + " WHERE (UPPER(first_name) LIKE :query or UPPER(last_name) LIKE :query) ORDER BY last_name")
    public abstract Flowable<List<Person>> search(final String query);

    /**
     * There is no DISTINCT here, so a person linked twice to the item appears twice, in link
     * sequence order.
     */
    @Query("SELECT p.* FROM " + PersonDao.TABLE_NAME + " p, "
            + "programme_item_person pip "
            + "WHERE pip.person_id = p.id and "
            + "pip.programme_item_id = :programmeItemID ORDER BY "
            + "pip.sequence"
    )
    public abstract Flowable<List<Person>> getByProgrammeItemID(final Long programmeItemID);

    @Override
    @Query("SELECT count(*) FROM " + PersonDao.TABLE_NAME )
    public abstract Single<Long> count();

    @Query("SELECT count(*) FROM " + PersonDao.TABLE_NAME + " WHERE event_id = :eventId" )
    public abstract Single<Long> count(final Long eventId);

    @Override
    @Query("DELETE FROM " + PersonDao.TABLE_NAME)
    public abstract void deleteAll();

    @Query("DELETE FROM " + PersonDao.TABLE_NAME
            + " WHERE id NOT IN (:ids)")
    public abstract void deleteExcept(final long[] ids);

    /**
     * Rows of other events are kept even when their ids are absent from the array.
     */
    @Query("DELETE FROM " + PersonDao.TABLE_NAME
            + " WHERE id NOT IN (:ids) and event_id = :eventId")
    public abstract void deleteExcept(final long[] ids, final Long eventId);

    @Override
    @Query("SELECT EXISTS(SELECT 1 FROM " + PersonDao.TABLE_NAME
            + " WHERE id = :id LIMIT 1)")
    public abstract boolean exists(final long id);

    @Override
    @Query("UPDATE " + PersonDao.TABLE_NAME
            + " SET sync = :sync WHERE id IN (:ids)")
    public abstract void setSync(final boolean sync, final long[] ids);

    @Query("UPDATE " + PersonDao.TABLE_NAME
            + " SET sync = :sync WHERE event_id = :eventId")
    public abstract void setSync(final boolean sync, final Long eventId);

    @Override
    @Query("SELECT updated_on FROM " + PersonDao.TABLE_NAME
            + " WHERE id = :id LIMIT 1")
    public abstract Date updatedOn(final long id);

    /**
     * Returns true only for a stored row whose timestamp is null or earlier; for example, stored
     * 10:00 and passed 11:00 gives true, while a missing id gives false.
     */
    @Override
    @Query("SELECT EXISTS(SELECT 1 FROM " + PersonDao.TABLE_NAME
            + " WHERE id = :id and (updated_on is null or updated_on < :updatedOn) LIMIT 1)")
    public abstract boolean existsOlder(final long id, final Date updatedOn);
}
