/*
 * Fills the eight view fields of DetailExhibitorFragment (logo, caption, description, place
 * section and link section) from an inflated layout, and nulls them again in unbind(). Because
 * target is cleared on the first unbind(), a second call throws rather than repeating the work.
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

public class DetailExhibitorFragment_ViewBinding implements Unbinder {
	private DetailExhibitorFragment target;

	@UiThread
	public DetailExhibitorFragment_ViewBinding(DetailExhibitorFragment target, View source) {
		this.target = target;

		// Each lookup throws with the quoted field description if the id is absent or the view has
		// a different type, so all eight ids must exist in the layout this binding is applied to.
		target.logoImage = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logoImage'", ImageView.class);
		target.caption = Utils.findRequiredViewAsType(source, R.id.caption, "field 'caption'", TextView.class);
		target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
		target.placeWrapper = Utils.findRequiredViewAsType(source, R.id.place_wrapper, "field 'placeWrapper'", LinearLayout.class);
		target.placeText = Utils.findRequiredViewAsType(source, R.id.place_text, "field 'placeText'", TextView.class);
		target.linkWrapper = Utils.findRequiredViewAsType(source, R.id.link_wrapper, "field 'linkWrapper'", LinearLayout.class);
		target.linkText = Utils.findRequiredViewAsType(source, R.id.link_text, "field 'linkText'", TextView.class);
		target.linkButton = Utils.findRequiredViewAsType(source, R.id.link_button, "field 'linkButton'", AppCompatButton.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		DetailExhibitorFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target before the fields is what makes a repeated unbind() fail at the check
		// above.
		this.target = null;

		target.logoImage = null;
		target.caption = null;
		target.description = null;
		target.placeWrapper = null;
		target.placeText = null;
		target.linkWrapper = null;
		target.linkText = null;
		target.linkButton = null;
	}
}
