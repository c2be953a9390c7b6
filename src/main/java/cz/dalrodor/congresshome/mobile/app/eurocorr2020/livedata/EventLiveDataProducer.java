package cz.dalrodor.congresshome.mobile.app.eurocorr2020.livedata;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.LiveEvent;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Event;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Watches the event of this app in the DB and posts each of its changes as LiveEvent on the event bus
 * (on the main thread: the subscribers recolour their views).
 */
public class EventLiveDataProducer {

    public Disposable getLiveDataDisposable() {
        return CongresshomeApplication.getComponentCongresshomeApplication()
                .eventRepository().getLiveByCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Event>() {
                    @Override
                    public void accept(Event event) throws Exception {
                        CongresshomeApplication.getEventBus().post(new LiveEvent(event));
                    }
                });
    }
}
