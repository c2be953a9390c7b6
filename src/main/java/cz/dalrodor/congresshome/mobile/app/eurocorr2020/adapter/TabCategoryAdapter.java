package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.model.TabCategoryWrapper;

import io.reactivex.Flowable;
import io.reactivex.processors.BehaviorProcessor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * View pager adapter with one tab per category (ordered by the category sequence).
 * The tab valve is open while the tabs may be rebuilt from the database; a fragment closes it
 * (subscription(false)) while it updates its own category and opens it again afterwards.
 */
public class TabCategoryAdapter extends FragmentStatePagerAdapter {

    private final List<TabCategoryWrapper> wrapperList = new ArrayList<>();
    private final BehaviorProcessor<Boolean> tabValve = BehaviorProcessor.createDefault(true);

    public TabCategoryAdapter(FragmentManager fragmentManager) {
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
        // tabs are added, dropped and reordered: let the pager lay them out again
        return POSITION_NONE;
    }

    public List<TabCategoryWrapper> getWrapperList() {
        return wrapperList;
    }

    /**
     * Adds the tab unless a tab of the same category is already there.
     */
    public void addWrapper(TabCategoryWrapper wrapper) {
        if (!wrapperList.contains(wrapper)) {
            wrapperList.add(wrapper);
        }
    }

    public void sort() {
        Collections.sort(wrapperList, new Comparator<TabCategoryWrapper>() {
            @Override
            public int compare(TabCategoryWrapper w1, TabCategoryWrapper w2) {
                return w1.getHasSequence().getSequence().compareTo(w2.getHasSequence().getSequence());
            }
        });
    }

    public Flowable<Boolean> getTabValve() {
        return tabValve;
    }

    public void subscription(boolean open) {
        tabValve.onNext(open);
    }

    public boolean isBlocked() {
        return !tabValve.getValue();
    }
}
