/*
 * Binds the date, caption, description, rating bar and rate button of BottomSheetRatingFragment by
 * id, which is what ButterKnife.bind in that fragment relies on, and clears them on unbind. The
 * constructor is marked for the UI thread, and unbind works once before it starts throwing.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.bottomsheet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class BottomSheetRatingFragment_ViewBinding implements Unbinder {
  private BottomSheetRatingFragment target;

  @UiThread
  public BottomSheetRatingFragment_ViewBinding(BottomSheetRatingFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw, and the error names the
    // field from the given string.
    target.itemDate = Utils.findRequiredViewAsType(source, R.id.item_date, "field 'itemDate'", TextView.class);
    target.itemCaption = Utils.findRequiredViewAsType(source, R.id.item_caption, "field 'itemCaption'", TextView.class);
    target.itemDescription = Utils.findRequiredViewAsType(source, R.id.item_description, "field 'itemDescription'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.buttonRate = Utils.findRequiredViewAsType(source, R.id.button_rate, "field 'buttonRate'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomSheetRatingFragment target = this.target;
    // Once cleared, the binding has a null target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields frees the inflated views that the fragment still references.
    target.itemDate = null;
    target.itemCaption = null;
    target.itemDescription = null;
    target.ratingBar = null;
    target.buttonRate = null;
  }
}
