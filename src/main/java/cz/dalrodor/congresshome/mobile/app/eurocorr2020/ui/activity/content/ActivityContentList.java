/*
 * Shows the list categories of the current menu item as tabs in a ViewPager. onCreate builds the
 * tab adapter and then subscribes to the category repository on an io thread. Each list that
 * passes the adapter's valve becomes one ListItemListFragment per category, and that category's
 * items are marked read. After every mark finishes, the adapter drops tabs missing from the latest
 * list, sorts, and is set on the pager again. On resume and on live events the tab bar is
 * recoloured from bgColor, and on resume the tabs are linked to the pager.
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
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ListCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.IHasTabLayout;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.ancestor.BasicActivityWithMenu;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.content.ListItemListFragment;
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

public class ActivityContentList extends BasicActivityWithMenu implements IHasTabLayout {

    private static final String TAG = ActivityContentList.class.getSimpleName();

    /**
     * Created in onCreate before setupViewPager, which reads its valve and fills it with wrappers.
     */
    TabCategoryAdapter tabCategoryAdapter;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    protected void inject() {
        CongresshomeApplication.getComponentCongresshomeApplication().inject(this);
    }

    @Override
    protected void initOnResume() {
        super.initOnResume();
        // The colour is set again on each resume so that it picks up the current bgColor.
        tabLayout.setBackgroundColor(this.bgColor);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must exist before setupViewPager runs, because the subscription reads
        // tabCategoryAdapter.getTabValve() when it is built.
        tabCategoryAdapter = new TabCategoryAdapter(getSupportFragmentManager());
        actionBar.setTitle(getString(R.string.app_name));
        toolbar.setTitle(getString(R.string.app_name));
        toolbar.setSubtitle(menuItem.getCaption());

        setupViewPager();
    }

    private void setupViewPager() {

        // The valve starts open (true); while the adapter's valve source emits false, incoming
        // category lists are held back until it emits true again. Loading runs on io and delivery
        // runs on the main thread.
        Disposable disposable = CongresshomeApplication.getComponentCongresshomeApplication().listCategoryRepository().getByMenuItemId(menuItem.getId())
                .compose(FlowableTransformers.valve(tabCategoryAdapter.getTabValve(), true))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ListCategory>>() {
                    @Override
                    public void accept(final List<ListCategory> listCategories) throws Exception {

                        // A list that arrives while the adapter reports blocked is dropped, not
                        // deferred.
                        if (!tabCategoryAdapter.isBlocked()) {

                            // currentWrappers collects only this emission's wrappers, so retainAll
                            // can later prune tabs left over from earlier lists.
                            final List<TabCategoryWrapper> currentWrappers = new ArrayList<>();
                            final List<Observable<?>> observables = new ArrayList<>();

                            for (ListCategory listCategory : listCategories) {
                                final Bundle args = new Bundle();
                                args.putSerializable("category", listCategory);

                                final ListItemListFragment tabContent = new ListItemListFragment();
                                tabContent.setArguments(args);

                                final TabCategoryWrapper wrapper = new TabCategoryWrapper(
                                    listCategory.getId(), listCategory.getCaption(), listCategory,
                                    tabContent
                                );

                                currentWrappers.add(wrapper);

                                // Every wrapper is added to the adapter right away, so stale tabs
                                // remain until the zip callback removes them.
                                tabCategoryAdapter.addWrapper(wrapper);

                                // fromCallable delays setRead until zip subscribes, which it does
                                // on the io scheduler.
                                observables.add(Observable.fromCallable(() -> CongresshomeApplication.getComponentCongresshomeApplication().listItemRepository().setRead(true, listCategory.getId())));
                            }

                            // once every category is marked as read, drop stale tabs and refresh the pager
                            Observable.zip(observables, objects -> objects).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(objects -> {
                                    // Keeps only wrappers equal to ones built for this list, so a
                                    // category that vanished loses its tab. With an empty list,
                                    // zip completes without emitting and this block never runs.
                                    tabCategoryAdapter.getWrapperList().retainAll(currentWrappers);
                                    tabCategoryAdapter.sort();
                                    tabCategoryAdapter.notifyDataSetChanged();

                                    // Setting the limit to the tab count keeps every tab's page
                                    // alive instead of recreating pages while swiping.
                                    viewPager.setOffscreenPageLimit(tabCategoryAdapter.getCount());
                                    viewPager.setAdapter(tabCategoryAdapter);
                            });
                        }
                    }
                });

        // Tracked alongside the activity's other subscriptions in compositeDisposable.
        compositeDisposable.add(disposable);

        // The transformer is installed once and does not depend on the category data.
        viewPager.setPageTransformer(true, ViewPagerUtils.getDefaultPageTransformer());
    }

    @Override
    public void tabSubscription(boolean subscribe) {
        // Passes the request straight to the adapter.
        tabCategoryAdapter.subscription(subscribe);
    }

    @Override
    @Subscribe
    public void onLiveEvent(LiveEvent liveEvent) {
        super.onLiveEvent(liveEvent);
        // Runs after the parent has handled the event, so the tab bar uses the bgColor it may have
        // just changed.
        tabLayout.setBackgroundColor(this.bgColor);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_content_lists;
    }

    @Override
    public TabLayout getTabLayout() {
        return tabLayout;
    }
}
