/*
 * Binds the home screen's banner image, tab layout and view pager onto HomeActivity's fields after
 * the parent binding has bound the menu views, and clears them again on unbind. Each lookup by id
 * throws if the view is missing from the layout or has another type.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.ancestor.BasicActivityWithMenu_ViewBinding;

public class HomeActivity_ViewBinding extends BasicActivityWithMenu_ViewBinding {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // The window's decor view is used as the root, so the content view must already be set before
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.parallaxBanner = Utils.findRequiredViewAsType(source, R.id.htab_header, "field 'parallaxBanner'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parallaxBanner = null;
    target.tabLayout = null;
    target.viewPager = null;

    // The parent's views are cleared last, the reverse of the order in which they were bound.
    super.unbind();
  }
}
