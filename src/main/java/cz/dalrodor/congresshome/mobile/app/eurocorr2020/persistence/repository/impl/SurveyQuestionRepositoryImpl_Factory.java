/*
 * Builds SurveyQuestionRepositoryImpl instances for Dagger from providers of the question DAO, a
 * Context and an Executor. Each get call resolves all three providers and builds a new repository.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.SurveyQuestionDao;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class SurveyQuestionRepositoryImpl_Factory implements Factory<SurveyQuestionRepositoryImpl> {
  private final Provider<SurveyQuestionDao> daoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Executor> executorProvider;

  public SurveyQuestionRepositoryImpl_Factory(Provider<SurveyQuestionDao> daoProvider,
      Provider<Context> contextProvider, Provider<Executor> executorProvider) {
    this.daoProvider = daoProvider;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public SurveyQuestionRepositoryImpl get() {
    // The arguments follow the constructor order dao, context, executor. Nothing is cached, so
    // repeated calls give distinct instances unless the component scopes them.
    return new SurveyQuestionRepositoryImpl(daoProvider.get(), contextProvider.get(), executorProvider.get());
  }

  public static Factory<SurveyQuestionRepositoryImpl> create(
      Provider<SurveyQuestionDao> daoProvider, Provider<Context> contextProvider,
      Provider<Executor> executorProvider) {
    // Only stores the providers; they are first asked for values in get.
    return new SurveyQuestionRepositoryImpl_Factory(daoProvider, contextProvider, executorProvider);
  }
}
