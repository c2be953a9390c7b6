/*
 * Room result type joining one ProgrammeItemPerson row, mapped flat into item, to every Person
 * whose id matches the row's person_id. Room loads the persons list in a second query after
 * reading the item.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins;

import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Relation;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItemPerson;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Person;

import java.util.List;

public class ProgrammeItemPersonWrapper {

    @Embedded
    public ProgrammeItemPerson item;

    @Relation(parentColumn = "person_id", entityColumn = "id")
    public List<Person> persons;

    /**
     * Room needs this empty public constructor to create the object before it fills item and
     * persons.
     */
    public ProgrammeItemPersonWrapper() {
    }

    public ProgrammeItemPerson getItem() {
        return item;
    }

    public void setItem(ProgrammeItemPerson item) {
        this.item = item;
    }

    public List<Person> getPersons() {
        return persons;
    }

    public void setPersons(List<Person> persons) {
        this.persons = persons;
    }
}
