/*
 * Shifts a Date by whole calendar days in the default time zone; negative counts go back and month
 * ends roll over.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils;

import java.util.Calendar;
import java.util.Date;

public class CalendarUtils {

    public static Date addDay(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

}
