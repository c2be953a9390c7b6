/*
 * Converts dp to pixels with the context's display density, and hides the soft keyboard of a
 * dialog.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public class DisplayUtils {

    public static int GetPixelsFromDp(Context context, int dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest: 3 dp at density 1.5 gives 4.5 plus 0.5,
        // so 5 px rather than 4.
        return (int) (dp * scale + 0.5f);
    }

    // despite its name it converts a size in dips to pixels (used for the map bounds padding)
    public static int GetDipsFromPixel(Context context, int pixels) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pixels * scale + 0.5f);
    }

    public static void hideKeyboardDialog(Activity activity, Dialog dialog) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The activity only supplies the service; the token is the dialog window's, so the
        // keyboard is hidden only if that window currently holds it.
        inputMethodManager.hideSoftInputFromWindow(dialog.getWindow().getDecorView().getWindowToken(), 0);
    }

}
