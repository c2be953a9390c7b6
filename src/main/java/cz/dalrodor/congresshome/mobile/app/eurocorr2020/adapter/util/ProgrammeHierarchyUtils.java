/*
 * Wraps programme items into ProgrammeHierarchy nodes. getProgrammeHierarchyChildren turns one
 * node's child items into leaf nodes. listContains builds a leaf node the same way and asks a list
 * whether it holds an equal one, so both methods rely on the same item-plus-empty-children shape.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.util;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.ProgrammeHierarchy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProgrammeHierarchyUtils {
    /**
     * Only one level is returned, because each child gets an empty child list and any deeper items
     * are dropped. For example, a node with three child items gives three leaf nodes in the same
     * order.
     */
    public static List<ProgrammeHierarchy> getProgrammeHierarchyChildren(ProgrammeHierarchy programmeHierarchy) {
        List<ProgrammeHierarchy> result = new ArrayList<>();
        for (ProgrammeItem item : programmeHierarchy.getChildren()) {
            ProgrammeHierarchy child = new ProgrammeHierarchy();
            child.setItem(item);
            child.setChildren(Collections.emptyList());

            result.add(child);
        }

        return result;
    }

    /**
     * The match uses List.contains, so it depends on how ProgrammeHierarchy defines equals. The
     * probe has no children, like the nodes built by getProgrammeHierarchyChildren.
     */
    public boolean listContains(List<ProgrammeHierarchy> destinationList, ProgrammeItem itemToTest) {
        ProgrammeHierarchy testItem = new ProgrammeHierarchy();
        testItem.setItem(itemToTest);
        testItem.setChildren(Collections.emptyList());

        return destinationList.contains(testItem);
    }
}
