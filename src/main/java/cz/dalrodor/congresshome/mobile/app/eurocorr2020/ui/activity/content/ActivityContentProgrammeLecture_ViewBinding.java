/*
 * Adds the lecture screen's view pager, tab layout and lecture header view, looked up by id under
 * the given root, to the menu binding of BasicActivityWithMenu. The parent constructor runs first,
 * so its views are bound before these. unbind clears these three fields and then lets the parent
 * clear its own.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.ancestor.BasicActivityWithMenu_ViewBinding;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.view.ProgrammeLectureHeaderView;

public class ActivityContentProgrammeLecture_ViewBinding extends BasicActivityWithMenu_ViewBinding {
  private ActivityContentProgrammeLecture target;

  @UiThread
  public ActivityContentProgrammeLecture_ViewBinding(ActivityContentProgrammeLecture target) {
    // The decor view is the root, so the content view must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityContentProgrammeLecture_ViewBinding(ActivityContentProgrammeLecture target, View source) {
    super(target, source);

    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.detailHeader = Utils.findRequiredViewAsType(source, R.id.detail_header, "field 'detailHeader'", ProgrammeLectureHeaderView.class);
  }

  @Override
  public void unbind() {
    ActivityContentProgrammeLecture target = this.target;
    // Only the first unbind works; a later call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.detailHeader = null;

    // Calling the parent last frees the menu views after this class's views, the reverse of the
    // constructor's order.
    super.unbind();
  }
}
