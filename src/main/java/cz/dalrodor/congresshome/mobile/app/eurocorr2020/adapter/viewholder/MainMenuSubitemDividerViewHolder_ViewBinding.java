/*
 * Binds the single caption view of a sub-item divider row from the source view, throwing if the id
 * is absent or is not a TextView. unbind nulls the caption once.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class MainMenuSubitemDividerViewHolder_ViewBinding implements Unbinder {
    private MainMenuSubitemDividerViewHolder target;

    /**
     * Must be called on the UI thread.
     */
    @UiThread
    public MainMenuSubitemDividerViewHolder_ViewBinding(MainMenuSubitemDividerViewHolder target, View source) {
        this.target = target;

        target.caption = Utils.findRequiredViewAsType(source, R.id.caption, "field 'caption'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainMenuSubitemDividerViewHolder target = this.target;
        // A second unbind throws, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.caption = null;
    }
}
