/*
 * Posts a system notification for each programme item found in an upcoming time window, but only
 * while programme notifications are enabled in shared preferences. onReceive builds the window
 * from the current time and a stored offset, then asks DbUtils for the matching items. For each
 * item it marks the item notified on an io thread, then loads its hall and, on the main thread,
 * builds and posts the notification. getMessageNotificationBuilder applies the LED, vibration,
 * sound and ringtone preferences and sets a tap to open the home screen with the lecture detail on
 * top. The item id is both the notification id and the pending intent request code.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.constant.NotificationConstant;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeHall;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.HomeActivity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentProgrammeLecture;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.DbUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ProgrammeNotifier extends BroadcastReceiver {

    private static final String TAG = ProgrammeNotifier.class.getSimpleName();

    /**
     * Formats only hour and minute in 24-hour form, so a start at 9:05 and an end at 14:30 render
     * as 09:05 - 14:30 in the notification text.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

    @Override
    public void onReceive(final Context context, Intent intent) {
        Log.d(TAG, "check programme item notifications " + new Date());

        SharedPreferences sharedPreferences = CongresshomeApplication.getSharedPreferences();

        // Defaults to false, so nothing is queried or posted until the user turns programme
        // notifications on.
        final boolean notificationsEnabled = sharedPreferences.getBoolean(context.getString(R.string.pref_key_notifications_enable_programme), false);
        if (notificationsEnabled) {

            // The offset is stored as a string and parsed here, with 600 as the default when
            // nothing is stored. A stored value that is not an integer throws
            // NumberFormatException and ends the receiver before any query.
            int minutesBeforePref = Integer.parseInt(sharedPreferences.
                    getString(context.getString(R.string.pref_key_notifications_programme_minutes_before), "600"));
            // get day and time of notification range
            final Date currentDate = new Date();
            // The window runs from now to now shifted forward by the offset, and both ends go to
            // the query with the later date first.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(currentDate);
            calendar.add(Calendar.SECOND, minutesBeforePref);
            final Date futureDate = calendar.getTime();


            DbUtils dbUtils = new DbUtils();
            dbUtils.getProgrammeItemsForNotification(futureDate, currentDate)
                    .subscribe(new Consumer<List<ProgrammeItem>>() {
                        @Override
                        public void accept(List<ProgrammeItem> programmeItems) throws Exception {

                            // A null or empty result posts nothing and skips fetching the
                            // notification service.
                            if (programmeItems != null && !programmeItems.isEmpty()) {
                                final NotificationManager mNotificationManager =
                                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                                for (final ProgrammeItem programmeItem : programmeItems) {
                                    // The item is marked notified before any notification is
                                    // built, on an io thread, and the update count is delivered on
                                    // the main thread.
                                    Observable.fromCallable(() -> {
                                        return CongresshomeApplication.getComponentCongresshomeApplication().programmeItemRepository().setNotified(true, programmeItem.getId());
                                    })
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribeOn(Schedulers.io())
                                            .subscribe(new Consumer<Integer>() {
                                                @Override
                                                public void accept(Integer aInt) throws Exception {
                                                    // Only an update count of exactly one leads on to
                                                    // the hall lookup and the notification; any other
                                                    // count drops the item without a notification.
                                                    if (aInt == 1) {
                                                        CongresshomeApplication.getComponentCongresshomeApplication().programmeHallRepository().getByProgrammeItemId(programmeItem.getId())
                                                                .subscribeOn(Schedulers.io())
                                                                .observeOn(AndroidSchedulers.mainThread())
                                                                .subscribe(new Consumer<ProgrammeHall>() {
                                                                    @Override
                                                                    public void accept(ProgrammeHall programmeHall) throws Exception {
                                                                        // Building waits until the hall has arrived, because
                                                                        // the hall caption is part of the notification text.
                                                                        Notification n = getMessageNotificationBuilder(context, programmeItem, programmeHall, "messages").build();
                                                                        // The Long id is unboxed and narrowed to int, so
                                                                        // posting again for the same item replaces its
                                                                        // earlier notification. Ids beyond the int range
                                                                        // wrap around.
                                                                        mNotificationManager.notify((int)(long) programmeItem.getId(), n);
                                                                    }
                                                                });
                                                    }
                                                }
                                            });
                                }
                            }
                        }
                    });
        }

    }


    /**
     * Returns an unbuilt builder, and the caller calls build. The LED, vibration and sound options
     * each default to true when no preference is stored.
     */
    private NotificationCompat.Builder getMessageNotificationBuilder(Context context, ProgrammeItem programmeItem, ProgrammeHall programmeHall, String channelId) {
        int headerColor = CongresshomeApplication.getEventColor();
        NotificationCompat.Builder builder = null;

        SharedPreferences sharedPreferences = CongresshomeApplication.getSharedPreferences();
        final boolean ledEnable = sharedPreferences.getBoolean(context.getString(R.string.pref_key_notifications_led), true);
        final boolean vibrationEnable = sharedPreferences.getBoolean(context.getString(R.string.pref_key_notifications_vibration), true);
        final boolean soundEnable = sharedPreferences.getBoolean(context.getString(R.string.pref_key_notifications_sound), true);
        // A stored ringtone string overrides the system default notification sound; with no stored
        // string the default URI from RingtoneManager is kept.
        final String ringtoneString = sharedPreferences.getString(context.getString(R.string.pref_key_notifications_ringtone), null);
        Uri notificationSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        if (ringtoneString != null) {
            notificationSoundUri = Uri.parse(ringtoneString);
        }

        // The time range is appended only when both start and end are set. Otherwise the text is
        // just the item caption and the hall caption, for example Opening | Hall A.
        String date = "";
        if(programmeItem.getDayTimeFrom() != null && programmeItem.getDayTimeTill() != null) {
            date = " | "+sdf.format(programmeItem.getDayTimeFrom())+" - "+sdf.format(programmeItem.getDayTimeTill());
        }
        String bigText = programmeItem.getCaption() + " | " + programmeHall.getCaption() + date;

        builder = new NotificationCompat.Builder(context, channelId);
        // The same text fills both the collapsed line and the expanded big-text style, so long
        // captions can be read in full when expanded.
        builder.setStyle(new NotificationCompat.BigTextStyle()
                .bigText(bigText));
        builder.setSmallIcon(R.drawable.ic_alarm_black_24dp);
        builder.setContentTitle(context.getString(R.string.text_notification_programme_title));
        builder.setContentText(bigText);
        builder.setColor(headerColor);
        // When the LED option is on, the light blinks white, 500 ms on and 500 ms off.
        if (ledEnable)
            builder.setLights(Color.WHITE, 500, 500);
        if (vibrationEnable)
            builder.setVibrate(NotificationConstant.VIBRATE_PATTERN);
        if (soundEnable)
            builder.setSound(notificationSoundUri);
        builder.setCategory(NotificationCompat.CATEGORY_MESSAGE);
        // Auto-cancel removes the notification once it is tapped.
        builder.setAutoCancel(true);

        // HomeActivity comes first in the intent array, so it sits below the lecture screen and
        // going back from the detail lands on it. The new-task flag lets the stack start from
        // outside an activity.
        Intent openMainActivityIntent = new Intent(context, HomeActivity.class);
        openMainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //1st intent: Open HomeActivity
        //2nd intent: Open ProgrammeItem details
        Intent openItemIntent = new Intent(context, ActivityContentProgrammeLecture.class);
        Bundle b = new Bundle();
        // The item and the hall travel as Serializable extras under the keys programmeItem and
        // programmeHall, and the detail screen has to read them under those same keys.
        b.putSerializable("programmeItem", programmeItem);
        b.putSerializable("programmeHall", programmeHall);
        openItemIntent.putExtras(b);

        // Using the item id as the request code keeps each item's pending intent separate, and
        // FLAG_ONE_SHOT lets it fire only once.
        PendingIntent intent = PendingIntent.getActivities(context,
                ((int)(long) programmeItem.getId()),new Intent[] { openMainActivityIntent, openItemIntent },
                PendingIntent.FLAG_ONE_SHOT);

        builder.setContentIntent(intent);

        return builder;
    }
}
