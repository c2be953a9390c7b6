/*
 * Assigns the SharedPreferences and NetworkMonitor dependencies to a LoadActivity. injectMembers
 * takes one value from each Provider on every call, preferences first, then the monitor. It writes
 * each through a static setter that assigns the activity's package-visible field directly. create
 * builds an injector from the two providers, in the same order as the constructor.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity;

import android.content.SharedPreferences;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.monitor.NetworkMonitor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadActivity_MembersInjector implements MembersInjector<LoadActivity> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  public LoadActivity_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  public static MembersInjector<LoadActivity> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    return new LoadActivity_MembersInjector(sharedPreferencesProvider, networkMonitorProvider);
  }

  @Override
  public void injectMembers(LoadActivity instance) {
    // A fresh get() runs on every injection, so whether activities share an instance depends on
    // how each provider scopes its value.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectNetworkMonitor(instance, networkMonitorProvider.get());
  }

  public static void injectSharedPreferences(
      LoadActivity instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectNetworkMonitor(LoadActivity instance, NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }
}
