/*
 * Fills the injected synchronizer field of an already constructed SynchronizationService.
 * injectMembers fetches the value from the provider each time it is called.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.service;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.synchronization.ISynchronizer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SynchronizationService_MembersInjector
    implements MembersInjector<SynchronizationService> {
  private final Provider<ISynchronizer> synchronizerProvider;

  public SynchronizationService_MembersInjector(Provider<ISynchronizer> synchronizerProvider) {
    this.synchronizerProvider = synchronizerProvider;
  }

  public static MembersInjector<SynchronizationService> create(
      Provider<ISynchronizer> synchronizerProvider) {
    return new SynchronizationService_MembersInjector(synchronizerProvider);
  }

  @Override
  public void injectMembers(SynchronizationService instance) {
    injectSynchronizer(instance, synchronizerProvider.get());
  }

  public static void injectSynchronizer(SynchronizationService instance,
      ISynchronizer synchronizer) {
    // Direct assignment works because both classes share a package and the field is
    // package-private.
    instance.synchronizer = synchronizer;
  }
}
