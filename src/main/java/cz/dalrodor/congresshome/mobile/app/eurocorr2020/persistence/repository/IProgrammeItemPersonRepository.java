/*
 * Stores links between programme items and persons. Links can be synchronized at three scopes: one
 * programme item, a set of programmes, or a set of programme items. The links of one item are
 * streamed as ProgrammeItemPersonWrapper join objects.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Programme;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItemPerson;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.ProgrammeItemPersonWrapper;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ancestor.IAbstractRepository;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

public interface IProgrammeItemPersonRepository extends IAbstractRepository<ProgrammeItemPerson> {

    /**
     * Writes links for a single programme item.
     */
    Observable<List<ProgrammeItemPerson>> synchronize(ProgrammeItem programmeItem, List<ProgrammeItemPerson> items, boolean deleteItems);

    /**
     * Groups the parents by Programme, one level above programme items, so one call covers every
     * item under those programmes.
     */
    Observable<List<ProgrammeItemPerson>> synchronizeForProgrammes(List<Programme> programmes, List<ProgrammeItemPerson> items, boolean deleteItems);

    /**
     * Takes the programme items directly with all their links, for batch writes that skip per-item
     * calls.
     */
    Observable<List<ProgrammeItemPerson>> synchronizeNew(List<ProgrammeItem> programmeItems, List<ProgrammeItemPerson> items, boolean deleteItems);

    /**
     * Each wrapper joins a link with its related data for the given programme item id.
     */
    Flowable<List<ProgrammeItemPersonWrapper>> getByProgrammeItemID(Long programme_item_id);

}
