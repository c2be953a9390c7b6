/*
 * Persists and queries PersonInstitute rows in the person_institute table through Room, mapping
 * the entity's seven fields to numbered statement slots on write and to named cursor columns on
 * read. The constructor builds the insert, delete and update adapters and a shared delete-all
 * statement once, and every write method wraps its work in a transaction that commits only if
 * setTransactionSuccessful is reached before endTransaction. Reads either run immediately on the
 * caller's thread (load, exists, updatedOn, existsOlder) or are wrapped in RxJava types that run
 * the query when subscribed. Dates travel as longs through DateConverter and the sync flag as 1 or
 * 0.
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
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.PersonInstitute;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class PersonInstituteDao_Impl extends PersonInstituteDao {
  /**
   * Database that every statement, query and transaction in this DAO runs against; the adapters
   * below are bound to it in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so inserting a PersonInstitute whose id already exists replaces the
   * stored row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPersonInstitute;

  /**
   * Matches rows by id only; the other columns of the entity play no part in deleting.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPersonInstitute;

  /**
   * Rewrites all seven columns of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPersonInstitute;

  /**
   * Reused statement for deleteAll, taken with acquire and handed back with release on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds the three entity adapters and the delete-all statement once, so each later call only
   * binds values and executes.
   */
  public PersonInstituteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonInstitute = new EntityInsertionAdapter<PersonInstitute>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the slot numbers used by bind: 1 sequence, 2 person_id, 3
        // institute_id, 4 id, 5 sync, 6 updated_on, 7 created_on.
        return "INSERT OR REPLACE INTO `person_institute`(`sequence`,`person_id`,`institute_id`,`id`,`sync`,`updated_on`,`created_on`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonInstitute value) {
        // Boxed fields are checked for null and bound as SQL NULL, because passing a null Long or
        // Integer to bindLong would unbox it and throw NullPointerException.
        if (value.getSequence() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getSequence());
        }
        if (value.getPersonId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPersonId());
        }
        if (value.getInstituteId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getInstituteId());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
        final int _tmp;
        // sync is a primitive boolean, so it has no null case and is always stored as 1 or 0.
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final Long _tmp_1;
        // Dates are stored as the long that DateConverter.toTimestamp returns; a null result is
        // written as NULL.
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
    this.__deletionAdapterOfPersonInstitute = new EntityDeletionOrUpdateAdapter<PersonInstitute>(__db) {
      @Override
      public String createQuery() {
        // With a null id the bound value is NULL, and `id = NULL` is never true in SQL, so such an
        // entity deletes nothing.
        return "DELETE FROM `person_institute` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonInstitute value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfPersonInstitute = new EntityDeletionOrUpdateAdapter<PersonInstitute>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values collide with a uniqueness constraint held by
        // another row, that row is removed rather than the update failing. Slot 8 repeats the id
        // for the WHERE clause, so the matched row keeps its id.
        return "UPDATE OR REPLACE `person_institute` SET `sequence` = ?,`person_id` = ?,`institute_id` = ?,`id` = ?,`sync` = ?,`updated_on` = ?,`created_on` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonInstitute value) {
        if (value.getSequence() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getSequence());
        }
        if (value.getPersonId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPersonId());
        }
        if (value.getInstituteId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getInstituteId());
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
        // Slot 8 feeds the WHERE clause and takes the same id as slot 4.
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
        // Has no WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM person_institute";
        return _query;
      }
    };
  }

  /**
   * All entities are inserted in one transaction; the returned array holds one row id per entity
   * in input order. If any insert throws, setTransactionSuccessful is skipped and endTransaction
   * rolls back the whole batch.
   */
  @Override
  public long[] insert(final PersonInstitute... entities) {
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfPersonInstitute.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the row id of the inserted or replacing row.
   */
  @Override
  public long insertSingle(final PersonInstitute entity) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPersonInstitute.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction without returning row ids.
   */
  @Override
  public void insertAll(final List<PersonInstitute> entity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPersonInstitute.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each entity by its id in one transaction; entities whose id matches no row are
   * silently skipped.
   */
  @Override
  public void delete(final PersonInstitute... entities) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPersonInstitute.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the varargs delete, with the same all-or-nothing transaction.
   */
  @Override
  public void delete(final List<PersonInstitute> entities) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPersonInstitute.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each entity by id in one transaction; the count of changed rows is discarded.
   */
  @Override
  public void update(final PersonInstitute... entities) {
    __db.beginTransaction();
    try {
      __updateAdapterOfPersonInstitute.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed: 1 when a row has the entity's id, 0 when none does.
   */
  @Override
  public int updateSingle(final PersonInstitute entity) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfPersonInstitute.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sums the rows changed across the list; for example three entities of which two ids exist in
   * the table yield 2.
   */
  @Override
  public int updateAll(final List<PersonInstitute> entities) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfPersonInstitute.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass upsert inside this transaction, so whatever it writes through this DAO
   * commits or rolls back as one unit.
   */
  @Override
  public void upsert(final PersonInstitute entity) {
    __db.beginTransaction();
    try {
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Only work done while super.upsert executes falls inside the transaction; anything the returned
   * Observable does later, when subscribed, happens after endTransaction has already run.
   */
  @Override
  public Observable<List<?>> upsert(final List<PersonInstitute> items) {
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
   * The statement is acquired before the transaction and released in finally after endTransaction,
   * so the shared statement is handed back even when the delete throws.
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
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * The id is bound now, but the query runs each time the Maybe is subscribed. A null from the
   * callable makes the Maybe complete without a value, which is how a missing row is reported.
   */
  @Override
  public Maybe<PersonInstitute> get(final long id) {
    final String _sql = "SELECT * FROM person_institute WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return Maybe.fromCallable(new Callable<PersonInstitute>() {
      @Override
      public PersonInstitute call() throws Exception {
        // getColumnIndexOrThrow throws IllegalArgumentException if a column name is absent from
        // the result, so a column rename in the table must be matched here.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfPersonId = _cursor.getColumnIndexOrThrow("person_id");
          final int _cursorIndexOfInstituteId = _cursor.getColumnIndexOrThrow("institute_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final PersonInstitute _result;
          // LIMIT 1 leaves at most one row; when moveToFirst fails no row has this id and the
          // result is null.
          if(_cursor.moveToFirst()) {
            _result = new PersonInstitute();
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              // sequence is read as an int into an Integer, unlike the other numeric columns,
              // which are read as long.
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _result.setSequence(_tmpSequence);
            final Long _tmpPersonId;
            if (_cursor.isNull(_cursorIndexOfPersonId)) {
              _tmpPersonId = null;
            } else {
              _tmpPersonId = _cursor.getLong(_cursorIndexOfPersonId);
            }
            _result.setPersonId(_tmpPersonId);
            final Long _tmpInstituteId;
            if (_cursor.isNull(_cursorIndexOfInstituteId)) {
              _tmpInstituteId = null;
            } else {
              _tmpInstituteId = _cursor.getLong(_cursorIndexOfInstituteId);
            }
            _result.setInstituteId(_tmpInstituteId);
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
            // Any non-zero stored value maps to true, not only 1.
            _tmpSync = _tmp != 0;
            _result.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            // A NULL column is passed on to DateConverter.toDate as null.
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
        }
      }

      // The statement goes back to Room's pool only when this callable is finalized, so it stays
      // bound for every subscription of the Maybe.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Synchronous counterpart of get(id): queries on the calling thread and returns null when no row
   * has the id.
   */
  @Override
  public PersonInstitute load(final long id) {
    final String _sql = "SELECT * FROM person_institute WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
      final int _cursorIndexOfPersonId = _cursor.getColumnIndexOrThrow("person_id");
      final int _cursorIndexOfInstituteId = _cursor.getColumnIndexOrThrow("institute_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
      final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final PersonInstitute _result;
      if(_cursor.moveToFirst()) {
        _result = new PersonInstitute();
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        _result.setSequence(_tmpSequence);
        final Long _tmpPersonId;
        if (_cursor.isNull(_cursorIndexOfPersonId)) {
          _tmpPersonId = null;
        } else {
          _tmpPersonId = _cursor.getLong(_cursorIndexOfPersonId);
        }
        _result.setPersonId(_tmpPersonId);
        final Long _tmpInstituteId;
        if (_cursor.isNull(_cursorIndexOfInstituteId)) {
          _tmpInstituteId = null;
        } else {
          _tmpInstituteId = _cursor.getLong(_cursorIndexOfInstituteId);
        }
        _result.setInstituteId(_tmpInstituteId);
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
      // Cursor is closed before the statement is released, on both the found and not-found paths.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * RxRoom.createFlowable ties the Flowable to the person_institute table: it runs the query on
   * subscription and again whenever that table is changed, emitting a fresh full list each time.
   */
  @Override
  public Flowable<List<PersonInstitute>> get() {
    final String _sql = "SELECT * FROM person_institute";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"person_institute"}, new Callable<List<PersonInstitute>>() {
      @Override
      public List<PersonInstitute> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfPersonId = _cursor.getColumnIndexOrThrow("person_id");
          final int _cursorIndexOfInstituteId = _cursor.getColumnIndexOrThrow("institute_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          // The list is presized to the cursor's row count, so it never grows during the loop.
          final List<PersonInstitute> _result = new ArrayList<PersonInstitute>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once; an empty
          // table yields an empty list rather than null.
          while(_cursor.moveToNext()) {
            final PersonInstitute _item;
            _item = new PersonInstitute();
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final Long _tmpPersonId;
            if (_cursor.isNull(_cursorIndexOfPersonId)) {
              _tmpPersonId = null;
            } else {
              _tmpPersonId = _cursor.getLong(_cursorIndexOfPersonId);
            }
            _item.setPersonId(_tmpPersonId);
            final Long _tmpInstituteId;
            if (_cursor.isNull(_cursorIndexOfInstituteId)) {
              _tmpInstituteId = null;
            } else {
              _tmpInstituteId = _cursor.getLong(_cursorIndexOfInstituteId);
            }
            _item.setInstituteId(_tmpInstituteId);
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

      // Released only when the callable is finalized, because the Flowable reruns the same
      // statement on every table change.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * count(*) always returns exactly one row, so the empty branch is defensive; if it were hit, the
   * Single fails with EmptyResultSetException instead of emitting null.
   */
  @Override
  public Single<Long> count() {
    final String _sql = "SELECT count(*) FROM person_institute";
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
          if (_result == null) {
            // Single cannot emit null, so a missing value is turned into an error carrying the SQL
            // text.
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
   * Counts rows for one person; a null personId binds NULL, and `person_id = NULL` is never true,
   * so the count is then 0.
   */
  @Override
  public Single<Long> count(final Long personId) {
    final String _sql = "SELECT count(*) FROM person_institute WHERE person_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, personId);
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
   * EXISTS yields one row holding 0 or 1, so the result is true only when a row with this id is
   * present; the false branch covers a cursor with no rows.
   */
  @Override
  public boolean exists(final long id) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM person_institute WHERE id = ? LIMIT 1)";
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
   * Reads only the updated_on column; returns null when no row has this id, and otherwise whatever
   * DateConverter.toDate gives for the stored value, a NULL column included.
   */
  @Override
  public Date updatedOn(final long id) {
    final String _sql = "SELECT updated_on FROM person_institute WHERE id = ? LIMIT 1";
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
   * True when the row exists and its updated_on is NULL or strictly earlier than the given date.
   * For stored 1000 and given 2000, 1000 < 2000 so true; for given 1000 it is false. If updatedOn
   * converts to null, `updated_on < NULL` is never true, so only rows with NULL updated_on count.
   */
  @Override
  public boolean existsOlder(final long id, final Date updatedOn) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM person_institute WHERE id = ? and (updated_on is null or updated_on < ?) LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    final Long _tmp;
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

  /**
   * Deletes a person's rows whose ids are not in the given array. For ids {4, 9} the SQL becomes
   * `... WHERE id NOT IN (?,?) and person_id = ?`, with 4 and 9 in slots 1 and 2 and personId in
   * slot 3. A null personId matches no rows, so nothing is deleted.
   */
  @Override
  public void deleteExcept(final long[] ids, final Long personId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM person_institute WHERE id NOT IN (");
    final int _inputSize = ids.length;
    // One placeholder is appended per id, so the SQL text varies with the array length.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and person_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Compiled per call rather than cached, because the number of placeholders depends on
    // ids.length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // personId takes the slot right after the last id, which is 1 + ids.length.
    _argIndex = 1 + _inputSize;
    if (personId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, personId);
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
   * Sets the sync flag on every row whose id is listed. For sync true and ids {5, 7} the SQL is
   * `UPDATE person_institute SET sync = ? WHERE id IN (?,?)`, bound to 1, 5 and 7.
   */
  @Override
  public void setSync(final boolean sync, final long[] ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE person_institute SET sync = ");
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
    // The ids start at slot 2 because slot 1 holds the sync value, the reverse of the order used
    // in deleteExcept.
    _argIndex = 2;
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The update runs in its own transaction, so if it throws, no row's flag is changed.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
