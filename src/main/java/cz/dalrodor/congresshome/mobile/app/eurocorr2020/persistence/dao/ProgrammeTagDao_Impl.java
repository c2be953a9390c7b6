/*
 * Maps ProgrammeTag objects to and from rows of the programme_tag SQLite table through Room, as
 * the concrete subclass of ProgrammeTagDao. Writes go through three entity adapters and three
 * shared statements, all built once in the constructor against the same RoomDatabase; each write
 * runs inside a begin/setSuccessful/end transaction, so a thrown exception rolls it back. Reads
 * bind their arguments into a RoomSQLiteQuery, then either run at once (load, exists, existsOlder,
 * updatedOn) or wrap the query in an RxJava Flowable, Single or Maybe that runs it when
 * subscribed. Every read that returns tags copies the same ten columns into a fresh ProgrammeTag
 * per row.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.converter.DateConverter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeTag;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of ProgrammeTagDao; all state is the database handle plus statement objects
 * that are prepared once and reused across calls.
 */
@SuppressWarnings("unchecked")
public class ProgrammeTagDao_Impl extends ProgrammeTagDao {
  /**
   * Database every adapter, shared statement and query in this class runs against; it also
   * supplies the transaction calls each write wraps itself in.
   */
  private final RoomDatabase __db;

  /**
   * Runs the INSERT OR REPLACE statement for insert, insertSingle and insertAll, binding all ten
   * columns of a tag.
   */
  private final EntityInsertionAdapter __insertionAdapterOfProgrammeTag;

  /**
   * Deletes one row per tag, matching only on its id; used by both delete overloads.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfProgrammeTag;

  /**
   * Rewrites every column of the row whose id equals the tag's id; used by update, updateSingle
   * and updateAll.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfProgrammeTag;

  /**
   * Reusable compiled statement that empties the whole table; taken with acquire and handed back
   * with release in deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement that sets the sync flag on all tags of one programme_id; used by
   * setSync(boolean, Long).
   */
  private final SharedSQLiteStatement __preparedStmtOfSetSync;

  /**
   * Reusable statement that deletes the tags of one programme_id whose sync flag equals the one
   * given; used by deleteAllSync.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSync;

  /**
   * Builds each adapter and shared statement once; their SQL text is fixed here, and they compile
   * lazily against __db when first used.
   */
  public ProgrammeTagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProgrammeTag = new EntityInsertionAdapter<ProgrammeTag>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a tag whose id, or other uniquely constrained value, is already stored
        // take the place of the old row instead of failing; the ten placeholders are bound in the
        // column order listed.
        return "INSERT OR REPLACE INTO `programme_tag`(`caption`,`description`,`code`,`color`,`sequence`,`programme_id`,`id`,`sync`,`updated_on`,`created_on`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgrammeTag value) {
        // Each nullable field binds SQL NULL rather than a value when the getter returns null,
        // because the bind methods take non-null arguments; the same pattern repeats for every
        // wrapped field below.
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
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColor());
        }
        // Sequence is read back with getInt, so stored values are expected to fit in an int even
        // though bindLong writes it as a long.
        if (value.getSequence() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSequence());
        }
        // The getProgramme value is what fills the programme_id column; the reads map programme_id
        // back through setProgramme.
        if (value.getProgramme() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getProgramme());
        }
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
        final int _tmp;
        // The boolean sync flag is stored as the integer 1 for true and 0 for false; readers turn
        // any non-zero value back into true.
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final Long _tmp_1;
        // Dates pass through DateConverter.toTimestamp into a Long column; when that Long is null
        // the column is written as NULL.
        _tmp_1 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfProgrammeTag = new EntityDeletionOrUpdateAdapter<ProgrammeTag>(__db) {
      @Override
      public String createQuery() {
        // Matches only on the primary key, so the other fields of the passed tag have no effect on
        // which row goes.
        return "DELETE FROM `programme_tag` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgrammeTag value) {
        // A tag with a null id binds NULL, and since `id = NULL` is never true in SQL, such a tag
        // deletes no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfProgrammeTag = new EntityDeletionOrUpdateAdapter<ProgrammeTag>(__db) {
      @Override
      public String createQuery() {
        // The id column is set as well as used in the WHERE clause, so the row keeps its id; OR
        // REPLACE lets a unique conflict with another row remove that other row instead of
        // aborting.
        return "UPDATE OR REPLACE `programme_tag` SET `caption` = ?,`description` = ?,`code` = ?,`color` = ?,`sequence` = ?,`programme_id` = ?,`id` = ?,`sync` = ?,`updated_on` = ?,`created_on` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgrammeTag value) {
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
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColor());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSequence());
        }
        if (value.getProgramme() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getProgramme());
        }
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final Long _tmp_1;
        _tmp_1 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        // Parameter 11 is the WHERE id, bound from the same getter as parameter 7; a null id binds
        // NULL here, so the update touches no row.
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
        // No WHERE clause: every tag row is removed, whatever its programme or sync state.
        final String _query = "DELETE FROM programme_tag";
        return _query;
      }
    };
    this.__preparedStmtOfSetSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // First parameter is the 1/0 sync value, second the programme_id whose tags are all
        // changed.
        final String _query = "UPDATE programme_tag SET sync = ? WHERE programme_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only tags that match both the sync flag and the programme_id, e.g. sync false
        // and parent 4 deletes rows with sync = 0 and programme_id = 4.
        final String _query = "DELETE FROM programme_tag WHERE sync = ? and programme_id = ?";
        return _query;
      }
    };
  }

  @Override
  public long[] insert(ProgrammeTag... programmeTag) {
    // All tags are inserted in one transaction: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the ones already written.
    __db.beginTransaction();
    try {
      // Returns one row id per tag, in the order of the varargs array.
      long[] _result = __insertionAdapterOfProgrammeTag.insertAndReturnIdsArray(programmeTag);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertSingle(ProgrammeTag programmeTag) {
    __db.beginTransaction();
    try {
      // Returns the row id of the single inserted or replaced row.
      long _result = __insertionAdapterOfProgrammeTag.insertAndReturnId(programmeTag);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<ProgrammeTag> items) {
    __db.beginTransaction();
    try {
      // Same insertion as insert(...) but for a list and without returning the new row ids.
      __insertionAdapterOfProgrammeTag.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ProgrammeTag... programmeTag) {
    __db.beginTransaction();
    try {
      // Each tag is deleted by its id inside one transaction, so either all deletions commit or
      // none do.
      __deletionAdapterOfProgrammeTag.handleMultiple(programmeTag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<ProgrammeTag> items) {
    __db.beginTransaction();
    try {
      // List form of delete; same id matching and all-or-nothing transaction.
      __deletionAdapterOfProgrammeTag.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ProgrammeTag... programmeTag) {
    __db.beginTransaction();
    try {
      // The affected-row count from handleMultiple is dropped here; use updateAll to get it.
      __updateAdapterOfProgrammeTag.handleMultiple(programmeTag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateSingle(ProgrammeTag programmeTag) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows the UPDATE changed, so the result is 0 when no row has
      // the tag's id and 1 when it is found.
      _total +=__updateAdapterOfProgrammeTag.handle(programmeTag);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(List<ProgrammeTag> items) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // Sum of changed rows over the whole list, e.g. three tags of which two exist gives 2.
      _total +=__updateAdapterOfProgrammeTag.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final ProgrammeTag item) {
    __db.beginTransaction();
    try {
      // Whatever super.upsert writes commits together, and is rolled back if it throws, because it
      // runs between begin and end of this transaction.
      super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<?>> upsert(final List<ProgrammeTag> items) {
    __db.beginTransaction();
    try {
      // Only work done inside the super call is covered by this transaction; any work the returned
      // Observable defers until subscription runs after endTransaction has already been called.
      final Observable<List<?>> _result = super.upsert(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction opens and released in the finally
    // block after it ends, so it is returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release must follow endTransaction; the statement object can then be handed to the next
      // caller.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void setSync(boolean sync, Long parent) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      // sync is converted to 1 or 0 before binding, matching how insert and update store the flag.
      _tmp = sync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      // A null parent binds NULL, and `programme_id = NULL` matches nothing, so the call then
      // changes no row.
      if (parent == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, parent);
      }
      // executeUpdateDelete runs the UPDATE; the count of changed rows it returns is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Gives the shared statement back in finally, after the transaction ends, whether or not the
      // update succeeded.
      __preparedStmtOfSetSync.release(_stmt);
    }
  }

  @Override
  public void deleteAllSync(boolean sync, Long parent) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = sync ? 1 : 0;
      // Same binding as setSync: parameter 1 is the 1/0 flag, parameter 2 the programme_id.
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      // As in setSync, a null parent matches no row, so nothing is deleted.
      if (parent == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, parent);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Statement is released in finally after the transaction ends so the next deleteAllSync call
      // can reuse it.
      __preparedStmtOfDeleteAllSync.release(_stmt);
    }
  }

  @Override
  public Flowable<List<ProgrammeTag>> get() {
    // Takes every tag in the table, in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM programme_tag";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flowable runs the callable on subscription and again each time the programme_tag table
    // is reported changed, so subscribers receive a new full list after every write to it.
    return RxRoom.createFlowable(__db, new String[]{"programme_tag"}, new Callable<List<ProgrammeTag>>() {
      // The same bound query serves every re-run of the Flowable, so it is released only when this
      // callable itself is garbage collected rather than after the first query.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ProgrammeTag> call() throws Exception {
        // Each run opens a new cursor and closes it in finally, even when mapping a row throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up once per run, not per row; getColumnIndexOrThrow throws
          // if the result lacks one of these names.
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfProgramme = _cursor.getColumnIndexOrThrow("programme_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          // The list is presized to the cursor's row count, so an empty table gives an empty list,
          // not null.
          final List<ProgrammeTag> _result = new ArrayList<ProgrammeTag>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgrammeTag _item;
            final Date _tmpUpdatedOn;
            final Long _tmp;
            // Nullable columns are checked with isNull first, because getLong would turn a NULL
            // into 0 and the date would then no longer be null.
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp);
            final Date _tmpCreatedOn;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_1);
            // Timestamps are converted first, then a new tag is filled field by field from the
            // current row.
            _item = new ProgrammeTag();
            _item.setCaption(_cursor.getString(_cursorIndexOfCaption));
            _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _item.setCode(_cursor.getString(_cursorIndexOfCode));
            _item.setColor(_cursor.getString(_cursorIndexOfColor));
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final Long _tmpProgramme;
            if (_cursor.isNull(_cursorIndexOfProgramme)) {
              _tmpProgramme = null;
            } else {
              _tmpProgramme = _cursor.getLong(_cursorIndexOfProgramme);
            }
            _item.setProgramme(_tmpProgramme);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_2;
            // sync is read without a null check, and any non-zero integer becomes true.
            _tmp_2 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_2 != 0;
            _item.setSync(_tmpSync);
            _item.setUpdatedOn(_tmpUpdatedOn);
            _item.setCreatedOn(_tmpCreatedOn);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Single<List<ProgrammeTag>> getForParents(long[] parent) {
    // The IN list is built at call time because its placeholder count depends on the length of the
    // array.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM programme_tag WHERE programme_id IN (");
    final int _inputSize = parent.length;
    // One placeholder per array element: for {5, 9} the SQL becomes "SELECT * FROM programme_tag
    // WHERE programme_id IN (?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Number of bind slots requested for the pooled query equals the number of array elements,
    // since there are no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Elements are bound in array order from index 1: for {5, 9}, 5 goes to slot 1 and 9 to slot
    // 2.
    for (long _item : parent) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Single runs the query once per subscription and emits the list; it does not re-run when the
    // table changes, unlike the Flowable reads.
    return Single.fromCallable(new Callable<List<ProgrammeTag>>() {
      @Override
      protected void finalize() {
        // Releases the pooled query only when the callable is collected, since every subscription
        // reuses the same bound query.
        _statement.release();
      }

      @Override
      public List<ProgrammeTag> call() throws Exception {
        // Cursor lives only for this call and is closed in finally.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfProgramme = _cursor.getColumnIndexOrThrow("programme_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          // A query with no matching programme_id yields an empty list, so the Single succeeds
          // with it rather than erroring.
          final List<ProgrammeTag> _result = new ArrayList<ProgrammeTag>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgrammeTag _item_1;
            final Date _tmpUpdatedOn;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp);
            final Date _tmpCreatedOn;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_1);
            _item_1 = new ProgrammeTag();
            _item_1.setCaption(_cursor.getString(_cursorIndexOfCaption));
            _item_1.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _item_1.setCode(_cursor.getString(_cursorIndexOfCode));
            _item_1.setColor(_cursor.getString(_cursorIndexOfColor));
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item_1.setSequence(_tmpSequence);
            final Long _tmpProgramme;
            if (_cursor.isNull(_cursorIndexOfProgramme)) {
              _tmpProgramme = null;
            } else {
              _tmpProgramme = _cursor.getLong(_cursorIndexOfProgramme);
            }
            _item_1.setProgramme(_tmpProgramme);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_2 != 0;
            _item_1.setSync(_tmpSync);
            _item_1.setUpdatedOn(_tmpUpdatedOn);
            _item_1.setCreatedOn(_tmpCreatedOn);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public ProgrammeTag load(long id) {
    // LIMIT 1 stops SQLite after the first row with the given id.
    final String _sql = "SELECT * FROM programme_tag WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Runs synchronously on the calling thread; the cursor is closed and the query released in
    // finally, in that order.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
      final int _cursorIndexOfProgramme = _cursor.getColumnIndexOrThrow("programme_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
      final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final ProgrammeTag _result;
      // moveToFirst is false when no row has the id, which leads to the null branch below.
      if(_cursor.moveToFirst()) {
        final Date _tmpUpdatedOn;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdatedOn);
        }
        _tmpUpdatedOn = DateConverter.toDate(_tmp);
        final Date _tmpCreatedOn;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedOn);
        }
        _tmpCreatedOn = DateConverter.toDate(_tmp_1);
        _result = new ProgrammeTag();
        _result.setCaption(_cursor.getString(_cursorIndexOfCaption));
        _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _result.setCode(_cursor.getString(_cursorIndexOfCode));
        _result.setColor(_cursor.getString(_cursorIndexOfColor));
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        _result.setSequence(_tmpSequence);
        final Long _tmpProgramme;
        if (_cursor.isNull(_cursorIndexOfProgramme)) {
          _tmpProgramme = null;
        } else {
          _tmpProgramme = _cursor.getLong(_cursorIndexOfProgramme);
        }
        _result.setProgramme(_tmpProgramme);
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
        _result.setUpdatedOn(_tmpUpdatedOn);
        _result.setCreatedOn(_tmpCreatedOn);
      } else {
        // A missing id gives null instead of an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the reactive reads, this query is used once and can be released right after the
      // cursor closes.
      _statement.release();
    }
  }

  @Override
  public Maybe<ProgrammeTag> get(long id) {
    // Same lookup as load, but run lazily through a Maybe on subscription instead of at call time.
    final String _sql = "SELECT * FROM programme_tag WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // RxJava's Maybe.fromCallable completes without a value when the callable returns null, so a
    // missing id gives an empty Maybe rather than an error.
    return Maybe.fromCallable(new Callable<ProgrammeTag>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public ProgrammeTag call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfProgramme = _cursor.getColumnIndexOrThrow("programme_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final ProgrammeTag _result;
          if(_cursor.moveToFirst()) {
            final Date _tmpUpdatedOn;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp);
            final Date _tmpCreatedOn;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_1);
            _result = new ProgrammeTag();
            _result.setCaption(_cursor.getString(_cursorIndexOfCaption));
            _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _result.setCode(_cursor.getString(_cursorIndexOfCode));
            _result.setColor(_cursor.getString(_cursorIndexOfColor));
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _result.setSequence(_tmpSequence);
            final Long _tmpProgramme;
            if (_cursor.isNull(_cursorIndexOfProgramme)) {
              _tmpProgramme = null;
            } else {
              _tmpProgramme = _cursor.getLong(_cursorIndexOfProgramme);
            }
            _result.setProgramme(_tmpProgramme);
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
            _result.setUpdatedOn(_tmpUpdatedOn);
            _result.setCreatedOn(_tmpCreatedOn);
          } else {
            // Returning null here is what makes the Maybe complete empty.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public boolean exists(long id) {
    // EXISTS yields a single row with 1 when a row with the id is found and 0 when not.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM programme_tag WHERE id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      // The result is read from column 0 as an int and turned into a boolean; a missing row would
      // also give false.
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
  public boolean existsOlder(long id, Date updated) {
    // True when the row with this id has no updated_on or an updated_on below the given date's
    // converted timestamp; for stored 1000 and given 2000 it is true, for stored 3000 it is false.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM programme_tag WHERE id = ? and (updated_on is null or updated_on < ?) LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    final Long _tmp;
    _tmp = DateConverter.toTimestamp(updated);
    // When the given date converts to null, `updated_on < NULL` is never true, so only a row whose
    // updated_on is NULL can match.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      // EXISTS always yields one row, so this reads its 0 or 1 into the boolean.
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
      // Cursor closed and query released in finally, as this call runs once and returns
      // synchronously.
      _statement.release();
    }
  }

  @Override
  public Date updatedOn(long id) {
    // Reads just the updated_on column of one row.
    final String _sql = "SELECT updated_on FROM programme_tag WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final Date _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        // A NULL column is passed to DateConverter.toDate as a null Long rather than read as 0.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = DateConverter.toDate(_tmp);
      } else {
        // No row with the id gives null, so null does not by itself tell a missing row from what
        // toDate makes of a NULL column.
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
    // Counts every tag row, whatever its programme or sync state.
    final String _sql = "SELECT count(*) FROM programme_tag";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<Long>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public Long call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final Long _result;
          // The count comes from column 0 of the first row; a null value from either branch is
          // handled by the check below.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          // A null count turns into EmptyResultSetException, which the Single delivers as an error
          // rather than emitting null.
          if (_result == null) {
            throw new android.arch.persistence.room.EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Single<Long> count(Long parent) {
    // Counts tags of one programme_id; a null parent binds NULL and therefore counts no row.
    final String _sql = "SELECT count(*) FROM programme_tag WHERE programme_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parent);
    }
    return Single.fromCallable(new Callable<Long>() {
      @Override
      protected void finalize() {
        // Released on collection of the callable, as the Single can be subscribed more than once
        // with the same bound query.
        _statement.release();
      }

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
          // Same null-to-error rule as count(): the Single fails with EmptyResultSetException
          // instead of emitting null.
          if (_result == null) {
            throw new android.arch.persistence.room.EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Single<ProgrammeTag> getByCaption(String caption) {
    // Caption has no uniqueness enforced here; if several rows share it, only the first one the
    // cursor returns is mapped.
    final String _sql = "SELECT * FROM programme_tag WHERE caption = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null caption binds NULL, `caption = NULL` matches nothing, and the Single then fails with
    // EmptyResultSetException.
    if (caption == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caption);
    }
    return Single.fromCallable(new Callable<ProgrammeTag>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public ProgrammeTag call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfProgramme = _cursor.getColumnIndexOrThrow("programme_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final ProgrammeTag _result;
          // Only the first matching row is read; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            final Date _tmpUpdatedOn;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp);
            final Date _tmpCreatedOn;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_1);
            _result = new ProgrammeTag();
            _result.setCaption(_cursor.getString(_cursorIndexOfCaption));
            _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _result.setCode(_cursor.getString(_cursorIndexOfCode));
            _result.setColor(_cursor.getString(_cursorIndexOfColor));
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _result.setSequence(_tmpSequence);
            final Long _tmpProgramme;
            if (_cursor.isNull(_cursorIndexOfProgramme)) {
              _tmpProgramme = null;
            } else {
              _tmpProgramme = _cursor.getLong(_cursorIndexOfProgramme);
            }
            _result.setProgramme(_tmpProgramme);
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
            _result.setUpdatedOn(_tmpUpdatedOn);
            _result.setCreatedOn(_tmpCreatedOn);
          } else {
            _result = null;
          }
          // No matching row turns into an EmptyResultSetException error, since a Single cannot
          // emit null.
          if (_result == null) {
            throw new android.arch.persistence.room.EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Flowable<List<ProgrammeTag>> getByProgrammeItemID(Long programmeItem) {
    // Joins through programme_item_tag to get the tags linked to one programme item, ordered by
    // the link's sequence, not the tag's own; pt.* keeps the column names the mapping code looks
    // up.
    final String _sql = "SELECT pt.* FROM programme_tag pt, programme_item_tag pit WHERE pit.programme_tag_id = pt.id and pit.programme_item_id = ? ORDER BY pit.sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (programmeItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, programmeItem);
    }
    // Both joined tables are watched, so adding or removing a link re-runs the query just as a
    // change to a tag does.
    return RxRoom.createFlowable(__db, new String[]{"programme_tag","programme_item_tag"}, new Callable<List<ProgrammeTag>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ProgrammeTag> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfProgramme = _cursor.getColumnIndexOrThrow("programme_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final List<ProgrammeTag> _result = new ArrayList<ProgrammeTag>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgrammeTag _item;
            final Date _tmpUpdatedOn;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp);
            final Date _tmpCreatedOn;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_1);
            _item = new ProgrammeTag();
            _item.setCaption(_cursor.getString(_cursorIndexOfCaption));
            _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _item.setCode(_cursor.getString(_cursorIndexOfCode));
            _item.setColor(_cursor.getString(_cursorIndexOfColor));
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final Long _tmpProgramme;
            if (_cursor.isNull(_cursorIndexOfProgramme)) {
              _tmpProgramme = null;
            } else {
              _tmpProgramme = _cursor.getLong(_cursorIndexOfProgramme);
            }
            _item.setProgramme(_tmpProgramme);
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
            _item.setUpdatedOn(_tmpUpdatedOn);
            _item.setCreatedOn(_tmpCreatedOn);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Flowable<List<ProgrammeTag>> getByProgrammeID(Long programme) {
    // Tags of one programme_id ordered by their sequence; a null programme binds NULL and so emits
    // empty lists.
    final String _sql = "SELECT * FROM programme_tag WHERE programme_id = ? ORDER BY sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (programme == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, programme);
    }
    // Only programme_tag is watched, which is all this query reads.
    return RxRoom.createFlowable(__db, new String[]{"programme_tag"}, new Callable<List<ProgrammeTag>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ProgrammeTag> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfProgramme = _cursor.getColumnIndexOrThrow("programme_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final List<ProgrammeTag> _result = new ArrayList<ProgrammeTag>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgrammeTag _item;
            final Date _tmpUpdatedOn;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp);
            final Date _tmpCreatedOn;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_1);
            _item = new ProgrammeTag();
            _item.setCaption(_cursor.getString(_cursorIndexOfCaption));
            _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _item.setCode(_cursor.getString(_cursorIndexOfCode));
            _item.setColor(_cursor.getString(_cursorIndexOfColor));
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final Long _tmpProgramme;
            if (_cursor.isNull(_cursorIndexOfProgramme)) {
              _tmpProgramme = null;
            } else {
              _tmpProgramme = _cursor.getLong(_cursorIndexOfProgramme);
            }
            _item.setProgramme(_tmpProgramme);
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
            _item.setUpdatedOn(_tmpUpdatedOn);
            _item.setCreatedOn(_tmpCreatedOn);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Flowable<List<ProgrammeTag>> getOrdered() {
    // Sorted first by programme_id and then by sequence within it, so tags of the same programme
    // come out together.
    final String _sql = "SELECT * FROM programme_tag ORDER BY programme_id, sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"programme_tag"}, new Callable<List<ProgrammeTag>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ProgrammeTag> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfProgramme = _cursor.getColumnIndexOrThrow("programme_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final List<ProgrammeTag> _result = new ArrayList<ProgrammeTag>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgrammeTag _item;
            final Date _tmpUpdatedOn;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp);
            final Date _tmpCreatedOn;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_1);
            _item = new ProgrammeTag();
            _item.setCaption(_cursor.getString(_cursorIndexOfCaption));
            _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _item.setCode(_cursor.getString(_cursorIndexOfCode));
            _item.setColor(_cursor.getString(_cursorIndexOfColor));
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final Long _tmpProgramme;
            if (_cursor.isNull(_cursorIndexOfProgramme)) {
              _tmpProgramme = null;
            } else {
              _tmpProgramme = _cursor.getLong(_cursorIndexOfProgramme);
            }
            _item.setProgramme(_tmpProgramme);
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
            _item.setUpdatedOn(_tmpUpdatedOn);
            _item.setCreatedOn(_tmpCreatedOn);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Flowable<List<ProgrammeTag>> getUnused(long[] parent) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects tags whose programme_id is in the array and that no programme_item_tag row refers
    // to, i.e. tags not linked to any item.
    _stringBuilder.append("SELECT * FROM programme_tag pt WHERE pt.programme_id IN (");
    final int _inputSize = parent.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The NOT EXISTS subquery checks each tag's id against programme_item_tag.programme_tag_id; a
    // tag loses its place in the result as soon as one link points to it.
    _stringBuilder.append(") and NOT EXISTS(SELECT id from programme_item_tag pit WHERE pit.programme_tag_id = pt.id)");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Array values fill the IN placeholders from slot 1 in order; the SQL has no other parameters.
    for (long _item : parent) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Watches both tables, since linking or unlinking a tag in programme_item_tag changes which
    // tags count as unused.
    return RxRoom.createFlowable(__db, new String[]{"programme_tag","programme_item_tag"}, new Callable<List<ProgrammeTag>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ProgrammeTag> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfProgramme = _cursor.getColumnIndexOrThrow("programme_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final List<ProgrammeTag> _result = new ArrayList<ProgrammeTag>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgrammeTag _item_1;
            final Date _tmpUpdatedOn;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp);
            final Date _tmpCreatedOn;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_1);
            _item_1 = new ProgrammeTag();
            _item_1.setCaption(_cursor.getString(_cursorIndexOfCaption));
            _item_1.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _item_1.setCode(_cursor.getString(_cursorIndexOfCode));
            _item_1.setColor(_cursor.getString(_cursorIndexOfColor));
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item_1.setSequence(_tmpSequence);
            final Long _tmpProgramme;
            if (_cursor.isNull(_cursorIndexOfProgramme)) {
              _tmpProgramme = null;
            } else {
              _tmpProgramme = _cursor.getLong(_cursorIndexOfProgramme);
            }
            _item_1.setProgramme(_tmpProgramme);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_2 != 0;
            _item_1.setSync(_tmpSync);
            _item_1.setUpdatedOn(_tmpUpdatedOn);
            _item_1.setCreatedOn(_tmpCreatedOn);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public void deleteExcept(long[] parent, Long except) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Deletes rows whose id is not among the array values and whose programme_id equals except;
    // the array is matched against id, not programme_id.
    _stringBuilder.append("DELETE FROM programme_tag WHERE id NOT IN (");
    final int _inputSize = parent.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and programme_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call rather than shared, because the SQL text changes with the array
    // length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : parent) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The trailing placeholder follows the array's slots: for parent {3, 4} and except 7 the SQL
    // is "... id NOT IN (?,?) and programme_id = ?", binding 3, 4 and then 7 at slot 3.
    _argIndex = 1 + _inputSize;
    if (except == null) {
      // A null except binds NULL, `programme_id = NULL` never holds, and so no row is deleted.
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, except);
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
  public void setSync(boolean sync, long[] parent) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Unlike setSync(boolean, Long), this overload picks rows by id from the array, not by
    // programme_id.
    _stringBuilder.append("UPDATE programme_tag SET sync = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN (");
    final int _inputSize = parent.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp;
    _tmp = sync ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // The flag occupies slot 1, so the ids start at slot 2: for {10, 11} they bind to slots 2 and
    // 3.
    _argIndex = 2;
    for (long _item : parent) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Binding happens before the transaction opens; only the execution is inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUnused(long[] parent) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The subquery selects tags of the given programme_ids that no programme_item_tag links to,
    // the same set getUnused emits, and the outer DELETE removes those ids.
    _stringBuilder.append("DELETE FROM programme_tag WHERE id IN (SELECT p.id FROM programme_tag p WHERE p.programme_id IN (");
    final int _inputSize = parent.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The two closing parentheses end the NOT EXISTS and then the outer IN subquery.
    _stringBuilder.append(") and NOT EXISTS(SELECT pit.id from programme_item_tag pit WHERE pit.programme_tag_id = p.id))");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Array values bind to the IN placeholders from slot 1 in order; there are no other
    // parameters.
    for (long _item : parent) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // The delete runs in its own transaction and its count of removed rows is not returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
