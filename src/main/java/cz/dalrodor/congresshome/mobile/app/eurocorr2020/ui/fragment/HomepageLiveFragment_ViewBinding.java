/*
 * Binds the hall container and the empty notice of HomepageLiveFragment from the inflated view.
 * unbind sets both fields and its own target to null, and a second unbind throws
 * IllegalStateException because the target is already gone.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class HomepageLiveFragment_ViewBinding implements Unbinder {
  private HomepageLiveFragment target;

  @UiThread
  public HomepageLiveFragment_ViewBinding(HomepageLiveFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type.
    target.liveHalls = Utils.findRequiredViewAsType(source, R.id.live_halls, "field 'liveHalls'", LinearLayout.class);
    target.infoEmptyList = Utils.findRequiredViewAsType(source, R.id.info_empty_list, "field 'infoEmptyList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomepageLiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveHalls = null;
    target.infoEmptyList = null;
  }
}
