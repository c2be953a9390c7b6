/*
 * Binds the single image view of a gallery cell holder and clears it on unbind. The constructor
 * throws if item_image is missing or is not an ImageView, and unbind throws if the bindings were
 * already cleared. The root view field is not touched here because the holder's constructor sets
 * it.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class GalleryItemViewHolder_ViewBinding implements Unbinder {
    private GalleryItemViewHolder target;

    @UiThread
    public GalleryItemViewHolder_ViewBinding(GalleryItemViewHolder target, View source) {
        this.target = target;

        target.mImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'mImage'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GalleryItemViewHolder t = target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        t.mImage = null;
    }
}
