/*
 * Room converter saving PartnerCategoryType as its constant name and rebuilding it with valueOf;
 * null maps to null both ways, and an unknown stored name throws IllegalArgumentException.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.converter;

import android.arch.persistence.room.TypeConverter;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.enums.PartnerCategoryType;

public class PartnerCategoryTypeConverter {

	@TypeConverter
	public static PartnerCategoryType toEnum(String value) {
		return value == null ? null : PartnerCategoryType.valueOf(value);
	}

	@TypeConverter
	public static String toString(PartnerCategoryType value) {
		return value == null ? null : value.name();
	}
}
