/*
 * Supplies an APICommunicator to the injection graph by calling the module's getApiCommunicator
 * with a remote repository and a CompositeDisposable, both taken from their providers on every
 * get(). The result is checked for null before it is handed out. The factory keeps no instance, so
 * whether one instance is shared depends on scoping applied around it.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.APICommunicator;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.repository.IRemoteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ModuleAPI_GetApiCommunicatorFactory implements Factory<APICommunicator> {
  private final ModuleAPI module;

  private final Provider<IRemoteRepository> remoteRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ModuleAPI_GetApiCommunicatorFactory(
      ModuleAPI module,
      Provider<IRemoteRepository> remoteRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.module = module;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public APICommunicator get() {
    // Java evaluates arguments left to right, so the repository provider is asked before the
    // disposable provider. A null from the module raises a NullPointerException with this message
    // instead of being injected.
    return Preconditions.checkNotNull(
        module.getApiCommunicator(remoteRepositoryProvider.get(), compositeDisposableProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<APICommunicator> create(
      ModuleAPI module,
      Provider<IRemoteRepository> remoteRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ModuleAPI_GetApiCommunicatorFactory(module, remoteRepositoryProvider, compositeDisposableProvider);
  }
}
