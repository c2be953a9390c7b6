/*
 * Adds spacing around each item of a linear RecyclerView. Every item gets the default padding on
 * both sides along the scroll axis, and the first and last items also get the edge padding on
 * their outer side. getItemOffsets picks the sides from the orientation and swaps them when the
 * layout is reversed. Both lookups throw IllegalStateException unless the layout manager is a
 * LinearLayoutManager.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.decoration;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class PaddingItemDecoration extends RecyclerView.ItemDecoration {

    private int mPaddingEdgesPx; // Padding for the first and last items in the list
    private int mPaddingPx; // Padding for the rest of the items

    public PaddingItemDecoration(Context context) {
        final Resources resources = context.getResources();
        // getDimension returns float pixels, and the cast truncates toward zero, so 12.75 becomes
        // 12.
        mPaddingPx = (int) resources.getDimension(R.dimen.padding_item_decoration_default);
        mPaddingEdgesPx = (int) resources.getDimension(R.dimen.padding_item_decoration_edge);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            // no position, leave the defaults and don't do anything else
            return;
        }

        int left = 0, right = 0, top = 0, bottom = 0;
        int itemCount = state.getItemCount();
        // Example, a vertical list of 5 items with padding 8 and edge 16: position 0 gets top 24
        // and bottom 8, position 4 gets top 8 and bottom 24, and positions 1 to 3 get 8 on both
        // sides, so neighbours end up 16 apart.
        if (getOrientation(parent) == OrientationHelper.HORIZONTAL) {
            // This branch is checked before the last-item branch, so in a one-item list position 0
            // gets the edge padding only on its leading side.
            if (position == 0) {
                left = mPaddingEdgesPx + mPaddingPx;
                right = mPaddingPx;
            } else if (itemCount > 0 && position == itemCount - 1) {
                right = mPaddingEdgesPx + mPaddingPx;
                left = mPaddingPx;
            } else {
                left = right = mPaddingPx;
            }
        } else {
            if (position == 0) {
                top = mPaddingEdgesPx + mPaddingPx;
                bottom = mPaddingPx;
            } else if (itemCount > 0 && position == itemCount - 1) {
                bottom = mPaddingEdgesPx + mPaddingPx;
                top = mPaddingPx;
            } else {
                top = bottom = mPaddingPx;
            }
        }

        // In a reversed layout position 0 sits at the right or bottom, so the sides swap. Swapping
        // the cross-axis pair too has no effect because both of its values are 0.
        if (isReverseLayout(parent)) {
            int temp = left;
            left = right;
            right = temp;
            temp = top;
            top = bottom;
            bottom = temp;
        }

        outRect.set(left, top, right, bottom);
    }

    /**
     * Returns true if the layout is reversed, false if not.
     */
    private boolean isReverseLayout(RecyclerView parent) {
        // GridLayoutManager extends LinearLayoutManager and passes this check. Any other manager,
        // or none, throws on the first offset request.
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) parent.getLayoutManager()).getReverseLayout();
        } else {
            throw new IllegalStateException(
                    "PaddingItemDecoration can only be used with a LinearLayoutManager.");
        }
    }

    /**
     * Returns the current orientation
     */
    private int getOrientation(RecyclerView parent) {
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) parent.getLayoutManager()).getOrientation();
        } else {
            throw new IllegalStateException(
                    "PaddingItemDecoration can only be used with a LinearLayoutManager.");
        }
    }
}
