/*
 * Fills the sharedPreferences field of ActivityContentVoting from a provider. create and the
 * constructor only store that provider. injectMembers asks it for a value on each call and passes
 * the value to injectSharedPreferences, which assigns the field directly. That assignment needs
 * the field to be visible from this package.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityContentVoting_MembersInjector implements MembersInjector<ActivityContentVoting> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ActivityContentVoting_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<ActivityContentVoting> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ActivityContentVoting_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ActivityContentVoting instance) {
    // The value is fetched from the provider on each call, so whether instances share it depends
    // on the provider.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(
      ActivityContentVoting instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
