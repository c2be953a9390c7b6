/*
 * Builds or refreshes a tab's custom view in the activity's TabLayout, showing the tab's own text
 * plus a badge with the adapter's item count. Both overloads run the same steps and differ only in
 * how the tab is picked: one turns a 1-based entity sequence into a 0-based position, the other
 * takes the position as given. If the activity lacks IHasTabLayout, the layout is null or no tab
 * exists at that position, the call does nothing.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.IHasSequence;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.IHasTabLayout;

public class TabLayoutUtils {

    public static void setTabCaption(Activity activity, IHasSequence entity, RecyclerView.Adapter adapter) {
        // Positions of tabs are from the first: 0..n-1
        // Sequences are from 1..n
        if (activity instanceof IHasTabLayout) {

            TabLayout tabLayout = ((IHasTabLayout) activity).getTabLayout();

            if (tabLayout != null) {
                // Sequence 1 maps to tab 0 and sequence 3 to tab 2; a sequence of 0 gives -1, for
                // which getTabAt returns no tab and nothing changes.
                int position = entity.getSequence() - 1;
                TabLayout.Tab tab = tabLayout.getTabAt(position);

                if (tab != null) {
                    View customTab = tab.getCustomView();
                    // A view set by an earlier call is reused, so repeated calls update the same
                    // badge instead of inflating a new layout.
                    if (customTab == null) {
                        customTab = LayoutInflater.from(activity).inflate(R.layout.tab_badge, null);
                    }

                    TextView tabTitle = (TextView) customTab.findViewById(R.id.tab_title);
                    // The custom view replaces the default tab label, so the tab's text is copied
                    // in here.
                    tabTitle.setText(tab.getText());
                    tabTitle.setTextColor(ContextCompat.getColorStateList(activity, R.color.tab_indicator_text));

                    TextView tabBadge = (TextView) customTab.findViewById(R.id.tab_badge);
                    if (adapter != null) {
                        tabBadge.setVisibility(View.VISIBLE);
                        // A count of 12 becomes the text "12"; the count is read only now, so the
                        // badge needs another call after the data changes.
                        tabBadge.setText(adapter.getItemCount() + "");
                        tabBadge.setTextColor(ContextCompat.getColorStateList(activity, R.color.tab_indicator_text));

                    } else {
                        // Without an adapter the badge takes no space, leaving just the title.
                        tabBadge.setVisibility(View.GONE);
                    }

                    // A freshly inflated view starts unselected; copying the tab's state lets the
                    // tab_indicator_text color list show the right color at once.
                    customTab.setSelected(tab.isSelected());
                    tab.setCustomView(customTab);
                }
            }
        }
    }


    /**
     * Runs the same steps as the sequence-based overload, but the caller passes the 0-based
     * position itself.
     */
    public static void setTabCaption(Activity activity, int position, RecyclerView.Adapter adapter) {
        // Positions of tabs are from the first: 0..n-1
        if (activity instanceof IHasTabLayout) {

            TabLayout tabLayout = ((IHasTabLayout) activity).getTabLayout();

            if (tabLayout != null) {

                TabLayout.Tab tab = tabLayout.getTabAt(position);

                if (tab != null) {
                    View customTab = tab.getCustomView();
                    if (customTab == null) {
                        customTab = LayoutInflater.from(activity).inflate(R.layout.tab_badge, null);
                    }

                    TextView tabTitle = (TextView) customTab.findViewById(R.id.tab_title);
                    tabTitle.setText(tab.getText());
                    tabTitle.setTextColor(ContextCompat.getColorStateList(activity, R.color.tab_indicator_text));

                    TextView tabBadge = (TextView) customTab.findViewById(R.id.tab_badge);
                    if (adapter != null) {
                        tabBadge.setVisibility(View.VISIBLE);
                        tabBadge.setText(adapter.getItemCount() + "");
                        tabBadge.setTextColor(ContextCompat.getColorStateList(activity, R.color.tab_indicator_text));

                    } else {
                        tabBadge.setVisibility(View.GONE);
                    }

                    customTab.setSelected(tab.isSelected());
                    tab.setCustomView(customTab);
                }
            }
        }
    }

}
