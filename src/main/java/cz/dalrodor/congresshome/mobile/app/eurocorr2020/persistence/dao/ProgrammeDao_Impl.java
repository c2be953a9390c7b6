/*
 * Maps Programme entities to and from the SQLite table "programme" through the Room runtime,
 * including a ProgrammeOptions value whose two flags are stored as the columns final_programme and
 * synchronizable. Write methods bind entity fields positionally into prepared statements and each
 * runs inside its own transaction on the shared RoomDatabase. Read methods turn every cursor row
 * back into a Programme with the same column-by-column conversion: integers become Booleans,
 * nullable longs become Dates via DateConverter, and both option columns being NULL yields no
 * options object. Reads come in blocking, Maybe, Single and Flowable forms; the Flowable ones
 * re-query whenever a table they list changes.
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
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.ProgrammeOptions;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Programme;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every public method overrides one declared on ProgrammeDao. Each write opens, marks successful
 * and ends its own transaction, so a failure before setTransactionSuccessful rolls that call's
 * changes back. A caller already inside a transaction on __db joins it instead.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class ProgrammeDao_Impl extends ProgrammeDao {
  // Single database handle behind every query, compiled statement and transaction here. The
  // Flowable queries also register table observers on it, so writes made through it trigger their
  // re-emission.
  private final RoomDatabase __db;

  // Writes a Programme with INSERT OR REPLACE, binding nine parameters in the column order of its
  // query; used by insert, insertSingle and insertAll.
  private final EntityInsertionAdapter __insertionAdapterOfProgramme;

  // Deletes rows matching each entity's id; used by both delete overloads.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfProgramme;

  // Rewrites all nine columns of the row whose id matches the entity; used by update, updateSingle
  // and updateAll.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfProgramme;

  // Shared statements compile their SQL once and are handed out by acquire and returned by
  // release, so each call must release the statement it acquired.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Parameter 1 is the sync flag as 1 or 0, parameter 2 the menu item id; see setSync(boolean,
  // Long).
  private final SharedSQLiteStatement __preparedStmtOfSetSync;

  // Same two parameters as the setSync statement, but deletes the matching rows instead of
  // flagging them.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSync;

  // Builds the adapters and shared statements up front. Each one only compiles its SQL when first
  // used, so constructing this object runs no query.
  public ProgrammeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProgramme = new EntityInsertionAdapter<Programme>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that collides with the new one on a unique or primary key
        // constraint is removed first and the new row written, so re-inserting an entity with an
        // existing id overwrites it rather than failing.
        return "INSERT OR REPLACE INTO `programme`(`caption`,`sequence`,`menuitem_id`,`id`,`sync`,`updated_on`,`created_on`,`final_programme`,`synchronizable`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Programme value) {
        // Nullable wrappers are checked before binding so a null field is stored as SQL NULL;
        // passing null to bindString or bindLong would not do that.
        if (value.getCaption() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCaption());
        }

        if (value.getSequence() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSequence());
        }

        if (value.getMenuItem() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getMenuItem());
        }

        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }

        // sync is a primitive boolean here, so it is always bound as 1 or 0 and never as NULL,
        // unlike the Boolean option flags below.
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(5, _tmp);

        final Long _tmpUpdatedOn;
        // DateConverter.toTimestamp may return null, which is bound as NULL; a non-null result is
        // stored as a 64-bit integer.
        _tmpUpdatedOn = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmpUpdatedOn == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmpUpdatedOn);
        }

        final Long _tmpCreatedOn;
        _tmpCreatedOn = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmpCreatedOn == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmpCreatedOn);
        }

        // The embedded options object owns columns 8 and 9. Both flags are Booleans with three
        // states, so true, false and null are written as 1, 0 and NULL.
        final ProgrammeOptions _tmpOptions = value.getOptions();
        if (_tmpOptions != null) {
          final Integer _tmp_1;
          if (_tmpOptions.getFinalProgramme() == null) {
            _tmp_1 = null;
          } else {
            // Example: finalProgramme TRUE binds 1, FALSE binds 0, and a null flag takes the
            // branch above and binds NULL.
            _tmp_1 = _tmpOptions.getFinalProgramme() ? 1 : 0;
          }
          if (_tmp_1 == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmp_1);
          }

          final Integer _tmp_2;
          if (_tmpOptions.getSynchronizable() == null) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _tmpOptions.getSynchronizable() ? 1 : 0;
          }
          if (_tmp_2 == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindLong(9, _tmp_2);
          }
        } else {
          // Without an options object both option columns become NULL. On reading, two NULL
          // columns produce a null options object, so options with both flags null come back as
          // null rather than as an empty ProgrammeOptions.
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
      }
    };
    this.__deletionAdapterOfProgramme = new EntityDeletionOrUpdateAdapter<Programme>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone; a null id binds NULL, and since id = NULL is never true in SQL such
        // an entity deletes nothing.
        return "DELETE FROM `programme` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Programme value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfProgramme = new EntityDeletionOrUpdateAdapter<Programme>(__db) {
      @Override
      public String createQuery() {
        // The id appears both in SET and in WHERE. OR REPLACE means that if the rewritten row
        // collides with another row on a unique constraint, that other row is removed rather than
        // the update failing.
        return "UPDATE OR REPLACE `programme` SET `caption` = ?,`sequence` = ?,`menuitem_id` = ?,`id` = ?,`sync` = ?,`updated_on` = ?,`created_on` = ?,`final_programme` = ?,`synchronizable` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Programme value) {
        // Positions 1 to 9 repeat the insertion binding exactly so SET columns line up with the
        // query text; position 10 is the WHERE key.
        if (value.getCaption() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCaption());
        }

        if (value.getSequence() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSequence());
        }

        if (value.getMenuItem() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getMenuItem());
        }

        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }

        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(5, _tmp);

        final Long _tmpUpdatedOn;
        _tmpUpdatedOn = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmpUpdatedOn == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmpUpdatedOn);
        }

        final Long _tmpCreatedOn;
        _tmpCreatedOn = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmpCreatedOn == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmpCreatedOn);
        }

        final ProgrammeOptions _tmpOptions = value.getOptions();
        if (_tmpOptions != null) {
          final Integer _tmp_1;
          if (_tmpOptions.getFinalProgramme() == null) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _tmpOptions.getFinalProgramme() ? 1 : 0;
          }
          if (_tmp_1 == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmp_1);
          }

          final Integer _tmp_2;
          if (_tmpOptions.getSynchronizable() == null) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _tmpOptions.getSynchronizable() ? 1 : 0;
          }
          if (_tmp_2 == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindLong(9, _tmp_2);
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
        }

        // The id is bound a second time for the WHERE clause. Because position 4 sets id to the
        // same value, the row keeps its key; an entity whose id is not in the table updates zero
        // rows.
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
        // Removes every row of the table with no condition.
        final String _query = "DELETE FROM programme";
        return _query;
      }
    };
    this.__preparedStmtOfSetSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Flags every programme belonging to one menu item at once, by menuitem_id rather than by
        // id.
        final String _query = "UPDATE programme SET sync = ? WHERE menuitem_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold, so only rows of that menu item whose sync flag equals the
        // argument are removed.
        final String _query = "DELETE FROM programme WHERE sync = ? and menuitem_id = ?";
        return _query;
      }
    };
  }

  @Override
  public long[] insert(final Programme... programme) {
    // The whole varargs array is inserted in one transaction, so an exception on any element rolls
    // back the ones already written.
    __db.beginTransaction();
    try {
      // Returns one SQLite row id per entity, in argument order; an empty array gives an empty
      // result.
      long[] _result = __insertionAdapterOfProgramme.insertAndReturnIdsArray(programme);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertSingle(final Programme programme) {
    __db.beginTransaction();
    try {
      // Returns the row id of the single inserted row.
      long _result = __insertionAdapterOfProgramme.insertAndReturnId(programme);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Programme> programmes) {
    __db.beginTransaction();
    try {
      // Unlike insert, the list form discards the row ids and returns nothing.
      __insertionAdapterOfProgramme.insert(programmes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Programme... programme) {
    __db.beginTransaction();
    try {
      // Each entity is deleted by its id in turn inside the one transaction, so the batch is all
      // or nothing.
      __deletionAdapterOfProgramme.handleMultiple(programme);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Programme> programme) {
    __db.beginTransaction();
    try {
      // Same as the varargs delete, taking a List instead.
      __deletionAdapterOfProgramme.handleMultiple(programme);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Programme... programme) {
    __db.beginTransaction();
    try {
      // The affected-row count from handleMultiple is discarded here; updateAll is the form that
      // returns it.
      __updateAdapterOfProgramme.handleMultiple(programme);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateSingle(final Programme programme) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows changed, so the result is 1 when a row with this id
      // existed and 0 when none did.
      _total += __updateAdapterOfProgramme.handle(programme);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final List<Programme> programmes) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // Sum of rows changed across the list. Example: three entities of which one has no stored
      // row gives 2.
      _total += __updateAdapterOfProgramme.handleMultiple(programmes);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Programme programme) {
    __db.beginTransaction();
    try {
      // Wraps the superclass upsert in a transaction, so all statements it runs before returning
      // commit or roll back together.
      super.upsert(programme);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<?>> upsert(final List<Programme> programme) {
    __db.beginTransaction();
    try {
      // Only work done before super.upsert returns is inside this transaction. Anything the
      // returned Observable does when subscribed runs after endTransaction has already been
      // called.
      Observable<List<?>> _result = super.upsert(programme);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction and released in the finally block
    // after it ends, so it goes back for reuse even when the delete throws.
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
  public void setSync(final boolean sync, final Long menuItem) {
    // Binding happens inside the try so that a failing bind still ends the transaction and
    // releases the statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = sync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      // A null menu item binds NULL; menuitem_id = NULL never matches, so nothing is updated in
      // that case.
      if (menuItem == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, menuItem);
      }
      // executeUpdateDelete returns the number of rows changed, but the count is not passed on to
      // the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSync.release(_stmt);
    }
  }

  @Override
  public void deleteAllSync(final boolean sync, final Long menuItem) {
    // Same acquire, bind, execute and release order as setSync(boolean, Long), against the delete
    // statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = sync ? 1 : 0;
      // Example: sync false and menuItem 3 binds 0 and 3, deleting only the unsynced rows of menu
      // item 3.
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (menuItem == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, menuItem);
      }
      // A null menuItem binds NULL and, as with setSync, removes no rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSync.release(_stmt);
    }
  }

  @Override
  public Flowable<List<Programme>> get() {
    // Unfiltered and unordered, so row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM programme";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createFlowable runs the callable on subscription and again each time the programme
    // table is invalidated, emitting a fresh list each time; the one bound statement is reused for
    // every run.
    return RxRoom.createFlowable(__db, new String[]{"programme"}, new Callable<List<Programme>>() {
      @Override
      public List<Programme> call() throws Exception {
        // Each emission opens a new cursor over the same statement, on the thread the Flowable
        // runs on rather than the caller's.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are looked up by name because SELECT * gives no fixed order;
          // getColumnIndexOrThrow throws if a column is absent from the result, such as after a
          // schema change.
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfMenuItem = _cursor.getColumnIndexOrThrow("menuitem_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfFinalProgramme = _cursor.getColumnIndexOrThrow("final_programme");
          final int _cursorIndexOfSynchronizable = _cursor.getColumnIndexOrThrow("synchronizable");
          // The list is presized to the row count; an empty table emits an empty list, not null.
          final List<Programme> _result = new ArrayList<Programme>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Programme _item;
            final ProgrammeOptions _tmpOptions;
            // Options are recreated only when at least one option column holds a value. Example:
            // final_programme 1 and synchronizable NULL gives options with finalProgramme TRUE and
            // synchronizable null.
            if (_cursor.isNull(_cursorIndexOfFinalProgramme) && _cursor.isNull(_cursorIndexOfSynchronizable)) {
              _tmpOptions = null;
            } else {
              final ProgrammeOptions _tmp;
              _tmp = new ProgrammeOptions();
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfFinalProgramme)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfFinalProgramme);
              }
              final Boolean _tmp_2;
              // Any non-zero integer reads as TRUE, so a stored 2 becomes TRUE, 0 becomes FALSE
              // and NULL stays null.
              _tmp_2 = _tmp_1 == null ? null : _tmp_1 != 0;
              _tmp.setFinalProgramme(_tmp_2);
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfSynchronizable)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfSynchronizable);
              }
              final Boolean _tmp_4;
              _tmp_4 = _tmp_3 == null ? null : _tmp_3 != 0;
              _tmp.setSynchronizable(_tmp_4);
              _tmpOptions = _tmp;
            }
            _item = new Programme();
            // caption is read with getString, which returns null for a NULL column, so no isNull
            // check is needed for it.
            _item.setCaption(_cursor.getString(_cursorIndexOfCaption));
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final Long _tmpMenuItem;
            if (_cursor.isNull(_cursorIndexOfMenuItem)) {
              _tmpMenuItem = null;
            } else {
              _tmpMenuItem = _cursor.getLong(_cursorIndexOfMenuItem);
            }
            _item.setMenuItem(_tmpMenuItem);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_5;
            // sync is read without a NULL check because the entity field is a primitive boolean;
            // non-zero means true.
            _tmp_5 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_5 != 0;
            _item.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            // The nullable long goes through DateConverter.toDate, mirroring toTimestamp on the
            // write side, so a NULL column is passed to it as null.
            _tmpUpdatedOn = DateConverter.toDate(_tmp_6);
            _item.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_7);
            _item.setCreatedOn(_tmpCreatedOn);
            // Options are attached after the plain fields so the entity holds either the rebuilt
            // object or null from the check above.
            _item.setOptions(_tmpOptions);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays acquired because later
          // emissions need it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement once the callable is garbage collected, since the Flowable
        // cannot know when its last run has happened.
        _statement.release();
      }
    });
  }

  @Override
  public Programme load(final long id) {
    // Blocking lookup that runs on the caller's thread, unlike the Rx forms below.
    final String _sql = "SELECT * FROM programme WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The statement is bound before querying and released together with the cursor in the finally
    // block, so each call uses it exactly once.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
      final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
      final int _cursorIndexOfMenuItem = _cursor.getColumnIndexOrThrow("menuitem_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
      final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfFinalProgramme = _cursor.getColumnIndexOrThrow("final_programme");
      final int _cursorIndexOfSynchronizable = _cursor.getColumnIndexOrThrow("synchronizable");
      final Programme _result;
      // With LIMIT 1 there is at most one row; when none exists the method returns null rather
      // than throwing.
      if(_cursor.moveToFirst()) {
        final ProgrammeOptions _tmpOptions;
        // Same null-options rule as the list readers: both option columns NULL gives a Programme
        // whose options are null.
        if (_cursor.isNull(_cursorIndexOfFinalProgramme) && _cursor.isNull(_cursorIndexOfSynchronizable)) {
          _tmpOptions = null;
        } else {
          final ProgrammeOptions _tmp;
          _tmp = new ProgrammeOptions();
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfFinalProgramme)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfFinalProgramme);
          }
          final Boolean _tmp_2;
          _tmp_2 = _tmp_1 == null ? null : _tmp_1 != 0;
          _tmp.setFinalProgramme(_tmp_2);
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfSynchronizable)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfSynchronizable);
          }
          final Boolean _tmp_4;
          _tmp_4 = _tmp_3 == null ? null : _tmp_3 != 0;
          _tmp.setSynchronizable(_tmp_4);
          _tmpOptions = _tmp;
        }
        _result = new Programme();
        _result.setCaption(_cursor.getString(_cursorIndexOfCaption));
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        _result.setSequence(_tmpSequence);
        final Long _tmpMenuItem;
        if (_cursor.isNull(_cursorIndexOfMenuItem)) {
          _tmpMenuItem = null;
        } else {
          _tmpMenuItem = _cursor.getLong(_cursorIndexOfMenuItem);
        }
        _result.setMenuItem(_tmpMenuItem);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final boolean _tmpSync;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_5 != 0;
        _result.setSync(_tmpSync);
        final Date _tmpUpdatedOn;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedOn);
        }
        _tmpUpdatedOn = DateConverter.toDate(_tmp_6);
        _result.setUpdatedOn(_tmpUpdatedOn);
        final Date _tmpCreatedOn;
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedOn);
        }
        _tmpCreatedOn = DateConverter.toDate(_tmp_7);
        _result.setCreatedOn(_tmpCreatedOn);
        _result.setOptions(_tmpOptions);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the statement to the pool; it must not be touched after this point.
      _statement.release();
    }
  }

  @Override
  public Maybe<Programme> get(final long id) {
    // The statement is bound eagerly, when get is called, but queried only when the Maybe is
    // subscribed.
    final String _sql = "SELECT * FROM programme WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Maybe.fromCallable completes without a value when the callable returns null, so a missing id
    // shows up as an empty Maybe rather than an error.
    return Maybe.fromCallable(new Callable<Programme>() {
      @Override
      public Programme call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfMenuItem = _cursor.getColumnIndexOrThrow("menuitem_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfFinalProgramme = _cursor.getColumnIndexOrThrow("final_programme");
          final int _cursorIndexOfSynchronizable = _cursor.getColumnIndexOrThrow("synchronizable");
          final Programme _result;
          // A found row is mapped exactly as in load; only the way absence is reported differs.
          if(_cursor.moveToFirst()) {
            final ProgrammeOptions _tmpOptions;
            if (_cursor.isNull(_cursorIndexOfFinalProgramme) && _cursor.isNull(_cursorIndexOfSynchronizable)) {
              _tmpOptions = null;
            } else {
              final ProgrammeOptions _tmp;
              _tmp = new ProgrammeOptions();
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfFinalProgramme)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfFinalProgramme);
              }
              final Boolean _tmp_2;
              _tmp_2 = _tmp_1 == null ? null : _tmp_1 != 0;
              _tmp.setFinalProgramme(_tmp_2);
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfSynchronizable)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfSynchronizable);
              }
              final Boolean _tmp_4;
              _tmp_4 = _tmp_3 == null ? null : _tmp_3 != 0;
              _tmp.setSynchronizable(_tmp_4);
              _tmpOptions = _tmp;
            }
            _result = new Programme();
            _result.setCaption(_cursor.getString(_cursorIndexOfCaption));
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _result.setSequence(_tmpSequence);
            final Long _tmpMenuItem;
            if (_cursor.isNull(_cursorIndexOfMenuItem)) {
              _tmpMenuItem = null;
            } else {
              _tmpMenuItem = _cursor.getLong(_cursorIndexOfMenuItem);
            }
            _result.setMenuItem(_tmpMenuItem);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_5 != 0;
            _result.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_6);
            _result.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_7);
            _result.setCreatedOn(_tmpCreatedOn);
            _result.setOptions(_tmpOptions);
          } else {
            // This null is what turns into the empty completion of the Maybe.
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
  public boolean exists(final long id) {
    // EXISTS always yields one row holding 1 or 0, so the result depends only on whether a row
    // with this id is stored.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM programme WHERE id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // Column 0 is read directly because the query returns a single unnamed column.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // Reached only if the cursor has no row, which this query does not produce in normal use;
        // false is the fallback.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean existsOlder(final long id, final Date updatedOn) {
    // True when the stored row is older than the given date or has no date at all. Example: stored
    // updated_on 100 and argument 200 gives true; stored 300 gives false; stored NULL gives true
    // whatever is passed.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM programme WHERE id = ? and (updated_on is null or updated_on < ?) LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    // A null updatedOn binds NULL; updated_on < NULL is never true, so only rows with a NULL
    // updated_on can then match.
    final Long _tmpUpdatedOn = DateConverter.toTimestamp(updatedOn);
    if (_tmpUpdatedOn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmpUpdatedOn);
    }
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
  public Date updatedOn(final long id) {
    // Returns only the timestamp column of one row, converted back to a Date.
    final String _sql = "SELECT updated_on FROM programme WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final Date _result;
      // null is returned both when no row has this id and when the row's updated_on is NULL, so
      // callers cannot tell those cases apart from the result.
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
    // count(*) always produces one row, even for an empty table, where the value is 0.
    final String _sql = "SELECT count(*) FROM programme";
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
          // A missing row or NULL value is reported as EmptyResultSetException, which
          // Single.fromCallable delivers to the subscriber as an error.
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
  public Single<Long> count(final Long menuItemId) {
    // A null menuItemId binds NULL; menuitem_id = NULL matches nothing, so the count is 0 in that
    // case.
    final String _sql = "SELECT count(*) FROM programme WHERE menuitem_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (menuItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, menuItemId);
    }
    // Runs the count each time the Single is subscribed, using the statement bound when count was
    // called.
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
  public Single<Programme> getByCaption(final String caption) {
    // There is no LIMIT, so when several programmes share a caption only the first row the cursor
    // returns is mapped; which one that is is not fixed by the query.
    final String _sql = "SELECT * FROM programme WHERE caption = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (caption == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caption);
    }
    return Single.fromCallable(new Callable<Programme>() {
      @Override
      public Programme call() throws Exception {
        // Same row mapping as load, but applied inside the Single on the subscriber's thread.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfMenuItem = _cursor.getColumnIndexOrThrow("menuitem_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfFinalProgramme = _cursor.getColumnIndexOrThrow("final_programme");
          final int _cursorIndexOfSynchronizable = _cursor.getColumnIndexOrThrow("synchronizable");
          final Programme _result;
          if(_cursor.moveToFirst()) {
            final ProgrammeOptions _tmpOptions;
            if (_cursor.isNull(_cursorIndexOfFinalProgramme) && _cursor.isNull(_cursorIndexOfSynchronizable)) {
              _tmpOptions = null;
            } else {
              final ProgrammeOptions _tmp;
              _tmp = new ProgrammeOptions();
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfFinalProgramme)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfFinalProgramme);
              }
              final Boolean _tmp_2;
              _tmp_2 = _tmp_1 == null ? null : _tmp_1 != 0;
              _tmp.setFinalProgramme(_tmp_2);
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfSynchronizable)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfSynchronizable);
              }
              final Boolean _tmp_4;
              _tmp_4 = _tmp_3 == null ? null : _tmp_3 != 0;
              _tmp.setSynchronizable(_tmp_4);
              _tmpOptions = _tmp;
            }
            _result = new Programme();
            _result.setCaption(_cursor.getString(_cursorIndexOfCaption));
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _result.setSequence(_tmpSequence);
            final Long _tmpMenuItem;
            if (_cursor.isNull(_cursorIndexOfMenuItem)) {
              _tmpMenuItem = null;
            } else {
              _tmpMenuItem = _cursor.getLong(_cursorIndexOfMenuItem);
            }
            _result.setMenuItem(_tmpMenuItem);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_5 != 0;
            _result.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_6);
            _result.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_7);
            _result.setCreatedOn(_tmpCreatedOn);
            _result.setOptions(_tmpOptions);
          } else {
            _result = null;
          }
          // Unlike load and get(id), a caption with no row is an error: the Single fails with
          // EmptyResultSetException instead of emitting null, which Single does not allow.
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
  public Flowable<List<Programme>> getByMenuItemId(final Long menuItem) {
    // Ascending sequence order; SQLite sorts NULL before any number, so programmes without a
    // sequence come first.
    final String _sql = "SELECT * FROM programme WHERE menuitem_id = ? ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (menuItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, menuItem);
    }
    // Observes only the programme table, so the list re-emits after any write to it, even one
    // touching other menu items.
    return RxRoom.createFlowable(__db, new String[]{"programme"}, new Callable<List<Programme>>() {
      @Override
      public List<Programme> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfMenuItem = _cursor.getColumnIndexOrThrow("menuitem_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfFinalProgramme = _cursor.getColumnIndexOrThrow("final_programme");
          final int _cursorIndexOfSynchronizable = _cursor.getColumnIndexOrThrow("synchronizable");
          // Preserves the ORDER BY order by appending rows as the cursor yields them.
          final List<Programme> _result = new ArrayList<Programme>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Programme _item;
            final ProgrammeOptions _tmpOptions;
            if (_cursor.isNull(_cursorIndexOfFinalProgramme) && _cursor.isNull(_cursorIndexOfSynchronizable)) {
              _tmpOptions = null;
            } else {
              final ProgrammeOptions _tmp;
              _tmp = new ProgrammeOptions();
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfFinalProgramme)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfFinalProgramme);
              }
              final Boolean _tmp_2;
              _tmp_2 = _tmp_1 == null ? null : _tmp_1 != 0;
              _tmp.setFinalProgramme(_tmp_2);
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfSynchronizable)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfSynchronizable);
              }
              final Boolean _tmp_4;
              _tmp_4 = _tmp_3 == null ? null : _tmp_3 != 0;
              _tmp.setSynchronizable(_tmp_4);
              _tmpOptions = _tmp;
            }
            _item = new Programme();
            _item.setCaption(_cursor.getString(_cursorIndexOfCaption));
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final Long _tmpMenuItem;
            if (_cursor.isNull(_cursorIndexOfMenuItem)) {
              _tmpMenuItem = null;
            } else {
              _tmpMenuItem = _cursor.getLong(_cursorIndexOfMenuItem);
            }
            _item.setMenuItem(_tmpMenuItem);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_5 != 0;
            _item.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_6);
            _item.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_7);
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
  public Flowable<List<Programme>> getAll() {
    // Inner join with menu_item: a programme whose menuitem_id has no matching menu item row is
    // left out. Rows are ordered by the menu item's sequence first and then by the programme's own
    // sequence.
    final String _sql = "SELECT p.* FROM programme p, menu_item mi WHERE p.menuitem_id = mi.id ORDER BY mi.sequence, p.sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both joined tables are observed, so changes to menu_item, such as reordering, also cause a
    // new emission.
    return RxRoom.createFlowable(__db, new String[]{"programme","menu_item"}, new Callable<List<Programme>>() {
      @Override
      public List<Programme> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Only p.* is selected, so the column names are those of programme and the join adds no
          // ambiguous columns to look up.
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfMenuItem = _cursor.getColumnIndexOrThrow("menuitem_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfFinalProgramme = _cursor.getColumnIndexOrThrow("final_programme");
          final int _cursorIndexOfSynchronizable = _cursor.getColumnIndexOrThrow("synchronizable");
          final List<Programme> _result = new ArrayList<Programme>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Programme _item;
            final ProgrammeOptions _tmpOptions;
            if (_cursor.isNull(_cursorIndexOfFinalProgramme) && _cursor.isNull(_cursorIndexOfSynchronizable)) {
              _tmpOptions = null;
            } else {
              final ProgrammeOptions _tmp;
              _tmp = new ProgrammeOptions();
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfFinalProgramme)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfFinalProgramme);
              }
              final Boolean _tmp_2;
              _tmp_2 = _tmp_1 == null ? null : _tmp_1 != 0;
              _tmp.setFinalProgramme(_tmp_2);
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfSynchronizable)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfSynchronizable);
              }
              final Boolean _tmp_4;
              _tmp_4 = _tmp_3 == null ? null : _tmp_3 != 0;
              _tmp.setSynchronizable(_tmp_4);
              _tmpOptions = _tmp;
            }
            _item = new Programme();
            _item.setCaption(_cursor.getString(_cursorIndexOfCaption));
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final Long _tmpMenuItem;
            if (_cursor.isNull(_cursorIndexOfMenuItem)) {
              _tmpMenuItem = null;
            } else {
              _tmpMenuItem = _cursor.getLong(_cursorIndexOfMenuItem);
            }
            _item.setMenuItem(_tmpMenuItem);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_5 != 0;
            _item.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_6);
            _item.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_7);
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
  public Flowable<List<Programme>> getAllFinal() {
    // Only rows whose final_programme equals 1 match; NULL and 0 are excluded. The adapters write
    // exactly 1 for TRUE, so entities with finalProgramme TRUE pass.
    final String _sql = "SELECT p.* FROM programme p, menu_item mi WHERE p.menuitem_id = mi.id and p.final_programme = 1 ORDER BY mi.sequence, p.sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes both tables like getAll, since the join depends on menu_item as well.
    return RxRoom.createFlowable(__db, new String[]{"programme","menu_item"}, new Callable<List<Programme>>() {
      @Override
      public List<Programme> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfMenuItem = _cursor.getColumnIndexOrThrow("menuitem_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfFinalProgramme = _cursor.getColumnIndexOrThrow("final_programme");
          final int _cursorIndexOfSynchronizable = _cursor.getColumnIndexOrThrow("synchronizable");
          // Each emitted list holds only final programmes, still ordered by menu item sequence and
          // then programme sequence.
          final List<Programme> _result = new ArrayList<Programme>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Programme _item;
            final ProgrammeOptions _tmpOptions;
            if (_cursor.isNull(_cursorIndexOfFinalProgramme) && _cursor.isNull(_cursorIndexOfSynchronizable)) {
              _tmpOptions = null;
            } else {
              final ProgrammeOptions _tmp;
              _tmp = new ProgrammeOptions();
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfFinalProgramme)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfFinalProgramme);
              }
              final Boolean _tmp_2;
              _tmp_2 = _tmp_1 == null ? null : _tmp_1 != 0;
              _tmp.setFinalProgramme(_tmp_2);
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfSynchronizable)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfSynchronizable);
              }
              final Boolean _tmp_4;
              _tmp_4 = _tmp_3 == null ? null : _tmp_3 != 0;
              _tmp.setSynchronizable(_tmp_4);
              _tmpOptions = _tmp;
            }
            _item = new Programme();
            _item.setCaption(_cursor.getString(_cursorIndexOfCaption));
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final Long _tmpMenuItem;
            if (_cursor.isNull(_cursorIndexOfMenuItem)) {
              _tmpMenuItem = null;
            } else {
              _tmpMenuItem = _cursor.getLong(_cursorIndexOfMenuItem);
            }
            _item.setMenuItem(_tmpMenuItem);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_5 != 0;
            _item.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_6);
            _item.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_7);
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
  public Single<Long> countAllFinal() {
    // Counts by the same final_programme = 1 condition as getAllFinal but does not join menu_item,
    // so programmes without a matching menu item are counted here yet absent from that list.
    final String _sql = "SELECT count(*) FROM programme WHERE final_programme = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final Long _result;
          // count(*) yields a single row, so the error branch below is reached only if that row is
          // missing or NULL.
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
  public Single<Programme> getByProgrammeItemId(final Long id) {
    // Walks from one programme_item through its hall and day up to the owning programme, using
    // programme_hall_id, programme_day_id and programme_id as the links.
    final String _sql = "SELECT p.* FROM programme p, programme_item pi, programme_hall ph, programme_day pd WHERE pi.id = ? and pi.programme_hall_id = ph.id and pd.id = ph.programme_day_id and p.id = pd.programme_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      // A null id binds NULL, so pi.id = NULL matches no item and the Single fails with
      // EmptyResultSetException.
      _statement.bindLong(_argIndex, id);
    }
    return Single.fromCallable(new Callable<Programme>() {
      @Override
      public Programme call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfMenuItem = _cursor.getColumnIndexOrThrow("menuitem_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfFinalProgramme = _cursor.getColumnIndexOrThrow("final_programme");
          final int _cursorIndexOfSynchronizable = _cursor.getColumnIndexOrThrow("synchronizable");
          final Programme _result;
          // If the chain of joins yields several rows, only the first is mapped.
          if(_cursor.moveToFirst()) {
            final ProgrammeOptions _tmpOptions;
            if (_cursor.isNull(_cursorIndexOfFinalProgramme) && _cursor.isNull(_cursorIndexOfSynchronizable)) {
              _tmpOptions = null;
            } else {
              final ProgrammeOptions _tmp;
              _tmp = new ProgrammeOptions();
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfFinalProgramme)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfFinalProgramme);
              }
              final Boolean _tmp_2;
              _tmp_2 = _tmp_1 == null ? null : _tmp_1 != 0;
              _tmp.setFinalProgramme(_tmp_2);
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfSynchronizable)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfSynchronizable);
              }
              final Boolean _tmp_4;
              _tmp_4 = _tmp_3 == null ? null : _tmp_3 != 0;
              _tmp.setSynchronizable(_tmp_4);
              _tmpOptions = _tmp;
            }
            _result = new Programme();
            _result.setCaption(_cursor.getString(_cursorIndexOfCaption));
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _result.setSequence(_tmpSequence);
            final Long _tmpMenuItem;
            if (_cursor.isNull(_cursorIndexOfMenuItem)) {
              _tmpMenuItem = null;
            } else {
              _tmpMenuItem = _cursor.getLong(_cursorIndexOfMenuItem);
            }
            _result.setMenuItem(_tmpMenuItem);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_5 != 0;
            _result.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_6);
            _result.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_7);
            _result.setCreatedOn(_tmpCreatedOn);
            _result.setOptions(_tmpOptions);
          } else {
            _result = null;
          }
          if (_result == null) {
            // A missing item, or a broken link anywhere in the chain, surfaces as this exception
            // through the Single.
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
  public void deleteExcept(final long[] ids, final Long menuItem) {
    // The SQL is built per call because the number of placeholders depends on the array length; a
    // shared statement cannot vary its parameter count.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM programme WHERE id NOT IN (");
    final int _inputSize = ids.length;
    // appendPlaceholders writes one comma-separated ? per id. Example: ids {4, 7} and menuItem 3
    // builds DELETE FROM programme WHERE id NOT IN (?,?) and menuitem_id = ? and binds 4, 7 and 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and menuitem_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // ids take parameters 1 to n in array order, leaving position n + 1 for the menu item.
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Set explicitly to n + 1 so the menu item position does not depend on the loop's final
    // counter.
    _argIndex = 1 + _inputSize;
    // A null menuItem binds NULL, and menuitem_id = NULL matches no row, so nothing is deleted.
    if (menuItem == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, menuItem);
    }
    // The statement is compiled and bound before the transaction begins; only execution runs
    // inside it.
    __db.beginTransaction();
    try {
      // Removes every programme of that menu item whose id is absent from ids, keeping rows of
      // other menu items untouched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setSync(final boolean sync, final long[] ids) {
    // Also built per call to fit the array length; here the flag comes first and the ids follow.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE programme SET sync = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN (");
    // Example: sync true and ids {5, 9} builds UPDATE programme SET sync = ? WHERE id IN (?,?) and
    // binds 1, 5 and 9.
    StringUtil.appendPlaceholders(_stringBuilder, ids.length);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp;
    _tmp = sync ? 1 : 0;
    // The flag is bound at position 1, so the id loop starts at position 2.
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // Ids with no stored row are simply not matched; the update changes only rows that exist and
      // reports no count back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
