/*
 * Supplies the Retrofit client to Dagger by pulling a NetworkMonitor and a Context from their
 * providers and passing them, in that order, to AppModule.getRemoteClient. Nothing is stored
 * between calls, so every get() builds a fresh OkHttp client and Retrofit instance unless a
 * scoping wrapper caches the result.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.monitor.NetworkMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_GetRemoteClientFactory implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<Context> contextProvider;

  public AppModule_GetRemoteClientFactory(AppModule module,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.networkMonitorProvider = networkMonitorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are resolved before the module is called, and a null result triggers a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.getRemoteClient(networkMonitorProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(AppModule module,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<Context> contextProvider) {
    return new AppModule_GetRemoteClientFactory(module, networkMonitorProvider, contextProvider);
  }
}
