/*
 * Butter Knife binder for PartnerDetailHeaderView; the one-argument constructor searches the view
 * itself as root, and unbind() nulls detailTitle so the view no longer refers to the text view.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class PartnerDetailHeaderView_ViewBinding implements Unbinder {
  private PartnerDetailHeaderView target;

  @UiThread
  public PartnerDetailHeaderView_ViewBinding(PartnerDetailHeaderView target) {
    this(target, target);
  }

  @UiThread
  public PartnerDetailHeaderView_ViewBinding(PartnerDetailHeaderView target, View source) {
    this.target = target;

    // The string names the field in the IllegalStateException thrown when detail_title is missing
    // or is not an AppCompatTextView.
    target.detailTitle = Utils.findRequiredViewAsType(source, R.id.detail_title, "field 'detailTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerDetailHeaderView target = this.target;
    // Only the first unbind() passes this check; target is cleared just after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailTitle = null;
  }
}
