/*
 * Maps one row of info_item, an entry inside an InfoCategory. It holds a caption, an optional link
 * and view link, an icon, an attached document, a view type and a read flag. Its position among
 * the category's entries comes from sequence through IHasSequence. The info_category_id column
 * ties it to its parent.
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
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.ResourceFile;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.enums.InfoViewType;

/**
 * Removing an InfoCategory removes its items. The deferred check runs at commit, so parent and
 * child may be written in any order inside one transaction.
 */
@Entity(
        tableName = InfoItem.TABLE_NAME,
        foreignKeys = @ForeignKey(entity = InfoCategory.class,parentColumns = "id",childColumns = "info_category_id",onDelete = ForeignKey.CASCADE,deferred = true)
)
public class InfoItem extends BaseEntity implements IHasSequence
{
    public static final String TABLE_NAME = "info_item";


    @ColumnInfo(name="caption")
    @NonNull
    private String caption;

    @ColumnInfo(name="link")
    private String link;

    /**
     * With no prefix, the Icon fields become columns under their own names in info_item, so they
     * must not share a name with this entity's columns.
     */
    @Embedded
    private Icon icon;

    @ColumnInfo(name="view_link")
    private String viewLink;



    /**
     * The document_ prefix is put before each ResourceFile column name.
     */
    @Embedded(prefix = "document_")
    ResourceFile document;




    /**
     * pořadové číslo v nabídce.
     */
    @ColumnInfo(name="sequence")
    @NonNull
    private Integer sequence;


    @ColumnInfo(name="info_category_id",index = true)
    @NonNull
    private Long infoCategory; /* fk == cardinalita M:1 vazba na `info_category.id` - FK (`info_category_id`) */


    @ColumnInfo(name="info_view_type")
    private InfoViewType infoViewType;


    /**
     * New objects start as unread. The getter returns the field as it is, so unlike
     * InfoCategory.getButtonClicked it returns null if null was set.
     */
    @ColumnInfo(name="read")
    private Boolean read = false;


    public InfoViewType getInfoViewType() {
        return infoViewType;
    }

    public void setInfoViewType(InfoViewType infoViewType) {
        this.infoViewType = infoViewType;
    }

    public Icon getIcon() {
        return icon;
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
    }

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

    public String getViewLink() {
        return viewLink;
    }

    public void setViewLink(String viewLink) {
        this.viewLink = viewLink;
    }

    public ResourceFile getDocument() {
        return document;
    }

    public void setDocument(ResourceFile document) {
        this.document = document;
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
    public Long getInfoCategory() {
        return infoCategory;
    }

    public void setInfoCategory(@NonNull Long infoCategory) {
        this.infoCategory = infoCategory;
    }

    public Boolean getRead() {
        return read;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }
}
