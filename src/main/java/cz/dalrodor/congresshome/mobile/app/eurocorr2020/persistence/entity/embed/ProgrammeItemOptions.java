/*
 * Settings for one programme entry, stored as Room columns: a cancellation flag with optional
 * text, and four switches for notes, rating, asking and favoriting. A new instance allows notes
 * and favorites and disallows the rest. Every Boolean getter turns null into false, and the text
 * getter returns its field as is.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed;

import android.arch.persistence.room.ColumnInfo;

import java.io.Serializable;

/**
 * Programme item options
 *
 * canceled
 * canceled_text
 * can_note
 * can_rate
 * can_ask
 * can_favorite
 */

public class ProgrammeItemOptions implements Serializable {

    // Item is canceled
    @ColumnInfo(name = "canceled")
    private Boolean canceled = false;
    /**
     * Has no default, so it stays null until set, including on items that are not canceled.
     */
    @ColumnInfo(name = "canceled_text")
    private String canceledText;

    // Note available
    @ColumnInfo(name = "can_note")
    private Boolean canNote = true;

    // Rate available
    @ColumnInfo(name = "can_rate")
    private Boolean canRate = false;

    // Ask available
    @ColumnInfo(name = "can_ask")
    private Boolean canAsk = false;

    // Favorite available
    @ColumnInfo(name = "can_favorite")
    private Boolean canFavorite = true;


    /**
     * Mapping null to false lets callers unbox the result without a null check.
     */
    public Boolean getCanceled() {
        return canceled == null ? false : canceled;
    }

    public void setCanceled(Boolean canceled) {
        this.canceled = canceled;
    }

    /**
     * A null field reads as false, not as the true default; for example, after setCanNote(null)
     * this returns false.
     */
    public Boolean getCanNote() {
        return canNote == null ? false : canNote;
    }

    public void setCanNote(Boolean canNote) {
        this.canNote = canNote;
    }

    public Boolean getCanRate() {
        return canRate == null ? false : canRate;
    }

    public void setCanRate(Boolean canRate) {
        this.canRate = canRate;
    }

    public Boolean getCanAsk() {
        return canAsk == null ? false : canAsk;
    }

    public void setCanAsk(Boolean canAsk) {
        this.canAsk = canAsk;
    }

    /**
     * As with notes, a stored null disables favoriting even though new instances start with it
     * enabled.
     */
    public Boolean getCanFavorite() {
        return canFavorite == null ? false : canFavorite;
    }

    public void setCanFavorite(Boolean canFavorite) {
        this.canFavorite = canFavorite;
    }

    public String getCanceledText() {
        return canceledText;
    }

    public void setCanceledText(String canceledText) {
        this.canceledText = canceledText;
    }
}
