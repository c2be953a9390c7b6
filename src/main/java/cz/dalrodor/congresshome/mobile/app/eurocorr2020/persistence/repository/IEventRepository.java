/*
 * Declares event storage on top of the shared generic repository: a one-shot read of the event, a
 * stream of it, and synchronize, which takes a replacement event and emits lists of events.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Event;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ancestor.IAbstractRepository;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface IEventRepository extends IAbstractRepository<Event> {

    /**
     * Takes no argument, so whatever code it matches is not supplied by the caller.
     */
    Single<Event> getByCode();

    Flowable<Event> getLiveByCode();

    /**
     * deleteOldEvent tells the implementation whether the stored event may be removed while
     * newEvent is written.
     */
    Observable<List<Event>> synchronize(Event newEvent, boolean deleteOldEvent);

}
