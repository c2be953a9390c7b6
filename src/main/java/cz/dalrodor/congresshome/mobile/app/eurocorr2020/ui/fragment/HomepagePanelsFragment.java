/*
 * Shows the home panels in one vertical list. The adapter is created once in onCreate and outlives
 * view recreation, and its onLoad toggles the empty notice. onCreateView wires the list, with
 * padding decoration, to that adapter, and onDestroy detaches it.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.content.HomepagePanelListAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.decoration.PaddingItemDecoration;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.ListAnimatorUtils;

import java.util.List;

/**
 * The home tab with the menu items shown as homepage panels ("interesting links").
 */
public class HomepagePanelsFragment extends Fragment {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.info_empty_list)
    LinearLayout infoEmptyList;

    HomepagePanelListAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate rather than onCreateView, so its data survives view recreation.
        // onLoad uses infoEmptyList, the field bound in onCreateView.
        adapter = new HomepagePanelListAdapter(getContext()) {
            @Override
            public void onLoad(List<?> items) {
                infoEmptyList.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homepage_list, container, false);
        ButterKnife.bind(this, view);

        // Hidden first so the notice appears only after onLoad reports an empty list.
        infoEmptyList.setVisibility(View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getBaseContext()));
        // PaddingItemDecoration throws unless the layout manager is linear, so the
        // LinearLayoutManager set just above is required.
        recyclerView.addItemDecoration(new PaddingItemDecoration(getActivity()));
        recyclerView.setHasFixedSize(false);
        recyclerView.setItemAnimator(ListAnimatorUtils.getDefaultListAnimator());
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the adapter so the list stops observing it as the fragment goes away.
        recyclerView.setAdapter(null);
    }
}
