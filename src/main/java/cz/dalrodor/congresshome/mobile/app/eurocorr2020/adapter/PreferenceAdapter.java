/*
 * Preference list adapter that reuses the library's holder creation but resets each row's own
 * padding to zero and gives the containing RecyclerView a left padding of 200 and a top padding of
 * 100 pixels.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter;

import android.annotation.SuppressLint;
import android.support.v7.preference.PreferenceGroup;
import android.support.v7.preference.PreferenceGroupAdapter;
import android.support.v7.preference.PreferenceViewHolder;
import android.view.ViewGroup;

public class PreferenceAdapter extends PreferenceGroupAdapter {

    @SuppressLint("RestrictedApi")
    public PreferenceAdapter(PreferenceGroup preferenceGroup) {
        super(preferenceGroup);
    }

    @Override
    public PreferenceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        PreferenceViewHolder vh = super.onCreateViewHolder(parent, viewType);

        // Runs for every new holder, so the same padding is reapplied to the parent repeatedly;
        // setPadding takes raw pixels, not density-independent units.
        parent.setPadding(200, 100, 0, 0);
        vh.itemView.setPadding(0, 0, 0, 0);

        return vh;
    }
}
