/*
 * Dagger module for the remote API. It supplies a remote repository built from the application and
 * the API client, a CompositeDisposable, and an APICommunicator that combines them. Only the
 * communicator is @Singleton, so its repository and disposable are the ones resolved when it is
 * first created.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.APICommunicator;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.CongressHomeMobileAPI;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.repository.IRemoteRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.repository.RemoteRepositoryImpl;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Singleton;

@dagger.Module
public class ModuleAPI {
    private CongresshomeApplication application;

    public ModuleAPI(CongresshomeApplication application) {
        this.application = application;
    }

    @Provides
    public IRemoteRepository getRemoteRepository(CongressHomeMobileAPI client) {
        return new RemoteRepositoryImpl(application, client);
    }

    @Provides
    @Singleton
    public APICommunicator getApiCommunicator(IRemoteRepository remoteRepository, CompositeDisposable compositeDisposable) {
        return new APICommunicator(remoteRepository, compositeDisposable);
    }

    /**
     * Unscoped, so each injection point gets its own new CompositeDisposable.
     */
    @Provides
    public CompositeDisposable getVMCompositeDisposable() {
        return new CompositeDisposable();
    }
}
