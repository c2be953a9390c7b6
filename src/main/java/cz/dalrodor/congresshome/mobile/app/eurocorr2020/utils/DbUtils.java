/*
 * Wraps two repository queries as RxJava Observables: one reports whether the event has ended, the
 * other relays the programme items returned for a date range. In both, the inner query runs on the
 * io scheduler and delivers on the Android main thread, and the wrapper emits one value and then
 * completes. The repositories are filled in by the constructor.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Event;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IEventRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IProgrammeItemRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class DbUtils {
// ------------------------------------- Set up dependency injection with Dagger 2 -------------------------------------

    @Inject
    IEventRepository eventRepository;
    @Inject
    IProgrammeItemRepository programmeItemRepository;

    /**
     * Injection happens here, so both repository fields are null until construction finishes.
     */
    public DbUtils() {
        CongresshomeApplication.getComponentCongresshomeApplication().inject(this);
    }

// ------------------------------------------------------- Methods ---------------------------------------------------

    public Observable<Boolean> eventIsOver() {
        // Observable.create defers the work, so the repository is queried only when someone
        // subscribes, and once per subscription.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> e) throws Exception {
                // Errors from the repository are passed on to the outer subscriber.
                eventRepository.getByCode().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Event>() {
                    @Override
                    public void accept(Event event) throws Exception {
                        Date day = event.getDateTill(); // Last day of event
                        // The one-day shift makes the whole last day count as running. For
                        // example, a dateTill of 10 June 00:00 moves to 11 June 00:00, so 10 June
                        // 18:00 yields false.
                        Date eventTillEnd = CalendarUtils.addDay(day,1); // Add one day
                        Date now = new Date();
                        // Date.after is strict, so a current time exactly equal to eventTillEnd
                        // still yields false.
                        e.onNext(now.after(eventTillEnd)); // True - event is over
                        e.onComplete();
                    }
                }, e::onError);
            }
        });
    }



    /**
     * Both dates are passed unchanged to the repository, and the single list it returns is
     * re-emitted.
     */
    public Observable<List<ProgrammeItem>> getProgrammeItemsForNotification(final Date dateFrom, final Date dateTill) {
        return Observable.create(new ObservableOnSubscribe<List<ProgrammeItem>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<ProgrammeItem>> e) throws Exception {
                programmeItemRepository.getFavoriteOncomingProgrammeItems(dateFrom, dateTill).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<ProgrammeItem>>() {
                    @Override
                    public void accept(List<ProgrammeItem> programmeItems) throws Exception {
                        e.onNext(programmeItems);
                        e.onComplete();
                    }
                });
            }
        });
    }
}
