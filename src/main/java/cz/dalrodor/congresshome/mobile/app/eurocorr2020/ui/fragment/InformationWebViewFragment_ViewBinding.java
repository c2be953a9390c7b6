/*
 * Assigns the WebView found under web_view to InformationWebViewFragment.webView on construction
 * and sets it back to null on unbind.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class InformationWebViewFragment_ViewBinding implements Unbinder {
  private InformationWebViewFragment target;

  @UiThread
  public InformationWebViewFragment_ViewBinding(InformationWebViewFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationWebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field, so a repeated unbind hits the null check above and throws.
    this.target = null;

    target.webView = null;
  }
}
