/*
 * Event that carries a list of MenuType values. The list is kept by reference, so later changes
 * the sender makes to that list are visible through getMenuTypes.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.enums.MenuType;

import java.util.List;

/**
 * Udalost menuTypes dokonceni synchronizace
 * 
 *
 */
public class SyncMenuTypesFinished {
    private List<MenuType> menuTypes;
    
    public SyncMenuTypesFinished(List<MenuType> menuTypes) {
        super();
        this.menuTypes = menuTypes;
    }

    public List<MenuType> getMenuTypes() {
		return menuTypes;
	}

}
