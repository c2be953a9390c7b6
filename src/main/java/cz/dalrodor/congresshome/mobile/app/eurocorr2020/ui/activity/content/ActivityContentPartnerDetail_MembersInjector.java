/*
 * Dagger members injector that fills the three @Inject fields of ActivityContentPartnerDetail. The
 * constructor keeps one Provider per dependency. injectMembers asks each provider for an instance
 * and passes it to a static setter, which writes the field directly.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content;

import android.content.SharedPreferences;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.APICommunicator;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.monitor.NetworkMonitor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityContentPartnerDetail_MembersInjector implements MembersInjector<ActivityContentPartnerDetail> {
  private final Provider<APICommunicator> apiCommunicatorProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ActivityContentPartnerDetail_MembersInjector(Provider<APICommunicator> apiCommunicatorProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.apiCommunicatorProvider = apiCommunicatorProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<ActivityContentPartnerDetail> create(
      Provider<APICommunicator> apiCommunicatorProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Static factory that does the same as calling the constructor with the three providers.
    return new ActivityContentPartnerDetail_MembersInjector(apiCommunicatorProvider, networkMonitorProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ActivityContentPartnerDetail instance) {
    // Calls get() once per provider on every injection, in this order; whether instances are
    // shared between activities depends on each provider's scope.
    injectApiCommunicator(instance, apiCommunicatorProvider.get());
    injectNetworkMonitor(instance, networkMonitorProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectApiCommunicator(ActivityContentPartnerDetail instance,
      APICommunicator apiCommunicator) {
    // A direct field write works because these fields are not private and this class is in the
    // activity's package.
    instance.apiCommunicator = apiCommunicator;
  }

  public static void injectNetworkMonitor(ActivityContentPartnerDetail instance,
      NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }

  public static void injectSharedPreferences(ActivityContentPartnerDetail instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
