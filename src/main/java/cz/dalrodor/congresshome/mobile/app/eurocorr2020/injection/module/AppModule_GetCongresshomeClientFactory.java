/*
 * Supplies the API interface to Dagger by taking a Retrofit from its provider and handing it to
 * AppModule.getCongresshomeClient. The factory keeps no instance, so each get() call runs the
 * module method again. Caching is left to whatever wraps it.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.CongressHomeMobileAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_GetCongresshomeClientFactory implements Factory<CongressHomeMobileAPI> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_GetCongresshomeClientFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CongressHomeMobileAPI get() {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this message
    // instead of letting null be injected.
    return Preconditions.checkNotNull(module.getCongresshomeClient(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CongressHomeMobileAPI> create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_GetCongresshomeClientFactory(module, retrofitProvider);
  }
}
