/*
 * Reads programme items together with their ProgrammeHierarchy wrappers from the programme_item
 * table through Room. Results come either as Flowables, which Room re-emits whenever a table they
 * read changes, or as one-off lists from the "quiet" variants. Most queries return only top-level
 * matches: a NOT EXISTS subquery drops any item whose parent also matches the same condition, so a
 * matching child is not listed again under its matching parent. The tag-filtered variants join
 * programme_item_tag and count a tag on the item itself or on its direct parent.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.joins;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Transaction;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.ProgrammeHierarchy;

import io.reactivex.Flowable;

import java.util.Date;
import java.util.List;

@Dao
public abstract class ProgrammeHierarchyDao {

    /**
     * The table name is concatenated into every query string, so it has to be a compile-time
     * constant.
     */
    public static final String TABLE_NAME = "programme_item";

    /**
     * Selects only root items (parent_id null) of one hall, in their stored sequence order.
     */
    @Transaction
    @Query("SELECT * FROM " + TABLE_NAME + " WHERE parent_id is null and programme_hall_id = :programmeHallId ORDER BY sequence ASC")
    public abstract Flowable<List<ProgrammeHierarchy>> getByProgrammeHallId(Long programmeHallId);

    /**
     * Runs the same query as getByProgrammeHallId but returns a single snapshot synchronously, so
     * later table changes are not observed.
     */
    @Transaction
    @Query("SELECT * FROM " + TABLE_NAME + " WHERE parent_id is null and programme_hall_id = :programmeHallId ORDER BY sequence ASC")
    public abstract List<ProgrammeHierarchy> quietGetByProgrammeHallId(Long programmeHallId);

    /**
     * DISTINCT collapses the duplicate rows the join produces when a root item carries several of
     * the requested tags. An empty tagIDs list matches no rows.
     */
    @Transaction
    @Query("SELECT DISTINCT ph.* FROM " + TABLE_NAME + " ph, programme_item_tag pit WHERE pit.programme_item_id = ph.id and pit.programme_tag_id IN (:tagIDs) and ph.parent_id is null and ph.programme_hall_id = :programmeHallId ORDER BY sequence ASC")
    public abstract Flowable<List<ProgrammeHierarchy>> getByProgrammeHallIdWithTags(Long programmeHallId, List<Long> tagIDs);

    /**
     * Runs the same query as getByProgrammeHallIdWithTags but returns a synchronous snapshot
     * instead of a stream.
     */
    @Transaction
    @Query("SELECT DISTINCT ph.* FROM " + TABLE_NAME + " ph, programme_item_tag pit WHERE pit.programme_item_id = ph.id and pit.programme_tag_id IN (:tagIDs) and ph.parent_id is null and ph.programme_hall_id = :programmeHallId ORDER BY sequence ASC")
    public abstract List<ProgrammeHierarchy> quietGetByProgrammeHallIdWithTags(Long programmeHallId, List<Long> tagIDs);

    /**
     * BETWEEN includes both ends of the range. For example, if a favourite session holds a
     * favourite talk, only the session is returned, because the talk's parent is also a favourite.
     */
    @Transaction
    @Query("SELECT * FROM " + TABLE_NAME + " ph WHERE ph.favorite = 1 and ph.day_time_from BETWEEN :dateFrom and :dateTill and NOT EXISTS (SELECT * FROM " + TABLE_NAME + " pph WHERE ph.parent_id = pph.id and pph.favorite = 1) ORDER BY ph.day_time_from")
    public abstract Flowable<List<ProgrammeHierarchy>> getFavoritesByDate(Date dateFrom, Date dateTill);

    /**
     * Unlike the tag-filtered version below, this query returns every item with a note and keeps
     * children whose parent also has one.
     */
    @Transaction
    @Query("SELECT * FROM " + TABLE_NAME + " WHERE note is not null")
    public abstract Flowable<List<ProgrammeHierarchy>> getMyNotesHierarchy();

    /**
     * An item qualifies if it or its parent has one of the tags. DISTINCT removes the repeats
     * produced by several matching tag rows.
     */
    @Transaction
    @Query("SELECT DISTINCT ph.* FROM " + TABLE_NAME + " ph, programme_item_tag pit WHERE " +
            "((pit.programme_item_id = ph.id and pit.programme_tag_id IN (:tagIDs)) or (pit.programme_item_id = ph.parent_id and pit.programme_tag_id IN (:tagIDs))) and " +
            "ph.note is not null and NOT EXISTS (SELECT * FROM " + TABLE_NAME + " pph WHERE ph.parent_id = pph.id and pph.note is not null) ORDER BY ph.day_time_from")
    public abstract Flowable<List<ProgrammeHierarchy>> getMyNotesHierarchyWithTags(List<Long> tagIDs);

    /**
     * Combines the date and top-level favourite rules of getFavoritesByDate with the
     * item-or-parent tag rule.
     */
    @Transaction
    @Query("SELECT DISTINCT ph.* FROM " + TABLE_NAME + " ph, programme_item_tag pit WHERE " +
            "((pit.programme_item_id = ph.id and pit.programme_tag_id IN (:tagIDs)) or (pit.programme_item_id = ph.parent_id and pit.programme_tag_id IN (:tagIDs))) and " +
            "ph.favorite = 1 and ph.day_time_from BETWEEN :dateFrom and :dateTill and NOT EXISTS (SELECT * FROM " + TABLE_NAME + " pph WHERE ph.parent_id = pph.id and pph.favorite = 1) ORDER BY ph.day_time_from")
    public abstract Flowable<List<ProgrammeHierarchy>> getFavoritesByDateWithTags(Date dateFrom, Date dateTill, List<Long> tagIDs);

    /**
     * Drops an item when its parent is also linked to the same person, so only the outermost
     * linked item is listed.
     */
    @Transaction
    @Query("SELECT ph.* FROM " + TABLE_NAME + " ph, programme_item_person pip WHERE " +
            "pip.programme_item_id = ph.id and pip.person_id = :personId and " +
            "NOT EXISTS (SELECT * FROM " + TABLE_NAME + " pph, programme_item_person ppip WHERE ph.parent_id = pph.id and ppip.programme_item_id = pph.id and ppip.person_id = :personId) " +
            "ORDER BY ph.day_time_from")
    public abstract Flowable<List<ProgrammeHierarchy>> getByPersonId(Long personId);

    /**
     * Room returns null when no row has this id.
     */
    @Transaction
    @Query("SELECT * FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1")
    public abstract ProgrammeHierarchy load(long id);

    /**
     * Only the column side is uppercased, so the caller must pass query already uppercased and
     * with any % wildcards. The item may match on code, but the parent check looks only at caption
     * and description.
     */
    @Transaction
    @Query("SELECT ph.* FROM " + TABLE_NAME + " ph, programme_hall hall, programme_day day " +
            "WHERE ph.programme_hall_id = hall.id and hall.programme_day_id = day.id and " +
            "day.programme_id = :programmeId and " +
            "(UPPER(ph.code) LIKE :query or UPPER(ph.caption) LIKE :query or UPPER(ph.description) LIKE :query) and " +
            "NOT EXISTS (SELECT * FROM " + TABLE_NAME + " pph WHERE ph.parent_id = pph.id and (UPPER(pph.caption) LIKE :query or UPPER(pph.description) LIKE :query)) " +
            "ORDER BY ph.day_time_from")
    public abstract Flowable<List<ProgrammeHierarchy>> search(String query, Long programmeId);

    /**
     * Same hall, day and programme scoping and LIKE rules as search, further restricted to items
     * whose own or parent tags intersect tagIDs.
     */
    @Transaction
    @Query("SELECT DISTINCT ph.* FROM " + TABLE_NAME + " ph, programme_item_tag pit, programme_hall hall, programme_day day " +
            "WHERE ph.programme_hall_id = hall.id and hall.programme_day_id = day.id and " +
            "day.programme_id = :programmeId and " +
            "((pit.programme_item_id = ph.id and pit.programme_tag_id IN (:tagIDs)) or (pit.programme_item_id = ph.parent_id and pit.programme_tag_id IN (:tagIDs))) and " +
            "(UPPER(ph.code) LIKE :query or UPPER(ph.caption) LIKE :query or UPPER(ph.description) LIKE :query) and " +
            "NOT EXISTS (SELECT * FROM " + TABLE_NAME + " pph WHERE ph.parent_id = pph.id and (UPPER(pph.caption) LIKE :query or UPPER(pph.description) LIKE :query)) " +
            "ORDER BY ph.day_time_from")
    public abstract Flowable<List<ProgrammeHierarchy>> searchWithTags(String query, Long programmeId, List<Long> tagIDs);

    /**
     * Both bounds are strict, so an item that starts exactly at dateNow, or has a null
     * day_time_till, is not returned. A running item is skipped if its parent is also running.
     */
    @Transaction
    @Query("SELECT * FROM " + TABLE_NAME + " ph " +
            "WHERE ph.programme_hall_id = :programmeHallId and " +
            "ph.day_time_from is not null and ph.day_time_from < :dateNow and ph.day_time_till > :dateNow and " +
            "NOT EXISTS (SELECT * FROM " + TABLE_NAME + " pph WHERE ph.parent_id = pph.id and pph.day_time_from is not null and pph.day_time_from < :dateNow and pph.day_time_till > :dateNow) " +
            "ORDER BY ph.id, ph.day_time_from")
    public abstract Flowable<List<ProgrammeHierarchy>> searchActualInHall(Long programmeHallId, Date dateNow);

}
