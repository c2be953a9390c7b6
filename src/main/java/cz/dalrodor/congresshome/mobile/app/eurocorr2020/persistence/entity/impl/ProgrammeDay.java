/*
 * Maps one day of a programme to the programme_day table, linked to its programme by programme_id.
 * The foreign key is deferred and cascading: deleting a programme removes its days, and the link
 * is checked only when the transaction commits. Each day stores a required date and caption plus
 * an optional description. Its halls are kept in a list that Room ignores, so they must be
 * attached with setProgrammeHalls after loading.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Ignore;
import android.support.annotation.NonNull;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.BaseEntity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.IHasSequence;

import java.util.Date;
import java.util.List;

import static android.arch.persistence.room.ForeignKey.CASCADE;

@Entity(
        tableName = ProgrammeDay.TABLE_NAME,
        foreignKeys = {
                @ForeignKey(entity = Programme.class, parentColumns = "id", childColumns = "programme_id", deferred = true, onDelete = CASCADE)
        }
)
public class ProgrammeDay extends BaseEntity implements IHasSequence {

    public static final String TABLE_NAME = "programme_day";

    @NonNull
    @ColumnInfo(name = "sequence")
    private Integer sequence;
    @ColumnInfo(name = "caption")
    @NonNull
    private String caption;
    @ColumnInfo(name = "day")
    @NonNull
    private Date day;
    @ColumnInfo(name = "description")
    private String description;

    // Id of the owning programme; the index lets all days of one programme be loaded without
    // scanning the whole table.
    @ColumnInfo(index = true, name = "programme_id")
    @NonNull
    private Long programme;

    @Ignore
    private List<ProgrammeHall> programmeHalls;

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

    @NonNull
    public Date getDay() {
        return day;
    }

    public void setDay(@NonNull Date day) {
        this.day = day;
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

    public List<ProgrammeHall> getProgrammeHalls() {
        return programmeHalls;
    }

    public void setProgrammeHalls(List<ProgrammeHall> programmeHalls) {
        this.programmeHalls = programmeHalls;
    }




}
