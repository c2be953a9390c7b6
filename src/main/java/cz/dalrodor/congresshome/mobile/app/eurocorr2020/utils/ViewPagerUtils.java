/*
 * Supplies page-transition animators for view pagers, with one fixed transformer type per kind of
 * screen. Each call builds a new instance, so two pagers never end up sharing one transformer
 * object.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils;

import android.support.v4.view.ViewPager;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.transformer.DepthPageTransformer;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.transformer.DrawFromBackTransformer;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.transformer.StackTransformer;

public class ViewPagerUtils {

    public static ViewPager.PageTransformer getDefaultPageTransformer() {
        return new DepthPageTransformer();
    }

    public static ViewPager.PageTransformer getHomePageTransformer() {
        return new StackTransformer();
    }

    public static ViewPager.PageTransformer getSurveyPageTransformer() {
        return new DrawFromBackTransformer();
    }

}
