/*
 * Supplies an ISynchronizer by getting an APICommunicator from its provider and passing it to
 * ModuleSync.synchronizer. The module and provider are fixed at construction, and create is
 * equivalent to calling the constructor.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.APICommunicator;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.synchronization.ISynchronizer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleSync_SynchronizerFactory implements Factory<ISynchronizer> {
  private final ModuleSync module;

  private final Provider<APICommunicator> apiCommunicatorProvider;

  public ModuleSync_SynchronizerFactory(ModuleSync module,
      Provider<APICommunicator> apiCommunicatorProvider) {
    this.module = module;
    this.apiCommunicatorProvider = apiCommunicatorProvider;
  }

  @Override
  public ISynchronizer get() {
    // The synchronizer method builds a new object on each call, so every get() here yields a
    // distinct instance. A null result throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.synchronizer(apiCommunicatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISynchronizer> create(ModuleSync module,
      Provider<APICommunicator> apiCommunicatorProvider) {
    return new ModuleSync_SynchronizerFactory(module, apiCommunicatorProvider);
  }
}
