/*
 * A lifecycle view model for persons that offers only the list query, insert-or-update and
 * delete-all, each passed straight to the repository given at construction. It has no lookup by
 * caption. The supplied disposable container is emptied when the view model is cleared, as long as
 * it exists and has not been disposed.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.viewmodel;

import android.arch.lifecycle.ViewModel;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Person;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IPersonRepository;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class PersonViewModel extends ViewModel {

    private final static String TAG = "PersonViewModel";

    private IPersonRepository localRepository;
    private CompositeDisposable compositeDisposable;

    public PersonViewModel(IPersonRepository repository, CompositeDisposable compositeDisposable) {
        this.localRepository = repository;
        this.compositeDisposable = compositeDisposable;
    }

    public Flowable<List<Person>> get() {
        return localRepository.get();
    }

    public Observable<List<Person>> insertOrUpdate(Person... persons) {
        return localRepository.insertOrUpdate(persons);
    }

    public Observable<Boolean> deleteAll() {
        return localRepository.deleteAll();
    }

    @Override
    public void onCleared() {
        // Clear disposes the held subscriptions but keeps the container open for new ones.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.clear();
        }
    }
}
