/*
 * Describes which menu types a synchronization covers and carries an allStructure flag as a plain
 * serializable holder. The constructors chain, so the two-argument form sets the list through the
 * one-argument form and then sets the flag.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.bean;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.enums.MenuType;

import java.io.Serializable;
import java.util.List;

/**
 * Trida urcujici ktere skupiny obsahu se budou synchronizovat
 *
 */
public class SynchronizationDescriptor implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Holds the caller's list reference directly without copying it, and it stays null when the
	 * no-argument constructor is used.
	 */
	private List<MenuType> menuTypes;
	
	/**
	 * Remains false unless the two-argument constructor or the setter sets it to true.
	 */
	private boolean allStructure = false;

	public SynchronizationDescriptor() {
		super();
	}

	public SynchronizationDescriptor(List<MenuType> menuTypes) {
		this();
		this.menuTypes = menuTypes;
	}
	
	public SynchronizationDescriptor(List<MenuType> menuTypes, boolean allStructure) {
		this(menuTypes);
		this.allStructure = allStructure;
	}

	public List<MenuType> getMenuTypes() {
		return menuTypes;
	}

	public void setMenuTypes(List<MenuType> menuTypes) {
		this.menuTypes = menuTypes;
	}

	public boolean isAllStructure() {
		return allStructure;
	}

	public void setAllStructure(boolean allStructure) {
		this.allStructure = allStructure;
	}
}
