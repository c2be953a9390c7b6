package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.support;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.model.support.ExpandableRecyclerParentItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.model.support.ExpandableRecyclerParentWrapper;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder.support.ExpandableRecyclerChildViewHolder;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder.support.ExpandableRecyclerParentViewHolder;

import java.util.List;

/**
 * Recycler adapter of parents that expand to show their children. The displayed rows are kept in one flat list
 * ({@link #mItemList}): a parent is an {@link ExpandableRecyclerParentWrapper}, followed by its children while it
 * is expanded. Changes of the parent list are announced with the notifyParentItem* / notifyChildItem* methods,
 * with positions in the parent list and in the parent's child list.
 */
public abstract class ExpandableRecyclerAdapter<P extends ExpandableRecyclerParentItem,
        PVH extends ExpandableRecyclerParentViewHolder, CVH extends ExpandableRecyclerChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ExpandableRecyclerParentViewHolder.ParentListItemExpandCollapseListener {

    /**
     * View types: wrapper rows get 0 and every other row gets 1; onCreateViewHolder passes these
     * to the subclass hooks.
     */
    private static final int TYPE_PARENT = 0;
    private static final int TYPE_CHILD = 1;

    /**
     * For parents [A expanded with children a1, a2; B collapsed] this holds [wrapperA, a1, a2,
     * wrapperB]; any change here must be followed by the matching RecyclerView notification, or
     * positions on screen drift from the list.
     */
    protected List<Object> mItemList;
    /**
     * Held by reference; the notify* methods read the current parent from it, so it must already
     * hold the change when they are called.
     */
    private List<P> mParentItemList;

    public ExpandableRecyclerAdapter(List<P> parentItemList) {
        super();
        mParentItemList = parentItemList;
        // The initial rows come from the helper, built from the same parent list.
        mItemList = ExpandableRecyclerAdapterHelper.generateParentChildItemList(parentItemList);
    }

    /**
     * Creates the view holder of a parent row; returns null when the view type is not a parent's.
     */
    public abstract RecyclerView.ViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup, int viewType);

    /**
     * Asked only after onCreateParentViewHolder returned null for the view type.
     */
    public abstract RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup childViewGroup, int viewType);

    /**
     * The position is the flat row position, not the index in the parent list.
     */
    public abstract void onBindParentViewHolder(RecyclerView.ViewHolder parentViewHolder, int position, P parentListItem);

    /**
     * The child is the object stored in the flat list, passed as it is.
     */
    public abstract void onBindChildViewHolder(RecyclerView.ViewHolder childViewHolder, int position, Object childListItem);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The subclass gets the first try at every view type, and a null answer sends the type to
        // the child hook; parent holders are then registered with this adapter so their clicks
        // reach onParentListItemExpanded/Collapsed.
        RecyclerView.ViewHolder viewHolder = onCreateParentViewHolder(viewGroup, viewType);
        if (viewHolder == null) {
            return onCreateChildViewHolder(viewGroup, viewType);
        }
        ((ExpandableRecyclerParentViewHolder) viewHolder).setParentListItemExpandCollapseListener(this);
        return viewHolder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A wrapper row binds as a parent; any other non-null row binds as a child.
        Object listItem = getListItem(position);
        if (listItem instanceof ExpandableRecyclerParentWrapper) {
            ExpandableRecyclerParentViewHolder parentViewHolder = (ExpandableRecyclerParentViewHolder) holder;
            // The click listener is set on each bind, so recycled parent holders keep toggling.
            if (parentViewHolder.shouldItemViewClickToggleExpansion()) {
                parentViewHolder.setMainItemClickToExpand();
            }
            ExpandableRecyclerParentWrapper parentWrapper = (ExpandableRecyclerParentWrapper) listItem;
            // A recycled holder may carry another parent's flag, so it is reset from the wrapper,
            // which holds the real state.
            parentViewHolder.setExpanded(parentWrapper.isExpanded());
            onBindParentViewHolder(parentViewHolder, position, (P) parentWrapper.getParentListItem());
        } else if (listItem == null) {
            // Null means the position is outside the flat list.
            throw new IllegalStateException("Incorrect ViewHolder found");
        } else {
            onBindChildViewHolder(holder, position, listItem);
        }
    }

    @Override
    public int getItemCount() {
        // Counts shown rows, so children of collapsed parents are not included.
        return mItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object listItem = getListItem(position);
        if (listItem instanceof ExpandableRecyclerParentWrapper) {
            return TYPE_PARENT;
        } else if (listItem == null) {
            // Null comes only from a position outside the flat list.
            throw new IllegalStateException("Null object added");
        } else {
            return TYPE_CHILD;
        }
    }

    public List<P> getParentItemList() {
        // Returns the same list object the constructor received.
        return mParentItemList;
    }

    @Override
    public void onParentListItemExpanded(int position) {
        // The position comes from the holder's getAdapterPosition, which is -1 for a holder that
        // is not laid out; getListItem then gives null and nothing changes.
        Object listItem = getListItem(position);
        if (listItem instanceof ExpandableRecyclerParentWrapper) {
            expandParentListItem((ExpandableRecyclerParentWrapper) listItem, position);
        }
    }

    @Override
    public void onParentListItemCollapsed(int position) {
        Object listItem = getListItem(position);
        if (listItem instanceof ExpandableRecyclerParentWrapper) {
            collapseParentListItem((ExpandableRecyclerParentWrapper) listItem, position);
        }
    }

    /**
     * The wrapper's flag guards this, so a second expand of an already expanded parent adds no
     * rows.
     */
    private void expandParentListItem(ExpandableRecyclerParentWrapper parentWrapper, int parentIndex) {
        if (!parentWrapper.isExpanded()) {
            parentWrapper.setExpanded(true);

            List<?> childItemList = parentWrapper.getChildItemList();
            if (childItemList != null) {
                int childListItemCount = childItemList.size();
                for (int i = 0; i < childListItemCount; i++) {
                    // The children go in order right after the parent; with the parent at row 3
                    // and two children, they land at rows 4 and 5.
                    mItemList.add(parentIndex + i + 1, childItemList.get(i));
                }
                notifyItemRangeInserted(parentIndex + 1, childListItemCount);
            }
        }
    }

    /**
     * Only acts when the wrapper is expanded, so a repeated collapse does nothing.
     */
    private void collapseParentListItem(ExpandableRecyclerParentWrapper parentWrapper, int parentIndex) {
        if (parentWrapper.isExpanded()) {
            parentWrapper.setExpanded(false);

            List<?> childItemList = parentWrapper.getChildItemList();
            if (childItemList != null) {
                int childListItemCount = childItemList.size();
                // Removing from the last child backwards keeps every computed index on its
                // intended row: with the parent at 3 and two children, row 5 is removed, then row
                // 4.
                for (int i = childListItemCount - 1; i >= 0; i--) {
                    mItemList.remove(parentIndex + i + 1);
                }
                notifyItemRangeRemoved(parentIndex + 1, childListItemCount);
            }
        }
    }

    /**
     * Position in the displayed list of the parent at {@code parentIndex} of the parent list, or -1.
     */
    private int getParentWrapperIndex(int parentIndex) {
        // Counts wrapper rows while skipping children; for [wA, a1, a2, wB] and parentIndex 1, wA
        // counts 0 and wB counts 1, so 3 is returned.
        int parentWrapperIndex = -1;
        int listItemCount = mItemList.size();
        for (int i = 0; i < listItemCount; i++) {
            if (mItemList.get(i) instanceof ExpandableRecyclerParentWrapper) {
                parentWrapperIndex++;
                if (parentWrapperIndex == parentIndex) {
                    return i;
                }
            }
        }
        // Reached when fewer parents are shown than parentIndex + 1.
        return -1;
    }

    /**
     * Row at the position of the displayed list: a parent wrapper or a child, null if out of range.
     */
    protected Object getListItem(int position) {
        // Any position below 0 or at least the row count gives null, not an exception.
        boolean indexInRange = position >= 0 && position < mItemList.size();
        if (indexInRange) {
            return mItemList.get(position);
        } else {
            return null;
        }
    }

    /**
     * The parent was inserted at {@code parentPosition} of the parent list.
     */
    public void notifyParentItemInserted(int parentPosition) {
        // The parent must already be in the parent list at this position.
        P parentListItem = mParentItemList.get(parentPosition);

        int wrapperIndex;
        // A parent that is not last goes before the wrapper now found at its index, which is the
        // parent it pushed down. With rows [wA, wB], C inserted at 1 lands at flat row 1, before
        // wB; a parent added last goes after every row.
        if (parentPosition < mParentItemList.size() - 1) {
            wrapperIndex = getParentWrapperIndex(parentPosition);
        } else {
            wrapperIndex = mItemList.size();
        }

        int sizeChanged = 1;
        ExpandableRecyclerParentWrapper parentWrapper = new ExpandableRecyclerParentWrapper(parentListItem);
        mItemList.add(wrapperIndex, parentWrapper);
        // An initially expanded parent brings its children right after it, and they are counted in
        // the range: two children make a range of 3.
        if (parentWrapper.isInitiallyExpanded()) {
            parentWrapper.setExpanded(true);
            List<?> childItemList = parentWrapper.getChildItemList();
            mItemList.addAll(wrapperIndex + sizeChanged, childItemList);
            sizeChanged += childItemList.size();
        }
        notifyItemRangeInserted(wrapperIndex, sizeChanged);
    }

    /**
     * The parent at {@code parentPosition} of the parent list is removed (with its displayed children).
     */
    public void notifyParentItemRemoved(int parentPosition) {
        int wrapperIndex = getParentWrapperIndex(parentPosition);

        int sizeChanged = 1;
        // After the wrapper is removed, its shown children shift up to the same index, so removing
        // there repeatedly takes them all. With the wrapper at 2 and three children, rows 2 to 5
        // go and the range is (2, 4).
        ExpandableRecyclerParentWrapper parentWrapper = (ExpandableRecyclerParentWrapper) mItemList.remove(wrapperIndex);
        if (parentWrapper.isExpanded()) {
            int childListSize = parentWrapper.getChildItemList().size();
            for (int i = 0; i < childListSize; i++) {
                mItemList.remove(wrapperIndex);
                sizeChanged++;
            }
        }
        notifyItemRangeRemoved(wrapperIndex, sizeChanged);
    }

    /**
     * The parent at {@code parentPosition} of the parent list changed (it may be a new object).
     */
    public void notifyParentItemChanged(int parentPosition) {
        P parentListItem = mParentItemList.get(parentPosition);
        int wrapperIndex = getParentWrapperIndex(parentPosition);

        ExpandableRecyclerParentWrapper parentWrapper = (ExpandableRecyclerParentWrapper) mItemList.get(wrapperIndex);
        // The wrapper takes the current object from the parent list, so a replaced object is
        // picked up.
        parentWrapper.setParentListItem(parentListItem);
        int sizeChanged = 1;
        if (parentWrapper.isExpanded()) {
            List<?> childItems = parentWrapper.getChildItemList();
            int childListItemCount = childItems.size();
            for (int i = 0; i < childListItemCount; i++) {
                // Child rows are overwritten in place, so this expects the same number of children
                // as rows shown.
                mItemList.set(wrapperIndex + i + 1, childItems.get(i));
                sizeChanged++;
            }
        }
        notifyItemRangeChanged(wrapperIndex, sizeChanged);
    }

    /**
     * The parent moved from {@code fromParentPosition} to {@code toParentPosition} of the parent list.
     */
    public void notifyParentItemMoved(int fromParentPosition, int toParentPosition) {
        int fromWrapperIndex = getParentWrapperIndex(fromParentPosition);
        ExpandableRecyclerParentWrapper fromParentWrapper = (ExpandableRecyclerParentWrapper) mItemList.get(fromWrapperIndex);

        // A collapsed parent moves as one row; an expanded one is removed and added again with its children
        boolean isCollapsed = !fromParentWrapper.isExpanded();
        // A collapsed parent, or an expanded one with no children, moves as a single row; one with
        // children is removed and reinserted as a block.
        boolean isExpandedNoChildren = !isCollapsed && (fromParentWrapper.getChildItemList().size() == 0);
        if (isCollapsed || isExpandedNoChildren) {
            // The target is looked up before the moved row is removed.
            int toWrapperIndex = getParentWrapperIndex(toParentPosition);
            ExpandableRecyclerParentWrapper toParentWrapper = (ExpandableRecyclerParentWrapper) mItemList.get(toWrapperIndex);
            mItemList.remove(fromWrapperIndex);
            int childOffset = 0;
            // Moving down past an expanded parent puts the row after that parent's children. For
            // [wA, wB, b1, b2] with A moving 0 to 1, wA is removed and re-added at 1 + 2 = 3,
            // giving [wB, b1, b2, wA].
            if (toParentWrapper.isExpanded() && fromParentPosition < toParentPosition) {
                childOffset = toParentWrapper.getChildItemList().size();
            }
            mItemList.add(toWrapperIndex + childOffset, fromParentWrapper);

            notifyItemMoved(fromWrapperIndex, toWrapperIndex + childOffset);
        } else {
            int sizeChanged = 0;
            int childListSize = fromParentWrapper.getChildItemList().size();
            // The wrapper and its children sit together, so childListSize + 1 removals at the same
            // index take the whole block.
            for (int i = 0; i < childListSize + 1; i++) {
                mItemList.remove(fromWrapperIndex);
                sizeChanged++;
            }
            notifyItemRangeRemoved(fromWrapperIndex, sizeChanged);

            // Looked up after the removal, so the index counts only the parents that remain. If
            // none is at that index, -1 sends the block to the end: [wA, a1, wB, wC] with A moving
            // 0 to 2 becomes [wB, wC, wA, a1].
            int toWrapperIndex = getParentWrapperIndex(toParentPosition);
            int childOffset = 0;
            if (toWrapperIndex == -1) {
                toWrapperIndex = mItemList.size();
            }
            mItemList.add(toWrapperIndex + childOffset, fromParentWrapper);
            List<?> childItemList = fromParentWrapper.getChildItemList();
            for (int i = 0; i < childListSize; i++) {
                mItemList.add(toWrapperIndex + childOffset + i + 1, childItemList.get(i));
            }
            // The wrapper and its children are announced as one inserted range.
            notifyItemRangeInserted(toWrapperIndex + childOffset, childListSize + 1);
        }
    }

    /**
     * The child was inserted at {@code childPosition} of the child list of the parent at {@code parentPosition}.
     */
    public void notifyChildItemInserted(int parentPosition, int childPosition) {
        int parentWrapperIndex = getParentWrapperIndex(parentPosition);
        ExpandableRecyclerParentWrapper parentWrapper = (ExpandableRecyclerParentWrapper) mItemList.get(parentWrapperIndex);

        // Only an expanded parent shows the new row; a collapsed one picks the child up from its
        // child list when next expanded.
        if (parentWrapper.isExpanded()) {
            Object child = parentWrapper.getChildItemList().get(childPosition);
            // The flat row is the wrapper index + child index + 1: with the wrapper at 4, child 0
            // lands at row 5.
            mItemList.add(parentWrapperIndex + childPosition + 1, child);
            notifyItemInserted(parentWrapperIndex + childPosition + 1);
        }
    }

    /**
     * The child at {@code childPosition} of the parent at {@code parentPosition} is removed.
     */
    public void notifyChildItemRemoved(int parentPosition, int childPosition) {
        int parentWrapperIndex = getParentWrapperIndex(parentPosition);
        ExpandableRecyclerParentWrapper parentWrapper = (ExpandableRecyclerParentWrapper) mItemList.get(parentWrapperIndex);

        if (parentWrapper.isExpanded()) {
            // Uses the same mapping as insertion; a collapsed parent has no row to remove.
            mItemList.remove(parentWrapperIndex + childPosition + 1);
            notifyItemRemoved(parentWrapperIndex + childPosition + 1);
        }
    }

    /**
     * The child at {@code childPosition} of the parent at {@code parentPosition} changed.
     */
    public void notifyChildItemChanged(int parentPosition, int childPosition) {
        P parentListItem = mParentItemList.get(parentPosition);
        int parentWrapperIndex = getParentWrapperIndex(parentPosition);
        ExpandableRecyclerParentWrapper parentWrapper = (ExpandableRecyclerParentWrapper) mItemList.get(parentWrapperIndex);
        // The wrapper is refreshed with the current parent object before its child row is
        // replaced.
        parentWrapper.setParentListItem(parentListItem);

        if (parentWrapper.isExpanded()) {
            int listChildPosition = parentWrapperIndex + childPosition + 1;
            Object child = parentWrapper.getChildItemList().get(childPosition);
            // The shown row takes the child object now at that index of the wrapper's child list.
            mItemList.set(listChildPosition, child);
            notifyItemChanged(listChildPosition);
        }
    }

    /**
     * The child of the parent at {@code parentPosition} moved from {@code fromChildPosition} to {@code toChildPosition}.
     */
    public void notifyChildItemMoved(int parentPosition, int fromChildPosition, int toChildPosition) {
        P parentListItem = mParentItemList.get(parentPosition);
        int parentWrapperIndex = getParentWrapperIndex(parentPosition);
        ExpandableRecyclerParentWrapper parentWrapper = (ExpandableRecyclerParentWrapper) mItemList.get(parentWrapperIndex);
        parentWrapper.setParentListItem(parentListItem);

        if (parentWrapper.isExpanded()) {
            // Removing first shifts later rows up, so the add index lands on the target. With [wP,
            // c0, c1, c2] and child 0 moving to 2, row 1 is removed and c0 is re-added at row 3,
            // giving [wP, c1, c2, c0].
            Object fromChild = mItemList.remove(parentWrapperIndex + 1 + fromChildPosition);
            mItemList.add(parentWrapperIndex + 1 + toChildPosition, fromChild);
            notifyItemMoved(parentWrapperIndex + 1 + fromChildPosition, parentWrapperIndex + 1 + toChildPosition);
        }
    }
}
