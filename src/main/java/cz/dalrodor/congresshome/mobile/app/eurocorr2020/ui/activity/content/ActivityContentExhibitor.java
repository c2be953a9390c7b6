/*
 * Shows the exhibitors of one menu item as swipeable tabs, one tab per exhibitor category.
 * onCreate builds the adapter and starts a reactive query of the categories for the menu item.
 * Each emission rebuilds the adapter's tab list on the main thread. The tab layout is linked to
 * the pager and recoloured on resume and on every live event.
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
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ExhibitorCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.IHasTabLayout;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.ancestor.BasicActivityWithMenu;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.content.ExhibitorItemListFragment;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.ViewPagerUtils;

import hu.akarnokd.rxjava2.operators.FlowableTransformers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ActivityContentExhibitor extends BasicActivityWithMenu implements IHasTabLayout {

	private static final String TAG = ActivityContentExhibitor.class.getSimpleName();

	@BindView(R.id.view_pager)
	ViewPager viewPager;

	@BindView(R.id.tab_layout)
	TabLayout tabLayout;

	/**
	 * Holds the category tabs and their fragments; it also gates updates through its valve and
	 * blocked flag.
	 */
	TabCategoryAdapter tabCategoryAdapter;

	@Override
	protected void inject() {
		CongresshomeApplication.getComponentCongresshomeApplication().inject(this);
	}

	@Override
	protected void initOnResume() {
		super.initOnResume();
		tabLayout.setBackgroundColor(bgColor);
		tabLayout.setupWithViewPager(viewPager);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must exist before setupViewPager, which reads the adapter's valve and attaches the
		// adapter to the pager.
		tabCategoryAdapter = new TabCategoryAdapter(getSupportFragmentManager());
		actionBar.setTitle(getString(R.string.app_name));
		toolbar.setTitle(getString(R.string.app_name));
		toolbar.setSubtitle(menuItem.getCaption());
		setupViewPager();
	}

	private void setupViewPager() {
		// Loads categories on the io scheduler, delivers them on the main thread for the UI work,
		// and passes them through a valve that starts open (true) and pauses or resumes with the
		// adapter's tab valve.
		Disposable disposable = CongresshomeApplication.getComponentCongresshomeApplication().exhibitorCategoryRepository().getByMenuItemId(menuItem.getId())
				.compose(FlowableTransformers.valve(tabCategoryAdapter.getTabValve(), true))
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<List<ExhibitorCategory>>() {
					@Override
					public void accept(List<ExhibitorCategory> itemEntities) throws Exception {
						// While the adapter reports itself blocked, the whole emission is ignored
						// and the current tabs stay as they are.
						if (!tabCategoryAdapter.isBlocked()) {
							List<TabCategoryWrapper> ll = new ArrayList<>();
							for (ExhibitorCategory ie : itemEntities) {
								Bundle bundle = new Bundle();
								bundle.putSerializable("category", ie);
								ExhibitorItemListFragment fragment = new ExhibitorItemListFragment();
								fragment.setArguments(bundle);
								TabCategoryWrapper w = new TabCategoryWrapper(ie.getId(), ie.getCaption(), ie, fragment);
								ll.add(w);
								tabCategoryAdapter.addWrapper(w);
							}
							// Drops any wrapper that no longer equals one built from this
							// emission, so categories missing from the new result lose their tabs.
							tabCategoryAdapter.getWrapperList().retainAll(ll);
							tabCategoryAdapter.sort();
							tabCategoryAdapter.notifyDataSetChanged();
							// Keeps every tab's page alive; with 4 categories the limit is 4, so
							// no page is destroyed while swiping.
							viewPager.setOffscreenPageLimit(tabCategoryAdapter.getCount());
						}
					}
				});
		compositeDisposable.add(disposable);
		viewPager.setPageTransformer(true, ViewPagerUtils.getDefaultPageTransformer());
		viewPager.setAdapter(tabCategoryAdapter);
	}

	@Override
	protected int getContentView() {
		return R.layout.activity_content_exhibitors;
	}

	@Override
	public void tabSubscription(boolean enable) {
		// Forwards the enable flag to the adapter, which feeds the valve used in setupViewPager.
		tabCategoryAdapter.subscription(enable);
	}

	@Subscribe
	@Override
	public void onLiveEvent(LiveEvent liveEvent) {
		super.onLiveEvent(liveEvent);
		// Reapplies bgColor after the parent handles the live event.
		tabLayout.setBackgroundColor(bgColor);
	}

	@Override
	public TabLayout getTabLayout() {
		return tabLayout;
	}
}
