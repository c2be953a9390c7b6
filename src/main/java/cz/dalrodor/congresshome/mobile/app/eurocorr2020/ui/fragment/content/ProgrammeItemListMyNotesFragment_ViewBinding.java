/*
 * Finds the four views of a notes list layout by id when constructed and stores them in the target
 * fragment's fields. unbind later clears those fields, and it may run only once per binding.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.content;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class ProgrammeItemListMyNotesFragment_ViewBinding implements Unbinder {
  private ProgrammeItemListMyNotesFragment target;

  @UiThread
  public ProgrammeItemListMyNotesFragment_ViewBinding(ProgrammeItemListMyNotesFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has a different type; the quoted
    // field name is used in that message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.infoEmptyList = Utils.findRequiredViewAsType(source, R.id.info_empty_list, "field 'infoEmptyList'", LinearLayout.class);
    target.infoEmptyListFiltered = Utils.findRequiredViewAsType(source, R.id.info_empty_list_filtered, "field 'infoEmptyListFiltered'", LinearLayout.class);
    target.infoLoadingList = Utils.findRequiredViewAsType(source, R.id.info_loading_list, "field 'infoLoadingList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgrammeItemListMyNotesFragment target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.infoEmptyList = null;
    target.infoEmptyListFiltered = null;
    target.infoLoadingList = null;
  }
}
