/*
 * Turns ModuleDB.getIntroRepository into a Factory the dependency graph can call. The constructor
 * only stores the module and the two providers, and each get() resolves a Context and an Executor
 * at that moment and passes them in.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IIntroRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ModuleDB_GetIntroRepositoryFactory implements Factory<IIntroRepository> {
  private final ModuleDB module;

  private final Provider<Context> contextProvider;

  private final Provider<Executor> executorProvider;

  public ModuleDB_GetIntroRepositoryFactory(
      ModuleDB module, Provider<Context> contextProvider, Provider<Executor> executorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public IIntroRepository get() {
    // A null from the module method becomes a NullPointerException carrying this message, so
    // callers of get() never receive null.
    return Preconditions.checkNotNull(
        module.getIntroRepository(contextProvider.get(), executorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IIntroRepository> create(
      ModuleDB module, Provider<Context> contextProvider, Provider<Executor> executorProvider) {
    return new ModuleDB_GetIntroRepositoryFactory(module, contextProvider, executorProvider);
  }
}
