/*
 * Wraps ModuleDB.getProgrammeHallRepository as a Factory so the dependency graph can obtain an
 * IProgrammeHallRepository on demand. The module, Context provider and Executor provider are fixed
 * at construction.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IProgrammeHallRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ModuleDB_GetProgrammeHallRepositoryFactory implements Factory<IProgrammeHallRepository> {
  private final ModuleDB module;

  private final Provider<Context> contextProvider;

  private final Provider<Executor> executorProvider;

  public ModuleDB_GetProgrammeHallRepositoryFactory(
      ModuleDB module, Provider<Context> contextProvider, Provider<Executor> executorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public IProgrammeHallRepository get() {
    // Order of work per call: get the Context, get the Executor, call the module method, then
    // reject a null result with a NullPointerException. Nothing is cached here, so every call
    // repeats all four steps.
    return Preconditions.checkNotNull(
        module.getProgrammeHallRepository(contextProvider.get(), executorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IProgrammeHallRepository> create(
      ModuleDB module, Provider<Context> contextProvider, Provider<Executor> executorProvider) {
    return new ModuleDB_GetProgrammeHallRepositoryFactory(module, contextProvider, executorProvider);
  }
}
