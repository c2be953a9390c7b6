package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * The left page slides out, the right page comes from the depth (fades in and grows).
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();

        if (position < -1) { // [-Infinity,-1): off-screen to the left
            view.setAlpha(0f);
        } else if (position <= 0) { // [-1,0]: default slide
            view.setAlpha(1f);
            view.setTranslationX(0f);
            view.setScaleX(1f);
            view.setScaleY(1f);
        } else if (position <= 1) { // (0,1]: fade out and counteract the slide
            view.setAlpha(1 - position);
            view.setTranslationX(pageWidth * -position);
            float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        } else { // (1,+Infinity]: off-screen to the right
            view.setAlpha(0f);
        }
    }
}
