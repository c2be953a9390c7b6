/*
 * Creates SocialNetworkRepositoryImpl instances from three providers kept in final fields, for a
 * SocialNetworkDao, an Android Context and an Executor. Callers build the factory once, through
 * the constructor or create(), and then call get() whenever a repository is needed.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.SocialNetworkDao;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class SocialNetworkRepositoryImpl_Factory implements Factory<SocialNetworkRepositoryImpl> {
	private final Provider<SocialNetworkDao> daoProvider;

	private final Provider<Context> contextProvider;

	private final Provider<Executor> executorProvider;

	public SocialNetworkRepositoryImpl_Factory(
			Provider<SocialNetworkDao> daoProvider,
			Provider<Context> contextProvider,
			Provider<Executor> executorProvider) {
		this.daoProvider = daoProvider;
		this.contextProvider = contextProvider;
		this.executorProvider = executorProvider;
	}

	@Override
	public SocialNetworkRepositoryImpl get() {
		// Makes a new repository on every call, pulling a fresh value from each provider in DAO,
		// Context, Executor order to match the constructor's parameters.
		return new SocialNetworkRepositoryImpl(daoProvider.get(), contextProvider.get(), executorProvider.get());
	}

	public static Factory<SocialNetworkRepositoryImpl> create(
			Provider<SocialNetworkDao> daoProvider,
			Provider<Context> contextProvider,
			Provider<Executor> executorProvider) {
		// Only wraps the constructor, so two calls with the same providers give two separate
		// factories.
		return new SocialNetworkRepositoryImpl_Factory(daoProvider, contextProvider, executorProvider);
	}
}
