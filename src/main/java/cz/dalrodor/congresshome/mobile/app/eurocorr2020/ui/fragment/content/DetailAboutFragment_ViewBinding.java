/*
 * Connects the about fragment's eleven view fields to views in an inflated layout and releases
 * them again. The constructor looks up each id in the source view and stores it, cast to the
 * field's type, on the target. unbind() nulls the same fields and forgets the target, so it can
 * succeed only once per binding.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.content;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class DetailAboutFragment_ViewBinding implements Unbinder {
	/**
	 * Set in the constructor and cleared by unbind(), which treats null as the sign that bindings
	 * are already gone.
	 */
	private DetailAboutFragment target;

	@UiThread
	public DetailAboutFragment_ViewBinding(DetailAboutFragment target, View source) {
		this.target = target;

		// findRequiredViewAsType throws, naming the field from the description string, when the id
		// is missing from the layout or the view has another type, so a layout change that drops
		// or retypes one of these ids fails at bind time.
		target.detailPhoto = Utils.findRequiredViewAsType(source, R.id.detail_photo, "field 'detailPhoto'", ImageView.class);
		target.detailNameText = Utils.findRequiredViewAsType(source, R.id.detail_name_text, "field 'detailNameText'", TextView.class);
		target.detailDescriptionWrapper = Utils.findRequiredViewAsType(source, R.id.detail_description_wrapper, "field 'detailDescriptionWrapper'", LinearLayout.class);
		target.detailDescriptionText = Utils.findRequiredViewAsType(source, R.id.detail_description_text, "field 'detailDescriptionText'", TextView.class);
		target.detailInstitutesWrapper = Utils.findRequiredViewAsType(source, R.id.detail_institutes_wrapper, "field 'detailInstitutesWrapper'", LinearLayout.class);
		target.detailInstitutesText = Utils.findRequiredViewAsType(source, R.id.detail_institutes_text, "field 'detailInstitutesText'", TextView.class);
		target.detailCvWrapper = Utils.findRequiredViewAsType(source, R.id.detail_cv_wrapper, "field 'detailCvWrapper'", LinearLayout.class);
		target.cvButton = Utils.findRequiredViewAsType(source, R.id.cv_button, "field 'cvButton'", AppCompatButton.class);
		target.linkWrapper = Utils.findRequiredViewAsType(source, R.id.link_wrapper, "field 'linkWrapper'", LinearLayout.class);
		target.linkText = Utils.findRequiredViewAsType(source, R.id.link_text, "field 'linkText'", TextView.class);
		target.linkButton = Utils.findRequiredViewAsType(source, R.id.link_button, "field 'linkButton'", AppCompatButton.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		DetailAboutFragment target = this.target;
		// A second call throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling every field lets the fragment stop holding views from a layout that is no longer
		// shown.
		target.detailPhoto = null;
		target.detailNameText = null;
		target.detailDescriptionWrapper = null;
		target.detailDescriptionText = null;
		target.detailInstitutesWrapper = null;
		target.detailInstitutesText = null;
		target.detailCvWrapper = null;
		target.cvButton = null;
		target.linkWrapper = null;
		target.linkText = null;
		target.linkButton = null;
	}
}
