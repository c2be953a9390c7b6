/*
 * Final stage of programme synchronization: once tags are saved, it saves days, then halls, then
 * items, each step keyed on the rows the previous step returned plus the flat lists gathered by
 * the synchronizer. Item tags and item persons are then saved together, and the programmes are
 * emitted through the parent's emitter.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.synchronization;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.support.LoadProgressType;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeDay;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeHall;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeTag;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Reaches the shared state through parent.parent (synchronizer and checkExisted) and emits through
 * parent.emitter.
 */
class SynchronizedTagsConsumer implements Consumer<List<ProgrammeTag>>{

    final SynchronizedProgrammesConsumer parent;

    SynchronizedTagsConsumer(SynchronizedProgrammesConsumer parent, List programmes) {
        this.parent= parent;
        this.programmes = programmes;
    }

    /**
     * Raw list of the programmes being synchronized; it is passed to the day and link repositories
     * and is also what gets emitted.
     */
    final List programmes;

    public void accept(List<ProgrammeTag> list) throws Exception {

        //save programmes with their days
        CongresshomeApplication.getComponentCongresshomeApplication().programmeDayRepository().synchronizeNew(programmes, this.parent.parent.synchronizer.loadedDays, this.parent.parent.checkExisted).subscribe(new Consumer<List<ProgrammeDay>>() {
            // The halls step runs only after the days repository emits, and it is keyed on the
            // days it returns.
            @Override
            public void accept(final List<ProgrammeDay> programmeDays) throws Exception {

                //save halls in the days hierarchy
                CongresshomeApplication.getComponentCongresshomeApplication().programmeHallRepository().synchronizeNew(programmeDays, parent.parent.synchronizer.loadedHalls, parent.parent.checkExisted).subscribe(new Consumer<List<ProgrammeHall>>() {
                    @Override
                    public void accept(final List<ProgrammeHall> programmeHalls) throws Exception {

                        //save all items in the halls hierarchy
                        CongresshomeApplication.getComponentCongresshomeApplication().programmeItemRepository().synchronizeNew(programmeHalls, parent.parent.synchronizer.loadedItems, parent.parent.checkExisted).subscribe(new Consumer<List<ProgrammeItem>>() {
                            @Override
                            public void accept(List<ProgrammeItem> programmeItems) throws Exception {

                                // Both link saves are started together, and neither waits for the
                                // other.
                                List<Observable<?>> observables = new ArrayList<>();

                                //save item tags
                                observables.add(CongresshomeApplication.getComponentCongresshomeApplication().programmeItemTagRepository().synchronizeForProgrammes(programmes, parent.parent.synchronizer.loadedItemTags, parent.parent.checkExisted));

                                //save item persons
                                observables.add(CongresshomeApplication.getComponentCongresshomeApplication().programmeItemPersonRepository().synchronizeForProgrammes(programmes, parent.parent.synchronizer.loadedItemPersons, parent.parent.checkExisted));

                                // zip emits only after each source has emitted at least once, so a
                                // source that completes without emitting means the programmes are
                                // never emitted.
                                Observable.zip(observables, new Function<Object[], Object[]>() {
                                    @Override
                                    public Object[] apply(Object[] objects) throws Exception {
                                        return objects;
                                    }
                                }).subscribe(new Consumer<Object[]>() {
                                    @Override
                                    public void accept(Object[] objects) throws Exception {

                                        //return programmes
                                        parent.emitter.onNext(programmes);
                                        parent.emitter.onComplete();

                                        // All three counts are added to the programmes progress
                                        // type: 2 programmes, 5 days and 12 halls add 19.
                                        parent.parent.synchronizer.incrementProgrammes(programmeHalls.size());
                                        parent.parent.synchronizer.incrementProgrammes(programmeDays.size());
                                        parent.parent.synchronizer.incrementProgrammes(programmes.size());

                                        // Indeterminate mode is switched off only after the
                                        // programmes have been emitted and the counts posted.
                                        parent.parent.synchronizer.produceLoadingTotalIndeterminate(LoadProgressType.programmes, false);

                                    }
                                });
                            }
                        });

                    }
                });

            }
        });
    }

}
