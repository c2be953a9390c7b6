/*
 * Binds a message row's unread marker and its created, before, caption and text views from the
 * source view. unbind clears the same five fields and forgets the holder, throwing on a second
 * call.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class MessageViewHolder_ViewBinding implements Unbinder {
    private MessageViewHolder target;

    @UiThread
    public MessageViewHolder_ViewBinding(MessageViewHolder target, View source) {
        this.target = target;

        // Uses findRequiredView without a type because the marker field is a plain View, so no
        // cast check is made.
        target.mUnread = Utils.findRequiredView(source, R.id.msg_unread, "field 'mUnread'");
        target.mCreated = Utils.findRequiredViewAsType(source, R.id.msg_created, "field 'mCreated'", TextView.class);
        target.mBefore = Utils.findRequiredViewAsType(source, R.id.msg_before, "field 'mBefore'", TextView.class);
        target.mCaption = Utils.findRequiredViewAsType(source, R.id.msg_caption, "field 'mCaption'", TextView.class);
        target.mText = Utils.findRequiredViewAsType(source, R.id.msg_text, "field 'mText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields so the check above catches any repeat call.
        this.target = null;

        target.mUnread = null;
        target.mCreated = null;
        target.mBefore = null;
        target.mCaption = null;
        target.mText = null;
    }
}
