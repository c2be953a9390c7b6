/*
 * Repository for partner items: lookups by caption, category or category type go straight to the
 * DAO, and synchronize stores a list of items received for one partner category. Writing and id
 * extraction come from the AbstractRepositoryImpl base, which gets the same DAO and executor. With
 * deleteMissing false the items go only to the inherited insert; with it true, the category's rows
 * whose ids are missing from the list are deleted, the rest are upserted, and the received list is
 * emitted once.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.PartnerItemDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.enums.PartnerCategoryType;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.PartnerCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.PartnerItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IPartnerItemRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ancestor.AbstractRepositoryImpl;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;

public class PartnerItemRepositoryImpl extends AbstractRepositoryImpl<PartnerItem> implements IPartnerItemRepository
{
    /**
     * Typed as PartnerItemDao so the partner-specific queries and deleteExcept can be called; the
     * base class holds the same instance.
     */
    private final PartnerItemDao mDao;
    private final Context mContext;
    private final Executor mExecutor;

    @Inject
    public PartnerItemRepositoryImpl(PartnerItemDao dao, Context context, Executor executor)
    {
        super(dao, executor);
        mDao = dao;
        mContext = context;
        mExecutor = executor;
    }

    @Override
    public Single<PartnerItem> getByCaption(String caption)
    {
        return mDao.getByCaption(caption);
    }

    /**
     * Nothing in the deleteMissing branch runs until the returned Observable is subscribed; the
     * delete then runs on the subscribing thread and the upsert on Schedulers.io().
     */
    @Override
    public Observable<List<PartnerItem>> synchronize(final PartnerCategory partnerCategory, final List<PartnerItem> items, boolean deleteMissing)
    {
        if (!deleteMissing)
        {
            return insert(items);
        } else
        {
            return Observable.create(new ObservableOnSubscribe<List<PartnerItem>>()
            {
                @Override
                public void subscribe(final ObservableEmitter<List<PartnerItem>> emitter) throws Exception
                {
                    // The kept ids and the category id are passed together, and this blocking call
                    // finishes before insertOrUpdate is subscribed.
                    mDao.deleteExcept(idsFromList(items), partnerCategory.getId());
                    insertOrUpdate(items).subscribeOn(Schedulers.io()).subscribe(new Consumer<List<PartnerItem>>()
                    {
                        @Override
                        public void accept(List<PartnerItem> aLong) throws Exception
                        {
                            // Emits the caller's items rather than the upsert's value; upsert
                            // errors reach the subscriber through emitter::onError.
                            emitter.onNext(items);
                            emitter.onComplete();
                        }
                    }, emitter::onError);
                }
            });
        }
    }

    @Override
    public Flowable<List<PartnerItem>> getByPartnerCategoryType(PartnerCategoryType partnerCategoryType)
    {
        return mDao.getByPartnerCategoryType(partnerCategoryType);
    }

    @Override
    public Flowable<List<PartnerItem>> getByCategory(Long aLong)
    {
        return mDao.getByCategory(aLong);
    }
}
