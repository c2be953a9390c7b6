/*
 * Lets Dagger build InfoCategoryRepositoryImpl from providers of an InfoCategoryDao, a Context and
 * an Executor. The providers are stored once, and get() resolves all three and hands them to the
 * repository constructor.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.InfoCategoryDao;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class InfoCategoryRepositoryImpl_Factory implements Factory<InfoCategoryRepositoryImpl> {
  private final Provider<InfoCategoryDao> daoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Executor> executorProvider;

  public InfoCategoryRepositoryImpl_Factory(Provider<InfoCategoryDao> daoProvider,
      Provider<Context> contextProvider, Provider<Executor> executorProvider) {
    this.daoProvider = daoProvider;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public InfoCategoryRepositoryImpl get() {
    return new InfoCategoryRepositoryImpl(daoProvider.get(), contextProvider.get(), executorProvider.get());
  }

  /**
   * Static entry point that returns the same factory the public constructor would. The providers
   * are only stored here, and none of them is asked for a value until get() runs.
   */
  public static Factory<InfoCategoryRepositoryImpl> create(Provider<InfoCategoryDao> daoProvider,
      Provider<Context> contextProvider, Provider<Executor> executorProvider) {
    return new InfoCategoryRepositoryImpl_Factory(daoProvider, contextProvider, executorProvider);
  }
}
