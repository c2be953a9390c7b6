/*
 * Shows the programme items of one Person, passed in the fragment arguments under "person", as a
 * vertical RecyclerView. onCreate reads the person, and onCreateView builds the list and an
 * anonymous adapter. That adapter's onLoad callback chooses between the empty notice and the list
 * and refreshes the caption of tab 1. onResume makes the adapter load again with true, and
 * onDestroy unregisters the adapter from the application event bus and detaches it from the list.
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
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.content.PersonProgrammeItemListAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Person;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.decoration.PaddingProgrammeItemDecoration;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.layout.SnappingLinearLayoutManager;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.ListAnimatorUtils;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.TabLayoutUtils;

import java.util.List;

public class PersonProgrammeItemListFragment extends Fragment {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.info_empty_list)
    LinearLayout infoEmptyList;
    @BindView(R.id.info_loading_list)
    LinearLayout infoLoadingList;

    PersonProgrammeItemListAdapter adapter;
    Bundle arguments;
    Person person;

    @Override
    public void onResume() {
        super.onResume();
        // onResume comes after onCreateView, so adapter is already set here; this load passes
        // true, while the first load in onCreateView passes false.
        adapter.load(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = this.getArguments();
        // The fragment must be created with arguments holding a Serializable Person under
        // "person"; with no arguments getArguments returns null and this line throws.
        person = (Person) arguments.getSerializable("person");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_person_programme_items, container, false);
        ButterKnife.bind(this, view);
        infoEmptyList.setVisibility(View.GONE);
        infoLoadingList.setVisibility(View.VISIBLE);
        // Returning true from supportsPredictiveItemAnimations lets RecyclerView run predictive
        // animations, so items moving in or out of the visible area can be animated.
        LinearLayoutManager linearLayoutManager = new SnappingLinearLayoutManager(this.getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean supportsPredictiveItemAnimations() {
                return true;
            }
        };
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new PaddingProgrammeItemDecoration(this.getActivity()));
        recyclerView.setHasFixedSize(false);
        // The list stays hidden until onLoad reports a non-empty result.
        recyclerView.setVisibility(View.GONE);
        recyclerView.setItemAnimator(ListAnimatorUtils.getDefaultListAnimator());
        // Both notices start hidden; onLoad alone decides which of the notice and the list becomes
        // visible.
        infoLoadingList.setVisibility(View.GONE);
        infoEmptyList.setVisibility(View.GONE);
        adapter = new PersonProgrammeItemListAdapter(getContext(), recyclerView, person) {
            @Override
            public void onLoad(List<?> items) {
                PersonProgrammeItemListFragment.this.infoLoadingList.setVisibility(View.GONE);
                // With 0 items the empty notice shows and the list is hidden; with 3 items the
                // notice is hidden and the list shows.
                PersonProgrammeItemListFragment.this.infoEmptyList.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                PersonProgrammeItemListFragment.this.recyclerView.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
                // The caption of the tab at fixed index 1 is rebuilt from the adapter on every
                // load.
                TabLayoutUtils.setTabCaption(PersonProgrammeItemListFragment.this.getActivity(), 1,
                        PersonProgrammeItemListFragment.this.adapter);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.load(false);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adapter is null if onCreateView never ran; unregistering stops the event bus from
        // delivering events to an adapter whose fragment is gone.
        if (adapter != null) CongresshomeApplication.getEventBus().unregister(adapter);
        recyclerView.setAdapter(null);
    }

    /**
     * Returns null until onCreateView has built the adapter.
     */
    public PersonProgrammeItemListAdapter getAdapter() {
        return adapter;
    }
}
