/*
 * Shows an alphabetic-style list of persons through a PersonAdapter, with sticky section headers,
 * a fast-scroll handle and a count badge on the host activity's tab. The adapter is built in
 * onCreate and shared by the sticky-header decoration, the RecyclerView and, through the
 * RecyclerView, the FastScroller set up in onCreateView. Its onLoad callback finds the tab at the
 * "position" argument and writes the item count into a tab_badge custom view. It also shows the
 * empty notice when nothing loaded. onDestroy detaches the adapter.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.content;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.futuremind.recyclerviewfastscroll.FastScroller;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.content.PersonAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.IHasTabLayout;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.decoration.PaddingItemDecoration;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.decoration.StickyHeadersDecoration;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fastscroll.CustomScrollerViewProvider;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.ListAnimatorUtils;

import java.util.List;

public class PersonsFragment extends Fragment {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.info_empty_list)
    LinearLayout infoEmptyList;
    @BindView(R.id.fastscroll)
    public FastScroller fastScroller;

    PersonAdapter adapter;
    Bundle arguments;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = this.getArguments();
        // onLoad writes to infoEmptyList, which is bound only in onCreateView, so loads must
        // deliver only after the view exists.
        adapter = new PersonAdapter(getContext()) {
            @Override
            public void onLoad(List<?> items) {
                // Only a host implementing IHasTabLayout gets a badge; otherwise only the empty
                // notice is updated.
                if (PersonsFragment.this.getActivity() instanceof IHasTabLayout) {
                    TabLayout.Tab tab = ((IHasTabLayout) PersonsFragment.this.getActivity()).getTabLayout()
                            .getTabAt(PersonsFragment.this.arguments.getInt("position"));
                    // getTabAt returns null when "position" is out of range, and the badge step is
                    // then skipped.
                    if (tab != null) {
                        View view = tab.getCustomView();
                        // A custom view set by an earlier load is reused, so the badge layout is
                        // inflated only on the first load for this tab.
                        if (view == null) {
                            view = LayoutInflater.from(PersonsFragment.this.getContext()).inflate(R.layout.tab_badge, null);
                        }
                        TextView tab_title = (TextView) view.findViewById(R.id.tab_title);
                        tab_title.setText(tab.getText());
                        tab_title.setTextColor(ContextCompat.getColorStateList(PersonsFragment.this.getContext(), R.color.tab_indicator_text));
                        TextView tab_badge = (TextView) view.findViewById(R.id.tab_badge);
                        // A list of 12 persons shows "12"; an empty list shows "0".
                        tab_badge.setText("" + items.size());
                        tab_badge.setTextColor(ContextCompat.getColorStateList(PersonsFragment.this.getContext(), R.color.tab_indicator_text));
                        // Copying the tab's selected state lets the tab_indicator_text color state
                        // list tint title and badge like a normal tab.
                        view.setSelected(tab.isSelected());
                        tab.setCustomView(view);
                    }
                }
                PersonsFragment.this.infoEmptyList.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_persons, container, false);
        ButterKnife.bind(this, view);
        infoEmptyList.setVisibility(View.GONE);
        // The header decoration takes the adapter directly to read header data for each row, and
        // it must be the same adapter set on the list below.
        StickyHeadersDecoration stickyHeadersDecoration = new StickyHeadersDecoration(this.getActivity(), adapter);
        // RecyclerView runs decorations in the order added, so the sticky headers come before the
        // padding decoration.
        recyclerView.addItemDecoration(stickyHeadersDecoration);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getActivity().getBaseContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new PaddingItemDecoration(this.getActivity()));
        recyclerView.setHasFixedSize(false);
        recyclerView.setItemAnimator(ListAnimatorUtils.getDefaultListAnimator());
        recyclerView.setAdapter(adapter);
        // The FastScroller follows this RecyclerView, so it must be attached after the layout
        // manager and adapter are set.
        fastScroller.setRecyclerView(recyclerView);
        fastScroller.setViewProvider(new CustomScrollerViewProvider());
        // Bubble and handle both take the application's event color, so they match the rest of the
        // themed screens.
        fastScroller.setBubbleColor(CongresshomeApplication.getEventColor());
        fastScroller.setHandleColor(CongresshomeApplication.getEventColor());
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching the adapter releases the RecyclerView's hold on it.
        recyclerView.setAdapter(null);
    }
}
