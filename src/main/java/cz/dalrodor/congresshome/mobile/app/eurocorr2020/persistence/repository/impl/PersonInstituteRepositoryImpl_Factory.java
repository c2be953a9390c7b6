/*
 * Creates PersonInstituteRepositoryImpl instances for Dagger. The three providers passed in are
 * stored untouched. Each get() resolves them in the order DAO, context, executor and calls the
 * repository's @Inject constructor, whose parameters take the same order.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.PersonInstituteDao;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class PersonInstituteRepositoryImpl_Factory implements Factory<PersonInstituteRepositoryImpl>
{
    /**
     * The constructor accepts null providers. A null one fails with a NullPointerException only
     * when get() is called.
     */
    private final Provider<PersonInstituteDao> daoProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Executor> executorProvider;

    public PersonInstituteRepositoryImpl_Factory(Provider<PersonInstituteDao> daoProvider, Provider<Context> contextProvider, Provider<Executor> executorProvider)
    {
        this.daoProvider = daoProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public PersonInstituteRepositoryImpl get()
    {
        // Each call returns a fresh repository.
        return new PersonInstituteRepositoryImpl(daoProvider.get(), contextProvider.get(), executorProvider.get());
    }

    public static Factory<PersonInstituteRepositoryImpl> create(Provider<PersonInstituteDao> daoProvider, Provider<Context> contextProvider, Provider<Executor> executorProvider)
    {
        return new PersonInstituteRepositoryImpl_Factory(daoProvider, contextProvider, executorProvider);
    }
}
