/*
 * Maps a link row between a programme item and a person in programme_item_person, ordered by
 * sequence and carrying per-link options. Deleting either side removes the link through its
 * cascading foreign key, which is checked at commit because it is deferred. Only the person's id
 * is persisted; the Person object is an ignored field that loaders set. The options getter never
 * returns null.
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
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.ProgrammeItemPersonOptions;

import static android.arch.persistence.room.ForeignKey.CASCADE;

@Entity(
        tableName = ProgrammeItemPerson.TABLE_NAME,
        foreignKeys = {
                @ForeignKey(entity = ProgrammeItem.class, parentColumns = "id", childColumns = "programme_item_id", deferred = true, onDelete = CASCADE),
                @ForeignKey(entity = Person.class, parentColumns = "id", childColumns = "person_id", deferred = true, onDelete = CASCADE)
        }
)
public class ProgrammeItemPerson extends BaseEntity implements IHasSequence {

    public static final String TABLE_NAME = "programme_item_person";

    @NonNull
    @ColumnInfo(name = "sequence")
    private Integer sequence;

    // The options' fields become columns prefixed with option_; when all of those columns are
    // null, Room leaves this field null on read.
    @Embedded(prefix = "option_")
    private ProgrammeItemPersonOptions options;

    @ColumnInfo(index = true, name = "programme_item_id")
    @NonNull
    private Long programmeItem;

    @ColumnInfo(index = true, name = "person_id")
    @NonNull
    private Long personId;

    @Ignore
    private Person person;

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
    public Long getProgrammeItem() {
        return programmeItem;
    }

    public void setProgrammeItem(@NonNull Long programmeItem) {
        this.programmeItem = programmeItem;
    }

    public Person getPerson() {
        return person;
    }

    public void setPerson(Person person) {
        this.person = person;
    }

    @NonNull
    public Long getPersonId() {
        return personId;
    }

    public void setPersonId(@NonNull Long personId) {
        this.personId = personId;
    }

    // A missing options object yields a fresh default instance that is not stored in the field, so
    // changes made to it are lost unless passed back through setOptions.
    public ProgrammeItemPersonOptions getOptions() {
        return options == null
                ? new ProgrammeItemPersonOptions()
                : options;
    }

    public void setOptions(ProgrammeItemPersonOptions options) {
        this.options = options;
    }
}
