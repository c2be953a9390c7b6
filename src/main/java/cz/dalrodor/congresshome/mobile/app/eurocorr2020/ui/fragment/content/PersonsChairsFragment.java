/*
 * Lists chair entries through a PersonChairAdapter and shows their count as a badge on the host
 * activity's tab. The adapter is built in onCreate, before any view exists, and is attached to the
 * RecyclerView in onCreateView. Its onLoad callback finds the tab at the "position" argument and
 * fills a tab_badge custom view with the tab text and the item count. It also shows the empty
 * notice when there are no items. onDestroy detaches the adapter.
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

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.content.PersonChairAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.IHasTabLayout;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.decoration.PaddingItemDecoration;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.ListAnimatorUtils;

import java.util.List;

public class PersonsChairsFragment extends Fragment {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.info_empty_list)
    LinearLayout infoEmptyList;

    PersonChairAdapter adapter;
    Bundle arguments;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = this.getArguments();
        // onLoad writes to infoEmptyList, which is bound only in onCreateView, so loads must
        // deliver only after the view exists.
        adapter = new PersonChairAdapter(getContext()) {
            @Override
            public void onLoad(List<?> items) {
                // Only a host implementing IHasTabLayout gets a badge; otherwise only the empty
                // notice is updated.
                if (PersonsChairsFragment.this.getActivity() instanceof IHasTabLayout) {
                    TabLayout.Tab tab = ((IHasTabLayout) PersonsChairsFragment.this.getActivity()).getTabLayout()
                            .getTabAt(PersonsChairsFragment.this.arguments.getInt("position"));
                    // getTabAt returns null when "position" is out of range, and the badge step is
                    // then skipped.
                    if (tab != null) {
                        View view = tab.getCustomView();
                        // A custom view set by an earlier load is reused, so the badge layout is
                        // inflated only on the first load for this tab.
                        if (view == null) {
                            view = LayoutInflater.from(PersonsChairsFragment.this.getContext()).inflate(R.layout.tab_badge, null);
                        }
                        TextView tab_title = (TextView) view.findViewById(R.id.tab_title);
                        tab_title.setText(tab.getText());
                        tab_title.setTextColor(ContextCompat.getColorStateList(PersonsChairsFragment.this.getContext(), R.color.tab_indicator_text));
                        TextView tab_badge = (TextView) view.findViewById(R.id.tab_badge);
                        // A list of 7 items shows "7"; an empty list shows "0".
                        tab_badge.setText("" + items.size());
                        tab_badge.setTextColor(ContextCompat.getColorStateList(PersonsChairsFragment.this.getContext(), R.color.tab_indicator_text));
                        // Copying the tab's selected state lets the tab_indicator_text color state
                        // list tint title and badge like a normal tab.
                        view.setSelected(tab.isSelected());
                        tab.setCustomView(view);
                    }
                }
                PersonsChairsFragment.this.infoEmptyList.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_persons_chairs, container, false);
        ButterKnife.bind(this, view);
        infoEmptyList.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getActivity().getBaseContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new PaddingItemDecoration(this.getActivity()));
        recyclerView.setHasFixedSize(false);
        recyclerView.setItemAnimator(ListAnimatorUtils.getDefaultListAnimator());
        // The same adapter instance from onCreate is attached each time the view is rebuilt.
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching the adapter releases the RecyclerView's hold on it.
        recyclerView.setAdapter(null);
    }
}
