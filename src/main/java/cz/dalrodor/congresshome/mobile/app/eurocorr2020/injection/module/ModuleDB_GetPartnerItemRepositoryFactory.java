/*
 * Adapts ModuleDB.getPartnerItemRepository to the Factory interface. The module and the Context
 * and Executor providers are held unchanged, and nothing is resolved until get() is called, so
 * building this object does no work.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IPartnerItemRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ModuleDB_GetPartnerItemRepositoryFactory implements Factory<IPartnerItemRepository> {
  private final ModuleDB module;

  private final Provider<Context> contextProvider;

  private final Provider<Executor> executorProvider;

  public ModuleDB_GetPartnerItemRepositoryFactory(
      ModuleDB module, Provider<Context> contextProvider, Provider<Executor> executorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public IPartnerItemRepository get() {
    // Each call asks both providers again and calls the module method again, and no result is kept
    // here. A null return throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.getPartnerItemRepository(contextProvider.get(), executorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPartnerItemRepository> create(
      ModuleDB module, Provider<Context> contextProvider, Provider<Executor> executorProvider) {
    return new ModuleDB_GetPartnerItemRepositoryFactory(module, contextProvider, executorProvider);
  }
}
