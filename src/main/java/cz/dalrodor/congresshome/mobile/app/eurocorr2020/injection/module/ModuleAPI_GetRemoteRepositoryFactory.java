/*
 * Turns a CongressHomeMobileAPI client into an IRemoteRepository by passing the provider's client
 * to the module's getRemoteRepository on each get(), and rejects a null result.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.CongressHomeMobileAPI;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.repository.IRemoteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleAPI_GetRemoteRepositoryFactory implements Factory<IRemoteRepository> {
  private final ModuleAPI module;

  private final Provider<CongressHomeMobileAPI> clientProvider;

  public ModuleAPI_GetRemoteRepositoryFactory(
      ModuleAPI module, Provider<CongressHomeMobileAPI> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public IRemoteRepository get() {
    // Nothing is cached here: every call asks the client provider again and builds through the
    // module again, and a null repository throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.getRemoteRepository(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRemoteRepository> create(
      ModuleAPI module, Provider<CongressHomeMobileAPI> clientProvider) {
    return new ModuleAPI_GetRemoteRepositoryFactory(module, clientProvider);
  }
}
