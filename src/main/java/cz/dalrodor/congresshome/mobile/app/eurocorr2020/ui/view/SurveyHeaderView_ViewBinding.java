/*
 * Finds the three header child views by id in a source view and assigns them to the target's
 * public fields, then sets those fields back to null on unbind. The one-argument constructor uses
 * the target itself as the source.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class SurveyHeaderView_ViewBinding implements Unbinder {
  private SurveyHeaderView target;

  @UiThread
  public SurveyHeaderView_ViewBinding(SurveyHeaderView target) {
    this(target, target);
  }

  @UiThread
  public SurveyHeaderView_ViewBinding(SurveyHeaderView target, View source) {
    this.target = target;

    // Each lookup requires a view with that id and type; the quoted text names the field in the
    // failure message.
    target.detailTitle = Utils.findRequiredViewAsType(source, R.id.detail_title, "field 'detailTitle'", AppCompatTextView.class);
    target.detailDescriptionWrapper = Utils.findRequiredViewAsType(source, R.id.detail_description_wrapper, "field 'detailDescriptionWrapper'", LinearLayout.class);
    target.detailDescriptionText = Utils.findRequiredViewAsType(source, R.id.detail_description_text, "field 'detailDescriptionText'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyHeaderView target = this.target;
    // Unbinding a second time fails because the target reference has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailTitle = null;
    target.detailDescriptionWrapper = null;
    target.detailDescriptionText = null;
  }
}
