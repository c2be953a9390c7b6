/*
 * Fills the two injected fields of SplashActivity from their providers. injectMembers asks each
 * provider for a value at call time and assigns it straight to the package-visible fields, which
 * is why those fields cannot be private. The static inject methods set one field alone.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity;

import android.content.SharedPreferences;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.APICommunicator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<APICommunicator> apiCommunicatorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SplashActivity_MembersInjector(Provider<APICommunicator> apiCommunicatorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.apiCommunicatorProvider = apiCommunicatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<APICommunicator> apiCommunicatorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SplashActivity_MembersInjector(apiCommunicatorProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Calls get() anew on each injection, so whether the same instance is reused depends on the
    // provider's scope.
    injectApiCommunicator(instance, apiCommunicatorProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectApiCommunicator(SplashActivity instance,
      APICommunicator apiCommunicator) {
    instance.apiCommunicator = apiCommunicator;
  }

  public static void injectSharedPreferences(SplashActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
