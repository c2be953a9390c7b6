/*
 * Supplies ListCategoryRepositoryImpl through Dagger's Factory interface. The three providers, for
 * the DAO, Context and Executor, are captured at construction, and get() resolves each one and
 * constructs the repository.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ListCategoryDao;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ListCategoryRepositoryImpl_Factory implements Factory<ListCategoryRepositoryImpl> {
  private final Provider<ListCategoryDao> daoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Executor> executorProvider;

  public ListCategoryRepositoryImpl_Factory(Provider<ListCategoryDao> daoProvider,
      Provider<Context> contextProvider, Provider<Executor> executorProvider) {
    this.daoProvider = daoProvider;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public ListCategoryRepositoryImpl get() {
    return new ListCategoryRepositoryImpl(daoProvider.get(), contextProvider.get(), executorProvider.get());
  }

  /**
   * Static shortcut used in place of the constructor. It only wraps the given providers, so a
   * provider that fails surfaces its error at get() time, not here.
   */
  public static Factory<ListCategoryRepositoryImpl> create(Provider<ListCategoryDao> daoProvider,
      Provider<Context> contextProvider, Provider<Executor> executorProvider) {
    return new ListCategoryRepositoryImpl_Factory(daoProvider, contextProvider, executorProvider);
  }
}
