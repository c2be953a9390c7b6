/*
 * Fills and clears the two view fields of an institute row holder. The constructor looks up each
 * view by id and writes it into the holder. unbind then nulls the fields so the holder no longer
 * keeps the row's views, and it may run only once.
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

/**
 * ButterKnife bindings class for detail list items
 */
public class DetailListInstituteViewHolder_ViewBinding implements Unbinder {
    private DetailListInstituteViewHolder target;

    @UiThread
    public DetailListInstituteViewHolder_ViewBinding(DetailListInstituteViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and it
        // names the field in the message.
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.chip, "field 'title'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copying target to a local and nulling it first makes a second unbind fail at the check
        // instead of clearing an already cleared holder.
        DetailListInstituteViewHolder t = target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        t.icon = null;
        t.title = null;
    }
}
