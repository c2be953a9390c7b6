/*
 * Shows one menu item's information categories as tabs in a ViewPager. Categories come reactively
 * from infoCategoryRepository by the menu item's id. Each category becomes a TabCategoryWrapper
 * whose fragment depends on how many items the category has and on its single item's view type.
 * Each category is then marked read on an io thread, after which the adapter's list is pruned to
 * the current batch, sorted and reattached to the pager. tabSubscription(false) and
 * tabSubscription(true) bracket that work, and the TabLayout is bound to the pager on every
 * resume.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.TabCategoryAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.model.TabCategoryWrapper;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.LiveEvent;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.enums.InfoViewType;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.InfoItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.InfoCategoryWrapper;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.IHasTabLayout;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.ancestor.BasicActivityWithMenu;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.InformationPdfViewFragment;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.InformationWebViewFragment;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.content.InfoItemListFragment;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.TextUtils;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.ViewPagerUtils;

import hu.akarnokd.rxjava2.operators.FlowableTransformers;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ActivityContentInfo extends BasicActivityWithMenu implements IHasTabLayout {

    private static final String TAG = "ActivityContentInfo";

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Built in onCreate and kept across repository emissions, so wrappers accumulate until
     * retainAll prunes them after each batch.
     */
    TabCategoryAdapter tabCategoryAdapter;


    ////////////////////////////////////////////////////////////////////////////////////////////////
    // overrides

    @Override
    protected void inject() {
        CongresshomeApplication.getComponentCongresshomeApplication().inject(this);
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_content_information;
    }


    @Override
    protected void initOnResume() {
        super.initOnResume();
        // Both here and in onLiveEvent, the tab strip takes the parent's current bgColor so it
        // keeps matching the toolbar colour.
        tabLayout.setBackgroundColor(bgColor);
        // Tab titles are taken from the adapter, and the tabs follow later adapter changes.
        tabLayout.setupWithViewPager(viewPager);
    }


    @Override
    protected void onCreate(Bundle bundle) {
        // actionBar, toolbar and menuItem are used below but not set in this class, so the
        // parent's onCreate must run first.
        super.onCreate(bundle);

        // The adapter must exist before setupViewPager, which reads its valve and adds wrappers to
        // it.
        tabCategoryAdapter = new TabCategoryAdapter(getSupportFragmentManager());

        actionBar.setTitle(getString(R.string.app_name));
        toolbar.setTitle(getString(R.string.app_name));
        toolbar.setSubtitle(menuItem.getCaption());

        setupViewPager();
    }


    ///////////////////////////////////////////////////////////////////////////////////////////////////
    // GUI

    private void setupViewPager() {

        // The source may emit many times, and each emission rebuilds the tab set. The valve starts
        // open and buffers items, rather than dropping them, while its control source's last value
        // is false.
        Disposable disposable = CongresshomeApplication.getComponentCongresshomeApplication()
                .infoCategoryRepository()
                .getWrapperByMenuItemId(menuItem.getId())
                .compose(FlowableTransformers.valve(tabCategoryAdapter.getTabValve(), true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(infoCategories -> {

                    // Emissions that arrive while the adapter reports itself blocked are skipped,
                    // not deferred.
                    if (!tabCategoryAdapter.isBlocked()) {

                        List<TabCategoryWrapper> tabCategoryWrappers = new ArrayList<>();
                        List<Observable<?>> infoItemObservables = new ArrayList<>();

                        for (InfoCategoryWrapper infoCategory : infoCategories) {
                            Fragment f;

                            // A category with exactly one item opens that item directly. Zero or
                            // several items fall to the else branch and a category list.
                            if (infoCategory.getChildren().size() == 1) {

                                InfoItem infoItem = infoCategory.getChildren().get(0);
                                Bundle args = new Bundle();

                                args.putSerializable("category", infoCategory.getItem());
                                args.putSerializable("infoItem", infoItem);

                                // Example: a link-type item whose link fails TextUtils.hasText
                                // gives false here and is not pdf, so it ends in
                                // InfoItemListFragment with both category and infoItem arguments.
                                boolean html_link = InfoViewType.link.equals(infoItem.getInfoViewType())
                                        && TextUtils.hasText(infoItem.getLink());

                                // Needs both the document and its URI to be non-null.
                                boolean html_from_pdf = InfoViewType.html_from_pdf.equals(infoItem.getInfoViewType())
                                        && infoItem.getDocument() != null && infoItem.getDocument().getUri() != null;

                                boolean html_from_src = InfoViewType.html_from_src.equals(infoItem.getInfoViewType());

                                boolean htmlViewType = (html_link || html_from_pdf || html_from_src);
                                boolean pdfViewType = InfoViewType.pdf.equals(infoItem.getInfoViewType());

                                // Each flag compares the same view type with a different enum
                                // constant, so at most one of htmlViewType and pdfViewType is
                                // true.
                                f = htmlViewType ? new InformationWebViewFragment() : null;
                                if (htmlViewType) {
                                    f.setArguments(args);
                                }

                                if (pdfViewType) {
                                    f = new InformationPdfViewFragment();
                                    f.setArguments(args);
                                }

                                // Fallback for any other view type, or for an html type whose link
                                // or document is missing.
                                if (f == null) {
                                    f = new InfoItemListFragment();
                                    f.setArguments(args);
                                }
                            } else {
                                // Only the category is passed, so the list fragment shows all of
                                // its items.
                                Bundle args = new Bundle();
                                args.putSerializable("category", infoCategory.getItem());
                                f = new InfoItemListFragment();
                                f.setArguments(args);
                            }

                            TabCategoryWrapper tabCategoryWrapper = new TabCategoryWrapper(
                                    infoCategory.getItem().getId(), infoCategory.getItem().getCaption(), infoCategory.getItem(), f);

                            tabCategoryWrappers.add(tabCategoryWrapper);
                            tabCategoryAdapter.addWrapper(tabCategoryWrapper);
                            // fromCallable defers setRead for this category's id until the zip
                            // below subscribes, which keeps that work off the main thread.
                            infoItemObservables.add(
                                    Observable.fromCallable(() ->
                                            CongresshomeApplication.getComponentCongresshomeApplication()
                                                    .infoItemRepository()
                                                    .setRead(true, infoCategory.getItem().getId())));
                        }

                        // Called before the read-marking runs and the adapter is rebuilt. The
                        // matching true call comes once the pager has the new contents.
                        tabSubscription(false);

                        // zip over an empty list completes without emitting. defaultIfEmpty then
                        // supplies an empty array, so a menu with no categories still resets the
                        // pager and calls tabSubscription(true). subscribeOn puts the callables on
                        // io, and observeOn returns the result to the main thread for the view
                        // work.
                        Observable.zip(infoItemObservables, os -> os)
                                .defaultIfEmpty(new Object[0])
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(os -> {
                                    // Drops every wrapper that equals none built in this batch.
                                    // Example: earlier tabs for categories 1 and 2, with this
                                    // batch only 1, leaves no wrapper for 2.
                                    tabCategoryAdapter.getWrapperList().retainAll(tabCategoryWrappers);
                                    tabCategoryAdapter.sort();

                                    tabCategoryAdapter.notifyDataSetChanged();
                                    // A limit equal to the page count keeps every tab's fragment
                                    // alive. With 5 tabs, 5 pages stay on each side, so switching
                                    // tabs does not recreate them.
                                    viewPager.setOffscreenPageLimit(tabCategoryAdapter.getCount());
                                    viewPager.setAdapter(tabCategoryAdapter);

                                    tabSubscription(true);
                                });
                    }

                });

        compositeDisposable.add(disposable);

        // Set once, independent of the data emissions.
        viewPager.setPageTransformer(true, ViewPagerUtils.getDefaultPageTransformer());
    }


    @Override
    public void tabSubscription(boolean subscribe) {
        // Passes the flag to the adapter's subscription method.
        tabCategoryAdapter.subscription(subscribe);
    }


    @Subscribe
    @Override
    public void onLiveEvent(LiveEvent liveEvent) {
        // Runs after the parent's handling, so the tab layout takes bgColor as it stands after
        // that.
        super.onLiveEvent(liveEvent);
        tabLayout.setBackgroundColor(bgColor);
    }


    @Override
    public TabLayout getTabLayout() {
        // Gives other components the tab strip through IHasTabLayout.
        return tabLayout;
    }
}
