/*
 * Holds the icon, completed label, caption, description and show-survey button of a survey row.
 * ButterKnife.bind in the constructor fills these public fields from their @BindView ids and
 * throws if the row's layout lacks any of them.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class SurveyItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.icon)
    public ImageView icon;

    @BindView(R.id.completed)
    public TextView completed;

    @BindView(R.id.caption)
    public TextView caption;

    @BindView(R.id.description)
    public TextView description;

    @BindView(R.id.button_show_survey)
    public Button buttonShowSurvey;

    public SurveyItemViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this,itemView);
    }
}
