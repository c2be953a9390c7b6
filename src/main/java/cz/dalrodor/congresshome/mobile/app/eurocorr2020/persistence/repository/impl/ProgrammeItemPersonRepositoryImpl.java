/*
 * Stores the person links of programme items and reads them back joined with related data. Three
 * synchronize variants share one pattern: without replacement they delegate to the inherited
 * insert; with replacement they first remove stored links that the incoming list lacks, scoped to
 * one item, to several items or to whole programmes, and then upsert the list. Each replacing
 * variant runs inside an Observable created lazily, emits the incoming list once and completes, or
 * passes on an error. getByProgrammeItemID reads through the join DAO only.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ProgrammeItemPersonDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.joins.ProgrammeItemPersonWrapperDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Programme;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItemPerson;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.ProgrammeItemPersonWrapper;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IProgrammeItemPersonRepository;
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

public class ProgrammeItemPersonRepositoryImpl extends AbstractRepositoryImpl<ProgrammeItemPerson>
        implements IProgrammeItemPersonRepository {

        /**
         * Plain-table DAO, also handed to the base class; does the deletes and the parent-scoped
         * reads.
         */
        private final ProgrammeItemPersonDao mDao;
        /**
         * Join DAO used only for wrapper reads.
         */
        private final ProgrammeItemPersonWrapperDao mwDao;
        private final Context mContext;
        private final Executor mExecutor;

        @Inject
        public ProgrammeItemPersonRepositoryImpl(ProgrammeItemPersonDao dao, ProgrammeItemPersonWrapperDao wDao, Context context, Executor executor) {
            super(dao, executor);
            this.mDao = dao;
            this.mwDao = wDao;
            this.mContext = context;
            this.mExecutor = executor;
        }

        /**
         * Single-item variant: deletion is scoped to programmeItem's id and decided in the DAO by
         * the ids of the new list.
         */
        @Override
        public Observable<List<ProgrammeItemPerson>> synchronize(ProgrammeItem programmeItem, List<ProgrammeItemPerson> items, boolean replaceExisting) {
            if (!replaceExisting)
            {
                return this.insert(items);
            }

            return Observable.create(new ObservableOnSubscribe<List<ProgrammeItemPerson>>() {
                @Override
                public void subscribe(final ObservableEmitter<List<ProgrammeItemPerson>> e) throws Exception {
                    // Computed at subscription time from the new list; these rows survive
                    // deleteExcept.
                    long[] ids = idsFromList(items);

                    // Drop the item's rows that are not in the new list, then upsert the new list
                    mDao.deleteExcept(ids, programmeItem.getId());

                    // The upsert starts only after deleteExcept has been called; its success emits
                    // items, and its failure reaches the subscriber through e::onError.
                    insertOrUpdate(items).subscribeOn(Schedulers.io()).subscribe(new Consumer<List<ProgrammeItemPerson>>() {
                        @Override
                        public void accept(List<ProgrammeItemPerson> programmeItemPeople) throws Exception {
                            e.onNext(items);
                            e.onComplete();
                        }
                    }, e::onError);
                }
            });
        }

        /**
         * Multi-item variant: the rows to delete are found by comparing objects in memory rather
         * than by an id filter in the DAO. With replaceExisting false nothing is deleted.
         */
        @Override
        public Observable<List<ProgrammeItemPerson>> synchronizeNew(List<ProgrammeItem> programmeItems, List<ProgrammeItemPerson> items, boolean replaceExisting) {
            if (!replaceExisting)
            {
                return this.insert(items);
            }

            return Observable.create(new ObservableOnSubscribe<List<ProgrammeItemPerson>>() {
                @Override
                public void subscribe(final ObservableEmitter<List<ProgrammeItemPerson>> e) throws Exception {
                    // Ids come from the parent programme items, not from the new links, so the
                    // stored links of every listed item are loaded.
                    long[] ids = idsFromEntities(programmeItems);

                    // Delete stored rows of these items that are missing from the new list, then upsert
                    mDao.getForParents(ids).subscribe(new Consumer<List<ProgrammeItemPerson>>() {
                        @Override
                        public void accept(List<ProgrammeItemPerson> programmeItemPeople) throws Exception {
                            // removeAll compares by equals. Example: stored A, B, C and new B, C,
                            // D leave A, so only A is deleted and B, C, D are then upserted.
                            programmeItemPeople.removeAll(items);
                            // The delete and the upsert run inside the read's callback, so the
                            // upsert sees the list computed from that read.
                            mDao.delete(programmeItemPeople);

                            // The upsert runs under Schedulers.io(); a failure in the earlier read
                            // or in this upsert both end the outer stream through onError.
                            insertOrUpdate(items).subscribeOn(Schedulers.io()).subscribe(new Consumer<List<ProgrammeItemPerson>>() {
                                @Override
                                public void accept(List<ProgrammeItemPerson> integers) throws Exception {
                                    // Emits the incoming list rather than the upsert result, then
                                    // completes.
                                    e.onNext(items);
                                    e.onComplete();
                                }
                            }, e::onError);
                        }
                    }, e::onError);
                }
            });
        }

        /**
         * Programme variant: like synchronizeNew, but the stored links are selected by programme
         * ids, so a whole programme's person links are compared against the new list.
         */
        @Override
        public Observable<List<ProgrammeItemPerson>> synchronizeForProgrammes(List<Programme> programmes, List<ProgrammeItemPerson> items, boolean replaceExisting) {
            if (!replaceExisting)
            {
                return this.insert(items);
            }

            return Observable.create(new ObservableOnSubscribe<List<ProgrammeItemPerson>>() {
                @Override
                public void subscribe(final ObservableEmitter<List<ProgrammeItemPerson>> e) throws Exception {
                    // Ids of the programmes, which the DAO uses to pick every stored link under
                    // them.
                    long[] ids = idsFromEntities(programmes);

                    // Delete stored rows of these programmes that are missing from the new list, then upsert
                    mDao.getForProgrammes(ids).subscribe(new Consumer<List<ProgrammeItemPerson>>() {
                        @Override
                        public void accept(List<ProgrammeItemPerson> programmeItemPeople) throws Exception {
                            // Any stored link equal to one in items is kept; the rest, including
                            // links of items missing from the new list, are deleted next.
                            programmeItemPeople.removeAll(items);
                            mDao.delete(programmeItemPeople);

                            insertOrUpdate(items).subscribeOn(Schedulers.io()).subscribe(new Consumer<List<ProgrammeItemPerson>>() {
                                @Override
                                public void accept(List<ProgrammeItemPerson> integers) throws Exception {
                                    e.onNext(items);
                                    e.onComplete();
                                }
                            }, e::onError);
                        }
                    }, e::onError);
                }
            });
        }

        /**
         * Returns the join DAO's Flowable unchanged for the given item id.
         */
        @Override
        public Flowable<List<ProgrammeItemPersonWrapper>> getByProgrammeItemID(Long programmeItemId) {
            return mwDao.getByProgrammeItemID(programmeItemId);
        }
}
