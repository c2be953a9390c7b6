/*
 * Connects four views of an ActivityContentVoting (drawer, app bar, toolbar and status text) to
 * its fields by id. It searches a given root view or, by default, the activity window's decor
 * view, so the layout must already be set. Each lookup throws if the id is absent or the view has
 * another type, and unbind sets the fields back to null.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class ActivityContentVoting_ViewBinding implements Unbinder {
  private ActivityContentVoting target;

  @UiThread
  public ActivityContentVoting_ViewBinding(ActivityContentVoting target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityContentVoting_ViewBinding(ActivityContentVoting target, View source) {
    this.target = target;

    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityContentVoting target = this.target;
    // A binding can be cleared only once: the null target marks it spent, so a second call throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawer = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.status = null;
  }
}
