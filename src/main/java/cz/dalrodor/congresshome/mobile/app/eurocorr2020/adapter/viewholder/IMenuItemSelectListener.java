package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder;

import android.content.Intent;

public interface IMenuItemSelectListener {
    /**
     * Called by menu item implementations upon selection
     */
    void onMenuItemSelect(Intent intent);
}
