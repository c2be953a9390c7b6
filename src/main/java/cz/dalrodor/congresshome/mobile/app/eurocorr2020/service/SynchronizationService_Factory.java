/*
 * Supplies SynchronizationService instances for dependency injection. get builds one with the
 * no-argument constructor, then sets its synchronizer field through
 * SynchronizationService_MembersInjector. The provider is asked for a synchronizer on every call.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.service;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.synchronization.ISynchronizer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SynchronizationService_Factory implements Factory<SynchronizationService> {
  private final Provider<ISynchronizer> synchronizerProvider;

  public SynchronizationService_Factory(Provider<ISynchronizer> synchronizerProvider) {
    this.synchronizerProvider = synchronizerProvider;
  }

  @Override
  public SynchronizationService get() {
    SynchronizationService instance = newSynchronizationService();
    // Injection must follow construction because the synchronizer is a field, not a constructor
    // parameter.
    SynchronizationService_MembersInjector.injectSynchronizer(instance, synchronizerProvider.get());
    return instance;
  }

  public static Factory<SynchronizationService> create(
      Provider<ISynchronizer> synchronizerProvider) {
    return new SynchronizationService_Factory(synchronizerProvider);
  }

  public static SynchronizationService newSynchronizationService() {
    return new SynchronizationService();
  }
}
