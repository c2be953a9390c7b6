/*
 * Injects SettingsActivity's sharedPreferences field. injectMembers takes a value from the
 * provider on each call and passes it to the static helper, which callers holding a
 * SharedPreferences can also use directly. The field is protected, so the assignment works from
 * the same package.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SettingsActivity_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SettingsActivity_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // The provider is queried on every injection; whether instances are shared depends on its
    // scope.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(SettingsActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
