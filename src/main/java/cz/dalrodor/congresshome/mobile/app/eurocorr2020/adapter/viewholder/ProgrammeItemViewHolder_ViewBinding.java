/*
 * Copies a programme-item row's views into the fields of a ProgrammeItemViewHolder, and later
 * clears them. The constructor looks up each view by id under the source view and writes it
 * straight into the holder, so every field is set once it returns. unbind nulls the same
 * twenty-five fields. Between the two calls the holder is kept in target, and that reference also
 * records whether the bindings are still live.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.layout.FlowLayout;

public class ProgrammeItemViewHolder_ViewBinding implements Unbinder {
    private ProgrammeItemViewHolder target;

    /**
     * Must run on the UI thread. Each lookup throws IllegalStateException, naming the field from
     * its quoted description, when the id is missing under source or the view found is not the
     * requested class. A layout lacking any of these ids therefore fails here rather than later
     * with a NullPointerException.
     */
    @UiThread
    public ProgrammeItemViewHolder_ViewBinding(ProgrammeItemViewHolder target, View source) {
        // Kept so that unbind knows which holder to clear; it is the only state this object holds.
        this.target = target;

        target.mCardView = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'mCardView'", CardView.class);
        // itemSeparator, captionSeparator and captionSeparatorNote use the untyped lookup and stay
        // plain View, so any widget under those ids is accepted.
        target.itemSeparator = Utils.findRequiredView(source, R.id.item_separator, "field 'itemSeparator'");
        target.mCardViewContent = Utils.findRequiredViewAsType(source, R.id.cardview_content, "field 'mCardViewContent'", LinearLayout.class);
        target.mItemTime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'mItemTime'", TextView.class);
        target.mItemCanceled = Utils.findRequiredViewAsType(source, R.id.item_canceled, "field 'mItemCanceled'", TextView.class);
        target.mItemCaption = Utils.findRequiredViewAsType(source, R.id.item_caption, "field 'mItemCaption'", TextView.class);
        target.mItemDescription = Utils.findRequiredViewAsType(source, R.id.item_description, "field 'mItemDescription'", TextView.class);
        target.captionSeparator = Utils.findRequiredView(source, R.id.caption_separator, "field 'captionSeparator'");
        target.captionSeparatorNote = Utils.findRequiredView(source, R.id.caption_separator_note, "field 'captionSeparatorNote'");
        target.mButtonExpandBlock = Utils.findRequiredViewAsType(source, R.id.button_expand_block, "field 'mButtonExpandBlock'", Button.class);
        target.iconWrapper = Utils.findRequiredViewAsType(source, R.id.icon_wrapper, "field 'iconWrapper'", LinearLayout.class);
        target.iconItem = Utils.findRequiredViewAsType(source, R.id.icon_item, "field 'iconItem'", ImageView.class);
        target.iconNote = Utils.findRequiredViewAsType(source, R.id.icon_note, "field 'iconNote'", ImageView.class);
        target.iconAsk = Utils.findRequiredViewAsType(source, R.id.icon_ask, "field 'iconAsk'", ImageView.class);
        target.iconFavorite = Utils.findRequiredViewAsType(source, R.id.icon_favorite, "field 'iconFavorite'", ImageView.class);
        target.iconStar = Utils.findRequiredViewAsType(source, R.id.icon_star, "field 'iconStar'", ImageView.class);
        target.iconDownload = Utils.findRequiredViewAsType(source, R.id.icon_download, "field 'iconDownload'", ImageView.class);
        target.tags = Utils.findRequiredViewAsType(source, R.id.tags, "field 'tags'", LinearLayout.class);
        // people must be the app's FlowLayout under R.id.people; any other layout type there fails
        // the type check and throws.
        target.people = Utils.findRequiredViewAsType(source, R.id.people, "field 'people'", FlowLayout.class);
        // Some field names differ from their ids, as programmeWrapper reads item_programme_wrapper
        // and textNote reads item_note, so renaming an id means changing the matching line here.
        target.programmeWrapper = Utils.findRequiredViewAsType(source, R.id.item_programme_wrapper, "field 'programmeWrapper'", LinearLayout.class);
        target.textProgramme = Utils.findRequiredViewAsType(source, R.id.text_programme, "field 'textProgramme'", TextView.class);
        target.hallWrapper = Utils.findRequiredViewAsType(source, R.id.item_hall_wrapper, "field 'hallWrapper'", LinearLayout.class);
        target.textHall = Utils.findRequiredViewAsType(source, R.id.text_hall, "field 'textHall'", TextView.class);
        target.itemNoteWrapper = Utils.findRequiredViewAsType(source, R.id.item_note_wrapper, "field 'itemNoteWrapper'", LinearLayout.class);
        target.textNote = Utils.findRequiredViewAsType(source, R.id.item_note, "field 'textNote'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProgrammeItemViewHolder target = this.target;
        // A null target means unbind has already run, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the guard above trips on any later call, while the local
        // copy still reaches the holder's fields below.
        this.target = null;

        // After these assignments, any read of the holder's view fields sees null.
        target.mCardView = null;
        target.itemSeparator = null;
        target.mCardViewContent = null;
        target.mItemTime = null;
        target.mItemCanceled = null;
        target.mItemCaption = null;
        target.mItemDescription = null;
        target.captionSeparator = null;
        target.captionSeparatorNote = null;
        target.mButtonExpandBlock = null;
        target.iconWrapper = null;
        target.iconItem = null;
        target.iconNote = null;
        target.iconAsk = null;
        target.iconFavorite = null;
        target.iconStar = null;
        target.iconDownload = null;
        target.tags = null;
        target.people = null;
        target.programmeWrapper = null;
        target.textProgramme = null;
        target.hallWrapper = null;
        target.textHall = null;
        target.itemNoteWrapper = null;
        target.textNote = null;
    }
}
