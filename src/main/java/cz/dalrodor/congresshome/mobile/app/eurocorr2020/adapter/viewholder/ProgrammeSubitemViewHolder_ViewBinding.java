/*
 * Fills and clears the nine view fields of a ProgrammeSubitemViewHolder. The constructor resolves
 * each id under the source view and writes the result into the holder, and unbind nulls the same
 * nine fields. The target field links the two calls and is dropped on the first unbind.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class ProgrammeSubitemViewHolder_ViewBinding implements Unbinder {
    private ProgrammeSubitemViewHolder target;

    /**
     * UI-thread only. A missing id, or a view of the wrong class, makes the lookup throw
     * IllegalStateException with the quoted field name in its message.
     */
    @UiThread
    public ProgrammeSubitemViewHolder_ViewBinding(ProgrammeSubitemViewHolder target, View source) {
        this.target = target;

        // These ids must match the @BindView ids on the holder. They are all among the programme
        // item's ids, without its separators, tags or wrappers.
        target.mCardViewContent = Utils.findRequiredViewAsType(source, R.id.cardview_content, "field 'mCardViewContent'", LinearLayout.class);
        target.mItemTime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'mItemTime'", TextView.class);
        target.mItemCaption = Utils.findRequiredViewAsType(source, R.id.item_caption, "field 'mItemCaption'", TextView.class);
        target.mItemDescription = Utils.findRequiredViewAsType(source, R.id.item_description, "field 'mItemDescription'", TextView.class);
        target.iconWrapper = Utils.findRequiredViewAsType(source, R.id.icon_wrapper, "field 'iconWrapper'", LinearLayout.class);
        target.iconItem = Utils.findRequiredViewAsType(source, R.id.icon_item, "field 'iconItem'", ImageView.class);
        target.iconNote = Utils.findRequiredViewAsType(source, R.id.icon_note, "field 'iconNote'", ImageView.class);
        target.iconFavorite = Utils.findRequiredViewAsType(source, R.id.icon_favorite, "field 'iconFavorite'", ImageView.class);
        target.iconStar = Utils.findRequiredViewAsType(source, R.id.icon_star, "field 'iconStar'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProgrammeSubitemViewHolder target = this.target;
        // A second call finds target null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the field clears, so any later unbind trips the guard above.
        this.target = null;

        target.mCardViewContent = null;
        target.mItemTime = null;
        target.mItemCaption = null;
        target.mItemDescription = null;
        target.iconWrapper = null;
        target.iconItem = null;
        target.iconNote = null;
        target.iconFavorite = null;
        target.iconStar = null;
    }
}
