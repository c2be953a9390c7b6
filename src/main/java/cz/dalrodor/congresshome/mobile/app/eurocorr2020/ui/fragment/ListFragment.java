/*
 * Shows the list items of one category in a RecyclerView and lets the user pull to refresh them.
 * The category id comes from the fragment arguments in onCreate and is shared by the adapter and
 * by the sync request in startRefresh. A refresh starts SynchronizationService and shows the
 * spinner. The result comes back over the application event bus as SyncFinished or SyncFailed,
 * whose handlers redraw the list or offer a retry, and hide the spinner. The fragment subscribes
 * when its view is built and unsubscribes only in onDestroy.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.ListAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.SyncFailed;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.SyncFinished;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ListItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.service.SynchronizationService;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.decoration.PaddingItemDecoration;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.SnackbarUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ListFragment extends Fragment {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.refresh_container)
    public SwipeRefreshLayout refreshLayout;

    Bundle arguments;

    /**
     * Category whose items are listed; a missing "id" argument reads as 0, since Bundle.getLong
     * defaults to 0.
     */
    Long listCategoryId;

    ListAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        arguments = getArguments();
        listCategoryId = arguments.getLong("id");

        // Built once per fragment instance, so a view rebuilt by onCreateView reuses the same
        // adapter.
        adapter = new ListAdapter(getContext(), listCategoryId);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_list, container, false);

        ButterKnife.bind(this, root);

        // onCreateView can run more than once for one instance while unregistering happens only in
        // onDestroy, and EventBus rejects a second register of the same subscriber, hence the
        // check.
        if (!CongresshomeApplication.getEventBus().isRegistered(this)) {
            CongresshomeApplication.getEventBus().register(this);
        }

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                startRefresh();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity().getBaseContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new PaddingItemDecoration(getActivity()));
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(adapter);

        return root;
    }

    /**
     * Asks SynchronizationService to sync the items of listCategoryId; the outcome is known only
     * when a SyncFinished or SyncFailed event arrives.
     */
    private void startRefresh() {
        Intent intent = new Intent(getContext(), SynchronizationService.class);
        intent.setAction("SYNC_LIST_ITEMS");

        Bundle extras = new Bundle();
        extras.putLong("cz.dalrodor.congresshome.mobile.app.eurocorr2020.service.extra.ID", listCategoryId);
        intent.putExtras(extras);

        getContext().startService(intent);

        // Set explicitly because a retry from the snackbar starts the sync without any swipe
        // gesture that would show the spinner.
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        recyclerView.setAdapter(null);
        CongresshomeApplication.getEventBus().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncFinished(SyncFinished event) {
        // Sync events for other domains are ignored, so the spinner stays until the ListItem sync
        // reports.
        if (ListItem.class.equals(event.getDomain())) {
            adapter.notifyDataSetChanged();
            refreshLayout.setRefreshing(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncFailed(SyncFailed event) {
        // Unlike onSyncFinished, the spinner is hidden for a failure in any domain; only ListItem
        // failures show the retry snackbar.
        refreshLayout.setRefreshing(false);

        if (event.getDomain().equals(ListItem.class)) {
            SnackbarUtils.getInstance().showServerConnectionFailed(getActivity(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startRefresh();
                }
            });
        }
    }
}
