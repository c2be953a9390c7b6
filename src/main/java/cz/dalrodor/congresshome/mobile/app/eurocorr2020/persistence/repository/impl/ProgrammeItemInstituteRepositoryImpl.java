/*
 * Stores the institute links of a programme item and reads them back joined with related data.
 * synchronize either inserts the incoming links unchanged or, when replacing, calls the plain DAO
 * to delete by id and then upserts the list through the inherited helpers. getByProgrammeItemID
 * reads only through the join DAO. The replacing path does nothing until its Observable is
 * subscribed.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ProgrammeItemInstituteDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.joins.ProgrammeItemInstituteWrapperDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItemInstitute;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.ProgrammeItemInstituteWrapper;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IProgrammeItemInstituteRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ancestor.AbstractRepositoryImpl;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;

public class ProgrammeItemInstituteRepositoryImpl extends AbstractRepositoryImpl<ProgrammeItemInstitute>
        implements IProgrammeItemInstituteRepository {

        /**
         * Plain-table DAO, also handed to the base class; used here for the id-based delete.
         */
        private final ProgrammeItemInstituteDao mDao;
        /**
         * Join DAO that serves the wrapper reads.
         */
        private final ProgrammeItemInstituteWrapperDao mwDao;
        private final Context mContext;
        private final Executor mExecutor;

        @Inject
        public ProgrammeItemInstituteRepositoryImpl(ProgrammeItemInstituteDao dao, ProgrammeItemInstituteWrapperDao wDao, Context context, Executor executor) {
            super(dao, executor);
            this.mDao = dao;
            this.mwDao = wDao;
            this.mContext = context;
            this.mExecutor = executor;
        }

        /**
         * With replaceExisting false nothing is deleted, so stale links of the item remain.
         * Otherwise the Observable emits the incoming list itself, not the upsert result, and
         * forwards any upsert error as onError.
         */
        @Override
        public Observable<List<ProgrammeItemInstitute>> synchronize(ProgrammeItem programmeItem, List<ProgrammeItemInstitute> items, boolean replaceExisting) {
            if (!replaceExisting)
            {
                return this.insert(items);
            }

            return Observable.create(new ObservableOnSubscribe<List<ProgrammeItemInstitute>>() {
                @Override
                public void subscribe(final ObservableEmitter<List<ProgrammeItemInstitute>> e) throws Exception {
                    // Ids are taken from the new list when subscribed, so deleteExcept keeps
                    // exactly the rows about to be upserted.
                    long[] ids = idsFromList(items);

                    // Drop the item's rows that are not in the new list, then upsert the new list
                    mDao.deleteExcept(ids, programmeItem.getId());

                    // deleteExcept is called before the upsert is subscribed, and the upsert is
                    // subscribed on Schedulers.io(), so the emitter can be signalled from a thread
                    // other than the subscriber's.
                    insertOrUpdate(items).subscribeOn(Schedulers.io()).subscribe(new Consumer<List<ProgrammeItemInstitute>>() {
                        @Override
                        public void accept(List<ProgrammeItemInstitute> programmeItemInstitutes) throws Exception {
                            // The list passed in is emitted, so callers see their own objects back
                            // whatever insertOrUpdate produced.
                            e.onNext(items);
                            e.onComplete();
                        }
                    }, e::onError);
                }
            });
        }

        /**
         * Returns the DAO's Flowable unchanged; the item id is passed through as a boxed Long.
         */
        @Override
        public Flowable<List<ProgrammeItemInstituteWrapper>> getByProgrammeItemID(Long programmeItemId) {
            return mwDao.getByProgrammeItemID(programmeItemId);
        }
}
