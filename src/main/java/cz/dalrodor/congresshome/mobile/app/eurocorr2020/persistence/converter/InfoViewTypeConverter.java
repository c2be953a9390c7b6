/*
 * Room converter saving InfoViewType as its constant name and restoring it with valueOf; null maps
 * to null, and an unknown stored name throws IllegalArgumentException.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.converter;

import android.arch.persistence.room.TypeConverter;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.enums.InfoViewType;

public class InfoViewTypeConverter {

	@TypeConverter
	public static InfoViewType toEnum(String value) {
		return value == null ? null : InfoViewType.valueOf(value);
	}

	@TypeConverter
	public static String toString(InfoViewType value) {
		return value == null ? null : value.name();
	}
}
