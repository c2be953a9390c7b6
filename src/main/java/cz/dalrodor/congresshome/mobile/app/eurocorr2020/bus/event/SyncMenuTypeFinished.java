/*
 * Event that carries a single MenuType and has no setter. SyncMenuTypesFinished carries a whole
 * list of menu types instead.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.enums.MenuType;

/**
 * Udalost menuType dokonceni synchronizace
 * 
 *
 */
public class SyncMenuTypeFinished {
    private MenuType menuType;
    
    public SyncMenuTypeFinished(MenuType menuType) {
        super();
        this.menuType = menuType;
    }

	public MenuType getMenuType() {
		return menuType;
	}
}
