/*
 * Room data access for survey items, each of which belongs to a survey category. Generic read,
 * count, sync-flag and freshness queries fill in the inherited contract, and category-scoped
 * queries let a caller mark, prune and count one category's items at a time. During the inherited
 * upsert, modifyBeforeUpdate carries local state from the stored row onto the incoming one before
 * that row is rewritten. Lists and counts come back as Flowable, so Room emits them again when the
 * queried tables change.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ancestor.AbstractDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyItem;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

@Dao
public abstract class SurveyItemDao extends AbstractDao<SurveyItem> {

	public static final String TABLE_NAME = "survey_item";

	/**
	 * Called by upsert only for rows already stored. finished and unlocked are always kept from
	 * the stored row, while read is kept only when the incoming updatedOn is non-null and differs
	 * from the stored one. Example: with stored updatedOn 10:00, an incoming 10:05 copies the
	 * stored read flag, but an incoming 10:00 keeps its own read value; upsert reaches that case
	 * only through a sequence change.
	 */
	@Override
	public void modifyBeforeUpdate(SurveyItem entity, SurveyItem storedEntity) {
		entity.setFinished(storedEntity.getFinished());
		entity.setUnlocked(storedEntity.getUnlocked());
		if ((entity.getUpdatedOn() != null) && ((storedEntity.getUpdatedOn() == null) || (!entity.getUpdatedOn().equals(storedEntity.getUpdatedOn())))) {
			entity.setRead(storedEntity.getRead());
		}

	}

	@Override
	@Query("SELECT * FROM "+TABLE_NAME)
	public abstract Flowable<List<SurveyItem>> get();

	@Override
	@Query("SELECT * FROM "+TABLE_NAME+" WHERE id = :id LIMIT 1")
	public abstract SurveyItem load(long id);

	@Override
	@Query("SELECT * FROM "+TABLE_NAME+" WHERE id = :id LIMIT 1")
	public abstract Maybe<SurveyItem> get(long id);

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

	/**
	 * True only when the row exists and its updated_on is null or earlier than the given date.
	 */
	@Override
	@Query("SELECT EXISTS(SELECT 1 FROM "+TABLE_NAME+" WHERE id = :id and (updated_on is null or updated_on < :updatedOn) LIMIT 1)")
	public abstract boolean existsOlder(long id, Date updatedOn);

	@Query("SELECT * FROM "+TABLE_NAME+" WHERE caption = :caption ")
	public abstract Single<SurveyItem> getByCaption(String caption);

	@Query("SELECT * FROM "+TABLE_NAME+" WHERE survey_category_id = :surveyCategoryId ORDER BY sequence")
	public abstract Flowable<java.util.List<SurveyItem>> getByCategory(Long surveyCategoryId);

	@Query("UPDATE "+TABLE_NAME+" SET sync = :sync WHERE survey_category_id = :surveyCategoryId")
	public abstract void setSync(boolean sync, Long surveyCategoryId);

	/**
	 * Returns the number of rows changed.
	 */
	@Query("UPDATE "+TABLE_NAME+" SET read = :read WHERE survey_category_id = :surveyCategoryId")
	public abstract int setRead(boolean read, Long surveyCategoryId);

	@Query("DELETE FROM "+TABLE_NAME+" WHERE sync = :sync and survey_category_id = :surveyCategoryId")
	public abstract void deleteAllSync(boolean sync, Long surveyCategoryId);

	@Query("DELETE FROM "+TABLE_NAME+" WHERE id NOT IN (:ids) and survey_category_id = :surveyCategoryId")
	public abstract void deleteExcept(long[] ids, Long surveyCategoryId);

	@Query("SELECT count(*) FROM "+TABLE_NAME+" WHERE survey_category_id = :surveyCategoryId")
	public abstract Single<Long> count(Long surveyCategoryId);

	/**
	 * Booleans are stored as integers, so read = 0 selects unread items.
	 */
	@Query("SELECT count(*) FROM "+TABLE_NAME+" WHERE survey_category_id = :surveyCategoryId and read = 0")
	public abstract Flowable<Long> countUnread(Long surveyCategoryId);

	/**
	 * Joins through survey_category to count items in every category of one menu item.
	 */
	@Query("SELECT count(*) FROM "+TABLE_NAME+" si, survey_category sc WHERE si.survey_category_id = sc.id and sc.menuitem_id = :menuItemId")
	public abstract Flowable<Long> countForMenuItem(Long menuItemId);

	@Query("SELECT count(*) FROM "+TABLE_NAME+" si, survey_category sc WHERE si.survey_category_id = sc.id and sc.menuitem_id = :menuItemId and si.read = 0")
	public abstract Flowable<Long> countUnreadForMenuItem(Long menuItemId);

}
