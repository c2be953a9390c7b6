/*
 * Shows the detail screen of one programme item: it reads the item and its hall from the launching
 * intent, fills a header view and builds a tabbed pager with an optional abstract tab and a people
 * tab. The toolbar menu is built per item from its options flags. The favorite, rate, question and
 * note actions change the in-memory item, persist it through the programme item repository on an
 * IO thread, then on the main thread update the icon, show a snackbar and post a
 * ProgrammeItemChange on the event bus. Rate, ask and note requests go out as bus events that this
 * activity's own subscribers hand to ActivityProgrammeUtils, together with the callback that does
 * the saving. programmeItem is set in onCreate and read by every later method.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.TabCategoryAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.model.TabCategoryWrapper;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bean.AskCallback;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bean.NoteCallback;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bean.RatingCallback;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.ActiveMenuItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.AskProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.LiveEvent;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.NoteProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.ProgrammeItemChange;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.RateProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Programme;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeHall;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.APICommunicator;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.monitor.NetworkMonitor;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.IHasTabLayout;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.ancestor.BasicActivityWithMenu;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.utils.ActivityProgrammeUtils;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.bottomsheet.BottomSheetRatingFragment;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.content.DetailAbstractFragment;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.content.DetailListPersonsFragment;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.view.ProgrammeLectureHeaderView;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.SnackbarUtils;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.TextUtils;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.ViewPagerUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * Activity hosting the lecture detail; as an IHasTabLayout it exposes its tab strip and forwards
 * tab subscription requests to the pager adapter.
 */
public class ActivityContentProgrammeLecture extends BasicActivityWithMenu implements IHasTabLayout {

    private static final String TAG = "ActivityContentProgrammeLecture";

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.detail_header)
    ProgrammeLectureHeaderView detailHeader;

    @Inject
    NetworkMonitor networkMonitor;

    @Inject
    APICommunicator apiCommunicator;

    /**
     * Deserialized from the intent extras in onCreate and never null afterwards if the caller
     * supplied it; the menu actions mutate this same instance before saving it.
     */
    ProgrammeItem programmeItem;
    /**
     * Read from the extras only to feed the header view.
     */
    ProgrammeHall programmeHall;

    /**
     * Owns the list of tab wrappers; the wrapper list order is the tab order in the pager.
     */
    TabCategoryAdapter tabCategoryAdapter;

    /**
     * Passed to ActivityProgrammeUtils.onRating and dismissed in onPause if it is still showing.
     */
    BottomSheetRatingFragment bottomSheetRatingFragment;

    @Override
    protected int getContentView() {

        return R.layout.activity_content_programme_lecture;
    }

    @Override
    protected void inject() {

        CongresshomeApplication.getComponentCongresshomeApplication().inject(this);
    }

    /**
     * Runs on every resume, so the tab colour and the pager binding are reapplied each time the
     * activity comes back.
     */
    @Override
    protected void initOnResume() {

        super.initOnResume();

        tabLayout.setBackgroundColor(bgColor);
        // Binds the tab strip to the pager so its tabs take their titles from the adapter built in
        // setupViewPager.
        tabLayout.setupWithViewPager(viewPager);

        // Posts an ActiveMenuItem that carries no item and has its clear flag set.
        ActiveMenuItem clearActiveMenuItem = new ActiveMenuItem(null);
        clearActiveMenuItem.setClear(true);
        CongresshomeApplication.getEventBus().post(clearActiveMenuItem);
    }

    /**
     * Expects the intent extras to hold serializable "programmeItem" and "programmeHall" entries;
     * with no extras the bundle is null and reading from it throws.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The adapter must exist before setupViewPager adds wrappers to it.
        tabCategoryAdapter = new TabCategoryAdapter(getSupportFragmentManager());

        actionBar.setTitle(getString(R.string.app_name));
        toolbar.setTitle(getString(R.string.app_name));
        toolbar.setSubtitle(R.string.activity_subtitle_programme_lecture);

        Bundle bundle = getIntent().getExtras();
        // The item must be read before setupViewPager and before the menu is created, because both
        // dereference it.
        programmeItem = (ProgrammeItem) bundle.getSerializable("programmeItem");
        programmeHall = (ProgrammeHall) bundle.getSerializable("programmeHall");

        detailHeader.setProgrammeData(programmeItem, programmeHall);

        setupViewPager();
    }

    /**
     * Builds the tab list in order: abstract (id 1) only when the item has abstract text, then
     * people (id 2). Each fragment gets the item through its own arguments bundle.
     */
    private void setupViewPager() {

        TabCategoryWrapper wrapper;
        Bundle bundle;

        if (programmeItem.getAbstractText() != null) {

            bundle = new Bundle();
            bundle.putSerializable("programmeItem", programmeItem);

            DetailAbstractFragment daf = new DetailAbstractFragment();
            daf.setArguments(bundle);
            wrapper = new TabCategoryWrapper(1L, getString(R.string.text_tab_abstract), null, daf);
            tabCategoryAdapter.getWrapperList().add(wrapper);
        }

        // A fresh bundle is needed because the abstract fragment keeps the earlier one as its
        // arguments.
        bundle = new Bundle();
        bundle.putSerializable("programmeItem", programmeItem);
        // "position" is the index the people tab will take. With an abstract the list already
        // holds one wrapper, so position is 1; without one it is 0.
        bundle.putInt("position", tabCategoryAdapter.getWrapperList().size());

        DetailListPersonsFragment dlpf = new DetailListPersonsFragment();
        dlpf.setArguments(bundle);

        wrapper = new TabCategoryWrapper(2L, getString(R.string.text_tab_people), null, dlpf);
        tabCategoryAdapter.getWrapperList().add(wrapper);

        viewPager.setPageTransformer(true, ViewPagerUtils.getDefaultPageTransformer());
        // The offscreen limit equals the tab count (1 or 2), so every page stays alive while the
        // user swipes.
        viewPager.setOffscreenPageLimit(tabCategoryAdapter.getWrapperList().size());
        viewPager.setAdapter(tabCategoryAdapter);
    }

    /**
     * Delegates to the adapter; force is passed through unchanged.
     */
    @Override
    public void tabSubscription(boolean force) {

        tabCategoryAdapter.subscription(force);
    }

    @Override
    @Subscribe
    public void onLiveEvent(LiveEvent liveEvent) {

        super.onLiveEvent(liveEvent);

        // Reapplies bgColor after the base class has handled the live event, so the tab strip uses
        // the current value.
        tabLayout.setBackgroundColor(bgColor);
    }

    @Override
    public TabLayout getTabLayout() {

        return tabLayout;
    }

    /**
     * Builds the item-specific menu. Each action is dropped when its option flag is off, and the
     * favorite and rate icons show filled or outlined by the item's current state. A repository
     * lookup can drop favorite later, after the method has returned.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The MenuItem references are looked up before any removal, so they stay usable for
        // tinting even after their entries leave the menu.
        getMenuInflater().inflate(R.menu.programme_lecture, menu);

        MenuItem actionDownload = menu.findItem(R.id.action_download);
        MenuItem actionFavorite = menu.findItem(R.id.action_favorite);
        MenuItem actionRate = menu.findItem(R.id.action_rate);
        MenuItem actionNote = menu.findItem(R.id.action_edit_note);
        MenuItem actionQuestion = menu.findItem(R.id.action_ask_question);

        if (!programmeItem.getOptions().getCanAsk()) {
            menu.removeItem(R.id.action_ask_question);
        }
        if (!programmeItem.getOptions().getCanRate()) {
            menu.removeItem(R.id.action_rate);
        } else {
            // Filled star when already rated, outlined otherwise; the rate handler keys off the
            // same flag.
            actionRate.setIcon(programmeItem.getRated() ? R.drawable.ic_star_black_24dp : R.drawable.ic_star_border_black_24dp);
        }
        if (!programmeItem.getOptions().getCanFavorite()) {
            menu.removeItem(R.id.action_favorite);
        } else {
            actionFavorite.setIcon(programmeItem.getFavorite() ? R.drawable.ic_favorite_black_24dp : R.drawable.ic_favorite_border_black_24dp);
        }
        if (!programmeItem.getOptions().getCanNote()) {
            menu.removeItem(R.id.action_edit_note);
        }
        // The ternary yields the document URI only when a document exists and its URI has text,
        // otherwise null; the download entry is removed unless that value has text. The download
        // handler builds its URL the same way.
        if (!TextUtils.hasText((programmeItem.getDocument() != null && TextUtils.hasText(programmeItem.getDocument().getUri())) ? programmeItem.getDocument().getUri() : null)) {
            menu.removeItem(R.id.action_download);
        }

        // Every icon is wrapped and tinted white through the references found above, including
        // icons of entries already removed from the menu.
        Drawable wrappedDrawableDownload = DrawableCompat.wrap(actionDownload.getIcon());
        DrawableCompat.setTint(wrappedDrawableDownload, ContextCompat.getColor(this, R.color.white));

        Drawable wrappedDrawableFavorite = DrawableCompat.wrap(actionFavorite.getIcon());
        DrawableCompat.setTint(wrappedDrawableFavorite, ContextCompat.getColor(this, R.color.white));

        Drawable wrappedDrawableRate = DrawableCompat.wrap(actionRate.getIcon());
        DrawableCompat.setTint(wrappedDrawableRate, ContextCompat.getColor(this, R.color.white));

        Drawable wrappedDrawableNote = DrawableCompat.wrap(actionNote.getIcon());
        DrawableCompat.setTint(wrappedDrawableNote, ContextCompat.getColor(this, R.color.white));

        Drawable wrappedDrawableQuestion = DrawableCompat.wrap(actionQuestion.getIcon());
        DrawableCompat.setTint(wrappedDrawableQuestion, ContextCompat.getColor(this, R.color.white));

        // Favorites are only offered once the programme is final
        CongresshomeApplication
                .getComponentCongresshomeApplication()
                .programmeRepository().getByProgrammeItemId(programmeItem.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Programme>() {
                    @Override
                    public void accept(final Programme programme) throws Exception {

                        // Runs on the main thread after the lookup finishes; favorite is removed
                        // only when the programme has options and the final flag is false, so
                        // missing options leave it visible.
                        if (programme.getOptions() != null && !programme.getOptions().getFinalProgramme()) {

                            menu.removeItem(R.id.action_favorite);
                        }
                    }
                });

        // Returning true displays the menu right away; the favorite entry may disappear once the
        // lookup above completes.
        return true;
    }

    /**
     * Favorite is toggled directly. Rate, ask and note post a bus event carrying a callback, and
     * the work is saved only when that callback fires. Download opens the document with an
     * external app.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_favorite) {

            // Captured before the toggle so the result handler can tell which way the flag went.
            // For example, false becomes true, so the "set" snackbar and the filled heart are
            // shown.
            final boolean favoriteBefore = programmeItem.getFavorite();

            // The flag flips in memory at once; the repository update below writes the changed
            // item.
            programmeItem.setFavorite(!programmeItem.getFavorite());

            // subscribeOn puts the update call on an IO thread, and observeOn delivers its result
            // to the main thread so the handler can touch views. The returned count is not
            // inspected.
            Observable
                    .fromCallable(() -> {

                        return CongresshomeApplication.getComponentCongresshomeApplication().programmeItemRepository().update(programmeItem);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer result) throws Exception {

                            if (favoriteBefore) {

                                SnackbarUtils.getInstance().showProgrammeItemFavoriteUnset(ActivityContentProgrammeLecture.this);
                                item.setIcon(R.drawable.ic_favorite_border_black_24dp);
                            } else {

                                SnackbarUtils.getInstance().showProgrammeItemFavoriteSet(ActivityContentProgrammeLecture.this);
                                item.setIcon(R.drawable.ic_favorite_black_24dp);
                            }

                            // setIcon replaced the tinted drawable, so the new icon must be
                            // wrapped and tinted white again.
                            Drawable wrappedDrawable = DrawableCompat.wrap(item.getIcon());
                            DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(ActivityContentProgrammeLecture.this, R.color.white));

                            // Other subscribers learn of the change only through this event,
                            // posted after the save completes.
                            CongresshomeApplication.getEventBus().post(new ProgrammeItemChange(programmeItem));
                        }
                    });

            return true;
        } else if (id == R.id.action_rate) {

            // A rated item only shows a snackbar, so each item can be rated once from this screen.
            if (programmeItem.getRated()) {

                SnackbarUtils.getInstance().showProgrammeItemRatingAlreadySet(ActivityContentProgrammeLecture.this);
            } else {

                // This activity's onRatingProgrammeItem receives the event and passes it to
                // ActivityProgrammeUtils.onRating along with the callback.
                CongresshomeApplication.getEventBus().post(new RateProgrammeItem(programmeItem, new RatingCallback() {
                    @Override
                    public void onRateSend(final int stars) {

                        // Marked rated before saving, so the saved row and the filled star agree.
                        programmeItem.setRated(true);

                        Observable
                                .fromCallable(() -> {

                                    return CongresshomeApplication.getComponentCongresshomeApplication().programmeItemRepository().update(programmeItem);
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(new Consumer<Integer>() {
                                    @Override
                                    public void accept(Integer result) throws Exception {

                                        item.setIcon(R.drawable.ic_star_black_24dp);

                                        Drawable wrappedDrawable = DrawableCompat.wrap(item.getIcon());
                                        DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(ActivityContentProgrammeLecture.this, R.color.white));

                                        SnackbarUtils.getInstance().showProgrammeItemRatingSet(ActivityContentProgrammeLecture.this);
                                        CongresshomeApplication.getEventBus().post(new ProgrammeItemChange(programmeItem));
                                    }
                                });
                    }
                }));
            }
        } else if (id == R.id.action_ask_question) {

            // The callback runs only once a question is sent; it flags the item as asked, saves
            // it, then posts the change and shows a snackbar.
            AskProgrammeItem askProgrammeItem = new AskProgrammeItem(programmeItem, new AskCallback() {
                @Override
                public void onQuestionSend() {

                    programmeItem.setAsked(true);

                    Observable
                            .fromCallable(() -> {

                                return CongresshomeApplication.getComponentCongresshomeApplication().programmeItemRepository().update(programmeItem);
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer result) throws Exception {

                                    CongresshomeApplication.getEventBus().post(new ProgrammeItemChange(programmeItem));
                                    SnackbarUtils.getInstance().showProgrammeItemQuestionSent(ActivityContentProgrammeLecture.this);
                                }
                            });
                }
            });

            // Received by onShowQuestionDialog in this activity.
            CongresshomeApplication.getEventBus().post(askProgrammeItem);
        } else if (id == R.id.action_edit_note) {

            // The callback receives the edited note, where null means no note; the item is saved
            // in every case, but a change event and a snackbar follow only on add or removal.
            NoteProgrammeItem noteProgrammeItem = new NoteProgrammeItem(programmeItem, new NoteCallback() {
                @Override
                public void onNoteEdited(String note) {

                    // Any non-null note counts as added, even one equal to the previous note.
                    final boolean added = note != null;
                    // Computed before setNote overwrites the old value. For example, an old note
                    // "abc" with a new null gives removed true, while an old null with a new null
                    // gives neither flag.
                    final boolean removed = note == null && programmeItem.getNote() != null && programmeItem.getNote().length() > 0L;

                    // The item is saved even when neither flag is set; only the event and the
                    // snackbar are skipped then.
                    programmeItem.setNote(note);

                    Observable
                            .fromCallable(() -> {

                                return CongresshomeApplication
                                        .getComponentCongresshomeApplication()
                                        .programmeItemRepository().update(programmeItem);
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer result) throws Exception {

                                    if (added) {

                                        CongresshomeApplication.getEventBus().post(new ProgrammeItemChange(programmeItem));
                                        SnackbarUtils.getInstance().showProgrammeItemNoteSaved(ActivityContentProgrammeLecture.this);
                                    }

                                    if (removed) {

                                        CongresshomeApplication.getEventBus().post(new ProgrammeItemChange(programmeItem));
                                        SnackbarUtils.getInstance().showProgrammeItemNoteRemoved(ActivityContentProgrammeLecture.this);
                                    }
                                }
                            });
                }
            });

            CongresshomeApplication.getEventBus().post(noteProgrammeItem);
        } else if (id == R.id.action_download) {

            // The same null-or-URI rule used when the menu was built; this branch is reachable
            // only when that check kept the download entry.
            String url = (programmeItem.getDocument() != null && TextUtils.hasText(programmeItem.getDocument().getUri())) ? programmeItem.getDocument().getUri() : null;

            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The full address is the server_api_host string followed by the document's URI, and
            // the document's type lets the chooser list matching apps.
            intent.setDataAndType(Uri.parse(getResources().getString(R.string.server_api_host) + url), programmeItem.getDocument().getType());
            Intent chooser = Intent.createChooser(intent, getString(R.string.dialog_title_open_file_with));
            // The chooser is started as a new task.
            chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(chooser);
        }

        // Every branch except favorite falls through here, so the base class also sees rate, ask,
        // note and download selections.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles the RateProgrammeItem posted by the rate action.
     */
    @Subscribe
    public void onRatingProgrammeItem(RateProgrammeItem rateProgrammeItem) {

        ActivityProgrammeUtils.onRating(this, bottomSheetRatingFragment, rateProgrammeItem);
    }

    /**
     * A bottom sheet left visible is dismissed when the activity pauses.
     */
    @Override
    protected void onPause() {

        super.onPause();

        if (bottomSheetRatingFragment != null && bottomSheetRatingFragment.isVisible()) {

            bottomSheetRatingFragment.dismiss();
        }
    }

    /**
     * Handles the AskProgrammeItem posted by the question action; the injected APICommunicator is
     * passed on with it.
     */
    @Subscribe
    public void onShowQuestionDialog(AskProgrammeItem askProgrammeItem) {

        ActivityProgrammeUtils.onQuestion(this, this.apiCommunicator, askProgrammeItem);
    }

    /**
     * Handles the NoteProgrammeItem posted by the note action.
     */
    @Subscribe
    public void onShowNoteDialog(NoteProgrammeItem noteProgrammeItem) {

        ActivityProgrammeUtils.onNote(this, noteProgrammeItem);
    }
}
