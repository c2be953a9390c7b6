/*
 * Room data access for person_institute rows, grouped per person through person_id. Reads by id
 * come as Maybe or a blocking load, the full list as a Flowable, and counts as Single. Stale rows
 * of one person are removed with deleteExcept, while the sync flag here is set only by id.
 * updatedOn and existsOlder compare stored timestamps with incoming ones.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ancestor.AbstractDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.PersonInstitute;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

@Dao
public abstract class PersonInstituteDao extends AbstractDao<PersonInstitute> {

    public static final String TABLE_NAME = "person_institute";

    @Override
    @Query("SELECT * FROM " + PersonInstituteDao.TABLE_NAME
            + " WHERE id = :id LIMIT 1")
    public abstract Maybe<PersonInstitute> get(final long id);

    @Override
    @Query("SELECT * FROM " + PersonInstituteDao.TABLE_NAME
            + " WHERE id = :id LIMIT 1")
    public abstract PersonInstitute load(final long id);

    /**
     * No ORDER BY, so list order is left to SQLite; the stream re-emits whenever person_institute
     * changes.
     */
    @Override
    @Query("SELECT * FROM " + PersonInstituteDao.TABLE_NAME
            )
    public abstract Flowable<List<PersonInstitute>> get();

    @Override
    @Query("SELECT count(*) FROM " + PersonInstituteDao.TABLE_NAME )
    public abstract Single<Long> count();

    @Query("SELECT count(*) FROM " + PersonInstituteDao.TABLE_NAME + " WHERE person_id = :personId" )
    public abstract Single<Long> count(final Long personId);

    @Override
    @Query("DELETE FROM " + PersonInstituteDao.TABLE_NAME)
    public abstract void deleteAll();

    /**
     * Only rows of the given person are considered: with ids {7} for person 4, row 7 stays and
     * every other row of person 4 is deleted.
     */
    @Query("DELETE FROM " + PersonInstituteDao.TABLE_NAME
            + " WHERE id NOT IN (:ids) and person_id = :personId")
    public abstract void deleteExcept(final long[] ids, final Long personId);

    @Override
    @Query("SELECT EXISTS(SELECT 1 FROM " + PersonInstituteDao.TABLE_NAME
            + " WHERE id = :id LIMIT 1)")
    public abstract boolean exists(final long id);

    @Override
    @Query("UPDATE " + PersonInstituteDao.TABLE_NAME
            + " SET sync = :sync WHERE id IN (:ids)")
    public abstract void setSync(final boolean sync, final long[] ids);

    @Override
    @Query("SELECT updated_on FROM " + PersonInstituteDao.TABLE_NAME
            + " WHERE id = :id LIMIT 1")
    public abstract Date updatedOn(final long id);

    /**
     * True only for an existing row whose updated_on is null or earlier. If updatedOn itself is
     * null, the comparison is never true, so only rows with a null stored time match.
     */
    @Override
    @Query("SELECT EXISTS(SELECT 1 FROM " + PersonInstituteDao.TABLE_NAME
            + " WHERE id = :id and (updated_on is null or updated_on < :updatedOn) LIMIT 1)")
    public abstract boolean existsOlder(final long id, final Date updatedOn);
}
