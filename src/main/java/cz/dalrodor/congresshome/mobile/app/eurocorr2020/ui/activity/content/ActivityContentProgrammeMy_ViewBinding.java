/*
 * Binds the tab layout and view pager of ActivityContentProgrammeMy on top of the menu views that
 * the parent binding has bound. unbind clears those two fields and then passes on to the parent. A
 * view that is missing from the layout or of the wrong type makes the lookup throw.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.ancestor.BasicActivityWithMenu_ViewBinding;

public class ActivityContentProgrammeMy_ViewBinding extends BasicActivityWithMenu_ViewBinding {
  private ActivityContentProgrammeMy target;

  @UiThread
  public ActivityContentProgrammeMy_ViewBinding(ActivityContentProgrammeMy target) {
    // Without an explicit root, the views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityContentProgrammeMy_ViewBinding(ActivityContentProgrammeMy target,
      View source) {
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ActivityContentProgrammeMy target = this.target;
    // target also serves as a bound flag: null means unbind has already run, and a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    super.unbind();
  }
}
