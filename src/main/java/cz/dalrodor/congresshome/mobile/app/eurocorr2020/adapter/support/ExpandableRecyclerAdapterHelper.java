package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.support;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.model.support.ExpandableRecyclerParentItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.model.support.ExpandableRecyclerParentWrapper;

import java.util.ArrayList;
import java.util.List;

public class ExpandableRecyclerAdapterHelper {
    
    /**
     * Generate a list of parent and children as a single list. If parent is initialized as
     * expanded, its children will be added.
     *
     * @param parentList List of parents to extract children from.
     * @return A single list of parent and children objects (children only added if parent
     * is expanded)
     */
    public static List<Object> generateParentChildItemList(List<? extends ExpandableRecyclerParentItem> parentList) {
        List<Object> parentWrapperList = new ArrayList<>();
        ExpandableRecyclerParentWrapper parentWrapper;

        int parentCount = parentList.size();
        for (int i = 0; i < parentCount; i++) {
            ExpandableRecyclerParentItem parentObject = parentList.get(i);
            parentWrapper = new ExpandableRecyclerParentWrapper(parentObject);

            parentWrapperList.add(parentWrapper);

            // If the parent is initialized as expanded, we will add it's children into the master list.
            if (parentWrapper.isInitiallyExpanded()) {
                parentWrapper.setExpanded(true);
                int childCount = parentWrapper.getChildItemList().size();
                for (int j = 0; j < childCount; j++) {
                    Object childObject = parentWrapper
                            .getChildItemList()
                            .get(j);

                    parentWrapperList.add(childObject);
                }
            }
        }

        return parentWrapperList;
    }
}
