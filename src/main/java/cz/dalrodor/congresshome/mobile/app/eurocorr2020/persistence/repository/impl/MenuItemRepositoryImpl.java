/*
 * Stores menu items through MenuItemDao and reads the joined menu hierarchy through
 * MenuHierarchyDao, passing each query's reactive result through unchanged. synchronize reconciles
 * stored items with a received list, scoped to an event and optionally to a parent item. It
 * deletes rows whose ids are not in the list, then upserts the list through the inherited
 * insertOrUpdate on the io scheduler. Two helpers flatten a list one level deep, one into ids and
 * one into the items themselves.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.MenuItemDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.joins.MenuHierarchyDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Event;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.MenuHierarchy;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IMenuItemRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ancestor.AbstractRepositoryImpl;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;

public class MenuItemRepositoryImpl extends AbstractRepositoryImpl<MenuItem> implements IMenuItemRepository {

    // ------------------------------------------------------
    // Members
    // ------------------------------------------------------

    private final MenuItemDao mDao;

    /**
     * Queries the joined hierarchy rows; getHierarchy is its only user here.
     */
    private final MenuHierarchyDao mhDao;

    private final Context mContext;

    private final Executor mExecutor;

    // ------------------------------------------------------
    // Constructor
    // ------------------------------------------------------

    @Inject
    public MenuItemRepositoryImpl(final MenuItemDao dao, final MenuHierarchyDao mhDao, final Context context, final Executor executor) {
        super(dao, executor);
        this.mDao = dao;
        this.mhDao = mhDao;
        this.mContext = context;
        this.mExecutor = executor;
    }

    // ------------------------------------------------------
    // Public methods
    // ------------------------------------------------------

    @Override
    public Single<MenuItem> getByCaption(String name) {
        return this.mDao.getByCaption(name);
    }

    @Override
    public Observable<List<MenuItem>> synchronize(final Event event, final MenuItem parent, final List<MenuItem> items, final boolean checkExisted) {
        // Without the existence check no rows are deleted; the items are only passed to the
        // inherited insert.
        if (!checkExisted) {
            return this.insert(items);
        }
        return Observable.create(new ObservableOnSubscribe<List<MenuItem>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<MenuItem>> emitter) throws Exception {
                // A null parent selects the two-argument deleteExcept, scoped only by the event
                // id. With a parent, its id is passed as an extra scope argument. An exception
                // here, such as from a null event, reaches the subscriber as onError.
                if (parent == null) {
                    int deletedCount = mDao.deleteExcept(idsFromList(items), event.getId());
                    System.out.println(deletedCount);
                } else {
                    mDao.deleteExcept(idsFromList(items), event.getId(), parent.getId());
                }
                // The upsert starts only after the delete has returned, and runs on the io
                // scheduler. Its failure is forwarded through emitter::onError.
                final Observable<List<MenuItem>> observable = insertOrUpdate(items);
                observable
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<List<MenuItem>>() {

                            @Override
                            public void accept(List<MenuItem> Items) throws Exception {
                                // Forwards the caller's items list on the first emission of the
                                // upsert and completes; later emissions are dropped by the
                                // terminated emitter.
                                emitter.onNext(items);
                                emitter.onComplete();
                            }
                        }, emitter::onError);
            }
        });
    }

    @Override
    public Flowable<List<MenuHierarchy>> getHierarchy() {
        return this.mhDao.get();
    }

    @Override
    public Flowable<List<MenuItem>> getHomepagePanels() {
        return this.mDao.getHomepagePanels();
    }

    @Override
    public Single<Long> countHomepagePanels() {
        return this.mDao.countHomepagePanels();
    }

    // ------------------------------------------------------
    // Protected methods
    // ------------------------------------------------------

    protected long[] idsFromHierarchy(final List<MenuItem> items) {
        // Null or empty input yields an empty array instead of an exception.
        if (items == null || items.isEmpty()) {
            return new long[] {};
        }
        // Collects each item's id followed by its direct children's ids, one level only, keeping
        // duplicates. For A(1) with children B(2) and C(3), then D(4) with an empty children list,
        // the result is [1, 2, 3, 4]. Every item needs a non-null children list.
        List<Long> ids = new ArrayList<Long>();
        for (MenuItem item : items) {
            ids.add(item.getId());
            for (MenuItem children : item.getChildren()) {
                ids.add(children.getId());
            }
        }
        // Copying into a primitive array unboxes each id, so a null id throws NullPointerException
        // at this step.
        long[] result = new long[ids.size()];
        int i = 0;
        for (Long id : ids) {
            result[i] = id;
            i++;
        }
        return result;
    }

    /**
     * Flattens one level: each item is followed by its direct children, so [A{B, C}, D] becomes
     * [A, B, C, D], and grandchildren are not added. Null or empty children lists are skipped, but
     * a null items list throws.
     */
    protected List<MenuItem> getAllItems(final List<MenuItem> items) {
        List<MenuItem> allItems = new ArrayList<MenuItem>();
        for (MenuItem item : items) {
            allItems.add(item);
            if (item.getChildren() != null && !item.getChildren().isEmpty()) {
                for (MenuItem children : item.getChildren()) {
                    allItems.add(children);
                }
            }
        }
        return allItems;
    }
}
