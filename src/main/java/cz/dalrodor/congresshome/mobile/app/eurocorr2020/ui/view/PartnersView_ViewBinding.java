/*
 * Binds a PartnersView's slider and indicator fields to the child views with those ids, and nulls
 * them again on unbind.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class PartnersView_ViewBinding implements Unbinder {
  private PartnersView target;

  @UiThread
  public PartnersView_ViewBinding(PartnersView target) {
    // The view itself is the root searched for its children.
    this(target, target);
  }

  @UiThread
  public PartnersView_ViewBinding(PartnersView target, View source) {
    this.target = target;

    target.sliderPartners = Utils.findRequiredViewAsType(source, R.id.slider, "field 'sliderPartners'", SliderLayout.class);
    target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.slider_indicator, "field 'pagerIndicator'", PagerIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnersView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled here, a second unbind throws.
    this.target = null;

    target.sliderPartners = null;
    target.pagerIndicator = null;
  }
}
