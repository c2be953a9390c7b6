/*
 * Binds PasswordActivity's imageLoadScreen. The one-argument constructor searches the window's
 * decor view, while the two-argument one searches any given root. unbind nulls the field and the
 * stored target, so a second unbind throws IllegalStateException.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class PasswordActivity_ViewBinding implements Unbinder {
  private PasswordActivity target;

  @UiThread
  public PasswordActivity_ViewBinding(PasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordActivity_ViewBinding(PasswordActivity target, View source) {
    this.target = target;

    // Fails with an exception if the layout has no image_load_screen view or it is not an
    // ImageView.
    target.imageLoadScreen = Utils.findRequiredViewAsType(source, R.id.image_load_screen, "field 'imageLoadScreen'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageLoadScreen = null;
  }
}
