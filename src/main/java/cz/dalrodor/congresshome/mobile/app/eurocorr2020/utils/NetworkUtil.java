/*
 * Reduces the active network from ConnectivityManager to one of three int codes, from which
 * isConnected and getConnectivityStatusString derive their results.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

    public static final int TYPE_NOT_CONNECTED = 0;
    public static final int TYPE_WIFI = 1;
    public static final int TYPE_MOBILE = 2;

    public static boolean isConnected(Context context) {
        return getConnectivityStatus(context) != TYPE_NOT_CONNECTED;
    }

    /**
     * TYPE_WIFI, TYPE_MOBILE (any other connected network) or TYPE_NOT_CONNECTED.
     */
    public static int getConnectivityStatus(Context context) {
        // getActiveNetworkInfo needs the ACCESS_NETWORK_STATE permission and throws
        // SecurityException without it.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // No default network gives null, and a network still connecting is not yet connected, so
        // both count as not connected.
        if (activeNetwork == null || !activeNetwork.isConnected()) {
            return TYPE_NOT_CONNECTED;
        }
        // An Ethernet connection, for example, is reported as TYPE_MOBILE.
        return activeNetwork.getType() == ConnectivityManager.TYPE_WIFI ? TYPE_WIFI : TYPE_MOBILE;
    }

    /**
     * Connection status code: 0 = not connected, 1 = Wi-Fi, 2 = mobile.
     */
    public static int getConnectivityStatusString(Context context) {
        return getConnectivityStatus(context);
    }

}
