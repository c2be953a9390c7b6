/*
 * Repository for PersonInstitute entities built on AbstractRepositoryImpl. Its @Inject constructor
 * is what PersonInstituteRepositoryImpl_Factory calls with a DAO, a context and an executor.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.PersonInstituteDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.PersonInstitute;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IPersonInstituteRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ancestor.AbstractRepositoryImpl;

import java.util.concurrent.Executor;

import javax.inject.Inject;

public class PersonInstituteRepositoryImpl extends AbstractRepositoryImpl<PersonInstitute> implements IPersonInstituteRepository
{
    private final PersonInstituteDao mDao;
    private final Context mContext;
    private final Executor mExecutor;

    @Inject
    public PersonInstituteRepositoryImpl(PersonInstituteDao dao, Context context, Executor executor)
    {
        // The ancestor receives the DAO and executor. The fields below keep this class's own
        // references to the same objects, plus the context, which the ancestor is not given.
        super(dao, executor);
        mDao = dao;
        mContext = context;
        mExecutor = executor;
    }
}
