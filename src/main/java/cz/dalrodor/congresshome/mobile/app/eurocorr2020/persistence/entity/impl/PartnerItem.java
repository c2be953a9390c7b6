/*
 * Room entity for the partner_item table: one partner with caption, short and long descriptions, a
 * link and two embedded image files, belonging to a partner category through the non-null, indexed
 * partner_category_id column. Deleting the category deletes its partners by cascade, checked at
 * commit because the key is deferred. Every field declared here is persisted, and partners are
 * ordered within their category by sequence through IHasSequence.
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
 * entita partner - tato slouzi pro ulozeni konkretniho partnera v masce Partneri (pod polozkou menu partners)
 */
@Entity(
        tableName = PartnerItem.TABLE_NAME,
        foreignKeys = {
                @ForeignKey(
                        entity = PartnerCategory.class,
                        parentColumns = "id",
                        childColumns = "partner_category_id",
                        onDelete = ForeignKey.CASCADE,
                        deferred = true
                )
        }
)
public class PartnerItem extends BaseEntity implements IHasSequence {

    // Only constructor, used by Room to create each loaded row before it assigns the column
    // fields.
    public PartnerItem() {
    }

    public static final String TABLE_NAME = "partner_item";

    /**
     * popis partnera
     */
    @ColumnInfo(name = "caption")
    @NonNull
    private String caption;

    @ColumnInfo(name = "description_short")
    private String descriptionShort;

    @ColumnInfo(name = "description_long")
    private String descriptionLong;

    @ColumnInfo(name = "link")
    private String link;

    // Both images share the ResourceFile type, so each embedding takes its own prefix (img_thumb_,
    // img_file_) to map to a separate set of columns; with the same prefix their column names
    // would collide.
    @Embedded(prefix = "img_thumb_")
    ResourceFile imageThumb;

    @Embedded(prefix = "img_file_")
    ResourceFile imageFile;

    /**
     * sekvence pro sestaveni seznamu partneru
     */
    @ColumnInfo(name = "sequence")
    @NonNull
    private Integer sequence;

    /**
     * vazba na kategorii pro partnera
     * */
    @ColumnInfo(name = "partner_category_id", index = true)
    @NonNull
    private Long partnerCategory;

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

    // The column is NOT NULL because of @NonNull, so a new partner needs setSequence before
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

    // Returns only the category id; no PartnerCategory object is held here.
    public @NonNull
    Long getPartnerCategory() {
        return partnerCategory;
    }

    public void setPartnerCategory(@NonNull Long partnerCategory) {
        this.partnerCategory = partnerCategory;
    }
}
