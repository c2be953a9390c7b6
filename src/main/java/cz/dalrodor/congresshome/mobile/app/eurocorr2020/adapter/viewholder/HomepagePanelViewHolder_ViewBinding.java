/*
 * ButterKnife binding that finds the image, caption and description views inside the source view
 * by id and assigns them to the holder's fields. It throws if any view is missing or has another
 * type. unbind clears those fields and drops the holder, so a second call throws.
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

public class HomepagePanelViewHolder_ViewBinding implements Unbinder {
    private HomepagePanelViewHolder target;

    @UiThread
    public HomepagePanelViewHolder_ViewBinding(HomepagePanelViewHolder target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.caption = Utils.findRequiredViewAsType(source, R.id.caption, "field 'caption'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomepagePanelViewHolder target = this.target;
        // A null target means the bindings were already cleared, so unbind works only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.caption = null;
        target.description = null;
    }
}
