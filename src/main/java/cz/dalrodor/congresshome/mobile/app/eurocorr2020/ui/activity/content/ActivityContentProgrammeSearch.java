/*
 * Shows search results for a query within one programme as two tabs, one for lectures and one for
 * people. The query and the Programme arrive in an ACTION_SEARCH intent, either at creation or
 * through onNewIntent. handleIntent takes both from the intent and setupViewPager gives the same
 * "programme" and "query" arguments to both tab fragments. Between onResume and onPause the
 * activity is registered on the application event bus: live events recolour the bars, and
 * question, note and rating events are passed to ActivityProgrammeUtils. The options menu runs a
 * background query for the programme's tags and shows the tag action only when some exist.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content;

import android.app.SearchManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.BasicViewPagerAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.AskProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.LiveEvent;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.NoteProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.RateProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Event;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Programme;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeTag;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.APICommunicator;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.monitor.NetworkMonitor;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.IHasTabLayout;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.utils.ActivityProgrammeUtils;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.bottomsheet.BottomSheetRatingFragment;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.content.PersonListSearchFragment;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.content.ProgrammeItemListSearchFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class ActivityContentProgrammeSearch
        extends AppCompatActivity
        implements IHasTabLayout {

    /* ANDROID WIDGETS */

    @BindView(R.id.drawer_layout)
    protected DrawerLayout drawer;
    @BindView(R.id.app_bar_layout)
    protected AppBarLayout appBarLayout;
    @BindView(R.id.collapsing_toolbar_layout)
    protected CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;


    /* INJECTED SOURCES */

    @Inject
    APICommunicator apiCommunicator;
    @Inject
    protected SharedPreferences sharedPreferences;
    @Inject
    NetworkMonitor networkMonitor;


    /* VARIABLES */

    public static final String PROGRAMME_ROOT = "programme_root";

    /**
     * Set only by handleIntent when the intent carries an APP_DATA bundle; otherwise it stays null
     * and the tag query runs with a null id.
     */
    protected Programme programme;

    protected ActionBar actionBar;
    /**
     * onPause calls clear rather than dispose, so the container stays usable for subscriptions
     * added after the activity resumes.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    protected BottomSheetRatingFragment bottomSheetRatingFragment;
    /**
     * The same list instance is passed to ActivityProgrammeUtils.onTagSelection on every tap of
     * the tag action.
     */
    protected List<ProgrammeTag> tagSelection = new ArrayList<>();

    /**
     * Current theme colour: taken from the application at creation and on each resume, and
     * replaced when a live event carries a colour.
     */
    int bgColor;


    /* ACTIVITY */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first because sharedPreferences and apiCommunicator are used by bus
        // handlers once the activity registers.
        CongresshomeApplication.getComponentCongresshomeApplication().inject(this);
        bgColor = CongresshomeApplication.getEventColor();
        Window window = getWindow();
        View decorView = window.getDecorView();

        // Window.setStatusBarColor exists only from API 21. On older versions the event colour
        // goes on the decor view background instead of white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(this.bgColor);
            decorView.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        } else {
            decorView.setBackgroundColor(this.bgColor);
        }
        // The layout must be inflated before ButterKnife.bind, which looks up the bound views in
        // it; subclasses can supply another layout through getContentView.
        setContentView(this.getContentView());
        ButterKnife.bind(ActivityContentProgrammeSearch.this);

        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Not null here, because setSupportActionBar(toolbar) has just installed the toolbar as
        // the action bar.
        this.actionBar = getSupportActionBar();

        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The tabs take their titles from the pager's adapter, which is attached later in
        // setupViewPager.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabTextColors(ContextCompat.getColorStateList(this, R.color.tab_indicator_text));
        // If the launching intent is not a search, or carries no APP_DATA, no adapter is set and
        // the pager stays empty.
        this.handleIntent(getIntent());
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Paired with the register call in initOnResume, so bus events reach this activity only
        // while it is in the foreground.
        CongresshomeApplication.getEventBus().unregister(this);

        // Drops a tag query still in flight, so its callback cannot touch the menu after pause.
        this.compositeDisposable.clear();
        if(this.bottomSheetRatingFragment != null && this.bottomSheetRatingFragment.isVisible())
            this.bottomSheetRatingFragment.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.initOnResume();
    }

    /**
     * Protected so subclasses can add to resume setup; it re-reads the colour because a live event
     * may have changed it while the activity was paused.
     */
    protected void initOnResume() {
        CongresshomeApplication.getEventBus().register(this);
        this.bgColor = CongresshomeApplication.getEventColor();
        toolbar.setBackgroundColor(bgColor);
        appBarLayout.setBackgroundColor(bgColor);
        collapsingToolbarLayout.setBackgroundColor(bgColor);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Activity.onNewIntent does not replace getIntent(), so the new search intent is passed to
        // handleIntent directly.
        this.handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            String query = intent.getStringExtra(SearchManager.QUERY);
            Bundle appData = intent.getBundleExtra(SearchManager.APP_DATA);
            // Without APP_DATA the intent is ignored and any earlier programme and pager content
            // stay in place.
            if (appData != null) {
                this.programme = (Programme) appData.getSerializable(PROGRAMME_ROOT);
                this.setupViewPager(query, programme);
            }
        }
    }

    @Subscribe
    public void onLiveEvent(LiveEvent liveEvent) {
        Event event = liveEvent.getEvent();

        if (event != null && event.getColor() != null) {
            // Color.parseColor throws IllegalArgumentException for an unparsable string;
            // "#1E88E5", for example, parses to an opaque blue.
            this.bgColor = Color.parseColor(event.getColor());
            // Stored under the "event_color" key, separate from the in-memory bgColor.
            sharedPreferences.edit().putInt("event_color", bgColor).apply();

            toolbar.setBackgroundColor(bgColor);
            appBarLayout.setBackgroundColor(bgColor);
            collapsingToolbarLayout.setBackgroundColor(bgColor);
        }
    }


    /* ANDROID WIDGETS */

    private void setupViewPager(final String query, final Programme programme) {
        // The query is inserted into the subtitle string resource through String.format.
        String subtitle = String.format(getResources().getString(R.string.activity_subtitle_search_phrase), query);
        toolbar.setSubtitle(subtitle);

        // Each search builds a new adapter and new fragments, so setting it replaces whatever the
        // pager showed before.
        BasicViewPagerAdapter adapter = new BasicViewPagerAdapter(getSupportFragmentManager());

        Bundle programmeItemListBundle = new Bundle();
        programmeItemListBundle.putSerializable("programme", programme);
        programmeItemListBundle.putString("query", query);

        ProgrammeItemListSearchFragment programmeItemListSearchFragment = new ProgrammeItemListSearchFragment();
        programmeItemListSearchFragment.setArguments(programmeItemListBundle);

        Bundle personItemListBundle = new Bundle();
        personItemListBundle.putSerializable("programme", programme);
        personItemListBundle.putString("query", query);

        PersonListSearchFragment personListSearchFragment = new PersonListSearchFragment();
        personListSearchFragment.setArguments(personItemListBundle);

        // Insertion order fixes the tab positions: lectures at 0, people at 1.
        adapter.addFragment(programmeItemListSearchFragment, "Lectures");
        adapter.addFragment(personListSearchFragment, "People");

        viewPager.setAdapter(adapter);
    }


    /* INTERFACE */

    @Override
    public void tabSubscription(boolean isScroll) { }

    @Override
    public TabLayout getTabLayout() {
        return tabLayout;
    }


    /* MENU */

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.programme_search, menu);
        // The tag icon is wrapped before tinting so the tint is applied to the wrapper returned by
        // DrawableCompat.
        Drawable icon = menu.findItem(R.id.action_tags).getIcon();
        icon = DrawableCompat.wrap(icon);
        DrawableCompat.setTint(icon, ContextCompat.getColor(this, R.color.white));

        // The repository is queried on the io scheduler and the result is delivered on the main
        // thread, where the menu can be changed. Adding the subscription to compositeDisposable
        // lets onPause cancel it.
        compositeDisposable.add(CongresshomeApplication
                .getComponentCongresshomeApplication()
                .programmeTagRepository()
                .getByProgrammeID(this.programme != null ? this.programme.getId() : null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ProgrammeTag>>() {
                    @Override
                    public void accept(List<ProgrammeTag> programmeTags) throws Exception {
                        // A null or empty tag list hides the tag action; one or more tags show it.
                        menu.findItem(R.id.action_tags).setVisible(programmeTags != null && !programmeTags.isEmpty());
                    }
                }));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_tags) {
            // The current programme, which may be null, and the shared selection list are handed
            // to the utility that runs tag selection.
            ActivityProgrammeUtils.onTagSelection(this, this.programme, this.tagSelection);
            return true;

        } else return super.onOptionsItemSelected(item);
    }


    /**
     * This handler and the two below only delegate to ActivityProgrammeUtils, and they fire only
     * while the activity is registered on the bus.
     */
    @Subscribe
    public void onShowQuestionDialog(AskProgrammeItem askProgrammeItem) {
        ActivityProgrammeUtils.onQuestion(this, apiCommunicator, askProgrammeItem);
    }

    @Subscribe
    public void onShowNoteDialog(NoteProgrammeItem noteProgrammeItem) {
        ActivityProgrammeUtils.onNote(this, noteProgrammeItem);
    }

    @Subscribe
    public void onRatingProgrammeItem(RateProgrammeItem rateProgrammeItem) {
        ActivityProgrammeUtils.onRating(this, this.bottomSheetRatingFragment, rateProgrammeItem);
    }


    /* HELPERS */

    protected int getContentView() {
        return R.layout.activity_content_programme_search;
    }

}
