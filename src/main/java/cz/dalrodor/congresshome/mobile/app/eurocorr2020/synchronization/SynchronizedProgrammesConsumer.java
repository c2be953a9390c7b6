/*
 * Receives the programme list produced by the repository sync. It starts tag synchronization for
 * those programmes using the tags loaded by the parent's synchronizer, then emits the list on the
 * outer Observable and completes it.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.synchronization;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Programme;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

import java.util.List;

class SynchronizedProgrammesConsumer implements Consumer<List<Programme>> {

    final SynchronizeProgrammesOnSubscribe parent;
    final ObservableEmitter emitter;

    SynchronizedProgrammesConsumer(SynchronizeProgrammesOnSubscribe parent, ObservableEmitter emitter){
        this.parent=parent;
        this.emitter=emitter;
    }

    @Override
    public void accept(List<Programme> programmes) throws Exception {

        // tags are synchronized separately; the programmes are emitted without waiting for them
        CongresshomeApplication.getComponentCongresshomeApplication().programmeTagRepository().synchronizeNew(programmes, parent.synchronizer.loadedTags, parent.checkExisted).subscribe(new SynchronizedTagsConsumer(this, programmes));

        // Because onComplete follows immediately, the subscriber gets at most one list per
        // subscription. Tag results go to SynchronizedTagsConsumer instead.
        emitter.onNext(programmes);
        emitter.onComplete();
    }
}
