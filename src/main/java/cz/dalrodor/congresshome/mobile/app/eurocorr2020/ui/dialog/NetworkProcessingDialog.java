/*
 * Shows a non-cancelable dialog holding an indeterminate progress bar, then runs the given
 * callable on the calling thread. If the callable throws, the error is logged and the dialog is
 * dismissed. On success the dialog stays up until dismiss is called.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.dialog;

import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ProgressBar;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.DialogUtils;

import java.util.concurrent.Callable;

/**
 * A modal progress dialog shown while a network request runs; the request dismisses it when it ends.
 */
public class NetworkProcessingDialog {
    private static final String TAG = NetworkProcessingDialog.class.getSimpleName();

    private AlertDialog dialog;

    public void startProcess(AppCompatActivity activity, Callable<?> process) {
        int padding = activity.getResources().getDimensionPixelSize(R.dimen.activity_margin);
        ProgressBar progressBar = new ProgressBar(activity);
        progressBar.setIndeterminate(true);
        progressBar.setPadding(padding, padding, padding, padding);

        dialog = new AlertDialog.Builder(activity)
                .setView(progressBar)
                .setCancelable(false)
                .create();
        DialogUtils.setDefaultBackground(dialog, activity.getResources());
        dialog.show();

        try {
            // Runs right after show(), so the spinner is already visible. Whatever the callable
            // starts must end by calling dismiss.
            process.call();
        } catch (Exception e) {
            Log.e(TAG, "the network process failed", e);
            dismiss();
        }
    }

    /**
     * Requires startProcess first, because dialog is null until then. A repeated call is harmless,
     * since isShowing is false for a dismissed dialog.
     */
    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
