/*
 * Supplies the current activity's context, or null when none is active.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020;

import android.content.Context;

public interface IContextProvider {
    Context getActivityContext();
}
