/*
 * Joins a programme-item-tag row to the programme tags it points at. Room fills item from that row
 * and programmeTags with each ProgrammeTag whose id equals the row's programme_tag_id. The
 * relation therefore runs from the row's own column to the tag's id, the reverse of the
 * parent-to-child joins. The list keeps Room's order, and hasProgrammeTags reports whether any tag
 * matched.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins;

import android.annotation.SuppressLint;
import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Relation;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItemTag;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeTag;

import java.util.List;
import java.util.Objects;

public class ProgrammeItemTagWrapper {

    @Embedded
    public ProgrammeItemTag item;

    @Relation(
            entity = ProgrammeTag.class,
            parentColumn = "programme_tag_id",
            entityColumn = "id"
    )
    public List<ProgrammeTag> programmeTags;

    public ProgrammeItemTagWrapper() {
    }

    public ProgrammeItemTag getItem() {
        return item;
    }

    public void setItem(ProgrammeItemTag item) {
        this.item = item;
    }

    public List<ProgrammeTag> getProgrammeTags() {
        return programmeTags;
    }

    public boolean hasProgrammeTags() {
        // A null list, as in a wrapper built by hand without tags, counts the same as an empty
        // one.
        return !(programmeTags == null || programmeTags.isEmpty());
    }

    public void setProgrammeTags(List<ProgrammeTag> programmeTags) {
        this.programmeTags = programmeTags;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        ProgrammeItemTagWrapper other = (ProgrammeItemTagWrapper) obj;

        // Two wrappers are equal when their tag rows share an id, compared null-safely.
        return Objects.equals(getItem().getId(), other.getItem().getId());
    }

    @SuppressLint("DefaultLocale")
    @Override
    public String toString() {

        // Prints the row's id and sequence, so id 7 with sequence 2 gives "7[2]".
        return String.format("%s[%s]", getItem().getId(), getItem().getSequence());
    }

}
