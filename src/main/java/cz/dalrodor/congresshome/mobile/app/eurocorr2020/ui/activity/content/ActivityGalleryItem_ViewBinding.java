/*
 * Fills the six view fields that ActivityGalleryItem uses (app bar, toolbar, pager, and the
 * previous, next and info buttons) from a root view, and clears them on unbind. The one-argument
 * constructor searches the window's decor view, so it works only after the layout has been set.
 * This is why the activity binds right after setContentView. Each lookup throws if its id is
 * missing or the view has the wrong type.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class ActivityGalleryItem_ViewBinding implements Unbinder {
  private ActivityGalleryItem target;

  @UiThread
  public ActivityGalleryItem_ViewBinding(ActivityGalleryItem target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityGalleryItem_ViewBinding(ActivityGalleryItem target, View source) {
    // The target is kept so that unbind knows whose fields to clear.
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.buttonPrevious = Utils.findRequiredViewAsType(source, R.id.image_button_previous, "field 'buttonPrevious'", ImageView.class);
    target.buttonNext = Utils.findRequiredViewAsType(source, R.id.image_button_next, "field 'buttonNext'", ImageView.class);
    target.buttonInfo = Utils.findRequiredViewAsType(source, R.id.image_button_info, "field 'buttonInfo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityGalleryItem target = this.target;
    // Clearing the target first makes any second unbind throw; after unbinding, every field holds
    // null, so the activity's listeners must not run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.toolbar = null;
    target.viewPager = null;
    target.buttonPrevious = null;
    target.buttonNext = null;
    target.buttonInfo = null;
  }
}
