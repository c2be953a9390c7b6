/*
 * Binds ActivitySurvey's five view fields to views from its layout, and clears them again on
 * unbind. The constructor finds each id under the given source view, the window's decor view by
 * default, and throws naming the field if a view is missing or has the wrong type. unbind nulls
 * the same fields and can succeed only once.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.stepper.StepperLayout;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.view.SurveyHeaderView;

public class ActivitySurvey_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, which is how a second unbind call is detected.
   */
  private ActivitySurvey target;

  @UiThread
  public ActivitySurvey_ViewBinding(ActivitySurvey target) {
    // Looking up from the decor view covers the whole window content, so setContentView has to run
    // before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySurvey_ViewBinding(ActivitySurvey target, View source) {
    this.target = target;

    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.detailHeader = Utils.findRequiredViewAsType(source, R.id.detail_header, "field 'detailHeader'", SurveyHeaderView.class);
    target.stepperLayout = Utils.findRequiredViewAsType(source, R.id.stepperLayout, "field 'stepperLayout'", StepperLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitySurvey target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawer = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.detailHeader = null;
    target.stepperLayout = null;
  }
}
