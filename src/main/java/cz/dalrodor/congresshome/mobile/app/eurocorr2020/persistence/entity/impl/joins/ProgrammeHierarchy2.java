/*
 * Builds a programme tree in which the parent and each child are ProgrammeItemWrapper objects
 * rather than bare items. Room embeds the parent wrapper's columns in item. Querying the
 * ProgrammeItem table, it builds a wrapper for each row whose parent_id equals the parent's id.
 * Equality, ordering and text all go through the wrapped item's id, sequence and caption.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins;

import android.annotation.SuppressLint;
import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Relation;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class ProgrammeHierarchy2 {

    @Embedded
    public ProgrammeItemWrapper item;

    /**
     * entity names the table to query because the list holds wrappers, not the entity type itself.
     */
    @Relation(
            entity = ProgrammeItem.class,
            parentColumn = "id",
            entityColumn = "parent_id"
    )
    public List<ProgrammeItemWrapper> children;

    public ProgrammeHierarchy2() {
    }

    public ProgrammeItemWrapper getItemWrapper() {
        return item;
    }

    public void setItem(ProgrammeItemWrapper item) {
        this.item = item;
    }

    public List<ProgrammeItemWrapper> getChildren() {

        // Sorts in place by the wrapped items' sequence on each read, and because setChildren does
        // no sorting, the list stays unsorted until this runs.
        Collections.sort(children, new Comparator<ProgrammeItemWrapper>() {
            @Override
            public int compare(ProgrammeItemWrapper o1, ProgrammeItemWrapper o2) {
                return o1.getItem().getSequence().compareTo(o2.getItem().getSequence());
            }
        });

        return children;

    }

    public boolean hasChildren() {
        return (null != children && !children.isEmpty());
    }

    public void setChildren(List<ProgrammeItemWrapper> children) {
        this.children = children;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        ProgrammeHierarchy2 other = (ProgrammeHierarchy2) obj;

        // Compares only the wrapped items' ids, null-safely, so children never affect equality.
        return Objects.equals(getItemWrapper().getItem().getId(), other.getItemWrapper().getItem().getId());
    }

    @SuppressLint("DefaultLocale")
    @Override
    public String toString() {

        return String.format("%s[%s]", getItemWrapper().getItem().getCaption(), getItemWrapper().getItem().getSequence());
    }

}
