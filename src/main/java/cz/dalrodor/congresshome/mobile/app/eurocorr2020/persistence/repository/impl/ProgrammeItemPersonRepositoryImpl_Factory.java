/*
 * Produces ProgrammeItemPersonRepositoryImpl instances for Dagger by pairing the
 * ProgrammeItemPersonDao with the ProgrammeItemPersonWrapperDao from the joins package, plus an
 * Android Context and an Executor. The four providers are stored as given and resolved only inside
 * get(), which builds a new repository on each call. create() is a static equivalent of the
 * constructor.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ProgrammeItemPersonDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.joins.ProgrammeItemPersonWrapperDao;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ProgrammeItemPersonRepositoryImpl_Factory
    implements Factory<ProgrammeItemPersonRepositoryImpl> {
  private final Provider<ProgrammeItemPersonDao> daoProvider;

  private final Provider<ProgrammeItemPersonWrapperDao> wDaoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Executor> executorProvider;

  public ProgrammeItemPersonRepositoryImpl_Factory(Provider<ProgrammeItemPersonDao> daoProvider,
      Provider<ProgrammeItemPersonWrapperDao> wDaoProvider, Provider<Context> contextProvider,
      Provider<Executor> executorProvider) {
    this.daoProvider = daoProvider;
    this.wDaoProvider = wDaoProvider;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public ProgrammeItemPersonRepositoryImpl get() {
    // The arguments go in as DAO, wrapper DAO, context, then executor, with each provider queried
    // once per call. Whether the repository shares these objects with others is therefore decided
    // by the providers.
    return new ProgrammeItemPersonRepositoryImpl(daoProvider.get(), wDaoProvider.get(), contextProvider.get(), executorProvider.get());
  }

  public static Factory<ProgrammeItemPersonRepositoryImpl> create(
      Provider<ProgrammeItemPersonDao> daoProvider,
      Provider<ProgrammeItemPersonWrapperDao> wDaoProvider, Provider<Context> contextProvider,
      Provider<Executor> executorProvider) {
    return new ProgrammeItemPersonRepositoryImpl_Factory(daoProvider, wDaoProvider, contextProvider, executorProvider);
  }
}
