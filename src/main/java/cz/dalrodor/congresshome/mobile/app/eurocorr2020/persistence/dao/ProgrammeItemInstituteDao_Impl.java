/*
 * Maps ProgrammeItemInstitute entities to rows of the programme_item_institute SQLite table
 * through Room's runtime helpers, implementing the abstract ProgrammeItemInstituteDao. The
 * constructor builds the insert, delete and update adapters and three reusable statements once.
 * Every write method then wraps its work in a database transaction that commits only if
 * setTransactionSuccessful is reached before endTransaction, so an exception rolls the work back.
 * Reads either run at once on the caller's thread and release their query in a finally block, or
 * are wrapped in RxJava Flowable, Maybe or Single sources that run the query on subscription and
 * release it when the callable is finalized. Dates are stored as longs via DateConverter and the
 * sync flag as 0 or 1, with the same column set in every binder and reader.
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
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItemInstitute;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Unchecked warnings are suppressed because the adapter fields below are declared with raw types
 * while their instances are parameterized on ProgrammeItemInstitute.
 */
@SuppressWarnings("unchecked")
public class ProgrammeItemInstituteDao_Impl extends ProgrammeItemInstituteDao {
  /**
   * Database handle used by every method for transactions, compiled statements and queries.
   */
  private final RoomDatabase __db;

  /**
   * Its SQL uses INSERT OR REPLACE, so inserting an entity whose id already exists replaces the
   * stored row instead of failing with a constraint error.
   */
  private final EntityInsertionAdapter __insertionAdapterOfProgrammeItemInstitute;

  /**
   * Keyed only on id; every other field of the entity passed in is ignored when deleting.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfProgrammeItemInstitute;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfProgrammeItemInstitute;

  /**
   * These shared statements have fixed SQL, so each is compiled once and handed out by acquire; it
   * must be given back with release after use so the next caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfSetSync;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSync;

  /**
   * No SQL runs here; the adapters and shared statements only ask for their query text when a
   * statement is first needed.
   */
  public ProgrammeItemInstituteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProgrammeItemInstitute = new EntityInsertionAdapter<ProgrammeItemInstitute>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder order that bind follows: 1 sequence, 2
        // programme_item_id, 3 institute_id, 4 id, 5 sync, 6 updated_on, 7 created_on; changing
        // one without the other shifts values into the wrong columns.
        return "INSERT OR REPLACE INTO `programme_item_institute`(`sequence`,`programme_item_id`,`institute_id`,`id`,`sync`,`updated_on`,`created_on`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgrammeItemInstitute entity) {
        // Each nullable wrapper is checked before binding, because bindLong takes a primitive and
        // unboxing a null Integer or Long would throw NullPointerException.
        if (entity.getSequence() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getSequence());
        }
        if (entity.getProgrammeItem() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, entity.getProgrammeItem());
        }
        if (entity.getInstituteId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, entity.getInstituteId());
        }
        if (entity.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, entity.getId());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0; the readers below turn any
        // non-zero value back into true.
        _tmp = entity.isSync() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final Long _tmp_1;
        // Dates pass through DateConverter to a Long; a null result is bound as NULL so the column
        // stays empty rather than holding a number.
        _tmp_1 = DateConverter.toTimestamp(entity.getUpdatedOn());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.toTimestamp(entity.getCreatedOn());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfProgrammeItemInstitute = new EntityDeletionOrUpdateAdapter<ProgrammeItemInstitute>(__db) {
      @Override
      public String createQuery() {
        // A null id is bound as NULL, and "id = NULL" is never true in SQL, so such an entity
        // deletes nothing.
        return "DELETE FROM `programme_item_institute` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgrammeItemInstitute entity) {
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfProgrammeItemInstitute = new EntityDeletionOrUpdateAdapter<ProgrammeItemInstitute>(__db) {
      @Override
      public String createQuery() {
        // The id is both set and matched, so the row keeps its key; OR REPLACE means that if the
        // new values clash with a uniqueness constraint held by another row, SQLite removes that
        // row instead of failing the update.
        return "UPDATE OR REPLACE `programme_item_institute` SET `sequence` = ?,`programme_item_id` = ?,`institute_id` = ?,`id` = ?,`sync` = ?,`updated_on` = ?,`created_on` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgrammeItemInstitute entity) {
        if (entity.getSequence() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getSequence());
        }
        if (entity.getProgrammeItem() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, entity.getProgrammeItem());
        }
        if (entity.getInstituteId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, entity.getInstituteId());
        }
        if (entity.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, entity.getId());
        }
        final int _tmp;
        _tmp = entity.isSync() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final Long _tmp_1;
        _tmp_1 = DateConverter.toTimestamp(entity.getUpdatedOn());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.toTimestamp(entity.getCreatedOn());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        // Placeholder 8 repeats the id for the WHERE clause and must stay last, since it follows
        // the seven SET placeholders in the SQL text.
        if (entity.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM programme_item_institute";
        return _query;
      }
    };
    this.__preparedStmtOfSetSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The second argument is compared with programme_item_id, so one call flips the flag on
        // all rows of one programme item.
        final String _query = "UPDATE programme_item_institute SET sync = ? WHERE programme_item_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Example: flag false and item 12 deletes the rows with sync = 0 and programme_item_id =
        // 12, leaving rows of that item with sync = 1.
        final String _query = "DELETE FROM programme_item_institute WHERE sync = ? and programme_item_id = ?";
        return _query;
      }
    };
  }

  @Override
  public long[] insert(final ProgrammeItemInstitute... obj) {
    // setTransactionSuccessful is reached only if every element inserts, so an exception on any
    // one leaves endTransaction to roll back the whole batch.
    __db.beginTransaction();
    try {
      // Returns one row id per argument, in argument order; an empty varargs array gives an empty
      // result array.
      long[] _result = __insertionAdapterOfProgrammeItemInstitute.insertAndReturnIdsArray(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertSingle(final ProgrammeItemInstitute entity) {
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted or replacing row.
      long _result = __insertionAdapterOfProgrammeItemInstitute.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<ProgrammeItemInstitute> objectList) {
    __db.beginTransaction();
    try {
      // Unlike insert, no ids come back, but the list still commits or rolls back as one unit.
      __insertionAdapterOfProgrammeItemInstitute.insert(objectList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ProgrammeItemInstitute... obj) {
    __db.beginTransaction();
    try {
      // Runs the id-keyed DELETE once per entity inside the single transaction; the affected-row
      // count from handleMultiple is discarded here.
      __deletionAdapterOfProgrammeItemInstitute.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ProgrammeItemInstitute> objectList) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfProgrammeItemInstitute.handleMultiple(objectList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ProgrammeItemInstitute... obj) {
    __db.beginTransaction();
    try {
      // The affected-row total is dropped; updateAll is the variant that reports it.
      __updateAdapterOfProgrammeItemInstitute.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateSingle(final ProgrammeItemInstitute entity) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows changed, so 0 means no row had the entity's id,
      // including a null id, and 1 means the row was rewritten.
      _total +=__updateAdapterOfProgrammeItemInstitute.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final List<ProgrammeItemInstitute> objectList) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // Sum of per-entity counts, e.g. three entities of which one has no stored row give 2.
      _total +=__updateAdapterOfProgrammeItemInstitute.handleMultiple(objectList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final ProgrammeItemInstitute entity) {
    __db.beginTransaction();
    try {
      // The inherited logic runs inside this transaction, so its reads and writes commit or roll
      // back together.
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<?>> upsert(final List<ProgrammeItemInstitute> objList) {
    __db.beginTransaction();
    try {
      // Only the call to super.upsert is inside the transaction; any work the returned Observable
      // defers until subscription happens after endTransaction.
      Observable<List<?>> _result = super.upsert(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns for reuse even when the delete throws.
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
  public void setSync(final boolean value, final Long sessionId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSync.acquire();
    __db.beginTransaction();
    try {
      // Argument 1 is the flag as 0 or 1 and argument 2 the value compared with programme_item_id;
      // the indexes follow the placeholder order in the shared SQL.
      int _argIndex = 1;
      final int _tmp;
      _tmp = value ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      // A null sessionId is bound as NULL, and "programme_item_id = NULL" is never true, so the
      // update then changes no rows.
      if (sessionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, sessionId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSync.release(_stmt);
    }
  }

  @Override
  public void deleteAllSync(final boolean value, final Long itemId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = value ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      // Same null rule as setSync: a null itemId makes the delete match no rows.
      if (itemId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, itemId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSync.release(_stmt);
    }
  }

  @Override
  public Flowable<List<ProgrammeItemInstitute>> get() {
    final String _sql = "SELECT * FROM programme_item_institute";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom re-runs the callable whenever the programme_item_institute table is invalidated, so
    // subscribers receive a fresh full list after each write to it.
    return RxRoom.createFlowable(__db, new String[]{"programme_item_institute"}, new Callable<List<ProgrammeItemInstitute>>() {
      @Override
      public List<ProgrammeItemInstitute> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up by name once per run rather than per row;
          // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks a column.
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfProgrammeItem = _cursor.getColumnIndexOrThrow("programme_item_id");
          final int _cursorIndexOfInstitute = _cursor.getColumnIndexOrThrow("institute_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          // The list is presized to the cursor's row count; an empty table yields an empty list,
          // not null.
          final List<ProgrammeItemInstitute> _result = new ArrayList<ProgrammeItemInstitute>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgrammeItemInstitute _item;
            _item = new ProgrammeItemInstitute();
            final Integer _tmp;
            // isNull is checked first because getInt and getLong return a plain number and cannot
            // report a NULL column.
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfProgrammeItem)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfProgrammeItem);
            }
            _item.setProgrammeItem(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfInstitute)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfInstitute);
            }
            _item.setInstituteId(_tmp_2);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmp_3);
            final boolean _tmp_4;
            final int _tmp_5;
            // sync is read without an isNull check, so the code assumes that column holds a value;
            // any non-zero integer, e.g. 2, reads as true.
            _tmp_5 = _cursor.getInt(_cursorIndexOfSync);
            _tmp_4 = _tmp_5 != 0;
            _item.setSync(_tmp_4);
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _item.setUpdatedOn(DateConverter.toDate(_tmp_6));
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _item.setCreatedOn(DateConverter.toDate(_tmp_7));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the bound query stays acquired because the
          // Flowable may run it again.
          _cursor.close();
        }
      }

      // The query is released only when this callable is garbage collected, since it must stay
      // usable for every re-run of the Flowable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ProgrammeItemInstitute load(final long id) {
    // Runs synchronously on the caller's thread; LIMIT 1 stops at the first match.
    final String _sql = "SELECT * FROM programme_item_institute WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
      final int _cursorIndexOfProgrammeItem = _cursor.getColumnIndexOrThrow("programme_item_id");
      final int _cursorIndexOfInstitute = _cursor.getColumnIndexOrThrow("institute_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
      final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final ProgrammeItemInstitute _result;
      // moveToFirst fails when no row has this id, and the method then returns null rather than
      // throwing.
      if(_cursor.moveToFirst()) {
        _result = new ProgrammeItemInstitute();
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSequence);
        }
        _result.setSequence(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfProgrammeItem)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfProgrammeItem);
        }
        _result.setProgrammeItem(_tmp_1);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfInstitute)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfInstitute);
        }
        _result.setInstituteId(_tmp_2);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmp_3);
        final boolean _tmp_4;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSync);
        _tmp_4 = _tmp_5 != 0;
        _result.setSync(_tmp_4);
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedOn);
        }
        _result.setUpdatedOn(DateConverter.toDate(_tmp_6));
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedOn);
        }
        _result.setCreatedOn(DateConverter.toDate(_tmp_7));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The query is released right away because nothing reuses it after this synchronous call.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Maybe<ProgrammeItemInstitute> get(final long id) {
    // The id is bound at call time, while the query itself runs at each subscription to the
    // returned Maybe.
    final String _sql = "SELECT * FROM programme_item_institute WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Maybe.fromCallable treats a null return as an empty Maybe, so a missing id completes without
    // a value instead of signalling an error.
    return Maybe.fromCallable(new Callable<ProgrammeItemInstitute>() {
      @Override
      public ProgrammeItemInstitute call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfProgrammeItem = _cursor.getColumnIndexOrThrow("programme_item_id");
          final int _cursorIndexOfInstitute = _cursor.getColumnIndexOrThrow("institute_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final ProgrammeItemInstitute _result;
          if(_cursor.moveToFirst()) {
            _result = new ProgrammeItemInstitute();
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSequence);
            }
            _result.setSequence(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfProgrammeItem)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfProgrammeItem);
            }
            _result.setProgrammeItem(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfInstitute)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfInstitute);
            }
            _result.setInstituteId(_tmp_2);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmp_3);
            final boolean _tmp_4;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSync);
            _tmp_4 = _tmp_5 != 0;
            _result.setSync(_tmp_4);
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _result.setUpdatedOn(DateConverter.toDate(_tmp_6));
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _result.setCreatedOn(DateConverter.toDate(_tmp_7));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on finalization because every subscription re-runs the callable with the same
      // bound query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public boolean exists(final long id) {
    // EXISTS yields a single column holding 0 or 1, read below as false or true.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM programme_item_institute WHERE id = ? LIMIT 1)";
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
  public boolean existsOlder(final long id, final Date date) {
    // Rows with no updated_on count as older. Example: stored updated_on 1000 gives true for a
    // date converting to 2000 and false for one converting to 500.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM programme_item_institute WHERE id = ? and (updated_on is null or updated_on < ?) LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    final Long _tmp;
    _tmp = DateConverter.toTimestamp(date);
    // If the date converts to null, "updated_on < NULL" is never true, so only a row whose
    // updated_on is NULL makes the result true.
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
    final String _sql = "SELECT updated_on FROM programme_item_institute WHERE id = ? LIMIT 1";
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
        // Null is returned both when no row has the id and when its updated_on is NULL; exists
        // tells those two cases apart.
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
    // count(*) returns one row even for an empty table, where it yields 0.
    final String _sql = "SELECT count(*) FROM programme_item_institute";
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
          // Single.fromCallable cannot emit null, so a missing or NULL value is turned into
          // EmptyResultSetException carrying the SQL text, delivered to subscribers as an error.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on finalization because each subscription to the Single re-runs the same bound
      // query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Long> count(final Long programmeItemId) {
    final String _sql = "SELECT count(*) FROM programme_item_institute WHERE programme_item_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null programmeItemId is bound as NULL, which matches no rows, so the count is 0.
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
  public void deleteExcept(final long[] exceptedIds, final Long programmeItemId) {
    // The SQL text depends on the array length, so it is built and compiled per call instead of
    // using a shared statement. Example: exceptedIds {4, 9} and item 12 give "... WHERE id NOT IN
    // (?,?) and programme_item_id = ?" with 4, 9 and 12 bound at indexes 1, 2 and 3.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM programme_item_institute WHERE id NOT IN (");
    final int _inputSize = exceptedIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and programme_item_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : exceptedIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The item id follows the n id placeholders, so it sits at index n + 1.
    _argIndex = 1 + _inputSize;
    // A null programmeItemId makes "programme_item_id = NULL" false for every row, so nothing is
    // deleted.
    if (programmeItemId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, programmeItemId);
    }
    // Binding happens before the transaction; only the execution runs inside it and rolls back on
    // failure.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setSync(final boolean value, final long[] ids) {
    // Example: value true and ids {5, 6, 7} build "... SET sync = ? WHERE id IN (?,?,?)", binding
    // 1 at index 1 and 5, 6, 7 at indexes 2 to 4.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE programme_item_institute SET sync = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp;
    _tmp = value ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // Ids start at index 2 because the flag takes placeholder 1, which comes first in the SQL
    // text.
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
