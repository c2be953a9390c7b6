/*
 * Fills InformationActivity's two injected fields, the shared preferences and the main menu
 * adapter, from the providers it is built with. injectMembers asks each provider for a value at
 * the time of the call, so the provider decides whether the activity gets a shared instance or a
 * new one. The public static setters each write one field and can be called on their own.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity;

import android.content.SharedPreferences;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.MainMenuAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationActivity_MembersInjector implements MembersInjector<InformationActivity> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MainMenuAdapter> mainMenuAdapterProvider;

  public InformationActivity_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MainMenuAdapter> mainMenuAdapterProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.mainMenuAdapterProvider = mainMenuAdapterProvider;
  }

  public static MembersInjector<InformationActivity> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MainMenuAdapter> mainMenuAdapterProvider) {
    return new InformationActivity_MembersInjector(sharedPreferencesProvider, mainMenuAdapterProvider);
  }

  @Override
  public void injectMembers(InformationActivity instance) {
    // Both steps are plain field writes, so the order in which they run does not change the
    // result.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectMainMenuAdapter(instance, mainMenuAdapterProvider.get());
  }

  public static void injectSharedPreferences(InformationActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectMainMenuAdapter(InformationActivity instance,
      MainMenuAdapter mainMenuAdapter) {
    instance.mainMenuAdapter = mainMenuAdapter;
  }
}
