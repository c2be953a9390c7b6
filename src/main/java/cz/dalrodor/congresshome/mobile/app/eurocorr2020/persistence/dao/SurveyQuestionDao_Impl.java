/*
 * Stores SurveyQuestion objects in the survey_question SQLite table through Room and reads them
 * back, with a hierarchy query that also loads each question's survey_answer rows. The constructor
 * builds the insert, delete and update adapters and three shared statements once, and the methods
 * reuse them. Each write opens a transaction on the shared RoomDatabase, runs its SQL, and marks
 * success before endTransaction, so an exception before that point rolls the whole call back. Some
 * reads run at once on the calling thread; others are wrapped in RxJava Flowable, Maybe or Single
 * callables that query only when subscribed. Every read maps columns by name to setters, turning
 * integer flags into booleans and long timestamps into Date.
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
import android.support.v4.util.ArrayMap;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.converter.DateConverter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.converter.SurveyQuestionTypeConverter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyAnswer;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyQuestion;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.SurveyQuestionHierarchy;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Concrete data access object for SurveyQuestionDao. Its two upsert overrides delegate to the
 * superclass inside a transaction. Every other override runs its own SQL against __db.
 */
@SuppressWarnings("unchecked")
public class SurveyQuestionDao_Impl extends SurveyQuestionDao {
  /**
   * The database that every query and transaction in this class runs against. Its transaction
   * calls group each write into one unit.
   */
  private final RoomDatabase __db;

  /**
   * Writes all ten survey_question columns for each object it is given. The INSERT OR REPLACE
   * statement replaces any existing row that conflicts with the new one on a unique or primary
   * key.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSurveyQuestion;

  /**
   * Deletes by id only. Every other field of the object passed in is ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSurveyQuestion;

  /**
   * Rewrites all ten columns of the row matched by id, so it needs eleven bind parameters.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSurveyQuestion;

  /**
   * Shared statements like this one are borrowed with acquire and must be handed back with
   * release. They are reused across calls instead of being compiled each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Holds no bound values between calls. setSync binds both parameters each time it borrows this
   * statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetSync;

  /**
   * Used by deleteAllSync, which binds the sync flag and the survey item id on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSync;

  public SurveyQuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSurveyQuestion = new EntityInsertionAdapter<SurveyQuestion>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 10 used in bind below. If a column is
        // moved, its bind index must move with it.
        return "INSERT OR REPLACE INTO `survey_question`(`caption`,`description`,`question_type`,`sequence`,`survey_item_id`,`finished`,`id`,`sync`,`updated_on`,`created_on`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurveyQuestion value) {
        // Each nullable getter that returns null becomes SQL NULL rather than a default value.
        if (value.getCaption() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCaption());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        final String _tmp;
        // The question type is stored as text through SurveyQuestionTypeConverter. A null result
        // from the converter is stored as NULL.
        _tmp = SurveyQuestionTypeConverter.toString(value.getSurveyQuestionType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getSequence() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSequence());
        }
        if (value.getSurveyItem() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSurveyItem());
        }
        final Integer _tmp_1;
        // Keeps three states. A null finished value stays NULL, true becomes 1 and false becomes
        // 0.
        _tmp_1 = value.getFinished() == null ? null : (value.getFinished() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
        final int _tmp_2;
        // Sync is a primitive boolean, so this column always gets 1 or 0 and never NULL.
        _tmp_2 = value.isSync() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final Long _tmp_3;
        // Dates are stored as long timestamps from DateConverter. A null date, or a null result
        // from the converter, is stored as NULL.
        _tmp_3 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        final Long _tmp_4;
        _tmp_4 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_4);
        }
      }
    };
    this.__deletionAdapterOfSurveyQuestion = new EntityDeletionOrUpdateAdapter<SurveyQuestion>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by id. An object with a null id binds NULL, and id = NULL matches
        // no row.
        return "DELETE FROM `survey_question` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurveyQuestion value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfSurveyQuestion = new EntityDeletionOrUpdateAdapter<SurveyQuestion>(__db) {
      @Override
      public String createQuery() {
        // The SET list writes id back from the same getter that feeds the WHERE clause, so a
        // matched row keeps its id.
        return "UPDATE OR REPLACE `survey_question` SET `caption` = ?,`description` = ?,`question_type` = ?,`sequence` = ?,`survey_item_id` = ?,`finished` = ?,`id` = ?,`sync` = ?,`updated_on` = ?,`created_on` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurveyQuestion value) {
        // Binds parameters 1 to 10 with the same conversions as the insertion adapter, so the two
        // write paths store identical values.
        if (value.getCaption() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCaption());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        final String _tmp;
        _tmp = SurveyQuestionTypeConverter.toString(value.getSurveyQuestionType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getSequence() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSequence());
        }
        if (value.getSurveyItem() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSurveyItem());
        }
        final Integer _tmp_1;
        _tmp_1 = value.getFinished() == null ? null : (value.getFinished() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
        final int _tmp_2;
        _tmp_2 = value.isSync() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final Long _tmp_3;
        _tmp_3 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        final Long _tmp_4;
        _tmp_4 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_4);
        }
        // Parameter 11 is the WHERE id. With a null id it binds NULL, which matches nothing, so
        // the update affects zero rows.
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every question row, whatever its survey item or sync flag.
        final String _query = "DELETE FROM survey_question";
        return _query;
      }
    };
    this.__preparedStmtOfSetSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Updates every question of one survey item at once. A null item id matches no row,
        // because survey_item_id = NULL is never true.
        final String _query = "UPDATE survey_question SET sync = ? WHERE survey_item_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the rows of one survey item whose sync flag equals the bound value. Rows of
        // that item with the other flag stay.
        final String _query = "DELETE FROM survey_question WHERE sync = ? and survey_item_id = ?";
        return _query;
      }
    };
  }

  @Override
  public long[] insert(final SurveyQuestion... params) {
    __db.beginTransaction();
    try {
      // Returns one row id per argument, in argument order. One transaction covers the whole
      // batch, so if any insert throws, all of them roll back.
      long[] _result = __insertionAdapterOfSurveyQuestion.insertAndReturnIdsArray(params);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertSingle(final SurveyQuestion param) {
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted or replacing row.
      long _result = __insertionAdapterOfSurveyQuestion.insertAndReturnId(param);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<SurveyQuestion> param) {
    __db.beginTransaction();
    try {
      // Inserts the whole list in one transaction and reports no row ids.
      __insertionAdapterOfSurveyQuestion.insert(param);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SurveyQuestion... params) {
    __db.beginTransaction();
    try {
      // Runs the delete once for each object. An object whose id matches no row is skipped without
      // error.
      __deletionAdapterOfSurveyQuestion.handleMultiple(params);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<SurveyQuestion> params) {
    __db.beginTransaction();
    try {
      // Same as the varargs delete, but takes a List.
      __deletionAdapterOfSurveyQuestion.handleMultiple(params);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SurveyQuestion... params) {
    __db.beginTransaction();
    try {
      // Updates each object by id. The affected-row count is discarded here.
      __updateAdapterOfSurveyQuestion.handleMultiple(params);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateSingle(final SurveyQuestion param) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows changed, so the result is 0 when no row has the object's
      // id and 1 when one does.
      _total += __updateAdapterOfSurveyQuestion.handle(param);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final List<SurveyQuestion> param) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // Adds up the rows changed across the list. For example, three objects of which two exist in
      // the table give 2.
      _total += __updateAdapterOfSurveyQuestion.handleMultiple(param);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final SurveyQuestion obj) {
    __db.beginTransaction();
    try {
      // The superclass upsert runs inside this transaction, so all its database work commits or
      // rolls back together.
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<?>> upsert(final List<SurveyQuestion> obj) {
    __db.beginTransaction();
    try {
      // The transaction covers the call to super.upsert and ends before the returned Observable is
      // handed back to the caller.
      Observable<List<?>> _result = super.upsert(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction. This puts it back into the shared pool even when execution throws.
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

  @Override
  public void setSync(final boolean sync, final Long surveyItemId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      // The flag is bound as 1 or 0, the same encoding that bind uses for the sync column.
      _tmp = sync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      // A null survey item id binds NULL, so the UPDATE then changes no rows.
      if (surveyItemId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, surveyItemId);
      }
      // The count of changed rows is not returned to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSync.release(_stmt);
    }
  }

  @Override
  public void deleteAllSync(final boolean sync, final Long surveyItemId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = sync ? 1 : 0;
      // Binding order follows the placeholders in the SQL: the sync flag first, then the survey
      // item id.
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (surveyItemId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, surveyItemId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSync.release(_stmt);
    }
  }

  @Override
  public Flowable<List<SurveyQuestion>> get() {
    // Emits the full table and emits again whenever Room reports that survey_question has changed.
    final String _sql = "SELECT * FROM survey_question";
    // The statement has no arguments. It is kept for the life of the callable because every
    // re-emission runs it again, and it is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"survey_question"}, new Callable<List<SurveyQuestion>>() {
      @Override
      public List<SurveyQuestion> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfSurveyQuestionType = _cursor.getColumnIndexOrThrow("question_type");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfSurveyItem = _cursor.getColumnIndexOrThrow("survey_item_id");
          final int _cursorIndexOfFinished = _cursor.getColumnIndexOrThrow("finished");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          // The list is sized to the row count before the loop. An empty table yields an empty
          // list, not null.
          final List<SurveyQuestion> _result = new ArrayList<SurveyQuestion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SurveyQuestion _item;
            _item = new SurveyQuestion();
            final String _tmpCaption;
            // Text columns are read with getString without a null check. Numeric columns below
            // check isNull first, because getInt and getLong return primitives and cannot give
            // null.
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _item.setCaption(_tmpCaption);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSurveyQuestionType);
            _item.setSurveyQuestionType(SurveyQuestionTypeConverter.toEnum(_tmp));
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final Long _tmpSurveyItem;
            if (_cursor.isNull(_cursorIndexOfSurveyItem)) {
              _tmpSurveyItem = null;
            } else {
              _tmpSurveyItem = _cursor.getLong(_cursorIndexOfSurveyItem);
            }
            _item.setSurveyItem(_tmpSurveyItem);
            final Boolean _tmpFinished;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFinished)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfFinished);
            }
            // Any nonzero value reads as true. For example, a stored 2 becomes true, 0 becomes
            // false and NULL stays null.
            _tmpFinished = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setFinished(_tmpFinished);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_2;
            // Sync is read without a null check because the entity field is a primitive boolean.
            _tmp_2 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_2 != 0;
            _item.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            // DateConverter.toDate receives null when the column is NULL. Otherwise it receives
            // the stored timestamp.
            _tmpUpdatedOn = DateConverter.toDate(_tmp_3);
            _item.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_4);
            _item.setCreatedOn(_tmpCreatedOn);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only when the callable is finalized, since the Flowable may run
        // it many times until then.
        _statement.release();
      }
    });
  }

  @Override
  public SurveyQuestion load(final long id) {
    // Runs synchronously on the calling thread and returns null when no row has the given id.
    final String _sql = "SELECT * FROM survey_question WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfSurveyQuestionType = _cursor.getColumnIndexOrThrow("question_type");
      final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
      final int _cursorIndexOfSurveyItem = _cursor.getColumnIndexOrThrow("survey_item_id");
      final int _cursorIndexOfFinished = _cursor.getColumnIndexOrThrow("finished");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
      final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final SurveyQuestion _result;
      // Only the first row is mapped. The LIMIT 1 means there is never more than one.
      if(_cursor.moveToFirst()) {
        _result = new SurveyQuestion();
        final String _tmpCaption;
        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        _result.setCaption(_tmpCaption);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSurveyQuestionType);
        _result.setSurveyQuestionType(SurveyQuestionTypeConverter.toEnum(_tmp));
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        _result.setSequence(_tmpSequence);
        final Long _tmpSurveyItem;
        if (_cursor.isNull(_cursorIndexOfSurveyItem)) {
          _tmpSurveyItem = null;
        } else {
          _tmpSurveyItem = _cursor.getLong(_cursorIndexOfSurveyItem);
        }
        _result.setSurveyItem(_tmpSurveyItem);
        final Boolean _tmpFinished;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFinished)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFinished);
        }
        _tmpFinished = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.setFinished(_tmpFinished);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final boolean _tmpSync;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_2 != 0;
        _result.setSync(_tmpSync);
        final Date _tmpUpdatedOn;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedOn);
        }
        _tmpUpdatedOn = DateConverter.toDate(_tmp_3);
        _result.setUpdatedOn(_tmpUpdatedOn);
        final Date _tmpCreatedOn;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedOn);
        }
        _tmpCreatedOn = DateConverter.toDate(_tmp_4);
        _result.setCreatedOn(_tmpCreatedOn);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is released in finally alongside the cursor, because nothing else uses it after
      // this method returns.
      _statement.release();
    }
  }

  @Override
  public Maybe<SurveyQuestion> get(final long id) {
    // The id is bound now, but the query runs only when the Maybe is subscribed.
    final String _sql = "SELECT * FROM survey_question WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // With RxJava's Maybe.fromCallable, a null result from call completes the Maybe empty instead
    // of emitting, which covers an unknown id.
    return Maybe.fromCallable(new Callable<SurveyQuestion>() {
      @Override
      public SurveyQuestion call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfSurveyQuestionType = _cursor.getColumnIndexOrThrow("question_type");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfSurveyItem = _cursor.getColumnIndexOrThrow("survey_item_id");
          final int _cursorIndexOfFinished = _cursor.getColumnIndexOrThrow("finished");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final SurveyQuestion _result;
          if(_cursor.moveToFirst()) {
            _result = new SurveyQuestion();
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _result.setCaption(_tmpCaption);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSurveyQuestionType);
            _result.setSurveyQuestionType(SurveyQuestionTypeConverter.toEnum(_tmp));
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _result.setSequence(_tmpSequence);
            final Long _tmpSurveyItem;
            if (_cursor.isNull(_cursorIndexOfSurveyItem)) {
              _tmpSurveyItem = null;
            } else {
              _tmpSurveyItem = _cursor.getLong(_cursorIndexOfSurveyItem);
            }
            _result.setSurveyItem(_tmpSurveyItem);
            final Boolean _tmpFinished;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFinished)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfFinished);
            }
            _tmpFinished = _tmp_1 == null ? null : _tmp_1 != 0;
            _result.setFinished(_tmpFinished);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_2 != 0;
            _result.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_3);
            _result.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_4);
            _result.setCreatedOn(_tmpCreatedOn);
          } else {
            // A null result here means no row matched.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query stays alive until the callable is finalized, so each subscription can
        // run it again.
        _statement.release();
      }
    });
  }

  @Override
  public boolean exists(final long id) {
    // EXISTS always yields one row holding 0 or 1. The else branch below only covers a cursor with
    // no rows.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM survey_question WHERE id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // Column 0 is the EXISTS value, so any nonzero value means the row is present.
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

  @Override
  public boolean existsOlder(final long id, final Date timestamp) {
    // True when the row exists and either has no updated_on or one earlier than timestamp. For
    // example, with a stored 1000 and a timestamp of 2000 the result is true; with a stored 3000
    // it is false.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM survey_question WHERE id = ? and (updated_on is null or updated_on < ?) LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    final Long _tmp;
    // A null timestamp binds NULL. Then updated_on < NULL is never true, so only rows with a NULL
    // updated_on count.
    _tmp = DateConverter.toTimestamp(timestamp);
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

  @Override
  public Date updatedOn(final long id) {
    // Returns null both when the id is unknown and when its updated_on is NULL. exists separates
    // those two cases.
    final String _sql = "SELECT updated_on FROM survey_question WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final Date _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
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

  @Override
  public Single<Long> count() {
    // count(*) always produces one non-null row, so the exception below is reached only if the
    // cursor has no rows.
    final String _sql = "SELECT count(*) FROM survey_question";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing value becomes an EmptyResultSetException
          // delivered as an error.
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

  @Override
  public Single<Long> count(final Long surveyItemId) {
    // Counts the questions of one survey item. A null item id binds NULL and counts 0.
    final String _sql = "SELECT count(*) FROM survey_question WHERE survey_item_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The binding happens before the Single is built. Each subscription reruns the same bound
    // query.
    if (surveyItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, surveyItemId);
    }
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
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

  @Override
  public Single<SurveyQuestion> getByCaption(final String caption) {
    // Several rows can share a caption, but only the first row the cursor returns is mapped.
    // Without ORDER BY, which row comes first is not fixed by the SQL.
    final String _sql = "SELECT * FROM survey_question WHERE caption = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (caption == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caption);
    }
    return Single.fromCallable(new Callable<SurveyQuestion>() {
      @Override
      public SurveyQuestion call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfSurveyQuestionType = _cursor.getColumnIndexOrThrow("question_type");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfSurveyItem = _cursor.getColumnIndexOrThrow("survey_item_id");
          final int _cursorIndexOfFinished = _cursor.getColumnIndexOrThrow("finished");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final SurveyQuestion _result;
          if(_cursor.moveToFirst()) {
            _result = new SurveyQuestion();
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _result.setCaption(_tmpCaption);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSurveyQuestionType);
            _result.setSurveyQuestionType(SurveyQuestionTypeConverter.toEnum(_tmp));
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _result.setSequence(_tmpSequence);
            final Long _tmpSurveyItem;
            if (_cursor.isNull(_cursorIndexOfSurveyItem)) {
              _tmpSurveyItem = null;
            } else {
              _tmpSurveyItem = _cursor.getLong(_cursorIndexOfSurveyItem);
            }
            _result.setSurveyItem(_tmpSurveyItem);
            final Boolean _tmpFinished;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFinished)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfFinished);
            }
            _tmpFinished = _tmp_1 == null ? null : _tmp_1 != 0;
            _result.setFinished(_tmpFinished);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_2 != 0;
            _result.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_3);
            _result.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_4);
            _result.setCreatedOn(_tmpCreatedOn);
          } else {
            _result = null;
          }
          // No matching caption leads to an EmptyResultSetException, which reaches subscribers as
          // the Single's error.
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

  @Override
  public Flowable<List<SurveyQuestion>> getByItem(final Long surveyItemId) {
    // Sorts ascending by sequence. In SQLite, rows whose sequence is NULL sort before all numbered
    // ones.
    final String _sql = "SELECT * FROM survey_question WHERE survey_item_id = ? ORDER BY sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (surveyItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, surveyItemId);
    }
    // Re-emits whenever survey_question changes, including when rows of other survey items change.
    return RxRoom.createFlowable(__db, new String[]{"survey_question"}, new Callable<List<SurveyQuestion>>() {
      @Override
      public List<SurveyQuestion> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfSurveyQuestionType = _cursor.getColumnIndexOrThrow("question_type");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfSurveyItem = _cursor.getColumnIndexOrThrow("survey_item_id");
          final int _cursorIndexOfFinished = _cursor.getColumnIndexOrThrow("finished");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final List<SurveyQuestion> _result = new ArrayList<SurveyQuestion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SurveyQuestion _item;
            _item = new SurveyQuestion();
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _item.setCaption(_tmpCaption);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSurveyQuestionType);
            _item.setSurveyQuestionType(SurveyQuestionTypeConverter.toEnum(_tmp));
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final Long _tmpSurveyItem;
            if (_cursor.isNull(_cursorIndexOfSurveyItem)) {
              _tmpSurveyItem = null;
            } else {
              _tmpSurveyItem = _cursor.getLong(_cursorIndexOfSurveyItem);
            }
            _item.setSurveyItem(_tmpSurveyItem);
            final Boolean _tmpFinished;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFinished)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfFinished);
            }
            _tmpFinished = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setFinished(_tmpFinished);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_2 != 0;
            _item.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_3);
            _item.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_4);
            _item.setCreatedOn(_tmpCreatedOn);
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

  @Override
  public Flowable<List<SurveyQuestionHierarchy>> getByItemWithAnswers(final Long surveyItemId) {
    // Uses the same selection and ordering as getByItem, but wraps each row with its answers.
    final String _sql = "SELECT * FROM survey_question WHERE survey_item_id = ? ORDER BY sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (surveyItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, surveyItemId);
    }
    // Observes both tables, so a change to any answer also produces a new list.
    return RxRoom.createFlowable(__db, new String[]{"survey_answer","survey_question"}, new Callable<List<SurveyQuestionHierarchy>>() {
      @Override
      @SuppressWarnings("unchecked")
      public List<SurveyQuestionHierarchy> call() throws Exception {
        // The transaction spans the question query and the answer query, so both read the same
        // state of the database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // Maps each question id to the answer list that the relationship fetch fills after the
            // loop.
            final ArrayMap<Long, ArrayList<SurveyAnswer>> _collectionAnswers = new ArrayMap<Long, ArrayList<SurveyAnswer>>();
            final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfSurveyQuestionType = _cursor.getColumnIndexOrThrow("question_type");
            final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
            final int _cursorIndexOfSurveyItem = _cursor.getColumnIndexOrThrow("survey_item_id");
            final int _cursorIndexOfFinished = _cursor.getColumnIndexOrThrow("finished");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
            final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
            final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
            final List<SurveyQuestionHierarchy> _result = new ArrayList<SurveyQuestionHierarchy>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              SurveyQuestion _item;
              final SurveyQuestionHierarchy _item_1;
              // The question is left null only when all ten columns are NULL. Otherwise it is
              // mapped exactly as in getByItem.
              if (!(_cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfSurveyQuestionType) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfSurveyItem) && _cursor.isNull(_cursorIndexOfFinished) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfUpdatedOn) && _cursor.isNull(_cursorIndexOfCreatedOn))) {
                _item = new SurveyQuestion();
                final String _tmpCaption;
                _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
                _item.setCaption(_tmpCaption);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _item.setDescription(_tmpDescription);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfSurveyQuestionType);
                _item.setSurveyQuestionType(SurveyQuestionTypeConverter.toEnum(_tmp));
                final Integer _tmpSequence;
                if (_cursor.isNull(_cursorIndexOfSequence)) {
                  _tmpSequence = null;
                } else {
                  _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                }
                _item.setSequence(_tmpSequence);
                final Long _tmpSurveyItem;
                if (_cursor.isNull(_cursorIndexOfSurveyItem)) {
                  _tmpSurveyItem = null;
                } else {
                  _tmpSurveyItem = _cursor.getLong(_cursorIndexOfSurveyItem);
                }
                _item.setSurveyItem(_tmpSurveyItem);
                final Boolean _tmpFinished;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfFinished)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfFinished);
                }
                _tmpFinished = _tmp_1 == null ? null : _tmp_1 != 0;
                _item.setFinished(_tmpFinished);
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final boolean _tmpSync;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfSync);
                _tmpSync = _tmp_2 != 0;
                _item.setSync(_tmpSync);
                final Date _tmpUpdatedOn;
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedOn);
                }
                _tmpUpdatedOn = DateConverter.toDate(_tmp_3);
                _item.setUpdatedOn(_tmpUpdatedOn);
                final Date _tmpCreatedOn;
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedOn);
                }
                _tmpCreatedOn = DateConverter.toDate(_tmp_4);
                _item.setCreatedOn(_tmpCreatedOn);
              } else {
                _item = null;
              }
              _item_1 = new SurveyQuestionHierarchy();
              // A question with a NULL id gets no answers list assigned, because there is no key
              // to look answers up by.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                // Rows that repeat an id share one list, so answers are attached once per id
                // rather than once per row.
                ArrayList<SurveyAnswer> _tmpAnswersCollection = _collectionAnswers.get(_tmpKey_1);
                if (_tmpAnswersCollection == null) {
                  _tmpAnswersCollection = new ArrayList<SurveyAnswer>();
                  _collectionAnswers.put(_tmpKey_1, _tmpAnswersCollection);
                }
                // The hierarchy holds the same list object that is in the map, so answers added
                // later by the fetch appear here.
                _item_1.answers = _tmpAnswersCollection;
              }
              _item_1.question = _item;
              _result.add(_item_1);
            }
            // Fills every list in the map in place with one query, or with chunked queries when
            // there are many keys.
            __fetchRelationshipsurveyAnswerAsczDalrodorCongresshomeMobileAppEurocorr2020PersistenceEntityImplSurveyAnswer(_collectionAnswers);
            // Marked successful only after the answers load. An exception in either query ends the
            // transaction without success.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Deletes the questions of one survey item whose ids are not in ids. For example, ids {4, 7} and
   * item 2 build DELETE ... WHERE id NOT IN (?,?) and survey_item_id = ? with 4, 7 and 2 bound.
   */
  @Override
  public void deleteExcept(final long[] ids, final Long surveyItemId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM survey_question WHERE id NOT IN (");
    final int _inputSize = ids.length;
    // The placeholder count depends on the array length, so the statement is compiled on each call
    // instead of being kept as a shared statement.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and survey_item_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The survey item id always takes the index after the last id. For three ids, that is index 4.
    _argIndex = 1 + _inputSize;
    if (surveyItemId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, surveyItemId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setSync(final boolean sync, final long[] ids) {
    // Sets the sync flag on every listed id. For ids {5, 9} the SQL becomes SET sync = ? WHERE id
    // IN (?,?), with 1 or 0, then 5, then 9 bound.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE survey_question SET sync = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp;
    _tmp = sync ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // The ids start at index 2 because index 1 holds the flag.
    _argIndex = 2;
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Loads survey_answer rows whose survey_question_id is a key of _map and appends each to that
   * key's list. It queries no further and returns nothing.
   */
  private void __fetchRelationshipsurveyAnswerAsczDalrodorCongresshomeMobileAppEurocorr2020PersistenceEntityImplSurveyAnswer(final ArrayMap<Long, ArrayList<SurveyAnswer>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // No keys means no query, and the lists stay as they are.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits how many parameters one statement can take. Larger maps are split into chunks
    // and each chunk is fetched recursively. With the limit at 999, 2000 keys go out as 999, 999
    // and 2.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<Long, ArrayList<SurveyAnswer>> _tmpInnerMap = new ArrayMap<Long, ArrayList<SurveyAnswer>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk map holds the same list objects as _map, so filling a chunk fills the caller's
        // lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsurveyAnswerAsczDalrodorCongresshomeMobileAppEurocorr2020PersistenceEntityImplSurveyAnswer(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<SurveyAnswer>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk, which holds fewer keys than the limit.
      if(_tmpIndex > 0) {
        __fetchRelationshipsurveyAnswerAsczDalrodorCongresshomeMobileAppEurocorr2020PersistenceEntityImplSurveyAnswer(_tmpInnerMap);
      }
      // Returns here so the full map is not queried again once its chunks are done.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `caption`,`description`,`hint_text`,`sequence`,`survey_question_id`,`value_string`,`value_number`,`value_boolean`,`id`,`sync`,`updated_on`,`created_on` FROM `survey_answer` WHERE `survey_question_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // Borrows a pooled query sized to the number of keys. It is bound below with one id per
    // placeholder.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // getColumnIndex returns -1 when the column is absent. In that case the method returns and
      // the lists stay unfilled.
      final int _itemKeyIndex = _cursor.getColumnIndex("survey_question_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfHintText = _cursor.getColumnIndexOrThrow("hint_text");
      final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
      final int _cursorIndexOfSurveyQuestion = _cursor.getColumnIndexOrThrow("survey_question_id");
      final int _cursorIndexOfAnswerValueString = _cursor.getColumnIndexOrThrow("value_string");
      final int _cursorIndexOfAnswerValueNumber = _cursor.getColumnIndexOrThrow("value_number");
      final int _cursorIndexOfAnswerValueBoolean = _cursor.getColumnIndexOrThrow("value_boolean");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
      final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      while(_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        // Answer rows with no question id are skipped, since they have no list to join.
        if (_tmpKey == null) {
          continue;
        }
        // Only rows whose key is in the map are added. A null list means the answer belongs to a
        // question outside this chunk.
        final ArrayList<SurveyAnswer> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final SurveyAnswer _item_1;
          _item_1 = new SurveyAnswer();
          final String _tmpCaption;
          _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
          _item_1.setCaption(_tmpCaption);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          _item_1.setDescription(_tmpDescription);
          final String _tmpHintText;
          _tmpHintText = _cursor.getString(_cursorIndexOfHintText);
          _item_1.setHintText(_tmpHintText);
          final Integer _tmpSequence;
          if (_cursor.isNull(_cursorIndexOfSequence)) {
            _tmpSequence = null;
          } else {
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          }
          _item_1.setSequence(_tmpSequence);
          final Long _tmpSurveyQuestion;
          if (_cursor.isNull(_cursorIndexOfSurveyQuestion)) {
            _tmpSurveyQuestion = null;
          } else {
            _tmpSurveyQuestion = _cursor.getLong(_cursorIndexOfSurveyQuestion);
          }
          _item_1.setSurveyQuestion(_tmpSurveyQuestion);
          final String _tmpAnswerValueString;
          _tmpAnswerValueString = _cursor.getString(_cursorIndexOfAnswerValueString);
          _item_1.setAnswerValueString(_tmpAnswerValueString);
          final Integer _tmpAnswerValueNumber;
          if (_cursor.isNull(_cursorIndexOfAnswerValueNumber)) {
            _tmpAnswerValueNumber = null;
          } else {
            _tmpAnswerValueNumber = _cursor.getInt(_cursorIndexOfAnswerValueNumber);
          }
          _item_1.setAnswerValueNumber(_tmpAnswerValueNumber);
          final Boolean _tmpAnswerValueBoolean;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfAnswerValueBoolean)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfAnswerValueBoolean);
          }
          // Any nonzero value reads as true and NULL stays null, the same encoding as the
          // question's finished flag.
          _tmpAnswerValueBoolean = _tmp == null ? null : _tmp != 0;
          _item_1.setAnswerValueBoolean(_tmpAnswerValueBoolean);
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          _item_1.setId(_tmpId);
          final boolean _tmpSync;
          final int _tmp_1;
          // Sync is read without a null check because the answer entity stores it as a primitive
          // boolean.
          _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
          _tmpSync = _tmp_1 != 0;
          _item_1.setSync(_tmpSync);
          final Date _tmpUpdatedOn;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedOn);
          }
          _tmpUpdatedOn = DateConverter.toDate(_tmp_2);
          _item_1.setUpdatedOn(_tmpUpdatedOn);
          final Date _tmpCreatedOn;
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedOn);
          }
          _tmpCreatedOn = DateConverter.toDate(_tmp_3);
          _item_1.setCreatedOn(_tmpCreatedOn);
          // Answers are appended in the order the cursor returns them. The answer query has no
          // ORDER BY, so this order is not sorted by sequence.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
