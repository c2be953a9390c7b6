/*
 * Maps one row of info_category: a titled section under a menu item. It has an optional
 * description, button text, a flag for whether the button was clicked, an icon and a display
 * position. Its child InfoItem rows are not stored in this table. The infoItems list exists only
 * in memory and must be filled by the caller after loading.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Ignore;
import android.support.annotation.NonNull;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.BaseEntity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.IHasSequence;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.Icon;

import java.util.List;

/**
 * Deleting a MenuItem row deletes its info categories. The check is deferred to commit, so a
 * category can be inserted before its menu item within the same transaction.
 */
@Entity(
        tableName = InfoCategory.TABLE_NAME,
        foreignKeys = @ForeignKey(entity = MenuItem.class,parentColumns = "id",childColumns = "menuitem_id",onDelete = ForeignKey.CASCADE,deferred = true)

)
public class InfoCategory extends BaseEntity implements IHasSequence
{
    public static final String TABLE_NAME = "info_category";




    @ColumnInfo(name="caption")
    @NonNull
    private String caption;

    @ColumnInfo(name="description")
    private String description;

    @ColumnInfo(name="button")
    private String button;

    @ColumnInfo(name="button_clicked")
    private Boolean buttonClicked;


    /**
     * pořadové číslo v nabídce.
     */
    @ColumnInfo(name="sequence")
    @NonNull
    private Integer sequence;


    /**
     * The Icon is embedded without a prefix, so its columns sit in this table under their own
     * names. They must not share a name with any column declared here.
     */
    @Embedded
    Icon icon;


    @ColumnInfo(name="menuitem_id",index = true)
    @NonNull
    private Long menuItem; /* fk == cardinalita M:1 vazba na entitu `MenuItem` - FK (`menuitem_id`) */



    /**
     * Room skips this field, so a category loaded from the database has a null list until
     * setInfoItems is called.
     */
    @Ignore
    private List<InfoItem> infoItems; /* cardinalita 1:M vazba na `info_item` */

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public Boolean getButtonClicked() {
        // A NULL button_clicked value, or a new object whose flag was never set, reads as false.
        // Callers can unbox the result without a null check.
        return buttonClicked == null ? false : buttonClicked;
    }

    public void setButtonClicked(Boolean buttonClicked) {
        this.buttonClicked = buttonClicked;
    }

    @Override
    @NonNull
    public Integer getSequence() {
        return sequence;
    }

    @Override
    public void setSequence(@NonNull Integer sequence) {
        this.sequence = sequence;
    }

    public Icon getIcon() {
        return icon;
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
    }

    @NonNull
    public Long getMenuItem() {
        return menuItem;
    }

    public void setMenuItem(@NonNull Long menuItem) {
        this.menuItem = menuItem;
    }

    public List<InfoItem> getInfoItems() {
        return infoItems;
    }

    public void setInfoItems(List<InfoItem> infoItems) {
        this.infoItems = infoItems;
    }
}
