/*
 * Stores persons with streamed lists of speakers, chairs, people linked to a programme item and
 * text-search results. Speaker and chair totals are read once. Two synchronize overloads accept a
 * batch with or without an owning Event.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Event;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Person;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ancestor.IAbstractRepository;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface IPersonRepository extends IAbstractRepository<Person> {

    Flowable<List<Person>> getSpeakers();

    Flowable<List<Person>> getChairs();

    Flowable<List<Person>> getByProgrammeItemID(Long programme_item_id);

    /**
     * Emits lists, so a query with no matches yields a list rather than an error.
     */
    Flowable<List<Person>> search(String query);

    Single<Long> countSpeakers();

    Single<Long> countChairs();

    Observable<List<Person>> synchronize(List<Person> person, boolean deleteItems);

    /**
     * Unlike the overload above, this one also receives the Event, letting the implementation tie
     * the persons to it.
     */
    Observable<List<Person>> synchronize(Event event, List<Person> person, boolean deleteItems);

}
