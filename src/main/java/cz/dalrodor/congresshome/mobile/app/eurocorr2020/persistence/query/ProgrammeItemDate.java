/*
 * Carries a single day_time_from column read by a Room query into a plain class, so callers get
 * just that date instead of a whole entity.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.query;

import android.arch.persistence.room.ColumnInfo;

import java.util.Date;

public class ProgrammeItemDate {

    /**
     * Room fills this by column name, and Room cannot store a Date on its own, so a registered
     * type converter must supply it.
     */
    @ColumnInfo(name = "day_time_from")
    private Date dayTimeFrom;

    public Date getDayTimeFrom() {
        return dayTimeFrom;
    }

    public void setDayTimeFrom(Date dayTimeFrom) {
        this.dayTimeFrom = dayTimeFrom;
    }

    @Override
    public String toString() {
        // Yields null rather than the text "null" when no date was read.
        return dayTimeFrom != null ? dayTimeFrom.toString() : null;
    }

}
