/*
 * Shows a menu item's partner categories as swipeable tabs, with one PartnerItemListFragment per
 * category. onCreate creates the adapter, then setupViewPager subscribes to the category
 * repository for the current menu item. Each list the repository emits rebuilds the adapter's
 * wrappers on the main thread, and a valve fed by the adapter can hold those emissions back.
 * tabSubscription forwards pause requests to the adapter, and both resume and live events re-tint
 * the tab bar with the inherited bgColor.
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
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.PartnerCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.IHasTabLayout;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.ancestor.BasicActivityWithMenu;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.content.PartnerItemListFragment;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.ViewPagerUtils;

import hu.akarnokd.rxjava2.operators.FlowableTransformers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ActivityContentPartner extends BasicActivityWithMenu implements IHasTabLayout {

    private static final String TAG = "ActivityContentPartner";

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Created in onCreate before setupViewPager runs, because the repository pipeline needs the
     * adapter's valve and the consumer fills its wrapper list.
     */
    TabCategoryAdapter tabCategoryAdapter;


    @Override
    protected int getContentView() {
        return R.layout.activity_content_partners;
    }

    @Override
    protected void inject() {
        CongresshomeApplication.getComponentCongresshomeApplication().inject(this);
    }

    @Override
    protected void initOnResume() {
        super.initOnResume();
        // Runs on every resume: it re-applies the inherited bgColor and rebinds the tabs to the
        // pager, so the tab titles follow the adapter's pages.
        tabLayout.setBackgroundColor(bgColor);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before setupViewPager, which reads getTabValve() while it builds the
        // subscription.
        tabCategoryAdapter = new TabCategoryAdapter(getSupportFragmentManager());
        // Title
        actionBar.setTitle(getString(R.string.app_name));
        toolbar.setTitle(getString(R.string.app_name));
        // Relies on the inherited toolbar and menuItem already being set when super.onCreate
        // returns; the subtitle names the menu item whose categories are listed.
        toolbar.setSubtitle(menuItem.getCaption());
        setupViewPager();
    }

    private void setupViewPager() {
        // The repository query runs on the io scheduler and its results arrive on the main thread,
        // where the adapter and pager may be touched. The valve starts open (true), so lists pass
        // through until the adapter's valve publisher emits false, and then queue until it emits
        // true.
        Disposable dispo = CongresshomeApplication
                .getComponentCongresshomeApplication()
                .partnerCategoryRepository()
                .getByMenuItemId(menuItem.getId())
                .compose(FlowableTransformers.valve(tabCategoryAdapter.getTabValve(), true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<PartnerCategory>>() {
                               @Override
                               public void accept(List<PartnerCategory> partnerCategories) throws Exception {
                                   // A list that arrives while the adapter reports itself blocked
                                   // is dropped, not deferred.
                                   if (!tabCategoryAdapter.isBlocked()){
                                       List<TabCategoryWrapper> cList = new ArrayList<>();
                                       for (PartnerCategory c : partnerCategories) {
                                           // Each category gets a fresh fragment whose arguments
                                           // carry the category under the key category.
                                           Bundle bundle = new Bundle();
                                           bundle.putSerializable("category", c);
                                           PartnerItemListFragment fragment = new PartnerItemListFragment();
                                           fragment.setArguments(bundle);
                                           TabCategoryWrapper w = new TabCategoryWrapper(c.getId(), c.getCaption(), c, fragment);
                                           cList.add(w);
                                           tabCategoryAdapter.addWrapper(w);
                                       }
                                       // retainAll compares with TabCategoryWrapper.equals, so
                                       // only wrappers equal to one built from this emission stay,
                                       // and an empty category list leaves no tabs.
                                       tabCategoryAdapter.getWrapperList().retainAll(cList);
                                       tabCategoryAdapter.sort();
                                       tabCategoryAdapter.notifyDataSetChanged();
                                       // Keeps every tab's fragment alive instead of only the
                                       // neighbours; with 4 categories the limit is 4.
                                       viewPager.setOffscreenPageLimit(tabCategoryAdapter.getCount());
                                   }
                               }
                           }
                );
        // Adding the subscription to the inherited compositeDisposable ties its lifetime to the
        // disposal of that container.
        compositeDisposable.add(dispo);
        viewPager.setPageTransformer(true, ViewPagerUtils.getDefaultPageTransformer());
        // The adapter is attached at once while still empty; later emissions fill it and call
        // notifyDataSetChanged.
        viewPager.setAdapter(tabCategoryAdapter);
    }

    @Override
    public void tabSubscription(boolean pause) {
        // Passes the pause flag to the adapter; what it pauses is decided inside
        // TabCategoryAdapter.
        tabCategoryAdapter.subscription(pause);
    }

    @Subscribe
    @Override
    public void onLiveEvent(LiveEvent e) {
        super.onLiveEvent(e);
        // Re-tints only after the superclass has handled the event, since that handling may change
        // bgColor.
        tabLayout.setBackgroundColor(bgColor);
    }

    @Override
    public TabLayout getTabLayout() {
        return tabLayout;
    }

}
