package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * The current page slides away and uncovers the next one lying still beneath it (a stack of cards).
 */
public class StackTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {
        view.setAlpha(position <= -1f || position >= 1f ? 0f : 1f);
        view.setTranslationX(position < 0 ? 0f : view.getWidth() * -position);
    }
}
