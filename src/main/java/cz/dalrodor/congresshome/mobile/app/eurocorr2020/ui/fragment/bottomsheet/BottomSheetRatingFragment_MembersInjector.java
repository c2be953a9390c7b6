/*
 * Fills the two injected fields of a BottomSheetRatingFragment for Dagger. injectMembers takes a
 * value from each provider in turn and assigns it through the static helpers. Those helpers can
 * also be called directly with ready instances. Whether a value is new or shared depends on the
 * providers passed to create.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.bottomsheet;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.APICommunicator;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.monitor.NetworkMonitor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomSheetRatingFragment_MembersInjector implements MembersInjector<BottomSheetRatingFragment> {
  private final Provider<APICommunicator> apiCommunicatorProvider;
  private final Provider<NetworkMonitor> networkMonitorProvider;

  public BottomSheetRatingFragment_MembersInjector(Provider<APICommunicator> apiCommunicatorProvider, Provider<NetworkMonitor> networkMonitorProvider) {
    this.apiCommunicatorProvider = apiCommunicatorProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  /**
   * The static factory does nothing but pass both providers to the constructor.
   */
  public static MembersInjector<BottomSheetRatingFragment> create(Provider<APICommunicator> apiCommunicatorProvider, Provider<NetworkMonitor> networkMonitorProvider) {
    return new BottomSheetRatingFragment_MembersInjector(apiCommunicatorProvider, networkMonitorProvider);
  }

  @Override
  public void injectMembers(BottomSheetRatingFragment instance) {
    // Both providers are queried on every call, so a second injection can assign different
    // instances.
    injectApiCommunicator(instance, apiCommunicatorProvider.get());
    injectNetworkMonitor(instance, networkMonitorProvider.get());
  }

  public static void injectApiCommunicator(BottomSheetRatingFragment instance, APICommunicator apiCommunicator) {
    instance.apiCommunicator = apiCommunicator;
  }

  public static void injectNetworkMonitor(BottomSheetRatingFragment instance, NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }
}
