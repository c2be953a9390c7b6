/*
 * Holds the image, caption and description of a homepage panel, plus the panel's root view. That
 * root view is kept in a field that hides the inherited one and is set to the same view in the
 * constructor, and ButterKnife fills the three child views.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class HomepagePanelViewHolder extends RecyclerView.ViewHolder {
    public View itemView;

    @BindView(R.id.image)
    public ImageView image;

    @BindView(R.id.caption)
    public TextView caption;

    @BindView(R.id.description)
    public TextView description;

    public HomepagePanelViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        ButterKnife.bind(this, itemView);
    }
}
