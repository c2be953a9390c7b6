/*
 * Handles ACTION_SEARCH intents by showing one "People" page, a PersonListSearchFragment that
 * receives the query, with the phrase as the toolbar subtitle. onCreate injects dependencies,
 * paints the window, binds views and then handles the launching intent; onNewIntent does the same
 * for later searches and replaces the pager adapter each time. Between onResume and onPause the
 * activity is registered on the event bus. There, a LiveEvent carrying a colour repaints the bars
 * and saves the colour in shared preferences under "event_color".
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content;

import android.app.SearchManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.BasicViewPagerAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.LiveEvent;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Event;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeTag;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.APICommunicator;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.monitor.NetworkMonitor;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.IHasTabLayout;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.bottomsheet.BottomSheetRatingFragment;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.content.PersonListSearchFragment;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * This activity is for displaying a list of persons based on given search phrase.
 */

public class ActivityContentPeopleSearch extends AppCompatActivity implements IHasTabLayout {

    /**
     * Set in onCreate from getSupportActionBar, after the toolbar has been installed as the action
     * bar.
     */
    protected ActionBar actionBar;

    @Inject
    APICommunicator apiCommunicator;

    @BindView(R.id.app_bar_layout)
    protected AppBarLayout appBarLayout;

    /**
     * Starts from getEventColor in onCreate and again on each resume, and is replaced by any
     * colour a LiveEvent brings.
     */
    int bgColor;
    /**
     * Dismissed in onPause only when it is set and currently visible.
     */
    protected BottomSheetRatingFragment bottomSheetRatingFragment;

    @BindView(R.id.collapsing_toolbar_layout)
    protected CollapsingToolbarLayout collapsingToolbarLayout;

    /**
     * Cleared, not disposed, in onPause, so the same container can still take subscriptions after
     * the next resume.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    @BindView(R.id.drawer_layout)
    protected DrawerLayout drawer;

    @Inject
    NetworkMonitor networkMonitor;

    @Inject
    protected SharedPreferences sharedPreferences;

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    protected List<ProgrammeTag> tagSelection = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection comes first so sharedPreferences and the other injected fields are set before
        // onLiveEvent or any other method can use them.
        CongresshomeApplication.getComponentCongresshomeApplication().inject(this);

        bgColor = CongresshomeApplication.getEventColor();

        Window window;
        View view;
        // From API 21 the status bar takes the event colour and the decor turns white. Older
        // versions cannot colour the status bar, so the whole decor gets the event colour instead.
        if (Build.VERSION.SDK_INT >= 21) {
            window = getWindow();
            window.setStatusBarColor(bgColor);
            view = getWindow().getDecorView();
            view.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        }
        else {
            view = getWindow().getDecorView();
            view.setBackgroundColor(bgColor);
        }

        // ButterKnife.bind must follow setContentView, because it looks the bound ids up in the
        // layout just inflated.
        setContentView(getContentView());
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        actionBar = getSupportActionBar();
        // Showing the up arrow gives the toolbar a navigation icon, whose clicks reach the
        // listener that calls onBackPressed.
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Linked before any adapter exists; the strip updates when setupViewPager later gives the
        // pager its adapter.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabTextColors(ContextCompat.getColorStateList(this, R.color.tab_indicator_text));

        // Handles the launching intent; later intents delivered to this instance come through
        // onNewIntent.
        handleIntent(getIntent());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the register call in initOnResume, so bus events reach this activity only
        // while it is resumed.
        CongresshomeApplication.getEventBus().unregister(this);
        compositeDisposable.clear();
        if (bottomSheetRatingFragment != null && bottomSheetRatingFragment.isVisible())
            bottomSheetRatingFragment.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initOnResume();
    }

    protected int getContentView() {
        return R.layout.activity_content_programme_search;
    }

    /**
     * Runs on every resume because onPause unregisters; skipping it would leave the activity off
     * the bus after the first pause.
     */
    protected void initOnResume() {
        CongresshomeApplication.getEventBus().register(this);

        bgColor = CongresshomeApplication.getEventColor();
        toolbar.setBackgroundColor(bgColor);
        appBarLayout.setBackgroundColor(bgColor);
        collapsingToolbarLayout.setBackgroundColor(bgColor);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        // Any other action leaves the pager as it is, which on first launch means no pages at all.
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            String query = intent.getStringExtra(SearchManager.QUERY);
            setupViewPager(query);
        }
    }

    @Subscribe
    public void onLiveEvent(LiveEvent liveEvent) {
        Event event = liveEvent.getEvent();
        // Events without a colour are ignored. Color.parseColor throws IllegalArgumentException on
        // a string it cannot read.
        if (event != null && event.getColor() != null) {
            bgColor = Color.parseColor(event.getColor());
            // Saved under "event_color" with apply, which writes in the background without
            // blocking the UI thread.
            sharedPreferences.edit().putInt("event_color", bgColor).apply();
            toolbar.setBackgroundColor(bgColor);
            appBarLayout.setBackgroundColor(bgColor);
            collapsingToolbarLayout.setBackgroundColor(bgColor);
        }
    }

    private void setupViewPager(String query) {
        // The query is substituted into the subtitle resource's format string.
        String subtitle = String.format(getResources().getString(R.string.activity_subtitle_search_phrase), query);
        toolbar.setSubtitle(subtitle);

        // A new adapter for each search makes a repeated search replace the earlier page instead
        // of adding another one.
        BasicViewPagerAdapter basicViewPagerAdapter = new BasicViewPagerAdapter(getSupportFragmentManager());
        Bundle bundle = new Bundle();
        bundle.putString("query", query);
        PersonListSearchFragment fragment = new PersonListSearchFragment();
        fragment.setArguments(bundle);
        basicViewPagerAdapter.addFragment(fragment, "People");
        viewPager.setAdapter(basicViewPagerAdapter);
    }

    @Override
    public TabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public void tabSubscription(boolean isSubscribed) {

    }
}
