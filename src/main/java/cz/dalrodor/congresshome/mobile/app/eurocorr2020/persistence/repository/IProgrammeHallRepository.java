/*
 * Stores programme halls beneath a ProgrammeDay. Halls are synchronized per day or across many
 * days, streamed per day id or by hall id, and read once by programme item id or by caption.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeDay;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeHall;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ancestor.IAbstractRepository;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface IProgrammeHallRepository extends IAbstractRepository<ProgrammeHall> {

    /**
     * The list parameter is named programmeDays but holds ProgrammeHall objects for the given day.
     */
    Observable<List<ProgrammeHall>> synchronize(ProgrammeDay programmeDay, List<ProgrammeHall> programmeDays, boolean deleteItems);

    Observable<List<ProgrammeHall>> synchronizeNew(List<ProgrammeDay> programmeDays, List<ProgrammeHall> programmeHallList, boolean deleteItems);

    Flowable<List<ProgrammeHall>> getByProgrammeDayId(Long programmeDayId);

    /**
     * Returns a Flowable of one hall, not a Single, so callers subscribe to a stream even for one
     * id.
     */
    Flowable<ProgrammeHall> getByID(Long hallId);

    Single<ProgrammeHall> getByProgrammeItemId(Long id);

    Single<ProgrammeHall> getByCaption(String caption);

}
