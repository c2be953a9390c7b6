/*
 * Stores programme days beneath a Programme. It supports caption lookup, a stream of days per
 * programme id and two synchronization forms: one for a single programme, one spanning several
 * programmes.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Programme;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeDay;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ancestor.IAbstractRepository;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface IProgrammeDayRepository extends IAbstractRepository<ProgrammeDay> {

    Single<ProgrammeDay> getByCaption(String caption);

    Observable<List<ProgrammeDay>> synchronize(Programme programme, List<ProgrammeDay> programmeDays, boolean deleteItems);

    /**
     * Takes all programmes and all days in one call, whereas synchronize handles a single parent
     * programme.
     */
    Observable<List<ProgrammeDay>> synchronizeNew(List<Programme> programmes, List<ProgrammeDay> programmeDays, boolean deleteItems);

    Flowable<List<ProgrammeDay>> getByProgrammeId(Long programmeId);

}
