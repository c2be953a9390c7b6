/*
 * Provides PersonRepositoryImpl to Dagger by holding a DAO provider, a context provider and an
 * executor provider. On each get(), it resolves all three and constructs a new repository from
 * them.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.PersonDao;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class PersonRepositoryImpl_Factory implements Factory<PersonRepositoryImpl>
{
    /**
     * Final and set once in the constructor, so the same providers serve every get().
     */
    private final Provider<PersonDao> daoProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Executor> executorProvider;

    public PersonRepositoryImpl_Factory(Provider<PersonDao> daoProvider, Provider<Context> contextProvider, Provider<Executor> executorProvider)
    {
        this.daoProvider = daoProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public PersonRepositoryImpl get()
    {
        return new PersonRepositoryImpl(daoProvider.get(), contextProvider.get(), executorProvider.get());
    }

    public static Factory<PersonRepositoryImpl> create(Provider<PersonDao> daoProvider, Provider<Context> contextProvider, Provider<Executor> executorProvider)
    {
        // Lets callers obtain the factory through the Factory type without naming this class's
        // constructor.
        return new PersonRepositoryImpl_Factory(daoProvider, contextProvider, executorProvider);
    }
}
