/*
 * Lists programme items through a ProgrammeItemListMyNotesAdapter in a vertical RecyclerView,
 * without any hall argument. onCreateView binds the views, sets up the list like the hall fragment
 * does, and gives the adapter a copy of the activity's tag selection. It then loads once with
 * false, and onResume calls load(true) each time the fragment resumes. The adapter's onLoad
 * override picks which of the list and the two empty messages is visible. onDestroy unregisters
 * the adapter from the event bus and detaches it from the list if the list is still bound.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.content;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.content.ProgrammeItemListMyNotesAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeTag;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.IHasTagSelection;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.decoration.PaddingProgrammeItemDecoration;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.layout.SnappingLinearLayoutManager;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.ListAnimatorUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The programme item list fragment for my notes
 */
public class ProgrammeItemListMyNotesFragment extends Fragment {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.info_empty_list)
    LinearLayout infoEmptyList;

    @BindView(R.id.info_empty_list_filtered)
    LinearLayout infoEmptyListFiltered;

    @BindView(R.id.info_loading_list)
    LinearLayout infoLoadingList;

    Bundle arguments;

    ProgrammeItemListMyNotesAdapter adapter;

    @Override
    public void onResume() {
        super.onResume();

        adapter.load(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_programme_items_my_notes, container, false);
        ButterKnife.bind(this, view);

        infoEmptyList.setVisibility(View.GONE);
        infoEmptyListFiltered.setVisibility(View.GONE);
        infoLoadingList.setVisibility(View.VISIBLE);

        SnappingLinearLayoutManager layoutManager =
                new SnappingLinearLayoutManager(getActivity(), SnappingLinearLayoutManager.VERTICAL, false) {
                    // Returning true lets RecyclerView animate items sliding in or out when the
                    // adapter's data changes.
                    @Override
                    public boolean supportsPredictiveItemAnimations() {
                        return true;
                    }

                };

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new PaddingProgrammeItemDecoration(getActivity()));
        // The list's size changes with the loaded data, so RecyclerView must re-measure on adapter
        // changes.
        recyclerView.setHasFixedSize(false);
        recyclerView.setVisibility(View.GONE);
        recyclerView.setItemAnimator(ListAnimatorUtils.getDefaultListAnimator());

        infoLoadingList.setVisibility(View.GONE);
        infoEmptyList.setVisibility(View.GONE);

        // The selection is copied into a fresh list for the adapter; if the activity does not
        // implement IHasTagSelection, the list stays empty.
        List<ProgrammeTag> tagSelection = new ArrayList<>();
        if(getActivity() instanceof IHasTagSelection) {
            tagSelection.addAll(((IHasTagSelection)getActivity()).getTagSelection());
        }

        adapter = new ProgrammeItemListMyNotesAdapter(getContext(), recyclerView, tagSelection) {
            @Override
            public void onLoad(final List<?> data) {
                infoLoadingList.setVisibility(View.GONE);

                // With selected tags, an empty result shows the filtered message; without tags, it
                // shows the plain empty message (for example, no tags and no items shows the plain
                // empty message). The list is visible exactly when data is non-empty.
                if (adapter.getTagSelection() != null && !adapter.getTagSelection().isEmpty()) {
                    infoEmptyListFiltered.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    infoEmptyListFiltered.setVisibility(View.GONE);
                    infoEmptyList.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                }
                recyclerView.setVisibility(!data.isEmpty() ? View.VISIBLE : View.GONE);
            }
        };

        recyclerView.setAdapter(adapter);
        // Loading starts only after the adapter is attached, so onLoad can update the bound views.
        adapter.load(false);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks let onDestroy finish even if onCreateView never created the adapter or
        // bound recyclerView.
        if(adapter != null) {
            CongresshomeApplication.getEventBus().unregister(adapter);
        }
        if(recyclerView != null) {
            recyclerView.setAdapter(null);
        }
    }

    /**
     * Exposes the adapter to callers outside the fragment; it is null until onCreateView has run.
     */
    public ProgrammeItemListMyNotesAdapter getAdapter() {
        return adapter;
    }

}
