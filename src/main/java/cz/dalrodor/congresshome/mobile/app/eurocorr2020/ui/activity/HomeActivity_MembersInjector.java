/*
 * Fills HomeActivity's injected fields from three providers. The shared preferences and main menu
 * adapter belong to the parent activity, so they are set through the static methods of
 * BasicActivityWithMenu_MembersInjector. The API communicator is HomeActivity's own field and is
 * assigned directly. injectMembers calls each provider's get once per call, so whether instances
 * are shared depends on the providers' scopes.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity;

import android.content.SharedPreferences;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.MainMenuAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.APICommunicator;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.ancestor.BasicActivityWithMenu_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MainMenuAdapter> mainMenuAdapterProvider;

  private final Provider<APICommunicator> apiCommunicatorProvider;

  public HomeActivity_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MainMenuAdapter> mainMenuAdapterProvider,
      Provider<APICommunicator> apiCommunicatorProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.mainMenuAdapterProvider = mainMenuAdapterProvider;
    this.apiCommunicatorProvider = apiCommunicatorProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MainMenuAdapter> mainMenuAdapterProvider,
      Provider<APICommunicator> apiCommunicatorProvider) {
    return new HomeActivity_MembersInjector(
        sharedPreferencesProvider, mainMenuAdapterProvider, apiCommunicatorProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The parent class's fields are injected before the subclass's own field.
    BasicActivityWithMenu_MembersInjector.injectSharedPreferences(
        instance, sharedPreferencesProvider.get());
    BasicActivityWithMenu_MembersInjector.injectMainMenuAdapter(
        instance, mainMenuAdapterProvider.get());
    injectApiCommunicator(instance, apiCommunicatorProvider.get());
  }

  public static void injectApiCommunicator(HomeActivity instance, APICommunicator apiCommunicator) {
    // This is a direct field assignment, so apiCommunicator must not be private in HomeActivity.
    instance.apiCommunicator = apiCommunicator;
  }
}
