/*
 * Manages Android account-based sync for two content authorities, one for news and one for
 * everything. createSyncAccount registers the app account once, makes both authorities syncable
 * with automatic sync, schedules periodic syncs from stored frequency preferences, and sets a
 * setup-complete flag. resolveAutoSync later reschedules or clears periodic sync for a single
 * authority depending on whether the event is over. syncAll asks for an immediate manual sync, and
 * canUpdate decides from connectivity and a Wi-Fi-only preference whether an update may run.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.service.AccountService;

import io.reactivex.functions.Consumer;

public class SyncUtils {

    private static final String TAG = SyncUtils.class.getSimpleName();

    private static final String PREF_SETUP_COMPLETE = "setup_complete";

    /**
     * The method returns at once, before any change is made; the sync settings change only inside
     * the subscriber, when eventIsOver emits. The frequency is in seconds. Any value of zero or
     * below turns sync off, just as an ended event does.
     */
    public static void resolveAutoSync(final String authority /*News Or All*/, final Context context, final int periodicSyncFrequency) {
        DbUtils util = new DbUtils();
        util.eventIsOver().subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isOver) throws Exception {
                final Account account = AccountService.getAccount(context);
                if (isOver) {
                    ContentResolver.removePeriodicSync(account, authority, new Bundle());
                    ContentResolver.setSyncAutomatically(account, authority, false);
                    Log.d(TAG, "clear periodic sync for " + authority);
                } else {
                    if (periodicSyncFrequency > 0) {
                        // The old schedule with the same empty extras is removed before the new
                        // period is added, so each authority keeps a single periodic entry.
                        ContentResolver.removePeriodicSync(account, authority, new Bundle());
                        ContentResolver.addPeriodicSync(account, authority, new Bundle(), periodicSyncFrequency);
                        ContentResolver.setSyncAutomatically(account, authority, true);
                        // Per-account automatic sync only runs while the device-wide master sync
                        // switch is on, so this turns that switch on too.
                        ContentResolver.setMasterSyncAutomatically(true);
                        Log.d(TAG, "new periodic sync " + periodicSyncFrequency + " secs for " + authority);
                    } else {
                        ContentResolver.removePeriodicSync(account, authority, new Bundle());
                        ContentResolver.setSyncAutomatically(account, authority, false);
                        Log.d(TAG, "clear periodic sync for " + authority);
                    }
                }
            }
        });
    }

    public static void createSyncAccount(Context context) {
        // Create the account only if it doesn't exist yet
        final String authorityAll = CongresshomeApplication.getInstance().getAuthorityAll();
        final String authorityNews = CongresshomeApplication.getInstance().getAuthorityNews();
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        boolean setupComplete = prefs.getBoolean(PREF_SETUP_COMPLETE, false);

        boolean isCreated = false;

        // All methods here use the same account from AccountService, so the sync settings set
        // below apply to that single account.
        Account newAccount = AccountService.getAccount(context);

        // Get an instance of the Android account manager
        final AccountManager accountManager = (AccountManager) context.getSystemService(Context.ACCOUNT_SERVICE);

        // Create the account type and default account
        if (accountManager.addAccountExplicitly(newAccount, null, null)) {
            // The two frequency preferences are stored as strings of seconds, with "-1" as the
            // default, which means no periodic sync. A value that is not a number makes
            // Long.parseLong throw a NumberFormatException.
            final String newsFrequencyKey = context.getString(R.string.pref_key_synchronization_news_frequency);
            final String newsFrequencyStr = CongresshomeApplication.getSharedPreferences().getString(newsFrequencyKey, "-1");
            final long newsFrequency = Long.parseLong(newsFrequencyStr);

            final String allFrequencyKey = context.getString(R.string.pref_key_synchronization_all_frequency);
            final String allFrequencyStr = CongresshomeApplication.getSharedPreferences().getString(allFrequencyKey, "-1");
            final long allFrequency = Long.parseLong(allFrequencyStr);

            // If we're linking a new account, we want to turn on sync automatically.
            ContentResolver.setIsSyncable(newAccount, authorityNews, 1);
            // addAccountExplicitly returns false when the account already exists, so this block
            // runs only when the account is first created.
            ContentResolver.setIsSyncable(newAccount, authorityAll, 1);

            // Turns on sync for this account.
            ContentResolver.setSyncAutomatically(newAccount, authorityNews, true);
            ContentResolver.setSyncAutomatically(newAccount, authorityAll, true);

            // Recommend a schedule for automatic synchronization. The system may modify this based
            // on other scheduled syncs and network utilization.
            if (newsFrequency > 0) {
                // For example, a stored "3600" schedules a news sync about once an hour, while
                // "-1" leaves news with automatic sync only and no periodic schedule.
                ContentResolver.addPeriodicSync(newAccount, authorityNews, new Bundle(), newsFrequency);
            }
            if (allFrequency > 0) {
                ContentResolver.addPeriodicSync(newAccount, authorityAll, new Bundle(), allFrequency);
            }
            Log.d(TAG, "periodic sync:  news " + newsFrequency + " secs");
            Log.d(TAG, "periodic sync:  all  " + allFrequency + " secs");

            isCreated = true;
        }

        // Mark the setup as complete when the account was just created or the local
        // flag is missing (app data may be cleared without affecting the account list).
        if (isCreated || !setupComplete) {
            // commit writes the flag synchronously rather than in the background.
            CongresshomeApplication.getSharedPreferences().edit().putBoolean(PREF_SETUP_COMPLETE, true).commit();
        }
    }

    /**
     * Requests a one-off sync of the all authority for the shared account, using the manual and
     * expedited extras built below.
     */
    public static void syncAll(Context context) {
        Account account = AccountService.getAccount(context);
        final String authority = CongresshomeApplication.getInstance().getAuthorityAll();
        Bundle bundle = getManualSyncBundleAll(context);
        ContentResolver.requestSync(account, authority, bundle);
    }

    private static Bundle getManualSyncBundleAll(Context context) {
        Bundle bundle = new Bundle();
        // SYNC_EXTRAS_MANUAL makes the sync ignore backoff and the user's sync settings, and
        // SYNC_EXTRAS_EXPEDITED puts it at the front of the queue.
        bundle.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
        bundle.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
        return bundle;
    }

    /**
     * Returns true only when some connection exists and, if the Wi-Fi-only preference is set, that
     * connection is Wi-Fi. For example, with the preference on and a mobile connection, the result
     * is false.
     */
    public static boolean canUpdate(Context context) {
        boolean result = false;
        final String onlyOnWifiKey = context.getString(R.string.pref_key_synchronization_only_on_wifi);
        boolean onlyOnWifi = CongresshomeApplication.getSharedPreferences().getBoolean(onlyOnWifiKey, false);

        boolean isAnyConnection = NetworkUtil.isConnected(context);

        int connStatus = NetworkUtil.getConnectivityStatusString(context);
        // The code treats a status of exactly 1 from NetworkUtil as a Wi-Fi connection, and any
        // other value as not Wi-Fi.
        boolean isWifiConnection = connStatus == 1;

        if (isAnyConnection) {
            if (onlyOnWifi) {
                if (isWifiConnection) {  // only via the Wi-Fi net
                    result = true;
                }
            } else {
                result = true;
            }
        }

        return result;
    }

}
