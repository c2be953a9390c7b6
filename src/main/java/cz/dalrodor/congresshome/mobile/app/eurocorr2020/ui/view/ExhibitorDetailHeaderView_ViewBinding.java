/*
 * Butter Knife binder for ExhibitorDetailHeaderView: the constructor finds detail_title under the
 * source view and stores it in the target's detailTitle, and unbind() nulls that field again.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class ExhibitorDetailHeaderView_ViewBinding implements Unbinder {
  private ExhibitorDetailHeaderView target;

  @UiThread
  public ExhibitorDetailHeaderView_ViewBinding(ExhibitorDetailHeaderView target) {
    this(target, target);
  }

  @UiThread
  public ExhibitorDetailHeaderView_ViewBinding(ExhibitorDetailHeaderView target, View source) {
    this.target = target;

    // Throws IllegalStateException naming 'detailTitle' if the id is absent under source or the
    // view found is not an AppCompatTextView.
    target.detailTitle = Utils.findRequiredViewAsType(source, R.id.detail_title, "field 'detailTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExhibitorDetailHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled right after the check above, any second unbind() throws.
    this.target = null;

    target.detailTitle = null;
  }
}
