/*
 * Serializable event that announces a changed SurveyItem. Like ProgrammeItemChange, it can
 * optionally carry a dispatcher hash code set by the two-argument constructor.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyItem;

import java.io.Serializable;

public class SurveyItemChange implements Serializable {

	private SurveyItem surveyItem;
	
	/**
	 * Stays 0 unless the two-argument constructor supplies a value.
	 */
	private int dipatcherHashcode = 0; 

	public SurveyItemChange(SurveyItem surveyItem) {
		this.surveyItem = surveyItem;
	}

	public SurveyItemChange(SurveyItem item, int dipatcherHashcode) {
		this(item);
		this.dipatcherHashcode = dipatcherHashcode;
	}

	public SurveyItem getSurveyItem() {
		return surveyItem;
	}

	public int getDispatcherHashcode() {
		return dipatcherHashcode;
	}

}
