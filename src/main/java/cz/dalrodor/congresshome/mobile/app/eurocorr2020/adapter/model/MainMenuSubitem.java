/*
 * Holds one child entry of the main menu: caption, icon, optional target activity class, a back
 * reference to its parent category, and unread and total counts. The counts are set only through
 * setters after construction. Caption, icon and parent have no setters and keep the values the
 * constructor gave them. Equality depends only on the id.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.model;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.Icon;

import java.util.Date;
import java.util.Objects;

/**
 * Support object (not part of database) which is used to application main menu.
 */
public class MainMenuSubitem {

    // Input data
    Long id;
    Date updatedOn;
    private String caption;
    private Icon icon;
    // Intent
    Class activityClass;
    // Modified menu items
    private Long countUnread;
    private Long countTotal;
    // Optional data
    private MainMenuCategory mainMenuCategory;

    public MainMenuSubitem(Long id) {
        this.id = id;
    }

    public MainMenuSubitem(Class activityClass, Long id, Date updatedOn, String caption, Icon icon, MainMenuCategory mainMenuCategory) {
        this.activityClass = activityClass;
        this.id = id;
        this.updatedOn = updatedOn;
        this.caption = caption;
        this.icon = icon;
        this.mainMenuCategory = mainMenuCategory;
    }

    public MainMenuSubitem(Long id, Date updatedOn, String caption, Icon icon, MainMenuCategory mainMenuCategory) {
        // Delegates with a null activity class, which setActivityClass can fill in later.
        this(null, id, updatedOn, caption, icon, mainMenuCategory);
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

    public Icon getIcon() {
        return icon;
    }

    public Long getId() {
        return id;
    }

    public Date getUpdatedOn() {
        return updatedOn;
    }

    public MainMenuCategory getMainMenuCategory() {
        return mainMenuCategory;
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
        MainMenuSubitem m = (MainMenuSubitem) o;
        // Only the ids are compared, so a subitem with id 3 equals any other with id 3, whatever
        // their captions or counts. Two subitems with null ids also compare equal.
        return Objects.equals(id, m.id);
    }
}
