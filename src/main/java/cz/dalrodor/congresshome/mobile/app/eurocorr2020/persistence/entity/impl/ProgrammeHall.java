/*
 * Maps a hall within one programme day to the programme_hall table, tied to that day by
 * programme_day_id. The foreign key is deferred and cascades deletes, so removing a day, or the
 * programme above it, removes its halls. Items scheduled in the hall sit in an ignored list that
 * Room does not persist; loaders fill it with setProgrammeItems. toString yields the caption, so
 * anything printing a hall shows its name.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Ignore;
import android.support.annotation.NonNull;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.BaseEntity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.IHasSequence;

import java.util.List;

import static android.arch.persistence.room.ForeignKey.CASCADE;

@Entity(
        tableName = ProgrammeHall.TABLE_NAME,
        foreignKeys = {
                @ForeignKey(entity = ProgrammeDay.class, parentColumns = "id", childColumns = "programme_day_id", deferred = true, onDelete = CASCADE)
        }
)
public class ProgrammeHall extends BaseEntity implements IHasSequence {

    public static final String TABLE_NAME = "programme_hall";

    @NonNull
    @ColumnInfo(name = "sequence")
    private Integer sequence;
    @ColumnInfo(name = "caption")
    @NonNull
    private String caption;
    // Optional text; unlike caption it carries no @NonNull, so Room allows this column to be null.
    @ColumnInfo(name = "description")
    private String description;

    // Id of the owning day, indexed for lookups of all halls on one day; it must name an existing
    // day by the time the transaction commits.
    @ColumnInfo(index = true, name = "programme_day_id")
    @NonNull
    private Long programmeDay;

    @Ignore
    private List<ProgrammeItem> programmeItems;

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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
    public Long getProgrammeDay() {
        return programmeDay;
    }

    public void setProgrammeDay(@NonNull Long programmeDay) {
        this.programmeDay = programmeDay;
    }

    public List<ProgrammeItem> getProgrammeItems() {
        return programmeItems;
    }

    public void setProgrammeItems(List<ProgrammeItem> programmeItems) {
        this.programmeItems = programmeItems;
    }

    @Override
    public String toString() {
        return getCaption();
    }
}
