package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.animation;

import jp.wasabeef.recyclerview.animators.FadeInDownAnimator;

/**
 * Item animator of the main menu (ListAnimatorUtils.getMenuListAnimator()): FadeInDownAnimator whose
 * durations the menu sets itself.
 */
public class CHFadeInDownAnimator extends FadeInDownAnimator {
}
