/*
 * Dagger factory for IInfoItemRepository. On each get it resolves a Context and an Executor
 * through their providers, passes both to ModuleDB.getInfoItemRepository, and refuses a null
 * result. Nothing is cached here, so each get reaches the module method again.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IInfoItemRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ModuleDB_GetInfoItemRepositoryFactory implements Factory<IInfoItemRepository> {
  private final ModuleDB module;

  private final Provider<Context> contextProvider;

  private final Provider<Executor> executorProvider;

  public ModuleDB_GetInfoItemRepositoryFactory(
      ModuleDB module, Provider<Context> contextProvider, Provider<Executor> executorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public IInfoItemRepository get() {
    // The context and executor are resolved at call time, not at construction. A null repository
    // from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.getInfoItemRepository(contextProvider.get(), executorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create only stores the module and providers. No repository is built until get runs.
   */
  public static Factory<IInfoItemRepository> create(
      ModuleDB module, Provider<Context> contextProvider, Provider<Executor> executorProvider) {
    return new ModuleDB_GetInfoItemRepositoryFactory(module, contextProvider, executorProvider);
  }
}
