/*
 * Assigns a SharedPreferences instance to IntroActivity's sharedPreferences field. injectMembers
 * takes one value from the Provider on each call and passes it to the static setter, which callers
 * holding a ready value can also use directly.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroActivity_MembersInjector implements MembersInjector<IntroActivity> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public IntroActivity_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<IntroActivity> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new IntroActivity_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(IntroActivity instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(
      IntroActivity instance, SharedPreferences sharedPreferences) {
    // The field is written directly, so it has to stay non-private and in this package.
    instance.sharedPreferences = sharedPreferences;
  }
}
