/*
 * Declares a Room query that streams the person link rows of one programme item, ordered by
 * sequence, each wrapped as a ProgrammeItemPersonWrapper.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.joins;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Transaction;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.ProgrammeItemPersonWrapper;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public abstract class ProgrammeItemPersonWrapperDao {

    public static final String TABLE_NAME = "programme_item_person";

    /**
     * Transaction makes Room run this read inside one database transaction, and the Flowable
     * re-emits whenever the observed tables change.
     */
    @Transaction
    @Query("SELECT pip.* FROM " + TABLE_NAME + " pip WHERE pip.programme_item_id = :programmeItemID ORDER BY pip.sequence")
    public abstract Flowable<List<ProgrammeItemPersonWrapper>> getByProgrammeItemID(Long programmeItemID);

}
