/*
 * Fills HomepageMessageItemListFragment's list and empty-notice fields from the given view in the
 * constructor and clears them again in unbind. The target reference works as a one-shot flag:
 * unbind nulls it, so calling unbind twice throws.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class HomepageMessageItemListFragment_ViewBinding implements Unbinder {
  private HomepageMessageItemListFragment target;

  @UiThread
  public HomepageMessageItemListFragment_ViewBinding(HomepageMessageItemListFragment target, View source) {
    this.target = target;

    // Looked up by id with a checked type. A layout without recycler_view, or with something other
    // than a RecyclerView under that id, fails here rather than later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.infoEmptyList = Utils.findRequiredViewAsType(source, R.id.info_empty_list, "field 'infoEmptyList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomepageMessageItemListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.infoEmptyList = null;
  }
}
