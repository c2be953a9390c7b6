/*
 * Binds IntroFragment's title, image and description views by id when constructed, each lookup
 * failing at once if the view is absent or of another class. unbind releases all three.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class IntroFragment_ViewBinding implements Unbinder {
  private IntroFragment target;

  @UiThread
  public IntroFragment_ViewBinding(IntroFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.intro_title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.intro_image, "field 'image'", ImageView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.intro_description, "field 'description'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target makes unbind one-shot: a second call finds null and throws
    // IllegalStateException.
    this.target = null;

    target.title = null;
    target.image = null;
    target.description = null;
  }
}
