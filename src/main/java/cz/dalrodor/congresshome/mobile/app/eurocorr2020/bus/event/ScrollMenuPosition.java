/*
 * Event that carries one int menu position set at construction. The 0 default is always
 * overwritten by the constructor.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event;

public class ScrollMenuPosition {
    private int position=0;
    
    public ScrollMenuPosition(int position) {
        this.position = position;
    }
    public int getPosition() {
        return position;
    }
    
}
