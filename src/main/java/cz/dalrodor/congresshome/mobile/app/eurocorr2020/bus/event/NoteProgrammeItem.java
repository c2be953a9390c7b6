package cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bean.INoteCallback;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;

import java.io.Serializable;

/**
 * Událost vysílaná při zvolení zobrazení dialogového okna pro zadávání poznámky k danému programmeItem
 *
 */
public class NoteProgrammeItem implements Serializable {

    /**
     * Instance programmeItem
     */
    private ProgrammeItem programmeItem;

    /**
     * Callback pro oznámení provedení editace poznámky
     */
    private INoteCallback noteCallback;

    public NoteProgrammeItem(ProgrammeItem programmeItem, INoteCallback noteCallback) {
        this.programmeItem = programmeItem;
        this.noteCallback = noteCallback;
    }

    public ProgrammeItem getProgrammeItem() {
        return programmeItem;
    }

    public INoteCallback getNoteCallback() {
        return noteCallback;
    }
}
