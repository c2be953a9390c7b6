/*
 * Binds the views of ActivityContentProgramme through ButterKnife. The constructor first lets the
 * superclass bind its views, then looks up the date spinner, tab layout and view pager in the
 * source view; a missing view or one of the wrong type fails immediately. unbind clears these
 * three fields before the superclass clears its own.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Spinner;

import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.ancestor.BasicActivityWithMenu_ViewBinding;

public class ActivityContentProgramme_ViewBinding extends BasicActivityWithMenu_ViewBinding {
  private ActivityContentProgramme target;

  @UiThread
  public ActivityContentProgramme_ViewBinding(ActivityContentProgramme target) {
    // With no source view given, lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityContentProgramme_ViewBinding(ActivityContentProgramme target, View source) {
    super(target, source);

    this.target = target;

    target.spinnerDate = Utils.findRequiredViewAsType(source, R.id.spinner_date, "field 'spinnerDate'", Spinner.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ActivityContentProgramme target = this.target;
    // A second unbind call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerDate = null;
    target.tabLayout = null;
    target.viewPager = null;

    super.unbind();
  }
}
