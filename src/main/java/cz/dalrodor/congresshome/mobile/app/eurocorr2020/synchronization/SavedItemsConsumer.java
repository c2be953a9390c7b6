/*
 * Once the repository has saved a hall's programme items, fills missing child start times from the
 * programme day, starts saving each item's subitems, persons and tags through the shared support
 * object, and only after all those saves have produced a value emits the item list, completes the
 * stream and counts the hall as done.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.synchronization;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Consumer on accept method (programme items saved).
 */
class SavedItemsConsumer implements Consumer<List<ProgrammeItem>> {

  final SynchronizeItemsOnSubscribe outer;
  final ObservableEmitter emitter;

  SavedItemsConsumer(SynchronizeItemsOnSubscribe outer, ObservableEmitter emitter) {
    this.outer = outer;
    this.emitter = emitter;
  }

  @Override
  public void accept(List<ProgrammeItem> programmeItems) throws Exception {
    List<Observable<?>> observables = new ArrayList<>();
    for (ProgrammeItem programmeItem : programmeItems) {
      // children without a start time inherit the programme day
      for (ProgrammeItem pi : programmeItem.getChildren()) {
        // Only null start times are replaced, so children that already carry a time keep it.
        if (pi.getDayTimeFrom() == null) {
          pi.setDayTimeFrom(outer.programmeDay.getDay());
        }
      }

      observables
          .add(
              outer.support.waitSavedSubitems(outer.programmeHall, programmeItem, programmeItem.getChildren(),
                  outer.checkExisted)
          );

      observables.add(outer.support.waitSavedItemPersons(programmeItem, programmeItem.getPersons(), outer.checkExisted));
      observables.add(outer.support.waitSavedItemTags(programmeItem, programmeItem.getTags(), outer.checkExisted));
    }

    // With an empty saved list there is nothing to wait for, so the list is emitted and the hall
    // counted at once.
    if (!observables.isEmpty()) {
      SavedItemsConsumer consumer = this;
      // zip runs this callback once each of the three observables added per item has emitted; the
      // combined values are ignored.
      Observable.zip(observables, os -> os).subscribe(os -> {
        emitter.onNext(programmeItems);
        emitter.onComplete();
        consumer.outer.support.incrementHalls(1);
      });
    } else {
      emitter.onNext(programmeItems);
      emitter.onComplete();
      outer.support.incrementHalls(1);
    }

  }
}
