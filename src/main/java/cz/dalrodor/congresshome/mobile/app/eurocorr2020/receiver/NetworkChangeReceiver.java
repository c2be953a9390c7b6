/*
 * Listens for broadcasts and turns each one, except boot completion, into a NetworkConnectionEvent
 * on the application event bus. The event carries false when NetworkUtil reports no connection and
 * true for any other status.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.NetworkConnectionEvent;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.NetworkUtil;

public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {

        int status = NetworkUtil.getConnectivityStatus(context);
        // A boot broadcast posts nothing, although the connectivity status above has already been
        // read.
        if(!Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())){
            if (status == NetworkUtil.TYPE_NOT_CONNECTED){
                CongresshomeApplication.getEventBus().post(new NetworkConnectionEvent(false));
            }else{
                CongresshomeApplication.getEventBus().post(new NetworkConnectionEvent(true));
            }
        }
    }
}
