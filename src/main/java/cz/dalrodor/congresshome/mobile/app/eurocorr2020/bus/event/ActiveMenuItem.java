/*
 * Event that carries a MenuItem together with two flags, doHome and clear, which the sender sets
 * after construction.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MenuItem;

public class ActiveMenuItem {
    /**
     * Both flags start as false, and only the setters can change them. The menu item is fixed by
     * the constructor and has no setter.
     */
    private boolean doHome = false;
    private boolean clear = false;
    private MenuItem menuItem;
    
    public ActiveMenuItem(MenuItem menuItem) {
        this.menuItem = menuItem;
    }
    public MenuItem getMenuItem() {
        return menuItem;
    }
    public boolean isDoHome() {
        return doHome;
    }
    public void setDoHome(boolean doHome) {
        this.doHome = doHome;
    }
    public boolean isClear() {
        return clear;
    }
    public void setClear(boolean clear) {
        this.clear = clear;
    }
    
}
