/*
 * Serializable event that pairs a ProgrammeItem with the IRatingCallback the receiver calls. Both
 * values are fixed in the constructor, and the class has no setters to replace them.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bean.IRatingCallback;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;

import java.io.Serializable;

/**
 * Událost vysílaná při zvolení zobrazení dialogového okna pro zadání hodnocení k danému programmeItem
 */
public class RateProgrammeItem implements Serializable {

    private ProgrammeItem programmeItem;
    /**
     * Because the callback travels inside the event, the receiver can reply through it without
     * holding any other reference to the sender.
     */
    private IRatingCallback ratingCallback;

    public RateProgrammeItem(ProgrammeItem programmeItem, IRatingCallback ratingCallback) {
        this.programmeItem = programmeItem;
        this.ratingCallback = ratingCallback;
    }

    public ProgrammeItem getProgrammeItem() {
        return programmeItem;
    }

    public IRatingCallback getRatingCallback() {
        return ratingCallback;
    }
}
