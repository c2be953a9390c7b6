/*
 * Room entity for the programme_tag table: a captioned, optionally coloured label that belongs to
 * one Programme row through programme_id. It exposes its integer sequence through IHasSequence,
 * and toString returns the caption.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.support.annotation.NonNull;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.BaseEntity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.IHasSequence;

import static android.arch.persistence.room.ForeignKey.CASCADE;

/**
 * The foreign key ties programme_id to Programme.id. CASCADE means deleting a programme deletes
 * its tags. Because the check is deferred, it runs at transaction commit, so a tag and its
 * programme may be inserted in either order within one transaction.
 */
@Entity(
        tableName = ProgrammeTag.TABLE_NAME,
        foreignKeys = {
                @ForeignKey(entity = Programme.class, parentColumns = "id", childColumns = "programme_id", deferred = true, onDelete = CASCADE)
        }
)
public class ProgrammeTag extends BaseEntity implements IHasSequence {

    public static final String TABLE_NAME = "programme_tag";

    // Caption, sequence and programme id are NOT NULL columns because of @NonNull, so the database
    // rejects a tag saved with any of them unset.
    @ColumnInfo(name = "caption")
    @NonNull
    private String caption;

    @ColumnInfo(name = "description")
    private String description;

    @ColumnInfo(name = "code")
    private String code;

    @ColumnInfo(name = "color")
    private String color;

    @ColumnInfo(name = "sequence")
    @NonNull
    private Integer sequence;

    // The column is indexed because it is the child column of the foreign key; without the index,
    // each cascade or lookup by programme would scan the whole table.
    @ColumnInfo(index = true, name = "programme_id")
    @NonNull
    private Long programme;

    @NonNull
    public String getCaption() {
        return caption;
    }

    public void setCaption(@NonNull String caption) {
        this.caption = caption;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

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
    public Long getProgramme() {
        return programme;
    }

    public void setProgramme(@NonNull Long programme) {
        this.programme = programme;
    }

    @Override
    public String toString() {
        return getCaption();
    }
}
