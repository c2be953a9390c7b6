/*
 * Synchronizes data on the IntentService worker thread, which processes queued intents one at a
 * time. onHandleIntent maps the intent action to one ISynchronizer call and subscribes to its
 * result. Each completion handler then posts a SyncFinished event on the application event bus.
 * onCreate puts the service in the foreground first and then injects the synchronizer, so intents
 * are handled only after injection. Full synchronization also posts SyncStarted before it begins.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.SyncFinished;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.SyncStarted;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.enums.MenuType;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Event;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ExhibitorItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.InfoItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ListItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MessageItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.PartnerItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.synchronization.ISynchronizer;

import java.util.List;

import javax.inject.Inject;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class SynchronizationService extends IntentService {

    private static final String TAG = SynchronizationService.class.getSimpleName();

    /**
     * Action strings matched in onHandleIntent. The per-type actions read EXTRA_ID, and
     * ACTION_SYNC_MENU_TYPES reads EXTRA_LIST.
     */
    public static final String ACTION_SYNC_ALL = "SYNC_ALL";

    public static final String ACTION_SYNC_MESSAGE_ITEMS = "SYNC_MESSAGE_ITEMS";
    public static final String ACTION_SYNC_INFORMATION_ITEMS = "SYNC_INFORMATION_ITEMS";
    public static final String ACTION_SYNC_LIST_ITEMS = "SYNC_LIST_ITEMS";
    public static final String ACTION_SYNC_PARTNER_ITEMS = "SYNC_PARTNER_ITEMS";
    public static final String ACTION_SYNC_EXHIBITOR_ITEMS = "SYNC_EXHIBITOR_ITEMS";
    public static final String ACTION_SYNC_SURVEY_ITEMS = "SYNC_SURVEY_ITEMS";

    public static final String ACTION_SYNC_MENU_TYPES = "SYNC_MENU_TYPES";

    /**
     * EXTRA_ID carries a long id, read with a default of 0 when absent. EXTRA_LIST carries a
     * serialized list that is read back as a List of MenuType.
     */
    public static final String EXTRA_ID = "cz.dalrodor.congresshome.mobile.app.eurocorr2020.service.extra.ID";
    public static final String EXTRA_LIST = "cz.dalrodor.congresshome.mobile.app.eurocorr2020.service.extra.LIST";

    /**
     * Set by field injection at the end of onCreate, and null before that.
     */
    @Inject
    ISynchronizer synchronizer;

    // ---------------------------------------------------------------------------------------------

    @Inject
    public SynchronizationService() {

        super("SynchronizationService");
    }

    @Override
    public void onCreate() {

        super.onCreate();

        // On Android O and later, a notification channel must exist before the foreground
        // notification, and startMyOwnForeground creates it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            startMyOwnForeground();

        } else {

            // Below O, an empty Notification under id 1 is enough to enter the foreground.
            startForeground(1, new Notification());
        }

        CongresshomeApplication.getComponentSync().inject(this);
    }

    /**
     * Creates the "synchronization" channel with IMPORTANCE_NONE and private lockscreen
     * visibility. It then enters the foreground under id 2 with an ongoing, minimum-priority
     * notification. Creating a channel whose id already exists does not add a duplicate, so
     * repeated onCreate calls reuse the same channel.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startMyOwnForeground() {

        String NOTIFICATION_CHANNEL_ID = "synchronization";

        String channelName = "Synchronization Service";

        NotificationChannel chan = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_NONE);

        chan.setLightColor(Color.WHITE);
        chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        manager.createNotificationChannel(chan);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);

        Notification notification = notificationBuilder.setOngoing(true)
                .setSmallIcon(R.drawable.ic_sync_black_24dp)
                .setContentTitle("App is running in background")
                .setPriority(NotificationManager.IMPORTANCE_MIN)
                .setCategory(Notification.CATEGORY_SERVICE)
                .build();

        startForeground(2, notification);
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // IntentService may pass a null intent when the service is restarted; such a call does
        // nothing.
        if (intent != null) {

            final String action = intent.getAction();

            if (ACTION_SYNC_ALL.equals(action)) {

                // The "check_existed" extra defaults to true and is passed on unchanged.
                // AppFirebaseMessagingService never sets it, so pushes use true.
                synchronizeAll(intent.getBooleanExtra("check_existed", true));

            } else if (ACTION_SYNC_MESSAGE_ITEMS.equals(action)) {

                // A missing EXTRA_ID yields 0, which is handed to the synchronizer as is.
                synchronizeMessageItems(intent.getLongExtra(EXTRA_ID, 0));

            } else if (ACTION_SYNC_INFORMATION_ITEMS.equals(action)) {

                synchronizeInfoItems(intent.getLongExtra(EXTRA_ID, 0));

            } else if (ACTION_SYNC_LIST_ITEMS.equals(action)) {

                synchronizeListItems(intent.getLongExtra(EXTRA_ID, 0));

            } else if (ACTION_SYNC_PARTNER_ITEMS.equals(action)) {

                synchronizePartnerItems(intent.getLongExtra(EXTRA_ID, 0));

            } else if (ACTION_SYNC_EXHIBITOR_ITEMS.equals(action)) {

                synchronizeExhibitorItems(intent.getLongExtra(EXTRA_ID, 0));

            } else if (ACTION_SYNC_SURVEY_ITEMS.equals(action)) {

                synchronizeSurveyItems(intent.getLongExtra(EXTRA_ID, 0));

            } else if (ACTION_SYNC_MENU_TYPES.equals(action)) {

                // Unchecked cast of the serialized extra; a missing extra gives null, which is
                // passed straight to synchronizeByMenuTypes.
                synchronizeMenuTypes((List<MenuType>) intent.getSerializableExtra(EXTRA_LIST));

            }
        }
    }

    private void synchronizeMessageItems(Long id) {

        // Each per-type method follows the same pattern. It passes the id through, and when a list
        // of items is emitted, it posts a SyncFinished tagged with that entity class; the list
        // itself is not used.
        synchronizer.synchronizeMessageItems(id).subscribe(this::onSyncMessagesFinished);
    }

    private void synchronizeInfoItems(Long id) {

        synchronizer.synchronizeInfoItems(id).subscribe(this::onSyncInformationFinished);
    }

    private void synchronizeListItems(Long id) {

        synchronizer.synchronizeListItems(id).subscribe(this::onSyncListsFinished);
    }

    private void synchronizePartnerItems(Long id) {

        synchronizer.synchronizePartnerItems(id).subscribe(this::onSyncPartnersFinished);
    }

    private void synchronizeExhibitorItems(Long id) {

        synchronizer.synchronizeExhibitorItems(id).subscribe(this::onSyncExhibitorsFinished);
    }

    private void synchronizeSurveyItems(Long id) {

        synchronizer.synchronizeSurveyItems(id).subscribe(this::onSyncSurveysFinished);
    }

    private void synchronizeMenuTypes(List<MenuType> menuTypes) {

        synchronizer.synchronizeByMenuTypes(menuTypes, true).subscribe(this::onMenuTypesSyncFinished);
    }

    private void synchronizeAll(boolean sync) {

        // SyncStarted is posted before the call, so listeners receive it before any SyncFinished
        // from this run.
        CongresshomeApplication.getEventBus().post(new SyncStarted());

        synchronizer.synchronizeAll(sync).subscribe(this::onSyncAllFinished);
    }

    private void onSyncMessagesFinished(List<MessageItem> items) {

        Log.d(TAG, "SYNC MESSAGE ITEMS finished");

        CongresshomeApplication.getEventBus().post(new SyncFinished(MessageItem.class));
    }

    private void onSyncInformationFinished(List<InfoItem> items) {

        Log.d(TAG, "SYNC INFO ITEMS finished");

        CongresshomeApplication.getEventBus().post(new SyncFinished(InfoItem.class));
    }

    private void onSyncListsFinished(List<ListItem> list) {

        Log.d(TAG, "SYNC LIST ITEMS finished");

        CongresshomeApplication.getEventBus().post(new SyncFinished(ListItem.class));
    }

    private void onSyncPartnersFinished(List<PartnerItem> items) {

        Log.d(TAG, "SYNC PARTNER ITEMS finished");

        CongresshomeApplication.getEventBus().post(new SyncFinished(PartnerItem.class));
    }

    private void onSyncExhibitorsFinished(List<ExhibitorItem> items) {

        Log.d(TAG, "SYNC EXHIBITOR ITEMS finished");

        CongresshomeApplication.getEventBus().post(new SyncFinished(ExhibitorItem.class));
    }

    private void onSyncSurveysFinished(List<SurveyItem> items) {

        Log.d(TAG, "SYNC SURVEY ITEMS finished");

        CongresshomeApplication.getEventBus().post(new SyncFinished(SurveyItem.class));
    }

    private void onMenuTypesSyncFinished(List<MenuType> types) {

        Log.d(TAG, "SYNC MENU TYPES finished");

        // Posts one SyncFinished per returned menu type; an empty list posts nothing.
        for (MenuType type : types) {

            CongresshomeApplication.getEventBus().post(new SyncFinished(type));
        }
    }

    private void onSyncAllFinished(Event event) {

        Log.d(TAG, "SYNC ALL finished");

        // The argument-less SyncFinished marks completion of the whole sync, unlike the per-class
        // and per-type variants.
        CongresshomeApplication.getEventBus().post(new SyncFinished());
    }
}
