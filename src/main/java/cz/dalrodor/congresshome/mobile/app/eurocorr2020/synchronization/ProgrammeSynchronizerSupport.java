/*
 * Saves a downloaded congress programme tree level by level through the app's repositories and
 * reports load progress on the event bus. Each waitSaved method returns an Observable that does
 * nothing until subscribed. On subscription it synchronizes one level, then starts the observables
 * for every child level. It emits its saved list only after all of them have emitted, so a
 * subscriber to waitSavedProgrammes sees its result once days, halls, items and their links are
 * stored. Persons, institutes and tags are shared across items, so the instance keeps sets of
 * already saved ones that persist for its lifetime, and later calls skip those entities.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.synchronization;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.LoadProgressIncrement;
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

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Holds no state besides the three resolved sets; every repository is fetched from the application
 * component at the moment it is used.
 */
public class ProgrammeSynchronizerSupport {

    /**
     * Persons returned by the person repository in earlier waitSavedPersons calls; later calls
     * remove members of this set from their input before saving, matched by Person's equals and
     * hashCode.
     */
    private HashSet<Person> resolvedPersons = new HashSet<>();

    /**
     * Institutes saved so far; only read or written inside a synchronized block on this set, which
     * also serializes the blocking insert in waitSavedInstitutes.
     */
    private HashSet<Institute> resolvedInstitutes = new HashSet<>();

    /**
     * Tags saved so far, guarded the same way as resolvedInstitutes by locking on the set itself.
     */
    private HashSet<ProgrammeTag> resolvedProgrammeTags = new HashSet<>();

    /**
     * Announces programmes.size() as the programme total before anything is saved. On subscription
     * it synchronizes the programmes and fans out to waitSavedDays for each returned programme
     * that is synchronizable and has days. checkExisted is passed unchanged to every repository
     * call further down.
     */
    public Observable<List<Programme>> waitSavedProgrammes(MenuItem menuItem, List<Programme> programmes, boolean checkExisted) {

        totalProgrammes(programmes.size());

        return Observable.create(e -> {
            CongresshomeApplication.getComponentCongresshomeApplication().programmeRepository()
                    .synchronize(menuItem, programmes, checkExisted).subscribe(list -> {

                List<Observable<List<ProgrammeDay>>> programmeDays = new ArrayList<>();

                // Totals are counted from the repository's returned programmes, and only for those
                // whose days will be saved; e.g. two qualifying programmes with 3 and 2 days, each
                // day holding 4 halls, post 5 days and 20 halls.
                int daysTotal = 0;
                int hallsTotal = 0;
                for (Programme programme : list) {
                    if (programme.getOptions().getSynchronizable() && !programme.getProgrammeDays().isEmpty()) {
                        programmeDays.add(waitSavedDays(programme, programme.getProgrammeDays(), checkExisted));
                        daysTotal += programme.getProgrammeDays().size();
                        for (ProgrammeDay programmeDay : programme.getProgrammeDays()) {
                            hallsTotal += programmeDay.getProgrammeHalls().size();
                        }
                    }
                }
                // Posted after the loop but before any child observable is subscribed, because the
                // children only start when zip subscribes below, so the totals reach the bus ahead
                // of the matching increments.
                totalDays(daysTotal);
                totalHalls(hallsTotal);
                if (!programmeDays.isEmpty()) {
                    // emit only after all days have been saved
                    Observable.zip(programmeDays, os -> os).subscribe(results -> {
                        e.onNext(list);
                        e.onComplete();
                    });
                } else {
                    e.onNext(list);
                    e.onComplete();
                }
            });
        });
    }

    /**
     * Saves one programme's days, then the halls of every day that has any, and emits the saved
     * days after all hall observables have emitted. It counts one programme finished in either
     * branch, after the emission.
     */
    public Observable<List<ProgrammeDay>> waitSavedDays(Programme programme, List<ProgrammeDay> programmeDays, boolean checkExisted) {

        return Observable.create(e -> {
            CongresshomeApplication.getComponentCongresshomeApplication().programmeDayRepository()
                    .synchronize(programme, programmeDays, checkExisted).subscribe(list -> {

                List<Observable<List<ProgrammeHall>>> programmeHalls = new ArrayList<>();
                for (ProgrammeDay programmeDay : list) {
                    if (!programmeDay.getProgrammeHalls().isEmpty()) {
                        programmeHalls.add(waitSavedHalls(programmeDay, programmeDay.getProgrammeHalls(), checkExisted));
                    }
                }
                if (!programmeHalls.isEmpty()) {
                    Observable.zip(programmeHalls, os -> os).subscribe(results -> {
                        e.onNext(list);
                        e.onComplete();
                        incrementProgrammes(1);
                    });
                } else {
                    e.onNext(list);
                    e.onComplete();
                    incrementProgrammes(1);
                }
            });
        });
    }

    /**
     * Saves a day's halls, then the items of each non-empty hall, and counts one day finished when
     * done, whichever branch runs.
     */
    public Observable<List<ProgrammeHall>> waitSavedHalls(ProgrammeDay programmeDay, List<ProgrammeHall> programmeHalls, boolean checkExisted) {

        return Observable.create(e -> {
            CongresshomeApplication.getComponentCongresshomeApplication().programmeHallRepository()
                    .synchronize(programmeDay, programmeHalls, checkExisted).subscribe(list -> {

                List<Observable<List<ProgrammeItem>>> programmeItems = new ArrayList<>();
                for (ProgrammeHall programmeHall : list) {
                    if (!programmeHall.getProgrammeItems().isEmpty()) {
                        for (ProgrammeItem programmeItem : programmeHall.getProgrammeItems()) {
                            // Items with no start value inherit the day's date before saving; e.g.
                            // an item in a hall on day D with a null dayTimeFrom is stored with D,
                            // while items that already have a value keep it.
                            if (programmeItem.getDayTimeFrom() == null) programmeItem.setDayTimeFrom(programmeDay.getDay());
                        }
                        // These are top-level items, so the parent item argument is null.
                        programmeItems.add(waitSavedItems(programmeDay, programmeHall, null, programmeHall.getProgrammeItems(), checkExisted));
                    }
                }
                if (!programmeItems.isEmpty()) {
                    Observable.zip(programmeItems, os -> os).subscribe(results -> {
                        e.onNext(list);
                        e.onComplete();
                        incrementDays(1);
                    });
                } else {
                    e.onNext(list);
                    e.onComplete();
                    incrementDays(1);
                }
            });
        });
    }

    public Observable<List<ProgrammeItem>> waitSavedItems(ProgrammeDay programmeDay, ProgrammeHall programmeHall, ProgrammeItem programmeParentItem, List<ProgrammeItem> programmeItems, boolean checkExisted) {

        // Item-level work is handed to SynchronizeItemsOnSubscribe, which receives this instance
        // together with all arguments; note that its argument order differs from this method's.
        return Observable.create(new SynchronizeItemsOnSubscribe(this, programmeHall, programmeParentItem, programmeItems, checkExisted, programmeDay));
    }

    /**
     * Saves child items under a parent within a hall. For each saved child it starts the person
     * links and the tag links, and it emits the saved children once every one of those observables
     * has emitted.
     */
    public Observable<List<ProgrammeItem>> waitSavedSubitems(ProgrammeHall programmeHall, ProgrammeItem parentProgrammeItem, List<ProgrammeItem> programmeSubitems, boolean checkExisted) {

        return Observable.create(e -> {
            CongresshomeApplication.getComponentCongresshomeApplication().programmeItemRepository()
                    .synchronize(programmeHall, parentProgrammeItem, programmeSubitems, checkExisted).subscribe(list -> {

                // Wildcard element type because person and tag observables emit different list
                // types; zip only needs one emission from each.
                List<Observable<?>> subitems = new ArrayList<>();
                for (ProgrammeItem programmeItem : list) {
                    subitems.add(waitSavedItemPersons(programmeItem, programmeItem.getPersons(), checkExisted));
                    subitems.add(waitSavedItemTags(programmeItem, programmeItem.getTags(), checkExisted));
                }
                // Empty only when the repository returned no items, since each returned item adds
                // two entries.
                if (!subitems.isEmpty()) {
                    Observable.zip(subitems, os -> os).subscribe(results -> {
                        e.onNext(list);
                        e.onComplete();
                    });
                } else {
                    e.onNext(list);
                    e.onComplete();
                }
            });
        });
    }

    /**
     * Sets each link's personId from its Person before the repository call, so the links are saved
     * carrying those ids; every link must hold a non-null Person here.
     */
    public Observable<List<ProgrammeItemPerson>> waitSavedItemPersons(ProgrammeItem programmeItem, List<ProgrammeItemPerson> programmeItemPersons, boolean checkExisted) {

        return Observable.create(e -> {

            List<Person> persons = new ArrayList<>();
            for (ProgrammeItemPerson itemPerson : programmeItemPersons) {
                itemPerson.setPersonId(itemPerson.getPerson().getId());
                persons.add(itemPerson.getPerson());
            }

            CongresshomeApplication.getComponentCongresshomeApplication().programmeItemPersonRepository()
                    .synchronize(programmeItem, programmeItemPersons, checkExisted).subscribe(list -> {
                e.onNext(list);
                e.onComplete();
            });
        });
    }

    /**
     * Emits the input list unchanged when it is empty, without touching any repository. Otherwise
     * it removes persons saved by earlier calls, synchronizes the rest, then saves their
     * institutes and person-institute links before emitting the repository's result.
     */
    public Observable<List<Person>> waitSavedPersons(List<Person> persons, boolean appendDetails, boolean checkExisted) {

        return Observable.create(e -> {
            if (persons.isEmpty()) {
                e.onNext(persons);
                e.onComplete();
            } else {

                // This changes the caller's list: afterwards it holds only persons not yet in
                // resolvedPersons, and if all of them were resolved an empty list still goes to
                // the repository.
                persons.removeAll(resolvedPersons);
                CongresshomeApplication.getComponentCongresshomeApplication().personRepository()
                        .synchronize(persons, checkExisted).subscribe(list -> {

                    resolvedPersons.addAll(list);

                    List<Institute> institutes = new ArrayList<>();
                    for (Person person : list) {
                        if (!person.getPersonInstitutes().isEmpty()) {
                            // Each PersonInstitute gets its back-reference and both foreign ids
                            // from the saved person and its institute, so the institute must be
                            // non-null.
                            for (PersonInstitute pinstitute : person.getPersonInstitutes()) {
                                pinstitute.setPerson(person);
                                pinstitute.setPersonId(person.getId());
                                pinstitute.setInstituteId(pinstitute.getInstitute().getId());
                                institutes.add(pinstitute.getInstitute());
                            }
                        }
                    }
                    // Institutes are saved before the person-institute links that refer to them,
                    // and the emission waits for both; the action runs when the institute
                    // observable completes, which the trailing subscribe sets off.
                    waitSavedInstitutes(institutes).doOnComplete(() -> {
                        List<PersonInstitute> pinstitutes = new ArrayList<>();
                        for (Person person : list) {
                            pinstitutes.addAll(person.getPersonInstitutes());
                        }
                        // When no saved person has institutes the link save is skipped and the
                        // list is emitted directly.
                        if (!pinstitutes.isEmpty()) {
                            waitSavedPersonInstitutes(pinstitutes).doOnComplete(() -> {
                                e.onNext(list);
                                e.onComplete();
                            }).subscribe();
                        } else {
                            e.onNext(list);
                            e.onComplete();
                        }
                    }).subscribe();
                });
            }
        });
    }

    /**
     * Follows the same steps as the tag variant: it fills instituteId from each link's Institute,
     * saves the institutes, then synchronizes the links for this item and emits the repository's
     * result.
     */
    public Observable<List<ProgrammeItemInstitute>> waitSavedItemInstitutes(ProgrammeItem programmeItem, List<ProgrammeItemInstitute> programmeItemInstitutes, boolean checkExisted) {

        return Observable.create(e -> {
            List<Institute> list = new ArrayList<>();
            for (ProgrammeItemInstitute itemInstitute : programmeItemInstitutes) {
                itemInstitute.setInstituteId(itemInstitute.getInstitute().getId());
                list.add(itemInstitute.getInstitute());
            }
            waitSavedInstitutes(list).doOnComplete(() -> {
                CongresshomeApplication.getComponentCongresshomeApplication().programmeItemInstituteRepository()
                        .synchronize(programmeItem, programmeItemInstitutes, checkExisted).subscribe(ps -> {
                    e.onNext(ps);
                    e.onComplete();
                });
            }).subscribe();
        });
    }

    /**
     * Saves institutes not yet in resolvedInstitutes and emits what the repository returned for
     * them rather than the full input; an empty input is emitted as is.
     */
    public Observable<List<Institute>> waitSavedInstitutes(List<Institute> institutes) {

        return Observable.create(e -> {
            if (institutes.isEmpty()) {
                e.onNext(institutes);
                e.onComplete();
            } else {
                List<Institute> list;
                synchronized (resolvedInstitutes) {
                    institutes.removeAll(resolvedInstitutes);
                    // blockingLast waits on the subscribing thread for the repository's last
                    // emission, so the lock covers the whole insert and a second caller already
                    // finds the first caller's institutes in the set.
                    list = CongresshomeApplication.getComponentCongresshomeApplication().instituteRepository()
                            .insertOrUpdate(institutes).blockingLast();
                    resolvedInstitutes.addAll(list);
                }
                e.onNext(list);
                e.onComplete();
            }
        });
    }

    /**
     * Stores person-institute links with insertOrUpdate, which takes no checkExisted flag, and
     * emits the stored list; an empty input is emitted back without a repository call.
     */
    public Observable<List<PersonInstitute>> waitSavedPersonInstitutes(List<PersonInstitute> personInstitutes) {

        return Observable.create(e -> {
            if (personInstitutes.isEmpty()) {
                e.onNext(personInstitutes);
                e.onComplete();
            } else {
                CongresshomeApplication.getComponentCongresshomeApplication().personInstituteRepository()
                        .insertOrUpdate(personInstitutes).subscribe(list -> {
                    e.onNext(list);
                    e.onComplete();
                });
            }
        });
    }

    /**
     * Copies each tag link's ProgrammeTag id into programmeTagId, saves the tags through
     * waitSavedTags, and only after that completes synchronizes the links for this item.
     */
    public Observable<List<ProgrammeItemTag>> waitSavedItemTags(ProgrammeItem programmeItem, List<ProgrammeItemTag> programmeItemTags, boolean checkExisted) {

        return Observable.create(e -> {
            List<ProgrammeTag> list = new ArrayList<>();
            for (ProgrammeItemTag itemTag : programmeItemTags) {
                itemTag.setProgrammeTagId(itemTag.getProgrammeTag().getId());
                list.add(itemTag.getProgrammeTag());
            }
            waitSavedTags(list).doOnComplete(() -> {
                CongresshomeApplication.getComponentCongresshomeApplication().programmeItemTagRepository()
                        .synchronize(programmeItem, programmeItemTags, checkExisted).subscribe(ps -> {
                    e.onNext(ps);
                    e.onComplete();
                });
            }).subscribe();
        });
    }

    /**
     * Emits only the tags saved in this call, because tags already in resolvedProgrammeTags are
     * removed from the argument first; an empty input is emitted unchanged.
     */
    public Observable<List<ProgrammeTag>> waitSavedTags(List<ProgrammeTag> programmeTags) {

        return Observable.create(e -> {
            if (programmeTags.isEmpty()) {
                e.onNext(programmeTags);
                e.onComplete();
            } else {
                // items save their tags in parallel: one at a time, or a tag inserted twice (REPLACE) drops the links to it
                List<ProgrammeTag> list;
                synchronized (resolvedProgrammeTags) {
                    // removeAll works on the caller's own list, so after return it holds only the
                    // tags that had not been resolved before.
                    programmeTags.removeAll(resolvedProgrammeTags);
                    list = CongresshomeApplication.getComponentCongresshomeApplication().programmeTagRepository()
                            .insertOrUpdate(programmeTags).blockingLast();
                    resolvedProgrammeTags.addAll(list);
                }
                e.onNext(list);
                e.onComplete();
            }
        });
    }

    /**
     * Posts the given amount unchanged as a total for programmes on the application event bus;
     * waitSavedProgrammes calls it once with the input list size.
     */
    public void totalProgrammes(int increment) {
        CongresshomeApplication.getEventBus().post(new LoadProgressTotal(LoadProgressType.programmes, increment));
    }

    /**
     * Posted by waitSavedDays once per programme whose days and halls are done.
     */
    public void incrementProgrammes(int increment) {
        CongresshomeApplication.getEventBus().post(new LoadProgressIncrement(LoadProgressType.programmes, increment));
    }

    public void totalDays(int increment) {
        CongresshomeApplication.getEventBus().post(new LoadProgressTotal(LoadProgressType.days, increment));
    }

    /**
     * Posted by waitSavedHalls once per day whose halls and items are done.
     */
    public void incrementDays(int increment) {
        CongresshomeApplication.getEventBus().post(new LoadProgressIncrement(LoadProgressType.days, increment));
    }

    /**
     * Called with the hall count summed over the days of qualifying programmes.
     */
    public void totalHalls(int increment) {
        CongresshomeApplication.getEventBus().post(new LoadProgressTotal(LoadProgressType.halls, increment));
    }

    public void incrementHalls(int increment) {
        CongresshomeApplication.getEventBus().post(new LoadProgressIncrement(LoadProgressType.halls, increment));
    }
}
