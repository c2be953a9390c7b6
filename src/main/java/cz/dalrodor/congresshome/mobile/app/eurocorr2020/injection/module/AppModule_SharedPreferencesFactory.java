/*
 * Dagger factory that gets SharedPreferences from AppModule. On each get it resolves the
 * Application through its provider, passes it to module.sharedPreferences, and refuses a null
 * result. The class caches nothing, so any reuse of the same instance depends on the module
 * method.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_SharedPreferencesFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // A null from module.sharedPreferences throws a NullPointerException with this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(module.sharedPreferences(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  // create only wraps its arguments. No preferences are read until get is called.
  public static Factory<SharedPreferences> create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_SharedPreferencesFactory(module, applicationProvider);
  }
}
