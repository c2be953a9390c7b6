/*
 * Pairs a parent item with a mutable expanded flag, and passes queries about initial expansion and
 * the child list on to the wrapped item.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.model.support;

import java.util.List;

/**
 * Wrapper of a parent item in the flat list of the expandable recycler view; it keeps the expanded state.
 */
public class ExpandableRecyclerParentWrapper {

    private boolean mExpanded;
    private ExpandableRecyclerParentItem mParentListItem;

    public ExpandableRecyclerParentWrapper(ExpandableRecyclerParentItem parentListItem) {
        mParentListItem = parentListItem;
        // Starts collapsed even when the item reports isInitiallyExpanded; applying that hint
        // takes a separate setExpanded call.
        mExpanded = false;
    }

    public ExpandableRecyclerParentItem getParentListItem() {
        return mParentListItem;
    }

    public void setParentListItem(ExpandableRecyclerParentItem parentListItem) {
        mParentListItem = parentListItem;
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }

    public boolean isInitiallyExpanded() {
        return mParentListItem.isInitiallyExpanded();
    }

    /**
     * Reads the wrapped item on each call, so it follows any swap made by setParentListItem.
     */
    public List<?> getChildItemList() {
        return mParentListItem.getChildItemList();
    }
}
