/*
 * Binds and later clears the name, description and first-letter text views of a DummyViewHolder2.
 * Each view is fetched by id and checked to be a TextView. unbind nulls all three and throws if
 * called twice.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class DummyViewHolder2_ViewBinding implements Unbinder {
    private DummyViewHolder2 target;

    @UiThread
    public DummyViewHolder2_ViewBinding(DummyViewHolder2 target, View source) {
        this.target = target;

        target.mName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mName'", TextView.class);
        target.mDescription = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'mDescription'", TextView.class);
        // The first-letter view is the only field with no match in DummyViewHolder, which binds
        // the same name and description ids.
        target.mFirstLetter = Utils.findRequiredViewAsType(source, R.id.txt_firstletter, "field 'mFirstLetter'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The local copy and early null mean a second unbind hits the check and throws
        // IllegalStateException.
        DummyViewHolder2 t = target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        t.mName = null;
        t.mDescription = null;
        t.mFirstLetter = null;
    }
}
