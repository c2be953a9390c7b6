/*
 * Maps ProgrammeItemPerson entities to and from the programme_item_person table through a Room
 * database, exposing both blocking calls and RxJava streams. Writes go through three entity
 * adapters (insert, delete by id, update by id) and three reusable shared statements, each wrapped
 * in its own transaction so a batch commits or rolls back as a whole. Reads run SQL queries and
 * rebuild entities column by column, folding the two option columns back into one embedded options
 * object. The streaming reads keep their bound query until the stream object is garbage-collected,
 * because the stream may run the query again later.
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
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.ProgrammeItemPersonOptions;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItemPerson;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every member overrides the abstract ProgrammeItemPersonDao, and all of them share the one
 * RoomDatabase handed to the constructor; the two upsert overrides delegate to the base class
 * inside a transaction.
 */
@SuppressWarnings("unchecked")
public class ProgrammeItemPersonDao_Impl extends ProgrammeItemPersonDao {
  /**
   * The database that owns every statement here; each write method begins and ends its
   * transactions on it, and each read method runs its queries against it.
   */
  private final RoomDatabase __db;

  /**
   * Writes all nine columns with INSERT OR REPLACE, so an incoming row whose key clashes with a
   * stored row replaces it instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfProgrammeItemPerson;

  /**
   * Deletes rows by their id column alone; no other field of the passed entity is read.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfProgrammeItemPerson;

  /**
   * Rewrites all nine columns of the row whose id matches the entity's id; the id is bound twice,
   * once as a value to set and once for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfProgrammeItemPerson;

  /**
   * Reusable compiled statement that empties the table; acquire and release bracket each use so
   * the one compiled statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement that sets the sync flag on every row belonging to one programme item.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetSync;

  /**
   * Reusable statement that deletes the rows of one programme item whose sync flag equals the
   * given value.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSync;

  /**
   * Builds every adapter and shared statement up front against the same database, so each method
   * below only binds values and executes.
   */
  public ProgrammeItemPersonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProgrammeItemPerson = new EntityInsertionAdapter<ProgrammeItemPerson>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order here fixes the bind indices in bind(): 1 sequence, 2
        // programme_item_id, 3 person_id, 4 id, 5 sync, 6 updated_on, 7 created_on, 8
        // option_highlight, 9 option_chair.
        return "INSERT OR REPLACE INTO `programme_item_person`(`sequence`,`programme_item_id`,`person_id`,`id`,`sync`,`updated_on`,`created_on`,`option_highlight`,`option_chair`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgrammeItemPerson value) {
        // Boxed numeric fields bind SQL NULL when unset, so a null id lets SQLite pick the key on
        // insert, while a set id targets that exact row for replacement.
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
        if (value.getPersonId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPersonId());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
        // sync is a primitive boolean, so it is always bound as 1 or 0 and never as NULL.
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final Long _tmp_1;
        // Dates are stored as Long values from DateConverter; the converter's result is
        // null-checked so that a null Long becomes SQL NULL.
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
        // The embedded options object is flattened into two columns; a missing options object
        // writes NULL into both.
        ProgrammeItemPersonOptions _tmpOptions = value.getOptions();
        if (_tmpOptions != null) {
          // Each option is a three-state Boolean: null is stored as NULL, true as 1 and false as
          // 0, so "unset" stays distinct from false.
          Integer _tmp_3;
          Boolean _tmp_4;
          _tmp_4 = _tmpOptions.getHighlight();
          if (_tmp_4 == null) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _tmp_4 ? 1 : 0;
          }
          if (_tmp_3 == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmp_3);
          }
          Integer _tmp_5;
          Boolean _tmp_6;
          _tmp_6 = _tmpOptions.getChair();
          if (_tmp_6 == null) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _tmp_6 ? 1 : 0;
          }
          if (_tmp_5 == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindLong(9, _tmp_5);
          }
        } else {
          // Because a null options object and an object with both fields null both write NULL
          // twice, they read back the same way, as a null options object.
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
      }
    };
    this.__deletionAdapterOfProgrammeItemPerson = new EntityDeletionOrUpdateAdapter<ProgrammeItemPerson>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key drives deletion; a stale entity with the right id still removes the
        // current row.
        return "DELETE FROM `programme_item_person` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgrammeItemPerson value) {
        // A null id binds NULL, and id = NULL matches no row in SQL, so the entity is skipped
        // without an error.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfProgrammeItemPerson = new EntityDeletionOrUpdateAdapter<ProgrammeItemPerson>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE means that if the new values collide with a unique key of some other
        // row, that other row is removed so this update can proceed.
        return "UPDATE OR REPLACE `programme_item_person` SET `sequence` = ?,`programme_item_id` = ?,`person_id` = ?,`id` = ?,`sync` = ?,`updated_on` = ?,`created_on` = ?,`option_highlight` = ?,`option_chair` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgrammeItemPerson value) {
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
        if (value.getPersonId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPersonId());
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
        ProgrammeItemPersonOptions _tmpOptions = value.getOptions();
        if (_tmpOptions != null) {
          Integer _tmp_3;
          Boolean _tmp_4;
          _tmp_4 = _tmpOptions.getHighlight();
          if (_tmp_4 == null) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _tmp_4 ? 1 : 0;
          }
          if (_tmp_3 == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmp_3);
          }
          Integer _tmp_5;
          Boolean _tmp_6;
          _tmp_6 = _tmpOptions.getChair();
          if (_tmp_6 == null) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _tmp_6 ? 1 : 0;
          }
          if (_tmp_5 == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindLong(9, _tmp_5);
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
        // Index 10 feeds the WHERE clause; since index 4 sets id to the same value, an update
        // never moves a row to a different id.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row without condition; the statement takes no parameters.
        final String _query = "DELETE FROM programme_item_person";
        return _query;
      }
    };
    this.__preparedStmtOfSetSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the sync flag as 0 or 1 and parameter 2 the programme item id; all rows
        // of that item are changed together.
        final String _query = "UPDATE programme_item_person SET sync = ? WHERE programme_item_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows matching both the flag and the programme item, leaving that item's
        // other rows untouched.
        final String _query = "DELETE FROM programme_item_person WHERE sync = ? and programme_item_id = ?";
        return _query;
      }
    };
  }

  @Override
  public long[] insert(ProgrammeItemPerson... items) {
    // Wrapping the adapter call in a transaction makes a multi-row insert all-or-nothing;
    // endTransaction in finally rolls back if setTransactionSuccessful was never reached.
    __db.beginTransaction();
    try {
      // Returns one row id per argument, in argument order; for example three items yield an array
      // of three row ids.
      long[] _result = __insertionAdapterOfProgrammeItemPerson.insertAndReturnIdsArray(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertSingle(ProgrammeItemPerson item) {
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigned or kept for this single item.
      long _result = __insertionAdapterOfProgrammeItemPerson.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<ProgrammeItemPerson> items) {
    __db.beginTransaction();
    try {
      // Same insert-or-replace as insert() but for a List, discarding the row ids.
      __insertionAdapterOfProgrammeItemPerson.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ProgrammeItemPerson... items) {
    __db.beginTransaction();
    try {
      // Each entity is deleted by id within one transaction; handleMultiple runs the delete
      // statement once per entity.
      __deletionAdapterOfProgrammeItemPerson.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<ProgrammeItemPerson> items) {
    __db.beginTransaction();
    try {
      // List form of the varargs delete; both forms share the same adapter and transaction
      // pattern.
      __deletionAdapterOfProgrammeItemPerson.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ProgrammeItemPerson... items) {
    __db.beginTransaction();
    try {
      // Updates each entity by id within one transaction; the count of changed rows is dropped
      // here, unlike updateSingle and updateAll.
      __updateAdapterOfProgrammeItemPerson.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateSingle(ProgrammeItemPerson item) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // The adapter reports how many rows the statement changed, so this returns 1 when a row with
      // the entity's id existed and 0 otherwise.
      _total += __updateAdapterOfProgrammeItemPerson.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(List<ProgrammeItemPerson> items) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // Sums the changed-row counts over the list; for example five entities of which two have no
      // stored row give 3.
      _total += __updateAdapterOfProgrammeItemPerson.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(ProgrammeItemPerson item) {
    __db.beginTransaction();
    try {
      // The base-class upsert runs inside this transaction, so whatever reads and writes it makes
      // through this DAO commit together or not at all.
      super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<?>> upsert(List<ProgrammeItemPerson> items) {
    __db.beginTransaction();
    try {
      // The transaction spans only the call that builds the returned Observable; any work the
      // Observable defers until subscription runs after endTransaction.
      Observable _result = super.upsert(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction starts and released only after it
    // ends, so it stays in use for the whole execution.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing inside finally returns the statement for reuse even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void setSync(boolean sync, Long homeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      // The boolean travels as 1 or 0 to match how the insert and update adapters store sync.
      _tmp = sync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      // A null homeId binds NULL, and programme_item_id = NULL matches nothing, so no row changes
      // in that case.
      if (homeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, homeId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSync.release(_stmt);
    }
  }

  /**
   * Binds the same way as setSync(boolean, Long): index 1 is the flag as 0 or 1, index 2 the
   * programme item id or NULL.
   */
  @Override
  public void deleteAllSync(boolean sync, Long homeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = sync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (homeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, homeId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSync.release(_stmt);
    }
  }

  @Override
  public Flowable<List<ProgrammeItemPerson>> get() {
    final String _sql = "SELECT * FROM programme_item_person";
    // The query has no parameters, so it is acquired with an argument count of 0 and nothing is
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom re-runs the callable whenever the named table is invalidated by a write, so
    // subscribers receive a fresh full list after each change to programme_item_person.
    return RxRoom.createFlowable(__db, new String[]{"programme_item_person"}, new Callable<List<ProgrammeItemPerson>>() {
      @Override
      public List<ProgrammeItemPerson> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are resolved by name once per cursor, so mapping does not depend on column
          // order; a missing column throws instead of reading the wrong field.
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfProgrammeItem = _cursor.getColumnIndexOrThrow("programme_item_id");
          final int _cursorIndexOfPersonId = _cursor.getColumnIndexOrThrow("person_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfOptionHighlight = _cursor.getColumnIndexOrThrow("option_highlight");
          final int _cursorIndexOfOptionChair = _cursor.getColumnIndexOrThrow("option_chair");
          // The list is presized to the cursor's row count, and rows are added in the order the
          // cursor returns them.
          final List<ProgrammeItemPerson> _result = new ArrayList<ProgrammeItemPerson>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgrammeItemPerson _item;
            final ProgrammeItemPersonOptions _tmpOptions;
            // Options are rebuilt only if at least one option column holds a value; when both are
            // NULL the entity gets a null options object, mirroring how the adapters write a null
            // one.
            if (!(_cursor.isNull(_cursorIndexOfOptionHighlight) && _cursor.isNull(_cursorIndexOfOptionChair))) {
              _tmpOptions = new ProgrammeItemPersonOptions();
              final Boolean _tmpHighlight;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfOptionHighlight)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfOptionHighlight);
              }
              // Any non-zero stored value reads back as true, 0 as false, and NULL as a null
              // Boolean.
              _tmpHighlight = _tmp == null ? null : _tmp != 0;
              _tmpOptions.setHighlight(_tmpHighlight);
              final Boolean _tmpChair;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfOptionChair)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfOptionChair);
              }
              _tmpChair = _tmp_1 == null ? null : _tmp_1 != 0;
              _tmpOptions.setChair(_tmpChair);
            }  else  {
              _tmpOptions = null;
            }
            _item = new ProgrammeItemPerson();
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
            final Long _tmpPersonId;
            if (_cursor.isNull(_cursorIndexOfPersonId)) {
              _tmpPersonId = null;
            } else {
              _tmpPersonId = _cursor.getLong(_cursorIndexOfPersonId);
            }
            _item.setPersonId(_tmpPersonId);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_2;
            // sync is read without a NULL check because the field is a primitive boolean; a stored
            // 0 reads as false and any other number as true.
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
            // The stored Long, or null for a NULL column, is handed to DateConverter to rebuild
            // the Date.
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
            _item.setOptions(_tmpOptions);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is released only when this callable is garbage-collected, because the
      // Flowable may call it again after every table change and needs the query kept bound.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<ProgrammeItemPerson>> getForParents(long[] parentIds) {
    // Builds an IN list with one placeholder per parent id; for example parentIds {4, 9} yields
    // "IN (?,?)" with 4 bound at index 1 and 9 at index 2.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM programme_item_person WHERE programme_item_id IN (");
    final int _inputSize = parentIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Values are bound when this method is called, not when the Single is subscribed, so later
    // changes to the array do not affect the query.
    for (long _item : parentIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Single.fromCallable runs the query on each subscription and does not watch the table, so the
    // result is a one-off snapshot.
    return Single.fromCallable(new Callable<List<ProgrammeItemPerson>>() {
      @Override
      public List<ProgrammeItemPerson> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfProgrammeItem = _cursor.getColumnIndexOrThrow("programme_item_id");
          final int _cursorIndexOfPersonId = _cursor.getColumnIndexOrThrow("person_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfOptionHighlight = _cursor.getColumnIndexOrThrow("option_highlight");
          final int _cursorIndexOfOptionChair = _cursor.getColumnIndexOrThrow("option_chair");
          final List<ProgrammeItemPerson> _result = new ArrayList<ProgrammeItemPerson>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgrammeItemPerson _item;
            final ProgrammeItemPersonOptions _tmpOptions;
            if (!(_cursor.isNull(_cursorIndexOfOptionHighlight) && _cursor.isNull(_cursorIndexOfOptionChair))) {
              _tmpOptions = new ProgrammeItemPersonOptions();
              final Boolean _tmpHighlight;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfOptionHighlight)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfOptionHighlight);
              }
              _tmpHighlight = _tmp == null ? null : _tmp != 0;
              _tmpOptions.setHighlight(_tmpHighlight);
              final Boolean _tmpChair;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfOptionChair)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfOptionChair);
              }
              _tmpChair = _tmp_1 == null ? null : _tmp_1 != 0;
              _tmpOptions.setChair(_tmpChair);
            }  else  {
              _tmpOptions = null;
            }
            _item = new ProgrammeItemPerson();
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
            final Long _tmpPersonId;
            if (_cursor.isNull(_cursorIndexOfPersonId)) {
              _tmpPersonId = null;
            } else {
              _tmpPersonId = _cursor.getLong(_cursorIndexOfPersonId);
            }
            _item.setPersonId(_tmpPersonId);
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
            _item.setOptions(_tmpOptions);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on garbage collection rather than after the first run, so re-subscribing to the
      // same Single can query again with the same bound values.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<ProgrammeItemPerson>> getForProgrammes(long[] exhibitorIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins person rows to their programme item, its hall and its day, keeping rows whose day
    // belongs to one of the given programme ids; only i.* columns are selected, so the usual
    // entity mapping below applies.
    _stringBuilder.append("SELECT i.* FROM programme_item_person i,programme_item pi, programme_hall ph, programme_day pd  WHERE pd.programme_id IN (");
    final int _inputSize = exhibitorIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and ph.programme_day_id = pd.id and pi.programme_hall_id = ph.id and i.programme_item_id = pi.id");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each value in exhibitorIds is bound to a placeholder compared with pd.programme_id, in array
    // order starting at index 1.
    for (long _item : exhibitorIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    return Single.fromCallable(new Callable<List<ProgrammeItemPerson>>() {
      @Override
      public List<ProgrammeItemPerson> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfProgrammeItem = _cursor.getColumnIndexOrThrow("programme_item_id");
          final int _cursorIndexOfPersonId = _cursor.getColumnIndexOrThrow("person_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfOptionHighlight = _cursor.getColumnIndexOrThrow("option_highlight");
          final int _cursorIndexOfOptionChair = _cursor.getColumnIndexOrThrow("option_chair");
          final List<ProgrammeItemPerson> _result = new ArrayList<ProgrammeItemPerson>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgrammeItemPerson _item;
            final ProgrammeItemPersonOptions _tmpOptions;
            if (!(_cursor.isNull(_cursorIndexOfOptionHighlight) && _cursor.isNull(_cursorIndexOfOptionChair))) {
              _tmpOptions = new ProgrammeItemPersonOptions();
              final Boolean _tmpHighlight;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfOptionHighlight)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfOptionHighlight);
              }
              _tmpHighlight = _tmp == null ? null : _tmp != 0;
              _tmpOptions.setHighlight(_tmpHighlight);
              final Boolean _tmpChair;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfOptionChair)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfOptionChair);
              }
              _tmpChair = _tmp_1 == null ? null : _tmp_1 != 0;
              _tmpOptions.setChair(_tmpChair);
            }  else  {
              _tmpOptions = null;
            }
            _item = new ProgrammeItemPerson();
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
            final Long _tmpPersonId;
            if (_cursor.isNull(_cursorIndexOfPersonId)) {
              _tmpPersonId = null;
            } else {
              _tmpPersonId = _cursor.getLong(_cursorIndexOfPersonId);
            }
            _item.setPersonId(_tmpPersonId);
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

  @Override
  public ProgrammeItemPerson load(long id) {
    // Blocking lookup by primary key on the calling thread; LIMIT 1 caps the cursor at one row.
    final String _sql = "SELECT * FROM programme_item_person WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
      final int _cursorIndexOfProgrammeItem = _cursor.getColumnIndexOrThrow("programme_item_id");
      final int _cursorIndexOfPersonId = _cursor.getColumnIndexOrThrow("person_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
      final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfOptionHighlight = _cursor.getColumnIndexOrThrow("option_highlight");
      final int _cursorIndexOfOptionChair = _cursor.getColumnIndexOrThrow("option_chair");
      final ProgrammeItemPerson _result;
      // When no row has this id the cursor is empty and the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final ProgrammeItemPersonOptions _tmpOptions;
        if (!(_cursor.isNull(_cursorIndexOfOptionHighlight) && _cursor.isNull(_cursorIndexOfOptionChair))) {
          _tmpOptions = new ProgrammeItemPersonOptions();
          final Boolean _tmpHighlight;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfOptionHighlight)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfOptionHighlight);
          }
          _tmpHighlight = _tmp == null ? null : _tmp != 0;
          _tmpOptions.setHighlight(_tmpHighlight);
          final Boolean _tmpChair;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfOptionChair)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfOptionChair);
          }
          _tmpChair = _tmp_1 == null ? null : _tmp_1 != 0;
          _tmpOptions.setChair(_tmpChair);
        }  else  {
          _tmpOptions = null;
        }
        _result = new ProgrammeItemPerson();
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
        final Long _tmpPersonId;
        if (_cursor.isNull(_cursorIndexOfPersonId)) {
          _tmpPersonId = null;
        } else {
          _tmpPersonId = _cursor.getLong(_cursorIndexOfPersonId);
        }
        _result.setPersonId(_tmpPersonId);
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
        _result.setOptions(_tmpOptions);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The query is released right after use here, since it runs only once within this call.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Maybe<ProgrammeItemPerson> get(long id) {
    final String _sql = "SELECT * FROM programme_item_person WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Maybe.fromCallable treats a null result as completion without a value, so a missing id
    // yields an empty Maybe rather than an error.
    return Maybe.fromCallable(new Callable<ProgrammeItemPerson>() {
      @Override
      public ProgrammeItemPerson call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfProgrammeItem = _cursor.getColumnIndexOrThrow("programme_item_id");
          final int _cursorIndexOfPersonId = _cursor.getColumnIndexOrThrow("person_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfOptionHighlight = _cursor.getColumnIndexOrThrow("option_highlight");
          final int _cursorIndexOfOptionChair = _cursor.getColumnIndexOrThrow("option_chair");
          final ProgrammeItemPerson _result;
          if(_cursor.moveToFirst()) {
            final ProgrammeItemPersonOptions _tmpOptions;
            if (!(_cursor.isNull(_cursorIndexOfOptionHighlight) && _cursor.isNull(_cursorIndexOfOptionChair))) {
              _tmpOptions = new ProgrammeItemPersonOptions();
              final Boolean _tmpHighlight;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfOptionHighlight)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfOptionHighlight);
              }
              _tmpHighlight = _tmp == null ? null : _tmp != 0;
              _tmpOptions.setHighlight(_tmpHighlight);
              final Boolean _tmpChair;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfOptionChair)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfOptionChair);
              }
              _tmpChair = _tmp_1 == null ? null : _tmp_1 != 0;
              _tmpOptions.setChair(_tmpChair);
            }  else  {
              _tmpOptions = null;
            }
            _result = new ProgrammeItemPerson();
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
            final Long _tmpPersonId;
            if (_cursor.isNull(_cursorIndexOfPersonId)) {
              _tmpPersonId = null;
            } else {
              _tmpPersonId = _cursor.getLong(_cursorIndexOfPersonId);
            }
            _result.setPersonId(_tmpPersonId);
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
            _result.setOptions(_tmpOptions);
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

  @Override
  public boolean exists(long id) {
    // EXISTS wraps the inner query so the outer query returns a single 0 or 1 column, which is
    // read from index 0 below.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM programme_item_person WHERE id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      // The else branch returns false if the cursor has no row at all, so the method yields false
      // rather than throwing.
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
  public boolean existsOlder(long id, Date updatedOn) {
    // True when the row exists and its updated_on is NULL or earlier than the given time; for
    // example a stored 1000 against a passed 2000 gives true, a stored 3000 gives false.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM programme_item_person WHERE id = ? and (updated_on is null or updated_on < ?) LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    final Long _tmp;
    _tmp = DateConverter.toTimestamp(updatedOn);
    // If the converter yields null, updated_on < NULL is never true, so only a row whose
    // updated_on is NULL can then match.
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
  public Date updatedOn(long id) {
    // Fetches only the timestamp column for one id rather than mapping a full entity.
    final String _sql = "SELECT updated_on FROM programme_item_person WHERE id = ? LIMIT 1";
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
        // A null result means either no such row or a row whose updated_on is NULL; callers cannot
        // tell these apart from the return value.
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
    // count(*) returns one row even on an empty table, so an empty table gives 0 rather than the
    // empty-result exception below.
    final String _sql = "SELECT count(*) FROM programme_item_person";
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
          // A null result fails the Single with EmptyResultSetException carrying the SQL text,
          // because a Single must emit a non-null value.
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
  public Single<Long> count(Long home) {
    // Counts the rows of one programme item; the query is bound once here and reused by every
    // subscription.
    final String _sql = "SELECT count(*) FROM programme_item_person WHERE programme_item_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null home binds NULL, and the equality never matches NULL, so the count comes out 0.
    if (home == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, home);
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
  public void deleteExcept(long[] ids, Long homeId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Deletes the rows of one programme item whose id is not in the given list, keeping only the
    // listed rows of that item.
    _stringBuilder.append("DELETE FROM programme_item_person WHERE id NOT IN (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and programme_item_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The programme item placeholder follows all id placeholders; for example ids {1, 2} bind at
    // indexes 1 and 2 and homeId at index 3.
    _argIndex = 1 + _inputSize;
    if (homeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, homeId);
    }
    // The statement is compiled and bound before the transaction starts; only its execution runs
    // inside the transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setSync(boolean sync, long[] ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The sync flag is the first placeholder, ahead of the IN list, which fixes the bind order
    // below.
    _stringBuilder.append("UPDATE programme_item_person SET sync = ");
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
    // Ids start at index 2 because index 1 holds the flag; for example ids {5, 6} bind at indexes
    // 2 and 3.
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
