/*
 * Maps one row of the intro table: an introductory entry of an event with a caption, an optional
 * description, a colour string and an image. Entries are ordered by sequence through IHasSequence.
 * toString joins the caption and the sequence.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.support.annotation.NonNull;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.BaseEntity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.IHasSequence;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.ResourceFile;

/**
 * Both delete and update cascade. Deleting an Event removes its intro rows, and changing an
 * event's id rewrites event_id here. The empty indices list adds no table-level index; event_id is
 * still indexed through its ColumnInfo.
 */
@Entity(
        tableName = Intro.TABLE_NAME,
        foreignKeys = @ForeignKey(entity = Event.class,parentColumns = "id",childColumns = "event_id", onUpdate = ForeignKey.CASCADE, onDelete = ForeignKey.CASCADE,deferred = true),
        indices = {}
)
public class Intro extends BaseEntity implements IHasSequence
{
    public static final String TABLE_NAME = "intro";


    @ColumnInfo(name="caption")
    @NonNull
    private String caption;


    @ColumnInfo(name="description")
    private String description;


    @ColumnInfo(name="color")
    private String color;

    // Each column of the embedded ResourceFile is stored with the image_file_ prefix.
    @Embedded(prefix = "image_file_")
    ResourceFile imageFile;






    /**
     * pořadové číslo ve výpisu.
     */
    @ColumnInfo(name="sequence")
    @NonNull
    private Integer sequence;



    @ColumnInfo(name="event_id", index = true)
    @NonNull
    private Long event; /* fk == cardinalita M:1 vazba na `event.id` - FK (`event_id`) */


    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public ResourceFile getImageFile() {
        return imageFile;
    }

    public void setImageFile(ResourceFile imageFile) {
        this.imageFile = imageFile;
    }

    @NonNull
    public String getCaption() {
        return caption;
    }

    public void setCaption(@NonNull String caption) {
        this.caption = caption;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    @NonNull
    public Long getEvent() {
        return event;
    }

    public void setEvent(@NonNull Long event) {
        this.event = event;
    }

    @Override
    public String toString() {

        // Builds the caption followed by the sequence in brackets, so caption "Welcome" with
        // sequence 3 gives "Welcome[3]". A null field prints as "null".
        return getCaption() + "[" + getSequence() + "]";
    }
}
