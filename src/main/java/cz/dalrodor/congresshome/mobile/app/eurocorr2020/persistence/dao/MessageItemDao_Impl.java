/*
 * Stores, updates and queries message items in the message_item table of a Room database,
 * implementing the abstract MessageItemDao. The constructor builds the insert, delete and update
 * adapters and five reusable SQL statements against the one RoomDatabase held in __db. Every write
 * method runs its statement between beginTransaction and endTransaction, so an exception skips
 * setTransactionSuccessful and the work is rolled back. Entity reads bind their arguments first,
 * then copy each cursor row column by column into a new MessageItem, using
 * NotificationTypeConverter and DateConverter for the enum and date columns. Maybe and Single
 * reads run their query once per subscription, while the Flowables built by RxRoom run it again
 * whenever an observed table is invalidated.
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
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.converter.NotificationTypeConverter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.enums.NotificationType;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MessageItem;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Keeps one adapter or shared statement per fixed SQL string, so the same compiled statement can
 * be reused across calls instead of being rebuilt each time. The adapter fields use raw types,
 * which is why unchecked warnings are suppressed on the class.
 */
@SuppressWarnings("unchecked")
public class MessageItemDao_Impl extends MessageItemDao {
  /**
   * The single database that every statement, transaction and query in this class runs against;
   * its invalidation tracking is also what makes the Flowable queries emit again.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert, insertSingle and insertAll; binds all eleven columns of an entity into the
   * INSERT OR REPLACE.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMessageItem;

  /**
   * Used by both delete overloads; it matches rows by id alone and reads no other field of the
   * entity.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMessageItem;

  /**
   * Used by update, updateSingle and updateAll; it rewrites every column of the row whose id
   * equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMessageItem;

  /**
   * Shared statement behind deleteAll; it has no parameters.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared statement behind deleteAllSync, with the sync flag at position 1 and the category id at
   * position 2.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSync;

  /**
   * Shared statement behind setSync(boolean, Long); the array-based setSync builds its own
   * statement instead.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetSync;

  /**
   * Shared statement behind setRead, which changes every item in one category.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetRead;

  /**
   * Shared statement behind setItemRead, which changes one item selected by id.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetItemRead;

  /**
   * Only creates the adapters and statement holders; no SQL runs here, and each holder compiles
   * its query string when it is first acquired.
   */
  public MessageItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageItem = new EntityInsertionAdapter<MessageItem>(__db) {
      @Override
      public String createQuery() {
        // On a conflict with an existing row, REPLACE removes that row and inserts this one, so an
        // item that clashes on a unique or primary key overwrites the old values instead of
        // failing. The column order here fixes the bind positions 1 to 11 used below.
        return "INSERT OR REPLACE INTO `message_item`(`notification_type`,`caption`,`message_text`,`show_datetime`,`sequence`,`message_category_id`,`read`,`id`,`sync`,`updated_on`,`created_on`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageItem value) {
        // Nullable values are bound with bindNull rather than bindString or bindLong because those
        // Android binding calls reject null; the enum is first turned into its stored string form
        // by NotificationTypeConverter.
        final String _tmp;
        _tmp = NotificationTypeConverter.toString(value.getNotificationType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getCaption() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCaption());
        }
        if (value.getMessageText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessageText());
        }
        final Long _tmp_1;
        // Dates are stored as the Long timestamp that DateConverter returns; a null result is kept
        // as SQL NULL.
        _tmp_1 = DateConverter.toTimestamp(value.getShowDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.getSequence() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSequence());
        }
        if (value.getMessageCategory() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getMessageCategory());
        }
        final Integer _tmp_2;
        // Read is a nullable Boolean stored as an integer: true becomes 1, false becomes 0 and
        // null stays NULL, so all three states survive a round trip. The unread counts below test
        // read = 0, so rows holding NULL are not counted as unread.
        _tmp_2 = value.getRead() == null ? null : (value.getRead() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
        final int _tmp_3;
        // Sync is a primitive boolean, so it is never NULL and always binds as 1 or 0.
        _tmp_3 = value.isSync() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final Long _tmp_4;
        _tmp_4 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_4);
        }
        final Long _tmp_5;
        _tmp_5 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_5);
        }
      }
    };
    this.__deletionAdapterOfMessageItem = new EntityDeletionOrUpdateAdapter<MessageItem>(__db) {
      @Override
      public String createQuery() {
        // With a null id the adapter binds NULL, and id = NULL is never true in SQL, so such an
        // entity deletes nothing.
        return "DELETE FROM `message_item` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageItem value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfMessageItem = new EntityDeletionOrUpdateAdapter<MessageItem>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice: position 8 writes it in the SET list and position 12 selects the
        // row in the WHERE clause. For an item with id 42 both receive 42, so the row keeps its
        // id. OR REPLACE removes any other row that a changed unique value would collide with,
        // instead of aborting the update.
        return "UPDATE OR REPLACE `message_item` SET `notification_type` = ?,`caption` = ?,`message_text` = ?,`show_datetime` = ?,`sequence` = ?,`message_category_id` = ?,`read` = ?,`id` = ?,`sync` = ?,`updated_on` = ?,`created_on` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageItem value) {
        // Positions 1 to 11 mirror the insertion adapter exactly, so a change to one mapping must
        // be made in both adapters.
        final String _tmp;
        _tmp = NotificationTypeConverter.toString(value.getNotificationType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getCaption() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCaption());
        }
        if (value.getMessageText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessageText());
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.toTimestamp(value.getShowDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.getSequence() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSequence());
        }
        if (value.getMessageCategory() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getMessageCategory());
        }
        final Integer _tmp_2;
        _tmp_2 = value.getRead() == null ? null : (value.getRead() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
        final int _tmp_3;
        _tmp_3 = value.isSync() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final Long _tmp_4;
        _tmp_4 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_4);
        }
        final Long _tmp_5;
        _tmp_5 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_5);
        }
        // Position 12 feeds the WHERE clause; a null id binds NULL, which matches no row, so the
        // update changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every message item of every category, with no filter.
        final String _query = "DELETE FROM message_item";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold: only rows of that category whose sync flag equals the bound
        // value are removed.
        final String _query = "DELETE FROM message_item WHERE sync = ? and message_category_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes the flag to every row of the category, whatever its current value.
        final String _query = "UPDATE message_item SET sync = ? WHERE message_category_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the sync update, but writes the read column for a whole category.
        final String _query = "UPDATE message_item SET read = ? WHERE message_category_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetItemRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Targets one row by id rather than a whole category.
        final String _query = "UPDATE message_item SET read = ? WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the row ids in the same order as the arguments, so two entities give a two-element
   * array. All inserts share one transaction: if any bind or insert throws,
   * setTransactionSuccessful is skipped, endTransaction rolls back, and none of them is kept.
   */
  @Override
  public long[] insert(final MessageItem... entities) {
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfMessageItem.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertSingle(final MessageItem entity) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMessageItem.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<MessageItem> entity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageItem.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MessageItem... entities) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfMessageItem.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MessageItem> entities) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfMessageItem.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MessageItem... entities) {
    __db.beginTransaction();
    try {
      __updateAdapterOfMessageItem.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateSingle(final MessageItem entity) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfMessageItem.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final List<MessageItem> entities) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfMessageItem.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final MessageItem entity) {
    __db.beginTransaction();
    try {
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<?>> upsert(final List<MessageItem> items) {
    __db.beginTransaction();
    try {
      Observable<List<?>> _result = super.upsert(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to its holder for reuse even when execution throws.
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
  public void deleteAllSync(final boolean sync, final Long messageCategoryId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      // The flag is bound as 1 or 0 to match how the adapters write the sync column.
      _tmp = sync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (messageCategoryId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, messageCategoryId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSync.release(_stmt);
    }
  }

  @Override
  public void setSync(final boolean sync, final Long messageCategoryId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = sync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (messageCategoryId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, messageCategoryId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSync.release(_stmt);
    }
  }

  @Override
  public int setRead(final boolean read, final Long messageCategoryId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetRead.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = read ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (messageCategoryId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, messageCategoryId);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetRead.release(_stmt);
    }
  }

  @Override
  public int setItemRead(final boolean read, final Long messageItemId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetItemRead.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = read ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (messageItemId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, messageItemId);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetItemRead.release(_stmt);
    }
  }

  @Override
  public Maybe<MessageItem> get(final long id) {
    final String _sql = "SELECT * FROM message_item WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return Maybe.fromCallable(new Callable<MessageItem>() {
      @Override
      public MessageItem call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up by name rather than assumed from SELECT *, so a different
          // column order still maps correctly, and getColumnIndexOrThrow fails at once if a column
          // is missing.
          final int _cursorIndexOfNotificationType = _cursor.getColumnIndexOrThrow("notification_type");
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfMessageText = _cursor.getColumnIndexOrThrow("message_text");
          final int _cursorIndexOfShowDateTime = _cursor.getColumnIndexOrThrow("show_datetime");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfMessageCategory = _cursor.getColumnIndexOrThrow("message_category_id");
          final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final MessageItem _result;
          // LIMIT 1 yields at most one row, so only the first position is read; an empty cursor
          // leaves the result null.
          if(_cursor.moveToFirst()) {
            _result = new MessageItem();
            final NotificationType _tmpNotificationType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfNotificationType);
            // The stored string is turned back into the enum by NotificationTypeConverter, the
            // reverse of the conversion the adapters bind.
            _tmpNotificationType = NotificationTypeConverter.toEnum(_tmp);
            _result.setNotificationType(_tmpNotificationType);
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _result.setCaption(_tmpCaption);
            final String _tmpMessageText;
            _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
            _result.setMessageText(_tmpMessageText);
            final Date _tmpShowDateTime;
            final Long _tmp_1;
            // Nullable numeric columns are checked with isNull first because getLong and getInt
            // return primitives and cannot report NULL; the null is then passed on to
            // DateConverter or to the setter.
            if (_cursor.isNull(_cursorIndexOfShowDateTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfShowDateTime);
            }
            _tmpShowDateTime = DateConverter.toDate(_tmp_1);
            _result.setShowDateTime(_tmpShowDateTime);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _result.setSequence(_tmpSequence);
            final Long _tmpMessageCategory;
            if (_cursor.isNull(_cursorIndexOfMessageCategory)) {
              _tmpMessageCategory = null;
            } else {
              _tmpMessageCategory = _cursor.getLong(_cursorIndexOfMessageCategory);
            }
            _result.setMessageCategory(_tmpMessageCategory);
            final Boolean _tmpRead;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRead)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfRead);
            }
            // Reverses the three-state mapping: NULL gives null, 0 gives false, and any other
            // integer gives true.
            _tmpRead = _tmp_2 == null ? null : _tmp_2 != 0;
            _result.setRead(_tmpRead);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_3;
            // Sync is read without a null check because the entity field is a primitive boolean;
            // any non-zero integer counts as true.
            _tmp_3 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_3 != 0;
            _result.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_4);
            _result.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_5);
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
        // The pooled query is released here, when the callable is garbage-collected, rather than
        // after a query, because the same bound statement is reused every time the callable runs.
        _statement.release();
      }
    });
  }

  @Override
  public MessageItem load(final long id) {
    final String _sql = "SELECT * FROM message_item WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfNotificationType = _cursor.getColumnIndexOrThrow("notification_type");
      final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
      final int _cursorIndexOfMessageText = _cursor.getColumnIndexOrThrow("message_text");
      final int _cursorIndexOfShowDateTime = _cursor.getColumnIndexOrThrow("show_datetime");
      final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
      final int _cursorIndexOfMessageCategory = _cursor.getColumnIndexOrThrow("message_category_id");
      final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
      final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final MessageItem _result;
      if(_cursor.moveToFirst()) {
        _result = new MessageItem();
        final NotificationType _tmpNotificationType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfNotificationType);
        _tmpNotificationType = NotificationTypeConverter.toEnum(_tmp);
        _result.setNotificationType(_tmpNotificationType);
        final String _tmpCaption;
        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        _result.setCaption(_tmpCaption);
        final String _tmpMessageText;
        _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
        _result.setMessageText(_tmpMessageText);
        final Date _tmpShowDateTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfShowDateTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfShowDateTime);
        }
        _tmpShowDateTime = DateConverter.toDate(_tmp_1);
        _result.setShowDateTime(_tmpShowDateTime);
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        _result.setSequence(_tmpSequence);
        final Long _tmpMessageCategory;
        if (_cursor.isNull(_cursorIndexOfMessageCategory)) {
          _tmpMessageCategory = null;
        } else {
          _tmpMessageCategory = _cursor.getLong(_cursorIndexOfMessageCategory);
        }
        _result.setMessageCategory(_tmpMessageCategory);
        final Boolean _tmpRead;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRead)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfRead);
        }
        _tmpRead = _tmp_2 == null ? null : _tmp_2 != 0;
        _result.setRead(_tmpRead);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final boolean _tmpSync;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_3 != 0;
        _result.setSync(_tmpSync);
        final Date _tmpUpdatedOn;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedOn);
        }
        _tmpUpdatedOn = DateConverter.toDate(_tmp_4);
        _result.setUpdatedOn(_tmpUpdatedOn);
        final Date _tmpCreatedOn;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedOn);
        }
        _tmpCreatedOn = DateConverter.toDate(_tmp_5);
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

  @Override
  public Single<Long> count() {
    final String _sql = "SELECT count(*) FROM message_item";
    // The statement is acquired with zero arguments because the query has no placeholders.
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
  public Flowable<Long> countUnread(final Long messageCategoryId) {
    final String _sql = "SELECT count(*) FROM message_item WHERE message_category_id = ? and read = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null category binds NULL, which matches no row, so the Flowable emits 0.
    if (messageCategoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, messageCategoryId);
    }
    return RxRoom.createFlowable(__db, new String[]{"message_item"}, new Callable<Long>() {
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
  public Flowable<Long> count(final Long messageCategoryId) {
    final String _sql = "SELECT count(*) FROM message_item WHERE message_category_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageCategoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, messageCategoryId);
    }
    return RxRoom.createFlowable(__db, new String[]{"message_item"}, new Callable<Long>() {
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
  public Flowable<Long> countUnreadForMenuItem(final Long menuItemId) {
    final String _sql = "SELECT count(*) FROM message_item mi, message_category mc WHERE mi.message_category_id = mc.id and mc.menuitem_id = ? and mi.read = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (menuItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, menuItemId);
    }
    // Both tables are observed, so moving a category to another menu item also triggers a recount,
    // not only changes to the items.
    return RxRoom.createFlowable(__db, new String[]{"message_item","message_category"}, new Callable<Long>() {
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
  public Flowable<Long> countForMenuItem(final Long menuItemId) {
    final String _sql = "SELECT count(*) FROM message_item mi, message_category mc WHERE mi.message_category_id = mc.id and mc.menuitem_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (menuItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, menuItemId);
    }
    return RxRoom.createFlowable(__db, new String[]{"message_item","message_category"}, new Callable<Long>() {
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
  public Flowable<List<MessageItem>> get() {
    final String _sql = "SELECT * FROM message_item ORDER BY updated_on DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"message_item"}, new Callable<List<MessageItem>>() {
      @Override
      public List<MessageItem> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfNotificationType = _cursor.getColumnIndexOrThrow("notification_type");
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfMessageText = _cursor.getColumnIndexOrThrow("message_text");
          final int _cursorIndexOfShowDateTime = _cursor.getColumnIndexOrThrow("show_datetime");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfMessageCategory = _cursor.getColumnIndexOrThrow("message_category_id");
          final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          // The list is presized to the row count; moveToNext starts before the first row, so the
          // loop visits each row once and an empty table yields an empty list.
          final List<MessageItem> _result = new ArrayList<MessageItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageItem _item;
            _item = new MessageItem();
            final NotificationType _tmpNotificationType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfNotificationType);
            _tmpNotificationType = NotificationTypeConverter.toEnum(_tmp);
            _item.setNotificationType(_tmpNotificationType);
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _item.setCaption(_tmpCaption);
            final String _tmpMessageText;
            _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
            _item.setMessageText(_tmpMessageText);
            final Date _tmpShowDateTime;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfShowDateTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfShowDateTime);
            }
            _tmpShowDateTime = DateConverter.toDate(_tmp_1);
            _item.setShowDateTime(_tmpShowDateTime);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final Long _tmpMessageCategory;
            if (_cursor.isNull(_cursorIndexOfMessageCategory)) {
              _tmpMessageCategory = null;
            } else {
              _tmpMessageCategory = _cursor.getLong(_cursorIndexOfMessageCategory);
            }
            _item.setMessageCategory(_tmpMessageCategory);
            final Boolean _tmpRead;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRead)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfRead);
            }
            _tmpRead = _tmp_2 == null ? null : _tmp_2 != 0;
            _item.setRead(_tmpRead);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_3 != 0;
            _item.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_4);
            _item.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_5);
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
  public Single<MessageItem> getByCaption(final String caption) {
    final String _sql = "SELECT * FROM message_item WHERE caption = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null caption binds NULL, and caption = NULL never matches, so the Single then always fails
    // with EmptyResultSetException.
    if (caption == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caption);
    }
    return Single.fromCallable(new Callable<MessageItem>() {
      @Override
      public MessageItem call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfNotificationType = _cursor.getColumnIndexOrThrow("notification_type");
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfMessageText = _cursor.getColumnIndexOrThrow("message_text");
          final int _cursorIndexOfShowDateTime = _cursor.getColumnIndexOrThrow("show_datetime");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfMessageCategory = _cursor.getColumnIndexOrThrow("message_category_id");
          final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final MessageItem _result;
          if(_cursor.moveToFirst()) {
            _result = new MessageItem();
            final NotificationType _tmpNotificationType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfNotificationType);
            _tmpNotificationType = NotificationTypeConverter.toEnum(_tmp);
            _result.setNotificationType(_tmpNotificationType);
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _result.setCaption(_tmpCaption);
            final String _tmpMessageText;
            _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
            _result.setMessageText(_tmpMessageText);
            final Date _tmpShowDateTime;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfShowDateTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfShowDateTime);
            }
            _tmpShowDateTime = DateConverter.toDate(_tmp_1);
            _result.setShowDateTime(_tmpShowDateTime);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _result.setSequence(_tmpSequence);
            final Long _tmpMessageCategory;
            if (_cursor.isNull(_cursorIndexOfMessageCategory)) {
              _tmpMessageCategory = null;
            } else {
              _tmpMessageCategory = _cursor.getLong(_cursorIndexOfMessageCategory);
            }
            _result.setMessageCategory(_tmpMessageCategory);
            final Boolean _tmpRead;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRead)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfRead);
            }
            _tmpRead = _tmp_2 == null ? null : _tmp_2 != 0;
            _result.setRead(_tmpRead);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_3 != 0;
            _result.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_4);
            _result.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_5);
            _result.setCreatedOn(_tmpCreatedOn);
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
  public Flowable<List<MessageItem>> getByCategory(final Long messageCategoryId) {
    final String _sql = "SELECT * FROM message_item WHERE message_category_id = ? ORDER BY updated_on DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageCategoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, messageCategoryId);
    }
    return RxRoom.createFlowable(__db, new String[]{"message_item"}, new Callable<List<MessageItem>>() {
      @Override
      public List<MessageItem> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfNotificationType = _cursor.getColumnIndexOrThrow("notification_type");
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfMessageText = _cursor.getColumnIndexOrThrow("message_text");
          final int _cursorIndexOfShowDateTime = _cursor.getColumnIndexOrThrow("show_datetime");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfMessageCategory = _cursor.getColumnIndexOrThrow("message_category_id");
          final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final List<MessageItem> _result = new ArrayList<MessageItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageItem _item;
            _item = new MessageItem();
            final NotificationType _tmpNotificationType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfNotificationType);
            _tmpNotificationType = NotificationTypeConverter.toEnum(_tmp);
            _item.setNotificationType(_tmpNotificationType);
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _item.setCaption(_tmpCaption);
            final String _tmpMessageText;
            _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
            _item.setMessageText(_tmpMessageText);
            final Date _tmpShowDateTime;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfShowDateTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfShowDateTime);
            }
            _tmpShowDateTime = DateConverter.toDate(_tmp_1);
            _item.setShowDateTime(_tmpShowDateTime);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final Long _tmpMessageCategory;
            if (_cursor.isNull(_cursorIndexOfMessageCategory)) {
              _tmpMessageCategory = null;
            } else {
              _tmpMessageCategory = _cursor.getLong(_cursorIndexOfMessageCategory);
            }
            _item.setMessageCategory(_tmpMessageCategory);
            final Boolean _tmpRead;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRead)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfRead);
            }
            _tmpRead = _tmp_2 == null ? null : _tmp_2 != 0;
            _item.setRead(_tmpRead);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_3 != 0;
            _item.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_4);
            _item.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_5);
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
    final String _sql = "SELECT EXISTS(SELECT 1 FROM message_item WHERE id = ? LIMIT 1)";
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
  public Date updatedOn(final long id) {
    final String _sql = "SELECT updated_on FROM message_item WHERE id = ? LIMIT 1";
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

  @Override
  public boolean existsOlder(final long id, final Date updatedOn) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM message_item WHERE id = ? and (updated_on is null or updated_on < ?) LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    final Long _tmp;
    _tmp = DateConverter.toTimestamp(updatedOn);
    // A null date binds NULL, and updated_on < NULL is never true, so then only a row whose
    // updated_on is NULL qualifies.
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
  public void deleteExcept(final long[] ids, final Long messageCategoryId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM message_item WHERE id NOT IN (");
    final int _inputSize = ids.length;
    // With an empty array no placeholders are written; SQLite accepts the empty list and NOT IN ()
    // is true for every row, so the whole category is deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and message_category_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // The placeholder count depends on the array length, so a new statement is compiled on each
    // call instead of using a shared one.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The category placeholder follows all id placeholders, at index ids.length + 1.
    _argIndex = 1 + _inputSize;
    if (messageCategoryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, messageCategoryId);
    }
    // Binding happens before beginTransaction; only the execution itself runs inside the
    // transaction.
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
    _stringBuilder.append("UPDATE message_item SET sync = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN (");
    final int _inputSize = ids.length;
    // An empty array yields IN (), which SQLite accepts and which matches no row, so nothing is
    // updated.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp;
    _tmp = sync ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // Id placeholders start at 2 because position 1 holds the sync value.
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
