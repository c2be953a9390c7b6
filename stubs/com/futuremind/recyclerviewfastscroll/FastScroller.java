// Stand-in for recycler-fast-scroll's com.futuremind.recyclerviewfastscroll.FastScroller (not served here): dragging the
// handle scrolls the RecyclerView and shows the adapter's section title in the bubble; the handle follows list scrolls.
package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.futuremind.recyclerviewfastscroll.viewprovider.ScrollerViewProvider;

public class FastScroller extends LinearLayout {

    private RecyclerView recyclerView;
    private ScrollerViewProvider viewProvider;
    private View bubble;
    private View handle;
    private TextView bubbleTextView;
    private boolean manuallyChangingPosition;

    /**
     * Only LinearLayout reads attrs here; the library's constructor also applies its own
     * fastscroll__ colour and text attributes from XML.
     */
    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (handle != null && !manuallyChangingPosition) {
                    int range = rv.computeVerticalScrollRange() - rv.computeVerticalScrollExtent();
                    setScrollerPosition(range > 0 ? rv.computeVerticalScrollOffset() / (float) range : 0);
                }
            }
        });
    }

    public void setViewProvider(ScrollerViewProvider viewProvider) {
        removeAllViews();
        this.viewProvider = viewProvider;
        viewProvider.setFastScroller(this);
        bubble = viewProvider.provideBubbleView(this);
        handle = viewProvider.provideHandleView(this);
        bubbleTextView = viewProvider.provideBubbleTextView();
        bubble.setVisibility(INVISIBLE);
        addView(bubble);
        addView(handle);
        // Grab and release only toggle the bubble's visibility; the library hands these events to
        // the provider's handle and bubble behaviours, which can animate them.
        handle.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                manuallyChangingPosition = true;
                int[] location = new int[2];
                getLocationOnScreen(location);
                float relativePos = Math.max(0, Math.min(1, (event.getRawY() - location[1]) / getHeight()));
                setScrollerPosition(relativePos);
                setRecyclerViewPosition(relativePos);
                bubble.setVisibility(VISIBLE);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                manuallyChangingPosition = false;
                bubble.setVisibility(INVISIBLE);
            }
            return true;
        });
    }

    public void setBubbleColor(int color) {
        setBackgroundTint(bubbleTextView, color);
    }

    public void setHandleColor(int color) {
        setBackgroundTint(handle, color);
    }

    private void setScrollerPosition(float relativePos) {
        handle.setY(relativePos * (getHeight() - handle.getHeight()));
        bubble.setY(Math.max(0, Math.min(getHeight() - bubble.getHeight(), handle.getY() + viewProvider.getBubbleOffset())));
    }

    private void setRecyclerViewPosition(float relativePos) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        int position = Math.max(0, Math.min(adapter.getItemCount() - 1, (int) (relativePos * adapter.getItemCount())));
        recyclerView.scrollToPosition(position);
        if (adapter instanceof SectionTitleProvider) {
            bubbleTextView.setText(((SectionTitleProvider) adapter).getSectionTitle(position));
        }
    }

    private static void setBackgroundTint(View view, int color) {
        if (view.getBackground() != null) {
            Drawable background = DrawableCompat.wrap(view.getBackground().mutate());
            DrawableCompat.setTint(background, color);
            view.setBackground(background);
        }
    }
}
