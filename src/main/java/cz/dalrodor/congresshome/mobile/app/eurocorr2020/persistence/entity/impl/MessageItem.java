/*
 * Room entity for the message_item table: one message with caption, text, display time and read
 * flag, belonging to a message category through the non-null, indexed message_category_id column.
 * Deleting the category deletes its messages by cascade, and the deferred key lets a category and
 * its messages be inserted in either order within one transaction. Every field declared here is
 * persisted, with no in-memory-only state, and messages are ordered within a category by sequence
 * through IHasSequence.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.support.annotation.NonNull;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.BaseEntity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.IHasSequence;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.enums.NotificationType;

import java.util.Date;

/**
 * entita pro log zprav
 */
@Entity(
        tableName = MessageItem.TABLE_NAME,
        foreignKeys = {
                @ForeignKey(
                        entity = MessageCategory.class,
                        parentColumns = "id",
                        childColumns = "message_category_id",
                        onDelete = ForeignKey.CASCADE,
                        deferred = true
                )
        }
)
public class MessageItem extends BaseEntity implements IHasSequence {

    // Only constructor, used by Room to create each loaded row; read starts false until the stored
    // value is assigned.
    public MessageItem() {
    }

    public static final String TABLE_NAME = "message_item";

    /**
     * typ notifikace
     */
    @ColumnInfo(name = "notification_type")
    private NotificationType notificationType;

    /**
     * titulek zpravy
     */
    @ColumnInfo(name = "caption")
    @NonNull
    private String caption;

    /**
     * obsah zpravy
     */
    @ColumnInfo(name = "message_text")
    private String messageText;

    /**
     * datum a cas zobrazeni
     */
    @ColumnInfo(name = "show_datetime")
    private Date showDateTime;

    /**
     * sekvence (poradi) zobrazeni
     */
    @ColumnInfo(name = "sequence")
    @NonNull
    private Integer sequence;

    /**
     * vazba na kategorii ve ktere bude zprava zobrazena
     */
    @ColumnInfo(name = "message_category_id", index = true)
    @NonNull
    private Long messageCategory;

    /**
     * priznak zda byla zprava prectena
     */
    @ColumnInfo(name = "read")
    private Boolean read = false;

    public NotificationType getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(NotificationType notificationType) {
        this.notificationType = notificationType;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getMessageText() {
        return messageText;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    // Room cannot store java.util.Date directly, so this column depends on a type converter
    // registered with the database.
    public Date getShowDateTime() {
        return showDateTime;
    }

    public void setShowDateTime(Date showDateTime) {
        this.showDateTime = showDateTime;
    }

    // The column is NOT NULL because of @NonNull, so setSequence must run on a new message before
    // insert.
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
    Long getMessageCategory() {
        return messageCategory;
    }

    // Takes only the category's id; the MessageCategory object itself is never held here.
    public void setMessageCategory(@NonNull Long messageCategory) {
        this.messageCategory = messageCategory;
    }

    // Returns the stored Boolean as is: new objects start at false, but a NULL column or
    // setRead(null) yields null, so callers that unbox must check for it first.
    public Boolean getRead() {
        return read;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }
}
