/*
 * Stores and loads SurveyItem objects in the survey_item SQLite table through a Room database,
 * filling in the queries that SurveyItemDao declares. The constructor builds the write adapters
 * and shared statements once; every write method then runs them inside its own beginTransaction /
 * setTransactionSuccessful / endTransaction bracket, so an exception rolls the write back. Read
 * methods bind their arguments into RoomSQLiteQuery objects and map cursor rows back to SurveyItem
 * the same way each time, turning 0/1 integers into Booleans and stored longs into Date through
 * DateConverter. Some reads run at once, while others return RxJava Flowable, Maybe or Single that
 * query only when subscribed, and the Flowables query again when a watched table changes.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.converter.DateConverter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyItem;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Extends SurveyItemDao rather than only implementing it, so the two upsert overrides can call the
 * superclass logic through super and wrap it in a transaction. All state is the final fields
 * assigned in the constructor; nothing else is kept between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class SurveyItemDao_Impl extends SurveyItemDao {

    // Database that every statement, cursor query and transaction in this class goes through.
    // Transactions opened on it are per call, so a caller that wants several of these methods to
    // commit together must open its own outer transaction on the same database.
    private final RoomDatabase __db;
    // Writes whole entities with INSERT OR REPLACE. SQLite deletes any existing row that conflicts
    // on a key or unique constraint before inserting, so inserting a SurveyItem whose id already
    // exists overwrites every column of that row instead of failing.
    private final EntityInsertionAdapter<SurveyItem> __insertionAdapterOfSurveyItem;
    // Deletes entities by their id alone; no other field of the passed object is read, so a
    // SurveyItem holding only the right id deletes the stored row.
    private final EntityDeletionOrUpdateAdapter<SurveyItem> __deletionAdapterOfSurveyItem;
    // Rewrites every column of the row whose id matches the entity, using UPDATE OR REPLACE, so a
    // unique-constraint clash caused by the new values removes the conflicting row rather than
    // aborting the update.
    private final EntityDeletionOrUpdateAdapter<SurveyItem> __updateAdapterOfSurveyItem;
    // Reusable statement that empties the table. Each SharedSQLiteStatement field must be taken
    // with acquire and handed back with release, as the methods below do in their finally blocks.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    // Statement shared by setSync(boolean, Long): sets the sync flag for every row of one survey
    // category.
    private final SharedSQLiteStatement __preparedStmtOfSetSync;
    // Statement shared by deleteAllSync: removes rows of one category whose sync flag equals the
    // given value.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllSync;
    // Statement shared by setRead: sets the read flag for a whole category and lets the caller
    // learn how many rows changed.
    private final SharedSQLiteStatement __preparedStmtOfSetRead;

    // Builds all write statements up front; their SQL strings are fixed here and the column order
    // in the insert and update SQL must stay in step with the bind positions below, because
    // binding is by index, not by name.
    public SurveyItemDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSurveyItem = new EntityInsertionAdapter<SurveyItem>(__db) {
            @Override
            public String createQuery() {
                // Fifteen columns and fifteen placeholders, in the same order that bind fills
                // positions 1 to 15. Adding a column to the entity means adding it here and
                // shifting no existing index, or every later bind lands in the wrong column.
                return "INSERT OR REPLACE INTO `survey_item`(`caption`,`description`,`thanks`,`password`,`sequence`,`survey_category_id`,`read`,`unlocked`,`finished`,`id`,`sync`,`updated_on`,`created_on`,`final_survey`,`synchronizable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Copies one entity into the statement. Each nullable field becomes SQL NULL when
            // absent, so nothing is left unbound from a previous use of the same compiled
            // statement.
            @Override
            public void bind(SupportSQLiteStatement stmt, SurveyItem entity) {
                // Text fields (caption, description, thanks, password) are bound as strings at
                // positions 1 to 4, or NULL when the getter returns null.
                if (entity.getCaption() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.getCaption());
                }
                if (entity.getDescription() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getDescription());
                }
                if (entity.getThanks() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getThanks());
                }
                if (entity.getPassword() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getPassword());
                }
                // Sequence and category id are bound as integers; a null category id stores NULL,
                // and such a row is never matched by the category queries below, since
                // survey_category_id = ? is never true against NULL.
                if (entity.getSequence() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, entity.getSequence());
                }
                if (entity.getSurveyCategory() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, entity.getSurveyCategory());
                }
                // Nullable Boolean fields become three states in the column: true is 1, false is 0
                // and null is NULL. For example read = false stores 0, which is the value
                // countUnread looks for.
                final Integer _tmp;
                _tmp = entity.getRead() == null ? null : (entity.getRead() ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp);
                }
                final Integer _tmp_1;
                _tmp_1 = entity.getUnlocked() == null ? null : (entity.getUnlocked() ? 1 : 0);
                if (_tmp_1 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp_1);
                }
                final Integer _tmp_2;
                _tmp_2 = entity.getFinished() == null ? null : (entity.getFinished() ? 1 : 0);
                if (_tmp_2 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, _tmp_2);
                }
                // The id goes in like any other column. With a null id the insert stores NULL in
                // the id column, with whatever the table definition does for NULL there.
                if (entity.getId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, entity.getId());
                }
                // sync is a primitive boolean on the entity, so unlike the other flags it can only
                // bind 1 or 0, never NULL.
                final int _tmp_3;
                _tmp_3 = entity.isSync() ? 1 : 0;
                stmt.bindLong(11, _tmp_3);
                final Long _tmp_4;
                // Dates pass through DateConverter.toTimestamp and are bound as integers; if the
                // converter returns null the column gets NULL. The read methods reverse this with
                // DateConverter.toDate.
                _tmp_4 = DateConverter.toTimestamp(entity.getUpdatedOn());
                if (_tmp_4 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, _tmp_4);
                }
                final Long _tmp_5;
                _tmp_5 = DateConverter.toTimestamp(entity.getCreatedOn());
                if (_tmp_5 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, _tmp_5);
                }
                // The embedded options object is flattened into two columns of the same row,
                // final_survey and synchronizable, instead of a separate table.
                final cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.SurveyOptions _tmpOptions = entity.getOptions();
                // When options is null both columns are NULL. Reading maps NULL/NULL back to a
                // null options object, so a SurveyOptions whose two fields are both null is also
                // read back as null options, not as an empty object.
                if (_tmpOptions != null) {
                    final Integer _tmp_6;
                    _tmp_6 = _tmpOptions.getFinalSurvey() == null ? null : (_tmpOptions.getFinalSurvey() ? 1 : 0);
                    if (_tmp_6 == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindLong(14, _tmp_6);
                    }
                    final Integer _tmp_7;
                    _tmp_7 = _tmpOptions.getSynchronizable() == null ? null : (_tmpOptions.getSynchronizable() ? 1 : 0);
                    if (_tmp_7 == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindLong(15, _tmp_7);
                    }
                } else {
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                }
            }
        };
        // Delete adapter: one placeholder, filled from the entity id.
        this.__deletionAdapterOfSurveyItem = new EntityDeletionOrUpdateAdapter<SurveyItem>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `survey_item` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SurveyItem entity) {
                // A null id binds NULL, and WHERE id = NULL matches no row, so deleting an entity
                // without an id removes nothing and raises no error.
                if (entity.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, entity.getId());
                }
            }
        };
        // Update adapter shares its first fifteen bind positions with the insert adapter and adds
        // a sixteenth for the WHERE clause.
        this.__updateAdapterOfSurveyItem = new EntityDeletionOrUpdateAdapter<SurveyItem>(__db) {
            @Override
            public String createQuery() {
                // The row is found by id at position 16 and id is also written back at position
                // 10. Both come from the same getter, so this statement cannot move a row to
                // another id; changing the id needs a delete and an insert.
                return "UPDATE OR REPLACE `survey_item` SET `caption` = ?,`description` = ?,`thanks` = ?,`password` = ?,`sequence` = ?,`survey_category_id` = ?,`read` = ?,`unlocked` = ?,`finished` = ?,`id` = ?,`sync` = ?,`updated_on` = ?,`created_on` = ?,`final_survey` = ?,`synchronizable` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SurveyItem entity) {
                if (entity.getCaption() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.getCaption());
                }
                if (entity.getDescription() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getDescription());
                }
                if (entity.getThanks() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getThanks());
                }
                if (entity.getPassword() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getPassword());
                }
                if (entity.getSequence() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, entity.getSequence());
                }
                if (entity.getSurveyCategory() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, entity.getSurveyCategory());
                }
                final Integer _tmp;
                _tmp = entity.getRead() == null ? null : (entity.getRead() ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp);
                }
                final Integer _tmp_1;
                _tmp_1 = entity.getUnlocked() == null ? null : (entity.getUnlocked() ? 1 : 0);
                if (_tmp_1 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp_1);
                }
                final Integer _tmp_2;
                _tmp_2 = entity.getFinished() == null ? null : (entity.getFinished() ? 1 : 0);
                if (_tmp_2 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, _tmp_2);
                }
                if (entity.getId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, entity.getId());
                }
                final int _tmp_3;
                _tmp_3 = entity.isSync() ? 1 : 0;
                stmt.bindLong(11, _tmp_3);
                final Long _tmp_4;
                _tmp_4 = DateConverter.toTimestamp(entity.getUpdatedOn());
                if (_tmp_4 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, _tmp_4);
                }
                final Long _tmp_5;
                _tmp_5 = DateConverter.toTimestamp(entity.getCreatedOn());
                if (_tmp_5 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, _tmp_5);
                }
                final cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.SurveyOptions _tmpOptions = entity.getOptions();
                if (_tmpOptions != null) {
                    final Integer _tmp_6;
                    _tmp_6 = _tmpOptions.getFinalSurvey() == null ? null : (_tmpOptions.getFinalSurvey() ? 1 : 0);
                    if (_tmp_6 == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindLong(14, _tmp_6);
                    }
                    final Integer _tmp_7;
                    _tmp_7 = _tmpOptions.getSynchronizable() == null ? null : (_tmpOptions.getSynchronizable() ? 1 : 0);
                    if (_tmp_7 == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindLong(15, _tmp_7);
                    }
                } else {
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                }
                // Position 16 selects the row to update. A null id matches nothing here, so
                // updateSingle returns 0 for such an entity.
                if (entity.getId() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, entity.getId());
                }
            }
        };
        // The four shared statements take no bind values at construction; the calling methods bind
        // values each time after acquire.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM survey_item";
                return _query;
            }
        };
        // Two placeholders: 1 is the new sync value as 0/1, 2 is the category id.
        this.__preparedStmtOfSetSync = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE survey_item SET sync = ? WHERE survey_category_id = ?";
                return _query;
            }
        };
        // Deletes rows matching both the sync value and the category; rows of other categories,
        // and rows whose category is NULL, are kept.
        this.__preparedStmtOfDeleteAllSync = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM survey_item WHERE sync = ? and survey_category_id = ?";
                return _query;
            }
        };
        // Same shape as the setSync statement but on the read column, used by setRead.
        this.__preparedStmtOfSetRead = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE survey_item SET read = ? WHERE survey_category_id = ?";
                return _query;
            }
        };
    }

    // Inserts any number of entities in one transaction and returns one row id per entity in
    // argument order. If any insert throws, setTransactionSuccessful is skipped and endTransaction
    // rolls back the rows already written in this call.
    @Override
    public long[] insert(final SurveyItem... items) {
        __db.beginTransaction();
        try {
            long[] _result = __insertionAdapterOfSurveyItem.insertAndReturnIdsArray(items);
            // Marking success must come after the last write and before endTransaction; without it
            // endTransaction discards every change made since beginTransaction.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // endTransaction sits in finally so the transaction is closed on both the success and
            // the exception path; an open transaction would otherwise stay attached to the
            // database connection.
            __db.endTransaction();
        }
    }

    // Single-entity form of insert: returns the row id of the row written, including when INSERT
    // OR REPLACE replaced an existing row.
    @Override
    public long insertSingle(final SurveyItem items) {
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfSurveyItem.insertAndReturnId(items);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // List form of insert that returns nothing; all items commit together or not at all.
    @Override
    public void insertAll(final List<SurveyItem> items) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfSurveyItem.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes each passed entity by id within one transaction; entities whose id is absent from
    // the table, or null, are skipped silently.
    @Override
    public void delete(final SurveyItem... items) {
        __db.beginTransaction();
        try {
            __deletionAdapterOfSurveyItem.handleMultiple(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // List overload of delete with the same by-id, all-or-nothing behaviour as the varargs
    // version.
    @Override
    public void delete(final List<SurveyItem> items) {
        __db.beginTransaction();
        try {
            __deletionAdapterOfSurveyItem.handleMultiple(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Updates each entity by id in one transaction and returns nothing; use updateAll or
    // updateSingle when the caller needs the number of rows changed.
    @Override
    public void update(final SurveyItem... items) {
        __db.beginTransaction();
        try {
            __updateAdapterOfSurveyItem.handleMultiple(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Returns the number of rows changed: 1 when a row with the entity id exists, 0 when none
    // does.
    @Override
    public int updateSingle(final SurveyItem items) {
        __db.beginTransaction();
        try {
            int _total = 0;
            _total += __updateAdapterOfSurveyItem.handle(items);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // Returns the sum of rows changed over the list. For example three entities where only two ids
    // exist in the table give 2.
    @Override
    public int updateAll(final List<SurveyItem> items) {
        __db.beginTransaction();
        try {
            int _total = 0;
            _total += __updateAdapterOfSurveyItem.handleMultiple(items);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // Runs the superclass upsert inside this class's transaction, so every write that upsert makes
    // through this DAO commits together or is rolled back together if it throws.
    @Override
    public void upsert(final SurveyItem survey) {
        __db.beginTransaction();
        try {
            SurveyItemDao_Impl.super.upsert(survey);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Same wrapping for the list form. The transaction ends when super.upsert returns, so only
    // work done before that return is inside it; anything the returned Observable does later, once
    // subscribed, runs outside this transaction.
    @Override
    public Observable<List<?>> upsert(final List<SurveyItem> surveys) {
        __db.beginTransaction();
        try {
            Observable<List<?>> _result = SurveyItemDao_Impl.super.upsert(surveys);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes every row of survey_item, regardless of category or flags.
    @Override
    public void deleteAll() {
        // The statement is acquired before the transaction starts and released after it ends, both
        // in this order, so the shared statement is back in the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    // Sets the sync flag on every row of one category. The value goes to position 1 as 0/1 and the
    // category to position 2; a null category binds NULL and therefore changes no rows.
    @Override
    public void setSync(final boolean value, final Long surveyCateogry) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetSync.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            final int _tmp;
            _tmp = value ? 1 : 0;
            _stmt.bindLong(_argIndex, _tmp);
            _argIndex = 2;
            // A null category id is bound as SQL NULL; survey_category_id = NULL is never true, so
            // this path leaves the table as it is instead of touching rows without a category.
            if (surveyCateogry == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, surveyCateogry);
            }
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfSetSync.release(_stmt);
        }
    }

    // Deletes rows of one category whose sync flag equals value. For example deleteAllSync(false,
    // 4L) removes rows of category 4 with sync = 0 and keeps those with sync = 1.
    @Override
    public void deleteAllSync(final boolean value, final Long surveyCategory) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSync.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            final int _tmp;
            _tmp = value ? 1 : 0;
            _stmt.bindLong(_argIndex, _tmp);
            _argIndex = 2;
            if (surveyCategory == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, surveyCategory);
            }
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllSync.release(_stmt);
        }
    }

    // Sets read for every row of the category and returns the count of rows changed. SQLite counts
    // every row the WHERE clause matched, including rows that already had the same value, so
    // setRead(true, 2L) on a category of five rows returns 5 even if all were already read.
    @Override
    public int setRead(final boolean value, final Long surveyCategory) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetRead.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            final int _tmp;
            _tmp = value ? 1 : 0;
            _stmt.bindLong(_argIndex, _tmp);
            _argIndex = 2;
            if (surveyCategory == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, surveyCategory);
            }
            // The count comes from executeUpdateDelete before the transaction is committed; it is
            // returned only if the commit step after it does not throw.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfSetRead.release(_stmt);
        }
    }

    // Emits the whole table as a list each time survey_item changes; subscribers receive a freshly
    // built list per emission, not an updated copy of the previous one.
    @Override
    public Flowable<List<SurveyItem>> get() {
        final String _sql = "SELECT * FROM survey_item";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only survey_item is watched, so writes to other tables do not trigger a new emission of
        // this query.
        return RxRoom.createFlowable(__db, new String[]{"survey_item"}, new Callable<List<SurveyItem>>() {
            @Override
            public List<SurveyItem> call() throws Exception {
                // The query runs each time the callable is invoked, and the cursor is closed in
                // finally so each run leaves no open cursor even if mapping a row throws.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Column positions are looked up by name once per query, not per row.
                    // getColumnIndexOrThrow throws IllegalArgumentException if a column is
                    // missing, so renaming a column in the table without changing these names
                    // fails at query time.
                    final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
                    final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
                    final int _cursorIndexOfThanks = _cursor.getColumnIndexOrThrow("thanks");
                    final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
                    final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
                    final int _cursorIndexOfSurveyCategory = _cursor.getColumnIndexOrThrow("survey_category_id");
                    final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
                    final int _cursorIndexOfUnlocked = _cursor.getColumnIndexOrThrow("unlocked");
                    final int _cursorIndexOfFinished = _cursor.getColumnIndexOrThrow("finished");
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
                    final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
                    final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
                    final int _cursorIndexOfFinalSurvey = _cursor.getColumnIndexOrThrow("final_survey");
                    final int _cursorIndexOfSynchronizable = _cursor.getColumnIndexOrThrow("synchronizable");
                    // The list is sized from the cursor count so adding every row does not need to
                    // grow it.
                    final List<SurveyItem> _result = new ArrayList<SurveyItem>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.SurveyOptions _tmpOptions;
                        final Integer _tmp;
                        // Options are rebuilt only when at least one of its two columns holds a
                        // value. Example: final_survey = 1 and synchronizable NULL gives options
                        // with finalSurvey true and synchronizable null.
                        if (_cursor.isNull(_cursorIndexOfFinalSurvey) && _cursor.isNull(_cursorIndexOfSynchronizable)) {
                            _tmpOptions = null;
                        } else {
                            _tmpOptions = new cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.SurveyOptions();
                            // Any non-zero stored value reads as true, not only 1; 2 would also
                            // become true, and NULL stays null.
                            _tmp = _cursor.isNull(_cursorIndexOfFinalSurvey) ? null : _cursor.getInt(_cursorIndexOfFinalSurvey);
                            Boolean _tmp_1;
                            if (_tmp == null) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _tmp != 0;
                            }
                            _tmpOptions.setFinalSurvey(_tmp_1);
                            final Integer _tmp_2;
                            _tmp_2 = _cursor.isNull(_cursorIndexOfSynchronizable) ? null : _cursor.getInt(_cursorIndexOfSynchronizable);
                            final Boolean _tmp_3;
                            _tmp_3 = _tmp_2 == null ? null : _tmp_2 != 0;
                            _tmpOptions.setSynchronizable(_tmp_3);
                        }
                        final SurveyItem _item;
                        _item = new SurveyItem();
                        final String _tmpCaption;
                        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
                        _item.setCaption(_tmpCaption);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        _item.setDescription(_tmpDescription);
                        final String _tmpThanks;
                        _tmpThanks = _cursor.getString(_cursorIndexOfThanks);
                        _item.setThanks(_tmpThanks);
                        final String _tmpPassword;
                        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                        _item.setPassword(_tmpPassword);
                        final Integer _tmpSequence;
                        if (_cursor.isNull(_cursorIndexOfSequence)) {
                            _tmpSequence = null;
                        } else {
                            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                        }
                        _item.setSequence(_tmpSequence);
                        final Long _tmpSurveyCategory;
                        if (_cursor.isNull(_cursorIndexOfSurveyCategory)) {
                            _tmpSurveyCategory = null;
                        } else {
                            _tmpSurveyCategory = _cursor.getLong(_cursorIndexOfSurveyCategory);
                        }
                        _item.setSurveyCategory(_tmpSurveyCategory);
                        final Boolean _tmpRead;
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfRead)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfRead);
                        }
                        _tmpRead = _tmp_4 == null ? null : _tmp_4 != 0;
                        _item.setRead(_tmpRead);
                        final Boolean _tmpUnlocked;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfUnlocked)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfUnlocked);
                        }
                        _tmpUnlocked = _tmp_5 == null ? null : _tmp_5 != 0;
                        _item.setUnlocked(_tmpUnlocked);
                        final Boolean _tmpFinished;
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfFinished)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfFinished);
                        }
                        _tmpFinished = _tmp_6 == null ? null : _tmp_6 != 0;
                        _item.setFinished(_tmpFinished);
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final boolean _tmpSync;
                        // sync is read without a NULL check and mapped to a primitive boolean;
                        // non-zero means true.
                        _tmpSync = _cursor.getInt(_cursorIndexOfSync) != 0;
                        _item.setSync(_tmpSync);
                        final Long _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getLong(_cursorIndexOfUpdatedOn);
                        }
                        final Date _tmpUpdatedOn;
                        // Stored longs pass back through DateConverter.toDate, the counterpart of
                        // the toTimestamp call used when writing; a NULL column gives a null Long
                        // going in.
                        _tmpUpdatedOn = DateConverter.toDate(_tmp_7);
                        _item.setUpdatedOn(_tmpUpdatedOn);
                        final Long _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedOn);
                        }
                        final Date _tmpCreatedOn;
                        _tmpCreatedOn = DateConverter.toDate(_tmp_8);
                        _item.setCreatedOn(_tmpCreatedOn);
                        // Options are attached last, after the plain fields, from the object built
                        // at the start of the loop body.
                        _item.setOptions(_tmpOptions);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The RoomSQLiteQuery is kept alive for as long as the Flowable may re-run the query,
            // so it is released only when this callable object is finalized, not after one run.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Looks up one row by id at once on the calling thread and returns null when no row matches.
    @Override
    public SurveyItem load(final long id) {
        final String _sql = "SELECT * FROM survey_item WHERE id = ? LIMIT 1";
        // Takes a pooled query object sized for one argument; it must be released once the cursor
        // is no longer needed, which the finally block at the end does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfThanks = _cursor.getColumnIndexOrThrow("thanks");
            final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
            final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
            final int _cursorIndexOfSurveyCategory = _cursor.getColumnIndexOrThrow("survey_category_id");
            final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
            final int _cursorIndexOfUnlocked = _cursor.getColumnIndexOrThrow("unlocked");
            final int _cursorIndexOfFinished = _cursor.getColumnIndexOrThrow("finished");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
            final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
            final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
            final int _cursorIndexOfFinalSurvey = _cursor.getColumnIndexOrThrow("final_survey");
            final int _cursorIndexOfSynchronizable = _cursor.getColumnIndexOrThrow("synchronizable");
            final SurveyItem _result;
            // moveToFirst is false when no row matched, and the result is then left null instead
            // of an empty SurveyItem.
            if(_cursor.moveToFirst()) {
                final cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.SurveyOptions _tmpOptions;
                if (_cursor.isNull(_cursorIndexOfFinalSurvey) && _cursor.isNull(_cursorIndexOfSynchronizable)) {
                    _tmpOptions = null;
                } else {
                    _tmpOptions = new cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.SurveyOptions();
                    final Integer _tmp;
                    _tmp = _cursor.isNull(_cursorIndexOfFinalSurvey) ? null : _cursor.getInt(_cursorIndexOfFinalSurvey);
                    final Boolean _tmp_1;
                    _tmp_1 = _tmp == null ? null : _tmp != 0;
                    _tmpOptions.setFinalSurvey(_tmp_1);
                    final Integer _tmp_2;
                    _tmp_2 = _cursor.isNull(_cursorIndexOfSynchronizable) ? null : _cursor.getInt(_cursorIndexOfSynchronizable);
                    final Boolean _tmp_3;
                    _tmp_3 = _tmp_2 == null ? null : _tmp_2 != 0;
                    _tmpOptions.setSynchronizable(_tmp_3);
                }
                _result = new SurveyItem();
                final String _tmpCaption;
                _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
                _result.setCaption(_tmpCaption);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _result.setDescription(_tmpDescription);
                final String _tmpThanks;
                _tmpThanks = _cursor.getString(_cursorIndexOfThanks);
                _result.setThanks(_tmpThanks);
                final String _tmpPassword;
                _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                _result.setPassword(_tmpPassword);
                final Integer _tmpSequence;
                if (_cursor.isNull(_cursorIndexOfSequence)) {
                    _tmpSequence = null;
                } else {
                    _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                }
                _result.setSequence(_tmpSequence);
                final Long _tmpSurveyCategory;
                if (_cursor.isNull(_cursorIndexOfSurveyCategory)) {
                    _tmpSurveyCategory = null;
                } else {
                    _tmpSurveyCategory = _cursor.getLong(_cursorIndexOfSurveyCategory);
                }
                _result.setSurveyCategory(_tmpSurveyCategory);
                final Boolean _tmpRead;
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfRead)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfRead);
                }
                _tmpRead = _tmp_4 == null ? null : _tmp_4 != 0;
                _result.setRead(_tmpRead);
                final Boolean _tmpUnlocked;
                final Integer _tmp_5;
                if (_cursor.isNull(_cursorIndexOfUnlocked)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfUnlocked);
                }
                _tmpUnlocked = _tmp_5 == null ? null : _tmp_5 != 0;
                _result.setUnlocked(_tmpUnlocked);
                final Boolean _tmpFinished;
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfFinished)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getInt(_cursorIndexOfFinished);
                }
                _tmpFinished = _tmp_6 == null ? null : _tmp_6 != 0;
                _result.setFinished(_tmpFinished);
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final boolean _tmpSync;
                _tmpSync = _cursor.getInt(_cursorIndexOfSync) != 0;
                _result.setSync(_tmpSync);
                final Long _tmp_7;
                if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getLong(_cursorIndexOfUpdatedOn);
                }
                final Date _tmpUpdatedOn;
                _tmpUpdatedOn = DateConverter.toDate(_tmp_7);
                _result.setUpdatedOn(_tmpUpdatedOn);
                final Long _tmp_8;
                if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedOn);
                }
                final Date _tmpCreatedOn;
                _tmpCreatedOn = DateConverter.toDate(_tmp_8);
                _result.setCreatedOn(_tmpCreatedOn);
                _result.setOptions(_tmpOptions);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The cursor is closed before the query object is released, and both happen on every
            // path, including when mapping throws.
            _statement.release();
        }
    }

    // Deferred version of load: the id is bound now, but the query runs only when the Maybe is
    // subscribed, and it runs again for each subscriber.
    @Override
    public Maybe<SurveyItem> get(final long id) {
        final String _sql = "SELECT * FROM survey_item WHERE id = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // Maybe.fromCallable completes without a value when the callable returns null, so a
        // missing id gives an empty Maybe, not an error.
        return Maybe.fromCallable(new Callable<SurveyItem>() {
            @Override
            public SurveyItem call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
                    final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
                    final int _cursorIndexOfThanks = _cursor.getColumnIndexOrThrow("thanks");
                    final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
                    final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
                    final int _cursorIndexOfSurveyCategory = _cursor.getColumnIndexOrThrow("survey_category_id");
                    final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
                    final int _cursorIndexOfUnlocked = _cursor.getColumnIndexOrThrow("unlocked");
                    final int _cursorIndexOfFinished = _cursor.getColumnIndexOrThrow("finished");
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
                    final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
                    final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
                    final int _cursorIndexOfFinalSurvey = _cursor.getColumnIndexOrThrow("final_survey");
                    final int _cursorIndexOfSynchronizable = _cursor.getColumnIndexOrThrow("synchronizable");
                    final SurveyItem _result;
                    if(_cursor.moveToFirst()) {
                        final cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.SurveyOptions _tmpOptions;
                        if (_cursor.isNull(_cursorIndexOfFinalSurvey) && _cursor.isNull(_cursorIndexOfSynchronizable)) {
                            _tmpOptions = null;
                        } else {
                            _tmpOptions = new cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.SurveyOptions();
                            final Integer _tmp;
                            _tmp = _cursor.isNull(_cursorIndexOfFinalSurvey) ? null : _cursor.getInt(_cursorIndexOfFinalSurvey);
                            final Boolean _tmp_1;
                            _tmp_1 = _tmp == null ? null : _tmp != 0;
                            _tmpOptions.setFinalSurvey(_tmp_1);
                            final Integer _tmp_2;
                            _tmp_2 = _cursor.isNull(_cursorIndexOfSynchronizable) ? null : _cursor.getInt(_cursorIndexOfSynchronizable);
                            final Boolean _tmp_3;
                            _tmp_3 = _tmp_2 == null ? null : _tmp_2 != 0;
                            _tmpOptions.setSynchronizable(_tmp_3);
                        }
                        _result = new SurveyItem();
                        final String _tmpCaption;
                        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
                        _result.setCaption(_tmpCaption);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        _result.setDescription(_tmpDescription);
                        final String _tmpThanks;
                        _tmpThanks = _cursor.getString(_cursorIndexOfThanks);
                        _result.setThanks(_tmpThanks);
                        final String _tmpPassword;
                        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                        _result.setPassword(_tmpPassword);
                        final Integer _tmpSequence;
                        if (_cursor.isNull(_cursorIndexOfSequence)) {
                            _tmpSequence = null;
                        } else {
                            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                        }
                        _result.setSequence(_tmpSequence);
                        final Long _tmpSurveyCategory;
                        if (_cursor.isNull(_cursorIndexOfSurveyCategory)) {
                            _tmpSurveyCategory = null;
                        } else {
                            _tmpSurveyCategory = _cursor.getLong(_cursorIndexOfSurveyCategory);
                        }
                        _result.setSurveyCategory(_tmpSurveyCategory);
                        final Boolean _tmpRead;
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfRead)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfRead);
                        }
                        _tmpRead = _tmp_4 == null ? null : _tmp_4 != 0;
                        _result.setRead(_tmpRead);
                        final Boolean _tmpUnlocked;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfUnlocked)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfUnlocked);
                        }
                        _tmpUnlocked = _tmp_5 == null ? null : _tmp_5 != 0;
                        _result.setUnlocked(_tmpUnlocked);
                        final Boolean _tmpFinished;
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfFinished)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfFinished);
                        }
                        _tmpFinished = _tmp_6 == null ? null : _tmp_6 != 0;
                        _result.setFinished(_tmpFinished);
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        _result.setId(_tmpId);
                        final boolean _tmpSync;
                        _tmpSync = _cursor.getInt(_cursorIndexOfSync) != 0;
                        _result.setSync(_tmpSync);
                        final Long _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getLong(_cursorIndexOfUpdatedOn);
                        }
                        final Date _tmpUpdatedOn;
                        _tmpUpdatedOn = DateConverter.toDate(_tmp_7);
                        _result.setUpdatedOn(_tmpUpdatedOn);
                        final Long _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedOn);
                        }
                        final Date _tmpCreatedOn;
                        _tmpCreatedOn = DateConverter.toDate(_tmp_8);
                        _result.setCreatedOn(_tmpCreatedOn);
                        _result.setOptions(_tmpOptions);
                    } else {
                        // No matching row leaves _result null, which the Maybe turns into plain
                        // completion.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The query object must outlive this method because the Maybe may run the callable
            // long after get returns; it is released when the callable is finalized.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Answers whether a row with this id exists, at once, without loading its columns.
    @Override
    public boolean exists(final long id) {
        // EXISTS always yields exactly one row holding 0 or 1, so the cursor normally has a first
        // row and the false branch below only covers an empty cursor.
        final String _sql = "SELECT EXISTS(SELECT 1 FROM survey_item WHERE id = ? LIMIT 1)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final Cursor _cursor = __db.query(_statement);
        try {
            final boolean _result;
            if(_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // True when a row with this id exists and either has no updated_on or one strictly earlier
    // than the given date. Example with stored updated_on 1000: an argument of 2000 gives true,
    // 1000 gives false, 500 gives false.
    @Override
    public boolean existsOlder(final long id, final Date updatedOn) {
        // If updatedOn is null the comparison updated_on < NULL is never true, so only a row with
        // a NULL updated_on makes the result true.
        final String _sql = "SELECT EXISTS(SELECT 1 FROM survey_item WHERE id = ? and (updated_on is null or updated_on < ?) LIMIT 1)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        _argIndex = 2;
        final Long _tmp;
        // The argument goes through the same DateConverter.toTimestamp as the stored value, so the
        // comparison is between two values written in the same form.
        _tmp = DateConverter.toTimestamp(updatedOn);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final boolean _result;
            if(_cursor.moveToFirst()) {
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(0);
                _result = _tmp_1 != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns only the updated_on of one row, or null both when the row is absent and when its
    // updated_on is NULL; callers cannot tell those two cases apart from the result.
    @Override
    public Date updatedOn(final long id) {
        final String _sql = "SELECT updated_on FROM survey_item WHERE id = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final Cursor _cursor = __db.query(_statement);
        try {
            final Date _result;
            if(_cursor.moveToFirst()) {
                final Long _tmp;
                // Column 0 is the only selected column, so it is read by position rather than by
                // name.
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(0);
                }
                _result = DateConverter.toDate(_tmp);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Counts every row of the table when subscribed. count(*) always yields one row, so the result
    // is a number, 0 for an empty table.
    @Override
    public Single<Long> count() {
        final String _sql = "SELECT count(*) FROM survey_item";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    final Long _result;
                    if(_cursor.moveToFirst()) {
                        final Long _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    // Single cannot carry null, so a missing value is turned into an
                    // EmptyResultSetException that reaches the subscriber as an error.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Counts the rows of one category when subscribed; a null category binds NULL and counts 0
    // because no row equals NULL.
    @Override
    public Single<Long> count(final Long surveyCategory) {
        final String _sql = "SELECT count(*) FROM survey_item WHERE survey_category_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Binding happens here, before the Single is returned, so later subscriptions reuse this
        // bound value.
        if (surveyCategory == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, surveyCategory);
        }
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    final Long _result;
                    if(_cursor.moveToFirst()) {
                        final Long _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Emits the number of unread rows in one category and emits again whenever survey_item
    // changes. Rows with read NULL are not counted, since only read = 0 matches; for example read
    // values 0, 1, NULL, 0 give 2.
    @Override
    public Flowable<Long> countUnread(final Long surveyCategory) {
        // read = 0 is exactly what the write side stores for a false read flag.
        final String _sql = "SELECT count(*) FROM survey_item WHERE survey_category_id = ? and read = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (surveyCategory == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, surveyCategory);
        }
        // The callable does not throw on an empty result, unlike the Single counts; count(*)
        // returns a row in any case.
        return RxRoom.createFlowable(__db, new String[]{"survey_item"}, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    final Long _result;
                    if(_cursor.moveToFirst()) {
                        final Long _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Counts the survey items whose category points to the given menu item, joining survey_item to
    // survey_category through survey_category_id.
    @Override
    public Flowable<Long> countForMenuItem(final Long menuItem) {
        // Items whose survey_category_id is NULL, or points to a category id not present in
        // survey_category, fail the join condition and are not counted.
        final String _sql = "SELECT count(*) FROM survey_item si, survey_category sc WHERE si.survey_category_id = sc.id and sc.menuitem_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (menuItem == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, menuItem);
        }
        // Both tables are watched, so moving a category to another menu item re-emits the count
        // even when no survey_item row changed.
        return RxRoom.createFlowable(__db, new String[]{"survey_item","survey_category"}, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    final Long _result;
                    if(_cursor.moveToFirst()) {
                        final Long _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Like countForMenuItem but only counts items whose read column is 0, watching both joined
    // tables for changes.
    @Override
    public Flowable<Long> countUnreadForMenuItem(final Long menuItem) {
        final String _sql = "SELECT count(*) FROM survey_item si, survey_category sc WHERE si.survey_category_id = sc.id and sc.menuitem_id = ? and si.read = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (menuItem == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, menuItem);
        }
        return RxRoom.createFlowable(__db, new String[]{"survey_item","survey_category"}, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    final Long _result;
                    if(_cursor.moveToFirst()) {
                        final Long _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Looks up an item by caption when subscribed and signals EmptyResultSetException if none
    // matches.
    @Override
    public Single<SurveyItem> getByCaption(final String caption) {
        // There is no LIMIT or ORDER BY, so when several rows share a caption the one returned is
        // whichever the cursor yields first; SQL does not fix which that is.
        final String _sql = "SELECT * FROM survey_item WHERE caption = ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (caption == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, caption);
        }
        return Single.fromCallable(new Callable<SurveyItem>() {
            @Override
            public SurveyItem call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
                    final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
                    final int _cursorIndexOfThanks = _cursor.getColumnIndexOrThrow("thanks");
                    final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
                    final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
                    final int _cursorIndexOfSurveyCategory = _cursor.getColumnIndexOrThrow("survey_category_id");
                    final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
                    final int _cursorIndexOfUnlocked = _cursor.getColumnIndexOrThrow("unlocked");
                    final int _cursorIndexOfFinished = _cursor.getColumnIndexOrThrow("finished");
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
                    final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
                    final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
                    final int _cursorIndexOfFinalSurvey = _cursor.getColumnIndexOrThrow("final_survey");
                    final int _cursorIndexOfSynchronizable = _cursor.getColumnIndexOrThrow("synchronizable");
                    final SurveyItem _result;
                    // Only the first row is mapped; further matching rows are ignored.
                    if(_cursor.moveToFirst()) {
                        final cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.SurveyOptions _tmpOptions;
                        if (_cursor.isNull(_cursorIndexOfFinalSurvey) && _cursor.isNull(_cursorIndexOfSynchronizable)) {
                            _tmpOptions = null;
                        } else {
                            _tmpOptions = new cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.SurveyOptions();
                            final Integer _tmp;
                            _tmp = _cursor.isNull(_cursorIndexOfFinalSurvey) ? null : _cursor.getInt(_cursorIndexOfFinalSurvey);
                            final Boolean _tmp_1;
                            _tmp_1 = _tmp == null ? null : _tmp != 0;
                            _tmpOptions.setFinalSurvey(_tmp_1);
                            final Integer _tmp_2;
                            _tmp_2 = _cursor.isNull(_cursorIndexOfSynchronizable) ? null : _cursor.getInt(_cursorIndexOfSynchronizable);
                            final Boolean _tmp_3;
                            _tmp_3 = _tmp_2 == null ? null : _tmp_2 != 0;
                            _tmpOptions.setSynchronizable(_tmp_3);
                        }
                        _result = new SurveyItem();
                        final String _tmpCaption;
                        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
                        _result.setCaption(_tmpCaption);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        _result.setDescription(_tmpDescription);
                        final String _tmpThanks;
                        _tmpThanks = _cursor.getString(_cursorIndexOfThanks);
                        _result.setThanks(_tmpThanks);
                        final String _tmpPassword;
                        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                        _result.setPassword(_tmpPassword);
                        final Integer _tmpSequence;
                        if (_cursor.isNull(_cursorIndexOfSequence)) {
                            _tmpSequence = null;
                        } else {
                            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                        }
                        _result.setSequence(_tmpSequence);
                        final Long _tmpSurveyCategory;
                        if (_cursor.isNull(_cursorIndexOfSurveyCategory)) {
                            _tmpSurveyCategory = null;
                        } else {
                            _tmpSurveyCategory = _cursor.getLong(_cursorIndexOfSurveyCategory);
                        }
                        _result.setSurveyCategory(_tmpSurveyCategory);
                        final Boolean _tmpRead;
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfRead)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfRead);
                        }
                        _tmpRead = _tmp_4 == null ? null : _tmp_4 != 0;
                        _result.setRead(_tmpRead);
                        final Boolean _tmpUnlocked;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfUnlocked)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfUnlocked);
                        }
                        _tmpUnlocked = _tmp_5 == null ? null : _tmp_5 != 0;
                        _result.setUnlocked(_tmpUnlocked);
                        final Boolean _tmpFinished;
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfFinished)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfFinished);
                        }
                        _tmpFinished = _tmp_6 == null ? null : _tmp_6 != 0;
                        _result.setFinished(_tmpFinished);
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        _result.setId(_tmpId);
                        final boolean _tmpSync;
                        _tmpSync = _cursor.getInt(_cursorIndexOfSync) != 0;
                        _result.setSync(_tmpSync);
                        final Long _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getLong(_cursorIndexOfUpdatedOn);
                        }
                        final Date _tmpUpdatedOn;
                        _tmpUpdatedOn = DateConverter.toDate(_tmp_7);
                        _result.setUpdatedOn(_tmpUpdatedOn);
                        final Long _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedOn);
                        }
                        final Date _tmpCreatedOn;
                        _tmpCreatedOn = DateConverter.toDate(_tmp_8);
                        _result.setCreatedOn(_tmpCreatedOn);
                        _result.setOptions(_tmpOptions);
                    } else {
                        _result = null;
                    }
                    // An unmatched caption becomes an error on the Single instead of a null value.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Emits the items of one category sorted by sequence and emits again whenever survey_item
    // changes.
    @Override
    public Flowable<List<SurveyItem>> getByCategory(final Long surveyCategory) {
        // In SQLite ascending order NULL sorts before any number, so items without a sequence come
        // first; equal sequences have no defined order between them.
        final String _sql = "SELECT * FROM survey_item WHERE survey_category_id = ? ORDER BY sequence";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (surveyCategory == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, surveyCategory);
        }
        // The category id was bound before this call, so every re-run of the query after a table
        // change uses the same category.
        return RxRoom.createFlowable(__db, new String[]{"survey_item"}, new Callable<List<SurveyItem>>() {
            @Override
            public List<SurveyItem> call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
                    final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
                    final int _cursorIndexOfThanks = _cursor.getColumnIndexOrThrow("thanks");
                    final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
                    final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
                    final int _cursorIndexOfSurveyCategory = _cursor.getColumnIndexOrThrow("survey_category_id");
                    final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
                    final int _cursorIndexOfUnlocked = _cursor.getColumnIndexOrThrow("unlocked");
                    final int _cursorIndexOfFinished = _cursor.getColumnIndexOrThrow("finished");
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
                    final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
                    final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
                    final int _cursorIndexOfFinalSurvey = _cursor.getColumnIndexOrThrow("final_survey");
                    final int _cursorIndexOfSynchronizable = _cursor.getColumnIndexOrThrow("synchronizable");
                    final List<SurveyItem> _result = new ArrayList<SurveyItem>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.SurveyOptions _tmpOptions;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfFinalSurvey) && _cursor.isNull(_cursorIndexOfSynchronizable)) {
                            _tmpOptions = null;
                        } else {
                            _tmpOptions = new cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.SurveyOptions();
                            _tmp = _cursor.isNull(_cursorIndexOfFinalSurvey) ? null : _cursor.getInt(_cursorIndexOfFinalSurvey);
                            Boolean _tmp_1;
                            if (_tmp == null) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _tmp != 0;
                            }
                            _tmpOptions.setFinalSurvey(_tmp_1);
                            final Integer _tmp_2;
                            _tmp_2 = _cursor.isNull(_cursorIndexOfSynchronizable) ? null : _cursor.getInt(_cursorIndexOfSynchronizable);
                            final Boolean _tmp_3;
                            _tmp_3 = _tmp_2 == null ? null : _tmp_2 != 0;
                            _tmpOptions.setSynchronizable(_tmp_3);
                        }
                        final SurveyItem _item;
                        _item = new SurveyItem();
                        final String _tmpCaption;
                        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
                        _item.setCaption(_tmpCaption);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        _item.setDescription(_tmpDescription);
                        final String _tmpThanks;
                        _tmpThanks = _cursor.getString(_cursorIndexOfThanks);
                        _item.setThanks(_tmpThanks);
                        final String _tmpPassword;
                        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                        _item.setPassword(_tmpPassword);
                        final Integer _tmpSequence;
                        if (_cursor.isNull(_cursorIndexOfSequence)) {
                            _tmpSequence = null;
                        } else {
                            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                        }
                        _item.setSequence(_tmpSequence);
                        final Long _tmpSurveyCategory;
                        if (_cursor.isNull(_cursorIndexOfSurveyCategory)) {
                            _tmpSurveyCategory = null;
                        } else {
                            _tmpSurveyCategory = _cursor.getLong(_cursorIndexOfSurveyCategory);
                        }
                        _item.setSurveyCategory(_tmpSurveyCategory);
                        final Boolean _tmpRead;
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfRead)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfRead);
                        }
                        _tmpRead = _tmp_4 == null ? null : _tmp_4 != 0;
                        _item.setRead(_tmpRead);
                        final Boolean _tmpUnlocked;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfUnlocked)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfUnlocked);
                        }
                        _tmpUnlocked = _tmp_5 == null ? null : _tmp_5 != 0;
                        _item.setUnlocked(_tmpUnlocked);
                        final Boolean _tmpFinished;
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfFinished)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfFinished);
                        }
                        _tmpFinished = _tmp_6 == null ? null : _tmp_6 != 0;
                        _item.setFinished(_tmpFinished);
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final boolean _tmpSync;
                        _tmpSync = _cursor.getInt(_cursorIndexOfSync) != 0;
                        _item.setSync(_tmpSync);
                        final Long _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getLong(_cursorIndexOfUpdatedOn);
                        }
                        final Date _tmpUpdatedOn;
                        _tmpUpdatedOn = DateConverter.toDate(_tmp_7);
                        _item.setUpdatedOn(_tmpUpdatedOn);
                        final Long _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedOn);
                        }
                        final Date _tmpCreatedOn;
                        _tmpCreatedOn = DateConverter.toDate(_tmp_8);
                        _item.setCreatedOn(_tmpCreatedOn);
                        _item.setOptions(_tmpOptions);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Deletes every row of the category whose id is not in the given array. Example: ids {4, 7, 9}
    // and category 2 give DELETE FROM survey_item WHERE id NOT IN (?,?,?) and survey_category_id =
    // ?, with 4, 7, 9 at positions 1 to 3 and 2 at position 4. Rows of other categories are
    // untouched.
    @Override
    public void deleteExcept(final long[] ids, final Long surveyCategory) {
        // The SQL is built per call because the number of placeholders depends on the array
        // length, so this statement cannot be one of the shared statements prepared in the
        // constructor.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM survey_item WHERE id NOT IN (");
        final int _inputSize = ids.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // The category condition comes after the id list, which is why its placeholder index
        // depends on how many ids came first.
        _stringBuilder.append(") and survey_category_id = ");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        // A null array throws NullPointerException at ids.length, before this statement is
        // compiled or any transaction starts.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (long _item : ids) {
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // The category placeholder follows the ids: with three ids it is position 4, with an empty
        // array it is position 1.
        _argIndex = 1 + _inputSize;
        if (surveyCategory == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, surveyCategory);
        }
        // Only execution is inside the transaction; compiling and binding happen before it, so a
        // failure there changes nothing and opens no transaction.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Sets sync to the same value on every row whose id is in the array. Example: value true and
    // ids {3, 8} give UPDATE survey_item SET sync = ? WHERE id IN (?,?) with 1, 3 and 8 at
    // positions 1 to 3; ids with no matching row are ignored.
    @Override
    public void setSync(final boolean value, final long[] ids) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE survey_item SET sync = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" WHERE id IN (");
        final int _inputSize = ids.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // A new statement is compiled per call, as in deleteExcept, since the placeholder count
        // follows the array length.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        final int _tmp;
        _tmp = value ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        // Position 1 holds the sync value, so the ids start at position 2 and run to 1 +
        // ids.length.
        _argIndex = 2;
        for (long _item : ids) {
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
