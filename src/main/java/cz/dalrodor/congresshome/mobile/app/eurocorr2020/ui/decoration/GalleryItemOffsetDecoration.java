/*
 * Gives each RecyclerView gallery item the same half-margin gap on all four sides, with pixel
 * sizes resolved once from resources in the constructor and reused on every layout pass.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class GalleryItemOffsetDecoration extends RecyclerView.ItemDecoration {
    private int mItemOffset;
    private int mItemOffsetHalf;
    private int columns;

    public GalleryItemOffsetDecoration(@NonNull Context context, int columns) {
        mItemOffset = context.getResources().getDimensionPixelSize(R.dimen.activity_margin);
        // getDimensionPixelSize converts the dimension to whole pixels, the unit outRect expects.
        mItemOffsetHalf = context.getResources().getDimensionPixelSize(R.dimen.activity_margin_half);
        this.columns = columns;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Neighbouring items each add their half, so with a half-margin of 8px they sit 16px
        // apart, while edges facing the RecyclerView get only 8px.
        outRect.set(mItemOffsetHalf,mItemOffsetHalf,mItemOffsetHalf,mItemOffsetHalf);
    }
}
