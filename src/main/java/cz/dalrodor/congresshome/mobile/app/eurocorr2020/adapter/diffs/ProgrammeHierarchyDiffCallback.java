/*
 * Gives DiffUtil the sizes of an old and a new list of ProgrammeHierarchy rows and compares rows
 * between them, so an adapter can apply only the moves, inserts and changes. Both comparisons look
 * only at each row's wrapped item and ignore the rest of the hierarchy row.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.diffs;

import android.support.annotation.Nullable;
import android.support.v7.util.DiffUtil;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.ProgrammeHierarchy;

import java.util.List;

/**
 * Diff callback for lists of programme hierarchy items.
 */
public class ProgrammeHierarchyDiffCallback extends DiffUtil.Callback {

    private final List<ProgrammeHierarchy> oldList;

    private final List<ProgrammeHierarchy> newList;

    public ProgrammeHierarchyDiffCallback(List<ProgrammeHierarchy> oldList, List<ProgrammeHierarchy> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Rows are the same entry when the ids of their wrapped items match. A null row or null
        // wrapped item at either position throws NullPointerException here.
        return (oldList.get(oldItemPosition).getItem().getId() == newList.get(newItemPosition).getItem().getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        ProgrammeHierarchy phOld = oldList.get(oldItemPosition);
        ProgrammeHierarchy phNew = newList.get(newItemPosition);
        // Change detection relies entirely on the wrapped item's own equals, so what counts as
        // changed depends on that class.
        return phOld.getItem().equals(phNew.getItem());
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
