/*
 * Repository for survey questions that reuses the generic insert, upsert and delete logic of
 * AbstractRepositoryImpl. Its own queries by caption and by survey item go straight to
 * SurveyQuestionDao. synchronize either appends the incoming questions or replaces a survey item's
 * questions, using the inherited insert, insertOrUpdate and idsFromList. The DAO and executor are
 * handed to the superclass and also kept here.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.SurveyQuestionDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyQuestion;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.SurveyQuestionHierarchy;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.ISurveyQuestionRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ancestor.AbstractRepositoryImpl;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;

public class SurveyQuestionRepositoryImpl extends AbstractRepositoryImpl<SurveyQuestion> implements ISurveyQuestionRepository {

    private final SurveyQuestionDao mDao;
    private final Context mContext;
    private final Executor mExecutor;


    @Inject
    public SurveyQuestionRepositoryImpl(SurveyQuestionDao dao,
                                        Context context,
                                        Executor executor) {
        super(dao, executor);
        mDao = dao;
        mContext = context;
        mExecutor = executor;
    }


    @Override
    public Single<SurveyQuestion> getByCaption(String caption) {
        return mDao.getByCaption(caption);
    }

    /**
     * With replaceAll false the questions are only inserted and nothing is deleted; with true they
     * are reconciled against the given survey item.
     */
    @Override
    public Observable<List<SurveyQuestion>> synchronize(SurveyItem surveyItem, List<SurveyQuestion> items, boolean replaceAll) {
        if (!replaceAll){
            return insert(items);
        } else {

            // The delete and the upsert happen only when the returned Observable is subscribed,
            // not when synchronize is called.
            return Observable.create(emitter -> {
                // The delete runs before the upsert so that the ids of the incoming list are known
                // before those rows are written. For questions with ids 4 and 7 the DAO receives
                // {4, 7} and surveyItem.getId(). An empty or null list yields an empty id array.
                mDao.deleteExcept(idsFromList(items), surveyItem.getId());
                // The upsert result is forwarded as the single emission, and the emitter completes
                // afterwards. Because of subscribeOn(Schedulers.io()), that emission arrives on an
                // io thread.
                insertOrUpdate(items).subscribeOn(Schedulers.io()).subscribe(syncedItems -> {
                    emitter.onNext(syncedItems);
                    emitter.onComplete();
                });
            });
        }
    }

    @Override
    public Flowable<List<SurveyQuestion>> getByItem(Long itemId) {
        return mDao.getByItem(itemId);
    }

    @Override
    public Flowable<List<SurveyQuestionHierarchy>> getByItemWithAnswers(Long itemId) {
        return mDao.getByItemWithAnswers(itemId);
    }
}
