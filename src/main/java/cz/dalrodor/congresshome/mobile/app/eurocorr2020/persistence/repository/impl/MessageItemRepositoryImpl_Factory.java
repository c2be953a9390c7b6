/*
 * Builds MessageItemRepositoryImpl instances for dependency injection from providers of the
 * MessageItemDao, the Android Context and an Executor. The providers are kept in final fields and
 * resolved on each get() call, so creating the factory does not call any of them.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.MessageItemDao;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class MessageItemRepositoryImpl_Factory implements Factory<MessageItemRepositoryImpl> {
  private final Provider<MessageItemDao> daoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Executor> executorProvider;

  public MessageItemRepositoryImpl_Factory(
      Provider<MessageItemDao> daoProvider,
      Provider<Context> contextProvider,
      Provider<Executor> executorProvider) {
    this.daoProvider = daoProvider;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public MessageItemRepositoryImpl get() {
    // Returns a new repository each time, resolving the DAO, Context and Executor providers in
    // that order.
    return new MessageItemRepositoryImpl(daoProvider.get(), contextProvider.get(), executorProvider.get());
  }

  public static Factory<MessageItemRepositoryImpl> create(
      Provider<MessageItemDao> daoProvider,
      Provider<Context> contextProvider,
      Provider<Executor> executorProvider) {
    return new MessageItemRepositoryImpl_Factory(daoProvider, contextProvider, executorProvider);
  }
}
