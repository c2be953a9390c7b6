/*
 * Holds the views of a message row, namely the created and before texts, a caption and a button
 * for showing content. The constructor binds them through ButterKnife and throws if any id is
 * missing or has another type.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class InfoViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.msg_created)
    public TextView mCreated;

    @BindView(R.id.msg_before)
    public TextView mBefore;

    @BindView(R.id.msg_caption)
    public TextView mCaption;

    @BindView(R.id.button_show_content)
    public Button mButtonShowContent;

    public InfoViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
