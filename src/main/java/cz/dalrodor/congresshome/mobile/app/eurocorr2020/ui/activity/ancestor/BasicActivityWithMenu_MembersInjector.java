/*
 * Fills the two injected fields of the menu activity. injectMembers draws a fresh value from each
 * provider on every call and assigns it straight to the protected field, which is reachable
 * because both classes share a package.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.ancestor;

import android.content.SharedPreferences;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.MainMenuAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasicActivityWithMenu_MembersInjector implements MembersInjector<BasicActivityWithMenu> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MainMenuAdapter> mainMenuAdapterProvider;

  public BasicActivityWithMenu_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MainMenuAdapter> mainMenuAdapterProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.mainMenuAdapterProvider = mainMenuAdapterProvider;
  }

  public static MembersInjector<BasicActivityWithMenu> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MainMenuAdapter> mainMenuAdapterProvider) {
    return new BasicActivityWithMenu_MembersInjector(sharedPreferencesProvider, mainMenuAdapterProvider);
  }

  @Override
  public void injectMembers(BasicActivityWithMenu instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectMainMenuAdapter(instance, mainMenuAdapterProvider.get());
  }

  /**
   * Static, so injectors for subclasses can reuse it for the inherited field; the programme
   * activity's injector does this for both base fields.
   */
  public static void injectSharedPreferences(BasicActivityWithMenu instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectMainMenuAdapter(BasicActivityWithMenu instance,
      MainMenuAdapter mainMenuAdapter) {
    instance.mainMenuAdapter = mainMenuAdapter;
  }
}
