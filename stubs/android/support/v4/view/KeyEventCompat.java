// Stand-in for support-v4's android.support.v4.view.KeyEventCompat (removed in support 27+); the daimajia slider's
// ViewPagerEx still calls these two methods.
package android.support.v4.view;

import android.view.KeyEvent;

public final class KeyEventCompat {

    private KeyEventCompat() {
    }

    public static boolean hasNoModifiers(KeyEvent event) {
        return event.hasNoModifiers();
    }

    public static boolean hasModifiers(KeyEvent event, int modifiers) {
        return event.hasModifiers(modifiers);
    }
}
