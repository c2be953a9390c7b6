/*
 * Builds ProgrammeDayRepositoryImpl objects for Dagger. Construction stores one provider each for
 * the ProgrammeDayDao, the Android context and the executor, and get() calls each provider and
 * hands the three values to the repository constructor.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ProgrammeDayDao;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ProgrammeDayRepositoryImpl_Factory implements Factory<ProgrammeDayRepositoryImpl>
{
    private final Provider<ProgrammeDayDao> daoProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Executor> executorProvider;

    public ProgrammeDayRepositoryImpl_Factory(Provider<ProgrammeDayDao> daoProvider, Provider<Context> contextProvider, Provider<Executor> executorProvider)
    {
        this.daoProvider = daoProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public ProgrammeDayRepositoryImpl get()
    {
        // Dependencies are fetched on every call, so the new repository receives whatever each
        // provider returns at that moment.
        return new ProgrammeDayRepositoryImpl(daoProvider.get(), contextProvider.get(), executorProvider.get());
    }

    public static Factory<ProgrammeDayRepositoryImpl> create(Provider<ProgrammeDayDao> daoProvider, Provider<Context> contextProvider, Provider<Executor> executorProvider)
    {
        // Gives the same result as calling the constructor directly.
        return new ProgrammeDayRepositoryImpl_Factory(daoProvider, contextProvider, executorProvider);
    }
}
