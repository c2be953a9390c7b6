/*
 * Child-row holder that binds a menu item directly rather than a hierarchy entry, and shows or
 * hides its caption. Unlike the top level divider, it overrides no click behaviour of its base.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.MainMenuAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder.support.ExpandableRecyclerChildViewHolder;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.TextUtils;

/**
 * Divider between sub-items of a main menu group, with the caption of the divider item if it has one.
 */
public class MainMenuSubitemDividerViewHolder extends ExpandableRecyclerChildViewHolder {

    @BindView(R.id.caption)
    public TextView caption;

    protected final MainMenuAdapter adapter;

    public MainMenuSubitemDividerViewHolder(MainMenuAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    public void bind(MenuItem menuItem) {
        String text = menuItem.getCaption();
        // Both branches set visibility, so a recycled divider that once showed a caption hides it
        // when the new item has none.
        if (TextUtils.hasText(text)) {
            caption.setText(text);
            caption.setVisibility(View.VISIBLE);
        } else {
            caption.setVisibility(View.GONE);
        }
    }
}
