/*
 * Serializable event that pairs a ProgrammeItem with the IAskCallback the receiver invokes
 * afterwards. Both values are fixed in the constructor, and the class provides no setters.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bean.IAskCallback;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;

import java.io.Serializable;

/**
 * Událost vysílaná při zvolení zobrazení dialogového okna pro zadávání dotazu k danému programmeItem
 */
public class AskProgrammeItem implements Serializable {

    private ProgrammeItem programmeItem;
    /**
     * Typed as the serializable IAskCallback interface so that this field does not prevent the
     * event from being serialized. AskCallback supplies an empty implementation for cases where no
     * reaction is needed.
     */
    private IAskCallback askCallback;

    public AskProgrammeItem(ProgrammeItem programmeItem, IAskCallback askCallback) {
        this.programmeItem = programmeItem;
        this.askCallback = askCallback;
    }

    public ProgrammeItem getProgrammeItem() {
        return programmeItem;
    }

    public IAskCallback getAskCallback() {
        return askCallback;
    }
}
