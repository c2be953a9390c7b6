/*
 * Room converter saving MenuType as its constant name and rebuilding it with valueOf; null maps to
 * null, and an unknown stored name throws IllegalArgumentException.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.converter;

import android.arch.persistence.room.TypeConverter;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.enums.MenuType;

public class MenuTypeConverter {

	@TypeConverter
	public static MenuType toEnum(String value) {
		return value == null ? null : MenuType.valueOf(value);
	}

	@TypeConverter
	public static String toString(MenuType value) {
		return value == null ? null : value.name();
	}
}
