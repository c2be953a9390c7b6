/*
 * Builds SurveyItemRepositoryImpl instances for Dagger from five providers: the survey item,
 * question and answer DAOs, an Android Context and an Executor. The static create method or the
 * constructor only stores the providers. Each get call then asks every provider for a value and
 * passes them to the repository constructor in that fixed order. No instance is cached here, so
 * whether the repository is shared depends on the scope of the calling component.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.SurveyAnswerDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.SurveyItemDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.SurveyQuestionDao;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class SurveyItemRepositoryImpl_Factory implements Factory<SurveyItemRepositoryImpl> {
  /**
   * Providers are kept instead of resolved values so that nothing is looked up until get runs.
   */
  private final Provider<SurveyItemDao> daoProvider;

  private final Provider<SurveyQuestionDao> qDaoProvider;

  private final Provider<SurveyAnswerDao> aDaoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Executor> executorProvider;

  public SurveyItemRepositoryImpl_Factory(Provider<SurveyItemDao> daoProvider,
      Provider<SurveyQuestionDao> qDaoProvider, Provider<SurveyAnswerDao> aDaoProvider,
      Provider<Context> contextProvider, Provider<Executor> executorProvider) {
    this.daoProvider = daoProvider;
    this.qDaoProvider = qDaoProvider;
    this.aDaoProvider = aDaoProvider;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public SurveyItemRepositoryImpl get() {
    // Each call builds a new repository and asks every provider again. The argument order must
    // match the SurveyItemRepositoryImpl constructor, because the two survey DAO types are
    // different but all five arguments are positional.
    return new SurveyItemRepositoryImpl(daoProvider.get(), qDaoProvider.get(), aDaoProvider.get(), contextProvider.get(), executorProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; no provider is asked for a value until get
   * is called.
   */
  public static Factory<SurveyItemRepositoryImpl> create(Provider<SurveyItemDao> daoProvider,
      Provider<SurveyQuestionDao> qDaoProvider, Provider<SurveyAnswerDao> aDaoProvider,
      Provider<Context> contextProvider, Provider<Executor> executorProvider) {
    return new SurveyItemRepositoryImpl_Factory(daoProvider, qDaoProvider, aDaoProvider, contextProvider, executorProvider);
  }
}
