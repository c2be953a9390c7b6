/*
 * Keeps fragments and their tab titles in two parallel lists that addFragment always grows
 * together. The index a pager passes to getItem and getPageTitle therefore names the same tab in
 * both lists, and the page count is the size of the fragment list.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * View pager adapter of fragments added one by one with their tab titles.
 */
public class BasicViewPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragmentList = new ArrayList<>();
    private final List<String> titleList = new ArrayList<>();

    public BasicViewPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }

    public void addFragment(Fragment fragment, String title) {
        fragmentList.add(fragment);
        titleList.add(title);
    }

    /**
     * Compares the exact runtime class, so a subclass of fragmentClass does not match; an adapter
     * with no fragments returns false.
     */
    public boolean contains(Class<? extends Fragment> fragmentClass) {
        for (Fragment fragment : fragmentList) {
            if (fragmentClass.equals(fragment.getClass())) {
                return true;
            }
        }
        return false;
    }
}
