/*
 * Keeps an ordered list of tab wrappers that supply each page's fragment and title to a ViewPager.
 * Tabs are added through addFragment or through the live list from getWrapperList, and neither of
 * these notifies, so callers must follow changes with notifyDataSetChanged. While
 * subscription(false) is in effect, that call only records a pending change, which
 * subscription(true) replays on a later turn of the message loop.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter;

import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.model.TabWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * View pager adapter of fixed tabs (title + fragment). While the subscription is paused, data set changes
 * are held back and applied when it is resumed.
 */
public class TabAdapter extends FragmentStatePagerAdapter {

    private final List<TabWrapper> wrapperList = new ArrayList<>();
    private boolean subscribed = true;
    private boolean changePending = false;

    public TabAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        return wrapperList.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return wrapperList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return wrapperList.get(position).getTitle();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes each data set change destroy and recreate all pages
        // through getItem, so reordered or replaced tabs appear.
        return POSITION_NONE;
    }

    public List<TabWrapper> getWrapperList() {
        return wrapperList;
    }

    public void addFragment(TabWrapper wrapper) {
        wrapperList.add(wrapper);
    }

    public boolean contains(Class<? extends Fragment> fragmentClass) {
        for (TabWrapper wrapper : wrapperList) {
            // Compares exact runtime classes, so a subclass of fragmentClass does not match.
            if (fragmentClass.equals(wrapper.getFragment().getClass())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void notifyDataSetChanged() {
        // A change made while unsubscribed is only flagged; several such changes still produce a
        // single replay.
        if (subscribed) {
            super.notifyDataSetChanged();
        } else {
            changePending = true;
        }
    }

    public void subscription(boolean subscribe) {
        subscribed = subscribe;
        if (subscribe && changePending) {
            changePending = false;
            // new Handler() binds to the calling thread's Looper, so this must be called on a
            // thread that has one; posting defers the replay until the current message finishes.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            });
        }
    }
}
