/*
 * Room entity for the menu_item table: each row is a menu entry owned by an Event row through
 * event_id and optionally nested under another entry through parent_id, so the whole menu tree
 * lives in one table. Both foreign keys cascade: changing an event's or parent's id rewrites the
 * referring column, and deleting either deletes the referring entries, repeating down the tree.
 * Both keys are deferred, so SQLite checks them only at commit and rows may be inserted in any
 * order within one transaction. The @Ignore fields (children, active, launchAlways, badge counts)
 * live only in memory and Room never reads or writes them.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Ignore;
import android.support.annotation.NonNull;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.BaseEntity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.IHasSequence;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.Icon;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.ResourceFile;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.enums.MenuType;

import java.util.List;
import java.util.Objects;

/**
 * entita v databazi pro menu aplikace
 */
@Entity(
        tableName = MenuItem.TABLE_NAME,
        foreignKeys = {
                @ForeignKey(
                        entity = Event.class,
                        parentColumns = "id",
                        childColumns = "event_id",
                        onUpdate = ForeignKey.CASCADE,
                        onDelete = ForeignKey.CASCADE,
                        deferred = true
                ),
                @ForeignKey(
                        entity = MenuItem.class,
                        parentColumns = "id",
                        childColumns = "parent_id",
                        onUpdate = ForeignKey.CASCADE,
                        onDelete = ForeignKey.CASCADE,
                        deferred = true
                )
        }
)
public class MenuItem extends BaseEntity implements IHasSequence {

    // As the only constructor, Room uses it to create each loaded row before assigning the column
    // fields; the @Ignore fields keep their initial values, so active and launchAlways start
    // false.
    public MenuItem(){

    }

    // Compile-time constant, so it can be used inside the @Entity annotation above as the table
    // name.
    public static final String TABLE_NAME = "menu_item";

    /**
     * titulek
     */
    @ColumnInfo(name = "caption")
    @NonNull
    private String caption;

    /**
     * definice typu podadresare menu
     */
    @ColumnInfo(name = "menu_type")
    private MenuType menuType;

    /**
     * popisek
     */
    @ColumnInfo(name = "description")
    private String description;

    /**
     * ikona
     */
    @Embedded
    private Icon icon;

    /**
     * barva pozadi polozky v menu
     */
    @ColumnInfo(name = "bg_color")
    private String bgColor;

    /**
     * udava, zda ma byt polozka menu zobrazena na homepage (v panelu)
     */
    @ColumnInfo(name = "as_homepage_panel")
    private Boolean asHomepagePanel = false;

    /**
     * obrazek pro polozku menu na homepage (v panelu)
     */
    @Embedded(prefix = "homepage_panel_img_file_")
    ResourceFile homepagePanelImage;

    /**
     * udava poradi vystupu na homepage (v panelu)
     */
    @ColumnInfo(name = "homepage_panel_sequence")
    private Integer homepagePanelSequence;

    // Id of the owning Event; the index lets the cascading key find an event's entries without a
    // full scan, and @NonNull makes the column NOT NULL, so setEvent must run before insert.
    @ColumnInfo(name = "event_id", index = true)
    @NonNull
    private Long event;

    /**
     * udava poradi vystupu v aplikaci
     */
    @NonNull
    @ColumnInfo(name = "sequence")
    private Integer sequence;

    /**
     * relacni vazba pro vypsani celeho menu v menu (polozky mohou byt zanorovany)
     */
    @ColumnInfo(name = "parent_id", index = true)
    private Long parent;

    // pro pouziti v UI v programu

    /**
     * reference z rodice na potomky je pouzita jen v programu
     */
    @Ignore
    private List<MenuItem> children;

    /**
     * udava, zda je polozka aktivni
     */
    @Ignore
    private boolean active;

    /**
     * udava, zda je nutno vzdy pustit polozku z menu jako pri prvnim spusteni
     */
    @Ignore
    private boolean launchAlways = false;

    /**
     * udava celkovy pocet zprav pro aktualni polozku v menu
     */
    @Ignore
    private Long badgeTotal;

    /**
     * udava pocet neprectenych zprav pro aktualni polozku v menu
     */
    @Ignore
    private Long badgeUnread;

    public MenuType getMenuType() {
        return menuType;
    }

    public void setMenuType(MenuType menuType) {
        this.menuType = menuType;
    }

    public Icon getIcon() {
        return icon;
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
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

    @Override
    public @NonNull
    Integer getSequence() {
        return sequence;
    }

    @Override
    public void setSequence(@NonNull Integer sequence) {
        this.sequence = sequence;
    }

    // The field starts false, but null can still arrive from a NULL column or from
    // setAsHomepagePanel(null); mapping it to false lets callers unbox the result without a
    // NullPointerException.
    public Boolean getAsHomepagePanel() {
        return (asHomepagePanel == null) ? false : asHomepagePanel;
    }

    public void setAsHomepagePanel(Boolean asHomepagePanel) {
        this.asHomepagePanel = asHomepagePanel;
    }

    public ResourceFile getHomepagePanelImage() {
        return homepagePanelImage;
    }

    public void setHomepagePanelImage(ResourceFile homepagePanelImage) {
        this.homepagePanelImage = homepagePanelImage;
    }

    public Integer getHomepagePanelSequence() {
        return homepagePanelSequence;
    }

    public void setHomepagePanelSequence(Integer homepagePanelSequence) {
        this.homepagePanelSequence = homepagePanelSequence;
    }

    public @NonNull
    Long getEvent() {
        return event;
    }

    public void setEvent(@NonNull Long event) {
        this.event = event;
    }

    public Long getParent() {
        return parent;
    }

    public void setParent(Long parent) {
        this.parent = parent;
    }

    // Room never fills this list, so it is null on every queried item until setChildren is called;
    // nothing in this class ties it to the parent column.
    public List<MenuItem> getChildren() {
        return children;
    }

    public void setChildren(List<MenuItem> children) {
        this.children = children;
    }

    // Replaces a null count with 0L and stores it, so a fresh item or one after
    // setBadgeTotal(null) reads 0; after setBadgeTotal(5L) it reads 5.
    public Long getBadgeTotal() {
        if (badgeTotal == null) badgeTotal = 0L;
        return badgeTotal;
    }

    public void setBadgeTotal(Long badgeTotal) {
        this.badgeTotal = badgeTotal;
    }

    // Same lazy default as getBadgeTotal: a null unread count is stored back as 0L before
    // returning.
    public Long getBadgeUnread() {
        if (badgeUnread == null) badgeUnread = 0L;
        return badgeUnread;
    }

    public void setBadgeUnread(Long badgeUnread) {
        this.badgeUnread = badgeUnread;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isLaunchAlways() {
        return launchAlways;
    }

    public void setLaunchAlways(boolean launchAlways) {
        this.launchAlways = launchAlways;
    }

    // Equality rests only on the id from BaseEntity: two items with the same id are equal even if
    // caption, children or badges differ, and two items with null ids are equal through
    // Objects.equals. A subclass instance never equals a MenuItem because the classes must match
    // exactly.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MenuItem menuItem = (MenuItem) o;
        return Objects.equals(getId(), menuItem.getId());
    }

    // Caption followed by the sequence in brackets, e.g. caption "Program" with sequence 3 gives
    // "Program[3]"; a null caption prints as "null".
    @Override
    public String toString() {
        return getCaption() + "[" + getSequence() + "]";
    }
}
