/*
 * Sets up Android notification channels and posts message notifications built from either a
 * Firebase RemoteMessage or a stored MessageItem. The channel methods create each channel once, on
 * API 26 and later, and leave an existing channel as it is. Both builders post to the "messages"
 * channel, so on those versions createMessageNotificationChannel has to have run first. The two
 * builders read the same light, vibration, sound and ringtone preferences on each call, each
 * switch defaulting to on. Every method uses the CongresshomeApplication singleton as its context.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.constant.NotificationConstant;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MessageItem;

import java.util.Date;

public class NotificationUtils {

    /**
     * Because of the null check below, an existing channel keeps the settings it was created with
     * even if the values here change.
     */
    public static void createMessageNotificationChannel() {
        Context context = CongresshomeApplication.getInstance();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // NotificationChannel exists only from API 26; on older versions this method does nothing,
        // and the light, vibration and sound come from the builder alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel("messages");
            if (notificationChannel == null) {
                Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                        .build();
                // Default importance plays the sound but does not pop up a heads-up banner.
                notificationChannel = new NotificationChannel("messages", context.getString(R.string.notification_channel_messages_title), NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableLights(true);
                notificationChannel.setVibrationPattern(NotificationConstant.VIBRATE_PATTERN);
                notificationChannel.enableVibration(true);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationChannel.setShowBadge(true);
                // On API 26 and later the channel's own sound, vibration and light settings apply
                // to every notification posted to it.
                notificationChannel.setSound(soundUri, audioAttributes);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
    }

    public static void createSynchronizationNotificationChannel() {
        Context context = CongresshomeApplication.getInstance();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel("synchronization");
            if (notificationChannel == null) {
                // Low importance with no sound, light, vibration or badge, and hidden on the lock
                // screen; the title reuses the messages channel string.
                notificationChannel = new NotificationChannel("synchronization", context.getString(R.string.notification_channel_messages_title), NotificationManager.IMPORTANCE_LOW);
                notificationChannel.enableLights(false);
                notificationChannel.enableVibration(false);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                notificationChannel.setShowBadge(false);
                notificationChannel.setSound(null, null);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
    }

    /**
     * The caller picks the id; posting again with an id still in use replaces that notification
     * rather than adding another.
     */
    public static void notifyOnMessage(int notificationId, RemoteMessage remoteMessage) {
        Application application = CongresshomeApplication.getInstance();
        NotificationManager notificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = getMessageNotificationBuilder(application, remoteMessage).build();
        notificationManager.notify(notificationId, notification);
    }

    /**
     * Settings are read fresh each call, so a preference change applies to the next message.
     * getNotification returns null for a data-only message, so the message must carry a
     * notification payload.
     */
    public static NotificationCompat.Builder getMessageNotificationBuilder(Context context, RemoteMessage remoteMessage) {
        // Prepare notification settings
        SharedPreferences sharedPreferences = CongresshomeApplication.getSharedPreferences();
        boolean notificationLedEnabled = sharedPreferences.getBoolean(context.getString(R.string.pref_key_notifications_led), true);
        boolean notificationVibrationEnabled = sharedPreferences.getBoolean(context.getString(R.string.pref_key_notifications_vibration), true);
        boolean notificationSoundEnabled = sharedPreferences.getBoolean(context.getString(R.string.pref_key_notifications_sound), true);
        String notificationRingtone = sharedPreferences.getString(context.getString(R.string.pref_key_notifications_ringtone), null);
        // Without a stored ringtone the default notification sound is used; a stored value is
        // parsed as a URI string.
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        if (notificationRingtone != null) {
            soundUri = Uri.parse(notificationRingtone);
        }

        // Create builder
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "messages");
        // The expanded view shows the full body through BigTextStyle, while the content text is
        // the collapsed single line.
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(remoteMessage.getNotification().getBody()));
        builder.setSmallIcon(R.drawable.ic_message_black_24dp);
        builder.setContentTitle(remoteMessage.getNotification().getTitle());
        builder.setContentText(remoteMessage.getNotification().getBody());
        // The accent color is read from CongresshomeApplication each time a notification is built.
        builder.setColor(CongresshomeApplication.getEventColor());
        if (notificationLedEnabled) {
            // White light, on for 500 ms and off for 500 ms.
            builder.setLights(Color.WHITE, 500, 500);
        }
        if (notificationVibrationEnabled) {
            builder.setVibrate(NotificationConstant.VIBRATE_PATTERN);
        }
        if (notificationSoundEnabled) {
            builder.setSound(soundUri);
        }
        builder.setCategory(Notification.CATEGORY_MESSAGE);
        // Auto-cancel removes the notification when the user taps it.
        builder.setAutoCancel(true);

        return builder;
    }

    /**
     * The message id becomes the notification id, so the same message shown twice replaces its own
     * notification; without an id the current time in milliseconds is used.
     */
    public static void notifyOnMessage(MessageItem messageItem) {
        // Set up notification ID
        Long notificationId;
        if (messageItem.getId() != null) {
            notificationId = messageItem.getId();
        } else {
            notificationId = (new Date()).getTime();
        }
        // Display notification
        notifyOnMessage(notificationId.intValue(), messageItem);
    }

    /**
     * Same flow as the RemoteMessage overload, but the content comes from the stored MessageItem.
     */
    public static void notifyOnMessage(int notificationId, MessageItem messageItem) {
        Application application = CongresshomeApplication.getInstance();
        NotificationManager notificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = getMessageNotificationBuilder(application, messageItem).build();
        notificationManager.notify(notificationId, notification);
    }

    /**
     * Mirrors the RemoteMessage builder step for step, so a settings change made in one should
     * also be made here. The caption becomes the title, and the message text serves as both the
     * collapsed line and the expanded body.
     */
    public static NotificationCompat.Builder getMessageNotificationBuilder(Context context, MessageItem messageItem) {
        // Prepare notification settings
        SharedPreferences sharedPreferences = CongresshomeApplication.getSharedPreferences();
        boolean notificationLedEnabled = sharedPreferences.getBoolean(context.getString(R.string.pref_key_notifications_led), true);
        boolean notificationVibrationEnabled = sharedPreferences.getBoolean(context.getString(R.string.pref_key_notifications_vibration), true);
        boolean notificationSoundEnabled = sharedPreferences.getBoolean(context.getString(R.string.pref_key_notifications_sound), true);
        String notificationRingtone = sharedPreferences.getString(context.getString(R.string.pref_key_notifications_ringtone), null);
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        if (notificationRingtone != null) {
            soundUri = Uri.parse(notificationRingtone);
        }

        // Create builder
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "messages");
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(messageItem.getMessageText()));
        builder.setSmallIcon(R.drawable.ic_message_black_24dp);
        builder.setContentTitle(messageItem.getCaption());
        builder.setContentText(messageItem.getMessageText());
        builder.setColor(CongresshomeApplication.getEventColor());
        if (notificationLedEnabled) {
            builder.setLights(Color.WHITE, 500, 500);
        }
        if (notificationVibrationEnabled) {
            builder.setVibrate(NotificationConstant.VIBRATE_PATTERN);
        }
        if (notificationSoundEnabled) {
            builder.setSound(soundUri);
        }
        builder.setCategory(Notification.CATEGORY_MESSAGE);
        builder.setAutoCancel(true);

        return builder;
    }

}
