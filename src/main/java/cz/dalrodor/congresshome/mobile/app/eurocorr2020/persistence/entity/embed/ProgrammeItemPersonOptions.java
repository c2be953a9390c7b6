/*
 * Flags on a person's link to a programme item, highlight and chair, both Room columns starting as
 * false; the getters turn null into false.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed;

import android.arch.persistence.room.ColumnInfo;

import java.io.Serializable;

public class ProgrammeItemPersonOptions implements Serializable {

    /**
     * A fixed serial version keeps old serialized forms readable while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    @ColumnInfo(name = "highlight")
    private Boolean highlight = false;

    @ColumnInfo(name = "chair")
    private Boolean chair = false;


    public Boolean getHighlight() {
        return highlight == null ? false : highlight;
    }

    public void setHighlight(Boolean highlight) {
        this.highlight = highlight;
    }

    public Boolean getChair() {
        return chair == null ? false : chair;
    }

    public void setChair(Boolean chair) {
        this.chair = chair;
    }

}
