/*
 * Finds seven views by id under a root view and stores them in LoadActivity's fields. The
 * single-argument constructor uses the activity window's decor view as that root, so it only works
 * after the content view is set. unbind sets every field back to null and drops the target
 * reference.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class LoadActivity_ViewBinding implements Unbinder {
  private LoadActivity target;

  @UiThread
  public LoadActivity_ViewBinding(LoadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoadActivity_ViewBinding(LoadActivity target, View source) {
    this.target = target;

    // A missing view or one of the wrong type fails immediately, with a message that names the
    // field.
    target.imageLoadScreen = Utils.findRequiredViewAsType(source, R.id.image_load_screen, "field 'imageLoadScreen'", ImageView.class);
    target.loadingText = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'loadingText'", TextView.class);
    target.loadProgressContainer = Utils.findRequiredViewAsType(source, R.id.load_progress_container, "field 'loadProgressContainer'", LinearLayout.class);
    target.progressTotal = Utils.findRequiredViewAsType(source, R.id.load_progressbar, "field 'progressTotal'", ProgressBar.class);
    target.progressProgrammes = Utils.findRequiredViewAsType(source, R.id.load_progressbar_programmes, "field 'progressProgrammes'", ProgressBar.class);
    target.progressDays = Utils.findRequiredViewAsType(source, R.id.load_progressbar_days, "field 'progressDays'", ProgressBar.class);
    target.progressHalls = Utils.findRequiredViewAsType(source, R.id.load_progressbar_halls, "field 'progressHalls'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadActivity target = this.target;
    // A second unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so this binding no longer
    // holds the activity.
    this.target = null;

    target.imageLoadScreen = null;
    target.loadingText = null;
    target.loadProgressContainer = null;
    target.progressTotal = null;
    target.progressProgrammes = null;
    target.progressDays = null;
    target.progressHalls = null;
  }
}
