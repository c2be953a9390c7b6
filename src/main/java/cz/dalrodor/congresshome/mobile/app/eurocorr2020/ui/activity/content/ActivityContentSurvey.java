/*
 * Shows the survey categories of the current menu item as tabs, with one SurveyItemListFragment
 * per category. setupViewPager subscribes to the category repository, whose lists pass through a
 * valve driven by the adapter. Each list is built into tab wrappers on the main thread, and a
 * background call marks every item of each category as read. When all those calls have finished,
 * the adapter drops wrappers not in the latest list, sorts the rest and is set on the pager. The
 * subscription is kept in the inherited compositeDisposable, and initOnResume and onLiveEvent keep
 * the tab strip in the current bgColor.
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
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.LiveEvent;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.IHasTabLayout;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.ancestor.BasicActivityWithMenu;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.content.SurveyItemListFragment;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.ViewPagerUtils;

import hu.akarnokd.rxjava2.operators.FlowableTransformers;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Survey activity.
 */
public class ActivityContentSurvey extends BasicActivityWithMenu implements IHasTabLayout {

    private static final String TAG = "ActivityContentSurvey";

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    /**
     * Created in onCreate before setupViewPager, which needs both its valve and its wrapper list.
     */
    TabCategoryAdapter tabCategoryAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_content_surveys;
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
        tabLayout.setBackgroundColor(bgColor);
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

        tabCategoryAdapter = new TabCategoryAdapter(getSupportFragmentManager());
        actionBar.setTitle(getString(R.string.app_name));
        toolbar.setTitle(getString(R.string.app_name));
        toolbar.setSubtitle(menuItem.getCaption());

        setupViewPager();
    }

    private void setupViewPager() {

        // Each list emitted for the menu item rebuilds the tabs. The query runs on an IO thread
        // and the consumer on the main thread. The valve starts open (true), so the first list
        // passes before the adapter's valve source has emitted anything.
        Disposable disposable = CongresshomeApplication.getComponentCongresshomeApplication().surveyCategoryRepository()
                .getByMenuItemId(menuItem.getId())
                .compose(FlowableTransformers.valve(tabCategoryAdapter.getTabValve(), true))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<SurveyCategory>>() {
                    @Override
                    public void accept(List<SurveyCategory> categoryList) throws Exception {
                        // While the adapter is blocked, a whole emitted list is dropped, not kept
                        // for later.
                        if (!tabCategoryAdapter.isBlocked()) {
                            // Holds only this emission's wrappers, so the retainAll below can
                            // remove tabs left over from earlier lists.
                            List<TabCategoryWrapper> wrapperList = new ArrayList<>();
                            List<Observable<Integer>> observableList = new ArrayList<>();

                            for (SurveyCategory category : categoryList) {
                                Bundle args = new Bundle();
                                args.putSerializable("category", category);
                                SurveyItemListFragment fragment = new SurveyItemListFragment();
                                fragment.setArguments(args);
                                TabCategoryWrapper wrapper = new TabCategoryWrapper(category.getId(), category.getCaption(), category, fragment);
                                wrapperList.add(wrapper);
                                // The wrapper goes into the adapter at once, alongside any earlier
                                // wrappers, until the trimming below runs.
                                tabCategoryAdapter.addWrapper(wrapper);

                                // mark all items of the category as read
                                observableList.add(Observable.fromCallable(() ->
                                        CongresshomeApplication.getComponentCongresshomeApplication()
                                                .surveyItemRepository()
                                                .setRead(true, category.getId())
                                ));
                            }

                            // zip waits until every setRead call has finished before the adapter
                            // is updated; its combiner just returns the results array, which is
                            // not used. With an empty category list zip completes without
                            // emitting, so the pager is left as it was.
                            Observable.zip(observableList, os -> os)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(os -> {
                                        // Keeps only wrappers equal, by their equals, to those
                                        // built from this emission, which removes categories that
                                        // are no longer returned.
                                        tabCategoryAdapter.getWrapperList().retainAll(wrapperList);
                                        tabCategoryAdapter.sort();
                                        tabCategoryAdapter.notifyDataSetChanged();
                                        // The limit is the category count, so every category page
                                        // stays alive while the user swipes.
                                        viewPager.setOffscreenPageLimit(tabCategoryAdapter.getCount());
                                        // The adapter is set only after it has been trimmed and
                                        // sorted, so the pager and tab strip never show the
                                        // unsorted intermediate state.
                                        viewPager.setAdapter(tabCategoryAdapter);
                                    });

                        }
                    }
                });
        // Kept with the activity's other subscriptions so it can be disposed together with them.
        compositeDisposable.add(disposable);

        // Runs right away, before the adapter arrives from the asynchronous query.
        viewPager.setPageTransformer(true, ViewPagerUtils.getDefaultPageTransformer());
    }

    @Override
    public void tabSubscription(boolean active) {
        // The adapter owns the subscription state; the activity only forwards the flag.
        tabCategoryAdapter.subscription(active);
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
        tabLayout.setBackgroundColor(bgColor);
    }

    @Override
    public TabLayout getTabLayout() {
        return tabLayout;
    }

}
