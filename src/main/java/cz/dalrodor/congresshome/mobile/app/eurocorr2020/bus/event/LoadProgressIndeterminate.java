/*
 * Event that tells listeners for one LoadProgressType whether progress is indeterminate.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.support.LoadProgressType;

public class LoadProgressIndeterminate {
   /**
    * The constructor always overwrites the false default.
    */
   private boolean indeterminate = false;
   private LoadProgressType type;

   public LoadProgressIndeterminate(LoadProgressType type, boolean indeterminate) {
       this.type = type;
       this.indeterminate = indeterminate;
   }

    public LoadProgressType getType() {
        return type;
    }

    public boolean isIndeterminate() {
        return indeterminate;
    }
}
