/*
 * Shows the user's programme notes in a one-page tabbed pager and lets them share those notes as
 * plain text. onCreate fills the inherited break and lunch name lists, builds the TabAdapter and
 * sets up the header and tab strip, then setupViewPager adds the single notes page.
 * onCreateOptionsMenu tints the share and tags icons white and queries the programme's tags in the
 * background to decide whether the tags item is shown. Choosing share loads the notes hierarchy
 * for the current tagSelection once, turns each noted item into a text block with
 * getProgrammeItemShareText, and hands the joined text to a send chooser.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.ViewPager;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.TabAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.model.TabWrapper;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.LiveEvent;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeTag;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.ProgrammeHierarchy;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.IHasTabLayout;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.IHasTagSelection;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.ancestor.BasicProgrammeActivity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.content.ProgrammeItemListMyNotesFragment;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.TextUtils;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.ViewPagerUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ActivityContentProgrammeNotes extends BasicProgrammeActivity implements IHasTabLayout, IHasTagSelection {
    private static final String TAG = "ActivityContentProgrammeNotes";

    /**
     * Formats start and end times as 24-hour hours and minutes in the default time zone, so 14:05
     * stays "14:05"; it is used only by getProgrammeItemShareText on the main thread.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

    @BindView(R.id.view_pager) ViewPager viewPager;
    @BindView(R.id.tab_layout) TabLayout tabLayout;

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
        // Names are stored lowercased and trimmed, so a resource entry like " Coffee Break " is
        // kept as "coffee break".
        for (String b : breaks) {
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
        toolbar.setSubtitle(getString(R.string.activity_title_programme_my_notes));

        tabLayout.setBackgroundColor(bgColor);
        // The tab strip is linked before setupViewPager sets the adapter; the support TabLayout
        // follows later adapter changes on the ViewPager by default, so the notes tab still
        // appears.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabTextColors(ContextCompat.getColorStateList(this, R.color.tab_indicator_text));

        setupViewPager();
    }

    /**
     * Adds exactly one page, the notes list fragment titled with text_tab_my_notes. The offscreen
     * limit is read after the page is added, so it covers the page just added.
     */
    private void setupViewPager() {
        ProgrammeItemListMyNotesFragment notes = new ProgrammeItemListMyNotesFragment();
        TabWrapper page = new TabWrapper(getString(R.string.text_tab_my_notes), notes);
        tabAdapter.getWrapperList().add(page);

        viewPager.setPageTransformer(true, ViewPagerUtils.getDefaultPageTransformer());
        viewPager.setAdapter(tabAdapter);
        viewPager.setOffscreenPageLimit(tabAdapter.getCount());
    }

    @Override
    @Subscribe
    public void onLiveEvent(LiveEvent event) {
        // The parent handles the event first, then the tab strip is repainted with bgColor as it
        // stands afterwards.
        super.onLiveEvent(event);
        tabLayout.setBackgroundColor(bgColor);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_content_programme_notes;
    }

    @Override
    public TabLayout getTabLayout() {
        return tabLayout;
    }

    /**
     * This screen takes no action when the subscription state changes.
     */
    @Override
    public void tabSubscription(boolean hasSubscription) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.my_notes, menu);

        // TINT SHARE
        Drawable drawableShare = DrawableCompat.wrap(menu.findItem(R.id.action_share).getIcon());
        DrawableCompat.setTint(drawableShare, ContextCompat.getColor(this, R.color.white));

        // TAGS
        Drawable drawableTags = DrawableCompat.wrap(menu.findItem(R.id.action_tags).getIcon());
        DrawableCompat.setTint(drawableTags, ContextCompat.getColor(this, R.color.white));
        // When no programme is loaded, null is passed as the ID. The query runs on the io
        // scheduler and the result is applied on the main thread because it changes a menu item.
        // The tags item becomes visible only for a non-null, non-empty list. The Disposable is
        // kept in compositeDisposable with the activity's other subscriptions.
        Disposable disposable = CongresshomeApplication.getComponentCongresshomeApplication().programmeTagRepository().getByProgrammeID(programme != null ? programme.getId() : null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ProgrammeTag>>() {
                    @Override
                    public void accept(List<ProgrammeTag> programmeTags) throws Exception {
                        menu.findItem(R.id.action_tags).setVisible(programmeTags != null && !programmeTags.isEmpty());
                    }
                });
        compositeDisposable.add(disposable);

        // Returning true shows the menu before the tag query has answered, so until then the tags
        // item keeps the visibility the menu resource declares.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            // take(1L) stops after the first list, so a later change to the stored notes cannot
            // open a second chooser. Loading runs on a new thread, and the text is built and the
            // chooser started on the main thread.
            CongresshomeApplication.getComponentCongresshomeApplication().programmeItemRepository().getMyNotesHierarchy(tagSelection).take(1L).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<ProgrammeHierarchy>>() {
                @Override
                public void accept(List<ProgrammeHierarchy> programmeHierarchies) throws Exception {
                    String shareText = "";
                    // Each hierarchy contributes its parent item first and then its children in
                    // list order, but only items whose note has text. With an empty list the
                    // chooser still opens with an empty string as its text.
                    for (ProgrammeHierarchy hierarchy : programmeHierarchies) {
                        if (TextUtils.hasText(hierarchy.getItem().getNote())) {
                            String item = getProgrammeItemShareText(hierarchy.getItem());
                            if (TextUtils.hasText(item)) {
                                shareText += item;
                            }
                        }
                        for (ProgrammeItem child : hierarchy.getChildren()) {
                            if (TextUtils.hasText(child.getNote())) {
                                String item = getProgrammeItemShareText(child);
                                if (TextUtils.hasText(item)) {
                                    shareText += item;
                                }
                            }
                        }
                    }

                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.text_title_share_notes));
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                    sendIntent.setType("text/plain");
                    startActivity(Intent.createChooser(sendIntent, getString(R.string.text_chooser_share_notes)));
                }
            });
        }
        // The parent's result is returned for every item, including share, whose work continues
        // asynchronously after this returns.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds one block: a caption line, an optional date-and-time line, the note, then a blank
     * line that separates it from the next block. Example: caption "Opening", from 09:00 to 10:30
     * gives "Opening\r\n<weekday, date, year> 09:00 - 10:30\r\n<note>\r\n\r\n", where the date
     * part follows the device locale. If either time is null, the whole date line is left out.
     */
    private String getProgrammeItemShareText(ProgrammeItem item) {
        String shareText = "";

        shareText += item.getCaption() + "\r\n";
        if (item.getDayTimeFrom() != null && item.getDayTimeTill() != null) {
            String date = DateUtils.formatDateTime(this, item.getDayTimeFrom().getTime(), DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_DATE);
            String time = sdf.format(item.getDayTimeFrom()) + " - " + sdf.format(item.getDayTimeTill());
            String dateTime = date + " " + time;
            shareText += dateTime + "\r\n";
        }
        shareText += item.getNote() + "\r\n\r\n";

        return shareText;
    }
}
