/*
 * Gives the rest of the app one access point for programme items. Plain item rows come through
 * ProgrammeItemDao and joined hierarchy rows through ProgrammeHierarchyDao. Most reads pass
 * straight through to a DAO. The methods that take a tag list pick either an untagged query or a
 * tag-filtered one, and pass the DAO only the tag ids. The two synchronize methods load the items
 * already stored for a scope, delete those missing from the received list, then insert or update
 * the received list through the inherited insertOrUpdate and emit that list once; with the
 * synchronization flag off they only insert.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ProgrammeItemDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.joins.ProgrammeHierarchyDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeHall;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeTag;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.ProgrammeHierarchy;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.query.ProgrammeItemDate;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IProgrammeItemRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ancestor.AbstractRepositoryImpl;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;

/**
 * insert, insertOrUpdate and idsFromEntities are called here but not defined here; they come from
 * AbstractRepositoryImpl.
 */
public class ProgrammeItemRepositoryImpl extends AbstractRepositoryImpl<ProgrammeItem> implements IProgrammeItemRepository
{

    /**
     * Same DAO instance that is handed to the base class, kept here for the item-specific queries.
     */
    private final ProgrammeItemDao mDao;
    /**
     * Serves every query in this class that returns ProgrammeHierarchy results, including search
     * and the tag-filtered lists.
     */
    private final ProgrammeHierarchyDao mhDao;
    private final Context mContext;
    private final Executor mExecutor;

    @Inject
    public ProgrammeItemRepositoryImpl(ProgrammeItemDao dao,
                                       ProgrammeHierarchyDao daoHierarchy,
                                       Context context,
                                       Executor executor)
    {
        // The base class gets the item DAO and the executor; the hierarchy DAO is used only by
        // this subclass.
        super(dao, executor);

        mDao = dao;
        mhDao = daoHierarchy;
        mContext = context;
        mExecutor = executor;
    }

    @Override
    public Single<Long> countByParent(Long parentId)
    {
        return mDao.countByParent(parentId);
    }

    @Override
    public Single<ProgrammeItem> getByCaption(String caption)
    {
        return mDao.getByCaption(caption);
    }

    /**
     * Reconciles the items of one scope: the hall's items when parent is null, otherwise the
     * parent's children. Nothing is read or deleted until the returned Observable is subscribed.
     * It then emits the incoming items list, not the insertOrUpdate result, followed by
     * completion, and load or upsert failures go to onError. programmeHall must be non-null when
     * parent is null.
     */
    @Override
    public Observable<List<ProgrammeItem>> synchronize(final ProgrammeHall programmeHall, final ProgrammeItem parent, final List<ProgrammeItem> items, boolean synchronization)
    {
        // With the flag off, stored rows are never read or deleted; the items go straight to
        // insert.
        if (!synchronization) {
            return this.insert(items);
        }

        return Observable.create(new ObservableOnSubscribe<List<ProgrammeItem>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<ProgrammeItem>> emitter) throws Exception
            {
                if (parent == null) {
                    // take(1) keeps only the first list from the flowable, so the delete and
                    // upsert run once per subscription even if the query emits again later.
                    mDao.getByProgrammeHallID(programmeHall.getId())
                            .take(1)
                            .subscribe(new Consumer<List<ProgrammeItem>>() {
                                @Override
                                public void accept(List<ProgrammeItem> databaseItems) throws Exception
                                {
                                    // removeAll uses ProgrammeItem equality, so what remains are
                                    // stored items absent from the new list; if equality compares
                                    // ids, stored 1, 2, 3 and new 2, 3, 4 leave only 1 for
                                    // deletion.
                                    databaseItems.removeAll(items);
                                    // The delete call is made before the upsert is subscribed.
                                    mDao.delete(databaseItems);

                                    // The upsert is subscribed on the io scheduler, and the
                                    // emitter completes only from its success callback, so
                                    // subscribers see the list after insertOrUpdate has emitted.
                                    ProgrammeItemRepositoryImpl.this.insertOrUpdate(items)
                                            .subscribeOn(Schedulers.io())
                                            .subscribe(new Consumer<List<ProgrammeItem>>() {
                                                @Override
                                                public void accept(List<ProgrammeItem> entities) throws Exception {
                                                    emitter.onNext(items);
                                                    emitter.onComplete();
                                                }
                                            }, emitter::onError);
                                }
                            }, emitter::onError);
                }
                else {
                    // Same reconcile as the hall branch, scoped to the items whose parent is the
                    // given item.
                    mDao.getByParentID(
                            parent.getId()).take(1).subscribe(new Consumer<List<ProgrammeItem>>() {
                        @Override
                        public void accept(List<ProgrammeItem> databaseItems) throws Exception {
                            databaseItems.removeAll(items);
                            mDao.delete(databaseItems);

                            ProgrammeItemRepositoryImpl.this.insertOrUpdate(items)
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(new Consumer<List<ProgrammeItem>>() {
                                        @Override
                                        public void accept(List<ProgrammeItem> entities) throws Exception {
                                            emitter.onNext(items);
                                            emitter.onComplete();
                                        }
                                    }, emitter::onError);
                        }
                    }, emitter::onError);
                }
            }
        });
    }

    /**
     * Reconciles items across several halls at once: the ids of all given halls select the stored
     * items. Those not in items are deleted, then items are upserted and emitted once before
     * completion.
     */
    @Override
    public Observable<List<ProgrammeItem>> synchronizeNew(final List<ProgrammeHall> programmeHalls, final List<ProgrammeItem> items, boolean synchronization)
    {
        if (!synchronization) {
            return this.insert(items);
        }

        return Observable.create(new ObservableOnSubscribe<List<ProgrammeItem>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<ProgrammeItem>> emitter) throws Exception
            {
                // Turns the hall entities into the id array that getForParents takes.
                long[] parentsIds = idsFromEntities(programmeHalls);

                mDao.getForParents(parentsIds)
                        .subscribe(new Consumer<List<ProgrammeItem>>() {
                            @Override
                            public void accept(List<ProgrammeItem> databaseItems) throws Exception
                            {
                                databaseItems.removeAll(items);
                                mDao.delete(databaseItems);

                                ProgrammeItemRepositoryImpl.this.insertOrUpdate(items)
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(new Consumer<List<ProgrammeItem>>() {
                                            @Override
                                            public void accept(List<ProgrammeItem> entities) throws Exception {
                                                emitter.onNext(items);
                                                emitter.onComplete();
                                            }
                                        }, emitter::onError);
                            }
                        }, emitter::onError);
            }
        });
    }

    @Override
    public Flowable<List<ProgrammeHierarchy>> search(String text, Long programmeId, List<ProgrammeTag> programmeTags)
    {
        // Wraps the upper-cased text in % wildcards for a pattern match, so "corr" becomes
        // "%CORR%"; text must be non-null.
        String text4query = "%" + text.toUpperCase() + "%";
        // An empty tag list means no tag filter and selects the untagged query; a null list would
        // throw here.
        if (programmeTags.isEmpty()) {
            return mhDao.search(text4query, programmeId);
        }
        else {
            // Only the tag ids reach the DAO, in the order the tags were given.
            List<Long> tagIds = new ArrayList<>();
            for (ProgrammeTag programmeTag : programmeTags) {
                tagIds.add(programmeTag.getId());
            }
            return mhDao.searchWithTags(text4query, programmeId, tagIds);
        }
    }

    @Override
    public Flowable<List<ProgrammeHierarchy>> getByProgrammeHallId(Long id, List<ProgrammeTag> programmeTags)
    {
        // Same rule as search: no tags selects the unfiltered query, otherwise the ids of the
        // given tags filter it.
        if (programmeTags.isEmpty()) {
            return mhDao.getByProgrammeHallId(id);
        }
        else {
            List<Long> tagIds = new ArrayList<>();
            for (ProgrammeTag programmeTag : programmeTags) {
                tagIds.add(programmeTag.getId());
            }
            return mhDao.getByProgrammeHallIdWithTags(id, tagIds);
        }
    }

    /**
     * Returns a plain List rather than a stream; the tag rule matches getByProgrammeHallId.
     */
    @Override
    public List<ProgrammeHierarchy> quietGetByProgrammeHallId(Long id, List<ProgrammeTag> programmeTags)
    {
        if (programmeTags.isEmpty()) {
            return mhDao.quietGetByProgrammeHallId(id);
        }
        else {
            List<Long> tagIds = new ArrayList<>();
            for (ProgrammeTag programmeTag : programmeTags) {
                tagIds.add(programmeTag.getId());
            }
            return mhDao.quietGetByProgrammeHallIdWithTags(id, tagIds);
        }
    }

    @Override
    public Flowable<List<ProgrammeItem>> getByParentID(Long id)
    {
        return mDao.getByParentID(id);
    }

    @Override
    public Flowable<List<ProgrammeItem>> getByProgrammeHallID(Long id)
    {
        return mDao.getByProgrammeHallID(id);
    }

    @Override
    public Flowable<List<ProgrammeItemDate>> getMyProgrammeDays()
    {
        return mDao.getMyProgrammeDays();
    }

    /**
     * dateFrom and dateTo are passed to the favourites query unchanged, and tags narrow it as in
     * search.
     */
    @Override
    public Flowable<List<ProgrammeHierarchy>> getFavoritesByDate(Date dateFrom, Date dateTo, List<ProgrammeTag> programmeTags)
    {
        if (programmeTags.isEmpty()) {
            return mhDao.getFavoritesByDate(dateFrom, dateTo);
        }
        else {
            List<Long> tagIds = new ArrayList<>();
            for (ProgrammeTag programmeTag : programmeTags) {
                tagIds.add(programmeTag.getId());
            }
            return mhDao.getFavoritesByDateWithTags(dateFrom, dateTo, tagIds);
        }
    }

    @Override
    public Flowable<List<ProgrammeHierarchy>> getByPersonId(Long id)
    {
        return mhDao.getByPersonId(id);
    }

    @Override
    public Single<Long> countFavorites()
    {
        return mDao.countFavorites();
    }

    @Override
    public Single<Long> countNotes()
    {
        return mDao.countNotes();
    }

    /**
     * Same empty-versus-tagged choice, applied to the items that carry notes.
     */
    @Override
    public Flowable<List<ProgrammeHierarchy>> getMyNotesHierarchy(List<ProgrammeTag> programmeTags)
    {
        if (programmeTags.isEmpty()) {
            return mhDao.getMyNotesHierarchy();
        }
        else {
            List<Long> tagIds = new ArrayList<>();
            for (ProgrammeTag programmeTag : programmeTags) {
                tagIds.add(programmeTag.getId());
            }
            return mhDao.getMyNotesHierarchyWithTags(tagIds);
        }
    }

    @Override
    public Single<List<ProgrammeItem>> getFavoriteOncomingProgrammeItems(Date dateFrom, Date dateTo)
    {
        return mDao.getFavoriteOncomingProgrammeItems(dateFrom, dateTo);
    }

    /**
     * Returns the DAO's int result for this id and flag unchanged.
     */
    @Override
    public int setNotified(boolean notified, Long id)
    {
        return mDao.setNotified(notified, id);
    }

    @Override
    public Flowable<List<ProgrammeHierarchy>> searchActualInHall(Long hallId, Date actualDate)
    {
        return mhDao.searchActualInHall(hallId, actualDate);
    }

    /**
     * Flattens entities and their direct children into one id array, each parent followed by its
     * children; grandchildren are not visited. Null or empty input gives an empty array. Example:
     * item 1 with children 3 and 4, then item 2 without children, gives [1, 3, 4, 2]. Duplicate
     * ids are kept.
     */
    protected long[] idsFromHierarchy(List<ProgrammeItem> entities)
    {
        long[] ids;

        int i = 0;

        if ((entities == null) || entities.isEmpty()) {
            ids = new long[0];
        }
        else {
            List<Long> longs = new ArrayList<>();
            for (ProgrammeItem entity : entities) {
                longs.add(entity.getId());
                for (ProgrammeItem to : entity.getChildren()) {
                    longs.add(to.getId());
                }
            }

            // Copies the boxed ids into a primitive array, with i tracking the next free slot.
            ids = new long[longs.size()];

            for (long id : longs) {
                ids[i] = id;
                i++;
            }
        }

        return ids;
    }

}
