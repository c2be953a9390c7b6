/*
 * Binds a menu hierarchy entry by showing its item's caption or hiding the caption view. Returning
 * false from shouldItemViewClickToggleExpansion keeps the parent holder base from toggling
 * expansion when the row is tapped.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.MainMenuAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder.support.ExpandableRecyclerParentViewHolder;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.MenuHierarchy;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.TextUtils;

/**
 * Divider between top level items of the main menu, with the caption of the divider item if it has one.
 * It takes no clicks.
 */
public class MainMenuItemDividerViewHolder extends ExpandableRecyclerParentViewHolder {

    @BindView(R.id.caption)
    public TextView caption;

    protected final MainMenuAdapter adapter;

    public MainMenuItemDividerViewHolder(MainMenuAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    public void bind(MenuHierarchy menuHierarchy) {
        String text = menuHierarchy.getItem().getCaption();
        // GONE rather than INVISIBLE, so a divider without a caption takes no height for the text.
        // The else branch matters because holders are recycled and may arrive still showing an
        // earlier caption.
        if (TextUtils.hasText(text)) {
            caption.setText(text);
            caption.setVisibility(View.VISIBLE);
        } else {
            caption.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean shouldItemViewClickToggleExpansion() {
        return false;
    }
}
