package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity;

import android.support.design.widget.TabLayout;

/**
 * An activity showing its content in tabs; its fragments set the tab captions and pause the tab updates.
 */
public interface IHasTabLayout {

    TabLayout getTabLayout();

    void tabSubscription(boolean subscribe);
}
