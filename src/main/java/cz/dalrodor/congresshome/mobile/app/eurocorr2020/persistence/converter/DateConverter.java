/*
 * Room converter between Date and an epoch-millisecond Long; null maps to null both ways.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.converter;

import android.arch.persistence.room.TypeConverter;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateConverter {

	@TypeConverter
	public static Date toDate(Long timestamp) {
		if(timestamp != null) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(timestamp);

			// shift so the local wall-clock time matches the Europe/Prague one
			int diff = TimeZone.getTimeZone("Europe/Prague").getOffset(calendar.getTimeInMillis()) - TimeZone.getDefault().getOffset(calendar.getTimeInMillis());
			// Example: on a device set to UTC, at a winter instant when Prague is UTC+1, diff is
			// 3,600,000, so a stored 09:00 UTC reads back as 10:00 local; toTimestamp stores
			// getTime without any shift.
			calendar.add(Calendar.MILLISECOND, diff);

			return calendar.getTime();
		}
		return null;
	}

	@TypeConverter
	public static Long toTimestamp(Date date) {
		return date == null ? null : date.getTime();
	}
}
