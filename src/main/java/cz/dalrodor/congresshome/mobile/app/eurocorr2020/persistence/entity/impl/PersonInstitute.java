/*
 * Room entity for the person_institute table: a join row linking one person to one institute, with
 * a sequence giving that institute's position for the person. Both ids are non-null, indexed
 * foreign keys with cascading delete, so deleting either the person or the institute removes the
 * link, and both checks are deferred to commit. The person and institute object fields are
 * @Ignore: Room stores only the ids, and the objects stay null until calling code attaches them.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Ignore;
import android.support.annotation.NonNull;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.BaseEntity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.IHasSequence;

/**
 * Each key column has its own index, so cascading deletes from either the person or the institute
 * side find link rows without scanning the table.
 */
@Entity(
        tableName = PersonInstitute.TABLE_NAME,
        foreignKeys = {
                @ForeignKey(
                        entity = Person.class,
                        parentColumns = "id",
                        childColumns = "person_id",
                        onDelete = ForeignKey.CASCADE,
                        deferred = true
                ),
                @ForeignKey(
                        entity = Institute.class,
                        parentColumns = "id",
                        childColumns = "institute_id",
                        onDelete = ForeignKey.CASCADE,
                        deferred = true
                ),
        }
)
public class PersonInstitute extends BaseEntity implements IHasSequence {

    public PersonInstitute() {
    }

    public static final String TABLE_NAME = "person_institute";

    /**
     * vazba na osobu - slouzi pro nacteni jednotlivych instituci v osobe
     * */
    @ColumnInfo(name = "person_id", index = true)
    @NonNull
    private Long personId;

    /**
     * vazba na instituci - slouzi pro doplnit o detail instituce
     * */
    @ColumnInfo(name = "institute_id", index = true)
    @NonNull
    private Long instituteId;

    /**
     * udava poradi vystupu instituce v ramci osoby
     * */
    @ColumnInfo(name = "sequence")
    @NonNull
    private Integer sequence;

    /**
     * vazba na osobu
     * */
    @Ignore
    private Person person;

    /**
     * vazba na instituci
     * */
    @Ignore
    private Institute institute;

    // Position of the institute among this person's institutes; the column is NOT NULL, so it must
    // be set before insert.
    @Override
    public @NonNull Integer getSequence() {
        return sequence;
    }

    @Override
    public void setSequence(@NonNull Integer sequence) {
        this.sequence = sequence;
    }

    // Returns only an attached object, never loaded by Room; setPerson does not change personId,
    // so callers must keep the two in step.
    public Person getPerson() {
        return person;
    }

    public void setPerson(Person person) {
        this.person = person;
    }

    public @NonNull
    Long getPersonId() {
        return personId;
    }

    public void setPersonId(@NonNull Long personId) {
        this.personId = personId;
    }

    // Like getPerson, an attached object only; setInstitute leaves instituteId unchanged.
    public Institute getInstitute() {
        return institute;
    }

    public void setInstitute(Institute institute) {
        this.institute = institute;
    }

    public @NonNull
    Long getInstituteId() {
        return instituteId;
    }

    public void setInstituteId(@NonNull Long instituteId) {
        this.instituteId = instituteId;
    }
}
