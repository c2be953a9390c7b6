/*
 * Room result type that pairs one ProgrammeItemInstitute row, whose columns are mapped flat into
 * item, with the Institute rows whose id equals that row's institute_id. Room fills the institutes
 * list through an extra query after the main one.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins;

import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Relation;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItemInstitute;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Institute;

import java.util.List;

public class ProgrammeItemInstituteWrapper {

    @Embedded
    public ProgrammeItemInstitute item;

    @Relation(parentColumn = "institute_id", entityColumn = "id")
    public List<Institute> institutes;

    /**
     * Room instantiates the wrapper through this no-argument constructor and then assigns the
     * public fields.
     */
    public ProgrammeItemInstituteWrapper() {
    }

    public ProgrammeItemInstitute getItem() {
        return item;
    }

    public void setItem(ProgrammeItemInstitute item) {
        this.item = item;
    }

    public List<Institute> getInstitutes() {
        return institutes;
    }

    public void setInstitutes(List<Institute> institutes) {
        this.institutes = institutes;
    }
}
