/*
 * Declares the tag repository contract over IAbstractRepository<ProgrammeTag>: tag lookups by
 * programme, programme item or caption, a synchronizeNew that writes tags against a list of
 * programmes with a drop flag, and a pair of methods over a long[] of ids.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Programme;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeTag;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ancestor.IAbstractRepository;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface IProgrammeTagRepository extends IAbstractRepository<ProgrammeTag> {
    Flowable<List<ProgrammeTag>> getByProgrammeID(Long programme);

    Observable<List<ProgrammeTag>> synchronizeNew(List<Programme> programmes, List<ProgrammeTag> tags, boolean drop);

    Single<ProgrammeTag> getByCaption(String name);

    Flowable<List<ProgrammeTag>> getUnused(long[] ids);

    /**
     * Shares the long[] parameter form with getUnused but returns void, so it runs synchronously
     * on the caller's thread.
     */
    void deleteUnused(long[] ids);

    Flowable<List<ProgrammeTag>> getByProgrammeItemID(Long item);
}
