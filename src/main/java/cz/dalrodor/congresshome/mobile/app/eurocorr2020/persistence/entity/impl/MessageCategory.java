/*
 * Room entity for the message_category table: a group of messages shown under one menu entry,
 * linked through the non-null, indexed menuitem_id column. Deleting that menu entry deletes its
 * categories through the cascading key, and the constraint is deferred, so it is checked only at
 * commit. MessageItem rows point back here through message_category_id, but the messageItems list
 * is @Ignore, so Room leaves it null and calling code must attach items. Display order comes from
 * the sequence column exposed through IHasSequence.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Ignore;
import android.support.annotation.NonNull;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.BaseEntity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.IHasSequence;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.enums.MessageCategoryType;

import java.util.List;

/**
 * This key declares no onUpdate action, so only deletion of the menu entry cascades; a change of
 * its id falls under Room's default action.
 */
@Entity(
        tableName = MessageCategory.TABLE_NAME,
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
public class MessageCategory extends BaseEntity implements IHasSequence {

    // Only constructor, used by Room to create each loaded row before it assigns the column
    // fields.
    public MessageCategory() {
    }

    public static final String TABLE_NAME = "message_category";

    /**
     * konkretni kategorie zprav ktera bude pouzita
     */
    @ColumnInfo(name = "message_category_type")
    private MessageCategoryType messageCategoryType;

    /**
     * titulek kategorie zprav
     */
    @ColumnInfo(name = "caption")
    @NonNull
    private String caption;

    /**
     * popis kategorie zprav
     */
    @ColumnInfo(name = "description")
    private String description;

    /**
     * nazev tlacitka pro zobrazeni skupiny zprav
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
     * vazba na konkretni zpravy kategorie
     */
    @Ignore
    private List<MessageItem> messageItems;

    public MessageCategoryType getMessageCategoryType() {
        return messageCategoryType;
    }

    public void setMessageCategoryType(MessageCategoryType messageCategoryType) {
        this.messageCategoryType = messageCategoryType;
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

    // The button_clicked field has no initial value and the column may hold NULL, so a category
    // never marked as clicked reads as false here rather than null.
    public Boolean getButtonClicked() {
        return (buttonClicked == null) ? false : buttonClicked;
    }

    public void setButtonClicked(Boolean buttonClicked) {
        this.buttonClicked = buttonClicked;
    }

    // Declared @NonNull, which makes the column NOT NULL, yet a newly constructed category holds
    // null until setSequence runs, so it must be set before insert.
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

    public void setMenuItem(@NonNull Long menuItem) {
        this.menuItem = menuItem;
    }

    // Room does not load this list; it stays null until setMessageItems is called.
    public List<MessageItem> getMessageItems() {
        return messageItems;
    }

    public void setMessageItems(List<MessageItem> messageItems) {
        this.messageItems = messageItems;
    }

}
