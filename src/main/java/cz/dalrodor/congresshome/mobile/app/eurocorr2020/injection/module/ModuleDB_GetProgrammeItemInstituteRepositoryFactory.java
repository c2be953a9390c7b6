/*
 * Exposes ModuleDB.getProgrammeItemInstituteRepository through the Factory interface. The create
 * method and the constructor are interchangeable, and both just store the module and the Context
 * and Executor providers for later use by get().
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IProgrammeItemInstituteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ModuleDB_GetProgrammeItemInstituteRepositoryFactory implements Factory<IProgrammeItemInstituteRepository> {
  private final ModuleDB module;

  private final Provider<Context> contextProvider;

  private final Provider<Executor> executorProvider;

  public ModuleDB_GetProgrammeItemInstituteRepositoryFactory(
      ModuleDB module, Provider<Context> contextProvider, Provider<Executor> executorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public IProgrammeItemInstituteRepository get() {
    // The Context and Executor are fetched on every call rather than in the constructor, so
    // whatever the providers return at that moment is used. A null repository from the module
    // raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        module.getProgrammeItemInstituteRepository(contextProvider.get(), executorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IProgrammeItemInstituteRepository> create(
      ModuleDB module, Provider<Context> contextProvider, Provider<Executor> executorProvider) {
    return new ModuleDB_GetProgrammeItemInstituteRepositoryFactory(module, contextProvider, executorProvider);
  }
}
