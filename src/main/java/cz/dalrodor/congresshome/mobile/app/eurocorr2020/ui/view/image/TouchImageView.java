/*
 * Adds nothing to AppCompatImageView: each of the three constructors only passes its arguments up,
 * and the attribute-taking ones let the view be declared in layout XML.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.view.image;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Full-screen image of a gallery item (layout image_fullscreen).
 */
public class TouchImageView extends AppCompatImageView {

    public TouchImageView(Context context) {
        super(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
