/*
 * Gives InformationWebViewActivity its shared preferences. The provider passed to the constructor
 * or to create is stored, injectMembers takes a value from it on every call, and the public static
 * setter performs the single field assignment.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationWebViewActivity_MembersInjector implements MembersInjector<InformationWebViewActivity> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public InformationWebViewActivity_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<InformationWebViewActivity> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new InformationWebViewActivity_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(InformationWebViewActivity instance) {
    // Nothing is cached here, so injecting two activities asks the provider twice.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(InformationWebViewActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
