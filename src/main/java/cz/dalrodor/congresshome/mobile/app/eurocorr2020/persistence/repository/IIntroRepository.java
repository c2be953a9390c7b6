/*
 * Stores intro entries belonging to an Event. It offers a caption lookup, synchronization of a
 * batch against its event, and a direct fetch of all intros.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Event;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Intro;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ancestor.IAbstractRepository;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface IIntroRepository extends IAbstractRepository<Intro> {

    Single<Intro> getByCaption(String caption);

    Observable<List<Intro>> synchronize(Event event, List<Intro> intros, boolean deleteItems);

    /**
     * Returns the list directly, not wrapped in a reactive type, so the read happens on the
     * calling thread.
     */
    List<Intro> fetch();
}
