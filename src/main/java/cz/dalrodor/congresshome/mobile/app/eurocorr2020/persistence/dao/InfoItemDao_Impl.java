/*
 * Maps InfoItem objects to and from rows of the info_item SQLite table through the Room
 * persistence library, backing each data-access method declared by InfoItemDao. Writes go through
 * adapters and shared statements built once in the constructor, and each write runs inside its own
 * database transaction that rolls back if any step throws. Reads either run at once on the calling
 * thread or are wrapped in RxJava Flowable, Maybe or Single sources that run the query when
 * subscribed. The Flowable sources re-run whenever Room reports a change to the tables they
 * observe. Every read rebuilds the embedded Icon and ResourceFile parts from their flattened
 * columns.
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
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.converter.InfoViewTypeConverter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.Icon;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.ResourceFile;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.InfoItem;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete DAO over one RoomDatabase; all state is the database handle plus the reusable adapters
 * and statements set up in the constructor, so one instance can serve every call.
 */
@SuppressWarnings("unchecked")
public class InfoItemDao_Impl extends InfoItemDao {
  /**
   * Database handle every query, statement and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole InfoItem rows with INSERT OR REPLACE, binding all seventeen columns in the order
   * given by its column list.
   */
  private final EntityInsertionAdapter __insertionAdapterOfInfoItem;

  /**
   * Deletes rows by primary key; only the id of each passed item is bound, the other fields are
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfInfoItem;

  /**
   * Rewrites every column of the row whose id matches the item, using the item's id both as a new
   * value and in the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfInfoItem;

  /**
   * Reusable statement that empties the whole table; Room hands out the same compiled statement
   * between acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement that sets the sync flag on every row of one category.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetSync;

  /**
   * Reusable statement that deletes the rows of one category whose sync flag equals a given value.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSync;

  /**
   * Reusable statement that sets the read flag on the rows of one category that do not already
   * hold that value.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetRead;

  /**
   * Builds every adapter and shared statement once, all tied to the given database; none of them
   * compiles SQL until first used.
   */
  public InfoItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInfoItem = new EntityInsertionAdapter<InfoItem>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, inserting an item whose id already exists deletes the old row and
        // inserts the new one instead of failing, so insert also acts as a full overwrite.
        return "INSERT OR REPLACE INTO `info_item`(`info_view_type`,`caption`,`link`,`view_link`,`sequence`,`info_category_id`,`read`,`id`,`sync`,`updated_on`,`created_on`,`icon_type`,`icon_color`,`document_file_name`,`document_file_type`,`document_file_size`,`document_file_uri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InfoItem value) {
        // Parameter positions 1 to 17 follow the column list in the INSERT text exactly; adding or
        // reordering a column means changing both together.
        String _tmp;
        // The view type is stored as the string InfoViewTypeConverter produces; a null result from
        // the converter is stored as SQL NULL.
        _tmp = InfoViewTypeConverter.toString(value.getInfoViewType());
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
        if (value.getLink() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLink());
        }
        if (value.getViewLink() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getViewLink());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSequence());
        }
        if (value.getInfoCategory() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getInfoCategory());
        }
        // The read flag is tri-state: true becomes 1, false becomes 0 and a null Boolean becomes
        // SQL NULL, which the reads map back to null.
        final Integer _tmp_1;
        if (value.getRead() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getRead() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
        // Sync is a primitive boolean, so it is always bound as 1 or 0 and never as NULL.
        final int _tmp_2;
        _tmp_2 = value.isSync() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final Long _tmp_3;
        // Dates are stored as whatever Long DateConverter returns; a null from the converter, such
        // as for a missing date, is bound as NULL.
        _tmp_3 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        final Long _tmp_4;
        _tmp_4 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_4);
        }
        // The embedded Icon is flattened into two columns; a null Icon stores NULL in both, which
        // the reads turn back into a null Icon.
        final Icon _tmp_5;
        _tmp_5 = value.getIcon();
        if (_tmp_5 != null) {
          if (_tmp_5.getIconType() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_5.getIconType());
          }
          if (_tmp_5.getIconColor() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_5.getIconColor());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        // The embedded document is flattened into four columns; a null document stores NULL in all
        // four.
        final ResourceFile _tmp_6;
        _tmp_6 = value.getDocument();
        if (_tmp_6 != null) {
          if (_tmp_6.getName() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmp_6.getName());
          }
          if (_tmp_6.getType() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmp_6.getType());
          }
          if (_tmp_6.getSize() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmp_6.getSize());
          }
          if (_tmp_6.getUri() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp_6.getUri());
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
      }
    };
    this.__deletionAdapterOfInfoItem = new EntityDeletionOrUpdateAdapter<InfoItem>(__db) {
      @Override
      public String createQuery() {
        // An item with a null id binds NULL, and id = NULL is never true in SQLite, so such an
        // item deletes nothing.
        return "DELETE FROM `info_item` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InfoItem value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfInfoItem = new EntityDeletionOrUpdateAdapter<InfoItem>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 17 carry the new values and position 18 the id in the WHERE clause; OR
        // REPLACE resolves a unique-constraint clash by removing the clashing row.
        return "UPDATE OR REPLACE `info_item` SET `info_view_type` = ?,`caption` = ?,`link` = ?,`view_link` = ?,`sequence` = ?,`info_category_id` = ?,`read` = ?,`id` = ?,`sync` = ?,`updated_on` = ?,`created_on` = ?,`icon_type` = ?,`icon_color` = ?,`document_file_name` = ?,`document_file_type` = ?,`document_file_size` = ?,`document_file_uri` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InfoItem value) {
        String _tmp;
        _tmp = InfoViewTypeConverter.toString(value.getInfoViewType());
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
        if (value.getLink() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLink());
        }
        if (value.getViewLink() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getViewLink());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSequence());
        }
        if (value.getInfoCategory() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getInfoCategory());
        }
        final Integer _tmp_1;
        if (value.getRead() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getRead() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
        final int _tmp_2;
        _tmp_2 = value.isSync() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final Long _tmp_3;
        _tmp_3 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        final Long _tmp_4;
        _tmp_4 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_4);
        }
        final Icon _tmp_5;
        _tmp_5 = value.getIcon();
        if (_tmp_5 != null) {
          if (_tmp_5.getIconType() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_5.getIconType());
          }
          if (_tmp_5.getIconColor() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_5.getIconColor());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        final ResourceFile _tmp_6;
        _tmp_6 = value.getDocument();
        if (_tmp_6 != null) {
          if (_tmp_6.getName() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmp_6.getName());
          }
          if (_tmp_6.getType() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmp_6.getType());
          }
          if (_tmp_6.getSize() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmp_6.getSize());
          }
          if (_tmp_6.getUri() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp_6.getUri());
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        // Binds the WHERE id; with a null id no row matches and the update changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row regardless of category or flags.
        final String _query = "DELETE FROM info_item";
        return _query;
      }
    };
    this.__preparedStmtOfSetSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null category id is bound as NULL, and info_category_id = NULL matches no row, so such
        // a call updates nothing.
        final String _query = "UPDATE info_item SET sync = ? WHERE info_category_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold, so only rows of the given category with the given sync value
        // are removed.
        final String _query = "DELETE FROM info_item WHERE sync = ? and info_category_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // IS NOT treats NULL as an ordinary value, so rows whose read is NULL are updated too,
        // while rows already holding the target value are skipped and not counted.
        final String _query = "UPDATE info_item SET read = ? WHERE info_category_id = ? AND read IS NOT ?";
        return _query;
      }
    };
  }

  /**
   * Returns one row id per item, in the same order as the items; because all inserts share one
   * transaction, a failure on any item rolls back the whole batch.
   */
  @Override
  public long[] insert(InfoItem... items) {
    // setTransactionSuccessful is reached only if every step before it succeeded; otherwise
    // endTransaction in the finally block rolls the work back.
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfInfoItem.insertAndReturnIdsArray(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertSingle(final InfoItem item) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfInfoItem.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<InfoItem> items) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfInfoItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each item by its id inside one transaction; items whose id matches no row are skipped
   * silently.
   */
  @Override
  public void delete(InfoItem... items) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfInfoItem.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the varargs delete, with the same all-or-nothing transaction.
   */
  @Override
  public void delete(List<InfoItem> items) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfInfoItem.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each item by id in one transaction and discards the count of changed rows.
   */
  @Override
  public void update(InfoItem... items) {
    __db.beginTransaction();
    try {
      __updateAdapterOfInfoItem.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows the update changed, so 0 means no row had the item's id, for
   * example when the id is null.
   */
  @Override
  public int updateSingle(final InfoItem item) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfInfoItem.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the total number of rows changed across the list; for three items where only two ids
   * exist the result is 2.
   */
  @Override
  public int updateAll(List<InfoItem> items) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfInfoItem.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the inherited upsert logic in a transaction so its reads and writes against this
   * database commit or roll back together.
   */
  @Override
  public void upsert(final InfoItem item) {
    __db.beginTransaction();
    try {
      super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The transaction covers only what super.upsert does before it returns; any work run later when
   * the returned Observable is subscribed happens after endTransaction and outside this
   * transaction.
   */
  @Override
  public Observable<List<?>> upsert(final List<InfoItem> items) {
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
   * The shared statement is acquired before the transaction and released only after
   * endTransaction, so it is returned to Room even if the delete throws.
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
   * Sets sync on every row of the category; the result count from executeUpdateDelete is not
   * returned.
   */
  @Override
  public void setSync(final boolean value, final Long categoryId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      // SQLite has no boolean type, so true and false are bound as 1 and 0 to match how the
      // adapters store sync.
      _tmp = value ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (categoryId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, categoryId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSync.release(_stmt);
    }
  }

  /**
   * For example deleteAllSync(false, 5) removes the rows of category 5 whose sync is 0 and keeps
   * those with sync 1.
   */
  @Override
  public void deleteAllSync(final boolean value, final Long categoryId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = value ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (categoryId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, categoryId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSync.release(_stmt);
    }
  }

  /**
   * Returns how many rows actually changed; for category 5 holding rows with read 1, 0 and NULL,
   * setRead(true, 5) changes the 0 and NULL rows and returns 2.
   */
  @Override
  public int setRead(final boolean value, final Long categoryId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetRead.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = value ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (categoryId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, categoryId);
      }
      // The same 1 or 0 is bound again for the IS NOT check, so the update skips rows already
      // holding the target value.
      _argIndex = 3;
      _stmt.bindLong(_argIndex, _tmp);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetRead.release(_stmt);
    }
  }

  /**
   * Emits the full table and emits again whenever Room reports a change to info_item; with no
   * ORDER BY the row order is whatever SQLite returns.
   */
  @Override
  public Flowable<List<InfoItem>> get() {
    final String _sql = "SELECT * FROM info_item";
    // The query is acquired and bound once, then reused by every run of the callable for the life
    // of the Flowable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-queries when any write touches info_item, including writes made through other DAOs.
    return RxRoom.createFlowable(__db, new String[]{"info_item"}, new Callable<List<InfoItem>>() {
      @Override
      public List<InfoItem> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfInfoViewType = _cursor.getColumnIndexOrThrow("info_view_type");
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
          final int _cursorIndexOfViewLink = _cursor.getColumnIndexOrThrow("view_link");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfInfoCategory = _cursor.getColumnIndexOrThrow("info_category_id");
          final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfIconType = _cursor.getColumnIndexOrThrow("icon_type");
          final int _cursorIndexOfIconColor = _cursor.getColumnIndexOrThrow("icon_color");
          final int _cursorIndexOfDocumentFileName = _cursor.getColumnIndexOrThrow("document_file_name");
          final int _cursorIndexOfDocumentFileType = _cursor.getColumnIndexOrThrow("document_file_type");
          final int _cursorIndexOfDocumentFileSize = _cursor.getColumnIndexOrThrow("document_file_size");
          final int _cursorIndexOfDocumentFileUri = _cursor.getColumnIndexOrThrow("document_file_uri");
          // Sizing the list by the cursor's row count avoids regrowing it while rows are added.
          final List<InfoItem> _result = new ArrayList<InfoItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InfoItem _item;
            final Icon _tmpIcon;
            // An Icon is built only if at least one of its two columns is non-null; a stored Icon
            // whose fields were both null reads back as a null Icon.
            if (! (_cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfIconColor))) {
              _tmpIcon = new Icon();
              _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIconType));
              _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIconColor));
            } else {
              _tmpIcon = null;
            }
            final ResourceFile _tmpDocument;
            // The document is null only when all four of its columns are NULL; if any one is set,
            // a ResourceFile is built with the rest left null.
            if (! (_cursor.isNull(_cursorIndexOfDocumentFileName) && _cursor.isNull(_cursorIndexOfDocumentFileType) && _cursor.isNull(_cursorIndexOfDocumentFileSize) && _cursor.isNull(_cursorIndexOfDocumentFileUri))) {
              _tmpDocument = new ResourceFile();
              _tmpDocument.setName(_cursor.getString(_cursorIndexOfDocumentFileName));
              _tmpDocument.setType(_cursor.getString(_cursorIndexOfDocumentFileType));
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDocumentFileSize)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDocumentFileSize);
              }
              _tmpDocument.setSize(_tmp);
              _tmpDocument.setUri(_cursor.getString(_cursorIndexOfDocumentFileUri));
            } else {
              _tmpDocument = null;
            }
            _item = new InfoItem();
            _item.setInfoViewType(InfoViewTypeConverter.toEnum(_cursor.getString(_cursorIndexOfInfoViewType)));
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _item.setCaption(_tmpCaption);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _item.setLink(_tmpLink);
            final String _tmpViewLink;
            _tmpViewLink = _cursor.getString(_cursorIndexOfViewLink);
            _item.setViewLink(_tmpViewLink);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final Long _tmpInfoCategory;
            if (_cursor.isNull(_cursorIndexOfInfoCategory)) {
              _tmpInfoCategory = null;
            } else {
              _tmpInfoCategory = _cursor.getLong(_cursorIndexOfInfoCategory);
            }
            _item.setInfoCategory(_tmpInfoCategory);
            final Boolean _tmpRead;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRead)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
            }
            // Maps NULL back to a null Boolean and any nonzero integer to true, keeping the three
            // states written by the adapters.
            _tmpRead = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setRead(_tmpRead);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_2;
            // Sync is read with getInt and no NULL check, since the adapters always write 1 or 0
            // into it.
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
            _item.setIcon(_tmpIcon);
            _item.setDocument(_tmpDocument);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is returned to Room only when this callable is garbage-collected, because
      // every later re-query still needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs the lookup at once on the calling thread and returns null when no row has the id.
   */
  @Override
  public InfoItem load(long id) {
    final String _sql = "SELECT * FROM info_item WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfInfoViewType = _cursor.getColumnIndexOrThrow("info_view_type");
      final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
      final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
      final int _cursorIndexOfViewLink = _cursor.getColumnIndexOrThrow("view_link");
      final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
      final int _cursorIndexOfInfoCategory = _cursor.getColumnIndexOrThrow("info_category_id");
      final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
      final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfIconType = _cursor.getColumnIndexOrThrow("icon_type");
      final int _cursorIndexOfIconColor = _cursor.getColumnIndexOrThrow("icon_color");
      final int _cursorIndexOfDocumentFileName = _cursor.getColumnIndexOrThrow("document_file_name");
      final int _cursorIndexOfDocumentFileType = _cursor.getColumnIndexOrThrow("document_file_type");
      final int _cursorIndexOfDocumentFileSize = _cursor.getColumnIndexOrThrow("document_file_size");
      final int _cursorIndexOfDocumentFileUri = _cursor.getColumnIndexOrThrow("document_file_uri");
      final InfoItem _result;
      // LIMIT 1 means at most one row, so moveToFirst both checks for a match and positions on it.
      if(_cursor.moveToFirst()) {
        final Icon _tmpIcon;
        if (! (_cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfIconColor))) {
          _tmpIcon = new Icon();
          _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIconType));
          _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIconColor));
        } else {
          _tmpIcon = null;
        }
        final ResourceFile _tmpDocument;
        if (! (_cursor.isNull(_cursorIndexOfDocumentFileName) && _cursor.isNull(_cursorIndexOfDocumentFileType) && _cursor.isNull(_cursorIndexOfDocumentFileSize) && _cursor.isNull(_cursorIndexOfDocumentFileUri))) {
          _tmpDocument = new ResourceFile();
          _tmpDocument.setName(_cursor.getString(_cursorIndexOfDocumentFileName));
          _tmpDocument.setType(_cursor.getString(_cursorIndexOfDocumentFileType));
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfDocumentFileSize)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfDocumentFileSize);
          }
          _tmpDocument.setSize(_tmp);
          _tmpDocument.setUri(_cursor.getString(_cursorIndexOfDocumentFileUri));
        } else {
          _tmpDocument = null;
        }
        _result = new InfoItem();
        _result.setInfoViewType(InfoViewTypeConverter.toEnum(_cursor.getString(_cursorIndexOfInfoViewType)));
        final String _tmpCaption;
        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        _result.setCaption(_tmpCaption);
        final String _tmpLink;
        _tmpLink = _cursor.getString(_cursorIndexOfLink);
        _result.setLink(_tmpLink);
        final String _tmpViewLink;
        _tmpViewLink = _cursor.getString(_cursorIndexOfViewLink);
        _result.setViewLink(_tmpViewLink);
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        _result.setSequence(_tmpSequence);
        final Long _tmpInfoCategory;
        if (_cursor.isNull(_cursorIndexOfInfoCategory)) {
          _tmpInfoCategory = null;
        } else {
          _tmpInfoCategory = _cursor.getLong(_cursorIndexOfInfoCategory);
        }
        _result.setInfoCategory(_tmpInfoCategory);
        final Boolean _tmpRead;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRead)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
        }
        _tmpRead = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.setRead(_tmpRead);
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
        _result.setIcon(_tmpIcon);
        _result.setDocument(_tmpDocument);
      } else {
        // No row with that id was found.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released as soon as the single read finishes,
      // since nothing reuses them.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lazy form of load: nothing runs until subscription, and a missing row completes the Maybe
   * without a value instead of failing.
   */
  @Override
  public Maybe<InfoItem> get(long id) {
    final String _sql = "SELECT * FROM info_item WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Maybe.fromCallable treats a null return as an empty completion, so the null from the
    // no-match branch becomes "no item".
    return Maybe.fromCallable(new Callable<InfoItem>() {
      @Override
      public InfoItem call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfInfoViewType = _cursor.getColumnIndexOrThrow("info_view_type");
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
          final int _cursorIndexOfViewLink = _cursor.getColumnIndexOrThrow("view_link");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfInfoCategory = _cursor.getColumnIndexOrThrow("info_category_id");
          final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfIconType = _cursor.getColumnIndexOrThrow("icon_type");
          final int _cursorIndexOfIconColor = _cursor.getColumnIndexOrThrow("icon_color");
          final int _cursorIndexOfDocumentFileName = _cursor.getColumnIndexOrThrow("document_file_name");
          final int _cursorIndexOfDocumentFileType = _cursor.getColumnIndexOrThrow("document_file_type");
          final int _cursorIndexOfDocumentFileSize = _cursor.getColumnIndexOrThrow("document_file_size");
          final int _cursorIndexOfDocumentFileUri = _cursor.getColumnIndexOrThrow("document_file_uri");
          final InfoItem _result;
          if(_cursor.moveToFirst()) {
            final Icon _tmpIcon;
            if (! (_cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfIconColor))) {
              _tmpIcon = new Icon();
              _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIconType));
              _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIconColor));
            } else {
              _tmpIcon = null;
            }
            final ResourceFile _tmpDocument;
            if (! (_cursor.isNull(_cursorIndexOfDocumentFileName) && _cursor.isNull(_cursorIndexOfDocumentFileType) && _cursor.isNull(_cursorIndexOfDocumentFileSize) && _cursor.isNull(_cursorIndexOfDocumentFileUri))) {
              _tmpDocument = new ResourceFile();
              _tmpDocument.setName(_cursor.getString(_cursorIndexOfDocumentFileName));
              _tmpDocument.setType(_cursor.getString(_cursorIndexOfDocumentFileType));
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDocumentFileSize)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDocumentFileSize);
              }
              _tmpDocument.setSize(_tmp);
              _tmpDocument.setUri(_cursor.getString(_cursorIndexOfDocumentFileUri));
            } else {
              _tmpDocument = null;
            }
            _result = new InfoItem();
            _result.setInfoViewType(InfoViewTypeConverter.toEnum(_cursor.getString(_cursorIndexOfInfoViewType)));
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _result.setCaption(_tmpCaption);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _result.setLink(_tmpLink);
            final String _tmpViewLink;
            _tmpViewLink = _cursor.getString(_cursorIndexOfViewLink);
            _result.setViewLink(_tmpViewLink);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _result.setSequence(_tmpSequence);
            final Long _tmpInfoCategory;
            if (_cursor.isNull(_cursorIndexOfInfoCategory)) {
              _tmpInfoCategory = null;
            } else {
              _tmpInfoCategory = _cursor.getLong(_cursorIndexOfInfoCategory);
            }
            _result.setInfoCategory(_tmpInfoCategory);
            final Boolean _tmpRead;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRead)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
            }
            _tmpRead = _tmp_1 == null ? null : _tmp_1 != 0;
            _result.setRead(_tmpRead);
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
            _result.setIcon(_tmpIcon);
            _result.setDocument(_tmpDocument);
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
   * Checks whether a row with the id exists without loading its columns.
   */
  @Override
  public boolean exists(long id) {
    // EXISTS yields a single row holding 1 or 0, so the cursor value converts straight to the
    // boolean result.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM info_item WHERE id = ? LIMIT 1)";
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
   * True when the row exists and either has never been given an updated_on value or was last
   * updated before the threshold.
   */
  @Override
  public boolean existsOlder(long id, Date threshold) {
    // For a row with updated_on NULL the result is true for any threshold; with a null threshold,
    // updated_on < NULL is never true, so only rows with NULL updated_on match.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM info_item WHERE id = ? and (updated_on is null or updated_on < ?) LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    final Long _tmp;
    _tmp = DateConverter.toTimestamp(threshold);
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
   * Returns null both when no row has the id and when its updated_on is NULL; exists tells the two
   * cases apart.
   */
  @Override
  public Date updatedOn(long id) {
    final String _sql = "SELECT updated_on FROM info_item WHERE id = ? LIMIT 1";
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
   * Counts all rows once per subscription; the result is not re-emitted when the table changes.
   */
  @Override
  public Single<Long> count() {
    final String _sql = "SELECT count(*) FROM info_item";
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
          // A Single cannot carry null, so a missing or NULL count is turned into an
          // EmptyResultSetException error instead.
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

  /**
   * Counts the rows of one category once per subscription.
   */
  @Override
  public Single<Long> count(Long categoryId) {
    final String _sql = "SELECT count(*) FROM info_item WHERE info_category_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null category binds NULL, which = never matches, so the count for it is 0.
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, categoryId);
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

  /**
   * Counts the items whose category belongs to the given menu item by joining each item's
   * info_category_id to info_category.id.
   */
  @Override
  public Flowable<Long> countForMenuItem(Long menuItemId) {
    final String _sql = "SELECT count(*) FROM info_item ii, info_category ic WHERE ii.info_category_id = ic.id and ic.menuitem_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (menuItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, menuItemId);
    }
    // Observes both tables, so moving a category to another menu item also re-emits the count, not
    // only changes to items.
    return RxRoom.createFlowable(__db, new String[]{"info_item","info_category"}, new Callable<Long>() {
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
   * Same join as countForMenuItem, restricted to items whose read flag is 0.
   */
  @Override
  public Flowable<Long> countUnreadForMenuItem(Long menuItemId) {
    // read = 0 is not true for NULL, so items whose read state was never set are not counted as
    // unread.
    final String _sql = "SELECT count(*) FROM info_item ii, info_category ic WHERE ii.info_category_id = ic.id and ic.menuitem_id = ? and ii.read = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (menuItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, menuItemId);
    }
    return RxRoom.createFlowable(__db, new String[]{"info_item","info_category"}, new Callable<Long>() {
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
   * Emits the first row with the given caption, or fails with EmptyResultSetException when none
   * matches.
   */
  @Override
  public Single<InfoItem> getByCaption(String caption) {
    // There is no LIMIT or ORDER BY, so if several rows share the caption only the first one
    // SQLite returns is used.
    final String _sql = "SELECT * FROM info_item WHERE caption = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (caption == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caption);
    }
    return Single.fromCallable(new Callable<InfoItem>() {
      @Override
      public InfoItem call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfInfoViewType = _cursor.getColumnIndexOrThrow("info_view_type");
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
          final int _cursorIndexOfViewLink = _cursor.getColumnIndexOrThrow("view_link");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfInfoCategory = _cursor.getColumnIndexOrThrow("info_category_id");
          final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfIconType = _cursor.getColumnIndexOrThrow("icon_type");
          final int _cursorIndexOfIconColor = _cursor.getColumnIndexOrThrow("icon_color");
          final int _cursorIndexOfDocumentFileName = _cursor.getColumnIndexOrThrow("document_file_name");
          final int _cursorIndexOfDocumentFileType = _cursor.getColumnIndexOrThrow("document_file_type");
          final int _cursorIndexOfDocumentFileSize = _cursor.getColumnIndexOrThrow("document_file_size");
          final int _cursorIndexOfDocumentFileUri = _cursor.getColumnIndexOrThrow("document_file_uri");
          final InfoItem _result;
          if(_cursor.moveToFirst()) {
            final Icon _tmpIcon;
            if (! (_cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfIconColor))) {
              _tmpIcon = new Icon();
              _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIconType));
              _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIconColor));
            } else {
              _tmpIcon = null;
            }
            final ResourceFile _tmpDocument;
            if (! (_cursor.isNull(_cursorIndexOfDocumentFileName) && _cursor.isNull(_cursorIndexOfDocumentFileType) && _cursor.isNull(_cursorIndexOfDocumentFileSize) && _cursor.isNull(_cursorIndexOfDocumentFileUri))) {
              _tmpDocument = new ResourceFile();
              _tmpDocument.setName(_cursor.getString(_cursorIndexOfDocumentFileName));
              _tmpDocument.setType(_cursor.getString(_cursorIndexOfDocumentFileType));
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDocumentFileSize)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDocumentFileSize);
              }
              _tmpDocument.setSize(_tmp);
              _tmpDocument.setUri(_cursor.getString(_cursorIndexOfDocumentFileUri));
            } else {
              _tmpDocument = null;
            }
            _result = new InfoItem();
            _result.setInfoViewType(InfoViewTypeConverter.toEnum(_cursor.getString(_cursorIndexOfInfoViewType)));
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _result.setCaption(_tmpCaption);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _result.setLink(_tmpLink);
            final String _tmpViewLink;
            _tmpViewLink = _cursor.getString(_cursorIndexOfViewLink);
            _result.setViewLink(_tmpViewLink);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _result.setSequence(_tmpSequence);
            final Long _tmpInfoCategory;
            if (_cursor.isNull(_cursorIndexOfInfoCategory)) {
              _tmpInfoCategory = null;
            } else {
              _tmpInfoCategory = _cursor.getLong(_cursorIndexOfInfoCategory);
            }
            _result.setInfoCategory(_tmpInfoCategory);
            final Boolean _tmpRead;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRead)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
            }
            _tmpRead = _tmp_1 == null ? null : _tmp_1 != 0;
            _result.setRead(_tmpRead);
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
            _result.setIcon(_tmpIcon);
            _result.setDocument(_tmpDocument);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing row becomes an EmptyResultSetException naming
          // the SQL text.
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

  /**
   * Emits the items of one category ordered by sequence and re-emits whenever info_item changes.
   */
  @Override
  public Flowable<List<InfoItem>> getByCategory(Long categoryId) {
    // SQLite sorts NULL before any value in ascending order, so items with no sequence come first.
    final String _sql = "SELECT * FROM info_item WHERE info_category_id = ? ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, categoryId);
    }
    return RxRoom.createFlowable(__db, new String[]{"info_item"}, new Callable<List<InfoItem>>() {
      @Override
      public List<InfoItem> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfInfoViewType = _cursor.getColumnIndexOrThrow("info_view_type");
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
          final int _cursorIndexOfViewLink = _cursor.getColumnIndexOrThrow("view_link");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfInfoCategory = _cursor.getColumnIndexOrThrow("info_category_id");
          final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfIconType = _cursor.getColumnIndexOrThrow("icon_type");
          final int _cursorIndexOfIconColor = _cursor.getColumnIndexOrThrow("icon_color");
          final int _cursorIndexOfDocumentFileName = _cursor.getColumnIndexOrThrow("document_file_name");
          final int _cursorIndexOfDocumentFileType = _cursor.getColumnIndexOrThrow("document_file_type");
          final int _cursorIndexOfDocumentFileSize = _cursor.getColumnIndexOrThrow("document_file_size");
          final int _cursorIndexOfDocumentFileUri = _cursor.getColumnIndexOrThrow("document_file_uri");
          final List<InfoItem> _result = new ArrayList<InfoItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InfoItem _item;
            final Icon _tmpIcon;
            if (! (_cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfIconColor))) {
              _tmpIcon = new Icon();
              _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIconType));
              _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIconColor));
            } else {
              _tmpIcon = null;
            }
            final ResourceFile _tmpDocument;
            if (! (_cursor.isNull(_cursorIndexOfDocumentFileName) && _cursor.isNull(_cursorIndexOfDocumentFileType) && _cursor.isNull(_cursorIndexOfDocumentFileSize) && _cursor.isNull(_cursorIndexOfDocumentFileUri))) {
              _tmpDocument = new ResourceFile();
              _tmpDocument.setName(_cursor.getString(_cursorIndexOfDocumentFileName));
              _tmpDocument.setType(_cursor.getString(_cursorIndexOfDocumentFileType));
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDocumentFileSize)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDocumentFileSize);
              }
              _tmpDocument.setSize(_tmp);
              _tmpDocument.setUri(_cursor.getString(_cursorIndexOfDocumentFileUri));
            } else {
              _tmpDocument = null;
            }
            _item = new InfoItem();
            _item.setInfoViewType(InfoViewTypeConverter.toEnum(_cursor.getString(_cursorIndexOfInfoViewType)));
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _item.setCaption(_tmpCaption);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _item.setLink(_tmpLink);
            final String _tmpViewLink;
            _tmpViewLink = _cursor.getString(_cursorIndexOfViewLink);
            _item.setViewLink(_tmpViewLink);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final Long _tmpInfoCategory;
            if (_cursor.isNull(_cursorIndexOfInfoCategory)) {
              _tmpInfoCategory = null;
            } else {
              _tmpInfoCategory = _cursor.getLong(_cursorIndexOfInfoCategory);
            }
            _item.setInfoCategory(_tmpInfoCategory);
            final Boolean _tmpRead;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRead)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
            }
            _tmpRead = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setRead(_tmpRead);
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
            _item.setIcon(_tmpIcon);
            _item.setDocument(_tmpDocument);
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
   * Deletes every item of the category whose id is not in the given array, keeping only the listed
   * ids for that category.
   */
  @Override
  public void deleteExcept(long[] ids, Long ofCategory) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM info_item WHERE id NOT IN (");
    final int _inputSize = ids.length;
    // The placeholder count follows the array length: for ids {3, 7} and category 5 the SQL
    // becomes "... id NOT IN (?,?) and info_category_id = ?", bound as 3, 7 and 5.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and info_category_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // The SQL text depends on the array length, so a fresh statement is compiled on each call
    // rather than taken from a shared one.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _inputIndex = 1;
    for (long _item : ids) {
      _stmt.bindLong(_inputIndex, _item);
      _inputIndex ++;
    }
    // The category parameter comes right after the id placeholders; with two ids it is parameter
    // 3.
    int _argIndex = _inputSize + 1;
    if (ofCategory == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, ofCategory);
    }
    // Only the execution is wrapped in the transaction; building and binding the statement happens
    // before it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets the sync flag on exactly the rows whose ids are listed, in any category.
   */
  @Override
  public void setSync(boolean sync, long[] idList) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE info_item SET sync = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN (");
    final int _inputSize = idList.length;
    // For sync true and idList {4, 9} the SQL is "UPDATE info_item SET sync = ? WHERE id IN
    // (?,?)", bound as 1, 4 and 9.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp;
    _tmp = sync ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // Parameter 1 holds the flag, so the ids start at parameter 2 and run up to idList.length + 1.
    _argIndex = 2;
    for (long _item : idList) {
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
