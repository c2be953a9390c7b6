/*
 * Fills the four injected fields of the programme activity, drawing a new value from each provider
 * on every injectMembers call. The two fields inherited from the menu activity are set through
 * that class's injector, and the two declared by the programme activity are set through this
 * class's own static methods.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.ancestor;

import android.content.SharedPreferences;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.MainMenuAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.APICommunicator;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.monitor.NetworkMonitor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasicProgrammeActivity_MembersInjector implements MembersInjector<BasicProgrammeActivity> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MainMenuAdapter> mainMenuAdapterProvider;

  private final Provider<APICommunicator> apiCommunicatorProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  public BasicProgrammeActivity_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MainMenuAdapter> mainMenuAdapterProvider,
      Provider<APICommunicator> apiCommunicatorProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.mainMenuAdapterProvider = mainMenuAdapterProvider;
    this.apiCommunicatorProvider = apiCommunicatorProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  public static MembersInjector<BasicProgrammeActivity> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MainMenuAdapter> mainMenuAdapterProvider,
      Provider<APICommunicator> apiCommunicatorProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    return new BasicProgrammeActivity_MembersInjector(sharedPreferencesProvider, mainMenuAdapterProvider, apiCommunicatorProvider, networkMonitorProvider);
  }

  @Override
  public void injectMembers(BasicProgrammeActivity instance) {
    // Inherited fields are set first, through the base injector's static methods, so each field
    // keeps a single assignment routine. A new injected field in the base class therefore also
    // needs a line here.
    BasicActivityWithMenu_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BasicActivityWithMenu_MembersInjector.injectMainMenuAdapter(instance, mainMenuAdapterProvider.get());
    injectApiCommunicator(instance, apiCommunicatorProvider.get());
    injectNetworkMonitor(instance, networkMonitorProvider.get());
  }

  /**
   * Assigns the package-private field directly, which compiles only because this class is in the
   * same package as the activity.
   */
  public static void injectApiCommunicator(BasicProgrammeActivity instance,
      APICommunicator apiCommunicator) {
    instance.apiCommunicator = apiCommunicator;
  }

  public static void injectNetworkMonitor(BasicProgrammeActivity instance,
      NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }
}
