/*
 * Creates SurveyCategoryRepositoryImpl instances from three stored providers, for a
 * SurveyCategoryDao, an Android Context and an Executor. Each request to get() calls every
 * provider once and hands the results to the repository constructor as DAO, then Context, then
 * Executor.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.SurveyCategoryDao;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class SurveyCategoryRepositoryImpl_Factory implements Factory<SurveyCategoryRepositoryImpl> {
	private final Provider<SurveyCategoryDao> daoProvider;

	private final Provider<Context> contextProvider;

	private final Provider<Executor> executorProvider;

	public SurveyCategoryRepositoryImpl_Factory(
			Provider<SurveyCategoryDao> daoProvider,
			Provider<Context> contextProvider,
			Provider<Executor> executorProvider) {
		this.daoProvider = daoProvider;
		this.contextProvider = contextProvider;
		this.executorProvider = executorProvider;
	}

	@Override
	public SurveyCategoryRepositoryImpl get() {
		// Each call constructs a new repository, so any single-instance behaviour has to come from
		// the providers or from whoever holds this factory.
		return new SurveyCategoryRepositoryImpl(daoProvider.get(), contextProvider.get(), executorProvider.get());
	}

	public static Factory<SurveyCategoryRepositoryImpl> create(
			Provider<SurveyCategoryDao> daoProvider,
			Provider<Context> contextProvider,
			Provider<Executor> executorProvider) {
		// Returns a new factory around the given providers and does not check them for null.
		return new SurveyCategoryRepositoryImpl_Factory(daoProvider, contextProvider, executorProvider);
	}
}
