/*
 * Shows a programme's search results as a vertical list. It reads the programme and the query from
 * the fragment arguments in onCreate. onCreateView binds the views, sets up the RecyclerView,
 * gathers tag filters from the host activity, and builds an adapter whose onLoad callback switches
 * between the loading panel, the two empty panels and the list. The adapter loads in onCreateView
 * and again on every onResume with the same query. onDestroy unregisters the adapter from the
 * application event bus and detaches it from the list.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.content;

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

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.content.ProgrammeItemListSearchAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Programme;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.IHasTagSelection;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.decoration.PaddingProgrammeItemDecoration;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.layout.SnappingLinearLayoutManager;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.ListAnimatorUtils;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.TabLayoutUtils;

import java.util.ArrayList;
import java.util.List;

public class ProgrammeItemListSearchFragment extends Fragment {

    Bundle arguments;

    String query;

    Programme programme;

    ProgrammeItemListSearchAdapter adapter;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.info_empty_list)
    LinearLayout infoEmptyList;

    @BindView(R.id.info_empty_list_filtered)
    LinearLayout infoEmptyListFiltered;

    @BindView(R.id.info_loading_list)
    LinearLayout infoLoadingList;

    @Override
    public void onResume() {
        super.onResume();
        // Reloads with the stored query each time the fragment resumes. On first display this runs
        // right after the load started in onCreateView.
        adapter.load(true, this.query);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = getArguments();
        // Arguments must be set before creation and must hold a serializable "programme". A
        // missing bundle makes this line throw.
        programme = (Programme) arguments.getSerializable("programme");
        query = arguments.getString("query");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_programme_items_my, container, false);
        ButterKnife.bind(this, view);
        infoEmptyList.setVisibility(View.GONE);
        infoEmptyListFiltered.setVisibility(View.GONE);
        infoLoadingList.setVisibility(View.VISIBLE);
        // The anonymous subclass enables predictive item animations, so the item animator can
        // animate rows entering from off-screen when the results change.
        SnappingLinearLayoutManager linearLayoutManager = new SnappingLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean supportsPredictiveItemAnimations() {
                return true;
            }
        };
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new PaddingProgrammeItemDecoration(getActivity()));
        recyclerView.setHasFixedSize(false);
        // The list stays hidden until onLoad reports a non-empty result.
        recyclerView.setVisibility(View.GONE);
        recyclerView.setItemAnimator(ListAnimatorUtils.getDefaultListAnimator());
        infoLoadingList.setVisibility(View.GONE);
        infoEmptyList.setVisibility(View.GONE);

        List filter = new ArrayList<>();
        // Tags are copied only when the host activity implements IHasTagSelection. Otherwise the
        // adapter receives an empty list.
        if (getActivity() instanceof IHasTagSelection) {
            filter.addAll(((IHasTagSelection) getActivity()).getTagSelection());
        }

        adapter = new ProgrammeItemListSearchAdapter(getContext(), recyclerView, query, programme, filter) {
            @Override
            public void onLoad(List<?> lst) {
                infoLoadingList.setVisibility(View.GONE);
                // Picks which empty message applies. With tags {A} selected and no results, the
                // filtered-empty panel shows and the list is hidden. With no tags, the plain empty
                // panel is used instead.
                if (ProgrammeItemListSearchFragment.this.adapter.getTagSelection() != null && ! ProgrammeItemListSearchFragment.this.adapter.getTagSelection().isEmpty()) {
                    infoEmptyListFiltered.setVisibility(lst.isEmpty() ? View.VISIBLE : View.GONE);
                }
                else {
                    infoEmptyListFiltered.setVisibility(View.GONE);
                    infoEmptyList.setVisibility(lst.isEmpty() ? View.VISIBLE : View.GONE);
                }
                ProgrammeItemListSearchFragment.this.recyclerView.setVisibility(lst.isEmpty() ? View.GONE : View.VISIBLE);
                // After each load, refreshes the caption of tab index 0 from the adapter.
                TabLayoutUtils.setTabCaption(ProgrammeItemListSearchFragment.this.getActivity(), 0, ProgrammeItemListSearchFragment.this.adapter);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.load(true, query);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter is null if onCreateView never ran, so unregistering is guarded.
        if(adapter != null) {
            CongresshomeApplication.getEventBus().unregister(adapter);
        }
        recyclerView.setAdapter(null);
    }

    /**
     * Returns null until onCreateView has built the adapter.
     */
    public ProgrammeItemListSearchAdapter getAdapter() {
        return adapter;
    }
}
