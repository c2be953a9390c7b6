/*
 * Shows the persons of one programme item, passed in the fragment arguments, as a vertical list,
 * and keeps a count badge on a matching tab in sync. The adapter is built once in onCreate, and
 * its onLoad callback does two things: it writes the list size into the tab at the argument index
 * of the host activity's TabLayout, and it toggles an empty-list notice. onCreateView binds the
 * views and attaches that adapter, and onDestroy detaches it.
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
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.content.DetailListPersonAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.IHasTabLayout;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.decoration.PaddingItemDecoration;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.ListAnimatorUtils;

import java.util.List;

public class DetailListPersonsFragment extends Fragment {
  @BindView(R.id.recycler_view)
  public RecyclerView recyclerView;
  @BindView(R.id.info_empty_list)
  LinearLayout infoEmptyList;

  ProgrammeItem programmeItem;
  Bundle arguments;
  DetailListPersonAdapter adapter;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    arguments = getArguments();
    // Arguments must hold a serializable under programmeItem and an int under position; if none
    // were set, getArguments returns null and this line throws.
    programmeItem = (ProgrammeItem) arguments.getSerializable("programmeItem");
    adapter = new DetailListPersonAdapter(getContext(), programmeItem) {
      @Override
      public void onLoad(List<?> data) {
        if (getActivity() instanceof IHasTabLayout) {
          TabLayout tabLayout = ((IHasTabLayout) getActivity()).getTabLayout();
          // getTabAt returns null for an index outside the tab range, and then the badge update is
          // skipped.
          TabLayout.Tab tab = tabLayout.getTabAt(arguments.getInt("position"));
          if (tab != null) {
            View customView = tab.getCustomView();
            // The tab_badge layout is inflated only the first time; later loads reuse the tab's
            // custom view and update it in place.
            if (customView == null) {
              customView = LayoutInflater.from(getContext()).inflate(R.layout.tab_badge, null);
            }
            TextView titleTextView = customView.findViewById(R.id.tab_title);
            titleTextView.setText(tab.getText());
            titleTextView.setTextColor(ContextCompat.getColorStateList(
                getContext(), R.color.tab_indicator_text));
            TextView badgeTextView = customView.findViewById(R.id.tab_badge);
            // Example: three loaded persons make the badge read 3.
            badgeTextView.setText(data.size() + "");
            badgeTextView.setTextColor(ContextCompat.getColorStateList(
                getContext(), R.color.tab_indicator_text));
            // Copying the tab's selected state lets the color state list pick the selected color
            // for the custom view.
            customView.setSelected(tab.isSelected());
            tab.setCustomView(customView);
          }
        }
        infoEmptyList.setVisibility((data.isEmpty()) ? View.VISIBLE : View.GONE);
      }
    };
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_detail_list_persons, container, false);
    ButterKnife.bind(this, view);

    // Stays hidden until onLoad reports whether the data is empty.
    infoEmptyList.setVisibility(View.GONE); // set default visibility

    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity().getBaseContext());
    recyclerView.setLayoutManager(layoutManager);

    recyclerView.addItemDecoration(new PaddingItemDecoration(getActivity()));
    recyclerView.setHasFixedSize(false);
    recyclerView.setItemAnimator(ListAnimatorUtils.getDefaultListAnimator());
    recyclerView.setAdapter(adapter);

    return view;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The adapter is created in onCreate, so it can outlive a view that onCreateView recreates;
    // clearing it here unhooks it from the RecyclerView.
    recyclerView.setAdapter(null);
  }
}
