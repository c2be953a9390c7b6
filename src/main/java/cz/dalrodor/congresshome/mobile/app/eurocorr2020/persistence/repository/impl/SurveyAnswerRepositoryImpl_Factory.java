/*
 * Creates SurveyAnswerRepositoryImpl instances from providers of a SurveyAnswerDao, an Android
 * Context and an Executor. The three providers are stored when the factory is built and are read
 * only inside get(), which forwards their values to the repository constructor.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.SurveyAnswerDao;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class SurveyAnswerRepositoryImpl_Factory implements Factory<SurveyAnswerRepositoryImpl> {
	private final Provider<SurveyAnswerDao> daoProvider;

	private final Provider<Context> contextProvider;

	private final Provider<Executor> executorProvider;

	public SurveyAnswerRepositoryImpl_Factory(
			Provider<SurveyAnswerDao> daoProvider,
			Provider<Context> contextProvider,
			Provider<Executor> executorProvider) {
		this.daoProvider = daoProvider;
		this.contextProvider = contextProvider;
		this.executorProvider = executorProvider;
	}

	@Override
	public SurveyAnswerRepositoryImpl get() {
		// Nothing is cached here, so two get() calls return two separate repository instances,
		// each built from whatever the providers return at that moment.
		return new SurveyAnswerRepositoryImpl(daoProvider.get(), contextProvider.get(), executorProvider.get());
	}

	public static Factory<SurveyAnswerRepositoryImpl> create(
			Provider<SurveyAnswerDao> daoProvider,
			Provider<Context> contextProvider,
			Provider<Executor> executorProvider) {
		// Same result as calling the constructor directly, typed as the Factory interface.
		return new SurveyAnswerRepositoryImpl_Factory(daoProvider, contextProvider, executorProvider);
	}
}
