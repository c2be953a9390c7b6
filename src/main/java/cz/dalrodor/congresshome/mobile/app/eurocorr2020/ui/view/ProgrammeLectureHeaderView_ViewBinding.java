/*
 * Binds a ProgrammeLectureHeaderView's seven title, text and wrapper fields to the child views
 * with matching ids, and nulls them again on unbind.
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

public class ProgrammeLectureHeaderView_ViewBinding implements Unbinder {
  private ProgrammeLectureHeaderView target;

  @UiThread
  public ProgrammeLectureHeaderView_ViewBinding(ProgrammeLectureHeaderView target) {
    // Uses the header itself as the root searched for its child views.
    this(target, target);
  }

  @UiThread
  public ProgrammeLectureHeaderView_ViewBinding(ProgrammeLectureHeaderView target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the inflated layout or the view has
    // another type; the quoted field name only labels that failure.
    target.detailTitle = Utils.findRequiredViewAsType(source, R.id.detail_title, "field 'detailTitle'", AppCompatTextView.class);
    target.detailDescriptionWrapper = Utils.findRequiredViewAsType(source, R.id.detail_description_wrapper, "field 'detailDescriptionWrapper'", LinearLayout.class);
    target.detailScheduleWrapper = Utils.findRequiredViewAsType(source, R.id.detail_schedule_wrapper, "field 'detailScheduleWrapper'", LinearLayout.class);
    target.detailPlaceWrapper = Utils.findRequiredViewAsType(source, R.id.detail_place_wrapper, "field 'detailPlaceWrapper'", LinearLayout.class);
    target.detailDescriptionText = Utils.findRequiredViewAsType(source, R.id.detail_description_text, "field 'detailDescriptionText'", AppCompatTextView.class);
    target.detailScheduleText = Utils.findRequiredViewAsType(source, R.id.detail_schedule_text, "field 'detailScheduleText'", AppCompatTextView.class);
    target.detailPlaceText = Utils.findRequiredViewAsType(source, R.id.detail_place_text, "field 'detailPlaceText'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgrammeLectureHeaderView target = this.target;
    // Unbinding twice throws, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the header's references to its child views.
    target.detailTitle = null;
    target.detailDescriptionWrapper = null;
    target.detailScheduleWrapper = null;
    target.detailPlaceWrapper = null;
    target.detailDescriptionText = null;
    target.detailScheduleText = null;
    target.detailPlaceText = null;
  }
}
