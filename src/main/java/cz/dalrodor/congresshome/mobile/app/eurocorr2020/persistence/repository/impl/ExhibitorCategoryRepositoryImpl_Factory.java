/*
 * Builds ExhibitorCategoryRepositoryImpl instances for Dagger from providers of the DAO, Context
 * and Executor. The constructor only keeps the providers. get() resolves all three each time it is
 * called.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ExhibitorCategoryDao;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ExhibitorCategoryRepositoryImpl_Factory implements Factory<ExhibitorCategoryRepositoryImpl> {
  private final Provider<ExhibitorCategoryDao> daoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Executor> executorProvider;

  public ExhibitorCategoryRepositoryImpl_Factory(Provider<ExhibitorCategoryDao> daoProvider,
      Provider<Context> contextProvider, Provider<Executor> executorProvider) {
    this.daoProvider = daoProvider;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Produces a new repository per call; any sharing comes from what the providers themselves
   * return.
   */
  @Override
  public ExhibitorCategoryRepositoryImpl get() {
    return new ExhibitorCategoryRepositoryImpl(daoProvider.get(), contextProvider.get(), executorProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor with the same three providers.
   */
  public static Factory<ExhibitorCategoryRepositoryImpl> create(
      Provider<ExhibitorCategoryDao> daoProvider, Provider<Context> contextProvider,
      Provider<Executor> executorProvider) {
    return new ExhibitorCategoryRepositoryImpl_Factory(daoProvider, contextProvider, executorProvider);
  }
}
