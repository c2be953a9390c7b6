/*
 * Injects four fields into ActivityContentProgrammeLecture. The shared preferences and the main
 * menu adapter are written through BasicActivityWithMenu_MembersInjector's static setters, and the
 * API communicator and network monitor are written by this class's own setters. Each provider
 * passed to the constructor is stored and asked for a value only when injectMembers runs, once per
 * field per call. The public static setters write one field each, so they can be called on their
 * own.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content;

import android.content.SharedPreferences;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.MainMenuAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.APICommunicator;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.monitor.NetworkMonitor;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.ancestor.BasicActivityWithMenu_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityContentProgrammeLecture_MembersInjector
    implements MembersInjector<ActivityContentProgrammeLecture> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MainMenuAdapter> mainMenuAdapterProvider;

  private final Provider<APICommunicator> apiCommunicatorProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  public ActivityContentProgrammeLecture_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MainMenuAdapter> mainMenuAdapterProvider,
      Provider<APICommunicator> apiCommunicatorProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.mainMenuAdapterProvider = mainMenuAdapterProvider;
    this.apiCommunicatorProvider = apiCommunicatorProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  public static MembersInjector<ActivityContentProgrammeLecture> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MainMenuAdapter> mainMenuAdapterProvider,
      Provider<APICommunicator> apiCommunicatorProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    return new ActivityContentProgrammeLecture_MembersInjector(
        sharedPreferencesProvider,
        mainMenuAdapterProvider,
        apiCommunicatorProvider,
        networkMonitorProvider);
  }

  @Override
  public void injectMembers(ActivityContentProgrammeLecture instance) {
    // The inherited fields are set through the ancestor's injector rather than assigned here, and
    // they are set before this class's own two fields.
    BasicActivityWithMenu_MembersInjector.injectSharedPreferences(
        instance, sharedPreferencesProvider.get());
    BasicActivityWithMenu_MembersInjector.injectMainMenuAdapter(
        instance, mainMenuAdapterProvider.get());
    // Each get() on a provider is a separate request; whether it returns a shared instance depends
    // on how the provider is bound.
    injectApiCommunicator(instance, apiCommunicatorProvider.get());
    injectNetworkMonitor(instance, networkMonitorProvider.get());
  }

  public static void injectApiCommunicator(ActivityContentProgrammeLecture instance,
      APICommunicator apiCommunicator) {
    instance.apiCommunicator = apiCommunicator;
  }

  public static void injectNetworkMonitor(ActivityContentProgrammeLecture instance,
      NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }
}
