package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder;

import android.content.Intent;

/**
 * This is the interface for any view holder that requires to be able send (or broadcast) intent to
 * parent view
 */
public interface IIntentHolder {
    /**
     * Stores the intent this holder is to send to its parent view.
     */
    void setIntent(Intent pintent);
    Intent getIntent();
}
