/*
 * Binds the six view fields of a voting fragment, from buttonEnterVoting to the three cards for
 * PIN, waiting and result, to views of the given layout by id. It nulls them all again on unbind.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.content;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chaos.view.PinView;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class VotingFragment_ViewBinding implements Unbinder {
  private VotingFragment target;

  @UiThread
  public VotingFragment_ViewBinding(VotingFragment target, View source) {
    this.target = target;

    // All six lookups are required: a missing id or a view of another type makes binding fail here
    // instead of later, at first use.
    target.buttonEnterVoting = Utils.findRequiredViewAsType(source, R.id.button_enter_voting, "field 'buttonEnterVoting'", AppCompatButton.class);
    target.missingInet = Utils.findRequiredViewAsType(source, R.id.text_missing_inet, "field 'missingInet'", TextView.class);
    target.pinView = Utils.findRequiredViewAsType(source, R.id.pinView, "field 'pinView'", PinView.class);
    target.cardViewPin = Utils.findRequiredViewAsType(source, R.id.cardview_pin, "field 'cardViewPin'", CardView.class);
    target.cardViewWait = Utils.findRequiredViewAsType(source, R.id.cardview_wait, "field 'cardViewWait'", CardView.class);
    target.cardViewResult = Utils.findRequiredViewAsType(source, R.id.cardview_result, "field 'cardViewResult'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VotingFragment target = this.target;
    // Unbinding twice throws, so a caller must release each binding only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds none of the layout's views and must not touch them until it is
    // bound again.
    target.buttonEnterVoting = null;
    target.missingInet = null;
    target.pinView = null;
    target.cardViewPin = null;
    target.cardViewWait = null;
    target.cardViewResult = null;
  }
}
