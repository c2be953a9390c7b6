/*
 * Assigns the icon, caption and badge views of a menu sub-item row from the source view, each
 * required by id and checked against its field type. unbind sets them back to null.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class MainMenuSubitemViewHolder_ViewBinding implements Unbinder {
    private MainMenuSubitemViewHolder target;

    @UiThread
    public MainMenuSubitemViewHolder_ViewBinding(MainMenuSubitemViewHolder target, View source) {
        this.target = target;

        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.caption = Utils.findRequiredViewAsType(source, R.id.caption, "field 'caption'", TextView.class);
        target.badge = Utils.findRequiredViewAsType(source, R.id.badge, "field 'badge'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainMenuSubitemViewHolder target = this.target;
        // The target doubles as the bound flag: null means unbind already ran, so a repeat call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the references are cleared; the views themselves keep their content.
        target.icon = null;
        target.caption = null;
        target.badge = null;
    }
}
