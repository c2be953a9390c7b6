/*
 * Maps one row of the exhibitor_item table: an exhibitor entry that belongs to one exhibitor
 * category. Each entry has a caption, a link, a place, short and long descriptions, a thumbnail
 * and a full image. Room reads and writes the private fields through the getters and setters. The
 * sequence value, exposed through IHasSequence, gives the entry's position among the other items
 * of its category.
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
 * Deleting an ExhibitorCategory row also deletes its exhibitor items. The key is deferred, so the
 * parent id is checked only when the transaction commits; items and their category can therefore
 * be inserted in either order inside one transaction.
 */
@Entity(
        tableName = ExhibitorItem.TABLE_NAME,
        foreignKeys = @ForeignKey(entity = ExhibitorCategory.class,parentColumns = "id",childColumns = "exhibitor_category_id",onDelete = ForeignKey.CASCADE,deferred = true)
)
public class ExhibitorItem extends BaseEntity implements IHasSequence
{
    public static final String TABLE_NAME = "exhibitor_item";


    @ColumnInfo(name="caption")
    @NonNull
    private String caption;

    @ColumnInfo(name="link")
    private String link;

    @ColumnInfo(name="place")
    private String place;




    @ColumnInfo(name="description_short")
    private String descriptionShort;

    @ColumnInfo(name="description_long")
    private String descriptionLong;




    /**
     * Both embedded fields are ResourceFile, so without prefixes their column names would clash.
     * Each ResourceFile column is stored twice, once under img_thumb_ and once under img_file_.
     */
    @Embedded(prefix = "img_thumb_")
    ResourceFile imageThumb;

    @Embedded(prefix = "img_file_")
    ResourceFile imageFile;






    /**
     * pořadové číslo v nabídce.
     */
    @ColumnInfo(name="sequence")
    @NonNull
    private Integer sequence;






    @ColumnInfo(name="exhibitor_category_id",index = true)
    @NonNull
    private Long exhibitorCategory; /* fk == cardinalita M:1 vazba na `exhibitor_category.id` - FK (`exhibitor_category_id`) */



    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getDescriptionShort() {
        return descriptionShort;
    }

    public void setDescriptionShort(String descriptionShort) {
        this.descriptionShort = descriptionShort;
    }

    public String getDescriptionLong() {
        return descriptionLong;
    }

    public void setDescriptionLong(String descriptionLong) {
        this.descriptionLong = descriptionLong;
    }

    public ResourceFile getImageThumb() {
        return imageThumb;
    }

    public void setImageThumb(ResourceFile imageThumb) {
        this.imageThumb = imageThumb;
    }

    public ResourceFile getImageFile() {
        return imageFile;
    }

    public void setImageFile(ResourceFile imageFile) {
        this.imageFile = imageFile;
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
    public Long getExhibitorCategory() {
        return exhibitorCategory;
    }

    public void setExhibitorCategory(@NonNull Long exhibitorCategory) {
        this.exhibitorCategory = exhibitorCategory;
    }
}
