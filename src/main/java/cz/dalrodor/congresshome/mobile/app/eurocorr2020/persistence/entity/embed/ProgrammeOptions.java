/*
 * Settings for a whole programme as Room columns: whether it is final, starting as false, and
 * whether it can be synchronized, starting as true.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed;

import android.arch.persistence.room.ColumnInfo;

import java.io.Serializable;

public class ProgrammeOptions implements Serializable {

    private static final long serialVersionUID = 1L;

    // Final programme
    @ColumnInfo(name = "final_programme")
    private Boolean finalProgramme = false;

    // Synchronization on/off
    @ColumnInfo(name = "synchronizable")
    private Boolean synchronizable = true;


    public Boolean getFinalProgramme() {
        return finalProgramme == null ? false : finalProgramme;
    }

    public void setFinalProgramme(Boolean finalProgramme) {
        this.finalProgramme = finalProgramme;
    }

    /**
     * A null field reads as false, so storing null turns synchronization off instead of keeping
     * the true default.
     */
    public Boolean getSynchronizable() {
        return synchronizable == null ? false : synchronizable;
    }

    public void setSynchronizable(Boolean synchronizable) {
        this.synchronizable = synchronizable;
    }

}
