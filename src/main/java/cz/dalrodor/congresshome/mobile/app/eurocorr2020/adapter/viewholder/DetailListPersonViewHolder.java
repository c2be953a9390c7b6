/*
 * Holds the views of a person row in a detail list. ButterKnife fills them from the row view in
 * the constructor, so an adapter can set them directly.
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
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.view.PersonChipView;

public class DetailListPersonViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.icon)
    public ImageView icon;

    /**
     * The chip field is the custom PersonChipView, so the element at R.id.chip must be that class
     * or binding fails.
     */
    @BindView(R.id.chip)
    public PersonChipView personChip;

    @BindView(R.id.person_role_wrapper)
    public LinearLayout personRoleWrapper;

    @BindView(R.id.person_role)
    public TextView personRole;

    @BindView(R.id.person_institutes)
    public TextView personInstitutes;

    @BindView(R.id.thumb)
    public ImageView thumb;

    public DetailListPersonViewHolder(View view) {
        super(view);
        // bind runs after super, so the fields are set before any adapter uses the holder, and a
        // missing or mistyped view throws here.
        ButterKnife.bind(this, view);
    }
}
