/*
 * Assigns the eleven views of a list row holder from the source view, each looked up by id as a
 * required view of its field's declared type. unbind nulls the same eleven fields. The target
 * reference is the only state: it is set on construction and cleared on the first unbind.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.google.android.gms.maps.MapView;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class ListViewHolder_ViewBinding implements Unbinder {
    private ListViewHolder target;

    @UiThread
    public ListViewHolder_ViewBinding(ListViewHolder target, View source) {
        this.target = target;

        target.mCaption = Utils.findRequiredViewAsType(source, R.id.item_caption, "field 'mCaption'", TextView.class);
        target.mText = Utils.findRequiredViewAsType(source, R.id.item_text, "field 'mText'", TextView.class);
        target.thumb = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'thumb'", ImageView.class);
        // Cast to the Google Maps MapView, so a layout with a different widget under this id fails
        // here rather than later.
        target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
        // VideoView here is the ExoMedia widget from the import, not the platform one.
        target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", VideoView.class);
        target.linkWrapper = Utils.findRequiredViewAsType(source, R.id.link_wrapper, "field 'linkWrapper'", LinearLayout.class);
        target.linkText = Utils.findRequiredViewAsType(source, R.id.link_text, "field 'linkText'", TextView.class);
        target.linkButton = Utils.findRequiredViewAsType(source, R.id.link_button, "field 'linkButton'", AppCompatButton.class);
        target.documentWrapper = Utils.findRequiredViewAsType(source, R.id.document_wrapper, "field 'documentWrapper'", LinearLayout.class);
        target.documentText = Utils.findRequiredViewAsType(source, R.id.document_text, "field 'documentText'", TextView.class);
        target.documentButton = Utils.findRequiredViewAsType(source, R.id.document_button, "field 'documentButton'", AppCompatButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped first, so a second unbind throws instead of nulling the fields
        // again.
        this.target = null;

        target.mCaption = null;
        target.mText = null;
        target.thumb = null;
        // Nulling map and video only releases the references; it does not pause or destroy the
        // widgets.
        target.map = null;
        target.video = null;
        target.linkWrapper = null;
        target.linkText = null;
        target.linkButton = null;
        target.documentWrapper = null;
        target.documentText = null;
        target.documentButton = null;
    }
}
