/*
 * Builds MessageCategoryRepositoryImpl instances for dependency injection from three providers,
 * for the MessageCategoryDao, the Android Context and an Executor. The providers are stored
 * unresolved and are asked for their values only inside get().
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.MessageCategoryDao;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class MessageCategoryRepositoryImpl_Factory implements Factory<MessageCategoryRepositoryImpl> {
  private final Provider<MessageCategoryDao> daoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Executor> executorProvider;

  public MessageCategoryRepositoryImpl_Factory(
      Provider<MessageCategoryDao> daoProvider,
      Provider<Context> contextProvider,
      Provider<Executor> executorProvider) {
    this.daoProvider = daoProvider;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public MessageCategoryRepositoryImpl get() {
    // Every call constructs a new repository, so whether repositories share a DAO, Context or
    // Executor depends only on what the providers themselves return.
    return new MessageCategoryRepositoryImpl(daoProvider.get(), contextProvider.get(), executorProvider.get());
  }

  public static Factory<MessageCategoryRepositoryImpl> create(
      Provider<MessageCategoryDao> daoProvider,
      Provider<Context> contextProvider,
      Provider<Executor> executorProvider) {
    // Static shortcut with the same effect as calling the constructor with these three providers.
    return new MessageCategoryRepositoryImpl_Factory(daoProvider, contextProvider, executorProvider);
  }
}
