/*
 * Binds and clears the four views of a message row holder. The constructor fetches each by id,
 * checks the three texts as TextView and the content button as Button, and stops at the first
 * failure. unbind nulls all four once and throws on any later call.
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

public class InfoViewHolder_ViewBinding implements Unbinder {
    private InfoViewHolder target;

    @UiThread
    public InfoViewHolder_ViewBinding(InfoViewHolder target, View source) {
        this.target = target;

        target.mCreated = Utils.findRequiredViewAsType(source, R.id.msg_created, "field 'mCreated'", TextView.class);
        target.mBefore = Utils.findRequiredViewAsType(source, R.id.msg_before, "field 'mBefore'", TextView.class);
        target.mCaption = Utils.findRequiredViewAsType(source, R.id.msg_caption, "field 'mCaption'", TextView.class);
        // The Button check accepts any Button subclass, so an AppCompat button at this id still
        // passes.
        target.mButtonShowContent = Utils.findRequiredViewAsType(source, R.id.button_show_content, "field 'mButtonShowContent'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Nulling target through a local first is what turns a second unbind into an
        // IllegalStateException.
        InfoViewHolder t = target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        t.mCreated = null;
        t.mBefore = null;
        t.mCaption = null;
        t.mButtonShowContent = null;
    }
}
