/*
 * Sets the fragment's apiCommunicator field from a Provider. create wraps the provider, and
 * injectMembers takes one value from it per call and assigns it through injectApiCommunicator.
 * That static method writes the package-visible field directly, so it can also be called on its
 * own with an instance that is already in hand.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.APICommunicator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationPdfViewFragment_MembersInjector implements MembersInjector<InformationPdfViewFragment> {
  private final Provider<APICommunicator> apiCommunicatorProvider;

  public InformationPdfViewFragment_MembersInjector(Provider<APICommunicator> apiCommunicatorProvider) {
    this.apiCommunicatorProvider = apiCommunicatorProvider;
  }

  public static MembersInjector<InformationPdfViewFragment> create(Provider<APICommunicator> apiCommunicatorProvider) {
    return new InformationPdfViewFragment_MembersInjector(apiCommunicatorProvider);
  }

  @Override
  public void injectMembers(InformationPdfViewFragment instance) {
    // Calls get() on each injection; whether this returns a shared instance depends on how the
    // provider is scoped.
    injectApiCommunicator(instance, apiCommunicatorProvider.get());
  }

  public static void injectApiCommunicator(InformationPdfViewFragment instance, APICommunicator apiCommunicator) {
    instance.apiCommunicator = apiCommunicator;
  }
}
