/*
 * Room query result joining a ProgrammeItem with its tag links. Room loads every ProgrammeItemTag
 * row whose programme_item_id matches the item's id and wraps each one as a
 * ProgrammeItemTagWrapper. Callers read the links sorted by sequence or flatten them to
 * ProgrammeTag objects with getTags. Equality rests only on the item id.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins;

import android.annotation.SuppressLint;
import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Relation;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItemTag;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeTag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class ProgrammeItemWrapper {

    @Embedded
    public ProgrammeItem item;

    @Relation(
            entity = ProgrammeItemTag.class,
            parentColumn = "id",
            entityColumn = "programme_item_id"
    )
    public List<ProgrammeItemTagWrapper> programmeItemTags;

    public ProgrammeItemWrapper() {
    }

    public ProgrammeItem getItem() {
        return item;
    }

    public void setItem(ProgrammeItem item) {
        this.item = item;
    }

    /**
     * Sorts the stored list in place on every call, ascending by each link's sequence, so links
     * stored as 3, 1, 2 come back as 1, 2, 3. The list must be non-null, which
     * hasProgrammeItemTags can check first.
     */
    public List<ProgrammeItemTagWrapper> getProgrammeItemTags() {

        Collections.sort(programmeItemTags, new Comparator<ProgrammeItemTagWrapper>() {
            @Override
            public int compare(ProgrammeItemTagWrapper o1, ProgrammeItemTagWrapper o2) {
                return o1.getItem().getSequence().compareTo(o2.getItem().getSequence());
            }
        });

        return programmeItemTags;
    }

    public boolean hasProgrammeItemTags() {
        return !(programmeItemTags == null || programmeItemTags.isEmpty());
    }

    public void setProgrammeItemTags(List<ProgrammeItemTagWrapper> programmeItemTags) {
        this.programmeItemTags = programmeItemTags;
    }

    /**
     * Builds a new list in sequence order, taking only the first ProgrammeTag of each link
     * wrapper; calling it also reorders the stored links.
     */
    public List<ProgrammeTag> getTags() {
        List<ProgrammeTag> tags = new ArrayList<>();

        for (ProgrammeItemTagWrapper itemTagWrapper : getProgrammeItemTags()) {
            tags.add(itemTagWrapper.getProgrammeTags().get(0));
        }

        return tags;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        ProgrammeItemWrapper other = (ProgrammeItemWrapper) obj;

        // Two wrappers are equal when their items' ids are equal, and also when both ids are null.
        return Objects.equals(getItem().getId(), other.getItem().getId());
    }

    @SuppressLint("DefaultLocale")
    @Override
    public String toString() {

        // Gives the caption followed by the sequence in brackets; for example, caption Opening
        // with sequence 2 gives Opening[2].
        return String.format("%s[%s]", getItem().getCaption(), getItem().getSequence());
    }

}
