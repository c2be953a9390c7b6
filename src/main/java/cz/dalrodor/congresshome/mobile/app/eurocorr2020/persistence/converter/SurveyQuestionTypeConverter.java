/*
 * Room converter saving SurveyQuestionType as its constant name and rebuilding it with valueOf;
 * null maps to null both ways, and an unknown stored name throws IllegalArgumentException.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.converter;

import android.arch.persistence.room.TypeConverter;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.enums.SurveyQuestionType;

public class SurveyQuestionTypeConverter {

	@TypeConverter
	public static SurveyQuestionType toEnum(String value) {
		return value == null ? null : SurveyQuestionType.valueOf(value);
	}

	@TypeConverter
	public static String toString(SurveyQuestionType value) {
		return value == null ? null : value.name();
	}
}
