package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder.support;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * View holder of a child item in the expandable recycler view.
 */
public class ExpandableRecyclerChildViewHolder extends RecyclerView.ViewHolder {

    public ExpandableRecyclerChildViewHolder(View itemView) {
        super(itemView);
    }
}
