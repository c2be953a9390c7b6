/*
 * Maps one row of the programme table, which belongs to a menu item through the menuitem_id
 * column. The foreign key is deferred, so a transaction may insert a programme before its menu
 * item as long as both exist at commit. Deleting the menu item deletes the programme with it. The
 * programme's days are held in an ignored list that Room neither reads nor writes, so code that
 * loads a programme must fill it separately with setProgrammeDays.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Ignore;
import android.support.annotation.NonNull;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.BaseEntity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.IHasSequence;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.ProgrammeOptions;

import java.util.List;

import static android.arch.persistence.room.ForeignKey.CASCADE;

@Entity(
        tableName = Programme.TABLE_NAME,
        foreignKeys = {
                @ForeignKey(entity = MenuItem.class, parentColumns = "id", childColumns = "menuitem_id", deferred = true, onDelete = CASCADE)
        }
)
public class Programme extends BaseEntity implements IHasSequence {

    public static final String TABLE_NAME = "programme";

    @NonNull
    @ColumnInfo(name = "sequence")
    private Integer sequence;
    @ColumnInfo(name = "caption")
    @NonNull
    private String caption;
    // Room flattens the fields of ProgrammeOptions into columns of this same table rather than a
    // separate one.
    @Embedded
    private ProgrammeOptions options;

    // Holds the parent menu item's id, not an object; the column index speeds up lookups of all
    // programmes for one menu item.
    @ColumnInfo(index = true, name = "menuitem_id")
    @NonNull
    private Long menuItem;

    @Ignore
    private List<ProgrammeDay> programmeDays;

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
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
    public Long getMenuItem() {
        return menuItem;
    }

    public void setMenuItem(@NonNull Long menuItem) {
        this.menuItem = menuItem;
    }

    public ProgrammeOptions getOptions() {
        return options;
    }

    public void setOptions(ProgrammeOptions options) {
        this.options = options;
    }

    public List<ProgrammeDay> getProgrammeDays() {
        return programmeDays;
    }

    public void setProgrammeDays(List<ProgrammeDay> programmeDays) {
        this.programmeDays = programmeDays;
    }

    @Override
    public String toString() {
        return getCaption();
    }


}
