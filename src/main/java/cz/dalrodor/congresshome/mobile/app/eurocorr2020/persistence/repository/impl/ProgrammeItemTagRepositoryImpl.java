/*
 * Keeps the stored tag links of programme items in step with received lists. Each of the three
 * synchronize methods works on a different scope: one programme item, a list of programme items,
 * or a list of programmes. All three follow the same order: remove stored links the new list
 * lacks, then insert or update the new list through the base-class insertOrUpdate and emit that
 * list once. With the synchronization flag off they only insert.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ProgrammeItemTagDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Programme;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItemTag;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IProgrammeItemTagRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ancestor.AbstractRepositoryImpl;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;

public class ProgrammeItemTagRepositoryImpl extends AbstractRepositoryImpl<ProgrammeItemTag> implements IProgrammeItemTagRepository
{

    private final ProgrammeItemTagDao mDao;
    private final Context mContext;
    private final Executor mExecutor;

    @Inject
    public ProgrammeItemTagRepositoryImpl(ProgrammeItemTagDao dao,
                                          Context context,
                                          Executor executor)
    {
        super(dao, executor);

        mDao = dao;
        mContext = context;
        mExecutor = executor;
    }

    /**
     * Removes stale links with one deleteExcept call, passing the incoming ids and the programme
     * item's id, rather than loading rows and comparing them in memory. programmeItem must be
     * non-null when synchronizing.
     */
    @Override
    public Observable<List<ProgrammeItemTag>> synchronize(final ProgrammeItem programmeItem, final List<ProgrammeItemTag> items, boolean synchronization)
    {
        if (!synchronization) {
            // Without synchronization nothing is deleted and programmeItem is not read.
            return this.insert(items);
        }

        return Observable.create(new ObservableOnSubscribe<List<ProgrammeItemTag>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<ProgrammeItemTag>> emitter) throws Exception
            {
                // Runs inside subscribe, so the delete happens only once the returned Observable
                // is subscribed, and before the upsert is started.
                mDao.deleteExcept(idsFromList(items), programmeItem.getId());

                // The upsert runs on the io scheduler. The emitter emits the input items, not the
                // upsert result, then completes, and upsert errors go to onError.
                ProgrammeItemTagRepositoryImpl.this.insertOrUpdate(items)
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<List<ProgrammeItemTag>>() {
                            @Override
                            public void accept(List<ProgrammeItemTag> entities) throws Exception {
                                emitter.onNext(items);
                                emitter.onComplete();
                            }
                        }, emitter::onError);
            }
        });
    }

    /**
     * Scopes the reconcile to links whose parent is one of programmeItems: stored links come from
     * getForParents, those not in items are deleted, then items are upserted.
     */
    @Override
    public Observable<List<ProgrammeItemTag>> synchronizeNew(final List<ProgrammeItem> programmeItems, final List<ProgrammeItemTag> items, boolean synchronization)
    {
        if (!synchronization) {
            return this.insert(items);
        }

        return Observable.create(new ObservableOnSubscribe<List<ProgrammeItemTag>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<ProgrammeItemTag>> emitter) throws Exception
            {
                long[] parentsIds = idsFromEntities(programmeItems);

                mDao.getForParents(parentsIds)
                        .subscribe(new Consumer<List<ProgrammeItemTag>>() {
                            @Override
                            public void accept(List<ProgrammeItemTag> databaseItems) throws Exception
                            {
                                // What remains after removeAll are stored links missing from the
                                // new list, judged by ProgrammeItemTag equality; stored A, B, C
                                // against new B, C, D leaves only A for delete.
                                databaseItems.removeAll(items);
                                mDao.delete(databaseItems);

                                ProgrammeItemTagRepositoryImpl.this.insertOrUpdate(items)
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(new Consumer<List<ProgrammeItemTag>>() {
                                            @Override
                                            public void accept(List<ProgrammeItemTag> entities) throws Exception {
                                                emitter.onNext(items);
                                                emitter.onComplete();
                                            }
                                        }, emitter::onError);
                            }
                        }, emitter::onError);
            }
        });
    }

    /**
     * Same load, diff and upsert as synchronizeNew, but the stored links are selected by programme
     * ids through getForProgrammes.
     */
    @Override
    public Observable<List<ProgrammeItemTag>> synchronizeForProgrammes(final List<Programme> programmes, final List<ProgrammeItemTag> items, boolean synchronization)
    {
        if (!synchronization) {
            return this.insert(items);
        }

        return Observable.create(new ObservableOnSubscribe<List<ProgrammeItemTag>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<ProgrammeItemTag>> emitter) throws Exception
            {
                // The programmes' ids, not programme item ids, select the stored links here.
                long[] parentsIds = idsFromEntities(programmes);

                mDao.getForProgrammes(parentsIds)
                        .subscribe(new Consumer<List<ProgrammeItemTag>>() {
                            @Override
                            public void accept(List<ProgrammeItemTag> databaseItems) throws Exception
                            {
                                databaseItems.removeAll(items);
                                mDao.delete(databaseItems);

                                ProgrammeItemTagRepositoryImpl.this.insertOrUpdate(items)
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(new Consumer<List<ProgrammeItemTag>>() {
                                            @Override
                                            public void accept(List<ProgrammeItemTag> entities) throws Exception {
                                                emitter.onNext(items);
                                                emitter.onComplete();
                                            }
                                        }, emitter::onError);
                            }
                        }, emitter::onError);
            }
        });
    }
}
