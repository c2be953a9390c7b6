/*
 * Event that reports that loading of the given LoadProgressType has finished.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.support.LoadProgressType;

public class LoadProgressFinished {
    LoadProgressType type;

    public LoadProgressFinished(LoadProgressType type) {
        this.type = type;
    }

    public LoadProgressType getType() {
        return type;
    }
}
