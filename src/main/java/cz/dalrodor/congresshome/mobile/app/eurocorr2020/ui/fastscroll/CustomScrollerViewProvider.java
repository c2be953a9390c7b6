package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fastscroll;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.futuremind.recyclerviewfastscroll.viewprovider.ScrollerViewProvider;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.DisplayUtils;

/**
 * Fast scroller of the person list: a thin rounded handle and a round bubble with the section letter,
 * its corner pointing at the handle. The colours are tinted by the FastScroller (event colour).
 */
public class CustomScrollerViewProvider extends ScrollerViewProvider {

    private View handle;
    private TextView bubble;

    @Override
    public View provideHandleView(ViewGroup container) {
        int inset = DisplayUtils.GetPixelsFromDp(getContext(), 8);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.GRAY);
        shape.setCornerRadius(DisplayUtils.GetPixelsFromDp(getContext(), 4));

        handle = new View(getContext());
        handle.setBackground(new InsetDrawable(shape, inset, 0, inset, 0));
        handle.setLayoutParams(new ViewGroup.LayoutParams(
                DisplayUtils.GetPixelsFromDp(getContext(), 24), DisplayUtils.GetPixelsFromDp(getContext(), 48)));
        return handle;
    }

    @Override
    public View provideBubbleView(ViewGroup container) {
        int size = DisplayUtils.GetPixelsFromDp(getContext(), 48);
        float radius = size / 2f;
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.GRAY);
        shape.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, radius, radius});

        bubble = new TextView(getContext());
        bubble.setBackground(shape);
        bubble.setGravity(Gravity.CENTER);
        bubble.setTextColor(Color.WHITE);
        bubble.setTypeface(Typeface.DEFAULT_BOLD);
        bubble.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        bubble.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        return bubble;
    }

    @Override
    public TextView provideBubbleTextView() {
        return bubble;
    }

    @Override
    public int getBubbleOffset() {
        // the bottom (pointed) corner of the bubble at the middle of the handle
        return (int) (handle.getHeight() / 2f - bubble.getHeight());
    }
}
