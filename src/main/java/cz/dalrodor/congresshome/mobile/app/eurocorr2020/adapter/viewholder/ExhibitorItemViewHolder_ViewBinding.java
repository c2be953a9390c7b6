/*
 * Connects an exhibitor card holder to the views inside its card layout and releases them later.
 * The constructor looks up every field by id and throws at the first one that is missing or of the
 * wrong type. unbind nulls the same fields after clearing target, so it can run only once.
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

public class ExhibitorItemViewHolder_ViewBinding implements Unbinder {
    private ExhibitorItemViewHolder target;

    @UiThread
    public ExhibitorItemViewHolder_ViewBinding(ExhibitorItemViewHolder target, View source) {
        this.target = target;

        // Lookups go through source, and findViewById also matches source itself, so the card may
        // be the row root or a child of it.
        target.card = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'card'", CardView.class);
        target.logoThumb = Utils.findRequiredViewAsType(source, R.id.logo_thumb, "field 'logoThumb'", ImageView.class);
        // The separator uses findRequiredView, which only checks that the id exists, so any kind
        // of view is accepted there.
        target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
        target.caption = Utils.findRequiredViewAsType(source, R.id.caption, "field 'caption'", TextView.class);
        target.descriptionShort = Utils.findRequiredViewAsType(source, R.id.description_short, "field 'descriptionShort'", TextView.class);
        // Place and link are each bound as a LinearLayout wrapper plus a TextView, and both ids of
        // each pair must exist in the layout.
        target.placeWrapper = Utils.findRequiredViewAsType(source, R.id.place_wrapper, "field 'placeWrapper'", LinearLayout.class);
        target.placeText = Utils.findRequiredViewAsType(source, R.id.place_text, "field 'placeText'", TextView.class);
        target.linkWrapper = Utils.findRequiredViewAsType(source, R.id.link_wrapper, "field 'linkWrapper'", LinearLayout.class);
        target.linkText = Utils.findRequiredViewAsType(source, R.id.link_text, "field 'linkText'", TextView.class);
        // The view at link_button must be an AppCompatButton instance, or the lookup throws.
        target.linkButton = Utils.findRequiredViewAsType(source, R.id.link_button, "field 'linkButton'", AppCompatButton.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Clearing target before the fields makes any second call throw at the null check.
        ExhibitorItemViewHolder t = target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        t.card = null;
        t.logoThumb = null;
        t.separator = null;
        t.caption = null;
        t.descriptionShort = null;
        t.placeWrapper = null;
        t.placeText = null;
        t.linkWrapper = null;
        t.linkText = null;
        t.linkButton = null;
    }
}
