/*
 * Maps one row of the institute table: a titled record tied to one event through event_id.
 * Deleting the event row deletes its institutes.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.support.annotation.NonNull;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.BaseEntity;

@Entity(
        tableName = Institute.TABLE_NAME,
        foreignKeys = @ForeignKey(entity = Event.class,parentColumns = "id",childColumns = "event_id", onDelete = ForeignKey.CASCADE,deferred = true)
)
public class Institute extends BaseEntity
{
    public static final String TABLE_NAME = "institute";

    @ColumnInfo(name="title")
    private String title;


    @ColumnInfo(name="event_id",index = true)
    @NonNull
    private Long event;

    public Institute() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @NonNull
    public Long getEvent() {
        return event;
    }

    public void setEvent(@NonNull Long event) {
        this.event = event;
    }


}
