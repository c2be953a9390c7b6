/*
 * Lists the people matching a search in a recycler view with sticky headers and a fast scroller.
 * The adapter is built once in onCreate from the fragment arguments and outlives any single view.
 * Each time it finishes loading, it renames this fragment's tab and toggles the empty-list notice.
 * onCreateView attaches the freshly bound views to it, and onDestroy detaches it again.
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

import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.content.PersonSearchAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.decoration.PaddingItemDecoration;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fastscroll.CustomScrollerViewProvider;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.ListAnimatorUtils;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.TabLayoutUtils;

import java.util.List;

/**
 * The people found by the search phrase (argument "query").
 */
public class PersonListSearchFragment extends Fragment {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.info_empty_list)
    LinearLayout infoEmptyList;
    @BindView(R.id.fastscroll)
    public FastScroller fastScroller;

    /**
     * Created in onCreate before any view exists, so onCreateView can hand the same instance to
     * both the header decoration and the recycler view.
     */
    PersonSearchAdapter adapter;
    Bundle arguments;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment needs its arguments set before creation. Only the presence of the key
        // "programme" is tested, never its value.
        arguments = this.getArguments();
        // the programme search shows the people after its tab of lectures
        final int tabPosition = arguments.containsKey("programme") ? 1 : 0;
        adapter = new PersonSearchAdapter(getContext(), arguments.getString("query")) {
            @Override
            public void onLoad(List<?> items) {
                // Runs after every load, so the tab caption is recomputed from the adapter's
                // current state each time, not once at creation.
                TabLayoutUtils.setTabCaption(PersonListSearchFragment.this.getActivity(), tabPosition, adapter);
                // An empty result shows the notice and any non-empty one hides it again, so
                // repeated loads keep the notice in step with the latest result.
                PersonListSearchFragment.this.infoEmptyList.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_persons, container, false);
        ButterKnife.bind(this, view);
        // Hidden until the first load decides, so the notice does not flash before any result is
        // known.
        infoEmptyList.setVisibility(View.GONE);
        recyclerView.addItemDecoration(new StickyRecyclerHeadersDecoration(adapter));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getActivity().getBaseContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new PaddingItemDecoration(this.getActivity()));
        recyclerView.setHasFixedSize(false);
        recyclerView.setItemAnimator(ListAnimatorUtils.getDefaultListAnimator());
        recyclerView.setAdapter(adapter);
        fastScroller.setRecyclerView(recyclerView);
        fastScroller.setViewProvider(new CustomScrollerViewProvider());
        fastScroller.setBubbleColor(CongresshomeApplication.getEventColor());
        fastScroller.setHandleColor(CongresshomeApplication.getEventColor());
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        recyclerView.setAdapter(null);
    }
}
