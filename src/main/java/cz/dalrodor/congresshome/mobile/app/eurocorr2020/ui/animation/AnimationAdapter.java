/*
 * Abstract Animation.AnimationListener whose three callbacks do nothing, so a subclass overrides
 * only what it reacts to, as the partner list's card collapse does with onAnimationEnd alone.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.animation;

import android.view.animation.Animation;

/**
 * Empty Animation.AnimationListener, override only the callbacks needed.
 */
public abstract class AnimationAdapter implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
