/*
 * Shows a menu item's list categories as gallery tabs. onCreate builds the tab adapter and then
 * calls setupViewPager. That method watches the category repository for the current menu item,
 * wraps each category in a GalleryItemListFragment, marks its list items read on a background
 * thread, and only then attaches the adapter to the pager. The adapter's tab valve gates
 * repository emissions, and tabSubscription forwards to the adapter's subscription switch.
 * initOnResume links the tabs to the pager, and both it and onLiveEvent repaint the tab bar with
 * bgColor.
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
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.content.GalleryItemListFragment;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.ViewPagerUtils;

import hu.akarnokd.rxjava2.operators.FlowableTransformers;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ActivityContentGallery extends BasicActivityWithMenu implements IHasTabLayout {
    private static final String TAG = "ActivityContentGallery";

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Built in onCreate before setupViewPager, which reads its tab valve and adds wrappers to it;
     * it is null until then.
     */
    TabCategoryAdapter tabCategoryAdapter;


    @Override
    protected void inject() {
        CongresshomeApplication.getComponentCongresshomeApplication().inject(this);
    }

    @Override
    protected int getContentView() {
        // Reuses the messages layout, which must contain the tab_layout and view_pager views bound
        // above.
        return R.layout.activity_content_messages;
    }

    @Override
    protected void initOnResume() {
        super.initOnResume();
        tabLayout.setBackgroundColor(bgColor);
        // Ties the tab strip to the pager so that tab titles come from the pager's adapter; this
        // runs on every resume.
        tabLayout.setupWithViewPager(viewPager);
    }


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Must exist before setupViewPager runs, because the repository chain reads its valve.
        tabCategoryAdapter = new TabCategoryAdapter(getSupportFragmentManager());

        actionBar.setTitle(getString(R.string.app_name));
        toolbar.setTitle(getString(R.string.app_name));
        toolbar.setSubtitle(menuItem.getCaption());

        setupViewPager();
    }


    ///////////////////////////////////////////////////
    // viewPager

    private void setupViewPager() {

        // The valve starts open (true) and, while the adapter's tab valve publisher holds it
        // closed, keeps category lists back until it reopens. Repository work runs on the io
        // scheduler, and results arrive on the main thread.
        Disposable disposable = CongresshomeApplication.getComponentCongresshomeApplication()
                .listCategoryRepository()
                .getByMenuItemId(menuItem.getId())
                .compose(FlowableTransformers.valve(tabCategoryAdapter.getTabValve(), true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listCategories -> {

                    // Lists that pass the valve are still dropped while the adapter reports itself
                    // blocked.
                    if (!tabCategoryAdapter.isBlocked()) {

                        List<TabCategoryWrapper> tabCategoryWrappers = new ArrayList<>();
                        List<Observable<?>> listItemObservables = new ArrayList<>();

                        for (ListCategory listCategory : listCategories) {
                            Bundle args = new Bundle();

                            args.putSerializable("category", listCategory);
                            GalleryItemListFragment f = new GalleryItemListFragment();
                            f.setArguments(args);

                            TabCategoryWrapper tabCategoryWrapper = new TabCategoryWrapper(
                                    listCategory.getId(), listCategory.getCaption(), listCategory, f);

                            tabCategoryWrappers.add(tabCategoryWrapper);
                            // Wrappers are added to the adapter one at a time; entries left over
                            // from earlier emissions are pruned later by retainAll.
                            tabCategoryAdapter.addWrapper(tabCategoryWrapper);
                            // fromCallable defers setRead until zip subscribes, so the call runs
                            // on the io scheduler rather than here on the main thread.
                            listItemObservables.add(
                                    Observable.fromCallable(() ->
                                            CongresshomeApplication.getComponentCongresshomeApplication()
                                                    .listItemRepository()
                                                    .setRead(true, listCategory.getId())));
                        }

                        // Waits for every setRead call to finish before touching the adapter. With
                        // an empty category list, zip completes without emitting, so the adapter
                        // is not attached.
                        Observable.zip(listItemObservables, os -> os)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(os -> {
                                    // Keeps only wrappers equal to ones built in this pass, so
                                    // categories gone from the repository lose their tabs.
                                    tabCategoryAdapter.getWrapperList().retainAll(tabCategoryWrappers);
                                    tabCategoryAdapter.sort();

                                    tabCategoryAdapter.notifyDataSetChanged();
                                    // Keeps every tab's fragment alive; five categories, for
                                    // example, give a limit of five, so swiping never recreates a
                                    // list.
                                    viewPager.setOffscreenPageLimit(tabCategoryAdapter.getCount());
                                    viewPager.setAdapter(tabCategoryAdapter);
                                });
                    }
                });

        compositeDisposable.add(disposable);

        viewPager.setPageTransformer(true, ViewPagerUtils.getDefaultPageTransformer());
    }


    @Override
    public void tabSubscription(boolean subscribe) {
        tabCategoryAdapter.subscription(subscribe);
    }


    @Subscribe
    @Override
    public void onLiveEvent(LiveEvent liveEvent) {
        super.onLiveEvent(liveEvent);
        // Runs after the base handler, so the tab bar follows whatever bgColor that handler
        // leaves.
        tabLayout.setBackgroundColor(bgColor);
    }


    @Override
    public TabLayout getTabLayout() {
        return tabLayout;
    }
}
