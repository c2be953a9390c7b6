/*
 * Holds the views of one programme entry card for a RecyclerView. Its public fields cover time,
 * cancel label, caption, description, an expand button, a row of action icons, tags, a flow of
 * people, and wrapper/text pairs for programme, hall and note. The holder stays passive:
 * ButterKnife assigns every annotated field from the item view in the constructor, and an adapter
 * fills and shows or hides them.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.layout.FlowLayout;

public class ProgrammeItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.cardview)
    public CardView mCardView;

    @BindView(R.id.item_separator)
    public View itemSeparator;

    @BindView(R.id.cardview_content)
    public LinearLayout mCardViewContent;

    @BindView(R.id.item_time)
    public TextView mItemTime;

    @BindView(R.id.item_canceled)
    public TextView mItemCanceled;

    @BindView(R.id.item_caption)
    public TextView mItemCaption;

    @BindView(R.id.item_description)
    public TextView mItemDescription;

    @BindView(R.id.caption_separator)
    public View captionSeparator;

    @BindView(R.id.caption_separator_note)
    public View captionSeparatorNote;

    @BindView(R.id.button_expand_block)
    public Button mButtonExpandBlock;

    @BindView(R.id.icon_wrapper)
    public LinearLayout iconWrapper;

    @BindView(R.id.icon_item)
    public ImageView iconItem;

    @BindView(R.id.icon_note)
    public ImageView iconNote;

    @BindView(R.id.icon_ask)
    public ImageView iconAsk;

    @BindView(R.id.icon_favorite)
    public ImageView iconFavorite;

    @BindView(R.id.icon_star)
    public ImageView iconStar;

    @BindView(R.id.icon_download)
    public ImageView iconDownload;

    /**
     * tags is a LinearLayout container that the adapter fills with child views.
     */
    @BindView(R.id.tags)
    public LinearLayout tags;

    /**
     * people uses the app's own FlowLayout, so the layout must declare that exact class under this
     * id.
     */
    @BindView(R.id.people)
    public FlowLayout people;

    /**
     * Each wrapper/text pair (programme, hall, note) lets the adapter hide a whole row through its
     * wrapper while setting the text separately.
     */
    @BindView(R.id.item_programme_wrapper)
    public LinearLayout programmeWrapper;

    @BindView(R.id.text_programme)
    public TextView textProgramme;

    @BindView(R.id.item_hall_wrapper)
    public LinearLayout hallWrapper;

    @BindView(R.id.text_hall)
    public TextView textHall;

    @BindView(R.id.item_note_wrapper)
    public LinearLayout itemNoteWrapper;

    @BindView(R.id.item_note)
    public TextView textNote;

    public ProgrammeItemViewHolder(View itemView) {
        super(itemView);

        // Binding runs after super, and every @BindView field is null before it. A missing id in
        // the item layout throws here, when the holder is created.
        ButterKnife.bind(this, itemView);
    }
}
