/*
 * Dagger factory for IInstituteRepository. On each get it resolves a Context and an Executor,
 * hands them to ModuleDB.getInstituteRepository, and refuses a null result. The factory keeps no
 * instance, so each get calls the module again.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IInstituteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ModuleDB_GetInstituteRepositoryFactory implements Factory<IInstituteRepository> {
  private final ModuleDB module;

  private final Provider<Context> contextProvider;

  private final Provider<Executor> executorProvider;

  public ModuleDB_GetInstituteRepositoryFactory(
      ModuleDB module, Provider<Context> contextProvider, Provider<Executor> executorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public IInstituteRepository get() {
    // Both providers are asked at this point, on every call. If the module returns null, a
    // NullPointerException with this message is thrown instead.
    return Preconditions.checkNotNull(
        module.getInstituteRepository(contextProvider.get(), executorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create does no work beyond wrapping its arguments. The repository is built only when get is
   * called.
   */
  public static Factory<IInstituteRepository> create(
      ModuleDB module, Provider<Context> contextProvider, Provider<Executor> executorProvider) {
    return new ModuleDB_GetInstituteRepositoryFactory(module, contextProvider, executorProvider);
  }
}
