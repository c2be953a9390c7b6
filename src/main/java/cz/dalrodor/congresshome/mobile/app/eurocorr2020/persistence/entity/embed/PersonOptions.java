/*
 * Two flags for a person, speaker status and hiding an empty photo, stored as Room columns. Both
 * start as false, and both getters turn a null field into false, so neither result is ever null.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed;

import android.arch.persistence.room.ColumnInfo;

import java.io.Serializable;

/**
 * Person options
 * <p>
 * speaker
 * hide_empty_photo
 */
public class PersonOptions implements Serializable {

    // Is speaker
    @ColumnInfo(name = "speaker")
    private Boolean speaker = false;

    // Hide empty photo
    @ColumnInfo(name = "hide_empty_photo")
    private Boolean hideEmptyPhoto = false;

    public Boolean getSpeaker() {
        return speaker == null ? false : speaker;
    }

    public void setSpeaker(Boolean speaker) {
        this.speaker = speaker;
    }

    public Boolean getHideEmptyPhoto() {
        return hideEmptyPhoto == null ? false : hideEmptyPhoto;
    }

    public void setHideEmptyPhoto(Boolean hideEmptyPhoto) {
        this.hideEmptyPhoto = hideEmptyPhoto;
    }

}
