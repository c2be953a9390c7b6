/*
 * Holds the card, logo thumbnail, separator, caption, short description and link block of a
 * partner list row. ButterKnife assigns every bound field in the constructor, so they are usable
 * as soon as the holder exists.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class PartnerItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.cardview)
    public CardView card;

    @BindView(R.id.logo_thumb)
    public ImageView logoThumb;

    @BindView(R.id.separator)
    public View separator;

    @BindView(R.id.caption)
    public TextView caption;

    @BindView(R.id.description_short)
    public TextView descriptionShort;

    @BindView(R.id.link_wrapper)
    public LinearLayout linkWrapper;

    @BindView(R.id.link_text)
    public TextView linkText;

    @BindView(R.id.link_button)
    public AppCompatButton linkButton;

    public PartnerItemViewHolder(View itemView) {
        super(itemView);
        // Binding needs itemView, so it follows the super call that stores it.
        ButterKnife.bind(this, itemView);
    }
}
