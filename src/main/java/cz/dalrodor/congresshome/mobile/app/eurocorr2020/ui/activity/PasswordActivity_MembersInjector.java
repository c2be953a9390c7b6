/*
 * Injects PasswordActivity's sharedPreferences field. injectMembers takes a value from the
 * provider on each call and hands it to the static helper, which also serves callers that already
 * hold a SharedPreferences. The target field must be non-private for the assignment.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordActivity_MembersInjector implements MembersInjector<PasswordActivity> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PasswordActivity_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<PasswordActivity> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PasswordActivity_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(PasswordActivity instance) {
    // Asks the provider afresh on every injection, so the provider's scope decides whether
    // instances are shared.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(PasswordActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
