/*
 * Holds the views of one person row in a RecyclerView: icon, name, institutes, separator, short
 * description and thumbnail. ButterKnife fills each annotated public field from the item view, so
 * an adapter can set the row's content directly on these fields.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class PersonDefaultViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.icon)
    public ImageView icon;

    @BindView(R.id.person_name)
    public TextView personName;

    @BindView(R.id.person_institutes)
    public TextView personInstitutes;

    @BindView(R.id.separator)
    public View separator;

    @BindView(R.id.description_short)
    public TextView descriptionShort;

    @BindView(R.id.thumb)
    public ImageView thumb;

    public PersonDefaultViewHolder(View view) {
        super(view);
        // The annotated fields stay null until this call. A layout that lacks one of the ids fails
        // here, when the holder is created.
        ButterKnife.bind(this, view);
    }
}
