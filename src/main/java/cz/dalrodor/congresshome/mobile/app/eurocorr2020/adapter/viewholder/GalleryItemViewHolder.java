/*
 * Holds the image view of a gallery cell and keeps the cell's root view in its own field next to
 * the inherited one.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class GalleryItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * This field hides the inherited itemView. The constructor sets it to the same view, so both
     * refer to one cell.
     */
    public View itemView;

    @BindView(R.id.item_image)
    public ImageView mImage;

    public GalleryItemViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        ButterKnife.bind(this, itemView);
    }
}
