/*
 * Butter Knife binding that runs the ancestor binding and then fills
 * ActivityContentMaps.spinnerMap from the spinner_maps view. unbind clears that field before
 * handing off to the ancestor.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Spinner;

import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.ancestor.BasicActivityWithMenu_ViewBinding;

public class ActivityContentMaps_ViewBinding extends BasicActivityWithMenu_ViewBinding {
  private ActivityContentMaps target;

  @UiThread
  public ActivityContentMaps_ViewBinding(ActivityContentMaps target) {
    // Uses the window's decor view as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityContentMaps_ViewBinding(ActivityContentMaps target, View source) {
    super(target, source);

    this.target = target;

    // Throws if spinner_maps is missing or is not a Spinner.
    target.spinnerMap = Utils.findRequiredViewAsType(source, R.id.spinner_maps, "field 'spinnerMap'", Spinner.class);
  }

  @Override
  public void unbind() {
    ActivityContentMaps target = this.target;
    // Clearing target first makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerMap = null;

    super.unbind();
  }
}
