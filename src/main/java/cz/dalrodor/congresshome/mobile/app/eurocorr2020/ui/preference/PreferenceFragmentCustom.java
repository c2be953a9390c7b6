/*
 * Shows the general settings and reacts to edits of the two synchronization frequencies and to
 * taps on the notification ringtone entry. Frequency edits are seen through a shared-preferences
 * listener that is active only between onResume and onPause. A tap launches an external picker
 * whose answer returns through onActivityResult, which writes the chosen sound itself.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.preference;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.SyncUtils;

/**
 * The settings (R.xml.preferences_general). A change of a synchronization frequency reschedules the periodic sync;
 * the notification sound is picked with the system ringtone picker (the support preferences have no RingtonePreference).
 */
public class PreferenceFragmentCustom extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Marks the ringtone picker's answer so onActivityResult can tell it apart from other results.
     */
    private static final int REQUEST_CODE_RINGTONE = 1;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.preferences_general);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on resume and removed on pause, so only changes made while the screen is in
        // the foreground reach onSharedPreferenceChanged.
        getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onPause() {
        getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onPause();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The frequency is stored as a string and parsed to an int for the news or the all
        // authority, and a missing value becomes -1. For example, a stored "60" is passed as 60.
        if (getString(R.string.pref_key_synchronization_news_frequency).equals(key)) {
            SyncUtils.resolveAutoSync(CongresshomeApplication.getInstance().getAuthorityNews(), getContext(),
                    Integer.parseInt(sharedPreferences.getString(key, "-1")));
        } else if (getString(R.string.pref_key_synchronization_all_frequency).equals(key)) {
            SyncUtils.resolveAutoSync(CongresshomeApplication.getInstance().getAuthorityAll(), getContext(),
                    Integer.parseInt(sharedPreferences.getString(key, "-1")));
        }
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        if (getString(R.string.pref_key_notifications_ringtone).equals(preference.getKey())) {
            // This is null when no sound has been stored yet, and the picker then starts on the
            // system default notification sound.
            String ringtone = getPreferenceManager().getSharedPreferences().getString(preference.getKey(), null);

            Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI, Settings.System.DEFAULT_NOTIFICATION_URI);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI,
                    ringtone != null ? Uri.parse(ringtone) : Settings.System.DEFAULT_NOTIFICATION_URI);
            startActivityForResult(intent, REQUEST_CODE_RINGTONE);
            // Returning true consumes the click, so the default handling for this preference does
            // not run.
            return true;
        }
        return super.onPreferenceTreeClick(preference);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with this request code writes the sound. A cancelled picker goes to the
        // default handling and leaves the stored value unchanged.
        if (requestCode == REQUEST_CODE_RINGTONE && resultCode == Activity.RESULT_OK) {
            Uri ringtone = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            // "" = silent, as the platform RingtonePreference stores it
            getPreferenceManager().getSharedPreferences().edit()
                    .putString(getString(R.string.pref_key_notifications_ringtone), ringtone != null ? ringtone.toString() : "")
                    .apply();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
