/*
 * bind stores the hierarchy entry and paints the row through the shared bindMenuItem helper, which
 * the sub-item holder also uses; the arrow shows only on group headers. onClick reads the stored
 * entry, so bind must have run first. It hands group headers to the base class's expansion
 * handling and launches other items through MenuItemLauncher. The arrow image follows expansion
 * through setArrow.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.MainMenuAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder.support.ExpandableRecyclerParentViewHolder;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder.support.MenuItemLauncher;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.enums.MenuType;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.MenuHierarchy;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.IconUtils;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.TextUtils;

/**
 * Top level item of the main menu. A group header (none_parent) expands and collapses its sub-items,
 * any other item opens its screen.
 */
public class MainMenuItemViewHolder extends ExpandableRecyclerParentViewHolder {

    @BindView(R.id.icon)
    public ImageView icon;

    @BindView(R.id.caption)
    public TextView caption;

    @BindView(R.id.badge)
    public TextView badge;

    @BindView(R.id.arrow)
    public ImageView arrow;

    protected final MainMenuAdapter adapter;
    /**
     * Set by bind and read by onClick; null until the first bind.
     */
    private MenuHierarchy menuHierarchy;

    public MainMenuItemViewHolder(MainMenuAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    public void bind(MenuHierarchy menuHierarchy) {
        this.menuHierarchy = menuHierarchy;
        MenuItem item = menuHierarchy.getItem();

        bindMenuItem(itemView, icon, caption, badge, item);

        if (MenuType.none_parent.equals(item.getMenuType())) {
            arrow.setVisibility(View.VISIBLE);
            // Redraws the arrow from the holder's current expansion state, because a recycled
            // holder may still carry another row's arrow.
            setArrow(isExpanded());
        } else {
            arrow.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (MenuType.none_parent.equals(menuHierarchy.getItem().getMenuType())) {
            super.onClick(v);
        } else {
            MenuItemLauncher.launchFromMenu(menuHierarchy.getItem());
        }
    }

    @Override
    public void onExpansionToggled(boolean expanded) {
        // setArrow gets the opposite of the flag passed in; for example, expanded true draws the
        // down arrow.
        setArrow(!expanded);
    }

    private void setArrow(boolean expanded) {
        // Up arrow when expanded, down arrow when collapsed.
        arrow.setImageResource(expanded ? R.drawable.ic_keyboard_arrow_up_black_24dp : R.drawable.ic_keyboard_arrow_down_black_24dp);
    }

    /**
     * Icon, caption, badge (unread / total count) and background (active item highlighted) of a menu row.
     */
    static void bindMenuItem(View itemView, ImageView icon, TextView caption, TextView badge, MenuItem item) {
        IconUtils.setIcon(itemView.getContext(), icon, item.getIcon());
        caption.setText(item.getCaption());

        // The unread count wins. Unread 3 of total 10 shows "3/10", unread 0 with total 10 shows
        // "10", and both at 0 hide the badge. Every branch sets visibility, which recycled rows
        // need.
        if (item.getBadgeUnread() > 0) {
            badge.setText(item.getBadgeUnread() + "/" + item.getBadgeTotal());
            badge.setVisibility(View.VISIBLE);
        } else if (item.getBadgeTotal() > 0) {
            badge.setText(String.valueOf(item.getBadgeTotal()));
            badge.setVisibility(View.VISIBLE);
        } else {
            badge.setVisibility(View.GONE);
        }

        // The active highlight takes priority over the item's own colour. bgColor must be a format
        // Color.parseColor accepts, such as #RRGGBB, or it throws IllegalArgumentException.
        // Transparent is set explicitly so a recycled row loses an earlier colour.
        if (item.isActive()) {
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.lightGrey));
        } else if (TextUtils.hasText(item.getBgColor())) {
            itemView.setBackgroundColor(Color.parseColor(item.getBgColor()));
        } else {
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
