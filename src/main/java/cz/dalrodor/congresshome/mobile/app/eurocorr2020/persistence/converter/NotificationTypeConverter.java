/*
 * Room converter saving NotificationType as its constant name and rebuilding it with valueOf; null
 * maps to null both ways, and an unknown name throws IllegalArgumentException.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.converter;

import android.arch.persistence.room.TypeConverter;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.enums.NotificationType;

public class NotificationTypeConverter {

	@TypeConverter
	public static NotificationType toEnum(String value) {
		return value == null ? null : NotificationType.valueOf(value);
	}

	@TypeConverter
	public static String toString(NotificationType value) {
		return value == null ? null : value.name();
	}
}
