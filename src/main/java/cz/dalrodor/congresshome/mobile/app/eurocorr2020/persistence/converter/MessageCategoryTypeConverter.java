/*
 * Room converter saving MessageCategoryType as its constant name and rebuilding it with valueOf;
 * null maps to null both ways, and an unknown stored name throws IllegalArgumentException.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.converter;

import android.arch.persistence.room.TypeConverter;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.enums.MessageCategoryType;

public class MessageCategoryTypeConverter {

	@TypeConverter
	public static MessageCategoryType toEnum(String value) {
		return value == null ? null : MessageCategoryType.valueOf(value);
	}

	@TypeConverter
	public static String toString(MessageCategoryType value) {
		return value == null ? null : value.name();
	}
}
