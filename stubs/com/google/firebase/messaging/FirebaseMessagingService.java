// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.FirebaseMessagingService (not served by any registry
// here): a plain Service whose onMessageReceived the app overrides.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Null binder, while the Firebase service returns its own.
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }
}
