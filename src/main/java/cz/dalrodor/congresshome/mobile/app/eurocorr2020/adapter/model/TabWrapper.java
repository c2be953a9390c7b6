package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.model;

import android.support.v4.app.Fragment;

/**
 * Support object (is not part of database) which is used for tabs: a title and the fragment shown under it.
 */
public class TabWrapper {

    private String title;
    private Fragment fragment;

    /**
     * Both values are stored as given, with no null check, so a tab may carry a null title or
     * fragment.
     */
    public TabWrapper(String title, Fragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }

    public String getTitle() {
        return title;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
