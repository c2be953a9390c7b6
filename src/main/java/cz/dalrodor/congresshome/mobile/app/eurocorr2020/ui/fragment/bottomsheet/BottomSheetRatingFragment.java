/*
 * Shows one programme item in a bottom sheet dialog and sends a star rating for it to the server.
 * onCreate injects the API and network helpers and reads the item and a rating callback from the
 * arguments. onCreateView binds the views, fills in date, caption and description, and wires the
 * rate button. A click sends the rating on an IO thread behind a progress dialog. Success reports
 * the rating to the callback and closes the sheet; failure sets the button by connectivity and may
 * offer a retry.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.bottomsheet;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bean.IRatingCallback;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItemRate;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.APICommunicator;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.exception.NoNetworkException;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.monitor.NetworkMonitor;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.dialog.NetworkProcessingDialog;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.SnackbarUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class BottomSheetRatingFragment extends BottomSheetDialogFragment {

  /**
   * Kept as a field so the failure branch can hand this same listener to the snackbar as its retry
   * action.
   */
  View.OnClickListener buttonRateClickListener;

  @Inject
  APICommunicator apiCommunicator;
  @Inject
  NetworkMonitor networkMonitor;

  @BindView(R.id.item_date)
  TextView itemDate;
  @BindView(R.id.item_caption)
  TextView itemCaption;
  @BindView(R.id.item_description)
  TextView itemDescription;
  @BindView(R.id.rating_bar)
  RatingBar ratingBar;
  @BindView(R.id.button_rate)
  Button buttonRate;

  ProgrammeItem programmeItem;
  IRatingCallback ratingCallback;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection has to happen before onCreateView, because the click handler uses apiCommunicator
    // and networkMonitor.
    CongresshomeApplication.getComponentCongresshomeApplication().inject(this);

    Bundle bundle = getArguments();

    // The arguments must hold a ProgrammeItem under "programmeItem" and a serializable
    // IRatingCallback under "ratingCallback"; both are later used without null checks.
    this.programmeItem = (ProgrammeItem) bundle.getSerializable("programmeItem");
    this.ratingCallback = (IRatingCallback) bundle.getSerializable("ratingCallback");
  }

  @SuppressLint("CheckResult")
  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View contentView = inflater.inflate(R.layout.bottom_sheet_rating, container, false);
    ButterKnife.bind(this, contentView);

    // Both start and end must be set for the date line to show, though only the start is printed:
    // its long date, then " - ", then its time of day.
    if (programmeItem.getDayTimeFrom() != null && programmeItem.getDayTimeTill() != null) {
      itemDate.setText(
          DateFormat.getLongDateFormat(getContext()).format(programmeItem.getDayTimeFrom())
              + " - " + DateFormat.getTimeFormat(getContext()).format(programmeItem.getDayTimeFrom()));
    } else {
      itemDate.setVisibility(View.GONE);
    }

    itemCaption.setText(programmeItem.getCaption());

    if (programmeItem.getDescription() != null) {
      itemDescription.setText(programmeItem.getDescription());
      itemDescription.setVisibility(View.VISIBLE);
    } else {
      itemDescription.setVisibility(View.GONE);
    }

    // keep the rating at least one star
    ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
      @Override
      public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // A change to below one star, for example 0.5, is reset to 1; setRating calls this
        // listener again with 1, which passes the check and stops there.
        if (rating < 1.0f) {
          ratingBar.setRating(1f);
        }
      }
    });

    this.buttonRateClickListener = new View.OnClickListener() {
      @SuppressLint("CheckResult")
      @Override
      public void onClick(View view) {
        // intValue truncates, so a rating of 3.5 is sent as 3.
        ProgrammeItemRate programmeItemRate = new ProgrammeItemRate(
            programmeItem.getId(), Float.valueOf(ratingBar.getRating()).intValue());
        NetworkProcessingDialog npd = new NetworkProcessingDialog();
        // The request runs inside the progress dialog's process, and each subscriber branch
        // dismisses npd itself.
        npd.startProcess((AppCompatActivity) getActivity(), () -> {
          // subscribeOn runs the call on the IO scheduler, and observeOn delivers both outcomes on
          // the main thread, where the views are changed.
          apiCommunicator.putProgrammeItemRate(programmeItemRate)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribeOn(Schedulers.io())
              .subscribe(successProgrammeItemRate -> {
                    npd.dismiss();
                    // The value is read from the rating bar again here, not taken from
                    // programmeItemRate, then passed to the callback before the sheet closes.
                    ratingCallback.onRateSend(Float.valueOf(ratingBar.getRating()).intValue());
                    dismiss();
                  }, throwable -> {
                    npd.dismiss();
                    // When offline, the button is disabled and grey; otherwise it stays enabled in
                    // the accent colour so the user can press it again.
                    if (!networkMonitor.isConnected()) {
                      buttonRate.setEnabled(false);
                      buttonRate.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.grey, null));
                    } else {
                      buttonRate.setEnabled(true);
                      buttonRate.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.colorAccent, null));
                    }
                    // Only NoNetworkException shows the snackbar, whose action reruns this
                    // listener to resend the rating; other errors only leave the button state set
                    // above.
                    if (throwable instanceof NoNetworkException) {
                      SnackbarUtils.getInstance().showInternetConnectionFailed(getDialog().getWindow().findViewById(android.R.id.content), buttonRateClickListener);
                    }
                  }
              );
          // The lambda has to return a value; the result of the request is handled in the
          // subscription, not here.
          return null;
        });
      }
    };

    this.buttonRate.setOnClickListener(buttonRateClickListener);

    return contentView;
  }
}
