/*
 * Shows the info items of one category, passed in the fragment arguments under "category", in a
 * RecyclerView fed by an InfoItemListAdapter whose onLoad hook updates the tab caption and the
 * empty-list view. Above the list, a card can show the category's HTML description and an optional
 * button. Tapping the button collapses the card, marks the category as clicked and stores it on an
 * IO thread. Pull-to-refresh starts SynchronizationService for the category id. The fragment stays
 * on the application event bus from onCreate to onDestroy, so SyncFinished and SyncFailed events
 * stop the spinner.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.content;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.content.InfoItemListAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.SyncFailed;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.SyncFinished;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.InfoCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.InfoItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.service.SynchronizationService;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.IHasTabLayout;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.animation.AnimationAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.decoration.PaddingItemDecoration;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.ExpandableUtils;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.ListAnimatorUtils;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.SnackbarUtils;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.TabLayoutUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InfoItemListFragment extends Fragment {

    @BindView(R.id.refresh_container)
    public SwipeRefreshLayout refreshLayout;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.category_card)
    public CardView categoryCard;

    @BindView(R.id.category_text_description)
    public TextView categoryTextDescription;

    @BindView(R.id.info_empty_list)
    LinearLayout infoEmptyList;

    Bundle arguments;

    InfoItemListAdapter adapter;

    InfoCategory category;

    CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the tab caption from the category and the adapter each time the fragment
        // comes back into view.
        TabLayoutUtils.setTabCaption(getActivity(), category, adapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        arguments = getArguments();
        // Arguments must be set and hold an InfoCategory under "category". Otherwise this line
        // throws a NullPointerException or a ClassCastException.
        category = (InfoCategory) arguments.getSerializable("category");

        // The adapter is built before any view exists, yet onLoad touches infoEmptyList, which
        // ButterKnife binds only in onCreateView.
        this.adapter = new InfoItemListAdapter(this, getContext(), this.category) {
            @Override
            public void onLoad(List<?> list) {
                TabLayoutUtils.setTabCaption(getActivity(), category, adapter);
                // An empty load shows the empty-list view. With three items, for example, it is
                // set to GONE.
                infoEmptyList.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        };

        // Registering here and unregistering in onDestroy keeps the fragment receiving sync events
        // even while its view is being recreated.
        CongresshomeApplication.getEventBus().register(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_information, container, false);

        ButterKnife.bind(this, view);

        // The card appears only for a non-null, non-empty description while the button is not yet
        // marked clicked. Once the clicked flag is stored, later views skip the card.
        if (category.getDescription() != null && !"".equals(category.getDescription()) && !category.getButtonClicked()) {
            // The two-argument fromHtml with FROM_HTML_MODE_LEGACY needs API 24 (N). Older devices
            // fall back to the one-argument form.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                categoryTextDescription.setText(Html.fromHtml(category.getDescription(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                categoryTextDescription.setText(Html.fromHtml(category.getDescription()));
            }
            categoryCard.setVisibility(View.VISIBLE);
            // The button is shown only when the category has button text. Without it the card
            // keeps just the description.
            if (category.getButton() != null && !category.getButtonClicked()) {
                AppCompatButton button = (AppCompatButton) categoryCard.findViewById(R.id.category_button);
                button.setVisibility(View.VISIBLE);
                button.setText(category.getButton());
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ExpandableUtils.collapse(categoryCard, new AnimationAdapter() {
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // The flag is set only after the collapse animation ends. Tab
                                // handling is turned off with tabSubscription(false) until the
                                // stored update returns.
                                category.setButtonClicked(Boolean.TRUE);
                                ((IHasTabLayout) getActivity()).tabSubscription(false);
                                // subscribeOn runs the repository update on the IO scheduler, and
                                // observeOn delivers its Integer result on the main thread so the
                                // callback may touch views. The returned count itself is not used.
                                Observable.fromCallable(() -> CongresshomeApplication.getComponentCongresshomeApplication()
                                                .infoCategoryRepository().update(category))
                                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                                        .subscribe(new Consumer<Integer>() {
                                            @Override
                                            public void accept(Integer integer) throws Exception {
                                                // Fully hides the already collapsed card, then turns
                                                // tab handling back on.
                                                categoryCard.setVisibility(View.GONE);
                                                ((IHasTabLayout) getActivity()).tabSubscription(true);
                                            }
                                        });
                            }
                        });
                    }
                });
            }
        } else {
            categoryCard.setVisibility(View.GONE);
        }
        // Stays hidden until the adapter's onLoad reports whether the list is empty.
        infoEmptyList.setVisibility(View.GONE);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                startRefresh();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity().getBaseContext());

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new PaddingItemDecoration(getActivity()));
        // The list size changes with loaded data, so the RecyclerView is not told its size is
        // fixed.
        recyclerView.setHasFixedSize(false);
        recyclerView.setItemAnimator(ListAnimatorUtils.getDefaultListAnimator());
        recyclerView.setAdapter(this.adapter);

        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
        compositeDisposable.clear();
    }

    private void startRefresh() {
        // The action "SYNC_INFORMATION_ITEMS" and the category id extra tell the service which
        // items to sync.
        Intent intent = new Intent(getContext(), SynchronizationService.class);
        intent.setAction("SYNC_INFORMATION_ITEMS");
        Bundle bundle = new Bundle();
        bundle.putLong("cz.dalrodor.congresshome.mobile.app.eurocorr2020.service.extra.ID", category.getId());
        intent.putExtras(bundle);
        getContext().startService(intent);
        // Also set here because the snackbar retry calls this method without a swipe gesture. Only
        // the sync events below clear the spinner.
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the adapter from the bound RecyclerView as the fragment is destroyed.
        this.recyclerView.setAdapter(null);
        CongresshomeApplication.getEventBus().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncFinished(SyncFinished syncFinished) {
        // Only finishes for the InfoItem domain are handled, so a sync of another domain leaves
        // the spinner running. notifyDataSetChanged redraws the list from the adapter's current
        // data.
        if (InfoItem.class.equals(syncFinished.getDomain())) {
            this.adapter.notifyDataSetChanged();
            refreshLayout.setRefreshing(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncFailed(SyncFailed syncFailed) {
        // The spinner stops on a failure in any domain, but the retry snackbar appears only for
        // InfoItem. Its retry restarts the spinner through startRefresh.
        refreshLayout.setRefreshing(false);
        if (syncFailed.getDomain().equals(InfoItem.class) ){
            SnackbarUtils.getInstance().showServerConnectionFailed(getActivity(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startRefresh();
                }
            });
        }
    }

}
