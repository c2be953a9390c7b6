/*
 * Connects the eight view fields of a PartnerItemViewHolder to the child views of a partner card,
 * and clears them again. The constructor looks up each view by its resource id inside the given
 * source view and stores it on the target. unbind sets the same fields to null and drops the
 * target reference, so each binding can be cleared only once. Both are meant to run on the UI
 * thread.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class PartnerItemViewHolder_ViewBinding implements Unbinder {
    private PartnerItemViewHolder target;

    @UiThread
    public PartnerItemViewHolder_ViewBinding(PartnerItemViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if source has no view with this id or the view is not of
        // the given class. The quoted field name goes into that error message.
        target.card = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'card'", CardView.class);
        target.logoThumb = Utils.findRequiredViewAsType(source, R.id.logo_thumb, "field 'logoThumb'", ImageView.class);
        // The separator is kept as a plain View, so only its presence is checked and there is no
        // cast.
        target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
        target.caption = Utils.findRequiredViewAsType(source, R.id.caption, "field 'caption'", TextView.class);
        target.descriptionShort = Utils.findRequiredViewAsType(source, R.id.description_short, "field 'descriptionShort'", TextView.class);
        target.linkWrapper = Utils.findRequiredViewAsType(source, R.id.link_wrapper, "field 'linkWrapper'", LinearLayout.class);
        target.linkText = Utils.findRequiredViewAsType(source, R.id.link_text, "field 'linkText'", TextView.class);
        target.linkButton = Utils.findRequiredViewAsType(source, R.id.link_button, "field 'linkButton'", AppCompatButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PartnerItemViewHolder target = this.target;
        // A second call ends here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.card = null;
        target.logoThumb = null;
        target.separator = null;
        target.caption = null;
        target.descriptionShort = null;
        target.linkWrapper = null;
        target.linkText = null;
        target.linkButton = null;
    }
}
