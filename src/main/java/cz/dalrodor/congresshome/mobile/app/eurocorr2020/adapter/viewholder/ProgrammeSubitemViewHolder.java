/*
 * Holds the views of a programme sub-item row so that an adapter can fill them without repeated
 * lookups. ButterKnife.bind fills the annotated fields from their @BindView ids, so the fields
 * must stay non-private for that assignment to reach them.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class ProgrammeSubitemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.cardview_content)
    public LinearLayout mCardViewContent;

    @BindView(R.id.item_time)
    public TextView mItemTime;

    @BindView(R.id.item_caption)
    public TextView mItemCaption;

    @BindView(R.id.item_description)
    public TextView mItemDescription;

    @BindView(R.id.icon_wrapper)
    public LinearLayout iconWrapper;

    @BindView(R.id.icon_item)
    public ImageView iconItem;

    @BindView(R.id.icon_note)
    public ImageView iconNote;

    @BindView(R.id.icon_favorite)
    public ImageView iconFavorite;

    @BindView(R.id.icon_star)
    public ImageView iconStar;

    public ProgrammeSubitemViewHolder(View itemView) {
        super(itemView);

        // Binding runs in the constructor, so every annotated field is set once the holder exists;
        // a missing id throws here instead.
        ButterKnife.bind(this,itemView);
    }
}
