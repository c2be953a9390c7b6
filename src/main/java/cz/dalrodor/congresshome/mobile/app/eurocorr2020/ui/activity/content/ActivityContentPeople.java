/*
 * Shows people in tabs: an "All" tab always, plus "Speakers" and "Chairs" tabs only when the
 * person repository counts at least one of each. onCreate builds the TabAdapter and sets titles
 * from the menu item. setupViewPager then attaches the adapter to the pager at once, while the two
 * counts load on an IO thread; the tabs are added later on the UI thread and published with
 * notifyDataSetChanged. The tab strip's colour follows bgColor on each resume and each LiveEvent.
 * The options menu's search item starts the system search.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content;

import android.annotation.SuppressLint;
import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.TabAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.model.TabWrapper;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.LiveEvent;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.IHasTabLayout;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.ancestor.BasicActivityWithMenu;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.content.PersonsChairsFragment;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.content.PersonsFragment;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.content.PersonsSpeakersFragment;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.ViewPagerUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;

public class ActivityContentPeople extends BasicActivityWithMenu implements IHasTabLayout {

    private static final String TAG = "ActivityContentPeople";

    /**
     * Created in onCreate before setupViewPager runs; the async callback and tabSubscription both
     * use it, so it must exist before either is reached.
     */
    TabAdapter tabAdapter;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    protected int getContentView() {
        return R.layout.activity_content_people;
    }

    @Override
    protected void inject() {
        CongresshomeApplication.getComponentCongresshomeApplication().inject(this);
    }

    @Override
    protected void initOnResume() {
        super.initOnResume();
        // Repaints the tab strip on every resume, so it matches the bgColor the ancestor holds at
        // that point.
        tabLayout.setBackgroundColor(bgColor);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setupViewPager, which gives this same adapter to the pager and to the
        // deferred tab-building callback.
        tabAdapter = new TabAdapter(getSupportFragmentManager());

        actionBar.setTitle(getString(R.string.app_name));
        toolbar.setTitle(getString(R.string.app_name));
        // menuItem comes from the ancestor; its caption becomes the subtitle under the app name.
        toolbar.setSubtitle(menuItem.getCaption());

        setupViewPager();
        // Tab titles come from the adapter, so the strip shows tabs only after the async callback
        // adds fragments and calls notifyDataSetChanged.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void setupViewPager() {
        // Captured so the zip combiner can post work through runOnUiThread.
        final ActivityContentPeople activityContentPeople = this;

        // read data from database and load fragments in view pager
        Single.zip(
                CongresshomeApplication.getComponentCongresshomeApplication().personRepository().countSpeakers(),
                CongresshomeApplication.getComponentCongresshomeApplication().personRepository().countChairs(),
                (countSpeakers, countChairs) -> {
                    // The combiner runs on the IO scheduler chosen by subscribeOn, because
                    // observeOn only moves downstream work, so adapter changes are posted to the
                    // UI thread. For example, 5 speakers and 0 chairs give the tabs All and
                    // Speakers.
                    activityContentPeople.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // create fragment for "All" tab
                            Bundle bundle = new Bundle();
                            // Each tab kind carries a fixed position value. With no speakers, the
                            // Chairs tab still gets 2 although it is the second tab shown.
                            bundle.putInt("position", 0);
                            PersonsFragment personsFragment = new PersonsFragment();
                            personsFragment.setArguments(bundle);

                            // The All tab is added with no contains check, unlike the two
                            // conditional tabs below.
                            TabWrapper tabWrapper = new TabWrapper(getString(R.string.text_tab_people_all), personsFragment);
                            tabAdapter.addFragment(tabWrapper);

                            // create fragment for "Speakers" tab
                            if (countSpeakers > 0 && !tabAdapter.contains(PersonsSpeakersFragment.class)) {
                                bundle = new Bundle();
                                bundle.putInt("position", 1);
                                PersonsSpeakersFragment personsSpeakersFragment = new PersonsSpeakersFragment();
                                personsSpeakersFragment.setArguments(bundle);

                                tabWrapper = new TabWrapper(getString(R.string.text_tab_people_speakers), personsSpeakersFragment);
                                tabAdapter.addFragment(tabWrapper);
                            }

                            // create fragment for "Chairs" tab
                            if (countChairs > 0 && !tabAdapter.contains(PersonsChairsFragment.class)) {
                                bundle = new Bundle();
                                bundle.putInt("position", 2);
                                PersonsChairsFragment personsChairsFragment = new PersonsChairsFragment();
                                personsChairsFragment.setArguments(bundle);

                                tabWrapper = new TabWrapper(getString(R.string.text_tab_people_chairs), personsChairsFragment);
                                tabAdapter.addFragment(tabWrapper);
                            }

                            // Without this, neither the pager nor the tab strip linked to it would
                            // see the pages added above.
                            tabAdapter.notifyDataSetChanged();
                        }
                    });

                    // Only a marker value for zip; the subscribe call below ignores it.
                    return true;
                }
        )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe();

        // Passing true makes the pager draw pages in reverse order while the transformer animates
        // them.
        viewPager.setPageTransformer(true, ViewPagerUtils.getDefaultPageTransformer());
        viewPager.setAdapter(tabAdapter);
        // A limit of 3 pages on each side keeps every one of the at most three tabs alive once it
        // has been created.
        viewPager.setOffscreenPageLimit(3);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.people, menu);

        // Tints the search icon white so it stays visible on the coloured toolbar.
        DrawableCompat.setTint(DrawableCompat.wrap(menu.findItem(R.id.action_search).getIcon()), ContextCompat.getColor(ActivityContentPeople.this, R.color.white));

        // Get SearchView and attach SearchManager to it
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        // Gives the SearchView this component's searchable configuration, so submitted queries go
        // through the system search mechanism.
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setSubmitButtonEnabled(true);
        searchView.setAppSearchData(new Bundle());

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);

        // The search case has an empty body and falls through to onSearchRequested. Every other
        // item skips the switch and still returns true after the ancestor handled it, so this
        // method reports each item as consumed.
        switch (item.getItemId()) {
            case R.id.action_search: {
            }
            onSearchRequested();
            return true;
        }

        return true;
    }

    @Override
    @Subscribe
    public void onLiveEvent(LiveEvent liveEvent) {
        super.onLiveEvent(liveEvent);
        // Runs after the ancestor's handling, so the strip takes whatever bgColor that handling
        // left.
        tabLayout.setBackgroundColor(bgColor);
    }

    @Override
    public TabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public void tabSubscription(boolean isSubscribed) {
        // Forwards the subscribe state straight to the adapter, which owns the tab fragments.
        tabAdapter.subscription(isSubscribed);
    }
}
