/*
 * Turns the programme repository's synchronize call into an Observable source. When subscribed, it
 * runs the repository sync for one menu item. Each synchronized list it receives goes to
 * SynchronizedProgrammesConsumer, together with the downstream emitter. That consumer also reads
 * these fields back for the tag step.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.synchronization;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Programme;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

class SynchronizeProgrammesOnSubscribe implements ObservableOnSubscribe<List<Programme>> {

    final ProgrammeSynchronizerSupportNew synchronizer;
    final MenuItem menuItem;
    /**
     * This raw list is passed unchanged to the repository's synchronize call.
     */
    final List programmes;
    final boolean checkExisted;

    SynchronizeProgrammesOnSubscribe(ProgrammeSynchronizerSupportNew synchronizer, MenuItem menuItem, List programmes, boolean checkExisted){
        this.synchronizer=synchronizer;
        this.menuItem=menuItem;
        this.programmes=programmes;
        this.checkExisted=checkExisted;
    }

    @Override
    public void subscribe(ObservableEmitter<List<Programme>> e) throws Exception {

        // Nothing runs until the Observable is subscribed, and nothing is emitted here directly;
        // emission happens in the consumer.
        CongresshomeApplication.getComponentCongresshomeApplication().programmeRepository()
                .synchronize(menuItem, programmes, checkExisted).subscribe(new SynchronizedProgrammesConsumer(this, e));
    }
}
