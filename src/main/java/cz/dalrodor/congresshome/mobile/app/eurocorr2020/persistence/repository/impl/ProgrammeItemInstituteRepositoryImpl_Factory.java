/*
 * Assembles a ProgrammeItemInstituteRepositoryImpl from four providers: the
 * ProgrammeItemInstituteDao, the ProgrammeItemInstituteWrapperDao from the joins package, an
 * Android Context and an Executor. The providers stay unresolved at construction, so dependencies
 * are fetched only when get() runs. create() wraps the constructor and returns the result typed as
 * a Factory.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ProgrammeItemInstituteDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.joins.ProgrammeItemInstituteWrapperDao;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ProgrammeItemInstituteRepositoryImpl_Factory
    implements Factory<ProgrammeItemInstituteRepositoryImpl> {
  private final Provider<ProgrammeItemInstituteDao> daoProvider;

  /**
   * This provider supplies the join wrapper DAO, which is passed second, right after the plain
   * DAO, in the same order as the repository constructor's arguments.
   */
  private final Provider<ProgrammeItemInstituteWrapperDao> wDaoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Executor> executorProvider;

  public ProgrammeItemInstituteRepositoryImpl_Factory(
      Provider<ProgrammeItemInstituteDao> daoProvider,
      Provider<ProgrammeItemInstituteWrapperDao> wDaoProvider, Provider<Context> contextProvider,
      Provider<Executor> executorProvider) {
    this.daoProvider = daoProvider;
    this.wDaoProvider = wDaoProvider;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public ProgrammeItemInstituteRepositoryImpl get() {
    // Every call builds a new repository and calls each provider's get() once.
    return new ProgrammeItemInstituteRepositoryImpl(daoProvider.get(), wDaoProvider.get(), contextProvider.get(), executorProvider.get());
  }

  public static Factory<ProgrammeItemInstituteRepositoryImpl> create(
      Provider<ProgrammeItemInstituteDao> daoProvider,
      Provider<ProgrammeItemInstituteWrapperDao> wDaoProvider, Provider<Context> contextProvider,
      Provider<Executor> executorProvider) {
    return new ProgrammeItemInstituteRepositoryImpl_Factory(daoProvider, wDaoProvider, contextProvider, executorProvider);
  }
}
