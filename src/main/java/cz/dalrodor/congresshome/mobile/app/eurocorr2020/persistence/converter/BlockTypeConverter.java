/*
 * Room converter storing BlockType as its constant name and restoring it with valueOf; null maps
 * to null, and an unknown stored name throws IllegalArgumentException.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.converter;

import android.arch.persistence.room.TypeConverter;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.enums.BlockType;

public class BlockTypeConverter {

	@TypeConverter
	public static BlockType toEnum(String value) {
		return value == null ? null : BlockType.valueOf(value);
	}

	@TypeConverter
	public static String toString(BlockType value) {
		return value == null ? null : value.name();
	}
}
