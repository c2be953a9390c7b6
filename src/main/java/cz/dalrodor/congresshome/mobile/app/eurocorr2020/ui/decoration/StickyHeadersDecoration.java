/*
 * Hands the headers adapter straight to the library's StickyRecyclerHeadersDecoration, which asks
 * that adapter for header ids and views. The subclass adds no drawing or behaviour of its own.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.decoration;

import android.content.Context;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

/**
 * Sticky section headers (first letter) of the person list.
 */
public class StickyHeadersDecoration extends StickyRecyclerHeadersDecoration {

    public StickyHeadersDecoration(Context context, StickyRecyclerHeadersAdapter adapter) {
        super(adapter);
    }
}
