/*
 * Restyles a dialog's window with a drawable background and the fade animation style; the two
 * methods differ only in the background drawable they apply.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils;

import android.app.Dialog;
import android.content.res.Resources;
import android.support.v4.content.res.ResourcesCompat;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class DialogUtils {

    public static void setDefaultBackground(Dialog dialog, Resources resources) {
        // The dialog must already have a window here; the null theme resolves the drawable without
        // any theme attributes.
        dialog.getWindow().setBackgroundDrawable(ResourcesCompat.getDrawable(resources, R.drawable.background_dialog, null));
        // The attributes object is changed in place, which sets the window's enter and exit
        // animations.
        dialog.getWindow().getAttributes().windowAnimations = R.style.AppTheme_FadeDialogAnimation;
    }

    public static void modifyEventPasswordDialog(Dialog dialog, Resources resources) {
        dialog.getWindow().setBackgroundDrawable(ResourcesCompat.getDrawable(resources, R.drawable.background_dialog_light_grey, null));
        dialog.getWindow().getAttributes().windowAnimations = R.style.AppTheme_FadeDialogAnimation;
    }

}
