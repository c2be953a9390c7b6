/*
 * Creates ProgrammeTagRepositoryImpl instances from three stored providers, for a ProgrammeTagDao,
 * an Android Context and an Executor. The providers are fixed at construction. get() then takes
 * one value from each provider and passes them to the repository constructor in that order.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ProgrammeTagDao;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ProgrammeTagRepositoryImpl_Factory implements Factory<ProgrammeTagRepositoryImpl> {
	private final Provider<ProgrammeTagDao> daoProvider;

	private final Provider<Context> contextProvider;

	private final Provider<Executor> executorProvider;

	public ProgrammeTagRepositoryImpl_Factory(
			Provider<ProgrammeTagDao> daoProvider,
			Provider<Context> contextProvider,
			Provider<Executor> executorProvider) {
		this.daoProvider = daoProvider;
		this.contextProvider = contextProvider;
		this.executorProvider = executorProvider;
	}

	@Override
	public ProgrammeTagRepositoryImpl get() {
		// Each call builds a new repository and queries all three providers again, so whether the
		// DAO or Executor is shared depends on how those providers are scoped.
		return new ProgrammeTagRepositoryImpl(daoProvider.get(), contextProvider.get(), executorProvider.get());
	}

	public static Factory<ProgrammeTagRepositoryImpl> create(
			Provider<ProgrammeTagDao> daoProvider,
			Provider<Context> contextProvider,
			Provider<Executor> executorProvider) {
		// Static alternative to the constructor that returns a new factory with no caching added.
		return new ProgrammeTagRepositoryImpl_Factory(daoProvider, contextProvider, executorProvider);
	}
}
