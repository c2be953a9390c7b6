/*
 * Subscribes the device to an event's two Firebase Cloud Messaging topics, one for messages and
 * one for synchronization.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Event;

public class PushUtils {
// ------------------------------------ Class constants -------------------------------------------------------------

    public static final String TAG = "PushUtils";

// ------------------------------------- Methods --------------------------------------------------------------------

    public static final void subscribeTopics(Event event) {
        Log.d(TAG, "subscribe topics for " + event.getCode());
        // For an event code "abc" the topics are message_abc and synchronization_abc; each
        // subscription runs asynchronously.
        FirebaseMessaging.getInstance().subscribeToTopic("message_" + event.getCode());
        FirebaseMessaging.getInstance().subscribeToTopic("synchronization_" + event.getCode());
    }

}
