package cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.enums.MenuType;

/**
 * Udalost oznamujici dokonceni synchronizace za vsechny domeny nebo jen konkretni domenu 
 * 
 *
 */
public class SyncFinished {
    /**
     * Pokud je null, sekvence synchronizaci konkretnich obsahu skoncila
     */
    private Class<?> domain;
    private MenuType menuType;
    
    public SyncFinished() {
        this.domain = null;
    }
    public SyncFinished(Class<?> domain) {
        this();
        this.domain = domain;
    }
    public SyncFinished(MenuType menuType) {
        this();
        this.menuType = menuType;
    }

    public Class<?> getDomain() {
        return domain;
    }
    public void setDomain(Class<?> domain) {
        this.domain = domain;
    }
    public MenuType getMenuType() {
        return menuType;
    }
    public void setMenuType(MenuType menuType) {
        this.menuType = menuType;
    }

}
