/*
 * A lifecycle view model that passes menu item queries, inserts or updates, and deletion straight
 * to the repository given at construction, returning its Flowable, Single and Observable results
 * as they are. The supplied disposable container is emptied when the view model is cleared. No
 * getter exposes the container, so callers that add subscriptions must keep their own reference to
 * it.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.viewmodel;

import android.arch.lifecycle.ViewModel;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IMenuItemRepository;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class MenuItemViewModel extends ViewModel {

    private final static String TAG = "MenuItemViewModel";

    private IMenuItemRepository localRepository;
    private CompositeDisposable compositeDisposable;

    public MenuItemViewModel(IMenuItemRepository repository, CompositeDisposable compositeDisposable) {
        this.localRepository = repository;
        this.compositeDisposable = compositeDisposable;
    }

    public Flowable<List<MenuItem>> get() {
        return localRepository.get();
    }

    public Single<MenuItem> getByCaption(String caption) {
        return localRepository.getByCaption (caption);
    }

    public Observable<List<MenuItem>> insertOrUpdate(MenuItem... items) {
        return localRepository.insertOrUpdate(items);
    }

    public Observable<Boolean> deleteAll() {
        return localRepository.deleteAll();
    }

    @Override
    public void onCleared() {
        // Skips a null or already disposed container; clear keeps it reusable rather than ending
        // it.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.clear();
        }
    }
}
