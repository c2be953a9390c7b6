/*
 * Binds the drawer's logo image and menu list to views by id, and nulls them again on unbind.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class CongresshomeNavigationView_ViewBinding implements Unbinder {
  private CongresshomeNavigationView target;

  @UiThread
  public CongresshomeNavigationView_ViewBinding(CongresshomeNavigationView target) {
    // The view serves as its own source, matching a bind call made on the view itself.
    this(target, target);
  }

  @UiThread
  public CongresshomeNavigationView_ViewBinding(CongresshomeNavigationView target, View source) {
    this.target = target;

    // Both views are required: a missing id or another view type fails binding at once.
    target.menuLogo = Utils.findRequiredViewAsType(source, R.id.menu_logo, "field 'menuLogo'", ImageView.class);
    target.menuRecyclerView = Utils.findRequiredViewAsType(source, R.id.menu_recycler_view, "field 'menuRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CongresshomeNavigationView target = this.target;
    // Unbinding twice throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuLogo = null;
    target.menuRecyclerView = null;
  }
}
