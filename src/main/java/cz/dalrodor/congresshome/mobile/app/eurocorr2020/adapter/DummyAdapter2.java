/*
 * RecyclerView adapter that builds the same Dummy list as DummyAdapter from the two string arrays,
 * but uses the viewholder_dummy2 row layout. Besides the name and the description, each row also
 * shows the entry's first letter.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.model.Dummy;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder.DummyViewHolder2;

import java.util.ArrayList;
import java.util.List;

public class DummyAdapter2 extends RecyclerView.Adapter<DummyViewHolder2> {

    private Context context;
    private LayoutInflater mInflator;

    private List<Dummy> dummies = new ArrayList<>();

    public DummyAdapter2(Context context) {
        this.context = context;
        // The list is built once here and never changes afterwards.
        this.dummies = Dummy.prepareDesserts(context.getResources().getStringArray(R.array.dummies_names), context.getResources().getStringArray(R.array.dummies_descriptions));

        mInflator = LayoutInflater.from(context);
    }

    @Override
    public DummyViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = mInflator.inflate(R.layout.viewholder_dummy2, parent, false);

        DummyViewHolder2 holder = new DummyViewHolder2(inflate);

        return holder;
    }

    @Override
    public void onBindViewHolder(DummyViewHolder2 holder, int position) {
        Dummy dummy = dummies.get(position);

        holder.mName.setText(dummy.getName());
        holder.mDescription.setText(dummy.getDescription());
        // Wrapped in String.valueOf so the text overload of setText is used rather than any
        // numeric overload.
        holder.mFirstLetter.setText(String.valueOf(dummy.getFirstLetter()));
    }

    @Override
    public int getItemCount() {
        // A null list reports 0 rows instead of throwing.
        return dummies == null ? 0 : dummies.size();
    }
}
