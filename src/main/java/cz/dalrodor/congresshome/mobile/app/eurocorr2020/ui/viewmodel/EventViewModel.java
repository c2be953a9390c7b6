/*
 * A lifecycle view model that forwards event reads, writes and deletion to the repository given at
 * construction, returning the repository's reactive streams unchanged. It also holds a disposable
 * container, exposed through a getter, where callers can keep their subscriptions. When the view
 * model is cleared, the container is emptied unless it is null or already disposed.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.viewmodel;

import android.arch.lifecycle.ViewModel;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Event;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IEventRepository;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class EventViewModel extends ViewModel {

    private IEventRepository eventRepository;
    private CompositeDisposable compositeDisposable;

    public EventViewModel(IEventRepository repository, CompositeDisposable compositeDisposable) {
        this.eventRepository = repository;
        this.compositeDisposable = compositeDisposable;
    }

    public Single<Event> getByCode() {
        return eventRepository.getByCode();
    }

    public Flowable<Event> getLiveByCode() {
        return eventRepository.getLiveByCode();
    }

    public Observable<List<Event>> insertOrUpdate(Event... events) {
        return eventRepository.insertOrUpdate(events);
    }

    public Observable<Boolean> deleteAll() {
        return eventRepository.deleteAll();
    }

    public CompositeDisposable getCompositeDisposable() {
        return this.compositeDisposable;
    }

    @Override
    public void onCleared() {
        // The null check allows a null container at construction, and clear leaves the container
        // usable afterwards.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.clear();
        }
    }
}
