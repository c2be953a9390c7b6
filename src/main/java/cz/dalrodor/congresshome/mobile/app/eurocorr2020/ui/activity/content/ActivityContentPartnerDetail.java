/*
 * Shows the detail screen for a single partner item passed in the launching intent. onCreate
 * injects dependencies, tints the status bar, binds the views and installs the toolbar as the
 * action bar. It then fills the header and builds a one-tab pager holding a DetailPartnerFragment.
 * While the activity is resumed it is registered on the application event bus. A LiveEvent that
 * carries a colour updates bgColor, saves it to shared preferences and re-tints the toolbar and
 * app bar.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.TabAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.model.TabWrapper;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.LiveEvent;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Event;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.PartnerItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.APICommunicator;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.monitor.NetworkMonitor;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.IHasTabLayout;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.content.DetailPartnerFragment;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.view.PartnerDetailHeaderView;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.ViewPagerUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class ActivityContentPartnerDetail extends AppCompatActivity implements IHasTabLayout {

    private static final String TAG = "ActivityContentPartnerDetail";

    @BindView(R.id.app_bar_layout)
    protected AppBarLayout appBarLayout;

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.detail_header)
    PartnerDetailHeaderView detailHeader;

    protected ActionBar actionBar;

    @Inject
    protected SharedPreferences sharedPreferences;

    @Inject
    APICommunicator apiCommunicator;

    @Inject
    NetworkMonitor networkMonitor;

    TabAdapter tabAdapter;

    /**
     * Theme colour for the bars; it is read from the application in onCreate and initOnResume and
     * replaced by live events.
     */
    int bgColor;

    /**
     * Set from the intent extra partnerItem in onCreate, then handed to the header view and to the
     * detail fragment.
     */
    PartnerItem partnerItem;

    protected int getContentView() {
        return R.layout.activity_content_partner_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precondition: the intent carries extras holding a PartnerItem under partnerItem, because
        // getExtras() returns null when there are no extras and this line would then throw.
        partnerItem = (PartnerItem) getIntent().getExtras().getSerializable("partnerItem");

        // Injection has to happen before any @Inject field is read; onLiveEvent later depends on
        // sharedPreferences.
        CongresshomeApplication.getComponentCongresshomeApplication().inject(this);
        bgColor = CongresshomeApplication.getEventColor();

        Window window = getWindow();
        // setStatusBarColor exists only from API 21, so older devices keep the default status bar
        // colour.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(bgColor);
        }

        getWindow().getDecorView().setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        // ButterKnife.bind must follow setContentView so that the @BindView ids resolve to views
        // already inflated.
        setContentView(getContentView());
        ButterKnife.bind(this);
        // getSupportActionBar returns the toolbar-backed bar only after this call, so the calls
        // below would fail if the order were swapped.
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityContentPartnerDetail.this.onBackPressed();
            }
        });

        // ActionBar
        actionBar = getSupportActionBar();
        // Shows the up arrow; the navigation listener sends its clicks to onBackPressed, so it
        // returns to the previous screen.
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityContentPartnerDetail.this.onBackPressed();
            }
        });


        actionBar.setTitle(getString(R.string.app_name));
        toolbar.setTitle(getString(R.string.app_name));
        toolbar.setSubtitle(getString(R.string.activity_subtitle_partner_detail));

        // The header is filled directly from the item passed in the intent.
        detailHeader.setData(partnerItem);

        // The adapter must exist before setupViewPager adds its only tab.
        tabAdapter = new TabAdapter(getSupportFragmentManager());
        setupViewPager();
    }

    private void setupViewPager() {

            Bundle b = new Bundle();
            // DetailPartnerFragment receives the item in its arguments under this key.
            b.putSerializable("partnerItem", partnerItem);

            DetailPartnerFragment fragment = new DetailPartnerFragment();
            fragment.setArguments(b);

            TabWrapper tw1 = new TabWrapper(getString(R.string.text_tab_detail_info), fragment);
            tabAdapter.getWrapperList().add(tw1);

        viewPager.setPageTransformer(true, ViewPagerUtils.getDefaultPageTransformer());
        // The limit equals the tab count, 1 here, so every page stays alive.
        viewPager.setOffscreenPageLimit(tabAdapter.getWrapperList().size());
        viewPager.setAdapter(tabAdapter);

    }

    @Override
    public void tabSubscription(boolean pause) {
        tabAdapter.subscription(pause);
    }

    @Override
    public TabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering here pairs with registering in initOnResume, so LiveEvents reach the
        // activity only while it is in the foreground. It also means greenrobot EventBus never
        // sees the same subscriber registered twice, which it rejects.
        CongresshomeApplication.getEventBus().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initOnResume();
    }

    protected void initOnResume() {
        CongresshomeApplication.getEventBus().register(this);
        // The tab layout takes bgColor as it was before the refresh two lines below, while the
        // toolbar and app bar take the freshly read value.
        tabLayout.setBackgroundColor(bgColor);
        // Rebinds the tabs to the pager on each resume so the tab titles match the adapter's
        // pages.
        tabLayout.setupWithViewPager(viewPager);
        bgColor = CongresshomeApplication.getEventColor();
        toolbar.setBackgroundColor(bgColor);
        appBarLayout.setBackgroundColor(bgColor);
    }

    @Subscribe
    public void onLiveEvent(LiveEvent e) {
       Event ev = e.getEvent();
        // An event with no Event or no colour leaves the bars and the stored colour unchanged.
        if (ev != null && ev.getColor() != null) {
            // Color.parseColor accepts strings such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException on an unknown format; for example #FF0000 gives opaque red,
            // 0xFFFF0000.
            bgColor = Color.parseColor(ev.getColor());
            // Saved under event_color with apply(), which writes in the background; the tab layout
            // is not re-tinted on this path.
            sharedPreferences.edit().putInt("event_color", bgColor).apply();
            toolbar.setBackgroundColor(bgColor);
            appBarLayout.setBackgroundColor(bgColor);
        }
    }

}
