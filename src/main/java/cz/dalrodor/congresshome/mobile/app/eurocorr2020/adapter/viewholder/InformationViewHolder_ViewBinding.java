/*
 * Wires an information holder's four message text views and its show-content button from the
 * source view by id. Each view is required and cast to its declared type. unbind nulls them so the
 * holder stops referencing the views, and it refuses to run twice.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class InformationViewHolder_ViewBinding implements Unbinder {
    private InformationViewHolder target;

    /**
     * Must run on the UI thread, as the annotation requires. Each quoted string names the field in
     * the error raised when its id is absent from the source view.
     */
    @UiThread
    public InformationViewHolder_ViewBinding(InformationViewHolder target, View source) {
        this.target = target;

        target.mCreated = Utils.findRequiredViewAsType(source, R.id.msg_created, "field 'mCreated'", TextView.class);
        target.mBefore = Utils.findRequiredViewAsType(source, R.id.msg_before, "field 'mBefore'", TextView.class);
        target.mCaption = Utils.findRequiredViewAsType(source, R.id.msg_caption, "field 'mCaption'", TextView.class);
        target.mText = Utils.findRequiredViewAsType(source, R.id.msg_text, "field 'mText'", TextView.class);
        target.mButtonShowContent = Utils.findRequiredViewAsType(source, R.id.button_show_content, "field 'mButtonShowContent'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InformationViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so a repeated unbind hits the check above.
        this.target = null;

        target.mCreated = null;
        target.mBefore = null;
        target.mCaption = null;
        target.mText = null;
        target.mButtonShowContent = null;
    }
}
