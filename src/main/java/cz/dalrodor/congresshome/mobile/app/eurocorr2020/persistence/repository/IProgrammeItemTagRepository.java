/*
 * Declares how programme item tags are written against their owners, on top of the shared
 * IAbstractRepository<ProgrammeItemTag> operations. The three synchronize variants differ only in
 * the owner they take: one ProgrammeItem, a list of items, or a list of Programme rows. Each
 * variant also takes the tag list and a drop flag, and each returns an Observable of tag lists.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Programme;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItemTag;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ancestor.IAbstractRepository;

import io.reactivex.Observable;

import java.util.List;

public interface IProgrammeItemTagRepository extends IAbstractRepository<ProgrammeItemTag> {
    Observable<List<ProgrammeItemTag>> synchronize(ProgrammeItem item, List<ProgrammeItemTag> tags, boolean drop);

    Observable<List<ProgrammeItemTag>> synchronizeNew(List<ProgrammeItem> items, List<ProgrammeItemTag> tags, boolean drop);

    Observable<List<ProgrammeItemTag>> synchronizeForProgrammes(List<Programme> programmes, List<ProgrammeItemTag> tags, boolean drop);
}
