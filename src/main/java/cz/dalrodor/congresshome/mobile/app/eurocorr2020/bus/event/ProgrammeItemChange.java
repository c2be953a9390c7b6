/*
 * Serializable event that announces a changed ProgrammeItem. It can also carry an int hash code
 * for the dispatcher, which the two-argument constructor sets after delegating to the one-argument
 * constructor.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;

import java.io.Serializable;

public class ProgrammeItemChange implements Serializable {

	private ProgrammeItem programmeItem;
	
	/**
	 * Stays 0 unless the two-argument constructor supplies a value, so getDispatcherHashcode
	 * returns 0 for events built with one argument.
	 */
	private int dipatcherHashcode = 0; 

	public ProgrammeItemChange(ProgrammeItem programmeItem) {
		this.programmeItem = programmeItem;
	}

	public ProgrammeItemChange(ProgrammeItem item, int dipatcherHashcode) {
		this(item);
		this.dipatcherHashcode = dipatcherHashcode;
	}

	public ProgrammeItem getProgrammeItem() {
		return programmeItem;
	}

	public int getDispatcherHashcode() {
		return dipatcherHashcode;
	}

}
