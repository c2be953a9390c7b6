/*
 * Holds one top-level main menu entry as an expandable parent row: its caption, icon, background
 * colour, optional target activity class and child subitems. No constructor sets the unread and
 * total counts; they are filled in later through setters. Equality depends only on the id, so a
 * category rebuilt with a new caption or new counts still matches its earlier instance.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.model;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.model.support.ExpandableRecyclerParentItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.Icon;

import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Support object (not part of database) which is used to application main menu.
 */
public class MainMenuCategory implements ExpandableRecyclerParentItem {

    // Input data
    Long id;
    Date updatedOn;
    String caption;
    Icon icon;
    String bgColor;
    /**
     * getChildItemList returns this list as the parent's child rows. The list is stored as given,
     * not copied, so later changes to the caller's list show up here.
     */
    private List<MainMenuSubitem> mainMenuSubitems;
    // Intent
    Class activityClass;
    // Modified menu items
    private Long countUnread;
    private Long countTotal;

    /**
     * Every field except the id stays null. Because equals compares only the id, this instance
     * still matches a fully built category with the same id.
     */
    public MainMenuCategory(Long id) {
        this.id = id;
    }

    public MainMenuCategory(Class activityClass, Long id, Date updatedOn, String caption, Icon icon, String bgColor, List<MainMenuSubitem> mainMenuSubitems) {
        this.activityClass = activityClass;
        this.id = id;
        this.updatedOn = updatedOn;
        this.caption = caption;
        this.icon = icon;
        this.bgColor = bgColor;
        this.mainMenuSubitems = mainMenuSubitems;
    }

    public MainMenuCategory(Long id, Date updatedOn, String caption, Icon icon, String bgColor, List<MainMenuSubitem> mainMenuSubitems) {
        // Delegates to the full constructor with a null activity class, which setActivityClass can
        // fill in later.
        this(null, id, updatedOn, caption, icon, bgColor, mainMenuSubitems);
    }

    public Class getActivityClass() {
        return activityClass;
    }

    public void setActivityClass(Class activityClass) {
        this.activityClass = activityClass;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public Icon getIcon() {
        return icon;
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
    }

    public String getBgColor() {
        return bgColor;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getUpdatedOn() {
        return updatedOn;
    }

    @Override
    public List<MainMenuSubitem> getChildItemList() {
        return mainMenuSubitems;
    }

    public void setChildItemList(List<MainMenuSubitem> mainMenuSubitems) {
        this.mainMenuSubitems = mainMenuSubitems;
    }

    public Long getCountUnread() {
        return countUnread;
    }

    public void setCountUnread(Long countUnread) {
        this.countUnread = countUnread;
    }

    public Long getCountTotal() {
        return countTotal;
    }

    public void setCountTotal(Long countTotal) {
        this.countTotal = countTotal;
    }

    @Override
    public boolean isInitiallyExpanded() {
        // Every category starts collapsed, so its subitems show only after the user expands it.
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        MainMenuCategory m = (MainMenuCategory) o;
        // Example: two categories with id 7 but different captions are equal. Two categories with
        // null ids are also equal, because Objects.equals(null, null) is true. A subclass instance
        // never equals a plain MainMenuCategory, because the classes must match exactly.
        return Objects.equals(id, m.id);
    }
}
