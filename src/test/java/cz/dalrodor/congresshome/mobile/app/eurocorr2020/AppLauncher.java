/*
 * Runs the Session test through JUnit from a main method, prints any failure traces, and exits
 * with 0 on success or 1 otherwise. Session launches the app, then loops: it waits for a newly
 * started activity or a showing dialog. It answers each dialog by filling any password field and
 * pressing the positive button, and it skips the intro. It stops once Home has settled, printing
 * each screen's text along the way.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.HomeActivity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.IntroActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in server and the app as Android would, hosted by Robolectric: the manifest's launcher intent,
 * then the flow to Home, printing each screen's visible text as it shows. Argument: the event password to type.
 */
public class AppLauncher {

    public static void main(String[] args) {
        // the session runs in Robolectric's own class loader: hand the password over as a property
        System.setProperty("launcher.password", args.length > 0 ? args[0] : "");
        // JUnitCore uses the RunWith runner that Session inherits from AppRunner, so the
        // Robolectric environment and AppRunner's Before and After steps run with it.
        Result result = new JUnitCore().run(Session.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    public static class Session extends AppRunner {

        @Test
        public void run() {
            show(launch());
            Dialog shown = null;
            while (true) {
                Intent intent = waitFor("the next screen", () -> {
                    Intent started = shadowOf(app()).getNextStartedActivity();
                    Dialog dialog = ShadowDialog.getLatestDialog();
                    // A showing dialog is signalled by an empty Intent, whose null component tells
                    // it apart from a started activity. A started activity takes precedence over a
                    // dialog.
                    return started != null ? started : dialog != null && dialog.isShowing() ? new Intent() : null;
                });
                if (intent.getComponent() == null) {
                    Dialog dialog = ShadowDialog.getLatestDialog();
                    // getLatestDialog keeps returning the same dialog until another appears, so
                    // only a dialog not yet answered is handled; if the same one shows again, the
                    // loop just idles.
                    if (dialog != shown) {
                        shown = dialog;
                        System.out.println("-- dialog --\n" + text(dialog.getWindow().getDecorView()));
                        EditText input = dialog.findViewById(R.id.text_password);
                        if (input != null) {
                            input.setText(System.getProperty("launcher.password"));
                        }
                        button(dialog, DialogInterface.BUTTON_POSITIVE);
                        // A dialog still open after its positive button means the entry was not
                        // accepted. The latest toast is printed first to show what the app
                        // reported.
                        if (dialog.isShowing()) {
                            System.out.println("-- toast --\n" + ShadowToast.getTextOfLatestToast());
                            throw new AssertionError("the dialog is still showing after its button");
                        }
                    }
                    idle(500);
                    continue;
                }
                Activity activity = start(intent);
                show(activity);
                if (activity instanceof IntroActivity) {
                    // The intro is left by clicking the view labelled with the skip string, after
                    // which the next started activity is awaited.
                    click(activity.getWindow().getDecorView(), activity.getString(R.string.button_intro_skip));
                } else if (activity instanceof HomeActivity) {
                    // Home gets two more seconds of looper time to load before its final text is
                    // printed and the session ends.
                    idle(2000);
                    show(activity);
                    return;
                }
            }
        }

        private void show(Activity activity) {
            // Each screen gets 1.5 s of looper time to lay out and load before its visible text is
            // read.
            idle(1500);
            System.out.println("== " + activity.getClass().getSimpleName() + " ==\n" + text(activity));
        }
    }
}
