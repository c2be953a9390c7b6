/*
 * Looks up nine views by id in a source view, assigns them to fields of a BottomSheetMapFragment,
 * and later clears those fields again. The views are a caption, a description, an image, and a
 * wrapper, text and button for a link and for a document. The constructor fills every field, and
 * unbind nulls the same fields, so the fragment stops holding the views. Binding comes first, and
 * each binding can be unbound only once.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.bottomsheet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class BottomSheetMapFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here marks the binding as already
   * cleared.
   */
  private BottomSheetMapFragment target;

  @UiThread
  public BottomSheetMapFragment_ViewBinding(BottomSheetMapFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is of another
    // type, and it names the field from the given string in that error.
    target.itemCaption = Utils.findRequiredViewAsType(source, R.id.item_caption, "field 'itemCaption'", TextView.class);
    target.itemDescription = Utils.findRequiredViewAsType(source, R.id.item_description, "field 'itemDescription'", TextView.class);
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageView.class);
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
    BottomSheetMapFragment target = this.target;
    // A second unbind call fails here rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected while the fragment object itself lives
    // on.
    target.itemCaption = null;
    target.itemDescription = null;
    target.itemImage = null;
    target.linkWrapper = null;
    target.linkText = null;
    target.linkButton = null;
    target.documentWrapper = null;
    target.documentText = null;
    target.documentButton = null;
  }
}
