/*
 * A lifecycle view model for partner categories that forwards the list query, the caption lookup,
 * insert-or-update and delete-all to the repository given at construction, returning the reactive
 * results unchanged. The disposable container passed in with the repository is emptied when the
 * view model is cleared.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.viewmodel;

import android.arch.lifecycle.ViewModel;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.PartnerCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IPartnerCategoryRepository;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class PartnerCategoryViewModel extends ViewModel {

    private final static String TAG = "PartnerCategoryViewModel";

    private IPartnerCategoryRepository localRepository;
    private CompositeDisposable compositeDisposable;

    public PartnerCategoryViewModel(IPartnerCategoryRepository repository, CompositeDisposable compositeDisposable) {
        this.localRepository = repository;
        this.compositeDisposable = compositeDisposable;
    }

    public Flowable<List<PartnerCategory>> get() {
        return localRepository.get();
    }

    public Single<PartnerCategory> getByCaption(String caption) {
        return localRepository.getByCaption (caption);
    }

    /**
     * The varargs array goes to the repository as it is; a call with no arguments passes an empty
     * array.
     */
    public Observable<List<PartnerCategory>> insertOrUpdate(PartnerCategory... categorys) {
        return localRepository.insertOrUpdate(categorys);
    }

    public Observable<Boolean> deleteAll() {
        return localRepository.deleteAll();
    }

    @Override
    public void onCleared() {
        // The null and disposed checks make clearing a no-op when there is no usable container.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.clear();
        }
    }
}
