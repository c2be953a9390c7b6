/*
 * Lists the institutes of one programme item in a RecyclerView and shows their count in a badge on
 * the host activity's tab. onCreate reads the item from the "programmeItem" argument and builds
 * the adapter, whose onLoad callback updates the tab badge and the empty-list notice. onCreateView
 * binds the views and attaches that adapter. Because onLoad writes to infoEmptyList, it depends on
 * onCreateView having bound the views.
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
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.content.DetailListInstituteAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.IHasTabLayout;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.decoration.PaddingItemDecoration;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.ListAnimatorUtils;

import java.util.List;

/**
 * The Fragment displaying information about institutes associated with the programme item
 * <p>
 * The fragment requires in Bundle a serializable instance of {@link ProgrammeItem} entity
 */
public class DetailListInstitutesFragment extends Fragment {
	@BindView(R.id.recycler_view)
	public RecyclerView recyclerView;
	@BindView(R.id.info_empty_list)
	LinearLayout infoEmptyList;
	
	Bundle arguments;
	ProgrammeItem programmeItem;
	
	/**
	 * Created once per fragment in onCreate, so it outlives any view recreation and is reattached
	 * by each onCreateView.
	 */
	DetailListInstituteAdapter adapter;
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		arguments = getArguments();
		programmeItem = (ProgrammeItem) arguments.getSerializable("programmeItem");
		
		// onLoad is overridden here because it needs this fragment's activity, arguments and
		// views, reached through DetailListInstitutesFragment.this.
		adapter = new DetailListInstituteAdapter(getContext(), programmeItem) {
			@Override
			public void onLoad(List<?> list) {
				// The badge is drawn only when the host activity implements IHasTabLayout; the tab
				// index comes from the "position" argument, and a null tab for that index skips
				// the badge.
				if (DetailListInstitutesFragment.this.getActivity() instanceof IHasTabLayout) {
					TabLayout.Tab tab =
							((IHasTabLayout) DetailListInstitutesFragment.this.getActivity()).getTabLayout()
									.getTabAt(DetailListInstitutesFragment.this.arguments.getInt("position"));
					if (tab != null) {
						View v = tab.getCustomView();
						// The first load inflates the tab_badge layout; later loads reuse the
						// custom view already set on the tab.
						if (v == null) {
							v = LayoutInflater.from(DetailListInstitutesFragment.this.getContext()).inflate(R.layout.tab_badge, null);
						}
						TextView title = (TextView) v.findViewById(R.id.tab_title);
						title.setText(tab.getText());
						title.setTextColor(ContextCompat.getColorStateList(DetailListInstitutesFragment.this.getContext(), R.color.tab_indicator_text));
						TextView counter = (TextView) v.findViewById(R.id.tab_badge);
						// The badge shows the list size as text, so three institutes give "3".
						counter.setText(String.valueOf("" + list.size()));
						counter.setTextColor(ContextCompat.getColorStateList(DetailListInstitutesFragment.this.getContext(), R.color.tab_indicator_text));
						// Copying the tab's selected state lets the tab_indicator_text colour
						// state lists on title and badge follow the tab.
						v.setSelected(tab.isSelected());
						tab.setCustomView(v);
					}
				}
				// The notice is switched on every load, so it hides again if a later list is not
				// empty.
				if (list.isEmpty()) {
					infoEmptyList.setVisibility(View.VISIBLE);
				} else {
					infoEmptyList.setVisibility(View.GONE);
				}
			}
		};
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.fragment_detail_list_institutes, container, false);
		ButterKnife.bind(this, view);
		// Hidden until onLoad reports an empty list.
		infoEmptyList.setVisibility(View.GONE);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity().getBaseContext());
		recyclerView.setLayoutManager(layoutManager);
		PaddingItemDecoration decoration = new PaddingItemDecoration(getActivity());
		recyclerView.addItemDecoration(decoration);
		recyclerView.setHasFixedSize(false);
		recyclerView.setItemAnimator(ListAnimatorUtils.getDefaultListAnimator());
		recyclerView.setAdapter(adapter);
		
		return view;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Detaches the adapter from the RecyclerView when the fragment is destroyed.
		recyclerView.setAdapter(null);
	}
}
