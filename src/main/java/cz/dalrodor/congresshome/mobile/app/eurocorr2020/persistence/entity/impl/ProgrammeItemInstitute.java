/*
 * Maps a link row between a programme item and an institute, with an order number, in the
 * programme_item_institute table. Both ids are deferred, cascading foreign keys, so deleting
 * either the item or the institute deletes the link. Because the keys are deferred, a transaction
 * may insert the link before either end, as long as both exist at commit. Only the id is stored;
 * the Institute object sits in an ignored field that loading code fills.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Ignore;
import android.support.annotation.NonNull;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.BaseEntity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.IHasSequence;

import static android.arch.persistence.room.ForeignKey.CASCADE;

@Entity(
        tableName = ProgrammeItemInstitute.TABLE_NAME,
        foreignKeys = {
                @ForeignKey(entity = ProgrammeItem.class, parentColumns = "id", childColumns = "programme_item_id", deferred = true, onDelete = CASCADE),
                @ForeignKey(entity = Institute.class, parentColumns = "id", childColumns = "institute_id", deferred = true, onDelete = CASCADE)
        }
)
public class ProgrammeItemInstitute extends BaseEntity implements IHasSequence {

    public static final String TABLE_NAME = "programme_item_institute";

    @NonNull
    @ColumnInfo(name = "sequence")
    private Integer sequence;

    @ColumnInfo(index = true, name = "programme_item_id")
    @NonNull
    private Long programmeItem;

    // Stored id of the institute, kept apart from the institute field below so the row can be
    // written without loading the Institute object.
    @ColumnInfo(index = true, name = "institute_id")
    @NonNull
    private Long instituteId;

    @Ignore
    private Institute institute;

    @Override
    @NonNull
    public Integer getSequence() {
        return sequence;
    }

    @Override
    public void setSequence(@NonNull Integer sequence) {
        this.sequence = sequence;
    }

    @NonNull
    public Long getProgrammeItem() {
        return programmeItem;
    }

    public void setProgrammeItem(@NonNull Long programmeItem) {
        this.programmeItem = programmeItem;
    }

    public Institute getInstitute() {
        return institute;
    }

    public void setInstitute(Institute institute) {
        this.institute = institute;
    }

    @NonNull
    public Long getInstituteId() {
        return instituteId;
    }

    public void setInstituteId(@NonNull Long instituteId) {
        this.instituteId = instituteId;
    }
}
