/*
 * Looks up the icon, caption, badge and arrow views of a top level menu row by id as required
 * views and assigns them to the holder. unbind nulls those four fields once and throws if called
 * again.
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

public class MainMenuItemViewHolder_ViewBinding implements Unbinder {
    private MainMenuItemViewHolder target;

    @UiThread
    public MainMenuItemViewHolder_ViewBinding(MainMenuItemViewHolder target, View source) {
        this.target = target;

        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.caption = Utils.findRequiredViewAsType(source, R.id.caption, "field 'caption'", TextView.class);
        target.badge = Utils.findRequiredViewAsType(source, R.id.badge, "field 'badge'", TextView.class);
        // The arrow is bound for every row, including rows whose bind hides it, so the layout must
        // always contain it.
        target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainMenuItemViewHolder target = this.target;
        // A cleared target marks the binding as spent.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.caption = null;
        target.badge = null;
        target.arrow = null;
    }
}
