/*
 * expand grows a view from 1 px to the height it measures at its parent's width and ends on
 * WRAP_CONTENT; collapse shrinks it from its measured height to 0, then sets GONE and restores the
 * saved layout height. Both rewrite layoutParams.height on each frame and run at 1 dp per
 * millisecond.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Height animations that unfold (expand) or fold (collapse) a view.
 */
public class ExpandableUtils {

    public static void expand(final View v) {
        // v's parent must be a View that is already laid out; with a parent width of 0 the target
        // height is measured for zero width.
        int parentWidth = ((View) v.getParent()).getWidth();
        v.measure(View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = v.getMeasuredHeight();

        // older versions of Android cancel animations of views with a height of 0
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The last frame sets WRAP_CONTENT so later content changes still resize the view;
                // before that, a 200 px target at time 0.25 gives 50 px.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // 1dp/ms
        a.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
        // With the duration set above, 300 px at density 2 runs 150 ms.
        v.startAnimation(a);
    }

    public static void collapse(final View v) {
        collapse(v, null);
    }

    public static void collapse(final View v, Animation.AnimationListener listener) {
        // Uses the last measured height, so a view never measured collapses at once with a 0 ms
        // duration; the layout height is kept to restore at the end.
        final int initialHeight = v.getMeasuredHeight();
        final int layoutHeight = v.getLayoutParams().height;

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // GONE is set before the saved height comes back, so that height is never drawn,
                // and setVisibility itself requests the new layout.
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                    v.getLayoutParams().height = layoutHeight;
                } else {
                    // 200 px at time 0.3 gives 200 minus 60, so 140 px.
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // 1dp/ms
        a.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        a.setAnimationListener(listener);
        v.startAnimation(a);
    }

}
