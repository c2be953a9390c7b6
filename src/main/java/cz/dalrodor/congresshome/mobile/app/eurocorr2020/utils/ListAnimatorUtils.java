/*
 * Builds RecyclerView item animators that fade items in from above over 300 ms on add and remove,
 * with change animations turned off.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils;

import android.support.v7.widget.RecyclerView;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.animation.CHFadeInDownAnimator;

import jp.wasabeef.recyclerview.animators.FadeInDownAnimator;

public class ListAnimatorUtils {

    public static RecyclerView.ItemAnimator getDefaultListAnimator() {
        FadeInDownAnimator animator = new FadeInDownAnimator();
        animator.setSupportsChangeAnimations(false);
        animator.setAddDuration(300);
        animator.setRemoveDuration(300);
        return animator;
    }

    public static RecyclerView.ItemAnimator getMenuListAnimator() {
        CHFadeInDownAnimator animator = new CHFadeInDownAnimator();
        animator.setSupportsChangeAnimations(false);
        animator.setAddDuration(300);
        animator.setRemoveDuration(300);
        // The menu variant also sets the change duration to zero, so any change pass that does run
        // finishes at once.
        animator.setChangeDuration(0);
        return animator;
    }

}
