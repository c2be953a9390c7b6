/*
 * Room data access for survey questions, each of which belongs to a survey item. Besides the
 * inherited generic queries, it offers item-scoped reads ordered by sequence, along with marking,
 * pruning and counting. There is no modifyBeforeUpdate override here, so the inherited upsert
 * writes an incoming question over the stored one as is.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Transaction;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ancestor.AbstractDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyQuestion;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.SurveyQuestionHierarchy;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

@Dao
public abstract class SurveyQuestionDao extends AbstractDao<SurveyQuestion> {

	public static final String TABLE_NAME = "survey_question";

	@Override
	@Query("SELECT * FROM "+TABLE_NAME)
	public abstract Flowable<List<SurveyQuestion>> get();

	@Override
	@Query("SELECT * FROM "+TABLE_NAME+" WHERE id = :id LIMIT 1")
	public abstract SurveyQuestion load(long id);

	@Override
	@Query("SELECT * FROM "+TABLE_NAME+" WHERE id = :id LIMIT 1")
	public abstract Maybe<SurveyQuestion> get(long id);

	@Override
	@Query("SELECT count(*) FROM "+TABLE_NAME)
	public abstract Single<Long> count();

	@Override
	@Query("DELETE FROM "+TABLE_NAME)
	public abstract void deleteAll();

	@Override
	@Query("UPDATE "+TABLE_NAME+" SET sync = :sync WHERE id IN (:ids)")
	public abstract void setSync(boolean sync, long[] ids);

	@Override
	@Query("SELECT updated_on FROM "+TABLE_NAME+" WHERE id = :id LIMIT 1")
	public abstract Date updatedOn(long id);

	@Override
	@Query("SELECT EXISTS(SELECT 1 FROM "+TABLE_NAME+" WHERE id = :id LIMIT 1)")
	public abstract boolean exists(long id);

	@Override
	@Query("SELECT EXISTS(SELECT 1 FROM "+TABLE_NAME+" WHERE id = :id and (updated_on is null or updated_on < :updatedOn) LIMIT 1)")
	public abstract boolean existsOlder(long id, Date updatedOn);

	@Query("SELECT * FROM "+TABLE_NAME+" WHERE caption = :caption ")
	public abstract Single<SurveyQuestion> getByCaption(String caption);

	/**
	 * Questions come back in ascending sequence order.
	 */
	@Query("SELECT * FROM "+TABLE_NAME+" WHERE survey_item_id = :surveyItemId ORDER BY sequence")
	public abstract Flowable<java.util.List<SurveyQuestion>> getByItem(Long surveyItemId);

	@Transaction
	@Query("SELECT * FROM "+TABLE_NAME+" WHERE survey_item_id = :surveyItemId ORDER BY sequence")
	public abstract Flowable<List<SurveyQuestionHierarchy>> getByItemWithAnswers(Long surveyItemId);

	@Query("UPDATE "+TABLE_NAME+" SET sync = :sync WHERE survey_item_id = :surveyItemId")
	public abstract void setSync(boolean sync, Long surveyItemId);

	/**
	 * Scoped to one item, so rows of other items that have the same sync flag stay.
	 */
	@Query("DELETE FROM "+TABLE_NAME+" WHERE sync = :sync and survey_item_id = :surveyItemId")
	public abstract void deleteAllSync(boolean sync, Long surveyItemId);

	/**
	 * Keeps this item's listed ids and deletes its other rows. Rows of other items are not
	 * touched, whatever their id.
	 */
	@Query("DELETE FROM "+TABLE_NAME+" WHERE id NOT IN (:ids) and survey_item_id = :surveyItemId")
	public abstract void deleteExcept(long[] ids, Long surveyItemId);

	@Query("SELECT count(*) FROM "+TABLE_NAME+" WHERE survey_item_id = :surveyItemId")
	public abstract Single<Long> count(Long surveyItemId);

}
