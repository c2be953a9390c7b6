/*
 * Android sync adapter that turns a periodic account sync into a full data refresh and tells
 * content observers when it ends. onPerformSync checks whether the event is over. If it is, sync
 * is switched off for that account and authority; otherwise, when SyncUtils allows an update,
 * SynchronizationService is started in the foreground with the SYNC_ALL action. The adapter
 * registers itself on the application event bus when it is built, so onSyncFinished receives
 * SyncFinished events and notifies the all and news content URIs.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.synchronization.adapter;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.SyncFinished;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.service.SynchronizationService;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.DbUtils;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.SyncUtils;

import java.util.Date;

import org.greenrobot.eventbus.Subscribe;

/**
 * Adapter responsible for Sync All
 */
public class SyncAllAdapter extends AbstractThreadedSyncAdapter {

    private static final String TAG = "SyncAllAdapter";

    private final AccountManager mAccountManager;
    private ContentResolver mContentResolver;
    private Account account;

    /**
     * Defaults to allowing parallel syncs.
     */
    public SyncAllAdapter(Context context, boolean autoInitialize) {
        this(context, autoInitialize, true);
    }

    public SyncAllAdapter(Context context, boolean autoInitialize, boolean allowParallelSyncs) {
        super(context, autoInitialize, allowParallelSyncs);
        mAccountManager = AccountManager.get(context);
        mContentResolver = context.getContentResolver();
        // Registering here is what lets onSyncFinished receive SyncFinished events from the bus.
        CongresshomeApplication.getEventBus().register(this);
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {

        //handle when event is IsOver, we cancel all account synchronization and set to not sync automatically.
        new DbUtils().eventIsOver().subscribe(over -> {
            if(over){
                // Marking the authority not syncable and turning off automatic sync stops further
                // periodic calls to this adapter for the account once the event has ended.
                ContentResolver.setIsSyncable(account, authority, 0);
                ContentResolver.setSyncAutomatically(account, authority, false);
            } else if (SyncUtils.canUpdate(getContext())) {
                    Log.d(TAG, "AUTO: Sync ALL on WIFI " + new Date().toString());
                    Intent intent = new Intent(getContext(), SynchronizationService.class);
                    intent.setAction("SYNC_ALL");
                    // The sync work is handed to SynchronizationService. startForegroundService is
                    // used because newer Android versions restrict starting background services.
                    ContextCompat.startForegroundService(getContext(), intent);
            }
        });
    }

    @Subscribe
    public void onSyncFinished(SyncFinished event) {

        Log.d(TAG, "AUTO: all updated subscribe");

        // Only an event with neither a menu type nor a domain counts as a finished full sync.
        // Events for a single menu type or domain are logged above and otherwise ignored.
        if(event.getMenuType()==null && event.getDomain()==null) {
            Log.d(TAG, "AUTO: all updated");
            getContext().getContentResolver().notifyChange(Uri.parse("content://" + CongresshomeApplication.getInstance().getAuthorityAll() + "/all"), null);
            getContext().getContentResolver().notifyChange(Uri.parse("content://" + CongresshomeApplication.getInstance().getAuthorityNews() + "/news"), null);
        }
    }
}
