/*
 * Supplies PartnerItemRepositoryImpl to Dagger. The three providers given at construction are kept
 * as they are and are resolved only inside get(), which feeds the DAO, context and executor to the
 * repository constructor.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.PartnerItemDao;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class PartnerItemRepositoryImpl_Factory implements Factory<PartnerItemRepositoryImpl>
{
    private final Provider<PartnerItemDao> daoProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Executor> executorProvider;

    public PartnerItemRepositoryImpl_Factory(Provider<PartnerItemDao> daoProvider, Provider<Context> contextProvider, Provider<Executor> executorProvider)
    {
        this.daoProvider = daoProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public PartnerItemRepositoryImpl get()
    {
        // Nothing is cached here, so two calls yield two distinct repositories even if the
        // providers return shared dependencies.
        return new PartnerItemRepositoryImpl(daoProvider.get(), contextProvider.get(), executorProvider.get());
    }

    public static Factory<PartnerItemRepositoryImpl> create(Provider<PartnerItemDao> daoProvider, Provider<Context> contextProvider, Provider<Executor> executorProvider)
    {
        // Returns the factory typed as the Factory interface rather than as this concrete class.
        return new PartnerItemRepositoryImpl_Factory(daoProvider, contextProvider, executorProvider);
    }
}
