/*
 * Contract for an adapter of ProgrammeHierarchy rows, exposing its items, its RecyclerView and the
 * range and single-item change notifications, so other code can edit the list and refresh it.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter;

import android.support.v7.widget.RecyclerView;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.ProgrammeHierarchy;

import java.util.List;

public interface IProgrammeItemAdapter {
    List<ProgrammeHierarchy> getItems();

    RecyclerView getRecyclerView();

    void notifyItemRangeInserted(int positionStart, int itemCount);

    void notifyItemRangeRemoved(int positionStart, int itemCount);

    void notifyItemChanged(int position);
}
