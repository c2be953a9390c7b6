/*
 * Binds the abstract fragment's single text view from the text_content id and clears it again on
 * unbind(), which may succeed only once.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.content;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class DetailAbstractFragment_ViewBinding implements Unbinder {
	private DetailAbstractFragment target;

	@UiThread
	public DetailAbstractFragment_ViewBinding(DetailAbstractFragment target, View source) {
		this.target = target;

		// Throws, naming the field in the message, when text_content is missing or is not a
		// TextView.
		target.abstractContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'abstractContent'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		DetailAbstractFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.abstractContent = null;
	}
}
