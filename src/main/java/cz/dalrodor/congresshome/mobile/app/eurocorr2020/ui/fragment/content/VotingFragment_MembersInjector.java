/*
 * Sets the API communicator field of a voting fragment from a provider. This happens either per
 * injection through injectMembers or directly through the static helper.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.content;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.APICommunicator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VotingFragment_MembersInjector implements MembersInjector<VotingFragment> {
  private final Provider<APICommunicator> apiCommunicatorProvider;

  public VotingFragment_MembersInjector(Provider<APICommunicator> apiCommunicatorProvider) {
    this.apiCommunicatorProvider = apiCommunicatorProvider;
  }

  public static MembersInjector<VotingFragment> create(Provider<APICommunicator> apiCommunicatorProvider) {
    return new VotingFragment_MembersInjector(apiCommunicatorProvider);
  }

  @Override
  public void injectMembers(VotingFragment instance) {
    // The provider is asked anew on every injection. Whether that yields the same communicator
    // each time depends on how the provider is bound.
    injectApiCommunicator(instance, apiCommunicatorProvider.get());
  }

  public static void injectApiCommunicator(VotingFragment instance, APICommunicator apiCommunicator) {
    instance.apiCommunicator = apiCommunicator;
  }
}
