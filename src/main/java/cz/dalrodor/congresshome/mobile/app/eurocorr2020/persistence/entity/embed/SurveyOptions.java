/*
 * Settings for a survey as Room columns: a final flag that starts as false and a synchronizable
 * flag that starts as true.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed;

import android.arch.persistence.room.ColumnInfo;

import java.io.Serializable;

/**
 * Survey options
 * <p>
 * final_survey
 * synchronizable
 */
public class SurveyOptions implements Serializable {

    private static final long serialVersionUID = 1L;

    // Final survey
    @ColumnInfo(name = "final_survey")
    private Boolean finalSurvey = false;

    // Synchronization on/off
    @ColumnInfo(name = "synchronizable")
    private Boolean synchronizable = true;


    /**
     * Unlike ProgrammeOptions, this getter and the synchronizable one return the stored value
     * unchanged, so after a setter is given null, null reads back.
     */
    public Boolean getFinalSurvey() {
        return finalSurvey;
    }

    public void setFinalSurvey(Boolean finalSurvey) {
        this.finalSurvey = finalSurvey;
    }

    public Boolean getSynchronizable() {
        return synchronizable;
    }

    public void setSynchronizable(Boolean synchronizable) {
        this.synchronizable = synchronizable;
    }

}
