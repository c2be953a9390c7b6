/*
 * Fills the person activity's injected fields from four providers, calling get() on each provider
 * once per injectMembers call. SharedPreferences and MainMenuAdapter go through
 * BasicActivityWithMenu's injectors because those fields belong to that parent class.
 * APICommunicator and NetworkMonitor are this activity's own fields and are set by the two static
 * helpers at the end.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content;

import android.content.SharedPreferences;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.MainMenuAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.APICommunicator;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.monitor.NetworkMonitor;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.ancestor.BasicActivityWithMenu_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityContentProgrammePerson_MembersInjector
    implements MembersInjector<ActivityContentProgrammePerson> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MainMenuAdapter> mainMenuAdapterProvider;

  private final Provider<APICommunicator> apiCommunicatorProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  public ActivityContentProgrammePerson_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MainMenuAdapter> mainMenuAdapterProvider,
      Provider<APICommunicator> apiCommunicatorProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.mainMenuAdapterProvider = mainMenuAdapterProvider;
    this.apiCommunicatorProvider = apiCommunicatorProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  public static MembersInjector<ActivityContentProgrammePerson> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MainMenuAdapter> mainMenuAdapterProvider,
      Provider<APICommunicator> apiCommunicatorProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    return new ActivityContentProgrammePerson_MembersInjector(
        sharedPreferencesProvider,
        mainMenuAdapterProvider,
        apiCommunicatorProvider,
        networkMonitorProvider);
  }

  /**
   * The parent's fields are set before the activity's own, in the order the providers are listed.
   */
  @Override
  public void injectMembers(ActivityContentProgrammePerson instance) {
    BasicActivityWithMenu_MembersInjector.injectSharedPreferences(
        instance, sharedPreferencesProvider.get());
    BasicActivityWithMenu_MembersInjector.injectMainMenuAdapter(
        instance, mainMenuAdapterProvider.get());
    injectApiCommunicator(instance, apiCommunicatorProvider.get());
    injectNetworkMonitor(instance, networkMonitorProvider.get());
  }

  /**
   * Writes the field directly, which works because the activity declares it without private and
   * both classes share a package. Like its sibling below, it is static, so it can be called
   * without an injector instance.
   */
  public static void injectApiCommunicator(ActivityContentProgrammePerson instance,
      APICommunicator apiCommunicator) {
    instance.apiCommunicator = apiCommunicator;
  }

  public static void injectNetworkMonitor(ActivityContentProgrammePerson instance,
      NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }
}
