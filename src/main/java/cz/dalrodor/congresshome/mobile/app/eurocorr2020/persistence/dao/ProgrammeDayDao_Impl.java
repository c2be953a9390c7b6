/*
 * Data access for the programme_day table, storing ProgrammeDay rows and reading them back as
 * entities, flags, dates and counts on top of a RoomDatabase. Writes go through four kinds of
 * helper: an insertion adapter, adapters for delete and update by id, three reusable shared
 * statements for bulk changes by programme, and statements built per call where the number of ids
 * varies. Every write runs inside beginTransaction / setTransactionSuccessful / endTransaction, so
 * a thrown exception leaves the changes uncommitted. Reads either run at once on the calling
 * thread or are wrapped in RxJava Flowable, Maybe or Single sources that query only when
 * subscribed. Dates pass through DateConverter in both directions, and the sync flag is stored as
 * the integers 1 and 0.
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
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeDay;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract ProgrammeDayDao against one database. All of its adapters and shared
 * statements are built once in the constructor and reused for the life of the instance.
 */
@SuppressWarnings("unchecked")
public class ProgrammeDayDao_Impl extends ProgrammeDayDao {
  /**
   * Database that runs every query and owns the transactions opened by the write methods.
   */
  private final RoomDatabase __db;

  /**
   * Binds all nine columns of a ProgrammeDay into an INSERT OR REPLACE, so a row that clashes on a
   * key is replaced rather than rejected.
   */
  private final EntityInsertionAdapter __insertionAdapterOfProgrammeDay;

  /**
   * Removes rows matched by the entity's id alone; no other field of the entity is read.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfProgrammeDay;

  /**
   * Rewrites every column of the row whose id equals the entity's id, using UPDATE OR REPLACE
   * conflict handling.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfProgrammeDay;

  /**
   * Reusable statement that empties the whole table, handed out by acquire and returned by
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement that sets the sync flag on every row of one programme.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetSync;

  /**
   * Reusable statement that deletes the rows of one programme whose sync flag matches a given
   * value.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSync;

  /**
   * Only the SQL texts and binding rules are set up here; statements are compiled lazily by the
   * adapters when first used.
   */
  public ProgrammeDayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProgrammeDay = new EntityInsertionAdapter<ProgrammeDay>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `programme_day`(`caption`,`description`,`day`,`sequence`,`programme_id`,`id`,`sync`,`updated_on`,`created_on`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder positions follow the column list in createQuery: caption 1, description 2, day
      // 3, sequence 4, programme_id 5, id 6, sync 7, updated_on 8, created_on 9. Nullable fields
      // bind SQL NULL when absent, so reordering the columns in the query needs the same
      // reordering here.
      @Override
      public void bind(SupportSQLiteStatement stmt, ProgrammeDay value) {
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
        final Long _tmp;
        // The day Date is stored as whatever Long DateConverter.toTimestamp yields; a null result
        // is written as SQL NULL rather than as zero.
        _tmp = DateConverter.toTimestamp(value.getDay());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getSequence() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSequence());
        }
        if (value.getProgramme() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getProgramme());
        }
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
        final int _tmp_1;
        // The boolean is stored as an integer, true as 1 and false as 0, and is never NULL because
        // the getter is primitive.
        _tmp_1 = value.isSync() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final Long _tmp_2;
        _tmp_2 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
      }
    };
    // Binding a null id yields WHERE id = NULL, which under SQL comparison rules matches no row,
    // so such an entity is silently left in place.
    this.__deletionAdapterOfProgrammeDay = new EntityDeletionOrUpdateAdapter<ProgrammeDay>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `programme_day` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgrammeDay value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // The id is bound twice: once at position 6 as a new value and again at position 10 for the
    // WHERE clause. For an entity with id 7 the statement becomes SET ... id = 7 ... WHERE id = 7,
    // so the key itself never changes through this path.
    this.__updateAdapterOfProgrammeDay = new EntityDeletionOrUpdateAdapter<ProgrammeDay>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `programme_day` SET `caption` = ?,`description` = ?,`day` = ?,`sequence` = ?,`programme_id` = ?,`id` = ?,`sync` = ?,`updated_on` = ?,`created_on` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgrammeDay value) {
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
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.getDay());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getSequence() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSequence());
        }
        if (value.getProgramme() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getProgramme());
        }
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
        final int _tmp_1;
        _tmp_1 = value.isSync() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final Long _tmp_2;
        _tmp_2 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        // Position 10 is the WHERE id = ? placeholder; with a null id no row matches and the
        // handle count for this entity is 0.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getId());
        }
      }
    };
    // Takes no arguments, so the acquired statement can be executed without any binding.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM programme_day";
        return _query;
      }
    };
    // Position 1 is the sync value, position 2 the programme id; setSync binds them in that order.
    this.__preparedStmtOfSetSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE programme_day SET sync = ? WHERE programme_id = ?";
        return _query;
      }
    };
    // Both conditions must hold: a row is deleted only when its sync flag equals the given value
    // and it belongs to the given programme.
    this.__preparedStmtOfDeleteAllSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM programme_day WHERE sync = ? and programme_id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts all entities in one transaction and returns their row ids in argument order; if any
   * insert throws, none of them are committed.
   */
  @Override
  public long[] insert(final ProgrammeDay... entities) {
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfProgrammeDay.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-entity variant that returns the one row id produced by the INSERT OR REPLACE.
   */
  @Override
  public long insertSingle(final ProgrammeDay entity) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfProgrammeDay.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction without reporting ids; an empty list commits an
   * empty transaction.
   */
  @Override
  public void insertAll(final List<ProgrammeDay> entity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfProgrammeDay.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Each entity is deleted by id inside one shared transaction, so a failure part way rolls back
   * the earlier deletes as well.
   */
  @Override
  public void delete(final ProgrammeDay... entities) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfProgrammeDay.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the delete above, with the same all-or-nothing transaction.
   */
  @Override
  public void delete(final List<ProgrammeDay> entities) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfProgrammeDay.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates every given entity by id in one transaction; the number of changed rows reported by
   * the adapter is discarded here.
   */
  @Override
  public void update(final ProgrammeDay... entities) {
    __db.beginTransaction();
    try {
      __updateAdapterOfProgrammeDay.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows the update touched, 1 when a row with that id exists and 0 when
   * none does or the id is null.
   */
  @Override
  public int updateSingle(final ProgrammeDay entity) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfProgrammeDay.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sums the rows changed across the list, so updating three entities of which one has no stored
   * row returns 2.
   */
  @Override
  public int updateAll(final List<ProgrammeDay> entities) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfProgrammeDay.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the superclass upsert in a transaction so all of its database work commits or rolls back
   * together.
   */
  @Override
  public void upsert(final ProgrammeDay entity) {
    __db.beginTransaction();
    try {
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The transaction only spans the call to super.upsert; any work the returned Observable defers
   * until subscription runs after endTransaction and so outside this transaction.
   */
  @Override
  public Observable<List<?>> upsert(final List<ProgrammeDay> items) {
    __db.beginTransaction();
    try {
      Observable<List<?>> _result = super.upsert(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The shared statement is acquired before the transaction opens and released only after it ends,
   * so it is not handed to another caller while still executing.
   */
  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the statement to its owner even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Sets the sync flag of all rows belonging to one programme in a single UPDATE; rows of other
   * programmes are untouched.
   */
  @Override
  public void setSync(final boolean sync, final Long programmeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = sync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      // A null programmeId binds SQL NULL, and programme_id = NULL matches no row, so the call
      // then changes nothing.
      if (programmeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, programmeId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSync.release(_stmt);
    }
  }

  /**
   * Deletes the rows of one programme whose sync flag equals sync, for example sync false with
   * programme 4 removes only that programme's rows stored with sync 0.
   */
  @Override
  public void deleteAllSync(final boolean sync, final Long programmeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = sync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      // As in setSync, a null programmeId makes the condition match nothing, so no row is deleted.
      if (programmeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, programmeId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSync.release(_stmt);
    }
  }

  /**
   * Streams the whole table. RxRoom.createFlowable reruns the callable whenever the programme_day
   * table is reported as changed, so subscribers get a fresh full list after each write.
   */
  @Override
  public Flowable<List<ProgrammeDay>> get() {
    final String _sql = "SELECT * FROM programme_day";
    // The query object is acquired once here and reused for every re-run of the callable, which is
    // why it is not released after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"programme_day"}, new Callable<List<ProgrammeDay>>() {
      @Override
      public List<ProgrammeDay> call() throws Exception {
        // Each emission opens a new cursor and closes it in finally, so an exception while mapping
        // a row still frees the cursor.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per query; getColumnIndexOrThrow throws if
          // the table lacks any of these columns.
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfProgramme = _cursor.getColumnIndexOrThrow("programme_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          // The list is presized to the row count; an empty table yields an empty list, not null.
          final List<ProgrammeDay> _result = new ArrayList<ProgrammeDay>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgrammeDay _item;
            _item = new ProgrammeDay();
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _item.setCaption(_tmpCaption);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final Date _tmpDay;
            final Long _tmp;
            // Nullable numeric columns are tested with isNull first because getLong and getInt
            // would turn NULL into 0, which would then become a real date or id.
            if (_cursor.isNull(_cursorIndexOfDay)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDay);
            }
            _tmpDay = DateConverter.toDate(_tmp);
            _item.setDay(_tmpDay);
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
            final int _tmp_1;
            // The sync column is read without a null check; any nonzero integer maps to true and 0
            // or NULL maps to false.
            _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_1 != 0;
            _item.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_2);
            _item.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_3);
            _item.setCreatedOn(_tmpCreatedOn);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared query is released only when the callable itself is finalized, since the
      // Flowable may invoke it again at any time before that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs synchronously on the calling thread and returns the row with the given id, or null when
   * there is none.
   */
  @Override
  public ProgrammeDay load(final long id) {
    final String _sql = "SELECT * FROM programme_day WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
      final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
      final int _cursorIndexOfProgramme = _cursor.getColumnIndexOrThrow("programme_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
      final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final ProgrammeDay _result;
      // LIMIT 1 means at most one row comes back; moveToFirst returning false is the no-match case
      // that yields null.
      if(_cursor.moveToFirst()) {
        _result = new ProgrammeDay();
        final String _tmpCaption;
        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        _result.setCaption(_tmpCaption);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final Date _tmpDay;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDay)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDay);
        }
        _tmpDay = DateConverter.toDate(_tmp);
        _result.setDay(_tmpDay);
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
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        _result.setSync(_tmpSync);
        final Date _tmpUpdatedOn;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedOn);
        }
        _tmpUpdatedOn = DateConverter.toDate(_tmp_2);
        _result.setUpdatedOn(_tmpUpdatedOn);
        final Date _tmpCreatedOn;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedOn);
        }
        _tmpCreatedOn = DateConverter.toDate(_tmp_3);
        _result.setCreatedOn(_tmpCreatedOn);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the query object are freed here because, unlike the reactive reads,
      // this query is never run again.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Answers whether a row with this id exists, reading the single 0 or 1 that SELECT EXISTS
   * produces.
   */
  @Override
  public boolean exists(final long id) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM programme_day WHERE id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      // EXISTS always yields one row, so the false branch is a fallback; the value is nonzero
      // exactly when a matching row was found.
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
   * True when the row with this id has no stored updated_on or one earlier than the given date.
   * With stored 100 and argument 200 it returns true; with stored 300 it returns false; a missing
   * row returns false.
   */
  @Override
  public boolean existsOlder(final long id, final Date updatedOn) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM programme_day WHERE id = ? and (updated_on is null or updated_on < ?) LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    final Long _tmp;
    _tmp = DateConverter.toTimestamp(updatedOn);
    // A null updatedOn binds NULL, and updated_on < NULL is never true, so only a row whose
    // updated_on is itself null can then match.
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
   * Deferred lookup by id: the query runs on subscription, and a null result from the callable
   * makes the Maybe complete without a value rather than emit null.
   */
  @Override
  public Maybe<ProgrammeDay> get(final long id) {
    final String _sql = "SELECT * FROM programme_day WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The id is bound before the Maybe is built, so every subscription queries the same id through
    // the same query object.
    return Maybe.fromCallable(new Callable<ProgrammeDay>() {
      @Override
      public ProgrammeDay call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfProgramme = _cursor.getColumnIndexOrThrow("programme_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final ProgrammeDay _result;
          if(_cursor.moveToFirst()) {
            _result = new ProgrammeDay();
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _result.setCaption(_tmpCaption);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final Date _tmpDay;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDay)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDay);
            }
            _tmpDay = DateConverter.toDate(_tmp);
            _result.setDay(_tmpDay);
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
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_1 != 0;
            _result.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_2);
            _result.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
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
   * Reads only the updated_on column of one row and converts it back to a Date.
   */
  @Override
  public Date updatedOn(final long id) {
    final String _sql = "SELECT updated_on FROM programme_day WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final Date _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        // A stored NULL is passed as a null Long to DateConverter.toDate instead of being read as
        // 0.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = DateConverter.toDate(_tmp);
      } else {
        // No matching row also gives null, so callers cannot tell a missing row from a row without
        // updated_on.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deferred lookup by caption that fails the Single with EmptyResultSetException when nothing
   * matches.
   */
  @Override
  public Single<ProgrammeDay> getByCaption(final String caption) {
    // The query has no LIMIT, so when several rows share a caption only the first row the cursor
    // returns is mapped.
    final String _sql = "SELECT * FROM programme_day WHERE caption = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null caption binds NULL and caption = NULL matches nothing, so that case always ends in
    // the EmptyResultSetException error.
    if (caption == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caption);
    }
    return Single.fromCallable(new Callable<ProgrammeDay>() {
      @Override
      public ProgrammeDay call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfProgramme = _cursor.getColumnIndexOrThrow("programme_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final ProgrammeDay _result;
          if(_cursor.moveToFirst()) {
            _result = new ProgrammeDay();
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _result.setCaption(_tmpCaption);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final Date _tmpDay;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDay)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDay);
            }
            _tmpDay = DateConverter.toDate(_tmp);
            _result.setDay(_tmpDay);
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
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_1 != 0;
            _result.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_2);
            _result.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_3);
            _result.setCreatedOn(_tmpCreatedOn);
          } else {
            _result = null;
          }
          // A Single must not emit null, so the empty case is turned into an error carrying the
          // SQL text.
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
   * Counts all rows when subscribed. count(*) without grouping always returns one non-null row, so
   * the empty-result error below is not reached for this query.
   */
  @Override
  public Single<Long> count() {
    final String _sql = "SELECT count(*) FROM programme_day";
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
          // Kept as a guard for an empty cursor or a NULL value; either case errors the Single
          // instead of emitting null.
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
   * Counts the rows of one programme, returning 0 when the programme has none.
   */
  @Override
  public Single<Long> count(final Long programmeId) {
    final String _sql = "SELECT count(*) FROM programme_day WHERE programme_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null programmeId binds NULL, and since programme_id = NULL matches nothing, the count is
    // then 0.
    if (programmeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, programmeId);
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
   * Streams one programme's days, rerun by RxRoom whenever programme_day changes, with the id
   * fixed at call time.
   */
  @Override
  public Flowable<List<ProgrammeDay>> getByProgrammeId(final Long programmeId) {
    // Rows come back by ascending sequence; SQLite sorts NULL before any number, so days without a
    // sequence appear first.
    final String _sql = "SELECT * FROM programme_day WHERE programme_id = ? ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (programmeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, programmeId);
    }
    return RxRoom.createFlowable(__db, new String[]{"programme_day"}, new Callable<List<ProgrammeDay>>() {
      @Override
      public List<ProgrammeDay> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfProgramme = _cursor.getColumnIndexOrThrow("programme_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final List<ProgrammeDay> _result = new ArrayList<ProgrammeDay>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgrammeDay _item;
            _item = new ProgrammeDay();
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _item.setCaption(_tmpCaption);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final Date _tmpDay;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDay)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDay);
            }
            _tmpDay = DateConverter.toDate(_tmp);
            _item.setDay(_tmpDay);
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
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_1 != 0;
            _item.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_2);
            _item.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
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
   * Loads the days of several programmes in one query and emits them as a single list, empty when
   * nothing matches.
   */
  @Override
  public Single<List<ProgrammeDay>> getForParents(final long[] ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM programme_day WHERE programme_id IN (");
    final int _inputSize = ids.length;
    // One placeholder is appended per id, so three ids give IN (?,?,?) and bind positions 1 to 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of ids because the IN list holds the only parameters of
    // this query.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (long _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    return Single.fromCallable(new Callable<List<ProgrammeDay>>() {
      @Override
      public List<ProgrammeDay> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfProgramme = _cursor.getColumnIndexOrThrow("programme_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final List<ProgrammeDay> _result = new ArrayList<ProgrammeDay>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgrammeDay _item_1;
            _item_1 = new ProgrammeDay();
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _item_1.setCaption(_tmpCaption);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item_1.setDescription(_tmpDescription);
            final Date _tmpDay;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDay)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDay);
            }
            _tmpDay = DateConverter.toDate(_tmp);
            _item_1.setDay(_tmpDay);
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
            final int _tmp_1;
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

  /**
   * Sets the sync flag on every row whose id is in the array. The statement is compiled on each
   * call because its placeholder count depends on the array length.
   */
  @Override
  public void setSync(final boolean sync, final long[] ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE programme_day SET sync = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Binding happens before the transaction opens; only the execution runs inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp;
    _tmp = sync ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // Sync takes position 1, so the ids start at 2: for ids {5, 8} the binding is sync at 1, 5 at
    // 2 and 8 at 3.
    _argIndex = 2;
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // One UPDATE covers all listed ids, so the transaction makes the change apply to all of them
    // or none.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row of the given programme whose id is not in the array, leaving only the listed
   * ids for that programme; rows of other programmes are never touched.
   */
  @Override
  public void deleteExcept(final long[] ids, final Long programmeId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM programme_day WHERE id NOT IN (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The programme condition follows the IN list, so its placeholder comes after all the id
    // placeholders.
    _stringBuilder.append(") and programme_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The programme id goes right after the ids: with three ids it binds at position 4. A null
    // programmeId matches nothing and so deletes no rows.
    _argIndex = 1 + _inputSize;
    if (programmeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, programmeId);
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
