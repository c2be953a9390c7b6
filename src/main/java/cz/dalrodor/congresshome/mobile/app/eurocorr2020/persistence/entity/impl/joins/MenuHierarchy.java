/*
 * Pairs a menu item with its child menu items as loaded by Room, and exposes the pair as a
 * collapsible parent for an expandable list. Room fills item from the parent and children with
 * each menu item whose parent_id equals its id. getChildren orders the children by sequence, and
 * the list starts collapsed.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins;

import android.annotation.SuppressLint;
import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Relation;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.model.support.ExpandableRecyclerParentItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MenuItem;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class MenuHierarchy implements ExpandableRecyclerParentItem {

    @Embedded
    public MenuItem item;

    @Relation(parentColumn = "id", entityColumn = "parent_id")
    public List<MenuItem> children;

    public MenuHierarchy() {
    }

    public MenuItem getItem() {
        return item;
    }

    public void setItem(MenuItem item) {
        this.item = item;
    }

    public List<MenuItem> getChildren() {

        // Sorts the shared list in place on each call, so getChildItemList then sees the same
        // sequence order too; children must already be set.
        Collections.sort(children, new Comparator<MenuItem>() {
            @Override
            public int compare(MenuItem o1, MenuItem o2) {
                return o1.getSequence().compareTo(o2.getSequence());
            }
        });

        return children;

    }

    public void setChildren(List<MenuItem> children) {
        this.children = children;

    }

    @Override
    public List<MenuItem> getChildItemList() {
        // Returns the list unsorted, so its order is Room's until getChildren has run at least
        // once.
        return children;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        MenuHierarchy other = (MenuHierarchy) obj;

        // Two hierarchies are equal when their menu items have the same id, compared null-safely,
        // even if their children differ.
        return Objects.equals(getItem().getId(), other.getItem().getId());
    }

    @SuppressLint("DefaultLocale")
    @Override
    public String toString() {

        return String.format("%s[%s]", getItem().getCaption(), getItem().getSequence());
    }

}
