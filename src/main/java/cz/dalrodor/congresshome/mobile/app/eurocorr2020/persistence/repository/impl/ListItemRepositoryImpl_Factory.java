/*
 * Builds ListItemRepositoryImpl instances for dependency injection from three providers, for the
 * ListItemDao, the Android Context and an Executor. The constructor and create() only store the
 * providers without calling them, so no dependency is obtained until get() runs.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ListItemDao;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ListItemRepositoryImpl_Factory implements Factory<ListItemRepositoryImpl> {
  private final Provider<ListItemDao> daoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Executor> executorProvider;

  public ListItemRepositoryImpl_Factory(
      Provider<ListItemDao> daoProvider,
      Provider<Context> contextProvider,
      Provider<Executor> executorProvider) {
    this.daoProvider = daoProvider;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public ListItemRepositoryImpl get() {
    // Each call constructs a new repository, asking the providers in argument order (DAO, then
    // Context, then Executor), since Java evaluates arguments left to right.
    return new ListItemRepositoryImpl(daoProvider.get(), contextProvider.get(), executorProvider.get());
  }

  public static Factory<ListItemRepositoryImpl> create(
      Provider<ListItemDao> daoProvider,
      Provider<Context> contextProvider,
      Provider<Executor> executorProvider) {
    return new ListItemRepositoryImpl_Factory(daoProvider, contextProvider, executorProvider);
  }
}
