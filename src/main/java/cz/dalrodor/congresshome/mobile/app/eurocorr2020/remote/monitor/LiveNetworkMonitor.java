/*
 * Reports whether the device has a usable network connection and, whenever the answer is no, posts
 * a NoInternetConnectionEvent on the application event bus, so every failed check also notifies
 * subscribers.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.monitor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.NoInternetConnectionEvent;

public class LiveNetworkMonitor implements NetworkMonitor {
    //region Constants

    private static final String TAG = "LiveNetworkMonitor";

    //endregion

    //region Fields

    private final Context applicationContext;

    //endregion


    //region Constructors

    public LiveNetworkMonitor(Context context) {
        // Keeps the application context instead of the one passed in, so holding this monitor does
        // not tie it to an activity's lifetime.
        applicationContext = context.getApplicationContext();
    }

    //endregion

    //region Inherited Methods

    @Override
    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
        // A null active network means nothing is attached, and a link that is still connecting
        // already counts as available.
        boolean isInternetAvailable = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
        if (!isInternetAvailable) {
            // Posted on every false result, so repeated checks while offline post repeated events.
            CongresshomeApplication.getEventBus().post(new NoInternetConnectionEvent());
        }
        return isInternetAvailable;
    }

    //endregion
}
