/*
 * Builds EventRepositoryImpl instances for Dagger from three providers, one each for the DAO,
 * Context and Executor. The constructor only stores the providers. Each get() call pulls a fresh
 * value from every provider and constructs a new repository.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.EventDao;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class EventRepositoryImpl_Factory implements Factory<EventRepositoryImpl> {
  private final Provider<EventDao> daoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Executor> executorProvider;

  public EventRepositoryImpl_Factory(Provider<EventDao> daoProvider,
      Provider<Context> contextProvider, Provider<Executor> executorProvider) {
    this.daoProvider = daoProvider;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Asks the providers in constructor-argument order, DAO, then Context, then Executor, and
   * returns a new instance on every call.
   */
  @Override
  public EventRepositoryImpl get() {
    return new EventRepositoryImpl(daoProvider.get(), contextProvider.get(), executorProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor with the same three providers.
   */
  public static Factory<EventRepositoryImpl> create(Provider<EventDao> daoProvider,
      Provider<Context> contextProvider, Provider<Executor> executorProvider) {
    return new EventRepositoryImpl_Factory(daoProvider, contextProvider, executorProvider);
  }
}
