/*
 * Gives read access to Institute records by passing lookups to InstituteDao. The DAO and Executor
 * also go to AbstractRepositoryImpl, and both queries here return the DAO's Flowable untouched, so
 * callers observe exactly the stream the DAO emits.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.InstituteDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Institute;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IInstituteRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ancestor.AbstractRepositoryImpl;

import io.reactivex.Flowable;

import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;

public class InstituteRepositoryImpl extends AbstractRepositoryImpl<Institute> implements IInstituteRepository {

    private final InstituteDao mDao;
    private final Context mContext;
    private final Executor mExecutor;

    @Inject
    public InstituteRepositoryImpl(InstituteDao dao, Context context, Executor executor) {
        // Java requires super(...) first. The same DAO instance goes both to the parent and into
        // mDao, so inherited operations and the lookups below work against one DAO.
        super(dao, executor);
        mDao = dao;
        mContext = context;
        mExecutor = executor;
    }

    /**
     * The id goes straight to the DAO. There is no null check, mapping or caching at this level.
     */
    @Override
    public Flowable<List<Institute>> getByProgrammeItemID(Long id) {
        return mDao.getByProgrammeItemID(id);
    }

    /**
     * Like the lookup above, this forwards the id unchanged and returns the DAO's Flowable as-is.
     */
    @Override
    public Flowable<List<Institute>> getByPersonID(Long id) {
        return mDao.getByPersonID(id);
    }
}
