/*
 * Supplies ExhibitorItemRepositoryImpl to Dagger. It holds three providers, and each get() pulls a
 * DAO, a Context and an Executor from them and passes them to the repository constructor in that
 * order.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ExhibitorItemDao;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ExhibitorItemRepositoryImpl_Factory implements Factory<ExhibitorItemRepositoryImpl> {
  private final Provider<ExhibitorItemDao> daoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Executor> executorProvider;

  public ExhibitorItemRepositoryImpl_Factory(Provider<ExhibitorItemDao> daoProvider,
      Provider<Context> contextProvider, Provider<Executor> executorProvider) {
    this.daoProvider = daoProvider;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Every provider is queried again on each call, so each get() builds a new repository. Whether
   * the DAO, Context or Executor underneath are shared instances depends on how their own
   * providers are bound.
   */
  @Override
  public ExhibitorItemRepositoryImpl get() {
    return new ExhibitorItemRepositoryImpl(daoProvider.get(), contextProvider.get(), executorProvider.get());
  }

  public static Factory<ExhibitorItemRepositoryImpl> create(Provider<ExhibitorItemDao> daoProvider,
      Provider<Context> contextProvider, Provider<Executor> executorProvider) {
    return new ExhibitorItemRepositoryImpl_Factory(daoProvider, contextProvider, executorProvider);
  }
}
