/*
 * Maps a link row between a programme item and a programme tag, ordered by sequence, in
 * programme_item_tag. Both foreign keys are deferred and cascade on delete, so removing the item
 * or the tag removes the link, and the check waits until commit. Only the tag id is persisted; the
 * ProgrammeTag object sits in an ignored field that loaders fill. This class does not keep that
 * object in step with programmeTagId.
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
        tableName = ProgrammeItemTag.TABLE_NAME,
        foreignKeys = {
                @ForeignKey(entity = ProgrammeItem.class, parentColumns = "id", childColumns = "programme_item_id", deferred = true, onDelete = CASCADE),
                @ForeignKey(entity = ProgrammeTag.class, parentColumns = "id", childColumns = "programme_tag_id", deferred = true, onDelete = CASCADE)
        }
)
public class ProgrammeItemTag extends BaseEntity implements IHasSequence {

    public static final String TABLE_NAME = "programme_item_tag";

    @NonNull
    @ColumnInfo(name = "sequence")
    private Integer sequence;

    // Indexed, like the tag id, so all tags of one item can be fetched without a full scan.
    @ColumnInfo(index = true, name = "programme_item_id")
    @NonNull
    private Long programmeItem;

    // Indexed so the links of one tag can be found without a full scan; it must name an existing
    // tag when the transaction commits.
    @ColumnInfo(index = true, name = "programme_tag_id")
    @NonNull
    private Long programmeTagId;

    @Ignore
    private ProgrammeTag programmeTag;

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

    public ProgrammeTag getProgrammeTag() {
        return programmeTag;
    }

    public void setProgrammeTag(ProgrammeTag programmeTag) {
        this.programmeTag = programmeTag;
    }

    @NonNull
    public Long getProgrammeTagId() {
        return programmeTagId;
    }

    public void setProgrammeTagId(@NonNull Long programmeTagId) {
        this.programmeTagId = programmeTagId;
    }
}
