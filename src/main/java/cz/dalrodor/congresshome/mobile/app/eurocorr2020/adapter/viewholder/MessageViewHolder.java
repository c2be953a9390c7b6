/*
 * Row holder for a message list that exposes an unread marker and four text views. ButterKnife
 * fills all of them in the constructor, ready for the adapter to set.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class MessageViewHolder extends RecyclerView.ViewHolder {
    /**
     * Typed as a plain View, so any widget can serve as the unread marker.
     */
    @BindView(R.id.msg_unread)
    public View mUnread;

    @BindView(R.id.msg_created)
    public TextView mCreated;

    @BindView(R.id.msg_before)
    public TextView mBefore;

    @BindView(R.id.msg_caption)
    public TextView mCaption;

    @BindView(R.id.msg_text)
    public TextView mText;

    public MessageViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
