/*
 * Shows one programme tag as a row with a colour swatch, its caption and a checkbox that mirrors
 * the adapter's selection. The constructor binds the views and keeps the adapter; bind refreshes
 * the row, reading the adapter's selections at that moment.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder;

import android.graphics.Color;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.TagChoiceAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeTag;

public class TagChoiceViewHolder extends RecyclerView.ViewHolder {

    /**
     * Holds the same view passed to super and is returned by getItemView.
     */
    public View itemView;

    @BindView(R.id.tag_color)
    public View tagColor;

    @BindView(R.id.tag_name_textview)
    TextView tagName;

    @BindView(R.id.tag_check)
    AppCompatCheckBox checkBox;

    TagChoiceAdapter adapter;

    public TagChoiceViewHolder(View itemView, TagChoiceAdapter adapter) {
        super(itemView);

        this.itemView = itemView;
        this.adapter = adapter;

        ButterKnife.bind(this, itemView);
    }

    public void bind(ProgrammeTag tag) {
        // A null tag leaves every view as it was.
        if (tag != null) {
            if (tag.getColor() != null) {
                // Color.parseColor throws IllegalArgumentException for text it can't parse; for
                // example, "#FF0000" gives opaque red.
                tagColor.setBackgroundColor(Color.parseColor(tag.getColor()));
                tagColor.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the swatch's space, so names stay aligned with rows that have a
                // colour.
                tagColor.setVisibility(View.INVISIBLE);
            }
            tagName.setText(tag.getCaption());

            // The checkbox itself takes no clicks or focus
            checkBox.setClickable(false);
            // The checkbox's state then changes only through setChecked.
            checkBox.setFocusable(false);

            // Reflect the adapter's current selection
            checkBox.setChecked(adapter.getSelections().contains(tag));
        }
    }

    public View getItemView() {
        return itemView;
    }
}
