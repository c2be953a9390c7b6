/*
 * Supplies the programme-item-person repository by calling
 * ModuleDB.getProgrammeItemPersonRepository with a Context and an Executor taken from their
 * providers. The module and both providers are fixed at construction, and create is equivalent to
 * calling the constructor.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IProgrammeItemPersonRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ModuleDB_GetProgrammeItemPersonRepositoryFactory implements Factory<IProgrammeItemPersonRepository> {
  private final ModuleDB module;

  private final Provider<Context> contextProvider;

  private final Provider<Executor> executorProvider;

  public ModuleDB_GetProgrammeItemPersonRepositoryFactory(ModuleDB module,
      Provider<Context> contextProvider, Provider<Executor> executorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public IProgrammeItemPersonRepository get() {
    // Both providers are queried on every get(), so this factory caches nothing. If the module
    // method returns null, checkNotNull throws a NullPointerException with this message rather
    // than letting null be injected.
    return Preconditions.checkNotNull(
        module.getProgrammeItemPersonRepository(contextProvider.get(), executorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IProgrammeItemPersonRepository> create(ModuleDB module,
      Provider<Context> contextProvider, Provider<Executor> executorProvider) {
    return new ModuleDB_GetProgrammeItemPersonRepositoryFactory(module, contextProvider, executorProvider);
  }
}
