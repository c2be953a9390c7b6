/*
 * Paints a child menu row with the same helper as top level rows, so icon, caption, badge and
 * background follow one set of rules. It then attaches a click listener that launches the bound
 * item.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.MainMenuAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder.support.ExpandableRecyclerChildViewHolder;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder.support.MenuItemLauncher;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MenuItem;

/**
 * Sub-item of a main menu group: a click opens its screen.
 */
public class MainMenuSubitemViewHolder extends ExpandableRecyclerChildViewHolder {

    @BindView(R.id.icon)
    public ImageView icon;

    @BindView(R.id.caption)
    public TextView caption;

    @BindView(R.id.badge)
    public TextView badge;

    protected final MainMenuAdapter adapter;

    public MainMenuSubitemViewHolder(MainMenuAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    public void bind(final MenuItem menuItem) {
        MainMenuItemViewHolder.bindMenuItem(itemView, icon, caption, badge, menuItem);

        // A new listener is set on every bind and replaces the previous one. The final parameter
        // lets it capture this bind's item, so a recycled row launches the item it now shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MenuItemLauncher.launchFromMenu(menuItem);
            }
        });
    }
}
