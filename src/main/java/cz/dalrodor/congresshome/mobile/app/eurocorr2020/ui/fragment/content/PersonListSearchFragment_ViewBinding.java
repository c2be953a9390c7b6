/*
 * Connects the fragment's three view fields to the views with matching ids in an inflated layout,
 * and clears them again on unbind.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.content;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuremind.recyclerviewfastscroll.FastScroller;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class PersonListSearchFragment_ViewBinding implements Unbinder {
  private PersonListSearchFragment target;

  @UiThread
  public PersonListSearchFragment_ViewBinding(PersonListSearchFragment target, View source) {
    this.target = target;

    // Each lookup fails at once when the id is missing or the view has another type. The quoted
    // field name identifies the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fastscroll, "field 'fastScroller'", FastScroller.class);
    target.infoEmptyList = Utils.findRequiredViewAsType(source, R.id.info_empty_list, "field 'infoEmptyList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonListSearchFragment target = this.target;
    // A second unbind is rejected, so each binding can be released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment with no references to the released layout's views.
    target.recyclerView = null;
    target.fastScroller = null;
    target.infoEmptyList = null;
  }
}
