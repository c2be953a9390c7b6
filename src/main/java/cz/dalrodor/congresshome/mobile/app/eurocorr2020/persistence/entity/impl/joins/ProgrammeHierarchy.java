/*
 * Bundles a programme item with its sub-items from Room and with a hall that callers attach
 * themselves. Room fills item from the parent and children with each programme item whose
 * parent_id matches its id. Room skips hall, so it stays null until it is set. Both getChildren
 * and setChildren order the children by sequence, and hasChildren lets callers test for children
 * without touching a null list.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins;

import android.annotation.SuppressLint;
import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.Relation;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeHall;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ProgrammeHierarchy {

    @Embedded
    public ProgrammeItem item;

    @Ignore
    public ProgrammeHall hall;

    @Relation(parentColumn = "id", entityColumn = "parent_id")
    public List<ProgrammeItem> children;

    public ProgrammeHierarchy() {
    }

    public ProgrammeItem getItem() {
        return item;
    }

    public void setItem(ProgrammeItem item) {
        this.item = item;
    }

    public ProgrammeHall getHall() {
        return hall;
    }

    public void setHall(ProgrammeHall hall) {
        this.hall = hall;
    }

    public List<ProgrammeItem> getChildren() {

        // Sorts in place on every read: sequences 3, 1, 2 become 1, 2, 3, and the list stays
        // reordered for any other holder of it.
        Collections.sort(children, new Comparator<ProgrammeItem>() {
            @Override
            public int compare(ProgrammeItem o1, ProgrammeItem o2) {
                return o1.getSequence().compareTo(o2.getSequence());
            }
        });

        return children;

    }

    public boolean hasChildren() {
        // A null list and an empty list both count as no children.
        return (null != children && !children.isEmpty());
    }

    public void setChildren(List<ProgrammeItem> children) {
        this.children = children;

        // The passed list itself is sorted, so the caller's list is reordered too, and a null
        // argument fails at this sort.
        Collections.sort(this.children, new Comparator<ProgrammeItem>() {
            @Override
            public int compare(ProgrammeItem o1, ProgrammeItem o2) {
                return o1.getSequence().compareTo(o2.getSequence());
            }
        });
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        ProgrammeHierarchy other = (ProgrammeHierarchy) obj;

        // Equality defers to the programme item's own equals and ignores both hall and children.
        return getItem().equals(other.getItem());
    }

    @SuppressLint("DefaultLocale")
    @Override
    public String toString() {

        return String.format("%s[%s]", getItem().getId(), getItem().getSequence());
    }

}
