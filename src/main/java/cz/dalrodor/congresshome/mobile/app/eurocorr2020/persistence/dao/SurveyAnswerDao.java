package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ancestor.AbstractDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyAnswer;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

/**
 * Data access object for crud operations on entities based on remote (server side) data.
 *
 */
@Dao
public abstract class SurveyAnswerDao extends AbstractDao<SurveyAnswer> {

	public static final String TABLE_NAME = "survey_answer";

	@Override
	public void modifyBeforeUpdate(SurveyAnswer local, SurveyAnswer source) {

		// Take over answer values from the source entity
		local.setAnswerValueString(source.getAnswerValueString());
		local.setAnswerValueNumber(source.getAnswerValueNumber());
		local.setAnswerValueBoolean(source.getAnswerValueBoolean());

	}

	@Query("SELECT * FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1")
	public abstract Maybe<SurveyAnswer> get(long id);

	/**
	 * Checks whether a row with {@code id} exists and its {@code updated_on} column value is either null or older than {@code updatedOn}.
	 *
	 * @param id Input {@code id} to find the row with.
	 * @param updatedOn Input value to compare with {@code updated_on} column value.
	 * @return {@code true} if {@code id} exists in database and its {@code updated_on} is null or older than {@code updatedOn}, {@code false} otherwise.
	 */
	@Query("SELECT EXISTS(SELECT 1 FROM " + TABLE_NAME + " WHERE id = :id and (updated_on is null or updated_on < :updatedOn) LIMIT 1)")
	public abstract boolean existsOlder(long id, Date updatedOn);

	@Query("SELECT updated_on FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1")
	public abstract Date updatedOn(long id);

	@Query("SELECT * FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1")
	public abstract SurveyAnswer load(long id);

	@Override
	@Query("SELECT * FROM " + TABLE_NAME)
	public abstract Flowable<List<SurveyAnswer>> get();

	@Override
	@Query("DELETE FROM " + TABLE_NAME)
	public abstract void deleteAll();

	@Override
	@Query("SELECT EXISTS(SELECT 1 FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1)")
	public abstract boolean exists(long id);

	@Override
	@Query("SELECT count(*) FROM " + TABLE_NAME)
	public abstract Single<Long> count();

	@Query("SELECT count(*) FROM " + TABLE_NAME + " WHERE survey_question_id = :surveyQuestionId")
	public abstract Single<Long> count(Long surveyQuestionId);

	@Query("UPDATE " + TABLE_NAME + " SET sync = :sync WHERE id IN (:ids)")
	public abstract void setSync(boolean sync, long ids[]);

	@Query("UPDATE " + TABLE_NAME + " SET sync = :sync WHERE survey_question_id = :surveyQuestionId")
	public abstract void setSync(boolean sync, Long surveyQuestionId);

	@Query("DELETE FROM " + TABLE_NAME + " WHERE sync = :sync and survey_question_id = :surveyQuestionId")
	public abstract void deleteAllSync(boolean sync, Long surveyQuestionId);

	@Query("DELETE FROM " + TABLE_NAME + " WHERE id NOT IN (:ids) and survey_question_id = :surveyQuestionId")
	public abstract void deleteExcept(long ids[], Long surveyQuestionId);

	@Query("SELECT * FROM " + TABLE_NAME + " WHERE survey_question_id = :surveyQuestionId ORDER BY sequence")
	abstract public Flowable<List<SurveyAnswer>> getByQuestion(Long surveyQuestionId);

	@Query("SELECT * FROM " + TABLE_NAME + " WHERE caption = :caption ")
	abstract public Single<SurveyAnswer> getByCaption(String caption);
}
