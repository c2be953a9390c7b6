// Stand-in for ChaosLeung's pinview com.chaos.view.PinView (not served here): a plain AppCompatEditText, no box drawing.
package com.chaos.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class PinView extends AppCompatEditText {

    private boolean animationEnable;

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimationEnable(boolean enable) {
        animationEnable = enable;
    }
}
