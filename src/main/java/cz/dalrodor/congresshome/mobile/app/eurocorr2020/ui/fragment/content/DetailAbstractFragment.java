/*
 * Shows the abstract text of one programme item, taken from the "programmeItem" argument in
 * onCreate and rendered as HTML into a single text view once the layout is inflated and bound.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.content;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;

/**
 * Detail of a programme item with its abstract text
 * <p>
 * The fragment requires in Bundle a serializable instance of {@link ProgrammeItem} entity
 */
public class DetailAbstractFragment extends Fragment {
	@BindView(R.id.text_content)
	TextView abstractContent;
	
	Bundle arguments;
	/**
	 * onCreateView dereferences this, so it relies on onCreate having read it from the arguments
	 * first.
	 */
	ProgrammeItem programmeItem;
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		arguments = getArguments();
		programmeItem = (ProgrammeItem) arguments.getSerializable("programmeItem");
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.fragment_detail_abstract, container, false);
		ButterKnife.bind(this, view);
		
		// Html.fromHtml turns the markup into styled text, so tags in the abstract appear as
		// formatting rather than literal text.
		abstractContent.setText(Html.fromHtml(programmeItem.getAbstractText()));
		return view;
	}
}
