/*
 * Lets Dagger obtain InstituteRepositoryImpl, the repository defined above, from providers of its
 * DAO, Context and Executor. Each get() resolves all three and calls the @Inject constructor with
 * them.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.InstituteDao;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class InstituteRepositoryImpl_Factory implements Factory<InstituteRepositoryImpl> {
  private final Provider<InstituteDao> daoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Executor> executorProvider;

  public InstituteRepositoryImpl_Factory(Provider<InstituteDao> daoProvider,
      Provider<Context> contextProvider, Provider<Executor> executorProvider) {
    this.daoProvider = daoProvider;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Argument order must match the constructor (dao, context, executor). The repository passes dao
   * and executor on to its parent class.
   */
  @Override
  public InstituteRepositoryImpl get() {
    return new InstituteRepositoryImpl(daoProvider.get(), contextProvider.get(), executorProvider.get());
  }

  public static Factory<InstituteRepositoryImpl> create(Provider<InstituteDao> daoProvider,
      Provider<Context> contextProvider, Provider<Executor> executorProvider) {
    return new InstituteRepositoryImpl_Factory(daoProvider, contextProvider, executorProvider);
  }
}
