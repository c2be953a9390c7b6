/*
 * Shows one person's detail: a header built from the Person passed under the "person" extra, and a
 * pager with About and Lectures tabs. The tabs are built only once eventRepository().getByCode()
 * delivers an event, because both fragments receive the person and that event in their arguments.
 * The activity subscribes to live, rating, question and note bus events and hands the last three
 * to ActivityProgrammeUtils. On pause it dismisses the rating sheet if it is visible.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.TabCategoryAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.model.TabCategoryWrapper;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.ActiveMenuItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.AskProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.LiveEvent;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.NoteProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.RateProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Event;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Person;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.APICommunicator;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.monitor.NetworkMonitor;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.IHasTabLayout;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.ancestor.BasicActivityWithMenu;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.utils.ActivityProgrammeUtils;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.bottomsheet.BottomSheetRatingFragment;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.content.DetailAboutFragment;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.content.PersonProgrammeItemListFragment;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.view.ProgrammePersonHeaderView;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.ViewPagerUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class ActivityContentProgrammePerson extends BasicActivityWithMenu implements IHasTabLayout {
    private static final String TAG = "ActivityContentProgrammePerson";

    TabCategoryAdapter tabCategoryAdapter;

    BottomSheetRatingFragment bottomSheetRatingFragment;

    Person person;

    @BindView(R.id.detail_header) ProgrammePersonHeaderView detailHeader;
    @BindView(R.id.view_pager) ViewPager viewPager;
    @BindView(R.id.tab_layout) TabLayout tabLayout;

    /**
     * Set through ActivityContentProgrammePerson_MembersInjector; apiCommunicator is handed to the
     * question dialog helper.
     */
    @Inject
    APICommunicator apiCommunicator;
    @Inject
    NetworkMonitor networkMonitor;

    @Override
    protected void inject() {
        CongresshomeApplication.getComponentCongresshomeApplication().inject(this);
    }

    @Override
    protected void initOnResume() {
        super.initOnResume();

        tabLayout.setBackgroundColor(bgColor);
        tabLayout.setupWithViewPager(viewPager);

        // CLEAR MENU
        ActiveMenuItem amItem = new ActiveMenuItem(null);
        amItem.setClear(true);
        CongresshomeApplication.getEventBus().post(amItem);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tabCategoryAdapter = new TabCategoryAdapter(getSupportFragmentManager());

        // HEADER
        actionBar.setTitle(getString(R.string.app_name));
        toolbar.setTitle(getString(R.string.app_name));
        toolbar.setSubtitle(R.string.activity_subtitle_programme_person);

        // EXTRAS
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras holding a Person under "person". With no extras,
        // getExtras returns null and this line throws; a value of another type fails the cast.
        person = (Person) extras.getSerializable("person");

        // HEADER
        detailHeader.setPersonData(person);

        // TABS
        CongresshomeApplication.getComponentCongresshomeApplication().eventRepository().getByCode().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Event>() {
            @Override
            public void accept(Event event) throws Exception {
                ActivityContentProgrammePerson.this.setupViewPager(event);
            }
        });
    }

    /**
     * Both fragments share one Bundle, so each sees the same "person" and "event" values. The tabs
     * get IDs 1 (About) and 2 (Lectures) and are added in that order. The offscreen limit is the
     * wrapper list size, 2 here, so neither fragment is torn down while the other tab is shown.
     */
    private void setupViewPager(Event event) {
        // DATA FILTER FOR DETAIL FRAGMENT
        Bundle bundle = new Bundle();
        bundle.putSerializable("person", person);
        bundle.putSerializable("event", event);

        // ABOUT
        DetailAboutFragment detailAbout = new DetailAboutFragment();
        detailAbout.setArguments(bundle);

        TabCategoryWrapper wrapper = new TabCategoryWrapper(1L, getString(R.string.text_tab_about), null, detailAbout);
        tabCategoryAdapter.getWrapperList().add(wrapper);

        // LECTURES
        PersonProgrammeItemListFragment detailProgramme = new PersonProgrammeItemListFragment();
        detailProgramme.setArguments(bundle);

        wrapper = new TabCategoryWrapper(2L, getString(R.string.text_tab_lectures), null, detailProgramme);
        tabCategoryAdapter.getWrapperList().add(wrapper);

        viewPager.setPageTransformer(true, ViewPagerUtils.getDefaultPageTransformer());
        viewPager.setOffscreenPageLimit(tabCategoryAdapter.getWrapperList().size());
        viewPager.setAdapter(tabCategoryAdapter);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_content_programme_person;
    }

    @Override
    public void tabSubscription(boolean hasSubscription) {
        // Forwards the flag unchanged to tabCategoryAdapter.
        tabCategoryAdapter.subscription(hasSubscription);
    }

    @Override
    @Subscribe
    public void onLiveEvent(LiveEvent event) {
        super.onLiveEvent(event);
        // The strip is repainted with bgColor after the parent has handled the event.
        tabLayout.setBackgroundColor(bgColor);
    }

    @Override
    public TabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Only a visible sheet is dismissed, so a rating sheet does not stay open when the screen
        // pauses.
        if (bottomSheetRatingFragment != null && bottomSheetRatingFragment.isVisible()) {
            bottomSheetRatingFragment.dismiss();
        }
    }

    /**
     * These three handlers do no work themselves; each passes its event to the matching
     * ActivityProgrammeUtils method, with this activity as context.
     */
    @Subscribe
    public void onRatingProgrammeItem(RateProgrammeItem event) {
        ActivityProgrammeUtils.onRating(this, bottomSheetRatingFragment, event);
    }

    @Subscribe
    public void onShowQuestionDialog(AskProgrammeItem event) {
        ActivityProgrammeUtils.onQuestion(this, apiCommunicator, event);
    }

    @Subscribe
    public void onShowNoteDialog(NoteProgrammeItem event) {
        ActivityProgrammeUtils.onNote(this, event);
    }
}
