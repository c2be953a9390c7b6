/*
 * Supplies the network monitor to Dagger by resolving a Context from its provider and passing it
 * to AppModule.networkMonitor. Each get() creates a new LiveNetworkMonitor unless a scoping
 * wrapper caches the result.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.monitor.NetworkMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_NetworkMonitorFactory implements Factory<NetworkMonitor> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_NetworkMonitorFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkMonitor get() {
    // A null return from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.networkMonitor(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkMonitor> create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_NetworkMonitorFactory(module, contextProvider);
  }
}
