/*
 * Persists and queries survey_answer rows for the SurveyAnswer entity on a RoomDatabase,
 * implementing the abstract methods of SurveyAnswerDao. Writes go through three entity adapters
 * (insert-or-replace, delete by id, update-or-replace by id), three shared statements built once
 * in the constructor, and per-call statements for the id-array methods. Each write runs inside its
 * own begin/setTransactionSuccessful/endTransaction block, so an exception rolls it back. Reads
 * copy each cursor row column by column into a new SurveyAnswer, mapping booleans to 0/1 and dates
 * through DateConverter. Synchronous reads release their pooled query at once, while the
 * RxJava-returning reads run the query on subscription and release it only when the callable is
 * finalized.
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
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyAnswer;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All writes and reads go to the one RoomDatabase handed to the constructor. The suppressed
 * unchecked warnings come from the raw adapter field types, whose generic methods are called
 * without type arguments.
 */
@SuppressWarnings("unchecked")
public class SurveyAnswerDao_Impl extends SurveyAnswerDao {
  /**
   * Shared by every adapter, statement and query below; all transactions and cursors are opened on
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Writes all twelve columns with INSERT OR REPLACE; it is created once in the constructor and
   * reused by insert, insertSingle and insertAll.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSurveyAnswer;

  /**
   * Deletes by id only; both delete overloads use it.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSurveyAnswer;

  /**
   * Rewrites all twelve columns of the row whose id matches; update, updateSingle and updateAll
   * use it.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSurveyAnswer;

  /**
   * Parameterless DELETE of the whole table, reused across deleteAll calls through acquire and
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Bound with the sync flag, then the question id; only the question-scoped setSync overload uses
   * it.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetSync;

  /**
   * Bound with the sync flag, then the question id, and removes the rows that match both.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSync;

  /**
   * Builds every adapter and shared statement once against the given database. None of them runs
   * SQL here, so construction does not touch the table.
   */
  public SurveyAnswerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSurveyAnswer = new EntityInsertionAdapter<SurveyAnswer>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices in bind below, from 1 for caption through
        // 12 for created_on, so adding or reordering a column means changing both. With OR
        // REPLACE, SQLite deletes any existing row whose unique or primary-key columns collide
        // with the new one before inserting. Re-inserting a known answer therefore overwrites it
        // instead of failing.
        return "INSERT OR REPLACE INTO `survey_answer`(`caption`,`description`,`hint_text`,`sequence`,`survey_question_id`,`value_string`,`value_number`,`value_boolean`,`id`,`sync`,`updated_on`,`created_on`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurveyAnswer value) {
        // Each nullable field is bound as SQL NULL when absent. bindLong takes a primitive, so
        // unboxing a null there would throw.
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
        if (value.getHintText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHintText());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSequence());
        }
        if (value.getSurveyQuestion() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSurveyQuestion());
        }
        if (value.getAnswerValueString() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAnswerValueString());
        }
        if (value.getAnswerValueNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAnswerValueNumber());
        }
        // value_boolean has three states: null stays NULL, true becomes 1 and false becomes 0.
        // Reading it back can therefore tell an unset flag from false.
        final Integer _tmp;
        if (value.getAnswerValueBoolean() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAnswerValueBoolean() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getId());
        }
        // sync is a primitive boolean and is never bound as NULL: true is stored as 1 and false as
        // 0.
        final int _tmp_1;
        _tmp_1 = value.isSync() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        // Dates go through DateConverter.toTimestamp, and a null long from it is stored as NULL.
        // existsOlder uses the same conversion, so stored and compared values share one scale.
        final Long _tmp_2;
        _tmp_2 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfSurveyAnswer = new EntityDeletionOrUpdateAdapter<SurveyAnswer>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `survey_answer` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurveyAnswer value) {
        // An entity with no id binds NULL, and id = NULL is never true in SQL, so the delete then
        // removes nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Binds the same twelve columns as the insert adapter, plus the id again at index 13 for the
    // WHERE clause.
    this.__updateAdapterOfSurveyAnswer = new EntityDeletionOrUpdateAdapter<SurveyAnswer>(__db) {
      @Override
      public String createQuery() {
        // id is both set and matched from the same getId value, so the key never changes. With OR
        // REPLACE, a value that collides with another row's unique constraint deletes that other
        // row instead of aborting. With a null id the WHERE clause matches no row and nothing
        // changes.
        return "UPDATE OR REPLACE `survey_answer` SET `caption` = ?,`description` = ?,`hint_text` = ?,`sequence` = ?,`survey_question_id` = ?,`value_string` = ?,`value_number` = ?,`value_boolean` = ?,`id` = ?,`sync` = ?,`updated_on` = ?,`created_on` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurveyAnswer value) {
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
        if (value.getHintText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHintText());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSequence());
        }
        if (value.getSurveyQuestion() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSurveyQuestion());
        }
        if (value.getAnswerValueString() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAnswerValueString());
        }
        if (value.getAnswerValueNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAnswerValueNumber());
        }
        final Integer _tmp;
        if (value.getAnswerValueBoolean() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAnswerValueBoolean() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getId());
        }
        final int _tmp_1;
        _tmp_1 = value.isSync() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final Long _tmp_2;
        _tmp_2 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
        // Parameter 13 feeds the WHERE clause and must stay last, after the twelve SET
        // placeholders.
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getId());
        }
      }
    };
    // acquire returns this one compiled statement when it is not in use, so each caller must
    // release it afterwards for it to be reused.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM survey_answer";
        return _query;
      }
    };
    this.__preparedStmtOfSetSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both placeholders are rebound on every call, so a statement reused from an earlier call
        // carries no stale values.
        final String _query = "UPDATE survey_answer SET sync = ? WHERE survey_question_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on both the sync flag and the question; a null question id matches no row.
        final String _query = "DELETE FROM survey_answer WHERE sync = ? and survey_question_id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts all arguments in one transaction and returns their row ids in argument order. If any
   * insert throws, endTransaction runs without the success mark and none of the rows is kept.
   */
  @Override
  public long[] insert(final SurveyAnswer... answer) {
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfSurveyAnswer.insertAndReturnIdsArray(answer);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-entity form of insert that returns the one new row id, under the same all-or-nothing
   * transaction.
   */
  @Override
  public long insertSingle(final SurveyAnswer answer) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSurveyAnswer.insertAndReturnId(answer);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of insert that returns no ids; an empty list commits an empty transaction.
   */
  @Override
  public void insertAll(final List<SurveyAnswer> answerList) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSurveyAnswer.insert(answerList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each entity by its id in one transaction; the number of rows removed is not reported.
   */
  @Override
  public void delete(final SurveyAnswer... answer) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfSurveyAnswer.handleMultiple(answer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the delete above, sharing its adapter and its all-or-nothing transaction.
   */
  @Override
  public void delete(final List<SurveyAnswer> answerList) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfSurveyAnswer.handleMultiple(answerList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each entity by id in one transaction and discards the affected-row count.
   */
  @Override
  public void update(final SurveyAnswer... answer) {
    __db.beginTransaction();
    try {
      __updateAdapterOfSurveyAnswer.handleMultiple(answer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the affected-row count from handle. It is 0 when no row has the entity's id, which
   * includes an entity whose id is null.
   */
  @Override
  public int updateSingle(final SurveyAnswer answer) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfSurveyAnswer.handle(answer);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the total rows changed across the list; an entity whose id matches no row adds 0 to
   * it.
   */
  @Override
  public int updateAll(final List<SurveyAnswer> answerList) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfSurveyAnswer.handleMultiple(answerList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Delegates to the base class's upsert inside a transaction. Whatever that call writes through
   * this database commits together, or rolls back together if it throws.
   */
  @Override
  public void upsert(final SurveyAnswer answer) {
    __db.beginTransaction();
    try {
      super.upsert(answer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Only work done before super.upsert returns is inside this transaction. Anything the returned
   * Observable does when subscribed runs after endTransaction.
   */
  @Override
  public Observable<List<?>> upsert(final List<SurveyAnswer> answerList) {
    __db.beginTransaction();
    try {
      Observable<List<?>> _result = super.upsert(answerList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired before the transaction begins and released in finally after it ends, so the shared
    // statement is returned even when the delete throws.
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

  /**
   * Sets the sync flag on every answer of one question; a null questionId binds NULL and therefore
   * updates no row.
   */
  @Override
  public void setSync(final boolean sync, final Long questionId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = sync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      // questionId is a boxed Long, so null is bound explicitly; bindLong would unbox it and
      // throw.
      if (questionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, questionId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSync.release(_stmt);
    }
  }

  /**
   * Removes the answers of one question whose sync flag equals the argument. For example,
   * deleteAllSync(false, 7) deletes rows with survey_question_id 7 and sync 0 and keeps those with
   * sync 1.
   */
  @Override
  public void deleteAllSync(final boolean sync, final Long questionId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = sync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (questionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, questionId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSync.release(_stmt);
    }
  }

  /**
   * Emits the whole table as a list. RxRoom re-runs the query and emits again each time
   * survey_answer changes through this database. There is no ORDER BY, so the row order is
   * whatever SQLite returns.
   */
  @Override
  public Flowable<List<SurveyAnswer>> get() {
    final String _sql = "SELECT * FROM survey_answer";
    // The pooled query is not released after each run because the Flowable may run it many times;
    // it goes back to the pool in finalize instead.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"survey_answer"}, new Callable<List<SurveyAnswer>>() {
      @Override
      public List<SurveyAnswer> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up by name once per run rather than once per row.
          // getColumnIndexOrThrow fails fast if the result lacks a column the entity needs.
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
          // Sized from the row count up front so that adding rows does not grow the list.
          final List<SurveyAnswer> _result = new ArrayList<SurveyAnswer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SurveyAnswer _item;
            _item = new SurveyAnswer();
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _item.setCaption(_tmpCaption);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpHintText;
            _tmpHintText = _cursor.getString(_cursorIndexOfHintText);
            _item.setHintText(_tmpHintText);
            final Integer _tmpSequence;
            // Nullable numeric columns are checked with isNull first, because getInt cannot return
            // a null Integer. A NULL sequence thus becomes a null field.
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final Long _tmpSurveyQuestion;
            if (_cursor.isNull(_cursorIndexOfSurveyQuestion)) {
              _tmpSurveyQuestion = null;
            } else {
              _tmpSurveyQuestion = _cursor.getLong(_cursorIndexOfSurveyQuestion);
            }
            _item.setSurveyQuestion(_tmpSurveyQuestion);
            final String _tmpAnswerValueString;
            _tmpAnswerValueString = _cursor.getString(_cursorIndexOfAnswerValueString);
            _item.setAnswerValueString(_tmpAnswerValueString);
            final Integer _tmpAnswerValueNumber;
            if (_cursor.isNull(_cursorIndexOfAnswerValueNumber)) {
              _tmpAnswerValueNumber = null;
            } else {
              _tmpAnswerValueNumber = _cursor.getInt(_cursorIndexOfAnswerValueNumber);
            }
            _item.setAnswerValueNumber(_tmpAnswerValueNumber);
            final Boolean _tmpAnswerValueBoolean;
            final Integer _tmp;
            // Reverses the write mapping: NULL gives null, 0 gives false and any other integer
            // gives true, so a stored 2 also reads as true.
            if (_cursor.isNull(_cursorIndexOfAnswerValueBoolean)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAnswerValueBoolean);
            }
            if (_tmp == null) {
              _tmpAnswerValueBoolean = null;
            } else {
              _tmpAnswerValueBoolean = _tmp != 0;
            }
            _item.setAnswerValueBoolean(_tmpAnswerValueBoolean);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_1;
            // Read without an isNull check because the field is a primitive boolean.
            _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_1 != 0;
            _item.setSync(_tmpSync);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            final Date _tmpUpdatedOn;
            // The raw long, or null, goes to DateConverter.toDate, which decides the Date each
            // value maps to.
            _tmpUpdatedOn = DateConverter.toDate(_tmp_2);
            _item.setUpdatedOn(_tmpUpdatedOn);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            final Date _tmpCreatedOn;
            _tmpCreatedOn = DateConverter.toDate(_tmp_3);
            _item.setCreatedOn(_tmpCreatedOn);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query to its pool once the callable becomes unreachable and is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs on the calling thread and returns the row with the given id, or null when there is none.
   */
  @Override
  public SurveyAnswer load(final long id) {
    final String _sql = "SELECT * FROM survey_answer WHERE id = ? LIMIT 1";
    // Taken from a pool with room for one argument, and released in finally together with the
    // cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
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
      final SurveyAnswer _result;
      // LIMIT 1 allows at most one row; moveToFirst is false on an empty result, which leads to
      // the null return.
      if(_cursor.moveToFirst()) {
        _result = new SurveyAnswer();
        final String _tmpCaption;
        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        _result.setCaption(_tmpCaption);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpHintText;
        _tmpHintText = _cursor.getString(_cursorIndexOfHintText);
        _result.setHintText(_tmpHintText);
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        _result.setSequence(_tmpSequence);
        final Long _tmpSurveyQuestion;
        if (_cursor.isNull(_cursorIndexOfSurveyQuestion)) {
          _tmpSurveyQuestion = null;
        } else {
          _tmpSurveyQuestion = _cursor.getLong(_cursorIndexOfSurveyQuestion);
        }
        _result.setSurveyQuestion(_tmpSurveyQuestion);
        final String _tmpAnswerValueString;
        _tmpAnswerValueString = _cursor.getString(_cursorIndexOfAnswerValueString);
        _result.setAnswerValueString(_tmpAnswerValueString);
        final Integer _tmpAnswerValueNumber;
        if (_cursor.isNull(_cursorIndexOfAnswerValueNumber)) {
          _tmpAnswerValueNumber = null;
        } else {
          _tmpAnswerValueNumber = _cursor.getInt(_cursorIndexOfAnswerValueNumber);
        }
        _result.setAnswerValueNumber(_tmpAnswerValueNumber);
        final Boolean _tmpAnswerValueBoolean;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAnswerValueBoolean)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAnswerValueBoolean);
        }
        if (_tmp == null) {
          _tmpAnswerValueBoolean = null;
        } else {
          _tmpAnswerValueBoolean = _tmp != 0;
        }
        _result.setAnswerValueBoolean(_tmpAnswerValueBoolean);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        _result.setSync(_tmpSync);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedOn);
        }
        final Date _tmpUpdatedOn;
        _tmpUpdatedOn = DateConverter.toDate(_tmp_2);
        _result.setUpdatedOn(_tmpUpdatedOn);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedOn);
        }
        final Date _tmpCreatedOn;
        _tmpCreatedOn = DateConverter.toDate(_tmp_3);
        _result.setCreatedOn(_tmpCreatedOn);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same lookup as load, but deferred until subscription. Maybe.fromCallable treats a null result
   * as empty, so a missing id completes the Maybe without a value instead of failing.
   */
  @Override
  public Maybe<SurveyAnswer> get(final long id) {
    final String _sql = "SELECT * FROM survey_answer WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound now, at call time, so every subscription queries the id given here.
    _statement.bindLong(_argIndex, id);
    return Maybe.fromCallable(new Callable<SurveyAnswer>() {
      @Override
      public SurveyAnswer call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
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
          final SurveyAnswer _result;
          if(_cursor.moveToFirst()) {
            _result = new SurveyAnswer();
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _result.setCaption(_tmpCaption);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final String _tmpHintText;
            _tmpHintText = _cursor.getString(_cursorIndexOfHintText);
            _result.setHintText(_tmpHintText);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _result.setSequence(_tmpSequence);
            final Long _tmpSurveyQuestion;
            if (_cursor.isNull(_cursorIndexOfSurveyQuestion)) {
              _tmpSurveyQuestion = null;
            } else {
              _tmpSurveyQuestion = _cursor.getLong(_cursorIndexOfSurveyQuestion);
            }
            _result.setSurveyQuestion(_tmpSurveyQuestion);
            final String _tmpAnswerValueString;
            _tmpAnswerValueString = _cursor.getString(_cursorIndexOfAnswerValueString);
            _result.setAnswerValueString(_tmpAnswerValueString);
            final Integer _tmpAnswerValueNumber;
            if (_cursor.isNull(_cursorIndexOfAnswerValueNumber)) {
              _tmpAnswerValueNumber = null;
            } else {
              _tmpAnswerValueNumber = _cursor.getInt(_cursorIndexOfAnswerValueNumber);
            }
            _result.setAnswerValueNumber(_tmpAnswerValueNumber);
            final Boolean _tmpAnswerValueBoolean;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAnswerValueBoolean)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAnswerValueBoolean);
            }
            if (_tmp == null) {
              _tmpAnswerValueBoolean = null;
            } else {
              _tmpAnswerValueBoolean = _tmp != 0;
            }
            _result.setAnswerValueBoolean(_tmpAnswerValueBoolean);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_1 != 0;
            _result.setSync(_tmpSync);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            final Date _tmpUpdatedOn;
            _tmpUpdatedOn = DateConverter.toDate(_tmp_2);
            _result.setUpdatedOn(_tmpUpdatedOn);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            final Date _tmpCreatedOn;
            _tmpCreatedOn = DateConverter.toDate(_tmp_3);
            _result.setCreatedOn(_tmpCreatedOn);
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

  /**
   * Asks SQLite whether any row has this id; EXISTS yields a single 0 or 1, which becomes the
   * boolean.
   */
  @Override
  public boolean exists(final long id) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM survey_answer WHERE id = ? LIMIT 1)";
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

  /**
   * True when a row with this id exists and its updated_on is either NULL or strictly earlier than
   * the argument. For example, with a stored value of 1000, an argument converting to 2000 gives
   * true and one converting to 1000 gives false. A row whose updated_on is NULL gives true for any
   * argument.
   */
  @Override
  public boolean existsOlder(final long id, final Date updatedOn) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM survey_answer WHERE id = ? and (updated_on is null or updated_on < ?) LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    final Long _tmp;
    _tmp = DateConverter.toTimestamp(updatedOn);
    // When updatedOn converts to null, NULL is bound; updated_on < NULL is never true, so only
    // rows with a NULL updated_on can then match.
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

  /**
   * Reads only the updated_on column for one id. A missing row gives null without calling the
   * converter, while a NULL column is still passed through DateConverter.toDate.
   */
  @Override
  public Date updatedOn(final long id) {
    final String _sql = "SELECT updated_on FROM survey_answer WHERE id = ? LIMIT 1";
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

  /**
   * Counts every row when subscribed; the pooled query is kept for repeated subscriptions and
   * released in finalize.
   */
  @Override
  public Single<Long> count() {
    final String _sql = "SELECT count(*) FROM survey_answer";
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
          // Single.fromCallable cannot carry null, so an absent value is reported as an
          // EmptyResultSetException naming the SQL. count(*) without GROUP BY always yields one
          // row, so an empty table gives 0, not this error.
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

  /**
   * Counts the answers of one question; a null questionId binds NULL, matches no row and yields 0.
   */
  @Override
  public Single<Long> count(final Long questionId) {
    final String _sql = "SELECT count(*) FROM survey_answer WHERE survey_question_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (questionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, questionId);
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

  /**
   * Returns the first row whose caption equals the argument and fails with EmptyResultSetException
   * when none matches. With several matches and no ORDER BY, SQLite decides which row comes first.
   * A null caption never matches.
   */
  @Override
  public Single<SurveyAnswer> getByCaption(final String caption) {
    final String _sql = "SELECT * FROM survey_answer WHERE caption = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (caption == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caption);
    }
    return Single.fromCallable(new Callable<SurveyAnswer>() {
      @Override
      public SurveyAnswer call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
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
          final SurveyAnswer _result;
          if(_cursor.moveToFirst()) {
            _result = new SurveyAnswer();
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _result.setCaption(_tmpCaption);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final String _tmpHintText;
            _tmpHintText = _cursor.getString(_cursorIndexOfHintText);
            _result.setHintText(_tmpHintText);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _result.setSequence(_tmpSequence);
            final Long _tmpSurveyQuestion;
            if (_cursor.isNull(_cursorIndexOfSurveyQuestion)) {
              _tmpSurveyQuestion = null;
            } else {
              _tmpSurveyQuestion = _cursor.getLong(_cursorIndexOfSurveyQuestion);
            }
            _result.setSurveyQuestion(_tmpSurveyQuestion);
            final String _tmpAnswerValueString;
            _tmpAnswerValueString = _cursor.getString(_cursorIndexOfAnswerValueString);
            _result.setAnswerValueString(_tmpAnswerValueString);
            final Integer _tmpAnswerValueNumber;
            if (_cursor.isNull(_cursorIndexOfAnswerValueNumber)) {
              _tmpAnswerValueNumber = null;
            } else {
              _tmpAnswerValueNumber = _cursor.getInt(_cursorIndexOfAnswerValueNumber);
            }
            _result.setAnswerValueNumber(_tmpAnswerValueNumber);
            final Boolean _tmpAnswerValueBoolean;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAnswerValueBoolean)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAnswerValueBoolean);
            }
            if (_tmp == null) {
              _tmpAnswerValueBoolean = null;
            } else {
              _tmpAnswerValueBoolean = _tmp != 0;
            }
            _result.setAnswerValueBoolean(_tmpAnswerValueBoolean);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_1 != 0;
            _result.setSync(_tmpSync);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            final Date _tmpUpdatedOn;
            _tmpUpdatedOn = DateConverter.toDate(_tmp_2);
            _result.setUpdatedOn(_tmpUpdatedOn);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            final Date _tmpCreatedOn;
            _tmpCreatedOn = DateConverter.toDate(_tmp_3);
            _result.setCreatedOn(_tmpCreatedOn);
          } else {
            _result = null;
          }
          // Same guard as in count: a caption with no matching row surfaces as an error, because
          // the Single cannot emit null.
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

  /**
   * Emits the answers of one question sorted by sequence, and emits again on every change to
   * survey_answer. SQLite sorts NULL sequences before all numbers, and rows with equal sequence
   * have no defined order.
   */
  @Override
  public Flowable<List<SurveyAnswer>> getByQuestion(final Long questionId) {
    final String _sql = "SELECT * FROM survey_answer WHERE survey_question_id = ? ORDER BY sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (questionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, questionId);
    }
    // The question id was bound once above, so every re-emission queries the same question.
    return RxRoom.createFlowable(__db, new String[]{"survey_answer"}, new Callable<List<SurveyAnswer>>() {
      @Override
      public List<SurveyAnswer> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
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
          final List<SurveyAnswer> _result = new ArrayList<SurveyAnswer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SurveyAnswer _item;
            _item = new SurveyAnswer();
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _item.setCaption(_tmpCaption);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpHintText;
            _tmpHintText = _cursor.getString(_cursorIndexOfHintText);
            _item.setHintText(_tmpHintText);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final Long _tmpSurveyQuestion;
            if (_cursor.isNull(_cursorIndexOfSurveyQuestion)) {
              _tmpSurveyQuestion = null;
            } else {
              _tmpSurveyQuestion = _cursor.getLong(_cursorIndexOfSurveyQuestion);
            }
            _item.setSurveyQuestion(_tmpSurveyQuestion);
            final String _tmpAnswerValueString;
            _tmpAnswerValueString = _cursor.getString(_cursorIndexOfAnswerValueString);
            _item.setAnswerValueString(_tmpAnswerValueString);
            final Integer _tmpAnswerValueNumber;
            if (_cursor.isNull(_cursorIndexOfAnswerValueNumber)) {
              _tmpAnswerValueNumber = null;
            } else {
              _tmpAnswerValueNumber = _cursor.getInt(_cursorIndexOfAnswerValueNumber);
            }
            _item.setAnswerValueNumber(_tmpAnswerValueNumber);
            final Boolean _tmpAnswerValueBoolean;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAnswerValueBoolean)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAnswerValueBoolean);
            }
            if (_tmp == null) {
              _tmpAnswerValueBoolean = null;
            } else {
              _tmpAnswerValueBoolean = _tmp != 0;
            }
            _item.setAnswerValueBoolean(_tmpAnswerValueBoolean);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_1 != 0;
            _item.setSync(_tmpSync);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            final Date _tmpUpdatedOn;
            _tmpUpdatedOn = DateConverter.toDate(_tmp_2);
            _item.setUpdatedOn(_tmpUpdatedOn);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            final Date _tmpCreatedOn;
            _tmpCreatedOn = DateConverter.toDate(_tmp_3);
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

  /**
   * Deletes the answers of one question whose id is not in ids, keeping the listed ones. The SQL
   * is built on each call with one placeholder per id. ids must therefore be non-null, and its
   * length is bounded by how many parameters SQLite accepts in one statement.
   */
  @Override
  public void deleteExcept(final long[] ids, final Long questionId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM survey_answer WHERE id NOT IN (");
    final int _inputSize = ids.length;
    // For ids {4, 9} this produces id NOT IN (?,?), followed by the question placeholder as
    // parameter 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and survey_question_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The question id always follows the last id, at index ids.length + 1, which is 3 in the
    // example above.
    _argIndex = 1 + _inputSize;
    if (questionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, questionId);
    }
    // The statement is compiled and bound before the transaction starts, so only its execution
    // runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets the sync flag on the rows whose id is listed, whatever question they belong to, using SQL
   * built on each call with one placeholder per id.
   */
  @Override
  public void setSync(final boolean sync, final long[] ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE survey_answer SET sync = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // The flag takes parameter 1 and the ids follow from 2. For sync true and ids {3, 5}, the
    // bindings are 1, 3, 5 against SET sync = ? WHERE id IN (?,?).
    final int _tmp = sync ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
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
}
