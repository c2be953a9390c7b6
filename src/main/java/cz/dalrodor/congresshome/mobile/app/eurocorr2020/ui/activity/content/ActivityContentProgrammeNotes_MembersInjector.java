/*
 * Fills the notes activity's injected fields from four providers, calling get() on each provider
 * once per injectMembers call. The activity declares no injected fields of its own, so every value
 * goes through an ancestor's injector. BasicActivityWithMenu's injector takes SharedPreferences
 * and MainMenuAdapter, then BasicProgrammeActivity's takes APICommunicator and NetworkMonitor.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content;

import android.content.SharedPreferences;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.MainMenuAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.APICommunicator;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.monitor.NetworkMonitor;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.ancestor.BasicActivityWithMenu_MembersInjector;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.ancestor.BasicProgrammeActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityContentProgrammeNotes_MembersInjector
    implements MembersInjector<ActivityContentProgrammeNotes> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MainMenuAdapter> mainMenuAdapterProvider;

  private final Provider<APICommunicator> apiCommunicatorProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  public ActivityContentProgrammeNotes_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MainMenuAdapter> mainMenuAdapterProvider,
      Provider<APICommunicator> apiCommunicatorProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.mainMenuAdapterProvider = mainMenuAdapterProvider;
    this.apiCommunicatorProvider = apiCommunicatorProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; it adds no caching or checks.
   */
  public static MembersInjector<ActivityContentProgrammeNotes> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MainMenuAdapter> mainMenuAdapterProvider,
      Provider<APICommunicator> apiCommunicatorProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    return new ActivityContentProgrammeNotes_MembersInjector(
        sharedPreferencesProvider,
        mainMenuAdapterProvider,
        apiCommunicatorProvider,
        networkMonitorProvider);
  }

  /**
   * Whether each get() returns a fresh or a shared object depends on how that provider is bound.
   * If one get() throws, the fields set before it stay assigned and the later ones remain unset.
   */
  @Override
  public void injectMembers(ActivityContentProgrammeNotes instance) {
    BasicActivityWithMenu_MembersInjector.injectSharedPreferences(
        instance, sharedPreferencesProvider.get());
    BasicActivityWithMenu_MembersInjector.injectMainMenuAdapter(
        instance, mainMenuAdapterProvider.get());
    BasicProgrammeActivity_MembersInjector.injectApiCommunicator(
        instance, apiCommunicatorProvider.get());
    BasicProgrammeActivity_MembersInjector.injectNetworkMonitor(
        instance, networkMonitorProvider.get());
  }
}
