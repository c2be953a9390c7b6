/*
 * Shows the user's favourite programme items, split into one tab per calendar day. onCreate fills
 * the inherited break and lunch name lists, tints the header, links the tab layout to the view
 * pager and calls setupViewPager. That method reads the favourites' start times once and builds
 * one ProgrammeItemListMyFragment per distinct day, covering that day's millisecond range. It
 * opens today's tab if there is one. The options menu shows a tags action only when the current
 * programme has tags, and live events also recolour the tab layout.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.ViewPager;
import android.text.format.DateUtils;
import android.view.Menu;

import butterknife.BindView;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.TabAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.model.TabWrapper;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.LiveEvent;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeTag;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.query.ProgrammeItemDate;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.IHasTabLayout;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.IHasTagSelection;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.ancestor.BasicProgrammeActivity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.content.ProgrammeItemListMyFragment;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.ViewPagerUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * My programme: the favourite programme items, one tab per day.
 */
public class ActivityContentProgrammeMy extends BasicProgrammeActivity implements IHasTabLayout, IHasTagSelection {
    private static final String TAG = "ActivityContentProgrammeMy";

    @BindView(R.id.view_pager) ViewPager viewPager;
    @BindView(R.id.tab_layout) TabLayout tabLayout;

    /**
     * Tabs are appended to the adapter's wrapper list and only appear after notifyDataSetChanged.
     */
    TabAdapter tabAdapter;

    @Override
    protected void inject() {
        CongresshomeApplication.getComponentCongresshomeApplication().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // SET NAMES OF BREAKS
        String[] breaks = getResources().getStringArray(R.array.break_names);
        for (String b : breaks) {
            // Names are lowercased and trimmed so later matching can ignore case and surrounding
            // spaces; for example " Coffee Break " becomes "coffee break".
            breakNames.add(b.toLowerCase().trim());
        }
        // SET NAMES OF LUNCH
        String[] lunches = getResources().getStringArray(R.array.lunch_names);
        for (String b : lunches) {
            lunchNames.add(b.toLowerCase().trim());
        }

        tabAdapter = new TabAdapter(getSupportFragmentManager());

        // HEADER
        actionBar.setTitle(getString(R.string.app_name));
        toolbar.setTitle(getString(R.string.app_name));
        toolbar.setSubtitle(getString(R.string.activity_title_programme_my));

        // bgColor comes from the base activity; onLiveEvent applies it again when it changes.
        tabLayout.setBackgroundColor(bgColor);
        // The tabs mirror the pager's pages, so they are rebuilt when the adapter is filled later
        // in setupViewPager.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabTextColors(ContextCompat.getColorStateList(this, R.color.tab_indicator_text));

        setupViewPager();
    }

    private void setupViewPager() {
        viewPager.setPageTransformer(true, ViewPagerUtils.getDefaultPageTransformer());
        viewPager.setAdapter(tabAdapter);

        // take(1) reads the favourite days once; favourites changed later do not rebuild the tabs
        // while this activity lives.
        Disposable disposable = CongresshomeApplication.getComponentCongresshomeApplication().programmeItemRepository().getMyProgrammeDays().take(1L).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ProgrammeItemDate>>() {
                    @Override
                    public void accept(List<ProgrammeItemDate> dates) throws Exception {
                        // the favourite items come ordered by their start: one tab for each of their days
                        List<Date> days = new ArrayList<>();
                        // Items without a start time are skipped. Days are deduplicated by equals,
                        // which works because startOfDay maps 09:30 and 14:00 on the same date to
                        // the same midnight Date.
                        for (ProgrammeItemDate date : dates) {
                            if (date.getDayTimeFrom() != null) {
                                Date day = startOfDay(date.getDayTimeFrom());
                                if (!days.contains(day)) {
                                    days.add(day);
                                }
                            }
                        }

                        // Stays on the first tab when today is not among the days.
                        int currentDay = 0;
                        Date today = startOfDay(new Date());
                        for (Date day : days) {
                            if (day.equals(today)) {
                                // Since days holds no duplicates, indexOf gives the tab position
                                // of today.
                                currentDay = days.indexOf(day);
                            }
                            String title = DateUtils.formatDateTime(getApplicationContext(), day.getTime(), DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_DATE);
                            // The range covers the whole day inclusively, from 00:00:00.000 to
                            // 23:59:59.999: the next midnight minus one millisecond. It is
                            // computed with Calendar, so a daylight-saving day spans 23 or 25
                            // hours, not a fixed 24.
                            addDayTab(title, day, new Date(nextDay(day).getTime() - 1));
                        }
                        if (days.isEmpty()) {
                            // no favourites yet: one tab showing the empty list
                            addDayTab(getString(R.string.activity_title_programme_my), new Date(0L), new Date(Long.MAX_VALUE));
                        }

                        // Notified once, after all tabs are added, so the pager and tab layout
                        // rebuild in one pass.
                        tabAdapter.notifyDataSetChanged();
                        // A limit equal to the tab count keeps every day's fragment alive; with 4
                        // days the limit is 4, and with no favourites it is 1.
                        viewPager.setOffscreenPageLimit(tabAdapter.getCount());
                        // Selected only after notifying, so the index already exists in the
                        // adapter.
                        viewPager.setCurrentItem(currentDay);
                    }
                });
        compositeDisposable.add(disposable);
    }

    private void addDayTab(String title, Date dateFrom, Date dateTill) {
        Bundle args = new Bundle();
        args.putSerializable("dateFrom", dateFrom);
        args.putSerializable("dateTill", dateTill);
        ProgrammeItemListMyFragment fragment = new ProgrammeItemListMyFragment();
        fragment.setArguments(args);
        tabAdapter.getWrapperList().add(new TabWrapper(title, fragment));
    }

    /**
     * Midnight is taken in the device's default time zone, since Calendar.getInstance() uses it.
     */
    private static Date startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Adding to DAY_OF_MONTH rolls over month and year ends, e.g. 31 January becomes 1 February.
     */
    private static Date nextDay(Date day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(day);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    @Override
    @Subscribe
    public void onLiveEvent(LiveEvent event) {
        // The base handler runs first; the tab layout then takes bgColor as it stands after that
        // call.
        super.onLiveEvent(event);
        tabLayout.setBackgroundColor(bgColor);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_content_programme_my;
    }

    @Override
    public TabLayout getTabLayout() {
        return tabLayout;
    }

    /**
     * Empty, so a fragment asking to pause or resume tab updates has no effect in this activity.
     */
    @Override
    public void tabSubscription(boolean hasSubscription) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.my_programme, menu);

        // TAGS
        Drawable drawableTags = DrawableCompat.wrap(menu.findItem(R.id.action_tags).getIcon());
        DrawableCompat.setTint(drawableTags, ContextCompat.getColor(this, R.color.white));
        // programme comes from the base activity, and a null id is passed when it is absent. Each
        // emission of the tag list updates the action's visibility while the subscription lives.
        Disposable disposable = CongresshomeApplication.getComponentCongresshomeApplication().programmeTagRepository().getByProgrammeID(programme != null ? programme.getId() : null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ProgrammeTag>>() {
                    @Override
                    public void accept(List<ProgrammeTag> programmeTags) throws Exception {
                        // The tags action is hidden for a null or empty list.
                        menu.findItem(R.id.action_tags).setVisible(programmeTags != null && !programmeTags.isEmpty());
                    }
                });
        compositeDisposable.add(disposable);

        // Returning true lets the inflated menu be shown.
        return true;
    }
}
