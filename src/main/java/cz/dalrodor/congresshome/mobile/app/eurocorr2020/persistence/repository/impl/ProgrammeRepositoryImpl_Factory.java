/*
 * Creates ProgrammeRepositoryImpl objects lazily from providers of the programme DAO, the Android
 * Context and the Executor. Construction or create only keeps the providers, and get() resolves
 * them.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ProgrammeDao;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ProgrammeRepositoryImpl_Factory implements Factory<ProgrammeRepositoryImpl> {
  private final Provider<ProgrammeDao> daoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Executor> executorProvider;

  public ProgrammeRepositoryImpl_Factory(
      Provider<ProgrammeDao> daoProvider,
      Provider<Context> contextProvider,
      Provider<Executor> executorProvider) {
    this.daoProvider = daoProvider;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Every call pulls a value from each provider and returns a new repository. Callers that need
   * one shared instance must keep the result or scope the providers themselves.
   */
  @Override
  public ProgrammeRepositoryImpl get() {
    return new ProgrammeRepositoryImpl(
        daoProvider.get(), contextProvider.get(), executorProvider.get());
  }

  public static Factory<ProgrammeRepositoryImpl> create(
      Provider<ProgrammeDao> daoProvider,
      Provider<Context> contextProvider,
      Provider<Executor> executorProvider) {
    return new ProgrammeRepositoryImpl_Factory(daoProvider, contextProvider, executorProvider);
  }
}
