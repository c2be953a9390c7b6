/*
 * Stores, updates and reads the tag rows linking programme items to programme tags in the
 * `programme_item_tag` table, on top of Room and SQLite, and returns query results either directly
 * or through RxJava types. The constructor builds three entity adapters and three shared
 * statements, all bound to one `RoomDatabase`, and every write method later borrows them. Each
 * write runs inside its own transaction: begin, execute, mark successful, then end in a `finally`,
 * so a thrown exception rolls the change back. Reads turn each cursor row back into a
 * `ProgrammeItemTag`, rebuilding nullable numbers, the 0/1 sync flag and the two dates through
 * `DateConverter`. Methods that return `Maybe`, `Single` or `Flowable` bind their arguments at
 * call time but run the SQL only when subscribed.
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
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItemTag;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete data-access object for `ProgrammeItemTag`. Every query here names the same seven
 * columns (`sequence`, `programme_item_id`, `programme_tag_id`, `id`, `sync`, `updated_on`,
 * `created_on`), so adding a field to the entity means changing every bind block and every
 * cursor-reading block together.
 */
@SuppressWarnings("unchecked")
public class ProgrammeItemTagDao_Impl extends ProgrammeItemTagDao {
  /**
   * The database every statement is compiled against and every transaction is opened on. It is
   * shared by all the adapters built in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR REPLACE, so an insert whose key matches an existing row
   * replaces that row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfProgrammeItemTag;

  /**
   * Deletes rows by primary key only. No other field of the passed entity is read.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfProgrammeItemTag;

  /**
   * Rewrites all seven columns of the row whose `id` equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfProgrammeItemTag;

  /**
   * Reusable statement that empties the whole table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement that sets the sync flag on every tag of one programme item.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetSync;

  /**
   * Reusable statement that deletes the tags of one programme item that carry a given sync flag.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSync;

  /**
   * Only builds the adapters and statement holders. Their SQL is supplied through `createQuery`,
   * which Room calls when a statement is first needed.
   */
  public ProgrammeItemTagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProgrammeItemTag = new EntityInsertionAdapter<ProgrammeItemTag>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter positions used in `bind` below: 1 is sequence,
        // 4 is id and 7 is created_on. Reordering the list without renumbering the binds would
        // silently store values in the wrong columns.
        return "INSERT OR REPLACE INTO `programme_item_tag`(`sequence`,`programme_item_id`,`programme_tag_id`,`id`,`sync`,`updated_on`,`created_on`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgrammeItemTag value) {
        if (value.getSequence() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getSequence());
        }
        if (value.getProgrammeItem() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProgrammeItem());
        }
        if (value.getProgrammeTagId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getProgrammeTagId());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
        // readers below treat any non-zero value as true.
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final Long _tmp_1;
        // Dates are stored as a `Long` produced by `DateConverter`. When the converter gives null,
        // the column is written as NULL rather than a number.
        _tmp_1 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfProgrammeItemTag = new EntityDeletionOrUpdateAdapter<ProgrammeItemTag>(__db) {
      @Override
      public String createQuery() {
        // An entity whose id is null binds NULL here, and `id = NULL` is never true in SQL, so no
        // row is deleted for it.
        return "DELETE FROM `programme_item_tag` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgrammeItemTag value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfProgrammeItemTag = new EntityDeletionOrUpdateAdapter<ProgrammeItemTag>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice: position 4 writes it and position 8 selects the row. Both come
        // from the same getter, so the id itself never changes. OR REPLACE lets the update
        // overwrite another row if the write would otherwise break a uniqueness rule.
        return "UPDATE OR REPLACE `programme_item_tag` SET `sequence` = ?,`programme_item_id` = ?,`programme_tag_id` = ?,`id` = ?,`sync` = ?,`updated_on` = ?,`created_on` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgrammeItemTag value) {
        // Positions 1 to 7 repeat the insert binding exactly. Position 8, bound at the end of this
        // method, is the WHERE key.
        if (value.getSequence() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getSequence());
        }
        if (value.getProgrammeItem() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProgrammeItem());
        }
        if (value.getProgrammeTagId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getProgrammeTagId());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final Long _tmp_1;
        _tmp_1 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        // Binding for the WHERE clause. A null id binds NULL, and then no row is updated.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every tag row for every programme item is removed.
        final String _query = "DELETE FROM programme_item_tag";
        return _query;
      }
    };
    this.__preparedStmtOfSetSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Position 1 is the sync value as 0/1 and position 2 is the programme item id. See
        // `setSync(boolean, Long)`.
        final String _query = "UPDATE programme_item_tag SET sync = ? WHERE programme_item_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold. For example, sync=false with item 12 deletes only the
        // unsynced tags of item 12.
        final String _query = "DELETE FROM programme_item_tag WHERE sync = ? and programme_item_id = ?";
        return _query;
      }
    };
  }

  @Override
  public long[] insert(final ProgrammeItemTag... entities) {
    // The transaction groups every row of the array. If any insert throws,
    // `setTransactionSuccessful` is skipped and `endTransaction` rolls back the rows already
    // written in this call.
    __db.beginTransaction();
    try {
      // The returned array keeps the order of `entities`: element i is the SQLite row id of entity
      // i.
      long[] _result = __insertionAdapterOfProgrammeItemTag.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertSingle(final ProgrammeItemTag entity) {
    __db.beginTransaction();
    try {
      // Returns the row id of the single row inserted or replaced.
      long _result = __insertionAdapterOfProgrammeItemTag.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<ProgrammeItemTag> entity) {
    __db.beginTransaction();
    try {
      // Inserts the list in order inside one transaction, without collecting row ids.
      __insertionAdapterOfProgrammeItemTag.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ProgrammeItemTag... entities) {
    __db.beginTransaction();
    try {
      // Runs the keyed delete once per entity. Entities whose id matches no row simply affect
      // nothing.
      __deletionAdapterOfProgrammeItemTag.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ProgrammeItemTag> entities) {
    __db.beginTransaction();
    try {
      // Same per-entity keyed delete as the array overload, for a list.
      __deletionAdapterOfProgrammeItemTag.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ProgrammeItemTag... entities) {
    __db.beginTransaction();
    try {
      // The count of updated rows is discarded here. Use `updateAll` to learn how many rows
      // matched.
      __updateAdapterOfProgrammeItemTag.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateSingle(final ProgrammeItemTag entity) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // `handle` returns the number of rows changed, so the result is 1 when the id matched a row
      // and 0 when it did not.
      _total +=__updateAdapterOfProgrammeItemTag.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final List<ProgrammeItemTag> entities) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // `handleMultiple` sums the per-entity counts. For example, three entities of which one has
      // an unknown id give 2.
      _total +=__updateAdapterOfProgrammeItemTag.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final ProgrammeItemTag entity) {
    __db.beginTransaction();
    try {
      // Wraps the inherited upsert so that every database write it makes while this call runs
      // commits or rolls back as one unit.
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<?>> upsert(final List<ProgrammeItemTag> items) {
    __db.beginTransaction();
    try {
      // The transaction ends as soon as the inherited method returns the `Observable`. Only the
      // writes done synchronously before that return are covered by it.
      Observable<List<?>> _result = super.upsert(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction begins and released last, in the
    // `finally` block, so it goes back to Room even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after `endTransaction` keeps the statement out of other callers' hands until
      // this transaction has committed or rolled back.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void setSync(final boolean sync, final Long programmeItemId) {
    // Sets the sync flag on every tag row of one programme item in a single UPDATE.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      // Bound as 0/1 to match how the insert stores the flag.
      _tmp = sync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      // A null item id binds NULL, and `programme_item_id = NULL` matches no row, so the update
      // then changes nothing.
      if (programmeItemId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, programmeItemId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSync.release(_stmt);
    }
  }

  @Override
  public void deleteAllSync(final boolean sync, final Long programmeItemId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = sync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (programmeItemId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, programmeItemId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSync.release(_stmt);
    }
  }

  @Override
  public Maybe<ProgrammeItemTag> get(final long id) {
    // LIMIT 1 stops the scan after the first match. Since `id` is the key used for delete and
    // update, at most one row is expected anyway.
    final String _sql = "SELECT * FROM programme_item_tag WHERE id = ? LIMIT 1";
    // The statement is taken from Room's pool and bound right away, so the id is fixed when `get`
    // is called, not when the result is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The query runs on subscription, on whatever scheduler the caller subscribes on. If no row
    // matches, the callable returns null, and `Maybe.fromCallable` then completes empty instead of
    // emitting.
    return Maybe.fromCallable(new Callable<ProgrammeItemTag>() {
      @Override
      public ProgrammeItemTag call() throws Exception {
        // Column positions are looked up by name once per query rather than assumed, so they do
        // not depend on the column order of `SELECT *`.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfProgrammeItem = _cursor.getColumnIndexOrThrow("programme_item_id");
          final int _cursorIndexOfProgrammeTagId = _cursor.getColumnIndexOrThrow("programme_tag_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final ProgrammeItemTag _result;
          // Only the first row is read. With an unknown id the cursor is empty and the result
          // stays null.
          if(_cursor.moveToFirst()) {
            _result = new ProgrammeItemTag();
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _result.setSequence(_tmpSequence);
            final Long _tmpProgrammeItem;
            if (_cursor.isNull(_cursorIndexOfProgrammeItem)) {
              _tmpProgrammeItem = null;
            } else {
              _tmpProgrammeItem = _cursor.getLong(_cursorIndexOfProgrammeItem);
            }
            _result.setProgrammeItem(_tmpProgrammeItem);
            final Long _tmpProgrammeTagId;
            if (_cursor.isNull(_cursorIndexOfProgrammeTagId)) {
              _tmpProgrammeTagId = null;
            } else {
              _tmpProgrammeTagId = _cursor.getLong(_cursorIndexOfProgrammeTagId);
            }
            _result.setProgrammeTagId(_tmpProgrammeTagId);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp;
            // The sync column is read without a null check. Any non-zero integer becomes true.
            _tmp = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp != 0;
            _result.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            // The date is rebuilt from the stored millisecond value, or from null when the column
            // is NULL.
            _tmpUpdatedOn = DateConverter.toDate(_tmp_1);
            _result.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_2);
            _result.setCreatedOn(_tmpCreatedOn);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when mapping throws.
          _cursor.close();
        }
      }

      // The pooled statement goes back to Room only when this callable is garbage-collected, so
      // each subscription to the same `Maybe` reuses the one statement and its bound id.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<ProgrammeItemTag>> getForParents(final long[] ids) {
    // Builds `IN (?,?,...)` with one placeholder per id, because the number of ids is known only
    // at run time. For example, ids {3,7} give `IN (?,?)`, with 3 bound at position 1 and 7 at
    // position 2.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM programme_item_tag WHERE programme_item_id IN (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding starts at position 1 because the IN list holds the only parameters of this query.
    for (long _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    return Single.fromCallable(new Callable<List<ProgrammeItemTag>>() {
      @Override
      public List<ProgrammeItemTag> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfProgrammeItem = _cursor.getColumnIndexOrThrow("programme_item_id");
          final int _cursorIndexOfProgrammeTagId = _cursor.getColumnIndexOrThrow("programme_tag_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          // The cursor count is used only as the list's starting capacity. The list then grows by
          // one for each row read.
          final List<ProgrammeItemTag> _result = new ArrayList<ProgrammeItemTag>(_cursor.getCount());
          // One `ProgrammeItemTag` is built per row, in cursor order. No ORDER BY is given, so the
          // order is whatever SQLite returns.
          while(_cursor.moveToNext()) {
            final ProgrammeItemTag _item_1;
            _item_1 = new ProgrammeItemTag();
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item_1.setSequence(_tmpSequence);
            final Long _tmpProgrammeItem;
            if (_cursor.isNull(_cursorIndexOfProgrammeItem)) {
              _tmpProgrammeItem = null;
            } else {
              _tmpProgrammeItem = _cursor.getLong(_cursorIndexOfProgrammeItem);
            }
            _item_1.setProgrammeItem(_tmpProgrammeItem);
            final Long _tmpProgrammeTagId;
            if (_cursor.isNull(_cursorIndexOfProgrammeTagId)) {
              _tmpProgrammeTagId = null;
            } else {
              _tmpProgrammeTagId = _cursor.getLong(_cursorIndexOfProgrammeTagId);
            }
            _item_1.setProgrammeTagId(_tmpProgrammeTagId);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp != 0;
            _item_1.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_1);
            _item_1.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_2);
            _item_1.setCreatedOn(_tmpCreatedOn);
            _result.add(_item_1);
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
  public Single<List<ProgrammeItemTag>> getForProgrammes(final long[] ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins tag, item, hall and day so that tags can be filtered by programme: a tag row is kept
    // when its item's hall belongs to a day whose `programme_id` is in the given list. Only `i.*`
    // is selected, so the cursor columns keep the plain names looked up below.
    _stringBuilder.append("SELECT i.* FROM programme_item_tag i,programme_item pi, programme_hall ph, programme_day pd  WHERE pd.programme_id IN (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // These are the join conditions that link each table to the next. Without them the four tables
    // would form a cross product and return unrelated tags.
    _stringBuilder.append(") and ph.programme_day_id = pd.id and pi.programme_hall_id = ph.id and i.programme_item_id = pi.id");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (long _item : ids) {
      // Each programme id fills the next IN placeholder in array order, starting at position 1.
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    return Single.fromCallable(new Callable<List<ProgrammeItemTag>>() {
      @Override
      public List<ProgrammeItemTag> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfProgrammeItem = _cursor.getColumnIndexOrThrow("programme_item_id");
          final int _cursorIndexOfProgrammeTagId = _cursor.getColumnIndexOrThrow("programme_tag_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final List<ProgrammeItemTag> _result = new ArrayList<ProgrammeItemTag>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgrammeItemTag _item_1;
            _item_1 = new ProgrammeItemTag();
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item_1.setSequence(_tmpSequence);
            final Long _tmpProgrammeItem;
            if (_cursor.isNull(_cursorIndexOfProgrammeItem)) {
              _tmpProgrammeItem = null;
            } else {
              _tmpProgrammeItem = _cursor.getLong(_cursorIndexOfProgrammeItem);
            }
            _item_1.setProgrammeItem(_tmpProgrammeItem);
            final Long _tmpProgrammeTagId;
            if (_cursor.isNull(_cursorIndexOfProgrammeTagId)) {
              _tmpProgrammeTagId = null;
            } else {
              _tmpProgrammeTagId = _cursor.getLong(_cursorIndexOfProgrammeTagId);
            }
            _item_1.setProgrammeTagId(_tmpProgrammeTagId);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp != 0;
            _item_1.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_1);
            _item_1.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_2);
            _item_1.setCreatedOn(_tmpCreatedOn);
            _result.add(_item_1);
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
  public boolean existsOlder(final long id, final Date updatedOn) {
    // Answers whether the row exists and is older than `updatedOn`, where a row with no stored
    // date also counts as older. For example, stored 1000 against an argument of 2000 gives true,
    // and stored 3000 gives false.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM programme_item_tag WHERE id = ? and (updated_on is null or updated_on < ?) LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    final Long _tmp;
    _tmp = DateConverter.toTimestamp(updatedOn);
    // If the converter yields null, NULL is bound, and `updated_on < NULL` is never true. Then
    // only rows whose stored `updated_on` is NULL can match.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // This query and the ones below run synchronously on the calling thread, so they must not be
    // called where blocking database access is forbidden.
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      // EXISTS always produces exactly one row holding 0 or 1. The false branch only covers a
      // cursor that has no row.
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
    // Reads only the date column, not the whole entity.
    final String _sql = "SELECT updated_on FROM programme_item_tag WHERE id = ? LIMIT 1";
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
        // The result is null both when no row has this id and when the row's `updated_on` is NULL.
        // Callers cannot tell these two cases apart from the return value.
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
   * Blocking counterpart of `get(long)`: the same query and the same mapping, but it returns null
   * directly instead of an empty `Maybe`.
   */
  @Override
  public ProgrammeItemTag load(final long id) {
    final String _sql = "SELECT * FROM programme_item_tag WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
      final int _cursorIndexOfProgrammeItem = _cursor.getColumnIndexOrThrow("programme_item_id");
      final int _cursorIndexOfProgrammeTagId = _cursor.getColumnIndexOrThrow("programme_tag_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
      final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final ProgrammeItemTag _result;
      if(_cursor.moveToFirst()) {
        _result = new ProgrammeItemTag();
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        _result.setSequence(_tmpSequence);
        final Long _tmpProgrammeItem;
        if (_cursor.isNull(_cursorIndexOfProgrammeItem)) {
          _tmpProgrammeItem = null;
        } else {
          _tmpProgrammeItem = _cursor.getLong(_cursorIndexOfProgrammeItem);
        }
        _result.setProgrammeItem(_tmpProgrammeItem);
        final Long _tmpProgrammeTagId;
        if (_cursor.isNull(_cursorIndexOfProgrammeTagId)) {
          _tmpProgrammeTagId = null;
        } else {
          _tmpProgrammeTagId = _cursor.getLong(_cursorIndexOfProgrammeTagId);
        }
        _result.setProgrammeTagId(_tmpProgrammeTagId);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        _result.setSync(_tmpSync);
        final Date _tmpUpdatedOn;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedOn);
        }
        _tmpUpdatedOn = DateConverter.toDate(_tmp_1);
        _result.setUpdatedOn(_tmpUpdatedOn);
        final Date _tmpCreatedOn;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedOn);
        }
        _tmpCreatedOn = DateConverter.toDate(_tmp_2);
        _result.setCreatedOn(_tmpCreatedOn);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released right after use here, unlike the reactive methods, which release
      // it only on finalization.
      _statement.release();
    }
  }

  @Override
  public Flowable<List<ProgrammeItemTag>> get() {
    final String _sql = "SELECT * FROM programme_item_tag";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches `programme_item_tag` and runs the callable again after changes to that table.
    // The Flowable then emits a fresh full list, so subscribers see the whole table each time, not
    // a change set.
    return RxRoom.createFlowable(__db, new String[]{"programme_item_tag"}, new Callable<List<ProgrammeItemTag>>() {
      @Override
      public List<ProgrammeItemTag> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfProgrammeItem = _cursor.getColumnIndexOrThrow("programme_item_id");
          final int _cursorIndexOfProgrammeTagId = _cursor.getColumnIndexOrThrow("programme_tag_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final List<ProgrammeItemTag> _result = new ArrayList<ProgrammeItemTag>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgrammeItemTag _item;
            _item = new ProgrammeItemTag();
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final Long _tmpProgrammeItem;
            if (_cursor.isNull(_cursorIndexOfProgrammeItem)) {
              _tmpProgrammeItem = null;
            } else {
              _tmpProgrammeItem = _cursor.getLong(_cursorIndexOfProgrammeItem);
            }
            _item.setProgrammeItem(_tmpProgrammeItem);
            final Long _tmpProgrammeTagId;
            if (_cursor.isNull(_cursorIndexOfProgrammeTagId)) {
              _tmpProgrammeTagId = null;
            } else {
              _tmpProgrammeTagId = _cursor.getLong(_cursorIndexOfProgrammeTagId);
            }
            _item.setProgrammeTagId(_tmpProgrammeTagId);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp != 0;
            _item.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_1);
            _item.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_2);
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
  public boolean exists(final long id) {
    // Returns true when any row has this id. As with `existsOlder`, the EXISTS row always carries
    // 0 or 1.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM programme_item_tag WHERE id = ? LIMIT 1)";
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

  @Override
  public Single<Long> count() {
    // `count(*)` without GROUP BY yields one row even for an empty table, so the normal result is
    // a number, 0 when the table is empty.
    final String _sql = "SELECT count(*) FROM programme_item_tag";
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
          // A null value is reported as an `EmptyResultSetException` carrying the SQL text,
          // because a `Single` cannot emit null.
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
  public Single<Long> count(final Long programmeItemId) {
    // With a null item id the bound value is NULL, and `programme_item_id = NULL` matches nothing,
    // so the count is 0.
    final String _sql = "SELECT count(*) FROM programme_item_tag WHERE programme_item_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (programmeItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, programmeItemId);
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

  @Override
  public void setSync(final boolean sync, final long[] ids) {
    // The SQL is built per call because the IN list size varies. The statement is compiled afresh
    // each time, not taken from a shared holder.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE programme_item_tag SET sync = ");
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
    // The sync value takes position 1, so the ids start at position 2. For example, sync=true with
    // ids {2,5} binds 1, 2 and 5 at positions 1, 2 and 3.
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Binding happens before the transaction opens, and only the execution runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteExcept(final long[] ids, final Long programmeItemId) {
    // Deletes the rows of one programme item whose ids are not in the given list, keeping the
    // listed ids. The id placeholders come first and the item id placeholder comes last.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM programme_item_tag WHERE id NOT IN (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and programme_item_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : ids) {
      // The ids fill positions 1 to n in array order.
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The item id always takes the position right after the list. For example, ids {4,9} with item
    // 12 bind 4 at 1, 9 at 2 and 12 at 3.
    _argIndex = 1 + _inputSize;
    // A null item id binds NULL, and `programme_item_id = NULL` matches no row, so nothing is
    // deleted.
    if (programmeItemId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, programmeItemId);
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
