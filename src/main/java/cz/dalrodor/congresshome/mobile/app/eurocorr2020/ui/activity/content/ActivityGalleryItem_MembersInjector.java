/*
 * Sets the injected SharedPreferences field of ActivityGalleryItem. injectMembers asks the
 * provider for a value on each call and passes it to the static injectSharedPreferences, which can
 * also be called directly with a value already at hand.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityGalleryItem_MembersInjector implements MembersInjector<ActivityGalleryItem> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ActivityGalleryItem_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<ActivityGalleryItem> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ActivityGalleryItem_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ActivityGalleryItem instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(
      ActivityGalleryItem instance, SharedPreferences sharedPreferences) {
    // The field is protected, and this class shares the activity's package, so it can assign the
    // field directly.
    instance.sharedPreferences = sharedPreferences;
  }
}
