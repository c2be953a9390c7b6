/*
 * Stores, updates, deletes and reads rows of the intro table as Intro objects through one Room
 * database handle, with blocking methods alongside RxJava Flowable, Maybe and Single wrappers. The
 * constructor builds the insertion, deletion and update adapters and three shared statements once,
 * and the write methods reuse them. Each write runs inside a beginTransaction,
 * setTransactionSuccessful, endTransaction bracket on that handle, so an exception rolls the work
 * back. Reads copy thirteen columns into an Intro, convert the two timestamps through
 * DateConverter and rebuild the embedded ResourceFile from four image_file columns. Bind positions
 * on the write side and column names on the read side must match the intro table's definition.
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
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.ResourceFile;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Intro;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class IntroDao_Impl extends IntroDao {
  /**
   * Database handle used by every query and write here. Each transaction begins and ends on it, so
   * writes from different methods never share one transaction.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole Intro rows with INSERT OR REPLACE. It is built once in the constructor and reused
   * by insert, insertSingle and insertAll.
   */
  private final EntityInsertionAdapter __insertionAdapterOfIntro;

  /**
   * Deletes one row per entity, matched only by id. The other fields of the passed Intro play no
   * part.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfIntro;

  /**
   * Rewrites every column of the row whose id matches the entity's id. It is used by update,
   * updateSingle and updateAll.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfIntro;

  /**
   * Shared statements are borrowed with acquire() and handed back with release() after their
   * transaction ends. Each SQL string is prepared once rather than on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfSetSync;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSync;

  public IntroDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIntro = new EntityInsertionAdapter<Intro>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a unique key is removed and this one written in
        // its place, so a duplicate id does not make the insert throw. The thirteen placeholders
        // are filled by bind below in exactly this column order.
        return "INSERT OR REPLACE INTO `intro`(`color`,`caption`,`description`,`sequence`,`event_id`,`id`,`sync`,`updated_on`,`created_on`,`image_file_file_name`,`image_file_file_type`,`image_file_file_size`,`image_file_file_uri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Intro value) {
        // Each nullable field is bound as SQL NULL when absent, because bindString and bindLong
        // take no null. Positions 1 to 13 follow the column list in createQuery one for one.
        if (value.getColor() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getColor());
        }
        if (value.getCaption() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCaption());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSequence());
        }
        if (value.getEvent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getEvent());
        }
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
        // sync is a primitive boolean, so it is never NULL. It is stored as 1 for true and 0 for
        // false.
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final Long _tmp_1;
        // Dates pass through DateConverter. Whenever it yields null the column gets NULL instead
        // of a number.
        _tmp_1 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        // The embedded image file is flattened into columns 10 to 13. A missing ResourceFile
        // writes NULL to all four, which the readers below turn back into a null image file.
        final ResourceFile _tmpimageFile = value.getImageFile();
        if (_tmpimageFile != null) {
          if (_tmpimageFile.getName() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpimageFile.getName());
          }
          if (_tmpimageFile.getType() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpimageFile.getType());
          }
          if (_tmpimageFile.getSize() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmpimageFile.getSize());
          }
          if (_tmpimageFile.getUri() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpimageFile.getUri());
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
      }
    };
    this.__deletionAdapterOfIntro = new EntityDeletionOrUpdateAdapter<Intro>(__db) {
      @Override
      public String createQuery() {
        // A null id binds NULL, and id = NULL matches no row in SQL, so an entity without an id
        // deletes nothing.
        return "DELETE FROM `intro` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Intro value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfIntro = new EntityDeletionOrUpdateAdapter<Intro>(__db) {
      @Override
      public String createQuery() {
        // There are fourteen placeholders: the first thirteen set every column and the fourteenth
        // selects the row. Both the SET id and the WHERE id come from getId(), so an update can
        // never move a row to a different id. OR REPLACE settles unique-key clashes by dropping
        // the clashing row.
        return "UPDATE OR REPLACE `intro` SET `color` = ?,`caption` = ?,`description` = ?,`sequence` = ?,`event_id` = ?,`id` = ?,`sync` = ?,`updated_on` = ?,`created_on` = ?,`image_file_file_name` = ?,`image_file_file_type` = ?,`image_file_file_size` = ?,`image_file_file_uri` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Intro value) {
        if (value.getColor() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getColor());
        }
        if (value.getCaption() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCaption());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSequence());
        }
        if (value.getEvent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getEvent());
        }
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final Long _tmp_1;
        _tmp_1 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        final ResourceFile _tmpimageFile = value.getImageFile();
        if (_tmpimageFile != null) {
          if (_tmpimageFile.getName() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpimageFile.getName());
          }
          if (_tmpimageFile.getType() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpimageFile.getType());
          }
          if (_tmpimageFile.getSize() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmpimageFile.getSize());
          }
          if (_tmpimageFile.getUri() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpimageFile.getUri());
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        // The WHERE id follows the thirteen SET values, so it must be bound at position 14.
        // Binding it at 6 only would leave the WHERE placeholder unset.
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every row of the table with no filter.
        final String _query = "DELETE FROM intro";
        return _query;
      }
    };
    this.__preparedStmtOfSetSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the sync flag on every row of one event. The first parameter is the flag as 1 or 0
        // and the second is the event id.
        final String _query = "UPDATE intro SET sync = ? WHERE event_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the rows of one event whose sync flag equals the given value, leaving that
        // event's rows with the other flag value in place.
        final String _query = "DELETE FROM intro WHERE sync = ? and event_id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns one row id per entity, in argument order. All inserts share one transaction, so a
   * failure part way through leaves none of them written.
   */
  @Override
  public long[] insert(final Intro... entities) {
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfIntro.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the row id of the single row written. With OR REPLACE this is the new row even when it
   * replaced an older one.
   */
  @Override
  public long insertSingle(final Intro entity) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfIntro.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of insert. It uses the same single transaction but returns no ids.
   */
  @Override
  public void insertAll(final List<Intro> entities) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfIntro.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the id-matched DELETE once per entity, all inside one transaction.
   */
  @Override
  public void delete(final Intro... entities) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfIntro.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the varargs delete above, with the same per-id matching and a single transaction.
   */
  @Override
  public void delete(final List<Intro> entities) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfIntro.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Every entity is rewritten inside one transaction. Entities whose id matches no row change
   * nothing and raise no error.
   */
  @Override
  public void update(final Intro... entities) {
    __db.beginTransaction();
    try {
      __updateAdapterOfIntro.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows the UPDATE matched by id, so 0 tells the caller that nothing was stored,
   * for example when the id is null or absent.
   */
  @Override
  public int updateSingle(final Intro entity) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfIntro.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the sum of matched rows over the whole list. Example: three entities where one id is
   * missing give 2.
   */
  @Override
  public int updateAll(final List<Intro> entities) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfIntro.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Calls IntroDao's own upsert inside a transaction here, so the writes it makes through this
   * database during the call commit or roll back together.
   */
  @Override
  public void upsert(final Intro entity) {
    __db.beginTransaction();
    try {
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<?>> upsert(final List<Intro> entity) {
    Observable<List<?>> _result;
    __db.beginTransaction();
    try {
      _result = super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public void deleteAll() {
    // The shared statement is borrowed before the transaction and handed back in finally after the
    // transaction ends. It is therefore returned even when the delete throws.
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
  public void setSync(final boolean state, final Long eventId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSync.acquire();
    __db.beginTransaction();
    try {
      // Example: state true and eventId 12 bind 1 and then 12, setting sync to 1 on every row of
      // event 12. A null eventId binds NULL, which event_id = ? never matches, so no row changes.
      int _argIndex = 1;
      final int _tmp;
      _tmp = state ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (eventId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, eventId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSync.release(_stmt);
    }
  }

  @Override
  public void deleteAllSync(final boolean state, final Long eventId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSync.acquire();
    __db.beginTransaction();
    try {
      // Example: state false and eventId 3 delete every row of event 3 whose sync is 0. A null
      // eventId matches no row and deletes nothing.
      int _argIndex = 1;
      final int _tmp;
      _tmp = state ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (eventId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, eventId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSync.release(_stmt);
    }
  }

  @Override
  public List<Intro> fetch() {
    // Blocking read of the whole table on the caller's thread, ordered by sequence. In ascending
    // order SQLite places rows with a NULL sequence first.
    final String _sql = "SELECT * FROM intro ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // when the result lacks a column, so renaming a column in the table breaks this read.
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
      final int _cursorIndexOfEvent = _cursor.getColumnIndexOrThrow("event_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
      final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("image_file_file_name");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("image_file_file_type");
      final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("image_file_file_size");
      final int _cursorIndexOfUri = _cursor.getColumnIndexOrThrow("image_file_file_uri");
      // Presized to the cursor's row count so the list does not regrow while rows are added.
      final List<Intro> _result = new ArrayList<Intro>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResourceFile _tmpImageFile;
        // The image file is built only when at least one of its four columns holds a value. When
        // all four are NULL it stays null, so a stored ResourceFile whose fields were all null
        // reads back as null.
        if (!(_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfUri))) {
          _tmpImageFile = new ResourceFile();
          _tmpImageFile.setName(_cursor.getString(_cursorIndexOfName));
          _tmpImageFile.setType(_cursor.getString(_cursorIndexOfType));
          final Long _tmpSize;
          // size is a nullable Long, so NULL is checked before getLong. getLong alone would not
          // return null for an empty cell.
          if (_cursor.isNull(_cursorIndexOfSize)) {
            _tmpSize = null;
          } else {
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
          }
          _tmpImageFile.setSize(_tmpSize);
          _tmpImageFile.setUri(_cursor.getString(_cursorIndexOfUri));
        }  else  {
          _tmpImageFile = null;
        }
        final Intro _item;
        _item = new Intro();
        _item.setColor(_cursor.getString(_cursorIndexOfColor));
        _item.setCaption(_cursor.getString(_cursorIndexOfCaption));
        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        _item.setSequence(_tmpSequence);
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
        // sync is read as a number, and any nonzero value becomes true.
        _tmpSync = _cursor.getInt(_cursorIndexOfSync) != 0;
        _item.setSync(_tmpSync);
        final Date _tmpUpdatedOn;
        final Long _tmp;
        // The timestamp is held as a nullable Long so that DateConverter receives null for a NULL
        // cell rather than a number.
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdatedOn);
        }
        _tmpUpdatedOn = DateConverter.toDate(_tmp);
        _item.setUpdatedOn(_tmpUpdatedOn);
        final Date _tmpCreatedOn;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedOn);
        }
        _tmpCreatedOn = DateConverter.toDate(_tmp_1);
        _item.setCreatedOn(_tmpCreatedOn);
        _item.setImageFile(_tmpImageFile);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<Intro>> get() {
    final String _sql = "SELECT * FROM intro ORDER BY sequence ASC";
    // The query object is acquired once and reused by every re-run of the callable below, so it
    // cannot be released inside call().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom watches the intro table named here and re-runs the callable whenever that table is
    // reported changed. Each emission is a new list of new Intro objects.
    return RxRoom.createFlowable(__db, new String[]{"intro"}, new Callable<List<Intro>>() {
      @Override
      public List<Intro> call() throws Exception {
        // Each run opens and closes its own cursor, while the bound query outlives the runs.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfEvent = _cursor.getColumnIndexOrThrow("event_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("image_file_file_name");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("image_file_file_type");
          final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("image_file_file_size");
          final int _cursorIndexOfUri = _cursor.getColumnIndexOrThrow("image_file_file_uri");
          final List<Intro> _result = new ArrayList<Intro>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ResourceFile _tmpImageFile;
            if (!(_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfUri))) {
              _tmpImageFile = new ResourceFile();
              _tmpImageFile.setName(_cursor.getString(_cursorIndexOfName));
              _tmpImageFile.setType(_cursor.getString(_cursorIndexOfType));
              final Long _tmpSize;
              if (_cursor.isNull(_cursorIndexOfSize)) {
                _tmpSize = null;
              } else {
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
              }
              _tmpImageFile.setSize(_tmpSize);
              _tmpImageFile.setUri(_cursor.getString(_cursorIndexOfUri));
            }  else  {
              _tmpImageFile = null;
            }
            final Intro _item;
            _item = new Intro();
            _item.setColor(_cursor.getString(_cursorIndexOfColor));
            _item.setCaption(_cursor.getString(_cursorIndexOfCaption));
            _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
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
            _tmpSync = _cursor.getInt(_cursorIndexOfSync) != 0;
            _item.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp);
            _item.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_1);
            _item.setCreatedOn(_tmpCreatedOn);
            _item.setImageFile(_tmpImageFile);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is garbage-collected, because it
        // must stay valid for every re-run of call().
        _statement.release();
      }
    });
  }

  @Override
  public Intro load(final long intro) {
    // Reads at most one row by id on the caller's thread and returns null when no row matches.
    final String _sql = "SELECT * FROM intro WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, intro);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
      final int _cursorIndexOfEvent = _cursor.getColumnIndexOrThrow("event_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
      final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("image_file_file_name");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("image_file_file_type");
      final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("image_file_file_size");
      final int _cursorIndexOfUri = _cursor.getColumnIndexOrThrow("image_file_file_uri");
      final Intro _result;
      // moveToFirst is false on an empty result, and that leads to the null return below.
      if(_cursor.moveToFirst()) {
        final ResourceFile _tmpImageFile;
        if (!(_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfUri))) {
          _tmpImageFile = new ResourceFile();
          _tmpImageFile.setName(_cursor.getString(_cursorIndexOfName));
          _tmpImageFile.setType(_cursor.getString(_cursorIndexOfType));
          final Long _tmpSize;
          if (_cursor.isNull(_cursorIndexOfSize)) {
            _tmpSize = null;
          } else {
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
          }
          _tmpImageFile.setSize(_tmpSize);
          _tmpImageFile.setUri(_cursor.getString(_cursorIndexOfUri));
        }  else  {
          _tmpImageFile = null;
        }
        _result = new Intro();
        _result.setColor(_cursor.getString(_cursorIndexOfColor));
        _result.setCaption(_cursor.getString(_cursorIndexOfCaption));
        _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        _result.setSequence(_tmpSequence);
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
        _tmpSync = _cursor.getInt(_cursorIndexOfSync) != 0;
        _result.setSync(_tmpSync);
        final Date _tmpUpdatedOn;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdatedOn);
        }
        _tmpUpdatedOn = DateConverter.toDate(_tmp);
        _result.setUpdatedOn(_tmpUpdatedOn);
        final Date _tmpCreatedOn;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedOn);
        }
        _tmpCreatedOn = DateConverter.toDate(_tmp_1);
        _result.setCreatedOn(_tmpCreatedOn);
        _result.setImageFile(_tmpImageFile);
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
  public Maybe<Intro> get(final long intro) {
    final String _sql = "SELECT * FROM intro WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, intro);
    // The query runs when the Maybe is subscribed, not when this method is called; only the id is
    // bound now. Maybe.fromCallable completes without a value when call() returns null, so a
    // missing id gives an empty Maybe rather than an error.
    return Maybe.fromCallable(new Callable<Intro>() {
      @Override
      public Intro call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfEvent = _cursor.getColumnIndexOrThrow("event_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("image_file_file_name");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("image_file_file_type");
          final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("image_file_file_size");
          final int _cursorIndexOfUri = _cursor.getColumnIndexOrThrow("image_file_file_uri");
          final Intro _result;
          if(_cursor.moveToFirst()) {
            final ResourceFile _tmpImageFile;
            if (!(_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfUri))) {
              _tmpImageFile = new ResourceFile();
              _tmpImageFile.setName(_cursor.getString(_cursorIndexOfName));
              _tmpImageFile.setType(_cursor.getString(_cursorIndexOfType));
              final Long _tmpSize;
              if (_cursor.isNull(_cursorIndexOfSize)) {
                _tmpSize = null;
              } else {
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
              }
              _tmpImageFile.setSize(_tmpSize);
              _tmpImageFile.setUri(_cursor.getString(_cursorIndexOfUri));
            }  else  {
              _tmpImageFile = null;
            }
            _result = new Intro();
            _result.setColor(_cursor.getString(_cursorIndexOfColor));
            _result.setCaption(_cursor.getString(_cursorIndexOfCaption));
            _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _result.setSequence(_tmpSequence);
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
            _tmpSync = _cursor.getInt(_cursorIndexOfSync) != 0;
            _result.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp);
            _result.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_1);
            _result.setCreatedOn(_tmpCreatedOn);
            _result.setImageFile(_tmpImageFile);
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
  public boolean exists(final long intro) {
    // EXISTS always yields one row holding 0 or 1. The false branch handles a cursor that has no
    // row at all.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM intro WHERE id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, intro);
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
    // True when the row with this id has no updated_on or an older one. Example: updated_on 1000
    // against a date converting to 2000 gives true, updated_on 3000 gives false, and a NULL
    // updated_on always counts as older. A missing row gives false.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM intro WHERE id = ? and (updated_on is null or updated_on < ?) LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    final Long _tmp;
    _tmp = DateConverter.toTimestamp(date);
    // If the date converts to null, updated_on < NULL is never true, so only a row with a NULL
    // updated_on can match.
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
    // Returns null both when no row has this id and when that row's updated_on is NULL. The result
    // alone cannot tell these two cases apart.
    final String _sql = "SELECT updated_on FROM intro WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final Date _result;
      if(_cursor.moveToFirst()) {
        final Date _tmpUpdatedOn;
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _tmpUpdatedOn = DateConverter.toDate(_tmp);
        _result = _tmpUpdatedOn;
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
    // count(*) without grouping always returns exactly one non-null row, so the empty-result
    // exception below does not fire for this query. An empty table emits 0.
    final String _sql = "SELECT count(*) FROM intro";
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
          // A Single may not emit null, so an absent value is turned into Room's
          // EmptyResultSetException, which carries the SQL text.
          if(_result == null) {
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
    // A null eventId binds NULL, event_id = ? then matches nothing, and the Single emits 0.
    final String _sql = "SELECT count(*) FROM intro WHERE event_id = ?";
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
          if(_result == null) {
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
  public Single<Intro> getByCaption(final String caption) {
    // There is no LIMIT and no ORDER BY. When several rows share the caption, only the first row
    // the cursor returns is mapped. A null caption binds NULL and matches no row.
    final String _sql = "SELECT * FROM intro WHERE caption = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (caption == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caption);
    }
    return Single.fromCallable(new Callable<Intro>() {
      @Override
      public Intro call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfEvent = _cursor.getColumnIndexOrThrow("event_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("image_file_file_name");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("image_file_file_type");
          final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("image_file_file_size");
          final int _cursorIndexOfUri = _cursor.getColumnIndexOrThrow("image_file_file_uri");
          final Intro _result;
          if(_cursor.moveToFirst()) {
            final ResourceFile _tmpImageFile;
            if (!(_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfUri))) {
              _tmpImageFile = new ResourceFile();
              _tmpImageFile.setName(_cursor.getString(_cursorIndexOfName));
              _tmpImageFile.setType(_cursor.getString(_cursorIndexOfType));
              final Long _tmpSize;
              if (_cursor.isNull(_cursorIndexOfSize)) {
                _tmpSize = null;
              } else {
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
              }
              _tmpImageFile.setSize(_tmpSize);
              _tmpImageFile.setUri(_cursor.getString(_cursorIndexOfUri));
            }  else  {
              _tmpImageFile = null;
            }
            _result = new Intro();
            _result.setColor(_cursor.getString(_cursorIndexOfColor));
            _result.setCaption(_cursor.getString(_cursorIndexOfCaption));
            _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _result.setSequence(_tmpSequence);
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
            _tmpSync = _cursor.getInt(_cursorIndexOfSync) != 0;
            _result.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp);
            _result.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_1);
            _result.setCreatedOn(_tmpCreatedOn);
            _result.setImageFile(_tmpImageFile);
          } else {
            _result = null;
          }
          // A caption with no matching row makes the Single fail with EmptyResultSetException
          // instead of emitting null.
          if(_result == null) {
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
  public int deleteExcept(final long[] ids, final Long eventId) {
    // The SQL is built on every call because the length of the IN list depends on ids.length, so
    // the statement is compiled fresh here rather than shared. Example: ids {4, 7, 9} and eventId
    // 2 give DELETE FROM intro WHERE id NOT IN (?,?,?) and event_id = ?, with 4, 7, 9 bound at 1
    // to 3 and 2 bound at 4.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM intro WHERE id NOT IN (");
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
    // The event-id placeholder follows all the id placeholders, at position ids.length + 1. With
    // three ids that is position 4.
    _argIndex = 1 + _inputSize;
    // A null eventId binds NULL, which event_id = ? never matches, so nothing is deleted.
    if (eventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, eventId);
    }
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, meaning rows of that event whose id is not in the
      // list.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setSync(final boolean state, final long[] ids) {
    // Example: state true and ids {5, 8} give UPDATE intro SET sync = ? WHERE id IN (?,?), binding
    // 1 at position 1, 5 at 2 and 8 at 3. Ids with no row are skipped silently.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE intro SET sync = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp;
    _tmp = state ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // Ids start at position 2 because position 1 holds the flag. Each id then takes the next
    // position in array order.
    _argIndex = 2;
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Binding happens before the transaction opens. Only the execution itself runs inside it, and
    // the number of changed rows is not returned.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
