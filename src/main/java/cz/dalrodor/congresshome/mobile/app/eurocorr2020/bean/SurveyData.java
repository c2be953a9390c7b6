/*
 * Holds one survey answer as a serializable record: a device identifier, an answer reference
 * stored as a Long, and value fields of three types (Boolean, String and Integer). The accessors
 * only read and write these fields and perform no validation or conversion.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.bean;

import java.io.Serializable;

/**
 * Zaznam o odpovedi v anketach
 *
 */
public class SurveyData implements Serializable {
	
	/**
	 * Every field starts as null and stays null until its setter is called.
	 */
	private Long id;
	
	private String deviceId;
	
	/**
	 * The three answerValue fields are independent of each other, and nothing here checks that
	 * only one of them is set for a given answer.
	 */
	private Boolean answerValueBoolean;
	
	private String answerValueString;
	
	private Integer answerValueNumber;
	
	/**
	 * Stored as a Long value rather than an object reference, and it is null until set.
	 */
	private Long surveyAnswer;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public Boolean getAnswerValueBoolean() {
		return answerValueBoolean;
	}

	public void setAnswerValueBoolean(Boolean answerValueBoolean) {
		this.answerValueBoolean = answerValueBoolean;
	}

	public String getAnswerValueString() {
		return answerValueString;
	}

	public void setAnswerValueString(String answerValueString) {
		this.answerValueString = answerValueString;
	}

	public Integer getAnswerValueNumber() {
		return answerValueNumber;
	}

	public void setAnswerValueNumber(Integer answerValueNumber) {
		this.answerValueNumber = answerValueNumber;
	}

	public Long getSurveyAnswer() {
		return surveyAnswer;
	}

	public void setSurveyAnswer(Long surveyAnswer) {
		this.surveyAnswer = surveyAnswer;
	}

}
