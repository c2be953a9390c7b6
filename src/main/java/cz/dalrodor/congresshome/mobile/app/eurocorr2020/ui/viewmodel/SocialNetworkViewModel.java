/*
 * A lifecycle view model for social networks that forwards the list stream, the lookup by caption,
 * insert-or-update and delete-all to the repository given at construction, without changing the
 * reactive results. The disposable container passed in alongside the repository is emptied when
 * the view model is cleared.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.viewmodel;

import android.arch.lifecycle.ViewModel;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SocialNetwork;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.ISocialNetworkRepository;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class SocialNetworkViewModel extends ViewModel {

    private final static String TAG = "SocialNetworkViewModel";

    private ISocialNetworkRepository localRepository;
    private CompositeDisposable compositeDisposable;

    public SocialNetworkViewModel(ISocialNetworkRepository repository, CompositeDisposable compositeDisposable) {
        this.localRepository = repository;
        this.compositeDisposable = compositeDisposable;
    }

    public Flowable<List<SocialNetwork>> get() {
        return localRepository.get();
    }

    /**
     * The caption goes to the repository as given; what a missing match produces depends on that
     * repository's Single.
     */
    public Single<SocialNetwork> getByCaption(String caption) {
        return localRepository.getByCaption (caption);
    }

    public Observable<List<SocialNetwork>> insertOrUpdate(SocialNetwork... networks) {
        return localRepository.insertOrUpdate(networks);
    }

    public Observable<Boolean> deleteAll() {
        return localRepository.deleteAll();
    }

    @Override
    public void onCleared() {
        // A null or already disposed container is skipped; otherwise clear ends its subscriptions
        // but keeps it usable.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.clear();
        }
    }
}
