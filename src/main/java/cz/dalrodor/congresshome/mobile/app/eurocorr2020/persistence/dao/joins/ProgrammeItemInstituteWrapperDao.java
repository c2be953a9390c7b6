/*
 * Declares a Room query that streams the institute link rows of one programme item, ordered by
 * sequence, each wrapped as a ProgrammeItemInstituteWrapper.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.joins;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Transaction;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.ProgrammeItemInstituteWrapper;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public abstract class ProgrammeItemInstituteWrapperDao {

    public static final String TABLE_NAME = "programme_item_institute";

    /**
     * Transaction makes Room run this read inside one database transaction, and the Flowable
     * re-emits the list when the observed tables change.
     */
    @Transaction
    @Query("SELECT pii.* FROM " + TABLE_NAME + " pii WHERE pii.programme_item_id = :programmeItemID ORDER BY pii.sequence")
    public abstract Flowable<List<ProgrammeItemInstituteWrapper>> getByProgrammeItemID(Long programmeItemID);

}
