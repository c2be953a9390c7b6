/*
 * Event that carries an int total for one LoadProgressType, with both values fixed at
 * construction.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.support.LoadProgressType;

public class LoadProgressTotal {
   private LoadProgressType type;
   private int total;

   public LoadProgressTotal(LoadProgressType type, int total) {
       this.type = type;
       this.total = total;
   }

   public LoadProgressType getType() {
       return type;
   }

   public int getTotal() {
       return total;
   }
}
