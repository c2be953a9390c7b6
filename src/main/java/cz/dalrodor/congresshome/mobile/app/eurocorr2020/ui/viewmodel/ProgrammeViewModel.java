/*
 * A lifecycle view model for programmes that exposes repository calls under programme-specific
 * names: getProgrammes forwards to get, getProgrammeByCaption to getByCaption, and
 * deleteAllProgrammes to deleteAll. The reactive results are returned unchanged. The disposable
 * container passed in at construction is emptied when the view model is cleared.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.viewmodel;

import android.arch.lifecycle.ViewModel;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Programme;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IProgrammeRepository;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class ProgrammeViewModel extends ViewModel {

    private final static String TAG = "ProgrammeViewModel";

    private IProgrammeRepository programmeRepository;
    private CompositeDisposable compositeDisposable;

    public ProgrammeViewModel(IProgrammeRepository repository, CompositeDisposable compositeDisposable) {
        this.programmeRepository = repository;
        this.compositeDisposable = compositeDisposable;
    }

    public Flowable<List<Programme>> getProgrammes() {
        return programmeRepository.get();
    }

    public Single<Programme> getProgrammeByCaption(String caption) {
        return programmeRepository.getByCaption (caption);
    }

    public Observable<List<Programme>> insertOrUpdate(Programme... programmes) {
        return programmeRepository.insertOrUpdate(programmes);
    }

    public Observable<Boolean> deleteAllProgrammes() {
        return programmeRepository.deleteAll();
    }

    @Override
    public void onCleared() {
        // Emptied only when present and not yet disposed, so a null container or a disposed one is
        // left alone.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.clear();
        }
    }
}
