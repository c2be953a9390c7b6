/*
 * Supplies ProgrammeItemTagRepositoryImpl instances from three providers holding the tag DAO, the
 * Android Context and the Executor. The providers are captured at construction and read only
 * inside get(), so this wiring can be built before any of the dependencies exist.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ProgrammeItemTagDao;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ProgrammeItemTagRepositoryImpl_Factory implements Factory<ProgrammeItemTagRepositoryImpl> {
  private final Provider<ProgrammeItemTagDao> daoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Executor> executorProvider;

  public ProgrammeItemTagRepositoryImpl_Factory(
      Provider<ProgrammeItemTagDao> daoProvider,
      Provider<Context> contextProvider,
      Provider<Executor> executorProvider) {
    this.daoProvider = daoProvider;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Reads the providers in constructor-argument order, DAO then Context then Executor, and builds
   * a fresh repository on every call.
   */
  @Override
  public ProgrammeItemTagRepositoryImpl get() {
    return new ProgrammeItemTagRepositoryImpl(
        daoProvider.get(), contextProvider.get(), executorProvider.get());
  }

  /**
   * Does the same as the constructor, but its return type exposes only the Factory interface.
   */
  public static Factory<ProgrammeItemTagRepositoryImpl> create(
      Provider<ProgrammeItemTagDao> daoProvider,
      Provider<Context> contextProvider,
      Provider<Executor> executorProvider) {
    return new ProgrammeItemTagRepositoryImpl_Factory(daoProvider, contextProvider, executorProvider);
  }
}
