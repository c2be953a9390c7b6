/*
 * Starts a hall's item synchronization when subscribed: it asks the application-wide programme
 * item repository to synchronize the given items under the hall and parent item, then hands the
 * saved list and the emitter to SavedItemsConsumer, which emits and completes. Its fields are read
 * by that consumer, so they carry the context between the two steps.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.synchronization;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeDay;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeHall;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

/**
 * Observable on subscribe method.
 */
class SynchronizeItemsOnSubscribe implements ObservableOnSubscribe<List<ProgrammeItem>> {

  final ProgrammeSynchronizerSupport support;
  final ProgrammeHall programmeHall;
  final ProgrammeItem parentItem;
  final List programmeItems;
  final boolean checkExisted;
  /**
   * Used only by the consumer, to give children without a start time this day.
   */
  final ProgrammeDay programmeDay;

  SynchronizeItemsOnSubscribe(ProgrammeSynchronizerSupport support,
      ProgrammeHall programmeHall,
      ProgrammeItem parentItem,
      List programmeItems,
      boolean checkExisted,
      ProgrammeDay programmeDay) {
    this.support = support;
    this.programmeHall = programmeHall;
    this.parentItem = parentItem;
    this.programmeItems = programmeItems;
    this.checkExisted = checkExisted;
    this.programmeDay = programmeDay;
  }

  @Override
  public void subscribe(ObservableEmitter<List<ProgrammeItem>> emitter) throws Exception {
    // The emitter is not completed here; completion depends on the consumer receiving the
    // repository's result.
    CongresshomeApplication
        .getComponentCongresshomeApplication()
        .programmeItemRepository()
        .synchronize(programmeHall, parentItem, programmeItems, checkExisted)
        .subscribe(new SavedItemsConsumer(this, emitter));
  }

}
