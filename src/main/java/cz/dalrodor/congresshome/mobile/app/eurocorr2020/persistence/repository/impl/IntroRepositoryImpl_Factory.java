/*
 * Builds IntroRepositoryImpl for Dagger from three stored providers. On each get(), an IntroDao, a
 * Context and an Executor are obtained and passed to the repository constructor in that order.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.IntroDao;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class IntroRepositoryImpl_Factory implements Factory<IntroRepositoryImpl> {
  private final Provider<IntroDao> daoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Executor> executorProvider;

  public IntroRepositoryImpl_Factory(Provider<IntroDao> daoProvider,
      Provider<Context> contextProvider, Provider<Executor> executorProvider) {
    this.daoProvider = daoProvider;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * A new repository results from every call. Any sharing of the injected objects comes only from
   * the scoping of the providers.
   */
  @Override
  public IntroRepositoryImpl get() {
    return new IntroRepositoryImpl(daoProvider.get(), contextProvider.get(), executorProvider.get());
  }

  public static Factory<IntroRepositoryImpl> create(Provider<IntroDao> daoProvider,
      Provider<Context> contextProvider, Provider<Executor> executorProvider) {
    return new IntroRepositoryImpl_Factory(daoProvider, contextProvider, executorProvider);
  }
}
