/*
 * Maps Institute objects to and from the institute table in a Room database. Writes go through
 * three statement adapters (insert-or-replace, delete by id, update-or-replace by id) and a shared
 * delete-all statement. Each write runs inside a begin, mark-successful, end transaction, so an
 * exception thrown before the mark rolls the change back. Reads either run at once on the calling
 * thread (load, exists, existsOlder, updatedOn) or are wrapped in Flowable, Maybe or Single so the
 * query runs on subscription. The Flowables re-run whenever any table they read changes.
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
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Institute;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class InstituteDao_Impl extends InstituteDao {
  /**
   * Every query, compiled statement and transaction below goes through this database, and each
   * adapter is bound to it as well.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole Institute rows with the INSERT OR REPLACE statement below; used by insert,
   * insertSingle and insertAll.
   */
  private final EntityInsertionAdapter __insertionAdapterOfInstitute;

  /**
   * Deletes rows matched by the entity's id; used by both delete overloads.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfInstitute;

  /**
   * Rewrites all columns of the row matched by the entity's id; used by update, updateSingle and
   * updateAll.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfInstitute;

  /**
   * Holds one compiled DELETE FROM institute statement that deleteAll acquires and releases on
   * each call instead of compiling it anew.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public InstituteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInstitute = new EntityInsertionAdapter<Institute>(__db) {
      @Override
      public String createQuery() {
        // On a key conflict the existing row is replaced rather than the insert failing, so
        // inserting an Institute whose id already exists overwrites that row.
        return "INSERT OR REPLACE INTO `institute`(`title`,`event_id`,`id`,`sync`,`updated_on`,`created_on`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Institute value) {
        // Parameter numbers must follow the column order in the query: title 1, event_id 2, id 3,
        // sync 4, updated_on 5, created_on 6. Null object fields are bound as SQL NULL.
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        if (value.getEvent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getEvent());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId());
        }
        final int _tmp;
        // The boolean is stored as an integer, 1 for true and 0 for false; the readers turn any
        // non-zero value back into true.
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final Long _tmp_1;
        // Dates are stored as the Long that DateConverter gives. When that Long is null, NULL is
        // bound instead of a number.
        _tmp_1 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfInstitute = new EntityDeletionOrUpdateAdapter<Institute>(__db) {
      @Override
      public String createQuery() {
        // A null id binds NULL, and id = NULL matches no row, so such an entity deletes nothing.
        return "DELETE FROM `institute` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Institute value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfInstitute = new EntityDeletionOrUpdateAdapter<Institute>(__db) {
      @Override
      public String createQuery() {
        // Seven parameters: the six column values, then the id again for the WHERE clause. OR
        // REPLACE makes a key conflict caused by the new values replace the other row instead of
        // aborting.
        return "UPDATE OR REPLACE `institute` SET `title` = ?,`event_id` = ?,`id` = ?,`sync` = ?,`updated_on` = ?,`created_on` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Institute value) {
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        if (value.getEvent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getEvent());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId());
        }
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final Long _tmp_1;
        _tmp_1 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        // Parameter 7 uses the same getId() as parameter 3, so the row is found by the entity's
        // current id and its id is written back unchanged.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement has no WHERE clause, so it empties the whole table regardless of event.
        final String _query = "DELETE FROM institute";
        return _query;
      }
    };
  }

  @Override
  public long[] insert(final Institute... entities) {
    // If insertion throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // back every row of this call together. If an outer transaction is already open, this one
    // joins it.
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in the order the entities were passed.
      long[] _result = __insertionAdapterOfInstitute.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertSingle(final Institute entity) {
    __db.beginTransaction();
    try {
      // Returns the row id of the single inserted or replacing row.
      long _result = __insertionAdapterOfInstitute.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Institute> entity) {
    __db.beginTransaction();
    try {
      // Same insert-or-replace per element, but the row ids are discarded.
      __insertionAdapterOfInstitute.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Institute... entities) {
    __db.beginTransaction();
    try {
      // Runs the delete statement once per entity; all of them commit or roll back together.
      __deletionAdapterOfInstitute.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List overload of the varargs delete, with the same per-entity statement and single
   * transaction.
   */
  @Override
  public void delete(final List<Institute> entities) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfInstitute.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Institute... entities) {
    __db.beginTransaction();
    try {
      // The count of changed rows from handleMultiple is dropped here; updateAll returns it
      // instead.
      __updateAdapterOfInstitute.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateSingle(final Institute entity) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows the UPDATE changed, so a missing id gives 0 rather than
      // an error.
      _total +=__updateAdapterOfInstitute.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final List<Institute> entities) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // Sum of changed rows over all entities; for example, three entities of which one id is
      // absent gives 2.
      _total +=__updateAdapterOfInstitute.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Institute entity) {
    __db.beginTransaction();
    try {
      // Whatever the parent class does for one entity runs inside this transaction, so its steps
      // commit together.
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<?>> upsert(final List<Institute> items) {
    __db.beginTransaction();
    try {
      // Only the work done while the parent builds the Observable is inside this transaction. Any
      // work the Observable performs later on subscription runs after endTransaction.
      Observable<List<?>> _result = super.upsert(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so it returns for reuse even when the delete throws.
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
  public Flowable<List<Institute>> get() {
    // The query takes no arguments, so the acquired statement needs no binding.
    final String _sql = "SELECT * FROM institute";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom re-runs the callable and emits a fresh list whenever the institute table is
    // invalidated, so subscribers see every later write.
    return RxRoom.createFlowable(__db, new String[]{"institute"}, new Callable<List<Institute>>() {
      @Override
      public List<Institute> call() throws Exception {
        // Runs on whatever thread the subscription uses, once per emission, each time on a new
        // cursor.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per query, before the loop; a missing
          // column throws at this point.
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfEvent = _cursor.getColumnIndexOrThrow("event_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          // The list is presized to the row count; an empty table yields an empty list, not null.
          final List<Institute> _result = new ArrayList<Institute>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Institute _item;
            _item = new Institute();
            final String _tmpTitle;
            // getString returns null for a NULL title, so the entity's title can be null.
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final Long _tmpEvent;
            // Nullable integer columns are checked with isNull first, because getLong would turn
            // NULL into a number rather than null.
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEvent = null;
            } else {
              _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
            }
            _item.setEvent(_tmpEvent);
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
            // Any non-zero stored value maps to true, matching the 1 or 0 the writers store.
            _tmpSync = _tmp != 0;
            _item.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            // A NULL timestamp reaches DateConverter as null rather than as a number.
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

      // The statement stays bound for as long as the callable may be re-run, so it is released
      // only when the callable itself is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<Institute> get(final long id) {
    final String _sql = "SELECT * FROM institute WHERE id = ? LIMIT 1";
    // The id is bound now, at call time, and the query runs later when the Maybe is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return Maybe.fromCallable(new Callable<Institute>() {
      @Override
      public Institute call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfEvent = _cursor.getColumnIndexOrThrow("event_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final Institute _result;
          if(_cursor.moveToFirst()) {
            _result = new Institute();
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final Long _tmpEvent;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEvent = null;
            } else {
              _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
            }
            _result.setEvent(_tmpEvent);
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
            // No matching row yields null, which Maybe.fromCallable turns into completion without
            // a value.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released here rather than after call(), because each new subscription to the Maybe runs
      // the same bound statement again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Institute load(final long id) {
    // Runs synchronously on the calling thread and returns null when no row has this id.
    final String _sql = "SELECT * FROM institute WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfEvent = _cursor.getColumnIndexOrThrow("event_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
      final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final Institute _result;
      if(_cursor.moveToFirst()) {
        _result = new Institute();
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final Long _tmpEvent;
        if (_cursor.isNull(_cursorIndexOfEvent)) {
          _tmpEvent = null;
        } else {
          _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
        }
        _result.setEvent(_tmpEvent);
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
      // Unlike the reactive readers, this one-shot query frees its statement as soon as the cursor
      // is closed.
      _statement.release();
    }
  }

  @Override
  public Flowable<List<Institute>> getByPersonID(final Long personID) {
    // Joins through person_institute and sorts by title. A null personID binds NULL, which matches
    // no link row, so the list is empty.
    final String _sql = "SELECT i.* FROM institute i, person_institute pi WHERE pi.person_id = ? and i.id = pi.institute_id ORDER BY i.title";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (personID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, personID);
    }
    // Both joined tables are observed, so adding or removing a person-institute link re-emits the
    // list even if the institute table is untouched.
    return RxRoom.createFlowable(__db, new String[]{"institute","person_institute"}, new Callable<List<Institute>>() {
      @Override
      public List<Institute> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfEvent = _cursor.getColumnIndexOrThrow("event_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final List<Institute> _result = new ArrayList<Institute>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Institute _item;
            _item = new Institute();
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final Long _tmpEvent;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEvent = null;
            } else {
              _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
            }
            _item.setEvent(_tmpEvent);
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
  public Flowable<List<Institute>> getByProgrammeItemID(final Long programmeItemID) {
    // Walks programme item, then person, then person link, then institute. With no DISTINCT, an
    // institute shared by two people of the item appears twice in the list.
    final String _sql = "SELECT i.* FROM institute i, programme_item_person pip, person_institute pi, person p WHERE pip.programme_item_id = ? and pip.person_id = p.id and pi.person_id = p.id and i.id = pi.institute_id ORDER BY i.title";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (programmeItemID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, programmeItemID);
    }
    // Observes all four joined tables, so a change in any of them re-runs the query.
    return RxRoom.createFlowable(__db, new String[]{"institute","programme_item_person","person_institute","person"}, new Callable<List<Institute>>() {
      @Override
      public List<Institute> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfEvent = _cursor.getColumnIndexOrThrow("event_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final List<Institute> _result = new ArrayList<Institute>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Institute _item;
            _item = new Institute();
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final Long _tmpEvent;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEvent = null;
            } else {
              _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
            }
            _item.setEvent(_tmpEvent);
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
  public Single<Long> count() {
    // count(*) gives a single row, and its value is emitted as the Single's result.
    final String _sql = "SELECT count(*) FROM institute";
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
          // A null or missing value does not become 0; it makes the Single fail with
          // EmptyResultSetException naming this query.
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
  public Single<Long> count(final Long eventId) {
    // A null eventId binds NULL, and event_id = NULL matches nothing, so the count is 0 rather
    // than a count of rows without an event.
    final String _sql = "SELECT count(*) FROM institute WHERE event_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, eventId);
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
  public boolean exists(final long id) {
    // EXISTS returns 1 or 0, which is turned into a boolean; a missing result row is also read as
    // false.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM institute WHERE id = ? LIMIT 1)";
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
  public boolean existsOlder(final long id, final Date updatedOn) {
    // True when the row exists and is stale. For example, stored 1000 and argument 2000 gives
    // true, while stored 3000 gives false. A row with NULL updated_on always counts as older.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM institute WHERE id = ? and (updated_on is null or updated_on < ?) LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    final Long _tmp;
    // If the converter yields null, NULL is bound, and updated_on < NULL is never true. Only rows
    // whose updated_on is NULL can then match.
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

  @Override
  public Date updatedOn(final long id) {
    // Reads just the timestamp column of one row, synchronously.
    final String _sql = "SELECT updated_on FROM institute WHERE id = ? LIMIT 1";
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
        // null comes back both when no row has this id and when the row's updated_on is NULL, so
        // callers cannot tell the two apart from the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteExcept(final long[] ids, final Long eventId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // SQL is built per call, with one placeholder per id. Example: ids {4, 9} and eventId 7 give
    // NOT IN (?,?) and event_id = ?, bound as 1 to 4, 2 to 9 and 3 to 7.
    _stringBuilder.append("DELETE FROM institute WHERE id NOT IN (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and event_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The event parameter always comes right after the ids, at position ids.length + 1.
    _argIndex = 1 + _inputSize;
    // A null eventId binds NULL, and event_id = NULL matches no row, so nothing is deleted.
    if (eventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, eventId);
    }
    // Building and binding happen outside the transaction; only execution is inside it, so a
    // failed delete is rolled back.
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
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Example: sync true and ids {4, 9} give UPDATE institute SET sync = ? WHERE id IN (?,?),
    // bound as 1 to 1, 2 to 4 and 3 to 9.
    _stringBuilder.append("UPDATE institute SET sync = ");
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
    // The ids start at position 2 because position 1 holds the sync flag.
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
