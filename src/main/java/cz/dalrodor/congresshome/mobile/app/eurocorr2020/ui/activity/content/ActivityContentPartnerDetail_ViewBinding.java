/*
 * Binds the partner-detail activity's five view fields to views from its layout, and clears them
 * again on unbind. The one-argument constructor searches the window's decor view. The two-argument
 * one looks up each id under the given root. Utils.findRequiredViewAsType fails when a view is
 * missing or has the wrong type, and the quoted field text names the field in that failure. unbind
 * works once: a second call finds target null and throws.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.view.PartnerDetailHeaderView;

public class ActivityContentPartnerDetail_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null here is what marks the binding as already cleared.
   */
  private ActivityContentPartnerDetail target;

  @UiThread
  public ActivityContentPartnerDetail_ViewBinding(ActivityContentPartnerDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityContentPartnerDetail_ViewBinding(ActivityContentPartnerDetail target, View source) {
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.detailHeader = Utils.findRequiredViewAsType(source, R.id.detail_header, "field 'detailHeader'", PartnerDetailHeaderView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityContentPartnerDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so any later unbind call reaches the
    // exception above instead of touching the activity again.
    this.target = null;

    target.appBarLayout = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.detailHeader = null;
  }
}
