/*
 * Sets InformationPdfViewActivity's one injected field, the shared preferences, from the provider
 * given at construction. injectMembers asks the provider for a value on each call, and the static
 * setter performs the bare field write, so it can be used on its own.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationPdfViewActivity_MembersInjector implements MembersInjector<InformationPdfViewActivity> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public InformationPdfViewActivity_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<InformationPdfViewActivity> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new InformationPdfViewActivity_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(InformationPdfViewActivity instance) {
    // The provider decides whether each activity gets the same preferences object or a new one.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(InformationPdfViewActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
