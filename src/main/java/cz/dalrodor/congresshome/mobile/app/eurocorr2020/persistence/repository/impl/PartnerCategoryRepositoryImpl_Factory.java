/*
 * Builds PartnerCategoryRepositoryImpl instances for Dagger from three providers: the DAO, the
 * Android context and the executor. The constructor only stores the providers, and each get() then
 * resolves them and passes the results to the repository constructor.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.PartnerCategoryDao;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class PartnerCategoryRepositoryImpl_Factory implements Factory<PartnerCategoryRepositoryImpl>
{
    private final Provider<PartnerCategoryDao> daoProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Executor> executorProvider;

    public PartnerCategoryRepositoryImpl_Factory(Provider<PartnerCategoryDao> daoProvider, Provider<Context> contextProvider, Provider<Executor> executorProvider)
    {
        this.daoProvider = daoProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public PartnerCategoryRepositoryImpl get()
    {
        // Each call constructs a new repository. Java evaluates arguments left to right, so the
        // DAO, context and executor providers are queried in that order.
        return new PartnerCategoryRepositoryImpl(daoProvider.get(), contextProvider.get(), executorProvider.get());
    }

    /**
     * Static shortcut equal to calling the constructor.
     */
    public static Factory<PartnerCategoryRepositoryImpl> create(Provider<PartnerCategoryDao> daoProvider, Provider<Context> contextProvider, Provider<Executor> executorProvider)
    {
        return new PartnerCategoryRepositoryImpl_Factory(daoProvider, contextProvider, executorProvider);
    }
}
