/*
 * Declares the data-access contract for programme items on top of the shared
 * IAbstractRepository<ProgrammeItem> operations. Reads come back as RxJava types: Flowable for
 * queries that may emit more than once, Single for one-shot counts and caption lookups, and
 * Observable for the synchronize writes that take programme halls and items. Several queries
 * accept a List<ProgrammeTag> to narrow their results and return ProgrammeHierarchy join rows
 * instead of bare items. Two members, quietGetByProgrammeHallId and setNotified, return plain
 * values, so they run on the caller's thread.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeHall;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeTag;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.ProgrammeHierarchy;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.query.ProgrammeItemDate;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ancestor.IAbstractRepository;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

public interface IProgrammeItemRepository extends IAbstractRepository<ProgrammeItem> {
    Flowable<List<ProgrammeItem>> getByParentID(Long id);

    /**
     * Takes a single hall and one root item, while synchronizeNew takes a list of halls and no
     * separate root; both pass the root_only flag through.
     */
    Observable<List<ProgrammeItem>> synchronize(ProgrammeHall setup, ProgrammeItem root, List<ProgrammeItem> items, boolean root_only);

    Observable<List<ProgrammeItem>> synchronizeNew(List<ProgrammeHall> setups, List<ProgrammeItem> items, boolean root_only);

    Single<Long> countByParent(Long id);

    Single<ProgrammeItem> getByCaption(String caption);

    Flowable<List<ProgrammeHierarchy>> getByProgrammeHallId(Long id, List<ProgrammeTag> tags);

    /**
     * Returns a plain List instead of a Flowable, so the query finishes before the call returns
     * and blocks the calling thread; unlike getByProgrammeHallId it yields one snapshot and no
     * later emissions.
     */
    List<ProgrammeHierarchy> quietGetByProgrammeHallId(Long id, List<ProgrammeTag> tags);

    Flowable<List<ProgrammeHierarchy>> search(String query, Long programmeHallId, List<ProgrammeTag> tags);

    Flowable<List<ProgrammeItem>> getByProgrammeHallID(Long id);

    Flowable<List<ProgrammeHierarchy>> getByPersonId(Long id);

    Flowable<List<ProgrammeHierarchy>> getMyNotesHierarchy(List<ProgrammeTag> tags);

    Single<Long> countFavorites();

    Single<Long> countNotes();

    Flowable<List<ProgrammeHierarchy>> getFavoritesByDate(Date from, Date to, List<ProgrammeTag> tags);

    /**
     * The only date-range query here that returns a one-shot Single of bare items instead of a
     * Flowable of hierarchy rows.
     */
    Single<List<ProgrammeItem>> getFavoriteOncomingProgrammeItems(Date from, Date to);

    Flowable<List<ProgrammeItemDate>> getMyProgrammeDays();

    Flowable<List<ProgrammeHierarchy>> searchActualInHall(Long hallId, Date date);

    /**
     * Returns an int directly instead of a Single, so the work is done inside the call on whatever
     * thread makes it.
     */
    int setNotified(boolean notified, Long id);
}
