/*
 * Maps one row of the social_network table through Room: a caption, an optional link, a sequence
 * number, an icon, and the id of the owning MenuItem row. The foreign key ties each row to a
 * MenuItem, so deleting that menu item deletes its social network rows too. Because the check is
 * deferred, a row may be inserted before its menu item within one transaction, as long as the menu
 * item exists at commit.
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

@Entity(
        tableName = SocialNetwork.TABLE_NAME,
        foreignKeys = {
                @ForeignKey(
                        entity = MenuItem.class,
                        parentColumns = {"id"},
                        childColumns = {"menuitem_id"},
                        onDelete = ForeignKey.CASCADE,
                        deferred = true
                )
        }
)
public class SocialNetwork extends BaseEntity implements IHasSequence {
    public static final String TABLE_NAME = "social_network";

    @ColumnInfo(
            name = "caption"
    )
    @NonNull
    private String caption;

    @ColumnInfo(
            name = "link"
    )
    private String link;

    @ColumnInfo(
            name = "sequence"
    )
    @NonNull
    private Integer sequence;

    // Room stores each ResourceFile field in its own column of this table, named with the
    // icon_img_file_ prefix, rather than in a separate table.
    @Embedded(
            prefix = "icon_img_file_"
    )
    ResourceFile icon;

    // Indexed so the foreign-key check and the cascade on deleting a menu item can find child rows
    // without scanning the whole table.
    @ColumnInfo(
            name = "menuitem_id",
            index = true
    )
    @NonNull
    private Long menuItem;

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

    @NonNull
    @Override
    public Integer getSequence() {
        return sequence;
    }

    @Override
    public void setSequence(@NonNull Integer sequence) {
        this.sequence = sequence;
    }

    public ResourceFile getIcon() {
        return icon;
    }

    public void setIcon(ResourceFile icon) {
        this.icon = icon;
    }

    @NonNull
    public Long getMenuItem() {
        return menuItem;
    }

    public void setMenuItem(@NonNull Long menuItem) {
        this.menuItem = menuItem;
    }
}
