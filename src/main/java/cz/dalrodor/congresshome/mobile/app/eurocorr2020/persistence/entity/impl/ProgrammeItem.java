/*
 * Maps one scheduled entry of a hall to the programme_item table, and the entries form a tree.
 * Each item belongs to a hall through programme_hall_id and may hang under another item through
 * parent_id. Both foreign keys are deferred and cascading, so deleting a hall or a parent item
 * deletes the whole subtree below it. Besides schedule data, the item stores per-user flags whose
 * getters turn a missing value into false, plus an openedBlock state derived from the block type.
 * Children, persons and tags are ignored by Room and must be attached after loading.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.Index;
import android.support.annotation.NonNull;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.BaseEntity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.IHasSequence;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.ProgrammeItemOptions;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.ResourceFile;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.enums.BlockType;

import java.util.Date;
import java.util.List;

import static android.arch.persistence.room.ForeignKey.CASCADE;

@Entity(
        tableName = ProgrammeItem.TABLE_NAME,
        indices = {
                @Index(name = "index_parent", value = "parent_id"),
                @Index(name = "index_hall", value = "programme_hall_id")
        },
        foreignKeys = {
                @ForeignKey(entity = ProgrammeHall.class, parentColumns = "id", childColumns = "programme_hall_id", deferred = true, onDelete = CASCADE),
                @ForeignKey(entity = ProgrammeItem.class, parentColumns = "id", childColumns = "parent_id", deferred = true, onDelete = CASCADE)
        }
)
public class ProgrammeItem extends BaseEntity implements IHasSequence {

    public static final String TABLE_NAME = "programme_item";

    // The flags below are nullable Boolean columns; null means not set, and the getters turn it
    // into a default instead of returning null.
    @ColumnInfo(name = "note")
    private String note;
    @ColumnInfo(name = "notified")
    private Boolean notified;
    @ColumnInfo(name = "openedBlock")
    private Boolean openedBlock;
    @ColumnInfo(name = "favorite")
    private Boolean favorite;
    @ColumnInfo(name = "rated")
    private Boolean rated;
    @ColumnInfo(name = "asked")
    private Boolean asked;

    @NonNull
    @ColumnInfo(name = "sequence")
    private Integer sequence;
    // Also drives the default of getOpenedBlock when no explicit openedBlock value is stored.
    @ColumnInfo(name = "block_type")
    private BlockType blockType;
    @ColumnInfo(name = "caption")
    @NonNull
    private String caption;
    @ColumnInfo(name = "day_time_from")
    private Date dayTimeFrom;
    @ColumnInfo(name = "day_time_till")
    private Date dayTimeTill;
    @ColumnInfo(name = "code")
    private String code;
    @ColumnInfo(name = "abstractText")
    private String abstractText;
    @ColumnInfo(name = "description")
    private String description;

    // Package-private and embedded with the prefix doc_, so each ResourceFile field becomes a
    // column named doc_ plus that field's column name. The prefix keeps these columns apart from
    // the other columns of this table.
    @Embedded(prefix = "doc_")
    ResourceFile document;

    // Embedded without a prefix, so the column names of ProgrammeItemOptions must not clash with
    // any column of this table.
    @Embedded
    private ProgrammeItemOptions options;

    @ColumnInfo(index = true, name = "programme_hall_id")
    @NonNull
    private Long programmeHall;

    // Nullable: a null parent marks a top-level item of the hall. A set value must be another
    // item's id, and deleting that item cascades to this one.
    @ColumnInfo(index = true, name = "parent_id")
    private Long parent;

    @Ignore
    private List<ProgrammeItem> children;

    @Ignore
    private List<ProgrammeItemPerson> persons;

    @Ignore
    private List<ProgrammeItemTag> tags;

    // An explicitly stored value wins; when none is stored, the item counts as opened exactly when
    // its block type is BlockType.opened. Example: openedBlock null and blockType opened gives
    // true; blockType null gives false, since equals with null is false; a stored false gives
    // false whatever the type.
    public Boolean getOpenedBlock() {
        return openedBlock == null
                ? BlockType.opened.equals(getBlockType())
                : openedBlock;
    }

    public void setOpenedBlock(Boolean openedBlock) {
        this.openedBlock = openedBlock;
    }

    // Returns false instead of null when no value is stored, so callers can unbox the result
    // without a null check; getRated, getAsked and getNotified follow the same rule.
    public Boolean getFavorite() {
        return favorite == null ? false : favorite;
    }

    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
    }

    public Boolean getRated() {
        return rated == null ? false : rated;
    }

    public void setRated(Boolean rated) {
        this.rated = rated;
    }

    public Boolean getAsked() {
        return asked == null ? false : asked;
    }

    public void setAsked(Boolean asked) {
        this.asked = asked;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Boolean getNotified() {
        return notified == null ? false : notified;
    }

    public void setNotified(Boolean notified) {
        this.notified = notified;
    }

    public BlockType getBlockType() {
        return blockType;
    }

    public void setBlockType(BlockType blockType) {
        this.blockType = blockType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public String getAbstractText() {
        return abstractText;
    }

    public void setAbstractText(String abstractText) {
        this.abstractText = abstractText;
    }

    public Date getDayTimeFrom() {
        return dayTimeFrom;
    }

    public void setDayTimeFrom(Date dayTimeFrom) {
        this.dayTimeFrom = dayTimeFrom;
    }

    public Date getDayTimeTill() {
        return dayTimeTill;
    }

    public void setDayTimeTill(Date dayTimeTill) {
        this.dayTimeTill = dayTimeTill;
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

    public ProgrammeItemOptions getOptions() {
        return options;
    }

    public void setOptions(ProgrammeItemOptions options) {
        this.options = options;
    }

    @NonNull
    public Long getProgrammeHall() {
        return programmeHall;
    }

    public void setProgrammeHall(@NonNull Long programmeHall) {
        this.programmeHall = programmeHall;
    }

    public Long getParent() {
        return parent;
    }

    public void setParent(Long parent) {
        this.parent = parent;
    }

    // Filled only by loading code; Room leaves it null on a fresh read, as it does persons and
    // tags.
    public List<ProgrammeItem> getChildren() {
        return children;
    }

    public void setChildren(List<ProgrammeItem> children) {
        this.children = children;
    }

    public List<ProgrammeItemPerson> getPersons() {
        return persons;
    }

    public void setPersons(List<ProgrammeItemPerson> persons) {
        this.persons = persons;
    }

    public List<ProgrammeItemTag> getTags() {
        return tags;
    }

    public void setTags(List<ProgrammeItemTag> tags) {
        this.tags = tags;
    }
}
