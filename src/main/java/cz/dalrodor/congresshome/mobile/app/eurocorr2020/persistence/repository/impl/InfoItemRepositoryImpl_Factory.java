/*
 * Creates InfoItemRepositoryImpl objects on demand for Dagger. The factory keeps a provider for
 * each constructor argument (DAO, Context, Executor), and every get() resolves them and constructs
 * a new repository.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.InfoItemDao;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class InfoItemRepositoryImpl_Factory implements Factory<InfoItemRepositoryImpl> {
  private final Provider<InfoItemDao> daoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Executor> executorProvider;

  /**
   * Keeps the providers without calling them, so resolving the dependencies is deferred to get()
   * and happens again on each call.
   */
  public InfoItemRepositoryImpl_Factory(Provider<InfoItemDao> daoProvider,
      Provider<Context> contextProvider, Provider<Executor> executorProvider) {
    this.daoProvider = daoProvider;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public InfoItemRepositoryImpl get() {
    return new InfoItemRepositoryImpl(daoProvider.get(), contextProvider.get(), executorProvider.get());
  }

  public static Factory<InfoItemRepositoryImpl> create(Provider<InfoItemDao> daoProvider,
      Provider<Context> contextProvider, Provider<Executor> executorProvider) {
    return new InfoItemRepositoryImpl_Factory(daoProvider, contextProvider, executorProvider);
  }
}
