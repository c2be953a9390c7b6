/*
 * Builds a ProgrammeHallRepositoryImpl for Dagger from three providers: a ProgrammeHallDao, an
 * Android Context and an Executor. The constructor only stores the providers, and each call to
 * get() asks all three for a value in that fixed order and passes them to a new repository, so
 * this factory caches no instance.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ProgrammeHallDao;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ProgrammeHallRepositoryImpl_Factory
    implements Factory<ProgrammeHallRepositoryImpl> {
  private final Provider<ProgrammeHallDao> daoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Executor> executorProvider;

  public ProgrammeHallRepositoryImpl_Factory(Provider<ProgrammeHallDao> daoProvider,
      Provider<Context> contextProvider, Provider<Executor> executorProvider) {
    this.daoProvider = daoProvider;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public ProgrammeHallRepositoryImpl get() {
    // Each call returns a fresh repository, and whether the DAO, context and executor are shared
    // between repositories is decided by the providers passed in.
    return new ProgrammeHallRepositoryImpl(daoProvider.get(), contextProvider.get(), executorProvider.get());
  }

  public static Factory<ProgrammeHallRepositoryImpl> create(Provider<ProgrammeHallDao> daoProvider,
      Provider<Context> contextProvider, Provider<Executor> executorProvider) {
    return new ProgrammeHallRepositoryImpl_Factory(daoProvider, contextProvider, executorProvider);
  }
}
