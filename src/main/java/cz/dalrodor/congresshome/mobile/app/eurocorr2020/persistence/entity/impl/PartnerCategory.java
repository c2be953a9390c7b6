/*
 * Room entity for the partner_category table: a group of partners shown under one menu entry,
 * linked through the non-null, indexed menuitem_id column, while PartnerItem rows point back
 * through partner_category_id. Deleting the menu entry deletes its categories by cascade, and the
 * deferred key is checked only at commit. The partnerItems list is @Ignore, so queried categories
 * carry a null list until calling code attaches items. Its fields follow the same layout as
 * message categories: caption, description, a button label, a clicked flag and a sequence for
 * IHasSequence ordering.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Ignore;
import android.support.annotation.NonNull;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.BaseEntity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.IHasSequence;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.enums.PartnerCategoryType;

import java.util.List;

/**
 * entita partner - tato slouzi pro ulozeni kategorie partnera v masce Partneri (pod polozkou menu partners)
 */
@Entity(
        tableName = PartnerCategory.TABLE_NAME,
        foreignKeys = {
                @ForeignKey(
                        entity = MenuItem.class,
                        parentColumns = "id",
                        childColumns = "menuitem_id",
                        onDelete = ForeignKey.CASCADE,
                        deferred = true
                )
        }
)
public class PartnerCategory extends BaseEntity implements IHasSequence {

    // Only constructor, used by Room to create each loaded row before it assigns the column
    // fields.
    public PartnerCategory() {
    }

    public static final String TABLE_NAME = "partner_category";

    /**
     * typ kategorie
     */
    @ColumnInfo(name = "partner_category_type")
    private PartnerCategoryType partnerCategoryType;

    /**
     * titulek kategorie partnera
     */
    @ColumnInfo(name = "caption")
    @NonNull
    private String caption;

    /**
     * popis kategorie partnera
     */
    @ColumnInfo(name = "description")
    private String description;

    /**
     * nazev tlacitka pro zobrazeni skupiny partneru
     */
    @ColumnInfo(name = "button")
    private String button;

    /**
     * priznak zda bylo v UI kliknuto na tlacitko menu
     */
    @ColumnInfo(name = "button_clicked")
    private Boolean buttonClicked;

    /**
     * sekvence (poradi) zobrazeni
     */
    @ColumnInfo(name = "sequence")
    @NonNull
    private Integer sequence;

    /**
     * vazba na polozku menu pod kterou bude zobrazit
     */
    @ColumnInfo(name = "menuitem_id", index = true)
    @NonNull
    private Long menuItem;

    /**
     * vazba na konkretni partnery kategorie
     */
    @Ignore
    private List<PartnerItem> partnerItems;

    public PartnerCategoryType getPartnerCategoryType() {
        return partnerCategoryType;
    }

    public void setPartnerCategoryType(PartnerCategoryType partnerCategoryType) {
        this.partnerCategoryType = partnerCategoryType;
    }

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

    // Maps a null flag, from a fresh object or a NULL column, to false; a stored true or false
    // passes through unchanged.
    public Boolean getButtonClicked() {
        return (buttonClicked == null) ? false : buttonClicked;
    }

    public void setButtonClicked(Boolean buttonClicked) {
        this.buttonClicked = buttonClicked;
    }

    // Declared @NonNull, so the column is NOT NULL, yet a new category holds null until
    // setSequence runs; it must be set before insert.
    @Override
    public @NonNull
    Integer getSequence() {
        return sequence;
    }

    @Override
    public void setSequence(@NonNull Integer sequence) {
        this.sequence = sequence;
    }

    public @NonNull
    Long getMenuItem() {
        return menuItem;
    }

    // Must hold the id of an existing menu entry by commit time, since the deferred foreign key is
    // checked then.
    public void setMenuItem(@NonNull Long menuItem) {
        this.menuItem = menuItem;
    }

    // Room does not load this list; it stays null until setPartnerItems is called.
    public List<PartnerItem> getPartnerItems() {
        return partnerItems;
    }

    public void setPartnerItems(List<PartnerItem> partnerItems) {
        this.partnerItems = partnerItems;
    }
}
