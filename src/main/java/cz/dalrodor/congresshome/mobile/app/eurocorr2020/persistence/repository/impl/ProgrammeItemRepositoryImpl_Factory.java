/*
 * Builds ProgrammeItemRepositoryImpl objects on demand from four providers: the item DAO, the
 * hierarchy DAO, the Android Context and the Executor. The constructor and the static create
 * method only store the providers. Nothing is resolved until get() runs, which asks each provider
 * for a value and passes the four results straight to the repository constructor.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ProgrammeItemDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.joins.ProgrammeHierarchyDao;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ProgrammeItemRepositoryImpl_Factory implements Factory<ProgrammeItemRepositoryImpl> {
  private final Provider<ProgrammeItemDao> daoProvider;

  private final Provider<ProgrammeHierarchyDao> daoHierarchyProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Executor> executorProvider;

  public ProgrammeItemRepositoryImpl_Factory(
      Provider<ProgrammeItemDao> daoProvider,
      Provider<ProgrammeHierarchyDao> daoHierarchyProvider,
      Provider<Context> contextProvider,
      Provider<Executor> executorProvider) {
    this.daoProvider = daoProvider;
    this.daoHierarchyProvider = daoHierarchyProvider;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Each call resolves all four providers afresh and returns a new repository, with nothing
   * cached. A null provider stored earlier shows up here as a NullPointerException.
   */
  @Override
  public ProgrammeItemRepositoryImpl get() {
    return new ProgrammeItemRepositoryImpl(
        daoProvider.get(), daoHierarchyProvider.get(), contextProvider.get(), executorProvider.get());
  }

  public static Factory<ProgrammeItemRepositoryImpl> create(
      Provider<ProgrammeItemDao> daoProvider,
      Provider<ProgrammeHierarchyDao> daoHierarchyProvider,
      Provider<Context> contextProvider,
      Provider<Executor> executorProvider) {
    return new ProgrammeItemRepositoryImpl_Factory(daoProvider, daoHierarchyProvider, contextProvider, executorProvider);
  }
}
