package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.model.support;

import java.util.List;

/**
 * Recycler parent item - used in expandable recycler view.
 */
public interface ExpandableRecyclerParentItem {

    List<?> getChildItemList();

    boolean isInitiallyExpanded();
}
