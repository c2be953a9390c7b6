/*
 * Event that advances the progress of one LoadProgressType by a count, optionally tied to a
 * MenuItem. The shorter constructors all delegate to the three-argument one.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.support.LoadProgressType;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MenuItem;

public class LoadProgressIncrement {
    private LoadProgressType type;
    private int count;
    /**
     * Stored by the constructor but has no getter here, so classes outside this one cannot read
     * it.
     */
    private MenuItem menuItem;
    
    /**
     * The cast selects the (type, MenuItem) overload, which fixes the count at 1. For example, new
     * LoadProgressIncrement(t) yields a count of 1 and a null menu item.
     */
    public LoadProgressIncrement(LoadProgressType type) {
        this(type, (MenuItem) null);
    }
    /**
     * Sets an explicit count with no menu item. For example, (t, 5) advances progress by 5.
     */
    public LoadProgressIncrement(LoadProgressType type, int count) {
        this(type, count, null);
    }
    public LoadProgressIncrement(LoadProgressType type, MenuItem item) {
        this(type, 1, item);
    }
    public LoadProgressIncrement(LoadProgressType type, int count, MenuItem menuItem) {
        this.type = type;
        this.count = count;
        this.menuItem = menuItem;
    }
    
    public LoadProgressType getType() {
        return type;
    }
    public int getCount() {
        return count;
    }
}
