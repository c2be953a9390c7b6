/*
 * Shows the speakers list as the only page of a swipeable pager, with a tab strip above it.
 * onCreate creates the TabAdapter, sets the titles and fills the pager before the activity
 * resumes. initOnResume then colours the tab strip with the inherited bgColor and links it to the
 * pager, and each LiveEvent recolours it. Callers that need the tabs use getTabLayout, and
 * tabSubscription forwards to the adapter.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.TabAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.model.TabWrapper;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.LiveEvent;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.IHasTabLayout;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.ancestor.BasicActivityWithMenu;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.content.PersonsSpeakersFragment;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.ViewPagerUtils;

import org.greenrobot.eventbus.Subscribe;

/**
 * Speakers activity
 */
public class ActivityContentSpeakers extends BasicActivityWithMenu implements IHasTabLayout {

    private static final String TAG = "ActivityContentSpeakers";

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    /**
     * Created in onCreate, so setupViewPager and tabSubscription can rely on it only after that
     * point.
     */
    TabAdapter tabAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_content_people;
    }

    @Override
    protected void inject() {
        CongresshomeApplication.getComponentCongresshomeApplication().inject(this);
    }

    /**
     * Applies the event colour to the tabs and attaches them to the view pager.
     */
    @Override
    protected void initOnResume() {
        super.initOnResume();

        // Runs on every resume, and onLiveEvent repeats the same call, so the strip keeps the
        // current inherited bgColor.
        tabLayout.setBackgroundColor(bgColor);
        // The tabs are built from the pager's adapter, so this relies on setupViewPager having
        // already set that adapter during onCreate, which Android always calls before resume.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Called once on activity creation.
     *
     * @param savedInstanceState state of activity
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must exist before setupViewPager, which adds the speakers fragment to it.
        tabAdapter = new TabAdapter(getSupportFragmentManager());
        actionBar.setTitle(getString(R.string.app_name));
        toolbar.setTitle(getString(R.string.app_name));
        // The subtitle is the caption of the inherited menuItem, so the same activity can show
        // different captions.
        toolbar.setSubtitle(menuItem.getCaption());

        setupViewPager();
    }

    private void setupViewPager() {

        Bundle bundleSpeakers = new Bundle();
        // The speakers fragment is the only tab, so its position argument matches its index in the
        // adapter.
        bundleSpeakers.putInt("position", 0);
        PersonsSpeakersFragment fragmentSpeakers = new PersonsSpeakersFragment();
        fragmentSpeakers.setArguments(bundleSpeakers);
        tabAdapter.addFragment(new TabWrapper(getString(R.string.text_tab_people_speakers), fragmentSpeakers));

        viewPager.setPageTransformer(true, ViewPagerUtils.getDefaultPageTransformer());
        viewPager.setAdapter(tabAdapter);
        // The limit equals the page count, one here, so every page is kept alive instead of being
        // recreated when it leaves the screen.
        viewPager.setOffscreenPageLimit(tabAdapter.getCount());
    }

    /**
     * Called on event from event bus.
     *
     * @param liveEvent live event
     */
    @Subscribe
    @Override
    public void onLiveEvent(LiveEvent liveEvent) {
        super.onLiveEvent(liveEvent);
        // Runs after the superclass has handled the event, so the strip takes bgColor as it stands
        // after that handling.
        tabLayout.setBackgroundColor(bgColor);
    }

    @Override
    public TabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public void tabSubscription(boolean active) {
        // Subscription state lives in the adapter; the activity only passes the flag on.
        tabAdapter.subscription(active);
    }
}
