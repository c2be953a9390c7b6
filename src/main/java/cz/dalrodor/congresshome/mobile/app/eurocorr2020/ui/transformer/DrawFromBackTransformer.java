package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * The current page stays in place, shrinks and fades into the back while the next page slides in over it.
 */
public class DrawFromBackTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View view, float position) {
        if (position < -1 || position > 1) { // off-screen
            view.setAlpha(0f);
        } else if (position <= 0) { // [-1,0]: counteract the slide, fade out and shrink
            view.setAlpha(1 + position);
            view.setTranslationX(view.getWidth() * -position);
            float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 + position);
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        } else { // (0,1]: default slide
            view.setAlpha(1f);
            view.setTranslationX(0f);
            view.setScaleX(1f);
            view.setScaleY(1f);
        }
    }
}
