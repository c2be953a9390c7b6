/*
 * Flattens a downloaded programme tree into flat per-entity lists, and wraps repository saves of
 * persons, institutes, tags and their link rows in Observables that emit once the save delivers
 * its list. waitSavedProgrammes fills the loaded* lists and posts progress totals, then hands this
 * instance to SynchronizeProgrammesOnSubscribe, whose chain reads those lists back. The resolved*
 * sets persist for the life of the instance, so an entity saved by one call is dropped from the
 * save lists of later calls. Saves that depend on other rows run only after those rows' Observable
 * completes, for example institutes before person-institute links.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.synchronization;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.LoadProgressIncrement;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.LoadProgressIndeterminate;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.LoadProgressTotal;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.support.LoadProgressType;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Institute;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Person;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.PersonInstitute;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Programme;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeDay;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeHall;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItemInstitute;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItemPerson;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItemTag;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeTag;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@SuppressWarnings("unchecked")
public class ProgrammeSynchronizerSupportNew {

    /**
     * Persons already returned by the person repository; waitSavedPersons removes these from its
     * input with removeAll, so matching depends on Person's equals and hashCode.
     */
    private HashSet<Person> resolvedPersons = new HashSet<>();
    /**
     * Institutes already saved through waitSavedInstitutes, used the same way to skip repeat
     * saves.
     */
    private HashSet<Institute> resolvedInstitutes = new HashSet<>();
    /**
     * Tags already saved through waitSavedTags, used the same way to skip repeat saves.
     */
    private HashSet<ProgrammeTag> resolvedProgrammeTags = new HashSet<>();

    /**
     * Flat lists filled by waitSavedProgrammes and read by SynchronizedTagsConsumer through its
     * parent chain; they are package-private for that reason. The walk only appends to them, so a
     * second call on the same instance adds to what the first call collected.
     */
    List<ProgrammeTag> loadedTags = new ArrayList<>();
    List<ProgrammeDay> loadedDays = new ArrayList<>();
    List<ProgrammeHall> loadedHalls = new ArrayList<>();
    List<ProgrammeItem> loadedItems = new ArrayList<>();
    List<ProgrammeItemTag> loadedItemTags = new ArrayList<>();
    List<ProgrammeItemPerson> loadedItemPersons = new ArrayList<>();

    /**
     * Only this method fills the loaded* lists, so it must run before the returned Observable is
     * subscribed. The saving itself starts only on subscription, because Observable.create defers
     * its work.
     */
    public Observable<List<Programme>> waitSavedProgrammes (final MenuItem menuItem, final List<Programme> programmes, final boolean checkExisted)  {

        //start loading expectation
        produceLoadingTotalIndeterminate(LoadProgressType.programmes, true);
        // The total is the full input size, counting programmes the filter below skips: 3
        // programmes with one not synchronizable post a total of 3 while only two are walked.
        totalProgrammes(programmes.size());

        for (Programme programme : programmes) {
            // A programme is collected only when it is marked synchronizable and has at least one
            // day; the others add nothing to any list.
            if (programme.getOptions().getSynchronizable() && !programme.getProgrammeDays().isEmpty()) {

                // Days and halls are appended without a duplicate check, unlike tags.
                loadedDays.addAll(programme.getProgrammeDays());
                for (ProgrammeDay programmeDay : programme.getProgrammeDays()) {

                    //add day
                    loadedHalls.addAll(programmeDay.getProgrammeHalls());
                    for (ProgrammeHall programmeHall : programmeDay.getProgrammeHalls()) {

                        //add hall
                        loadedItems.addAll(programmeHall.getProgrammeItems());
                        for (ProgrammeItem programmeItem : programmeHall.getProgrammeItems()) {

                            //add item
                            loadedItemTags.addAll(programmeItem.getTags());
                            loadedItemPersons.addAll(programmeItem.getPersons());
                            for (ProgrammeItemPerson programmeItemPerson : programmeItem.getPersons()) {
                                // Copies the referenced person's id into the link row so the row
                                // carries its foreign key when saved; a link without a person
                                // would throw here.
                                programmeItemPerson.setPersonId(programmeItemPerson.getPerson().getId());
                            }
                            for (ProgrammeItemTag programmeItemTag : programmeItem.getTags()) {
                                programmeItemTag.setProgrammeTagId(programmeItemTag.getProgrammeTag().getId());
                                // List.contains compares with equals, so a tag shared by several
                                // items is collected once, with a linear scan for each tag.
                                if (!loadedTags.contains(programmeItemTag.getProgrammeTag()))
                                    loadedTags.add(programmeItemTag.getProgrammeTag());
                            }

                            // Children go into the same loadedItems list as their parents. Only
                            // this one level is walked, so children of children are not collected.
                            loadedItems.addAll(programmeItem.getChildren());
                            for (ProgrammeItem subProgrammeItem : programmeItem.getChildren()) {

                                loadedItemTags.addAll(subProgrammeItem.getTags());
                                loadedItemPersons.addAll(subProgrammeItem.getPersons());

                                for (ProgrammeItemPerson subProgrammeItemPerson : subProgrammeItem.getPersons()) {
                                    subProgrammeItemPerson.setPersonId(subProgrammeItemPerson.getPerson().getId());
                                }

                                for (ProgrammeItemTag subProgrammeItemTag : subProgrammeItem.getTags()) {
                                    subProgrammeItemTag.setProgrammeTagId(subProgrammeItemTag.getProgrammeTag().getId());
                                    if (!loadedTags.contains(subProgrammeItemTag.getProgrammeTag()))
                                        loadedTags.add(subProgrammeItemTag.getProgrammeTag());
                                }
                            }
                        }
                    }
                }
            }
        }

        // Totals are posted synchronously here, before anything is saved, so listeners know the
        // size of the work before any increment arrives.
        totalDays(loadedDays.size());
        totalHalls(loadedHalls.size());

        // Passes this instance so the subscription can reach the loaded* lists and the progress
        // methods.
        return Observable.create(new SynchronizeProgrammesOnSubscribe(this, menuItem, programmes, checkExisted));
    }

    /**
     * Fills each link row's personId from its person, then synchronizes the rows under
     * rootProgrammeItem. It emits the repository's list once and completes, and passes repository
     * errors to the subscriber.
     */
    public Observable<List<ProgrammeItemPerson>> waitSavedItemPersons (final ProgrammeItem rootProgrammeItem, final List<ProgrammeItemPerson> programmeItemPersons, final boolean checkExisted)  {

        return Observable.create(new ObservableOnSubscribe<List<ProgrammeItemPerson>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<ProgrammeItemPerson>> e) throws Exception {

                //resolve persons for item
                List<Person> persons = new ArrayList<>();
                for (ProgrammeItemPerson programmeItemPerson : programmeItemPersons) {
                    // The link row must hold the person id before the repository synchronize call
                    // that follows.
                    programmeItemPerson.setPersonId(programmeItemPerson.getPerson().getId());
                    persons.add(programmeItemPerson.getPerson());
                }

                //save item persons
                CongresshomeApplication.getComponentCongresshomeApplication().programmeItemPersonRepository().synchronize(rootProgrammeItem, programmeItemPersons, checkExisted).subscribe(new Consumer<List<ProgrammeItemPerson>>() {
                    @Override
                    public void accept(List<ProgrammeItemPerson> list) throws Exception {

                        //return item persons
                        e.onNext(list);
                        e.onComplete();

                    }
                }, e::onError);

            }
        });

    }

    /**
     * Saves only the persons not yet resolved on this instance, then their institutes, then the
     * person-institute links, and emits the repository's person list only after all three steps.
     * removeAll changes the caller's list: for [A, B] with A saved earlier, only B is sent and A
     * stays removed from the caller's list.
     */
    public Observable<List<Person>> waitSavedPersons (final List<Person> persons, final boolean externalKey, final boolean checkExisted) {

        return Observable.create(new ObservableOnSubscribe<List<Person>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<Person>> e) throws Exception {

                // The empty check comes before removeAll, so an input made up only of already
                // resolved persons still reaches the repository, as an empty list.
                if (persons.isEmpty()) {

                    //return empty persons and finish
                    e.onNext(persons);
                    e.onComplete();

                } else {

                    //remove already resolved persons
                    persons.removeAll(resolvedPersons);

                    // Only this person save forwards its errors to the subscriber.
                    CongresshomeApplication.getComponentCongresshomeApplication().personRepository().synchronize(persons, checkExisted).subscribe(new Consumer<List<Person>>() {
                        @Override
                        public void accept(final List<Person> list) throws Exception {

                            //store resolved persons
                            resolvedPersons.addAll(list);

                            // An institute linked to several persons appears once for each link
                            // here; waitSavedInstitutes removes only institutes saved by earlier
                            // calls.
                            List<Institute> institutes = new ArrayList<>();
                            for (Person person : list) {
                                if (!person.getPersonInstitutes().isEmpty()) {
                                    for (PersonInstitute personInstitute : person.getPersonInstitutes()) {
                                        // Points each link at the saved person and copies both ids
                                        // so the link rows carry foreign keys that match the saved
                                        // person.
                                        personInstitute.setPerson(person);
                                        personInstitute.setPersonId(person.getId());
                                        personInstitute.setInstituteId(personInstitute.getInstitute().getId());
                                        institutes.add(personInstitute.getInstitute());
                                    }
                                }
                            }

                            //store all institutes for persons
                            waitSavedInstitutes(institutes).doOnComplete(new Action() {
                                @Override
                                public void run() throws Exception {

                                    //store all person institutes

                                    List<PersonInstitute> personInstitutes = new ArrayList<>();
                                    // Links are gathered from the saved persons, which hold the
                                    // ids filled in above.
                                    for (Person person : list) {
                                        personInstitutes.addAll(person.getPersonInstitutes());
                                    }

                                    //store person institutes only if there are any
                                    if (!personInstitutes.isEmpty()) {

                                        // The link save starts only after the institute Observable
                                        // completes, so links are written after their institutes.
                                        waitSavedPersonInstitutes(personInstitutes).doOnComplete(new Action() {
                                            @Override
                                            public void run() throws Exception {

                                                //return persons
                                                e.onNext(list);
                                                e.onComplete();

                                            }
                                        }).subscribe();

                                    } else {

                                        //return persons
                                        e.onNext(list);
                                        // Persons without institutes skip the link save and are
                                        // returned at once.
                                        e.onComplete();

                                    }

                                }
                            }).subscribe();

                        }
                    }, e::onError);

                }

            }
        });

    }

    /**
     * Fills each link row's instituteId and saves the institutes first, then synchronizes the link
     * rows under rootProgrammeItem once that save completes, and emits the link repository's
     * result.
     */
    public Observable<List<ProgrammeItemInstitute>> waitSavedItemInstitutes (final ProgrammeItem rootProgrammeItem, final List<ProgrammeItemInstitute> programmeItemInstitutes, final boolean checkExisted) {

        return Observable.create(new ObservableOnSubscribe<List<ProgrammeItemInstitute>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<ProgrammeItemInstitute>> e) throws Exception {

                //resolve institutes
                List<Institute> institutes = new ArrayList<>();
                for (ProgrammeItemInstitute programmeItemInstitute : programmeItemInstitutes) {
                    // The id is copied before the institute save, so the link row holds the
                    // institute's id as it is at this point.
                    programmeItemInstitute.setInstituteId(programmeItemInstitute.getInstitute().getId());
                    institutes.add(programmeItemInstitute.getInstitute());
                }

                //save institutes
                waitSavedInstitutes(institutes).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {

                        //save programme item institutes after institutes were stored before
                        CongresshomeApplication.getComponentCongresshomeApplication().programmeItemInstituteRepository().synchronize(rootProgrammeItem, programmeItemInstitutes, checkExisted).subscribe(new Consumer<List<ProgrammeItemInstitute>>() {
                            @Override
                            public void accept(List<ProgrammeItemInstitute> list) throws Exception {

                                //return programme item institutes
                                e.onNext(list);
                                e.onComplete();

                            }
                        });

                    }
                }).subscribe();

            }
        });

    }

    /**
     * Saves through insertOrUpdate the institutes not resolved earlier on this instance and
     * records the result in resolvedInstitutes. An empty input is emitted back unchanged, without
     * a repository call.
     */
    public Observable<List<Institute>> waitSavedInstitutes (final List<Institute> institutes) {

        return Observable.create(new ObservableOnSubscribe<List<Institute>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<Institute>> e) throws Exception {

                // As with persons, the empty check runs before removeAll, so a list made up only
                // of already resolved institutes still reaches insertOrUpdate, as an empty list.
                if (institutes.isEmpty()) {

                    //return empty institutes
                    e.onNext(institutes);
                    e.onComplete();

                } else {

                    //remove already resolved institutes
                    institutes.removeAll(resolvedInstitutes);

                    //save institutes
                    CongresshomeApplication.getComponentCongresshomeApplication().instituteRepository().insertOrUpdate(institutes).subscribe(new Consumer<List<Institute>>() {
                        @Override
                        public void accept(List<Institute> list) throws Exception {

                            //save institutes resolved
                            resolvedInstitutes.addAll(list);

                            //return institutes
                            e.onNext(list);
                            e.onComplete();

                        }
                    }, e::onError);

                }

            }
        });

    }

    /**
     * No resolved set applies to links, so every row given is passed to insertOrUpdate. An empty
     * list is emitted back directly.
     */
    public Observable<List<PersonInstitute>> waitSavedPersonInstitutes (final List<PersonInstitute> personInstitutes) {

        return Observable.create(new ObservableOnSubscribe<List<PersonInstitute>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<PersonInstitute>> e) throws Exception {

                if (personInstitutes.isEmpty()) {

                    //return empty person institutes
                    e.onNext(personInstitutes);
                    e.onComplete();

                } else {

                    //store person institutes
                    CongresshomeApplication.getComponentCongresshomeApplication().personInstituteRepository().insertOrUpdate(personInstitutes).subscribe(new Consumer<List<PersonInstitute>>() {
                        @Override
                        public void accept(List<PersonInstitute> list) throws Exception {

                            //return person institutes
                            e.onNext(list);
                            e.onComplete();

                        }
                    });

                }

            }
        });

    }

    /**
     * Fills each link row's programmeTagId, saves the tags through waitSavedTags, and only after
     * that completes synchronizes the link rows under rootProgrammeItem.
     */
    public Observable<List<ProgrammeItemTag>> waitSavedItemTags (final ProgrammeItem rootProgrammeItem, final List<ProgrammeItemTag> programmeItemTags, final boolean checkExisted) {

        return Observable.create(new ObservableOnSubscribe<List<ProgrammeItemTag>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<ProgrammeItemTag>> e) throws Exception {

                //store tags first
                List<ProgrammeTag> tags = new ArrayList<>();
                for (ProgrammeItemTag programmeItemTag : programmeItemTags) {
                    programmeItemTag.setProgrammeTagId(programmeItemTag.getProgrammeTag().getId());
                    tags.add(programmeItemTag.getProgrammeTag());
                }

                //store tags only
                waitSavedTags(tags).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {

                        //store tags for the programme item
                        CongresshomeApplication.getComponentCongresshomeApplication().programmeItemTagRepository().synchronize(rootProgrammeItem, programmeItemTags, checkExisted).subscribe(new Consumer<List<ProgrammeItemTag>>() {
                            @Override
                            public void accept(List<ProgrammeItemTag> list) throws Exception {

                                //return tags list
                                e.onNext(list);
                                e.onComplete();

                            }
                        });

                    }
                }).subscribe();

            }
        });

    }

    /**
     * Saves through insertOrUpdate the tags not resolved earlier on this instance, records the
     * result in resolvedProgrammeTags, and emits it. An empty input is emitted back without a
     * repository call.
     */
    public Observable<List<ProgrammeTag>> waitSavedTags (final List<ProgrammeTag> programmeTags) {

        return Observable.create(new ObservableOnSubscribe<List<ProgrammeTag>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<ProgrammeTag>> e) throws Exception {

                // A list made up only of already resolved tags passes this check and reaches
                // insertOrUpdate as an empty list.
                if (programmeTags.isEmpty()) {

                    //return empty program tags
                    e.onNext(programmeTags);
                    e.onComplete();

                } else {

                    //remove already resolved programme tags
                    programmeTags.removeAll(resolvedProgrammeTags);

                    //save tags and resolve them
                    CongresshomeApplication.getComponentCongresshomeApplication().programmeTagRepository().insertOrUpdate(programmeTags).subscribe(new Consumer<List<ProgrammeTag>>() {
                        @Override
                        public void accept(List<ProgrammeTag> list) throws Exception {

                            //store resolved tags
                            resolvedProgrammeTags.addAll(list);

                            //return tags
                            e.onNext(list);
                            e.onComplete();

                        }
                    });

                }

            }
        });

    }

    //loading events
    public void produceLoadingTotalIndeterminate(LoadProgressType loadingType, boolean indeterminate) {
        // Posts to the application event bus; waitSavedProgrammes turns indeterminate mode on, and
        // the sync chain turns it off when it finishes.
        CongresshomeApplication.getEventBus().post(new LoadProgressIndeterminate(loadingType, indeterminate));
    }

    /**
     * Sets the size that later programme increments count against.
     */
    public void totalProgrammes(int total) {
        CongresshomeApplication.getEventBus().post(new LoadProgressTotal(LoadProgressType.programmes, total));
    }

    /**
     * Each call adds count to the programmes progress.
     */
    public void incrementProgrammes(int count) {
        CongresshomeApplication.getEventBus().post(new LoadProgressIncrement(LoadProgressType.programmes, count));
    }

    /**
     * Sets the day total; waitSavedProgrammes posts it from loadedDays.
     */
    public void totalDays(int total) {
        CongresshomeApplication.getEventBus().post(new LoadProgressTotal(LoadProgressType.days, total));
    }

    public void incrementDays(int count) {
        CongresshomeApplication.getEventBus().post(new LoadProgressIncrement(LoadProgressType.days, count));
    }

    /**
     * Sets the hall total; waitSavedProgrammes posts it from loadedHalls.
     */
    public void totalHalls(int total) {
        CongresshomeApplication.getEventBus().post(new LoadProgressTotal(LoadProgressType.halls, total));
    }

    public void incrementHalls(int count) {
        CongresshomeApplication.getEventBus().post(new LoadProgressIncrement(LoadProgressType.halls, count));
    }

}
