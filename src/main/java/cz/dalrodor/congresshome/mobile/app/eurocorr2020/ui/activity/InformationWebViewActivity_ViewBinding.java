/*
 * Finds the app bar layout and toolbar by id in a root view and assigns them to
 * InformationWebViewActivity's fields; unbind clears both and forgets the target. A view that is
 * missing or of the wrong type makes the constructor throw.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class InformationWebViewActivity_ViewBinding implements Unbinder {
  private InformationWebViewActivity target;

  @UiThread
  public InformationWebViewActivity_ViewBinding(InformationWebViewActivity target) {
    // The root defaults to the window's decor view, which holds the views only once a content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationWebViewActivity_ViewBinding(InformationWebViewActivity target, View source) {
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationWebViewActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.toolbar = null;
  }
}
