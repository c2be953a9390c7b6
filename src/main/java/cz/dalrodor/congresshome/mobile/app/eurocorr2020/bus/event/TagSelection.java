/*
 * Event that carries a list of ProgrammeTag values passed in by reference.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeTag;

import java.util.ArrayList;
import java.util.List;

public class TagSelection {
    
    /**
     * The constructor always replaces this empty ArrayList with its argument, so getTags returns
     * null when null is passed in.
     */
    List<ProgrammeTag> tags = new ArrayList<ProgrammeTag>();

    public TagSelection(List<ProgrammeTag> tags) {
        this.tags = tags;
    }

    public List<ProgrammeTag> getTags() {
        return tags;
    }

}
