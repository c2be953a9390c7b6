/*
 * Stores links between programme items and institutes. Links are synchronized per programme item,
 * and a programme item's links are streamed as ProgrammeItemInstituteWrapper join objects.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItemInstitute;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.ProgrammeItemInstituteWrapper;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ancestor.IAbstractRepository;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

public interface IProgrammeItemInstituteRepository extends IAbstractRepository<ProgrammeItemInstitute> {

    /**
     * The parent programme item is passed beside the incoming links. The deleteItems flag goes to
     * the implementation.
     */
    Observable<List<ProgrammeItemInstitute>> synchronize(ProgrammeItem programmeItem, List<ProgrammeItemInstitute> items, boolean deleteItems);

    /**
     * Emits join wrappers rather than bare link rows, so each element can carry the related data
     * alongside the link.
     */
    Flowable<List<ProgrammeItemInstituteWrapper>> getByProgrammeItemID(Long programme_item_id);

}
