/*
 * Binds the people-search activity's drawer, app bar, collapsing toolbar, toolbar, tab layout and
 * view pager fields to views found under a root view, and clears those fields again on unbind. The
 * one-argument constructor uses the activity window's decor view as that root. Each lookup throws
 * if the id is absent or the view has another type. unbind may run only once per binding, because
 * a second call throws.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class ActivityContentPeopleSearch_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
   */
  private ActivityContentPeopleSearch target;

  @UiThread
  public ActivityContentPeopleSearch_ViewBinding(ActivityContentPeopleSearch target) {
    // The decor view holds the activity's whole content, so the layout must already be set on the
    // window before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityContentPeopleSearch_ViewBinding(ActivityContentPeopleSearch target, View source) {
    this.target = target;

    // The quoted field name goes into the exception message when a required view is missing or has
    // the wrong class.
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityContentPeopleSearch target = this.target;
    // The target is cleared before the fields are nulled, so a repeated unbind fails here rather
    // than silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawer = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
