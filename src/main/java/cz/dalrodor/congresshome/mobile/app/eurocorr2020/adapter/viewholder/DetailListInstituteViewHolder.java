/*
 * Holds the icon and label views of an institute row in a detail list, and the constructor fills
 * both fields through ButterKnife from the row view.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

/**
 * Viewholder class for detail list items
 */
public class DetailListInstituteViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.icon)
    public ImageView icon;

    /**
     * The label is a TextView taken from the chip id, the same id that the person row binds as a
     * PersonChipView.
     */
    @BindView(R.id.chip)
    public TextView title;

    public DetailListInstituteViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
