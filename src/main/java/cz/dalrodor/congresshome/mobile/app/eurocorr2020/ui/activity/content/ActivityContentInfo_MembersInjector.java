/*
 * Fills the injected members of ActivityContentInfo. The constructor or create stores two
 * providers. injectMembers then asks each provider for a value and passes it to the static setters
 * of BasicActivityWithMenu_MembersInjector, shared preferences first and the main menu adapter
 * second. It sets only the members those two setters handle.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content;

import android.content.SharedPreferences;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.MainMenuAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.ancestor.BasicActivityWithMenu_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityContentInfo_MembersInjector implements MembersInjector<ActivityContentInfo> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MainMenuAdapter> mainMenuAdapterProvider;

  public ActivityContentInfo_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MainMenuAdapter> mainMenuAdapterProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.mainMenuAdapterProvider = mainMenuAdapterProvider;
  }

  public static MembersInjector<ActivityContentInfo> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MainMenuAdapter> mainMenuAdapterProvider) {
    return new ActivityContentInfo_MembersInjector(sharedPreferencesProvider, mainMenuAdapterProvider);
  }

  @Override
  public void injectMembers(ActivityContentInfo instance) {
    // Each provider is queried on every injection, so whether activities share an instance depends
    // on how that provider is bound.
    BasicActivityWithMenu_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BasicActivityWithMenu_MembersInjector.injectMainMenuAdapter(instance, mainMenuAdapterProvider.get());
  }
}
