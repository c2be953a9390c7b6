/*
 * Wires five views of MessageItemListFragment from the inflated layout in one constructor call:
 * the refresh container, the list, the category card, its description text and the empty notice.
 * unbind reverses this, nulling each field and the target, and a repeated unbind throws because
 * the target is already null.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.content;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class MessageItemListFragment_ViewBinding implements Unbinder {
  private MessageItemListFragment target;

  @UiThread
  public MessageItemListFragment_ViewBinding(MessageItemListFragment target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source with the stated class. Otherwise binding
    // stops with IllegalStateException naming the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_container, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.categoryCard = Utils.findRequiredViewAsType(source, R.id.category_card, "field 'categoryCard'", CardView.class);
    // Searched from source, not from the card, so the text view may sit anywhere under source,
    // including inside the card.
    target.categoryTextDescription = Utils.findRequiredViewAsType(source, R.id.category_text_description, "field 'categoryTextDescription'", TextView.class);
    target.infoEmptyList = Utils.findRequiredViewAsType(source, R.id.info_empty_list, "field 'infoEmptyList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageItemListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the fields are cleared, so the guard above catches any later call.
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.categoryCard = null;
    target.categoryTextDescription = null;
    target.infoEmptyList = null;
  }
}
