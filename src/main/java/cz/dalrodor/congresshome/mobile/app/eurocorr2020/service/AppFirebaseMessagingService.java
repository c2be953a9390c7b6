/*
 * Handles Firebase Cloud Messaging pushes in two ways, chosen by the sender topic. Messages from a
 * "/topics/message_" topic become user-visible notifications. Messages from a
 * "/topics/synchronization_" topic start SynchronizationService and show a sync notification under
 * the fixed id 1. onCreate fills the notification manager, preferences, colour and id counter that
 * onMessageReceived relies on. The service stays registered on the application event bus for its
 * lifetime, so a SyncMenuTypesFinished event can cancel that sync notification.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bean.SynchronizationDescriptor;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.SyncMenuTypesFinished;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.NotificationUtils;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.Subscribe;

public class AppFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = AppFirebaseMessagingService.class.getSimpleName();

    NotificationManager notificationManager;

    SharedPreferences sharedPreferences;

    /**
     * Accent colour for the sync notification, read once in onCreate.
     */
    int bgColor;

    /**
     * Supplies notification ids for messages whose data has no "id" key. It starts at 0, so the
     * first generated id is 1.
     */
    AtomicInteger idGenerator;

    public AppFirebaseMessagingService() {

    }

    @Override
    public void onCreate() {

        super.onCreate();
        // Pairs with the unregister call in onDestroy; without it, onSyncMenuTypesFinished is
        // never delivered.
        CongresshomeApplication.getEventBus().register(this);

        notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

        sharedPreferences = CongresshomeApplication.getSharedPreferences();

        bgColor = CongresshomeApplication.getEventColor();

        idGenerator = new AtomicInteger();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        CongresshomeApplication.getEventBus().unregister(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // data-only messages carry no notification payload
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Notification Message Title: " + remoteMessage.getNotification().getTitle());
            Log.d(TAG, "Notification Message Body : " + remoteMessage.getNotification().getBody());
        }

        // A fallback id is drawn for every message, even when the data later supplies its own.
        int id = idGenerator.incrementAndGet();

        Map<String, String> data = remoteMessage.getData();

        if (data != null) {

            for (Map.Entry<String, String> entry : data.entrySet()) {

                Log.d(TAG, "Notification Message Data : " + entry.getKey() + " - " + entry.getValue());

                if ("id".equals(entry.getKey())) {

                    // The value is trimmed, parsed as a long and narrowed to int, so " 42 " gives
                    // 42. A non-numeric value makes Long.valueOf throw NumberFormatException.
                    id = Long.valueOf(entry.getValue().trim()).intValue();
                }
            }
        }

        // Both switches default to true when never stored. The general switch gates both message
        // and sync notifications, while the push switch gates only message notifications.
        boolean enabledNotifications = sharedPreferences.getBoolean(getString(R.string.pref_key_notifications_enable), true);
        boolean enabledPushNotifications = sharedPreferences.getBoolean(getString(R.string.pref_key_notifications_enable_push), true);

        // The topic test is a substring match on the sender, so any sender containing
        // "/topics/message_" qualifies.
        if (enabledNotifications && enabledPushNotifications && remoteMessage.getFrom() != null && remoteMessage.getFrom().contains("/topics/message_")) {

            Notification notification = NotificationUtils.getMessageNotificationBuilder(getApplicationContext(), remoteMessage).build();

            notificationManager.notify(id, notification);
        }

        if (remoteMessage.getFrom() != null && remoteMessage.getFrom().contains("/topics/synchronization_") && data != null) {

            for (Map.Entry<String, String> entry : data.entrySet()) {

                if ("menuTypes".equals(entry.getKey())) {

                    // The raw value is wrapped as the menuTypes field of a JSON object, so a JSON
                    // array value becomes the descriptor's menu type list.
                    SynchronizationDescriptor descriptor = new Gson().fromJson("{ \"menuTypes\": " + entry.getValue() + " }", SynchronizationDescriptor.class);

                    Intent service;

                    // A full-structure descriptor, or one whose menu type list is null or empty,
                    // leads to ACTION_SYNC_ALL. Otherwise only the listed menu types are
                    // synchronized.
                    if (descriptor.isAllStructure()) {

                        service = new Intent(CongresshomeApplication.getInstance(), SynchronizationService.class);
                        service.setAction(SynchronizationService.ACTION_SYNC_ALL);

                    } else {

                        if (descriptor.getMenuTypes() != null && !descriptor.getMenuTypes().isEmpty()) {

                            service = new Intent(CongresshomeApplication.getInstance(), SynchronizationService.class);
                            service.setAction(SynchronizationService.ACTION_SYNC_MENU_TYPES);

                            Bundle bundle = new Bundle();
                            // The list is cast to Serializable so it fits in the bundle;
                            // SynchronizationService reads it back from EXTRA_LIST.
                            bundle.putSerializable(SynchronizationService.EXTRA_LIST, (Serializable) descriptor.getMenuTypes());
                            service.putExtras(bundle);

                        } else {

                            service = new Intent(CongresshomeApplication.getInstance(), SynchronizationService.class);
                            service.setAction(SynchronizationService.ACTION_SYNC_ALL);
                        }
                    }

                    CongresshomeApplication.getInstance().startService(service);

                    if (enabledNotifications) {

                        // Uses the "synchronization" channel id, the same id that
                        // SynchronizationService creates on Android O and later.
                        Notification notification = getSynchronizationNotificationBuilder(getApplicationContext(), remoteMessage, "synchronization").build();

                        // The fixed id 1 is what onSyncMenuTypesFinished cancels. A later sync
                        // push replaces this notification rather than adding another.
                        notificationManager.notify(1, notification);
                    }
                }
            }
        }
    }

    /**
     * Builds the auto-cancelling sync notification from string resources and the stored colour.
     * The message argument is not read.
     */
    private NotificationCompat.Builder getSynchronizationNotificationBuilder(Context context, RemoteMessage message, String channelId) {

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId);

        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(getString(R.string.text_sync_notification_text)));
        notificationBuilder.setSmallIcon(R.drawable.ic_sync_black_24dp);
        notificationBuilder.setContentTitle(getString(R.string.text_sync_notification_title));
        notificationBuilder.setContentText(getString(R.string.text_sync_notification_text));
        notificationBuilder.setColor(bgColor);
        notificationBuilder.setCategory(Notification.CATEGORY_SERVICE);
        notificationBuilder.setAutoCancel(true);

        return notificationBuilder;
    }

    /**
     * Runs through the event bus when menu type synchronization finishes, and removes the sync
     * notification posted under id 1.
     */
    @Subscribe
    public void onSyncMenuTypesFinished(SyncMenuTypesFinished event) {

        notificationManager.cancel(1);
    }
}
