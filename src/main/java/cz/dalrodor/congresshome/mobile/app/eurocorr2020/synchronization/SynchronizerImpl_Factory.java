/*
 * Dagger factory that builds SynchronizerImpl from a Provider of APICommunicator. get makes a new
 * instance on each call and asks the provider for a communicator at that moment. create is a
 * static shortcut for the constructor.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.synchronization;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.APICommunicator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SynchronizerImpl_Factory implements Factory<SynchronizerImpl> {
  private final Provider<APICommunicator> apiCommunicatorProvider;

  public SynchronizerImpl_Factory(Provider<APICommunicator> apiCommunicatorProvider) {
    this.apiCommunicatorProvider = apiCommunicatorProvider;
  }

  @Override
  public SynchronizerImpl get() {
    return new SynchronizerImpl(apiCommunicatorProvider.get());
  }

  public static Factory<SynchronizerImpl> create(Provider<APICommunicator> apiCommunicatorProvider) {
    return new SynchronizerImpl_Factory(apiCommunicatorProvider);
  }
}
