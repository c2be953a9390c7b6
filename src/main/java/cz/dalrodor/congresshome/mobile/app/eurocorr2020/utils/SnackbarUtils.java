/*
 * Shows the app's snackbars from one shared instance that remembers the last one shown, so dismiss
 * can hide it later. Each show method builds a snackbar on an activity's content view, stores it
 * in mSnackBar, shows it and returns it. Each new show replaces the stored reference, so dismiss
 * reaches only the latest one. The activity is either passed in or obtained from the application
 * context, which must implement IContextProvider and return an Activity. Error and confirmation
 * snackbars stay until they are dismissed or acted on; status snackbars use LENGTH_LONG.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.Snackbar;
import android.view.View;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.IContextProvider;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class SnackbarUtils {

    /**
     * Together with the double-checked lock in getInstance, volatile ensures at most one instance
     * is built and that every thread sees it fully constructed.
     */
    private static volatile SnackbarUtils INSTANCE;

    /**
     * The last snackbar shown by any method; it stays null until the first show call, which is why
     * dismiss checks for null.
     */
    private Snackbar mSnackBar;

    public static SnackbarUtils getInstance() {
        if (INSTANCE == null) {
            synchronized (SnackbarUtils.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SnackbarUtils();
                }
            }
        }
        return INSTANCE;
    }

    public void dismiss() {
        if (mSnackBar != null) {
            mSnackBar.dismiss();
        }
    }

    public Snackbar showInitializeDB(Activity activity) {
        // android.R.id.content is the root of the activity's content, so the snackbar attaches to
        // whatever layout the activity has set. LENGTH_INDEFINITE keeps it visible until dismiss
        // is called.
        mSnackBar = Snackbar.make(activity.findViewById(android.R.id.content), R.string.snack_text_initialize_db, Snackbar.LENGTH_INDEFINITE);
        mSnackBar.show();
        return mSnackBar;
    }

    public Snackbar showServerConnectionFailed(Activity activity, View.OnClickListener clickListener) {
        mSnackBar = Snackbar.make(activity.findViewById(android.R.id.content), R.string.snack_text_error_server_connection, Snackbar.LENGTH_INDEFINITE);
        // With a null listener there is no retry button, and the message stays until it is
        // dismissed.
        if (clickListener != null) {
            mSnackBar.setAction(R.string.snack_button_retry, clickListener);
        }
        mSnackBar.show();
        return mSnackBar;
    }

    public Snackbar showInternetConnectionFailed(Activity activity, View.OnClickListener clickListener) {
        // Anchors on the activity's content view and delegates, so both overloads share one body.
        return showInternetConnectionFailed(activity.findViewById(android.R.id.content), clickListener);
    }

    /**
     * Any view inside the hierarchy works as an anchor, because Snackbar walks up from it to find
     * a parent to attach to.
     */
    public Snackbar showInternetConnectionFailed(View eventView, View.OnClickListener clickListener) {
        mSnackBar = Snackbar.make(eventView, R.string.snack_text_error_connection_internet, Snackbar.LENGTH_INDEFINITE);
        if (clickListener != null) {
            mSnackBar.setAction(R.string.snack_button_retry, clickListener);
        }
        mSnackBar.show();
        return mSnackBar;
    }

    public Snackbar showUndefinedError(Activity activity, View.OnClickListener clickListener) {
        mSnackBar = Snackbar.make(activity.findViewById(android.R.id.content), R.string.snack_text_error_undefined, Snackbar.LENGTH_INDEFINITE);
        if (clickListener != null) {
            mSnackBar.setAction(R.string.snack_button_retry, clickListener);
        }
        mSnackBar.show();
        return mSnackBar;
    }

    public Snackbar showProgrammeItemFavoriteSet(Context sourceContext) {
        // The source context is used only to reach the application. The snackbar appears on
        // whatever activity IContextProvider reports, and the cast throws ClassCastException if
        // that is not an Activity.
        mSnackBar = Snackbar.make(((Activity) ((IContextProvider) sourceContext.getApplicationContext()).getActivityContext()).findViewById(android.R.id.content), R.string.snack_text_favorite_set, Snackbar.LENGTH_LONG);
        mSnackBar.show();
        return mSnackBar;
    }

    public Snackbar showProgrammeItemFavoriteUnset(Context sourceContext) {
        mSnackBar = Snackbar.make(((Activity) ((IContextProvider) sourceContext.getApplicationContext()).getActivityContext()).findViewById(android.R.id.content), R.string.snack_text_favorite_unset, Snackbar.LENGTH_LONG);
        mSnackBar.show();
        return mSnackBar;
    }

    public Snackbar showProgrammeItemRatingSet(Context sourceContext) {
        mSnackBar = Snackbar.make(((Activity) ((IContextProvider) sourceContext.getApplicationContext()).getActivityContext()).findViewById(android.R.id.content), R.string.snack_text_rating_set, Snackbar.LENGTH_LONG);
        mSnackBar.show();
        return mSnackBar;
    }

    public Snackbar showProgrammeItemRatingAlreadySet(Context sourceContext) {
        mSnackBar = Snackbar.make(((Activity) ((IContextProvider) sourceContext.getApplicationContext()).getActivityContext()).findViewById(android.R.id.content), R.string.snack_text_rating_already_set, Snackbar.LENGTH_LONG);
        mSnackBar.show();
        return mSnackBar;
    }

    public Snackbar showProgrammeItemQuestionSent(Context sourceContext) {
        mSnackBar = Snackbar.make(((Activity) ((IContextProvider) sourceContext.getApplicationContext()).getActivityContext()).findViewById(android.R.id.content), R.string.snack_text_question_sent, Snackbar.LENGTH_LONG);
        mSnackBar.show();
        return mSnackBar;
    }

    public Snackbar showProgrammeItemNoteSaved(Context sourceContext) {
        mSnackBar = Snackbar.make(((Activity) ((IContextProvider) sourceContext.getApplicationContext()).getActivityContext()).findViewById(android.R.id.content), R.string.snack_text_note_saved, Snackbar.LENGTH_LONG);
        mSnackBar.show();
        return mSnackBar;
    }

    public Snackbar showProgrammeItemNoteRemoved(Context sourceContext) {
        mSnackBar = Snackbar.make(((Activity) ((IContextProvider) sourceContext.getApplicationContext()).getActivityContext()).findViewById(android.R.id.content), R.string.snack_text_note_removed, Snackbar.LENGTH_LONG);
        mSnackBar.show();
        return mSnackBar;
    }

    public Snackbar showRemoveFavoriteConfirmation(Context sourceContext, View.OnClickListener clickListener) {
        // Stays until dismissed; the confirm button runs the listener, and with a null listener no
        // button is shown.
        mSnackBar = Snackbar.make(((Activity) ((IContextProvider) sourceContext.getApplicationContext()).getActivityContext()).findViewById(android.R.id.content), R.string.snack_text_favorite_unset_confirmation, Snackbar.LENGTH_INDEFINITE);
        if (clickListener != null) {
            mSnackBar.setAction(R.string.snack_button_confirm, clickListener);
        }
        mSnackBar.show();
        return mSnackBar;
    }

    public Snackbar showBackgroundSynchronizationRunning(Context context) {
        // Uses the same lookup as the programme item methods, so it appears on the activity the
        // application context reports rather than on the caller's own view.
        mSnackBar = Snackbar.make(((Activity) ((IContextProvider) context.getApplicationContext()).getActivityContext()).findViewById(android.R.id.content), R.string.snack_text_background_synchronization_running, Snackbar.LENGTH_LONG);
        mSnackBar.show();
        return mSnackBar;
    }

    public Snackbar showBackgroundSynchronizationFinished(Context context) {
        mSnackBar = Snackbar.make(((Activity) ((IContextProvider) context.getApplicationContext()).getActivityContext()).findViewById(android.R.id.content), R.string.snack_text_background_synchronization_finished, Snackbar.LENGTH_LONG);
        mSnackBar.show();
        return mSnackBar;
    }
}
