/*
 * RecyclerView adapter for a fixed list of Dummy entries, built once in the constructor from the
 * dummies_names and dummies_descriptions string arrays. Each row inflates viewholder_dummy and
 * shows the entry's name and description.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.model.Dummy;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder.DummyViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DummyAdapter extends RecyclerView.Adapter<DummyViewHolder> {

    private Context context;
    private LayoutInflater mInflator;

    private List<Dummy> dummies = new ArrayList<>();

    public DummyAdapter(Context context) {
        this.context = context;
        // Replaces the initial empty list; nothing changes the list after construction.
        this.dummies = Dummy.prepareDesserts(context.getResources().getStringArray(R.array.dummies_names), context.getResources().getStringArray(R.array.dummies_descriptions));

        mInflator = LayoutInflater.from(context);
    }

    @Override
    public DummyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = mInflator.inflate(R.layout.viewholder_dummy, parent, false);

        DummyViewHolder holder = new DummyViewHolder(inflate);

        return holder;
    }

    @Override
    public void onBindViewHolder(DummyViewHolder holder, int position) {
        Dummy dummy = dummies.get(position);

        holder.mName.setText(dummy.getName());
        holder.mDescription.setText(dummy.getDescription());
    }

    @Override
    public int getItemCount() {
        // A null list reports 0 rows instead of throwing.
        return dummies == null ? 0 : dummies.size();
    }
}
