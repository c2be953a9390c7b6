/*
 * Holds a name and a description text view for a list row. ButterKnife binds them from the row
 * view in the constructor, and a missing id throws during construction.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class DummyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txt_name)
    public TextView mName;

    @BindView(R.id.txt_desc)
    public TextView mDescription;

    public DummyViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
