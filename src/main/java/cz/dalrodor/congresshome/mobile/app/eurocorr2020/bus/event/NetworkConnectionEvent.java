/*
 * Event that carries connectivity status. The constructor autoboxes its boolean argument into the
 * public field, replacing the FALSE default.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event;

public class NetworkConnectionEvent {
   
    public Boolean status = Boolean.FALSE;

    public NetworkConnectionEvent(boolean connected) {
        status = connected;
    }

    public Boolean getStatus() {
        return status;
    }
}
