/*
 * Maps one row of list_item, an entry of a ListCategory. It holds a caption, a link, short and
 * long descriptions, an icon and map coordinates. It also holds an image and a video, each as a
 * thumbnail and a file, plus a document, a read flag and a position. The embedded objects spread
 * their fields over extra columns of the same row, so one row holds all the media references.
 * Order among the category's items comes from sequence through IHasSequence, and list_category_id
 * links the item to its category.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.support.annotation.NonNull;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.BaseEntity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.IHasSequence;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.Icon;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.MapCoordinates;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.ResourceFile;

/**
 * Deleting a ListCategory deletes its items. The check is deferred to commit, so items can be
 * inserted before their category within one transaction.
 */
@Entity(
        tableName = ListItem.TABLE_NAME,
        foreignKeys = @ForeignKey(entity = ListCategory.class,parentColumns = "id",childColumns = "list_category_id",onDelete = ForeignKey.CASCADE,deferred = true)
)
public class ListItem extends BaseEntity implements IHasSequence
{
    public static final String TABLE_NAME = "list_item";


    @ColumnInfo(name="caption")
    @NonNull
    private String caption;

    @ColumnInfo(name="link")
    private String link;

    @ColumnInfo(name="description_short")
    private String descriptionShort;

    @ColumnInfo(name="description_long")
    private String descriptionLong;

    /**
     * Icon and MapCoordinates are embedded without prefixes, so their column names go into
     * list_item unchanged. They must differ from each other and from this entity's own columns.
     */
    @Embedded
    private Icon icon;

    @Embedded
    private MapCoordinates mapCoordinates;


    /**
     * Five fields share the ResourceFile type, so each needs its own prefix to get distinct column
     * names: img_thumb_, img_file_, video_thumb_, video_file_ and document_.
     */
    @Embedded(prefix = "img_thumb_")
    ResourceFile imageThumb;

    @Embedded(prefix = "img_file_")
    ResourceFile imageFile;

    @Embedded(prefix = "video_thumb_")
    ResourceFile videoThumb;

    @Embedded(prefix = "video_file_")
    ResourceFile videoFile;

    @Embedded(prefix = "document_")
    ResourceFile document;




    /**
     * pořadové číslo v nabídce.
     */
    @ColumnInfo(name="sequence")
    @NonNull
    private Integer sequence;



    @ColumnInfo(name="list_category_id",index = true)
    @NonNull
    private Long listCategory; /* fk == cardinalita M:1 vazba na `list_category.id` - FK (`list_category_id`) */


    /**
     * New objects start as false, marking the item unread. getRead returns the field without a
     * null check.
     */
    @ColumnInfo(name="read")
    private Boolean read = false;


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

    public MapCoordinates getMapCoordinates() {
        return mapCoordinates;
    }

    public void setMapCoordinates(MapCoordinates mapCoordinates) {
        this.mapCoordinates = mapCoordinates;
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

    public ResourceFile getDocument() {
        return document;
    }

    public void setDocument(ResourceFile document) {
        this.document = document;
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

    public ResourceFile getVideoThumb() {
        return videoThumb;
    }

    public void setVideoThumb(ResourceFile videoThumb) {
        this.videoThumb = videoThumb;
    }

    public ResourceFile getVideoFile() {
        return videoFile;
    }

    public void setVideoFile(ResourceFile videoFile) {
        this.videoFile = videoFile;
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
    public Long getListCategory() {
        return listCategory;
    }

    public void setListCategory(@NonNull Long listCategory) {
        this.listCategory = listCategory;
    }

    public Boolean getRead() {
        return read;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }
}
