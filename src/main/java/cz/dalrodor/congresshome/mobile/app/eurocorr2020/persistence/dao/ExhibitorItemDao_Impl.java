/*
 * Maps ExhibitorItem objects to and from rows of the exhibitor_item table through Room on Android
 * SQLite. Results come back either directly or as RxJava Flowable, Maybe and Single types, and one
 * upsert form returns an Observable. The constructor prepares three entity adapters and three
 * shared statements once, and the write methods reuse them, each inside its own transaction that
 * commits only after setTransactionSuccessful is reached. Read methods bind their arguments, run a
 * query and turn every row into an ExhibitorItem with one column mapping, rebuilding two embedded
 * ResourceFile images from four columns each. Dates pass through DateConverter in both directions,
 * and the sync flag is stored as 1 or 0.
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
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ExhibitorItem;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Most write methods below follow one pattern: beginTransaction, run the statement,
 * setTransactionSuccessful, then endTransaction in a finally block. If an exception is thrown
 * before the success mark, the whole call rolls back instead of leaving part of a batch written.
 * The unchecked suppression covers the raw adapter field types, whose bind methods are typed to
 * ExhibitorItem.
 */
@SuppressWarnings("unchecked")
public class ExhibitorItemDao_Impl extends ExhibitorItemDao {
  /**
   * The database that every statement below is compiled against and that every query and
   * transaction runs on. All adapters and shared statements are bound to this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Writes all 19 columns with INSERT OR REPLACE. Inserting an item that collides with an existing
   * key replaces the stored row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfExhibitorItem;

  /**
   * Deletes by id only; no other field of the passed item is read.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfExhibitorItem;

  /**
   * Rewrites all 19 columns of the row whose id matches the item's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfExhibitorItem;

  /**
   * Shared statements are compiled lazily and reused across calls. Each caller must acquire one
   * and release it in a finally block so that later calls can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Sets the sync flag for every item of one category in a single statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetSync;

  /**
   * Removes the items of one category whose sync flag equals the value passed in.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSync;

  /**
   * Builds each adapter and shared statement up front; none of them runs SQL until a write method
   * first uses it.
   */
  public ExhibitorItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExhibitorItem = new EntityInsertionAdapter<ExhibitorItem>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes used in bind below: 1 to 11 hold the item's
        // own fields, 12 to 15 the thumbnail image and 16 to 19 the full image. Reordering one
        // side without the other would write values into the wrong columns.
        return "INSERT OR REPLACE INTO `exhibitor_item`(`caption`,`link`,`place`,`description_short`,`description_long`,`sequence`,`exhibitor_category_id`,`id`,`sync`,`updated_on`,`created_on`,`img_thumb_file_name`,`img_thumb_file_type`,`img_thumb_file_size`,`img_thumb_file_uri`,`img_file_file_name`,`img_file_file_type`,`img_file_file_size`,`img_file_file_uri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each nullable getter is tested first and bound as NULL when empty. Boxed numbers such as
      // the Integer sequence must not reach bindLong as null, because unboxing null throws
      // NullPointerException.
      @Override
      public void bind(SupportSQLiteStatement stmt, ExhibitorItem value) {
        if (value.getCaption() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCaption());
        }
        if (value.getLink() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLink());
        }
        if (value.getPlace() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPlace());
        }
        if (value.getDescriptionShort() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescriptionShort());
        }
        if (value.getDescriptionLong() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescriptionLong());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSequence());
        }
        // The category reference is a boxed Long, so an item with no category is stored with NULL
        // in exhibitor_category_id.
        if (value.getExhibitorCategory() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getExhibitorCategory());
        }
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
        // The primitive boolean is written as 1 or 0. The read side treats any non-zero value as
        // true, so a true written here reads back as true.
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        // Dates are stored as whatever Long DateConverter.toTimestamp returns, and a null result
        // stores NULL in updated_on; created_on below follows the same path.
        final Long _tmp_1;
        _tmp_1 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        // When the thumbnail is absent, all four of its columns are bound as NULL. The read side
        // turns four NULL columns back into a null thumbnail, so a ResourceFile whose four fields
        // are all null is also read back as null, not as an empty object.
        final ResourceFile _tmpImageThumb = value.getImageThumb();
        if (_tmpImageThumb != null) {
          if (_tmpImageThumb.getName() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpImageThumb.getName());
          }
          if (_tmpImageThumb.getType() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpImageThumb.getType());
          }
          if (_tmpImageThumb.getSize() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmpImageThumb.getSize());
          }
          if (_tmpImageThumb.getUri() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpImageThumb.getUri());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        // Uses the same four-column layout as the thumbnail, shifted to indexes 16 to 19.
        final ResourceFile _tmpImageFile = value.getImageFile();
        if (_tmpImageFile != null) {
          if (_tmpImageFile.getName() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpImageFile.getName());
          }
          if (_tmpImageFile.getType() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpImageFile.getType());
          }
          if (_tmpImageFile.getSize() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _tmpImageFile.getSize());
          }
          if (_tmpImageFile.getUri() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpImageFile.getUri());
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
      }
    };
    this.__deletionAdapterOfExhibitorItem = new EntityDeletionOrUpdateAdapter<ExhibitorItem>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone. An item with a null id binds NULL, and id = NULL is never
        // true in SQL, so such an item deletes nothing.
        return "DELETE FROM `exhibitor_item` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExhibitorItem value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // The update adapter shares the insert adapter's field-to-index mapping and adds one extra
    // parameter for the key.
    this.__updateAdapterOfExhibitorItem = new EntityDeletionOrUpdateAdapter<ExhibitorItem>(__db) {
      @Override
      public String createQuery() {
        // Indexes 1 to 19 mirror the insert statement and index 20 is the WHERE key, so the row is
        // found by id and its id column is rewritten to the same value. OR REPLACE means that if
        // the new values break a uniqueness constraint, the other, conflicting row is removed
        // instead of the update failing.
        return "UPDATE OR REPLACE `exhibitor_item` SET `caption` = ?,`link` = ?,`place` = ?,`description_short` = ?,`description_long` = ?,`sequence` = ?,`exhibitor_category_id` = ?,`id` = ?,`sync` = ?,`updated_on` = ?,`created_on` = ?,`img_thumb_file_name` = ?,`img_thumb_file_type` = ?,`img_thumb_file_size` = ?,`img_thumb_file_uri` = ?,`img_file_file_name` = ?,`img_file_file_type` = ?,`img_file_file_size` = ?,`img_file_file_uri` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExhibitorItem value) {
        // This binding must stay identical to the insert adapter's for indexes 1 to 19, or updates
        // and inserts would store fields in different columns.
        if (value.getCaption() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCaption());
        }
        if (value.getLink() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLink());
        }
        if (value.getPlace() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPlace());
        }
        if (value.getDescriptionShort() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescriptionShort());
        }
        if (value.getDescriptionLong() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescriptionLong());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSequence());
        }
        if (value.getExhibitorCategory() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getExhibitorCategory());
        }
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final Long _tmp_1;
        _tmp_1 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        // The same all-NULL rule as on insert applies here: a missing thumbnail clears all four of
        // its columns on the stored row.
        final ResourceFile _tmpImageThumb = value.getImageThumb();
        if (_tmpImageThumb != null) {
          if (_tmpImageThumb.getName() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpImageThumb.getName());
          }
          if (_tmpImageThumb.getType() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpImageThumb.getType());
          }
          if (_tmpImageThumb.getSize() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmpImageThumb.getSize());
          }
          if (_tmpImageThumb.getUri() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpImageThumb.getUri());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        final ResourceFile _tmpImageFile = value.getImageFile();
        if (_tmpImageFile != null) {
          if (_tmpImageFile.getName() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpImageFile.getName());
          }
          if (_tmpImageFile.getType() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpImageFile.getType());
          }
          if (_tmpImageFile.getSize() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _tmpImageFile.getSize());
          }
          if (_tmpImageFile.getUri() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpImageFile.getUri());
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // Index 20 feeds the WHERE clause and repeats the id bound at index 8; a null id makes the
        // update match no row.
        if (value.getId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This is a table-wide delete with no parameters, so it removes every item in every
        // category.
        final String _query = "DELETE FROM exhibitor_item";
        return _query;
      }
    };
    this.__preparedStmtOfSetSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE exhibitor_item SET sync = ? WHERE exhibitor_category_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM exhibitor_item WHERE sync = ? and exhibitor_category_id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts the items in one transaction and returns one row id per item, in argument order; three
   * items give a three-element array. If any insert throws, endTransaction runs without the
   * success mark and none of the three rows is kept.
   */
  @Override
  public long[] insert(final ExhibitorItem... categories) {
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfExhibitorItem.insertAndReturnIdsArray(categories);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-item form that returns the row id the adapter reports for the stored row.
   */
  @Override
  public long insertSingle(final ExhibitorItem category) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfExhibitorItem.insertAndReturnId(category);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form with no return value; the row ids the adapter produces are not passed back.
   */
  @Override
  public void insertAll(final List<ExhibitorItem> category) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfExhibitorItem.insert(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each item by id inside one transaction. An item whose id is not in the table simply
   * affects no row and raises no error.
   */
  @Override
  public void delete(final ExhibitorItem... categories) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfExhibitorItem.handleMultiple(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same behaviour as the varargs delete, taking a List instead.
   */
  @Override
  public void delete(final List<ExhibitorItem> categories) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfExhibitorItem.handleMultiple(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each item by id in one transaction. The changed-row count the adapter returns is
   * dropped here, unlike in updateSingle and updateAll.
   */
  @Override
  public void update(final ExhibitorItem... categories) {
    __db.beginTransaction();
    try {
      __updateAdapterOfExhibitorItem.handleMultiple(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows the update changed; for instance, 0 when no stored row has the
   * item's id.
   */
  @Override
  public int updateSingle(final ExhibitorItem category) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfExhibitorItem.handle(category);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sums the changed-row counts over the list; for example, 2 when only two of three items have
   * ids present in the table.
   */
  @Override
  public int updateAll(final List<ExhibitorItem> category) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfExhibitorItem.handleMultiple(category);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the parent class's upsert inside a transaction, so its database work commits or rolls
   * back as one unit. Any transaction that this DAO's other methods begin during the call is
   * nested inside this outer one.
   */
  @Override
  public void upsert(final ExhibitorItem category) {
    __db.beginTransaction();
    try {
      ExhibitorItemDao_Impl.super.upsert(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The transaction covers only the parent call that builds the Observable. Any work the
   * Observable defers until subscription runs after endTransaction, and so outside this
   * transaction.
   */
  @Override
  public Observable<List<?>> upsert(final List<ExhibitorItem> category) {
    __db.beginTransaction();
    try {
      Observable<List<?>> _result = ExhibitorItemDao_Impl.super.upsert(category);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction and released after endTransaction in
    // the finally block, so it goes back to the pool even when the delete throws.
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
   * Binds 1 or 0 at index 1 and the category at index 2; for example, (true, 12L) sets sync to 1
   * on every item whose exhibitor_category_id is 12. A null category binds NULL, which the =
   * comparison never matches, so no row changes.
   */
  @Override
  public void setSync(final boolean isSync, final Long exhibitorCategoryId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = isSync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (exhibitorCategoryId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, exhibitorCategoryId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSync.release(_stmt);
    }
  }

  /**
   * Uses the same binding as setSync. With (false, 12L) it removes the category-12 items whose
   * sync is 0 and keeps those whose sync is 1.
   */
  @Override
  public void deleteAllSync(final boolean isSync, final Long exhibitorCategoryId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = isSync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (exhibitorCategoryId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, exhibitorCategoryId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSync.release(_stmt);
    }
  }

  /**
   * Emits the whole table as a list. RxRoom re-runs the query and emits again each time the
   * exhibitor_item table is marked as changed, so subscribers see later writes made through Room.
   */
  @Override
  public Flowable<List<ExhibitorItem>> get() {
    final String _sql = "SELECT * FROM exhibitor_item";
    // The query object is taken from Room's pool once and reused by every re-run, so it is
    // released only in finalize, when the callable itself is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"exhibitor_item"}, new Callable<List<ExhibitorItem>>() {
      @Override
      public List<ExhibitorItem> call() throws Exception {
        // Column indexes are looked up by name once per run, not once per row.
        // getColumnIndexOrThrow throws if the result lacks any of the 19 expected columns.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
          final int _cursorIndexOfPlace = _cursor.getColumnIndexOrThrow("place");
          final int _cursorIndexOfDescriptionShort = _cursor.getColumnIndexOrThrow("description_short");
          final int _cursorIndexOfDescriptionLong = _cursor.getColumnIndexOrThrow("description_long");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfExhibitorCategory = _cursor.getColumnIndexOrThrow("exhibitor_category_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfIsSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfNameThumb = _cursor.getColumnIndexOrThrow("img_thumb_file_name");
          final int _cursorIndexOfTypeThumb = _cursor.getColumnIndexOrThrow("img_thumb_file_type");
          final int _cursorIndexOfSizeThumb = _cursor.getColumnIndexOrThrow("img_thumb_file_size");
          final int _cursorIndexOfUriThumb = _cursor.getColumnIndexOrThrow("img_thumb_file_uri");
          final int _cursorIndexOfNameFile = _cursor.getColumnIndexOrThrow("img_file_file_name");
          final int _cursorIndexOfTypeFile = _cursor.getColumnIndexOrThrow("img_file_file_type");
          final int _cursorIndexOfSizeFile = _cursor.getColumnIndexOrThrow("img_file_file_size");
          final int _cursorIndexOfUriFile = _cursor.getColumnIndexOrThrow("img_file_file_uri");
          // The list is presized from getCount. An empty table yields an empty list, never null.
          final List<ExhibitorItem> _result = new ArrayList<ExhibitorItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ResourceFile _tmpImageThumb;
            // An image object is built only when at least one of its four columns is non-NULL. For
            // a row whose only non-NULL thumbnail column is img_thumb_file_uri, the result has
            // that uri and a null name, type and size. If all four are NULL, the thumbnail is
            // null.
            if (! (_cursor.isNull(_cursorIndexOfNameThumb) && _cursor.isNull(_cursorIndexOfTypeThumb) && _cursor.isNull(_cursorIndexOfSizeThumb) && _cursor.isNull(_cursorIndexOfUriThumb))) {
              _tmpImageThumb = new ResourceFile();
              _tmpImageThumb.setName(_cursor.getString(_cursorIndexOfNameThumb));
              _tmpImageThumb.setType(_cursor.getString(_cursorIndexOfTypeThumb));
              // The size is checked with isNull first, so a NULL size stays null instead of being
              // read through getLong as a number.
              final Long _tmpSize;
              if (_cursor.isNull(_cursorIndexOfSizeThumb)) {
                _tmpSize = null;
              } else {
                _tmpSize = _cursor.getLong(_cursorIndexOfSizeThumb);
              }
              _tmpImageThumb.setSize(_tmpSize);
              _tmpImageThumb.setUri(_cursor.getString(_cursorIndexOfUriThumb));
            }  else  {
              _tmpImageThumb = null;
            }
            final ResourceFile _tmpImageFile;
            if (! (_cursor.isNull(_cursorIndexOfNameFile) && _cursor.isNull(_cursorIndexOfTypeFile) && _cursor.isNull(_cursorIndexOfSizeFile) && _cursor.isNull(_cursorIndexOfUriFile))) {
              _tmpImageFile = new ResourceFile();
              _tmpImageFile.setName(_cursor.getString(_cursorIndexOfNameFile));
              _tmpImageFile.setType(_cursor.getString(_cursorIndexOfTypeFile));
              final Long _tmpSize_1;
              if (_cursor.isNull(_cursorIndexOfSizeFile)) {
                _tmpSize_1 = null;
              } else {
                _tmpSize_1 = _cursor.getLong(_cursorIndexOfSizeFile);
              }
              _tmpImageFile.setSize(_tmpSize_1);
              _tmpImageFile.setUri(_cursor.getString(_cursorIndexOfUriFile));
            }  else  {
              _tmpImageFile = null;
            }
            // Scalar columns are copied one by one through setters. Each nullable numeric column
            // goes through the same isNull check as the image size, so NULL sequence, category and
            // id values stay null.
            final ExhibitorItem _item;
            _item = new ExhibitorItem();
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _item.setCaption(_tmpCaption);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _item.setLink(_tmpLink);
            final String _tmpPlace;
            _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
            _item.setPlace(_tmpPlace);
            final String _tmpDescriptionShort;
            _tmpDescriptionShort = _cursor.getString(_cursorIndexOfDescriptionShort);
            _item.setDescriptionShort(_tmpDescriptionShort);
            final String _tmpDescriptionLong;
            _tmpDescriptionLong = _cursor.getString(_cursorIndexOfDescriptionLong);
            _item.setDescriptionLong(_tmpDescriptionLong);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final Long _tmpExhibitorCategory;
            if (_cursor.isNull(_cursorIndexOfExhibitorCategory)) {
              _tmpExhibitorCategory = null;
            } else {
              _tmpExhibitorCategory = _cursor.getLong(_cursorIndexOfExhibitorCategory);
            }
            _item.setExhibitorCategory(_tmpExhibitorCategory);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            // The sync column becomes true for any non-zero stored value.
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp != 0;
            _item.setSync(_tmpIsSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            // Timestamps are turned back into dates with DateConverter.toDate, the reverse of the
            // write path. A NULL column passes null to it.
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
            _item.setImageThumb(_tmpImageThumb);
            _item.setImageFile(_tmpImageFile);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query to Room only when this callable is garbage collected, because the
      // Flowable may run it many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up one item by primary key on the calling thread and returns null when no row has that
   * id. The query is released in the finally block right after use, unlike in the reactive forms.
   */
  @Override
  public ExhibitorItem load(final long id) {
    final String _sql = "SELECT * FROM exhibitor_item WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
      final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
      final int _cursorIndexOfPlace = _cursor.getColumnIndexOrThrow("place");
      final int _cursorIndexOfDescriptionShort = _cursor.getColumnIndexOrThrow("description_short");
      final int _cursorIndexOfDescriptionLong = _cursor.getColumnIndexOrThrow("description_long");
      final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
      final int _cursorIndexOfExhibitorCategory = _cursor.getColumnIndexOrThrow("exhibitor_category_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIsSync = _cursor.getColumnIndexOrThrow("sync");
      final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfNameThumb = _cursor.getColumnIndexOrThrow("img_thumb_file_name");
      final int _cursorIndexOfTypeThumb = _cursor.getColumnIndexOrThrow("img_thumb_file_type");
      final int _cursorIndexOfSizeThumb = _cursor.getColumnIndexOrThrow("img_thumb_file_size");
      final int _cursorIndexOfUriThumb = _cursor.getColumnIndexOrThrow("img_thumb_file_uri");
      final int _cursorIndexOfNameFile = _cursor.getColumnIndexOrThrow("img_file_file_name");
      final int _cursorIndexOfTypeFile = _cursor.getColumnIndexOrThrow("img_file_file_type");
      final int _cursorIndexOfSizeFile = _cursor.getColumnIndexOrThrow("img_file_file_size");
      final int _cursorIndexOfUriFile = _cursor.getColumnIndexOrThrow("img_file_file_uri");
      final ExhibitorItem _result;
      // LIMIT 1 leaves at most one row, so only the first row is read.
      if(_cursor.moveToFirst()) {
        final ResourceFile _tmpImageThumb;
        if (! (_cursor.isNull(_cursorIndexOfNameThumb) && _cursor.isNull(_cursorIndexOfTypeThumb) && _cursor.isNull(_cursorIndexOfSizeThumb) && _cursor.isNull(_cursorIndexOfUriThumb))) {
          _tmpImageThumb = new ResourceFile();
          _tmpImageThumb.setName(_cursor.getString(_cursorIndexOfNameThumb));
          _tmpImageThumb.setType(_cursor.getString(_cursorIndexOfTypeThumb));
          final Long _tmpSize;
          if (_cursor.isNull(_cursorIndexOfSizeThumb)) {
            _tmpSize = null;
          } else {
            _tmpSize = _cursor.getLong(_cursorIndexOfSizeThumb);
          }
          _tmpImageThumb.setSize(_tmpSize);
          _tmpImageThumb.setUri(_cursor.getString(_cursorIndexOfUriThumb));
        }  else  {
          _tmpImageThumb = null;
        }
        final ResourceFile _tmpImageFile;
        if (! (_cursor.isNull(_cursorIndexOfNameFile) && _cursor.isNull(_cursorIndexOfTypeFile) && _cursor.isNull(_cursorIndexOfSizeFile) && _cursor.isNull(_cursorIndexOfUriFile))) {
          _tmpImageFile = new ResourceFile();
          _tmpImageFile.setName(_cursor.getString(_cursorIndexOfNameFile));
          _tmpImageFile.setType(_cursor.getString(_cursorIndexOfTypeFile));
          final Long _tmpSize_1;
          if (_cursor.isNull(_cursorIndexOfSizeFile)) {
            _tmpSize_1 = null;
          } else {
            _tmpSize_1 = _cursor.getLong(_cursorIndexOfSizeFile);
          }
          _tmpImageFile.setSize(_tmpSize_1);
          _tmpImageFile.setUri(_cursor.getString(_cursorIndexOfUriFile));
        }  else  {
          _tmpImageFile = null;
        }
        // Builds the same fields in the same order as the list readers, so one item reads
        // identically through load, get(id), get() and getByCategory.
        _result = new ExhibitorItem();
        final String _tmpCaption;
        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        _result.setCaption(_tmpCaption);
        final String _tmpLink;
        _tmpLink = _cursor.getString(_cursorIndexOfLink);
        _result.setLink(_tmpLink);
        final String _tmpPlace;
        _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
        _result.setPlace(_tmpPlace);
        final String _tmpDescriptionShort;
        _tmpDescriptionShort = _cursor.getString(_cursorIndexOfDescriptionShort);
        _result.setDescriptionShort(_tmpDescriptionShort);
        final String _tmpDescriptionLong;
        _tmpDescriptionLong = _cursor.getString(_cursorIndexOfDescriptionLong);
        _result.setDescriptionLong(_tmpDescriptionLong);
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        _result.setSequence(_tmpSequence);
        final Long _tmpExhibitorCategory;
        if (_cursor.isNull(_cursorIndexOfExhibitorCategory)) {
          _tmpExhibitorCategory = null;
        } else {
          _tmpExhibitorCategory = _cursor.getLong(_cursorIndexOfExhibitorCategory);
        }
        _result.setExhibitorCategory(_tmpExhibitorCategory);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final boolean _tmpIsSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp != 0;
        _result.setSync(_tmpIsSync);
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
        _result.setImageThumb(_tmpImageThumb);
        _result.setImageFile(_tmpImageFile);
      } else {
        // A missing id is reported as null rather than as an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deferred form of load: the id is bound now, but the query runs only when the Maybe is
   * subscribed, and again on each later subscription. A missing row makes the callable return
   * null, which Maybe.fromCallable turns into completion without a value rather than an error.
   */
  @Override
  public Maybe<ExhibitorItem> get(final long id) {
    final String _sql = "SELECT * FROM exhibitor_item WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return Maybe.fromCallable(new Callable<ExhibitorItem>() {
      @Override
      public ExhibitorItem call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
          final int _cursorIndexOfPlace = _cursor.getColumnIndexOrThrow("place");
          final int _cursorIndexOfDescriptionShort = _cursor.getColumnIndexOrThrow("description_short");
          final int _cursorIndexOfDescriptionLong = _cursor.getColumnIndexOrThrow("description_long");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfExhibitorCategory = _cursor.getColumnIndexOrThrow("exhibitor_category_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfIsSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfNameThumb = _cursor.getColumnIndexOrThrow("img_thumb_file_name");
          final int _cursorIndexOfTypeThumb = _cursor.getColumnIndexOrThrow("img_thumb_file_type");
          final int _cursorIndexOfSizeThumb = _cursor.getColumnIndexOrThrow("img_thumb_file_size");
          final int _cursorIndexOfUriThumb = _cursor.getColumnIndexOrThrow("img_thumb_file_uri");
          final int _cursorIndexOfNameFile = _cursor.getColumnIndexOrThrow("img_file_file_name");
          final int _cursorIndexOfTypeFile = _cursor.getColumnIndexOrThrow("img_file_file_type");
          final int _cursorIndexOfSizeFile = _cursor.getColumnIndexOrThrow("img_file_file_size");
          final int _cursorIndexOfUriFile = _cursor.getColumnIndexOrThrow("img_file_file_uri");
          final ExhibitorItem _result;
          // At most one row can come back because of LIMIT 1, so moveToFirst decides between a
          // value and an empty result.
          if(_cursor.moveToFirst()) {
            final ResourceFile _tmpImageThumb;
            if (! (_cursor.isNull(_cursorIndexOfNameThumb) && _cursor.isNull(_cursorIndexOfTypeThumb) && _cursor.isNull(_cursorIndexOfSizeThumb) && _cursor.isNull(_cursorIndexOfUriThumb))) {
              _tmpImageThumb = new ResourceFile();
              _tmpImageThumb.setName(_cursor.getString(_cursorIndexOfNameThumb));
              _tmpImageThumb.setType(_cursor.getString(_cursorIndexOfTypeThumb));
              final Long _tmpSize;
              if (_cursor.isNull(_cursorIndexOfSizeThumb)) {
                _tmpSize = null;
              } else {
                _tmpSize = _cursor.getLong(_cursorIndexOfSizeThumb);
              }
              _tmpImageThumb.setSize(_tmpSize);
              _tmpImageThumb.setUri(_cursor.getString(_cursorIndexOfUriThumb));
            }  else  {
              _tmpImageThumb = null;
            }
            final ResourceFile _tmpImageFile;
            if (! (_cursor.isNull(_cursorIndexOfNameFile) && _cursor.isNull(_cursorIndexOfTypeFile) && _cursor.isNull(_cursorIndexOfSizeFile) && _cursor.isNull(_cursorIndexOfUriFile))) {
              _tmpImageFile = new ResourceFile();
              _tmpImageFile.setName(_cursor.getString(_cursorIndexOfNameFile));
              _tmpImageFile.setType(_cursor.getString(_cursorIndexOfTypeFile));
              final Long _tmpSize_1;
              if (_cursor.isNull(_cursorIndexOfSizeFile)) {
                _tmpSize_1 = null;
              } else {
                _tmpSize_1 = _cursor.getLong(_cursorIndexOfSizeFile);
              }
              _tmpImageFile.setSize(_tmpSize_1);
              _tmpImageFile.setUri(_cursor.getString(_cursorIndexOfUriFile));
            }  else  {
              _tmpImageFile = null;
            }
            _result = new ExhibitorItem();
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _result.setCaption(_tmpCaption);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _result.setLink(_tmpLink);
            final String _tmpPlace;
            _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
            _result.setPlace(_tmpPlace);
            final String _tmpDescriptionShort;
            _tmpDescriptionShort = _cursor.getString(_cursorIndexOfDescriptionShort);
            _result.setDescriptionShort(_tmpDescriptionShort);
            final String _tmpDescriptionLong;
            _tmpDescriptionLong = _cursor.getString(_cursorIndexOfDescriptionLong);
            _result.setDescriptionLong(_tmpDescriptionLong);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _result.setSequence(_tmpSequence);
            final Long _tmpExhibitorCategory;
            if (_cursor.isNull(_cursorIndexOfExhibitorCategory)) {
              _tmpExhibitorCategory = null;
            } else {
              _tmpExhibitorCategory = _cursor.getLong(_cursorIndexOfExhibitorCategory);
            }
            _result.setExhibitorCategory(_tmpExhibitorCategory);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp != 0;
            _result.setSync(_tmpIsSync);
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
            _result.setImageThumb(_tmpImageThumb);
            _result.setImageFile(_tmpImageFile);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the bound query only when the callable is collected, since the query must stay
      // bound across subscriptions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * EXISTS always yields one row holding 1 or 0, so the result is that value as a boolean. The
   * false branch for an empty cursor is only a fallback.
   */
  @Override
  public boolean exists(final long id) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM exhibitor_item WHERE id = ? LIMIT 1)";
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
   * True when the row exists and either has no updated_on or one lower than dateTime; stored 1000
   * against a given 2000 gives true, stored 3000 gives false. If the converted dateTime is null,
   * updated_on < NULL is never true, so then only a row with a NULL updated_on counts.
   */
  @Override
  public boolean existsOlder(final long id, final Date dateTime) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM exhibitor_item WHERE id = ? and (updated_on is null or updated_on < ?) LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    // The date is converted with the same DateConverter as the write path, so both sides of the <
    // compare values produced by one function.
    final Long _tmp;
    _tmp = DateConverter.toTimestamp(dateTime);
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
   * Returns null both when no row has the id and when that row's updated_on is NULL; the result
   * alone cannot tell these two cases apart.
   */
  @Override
  public Date updatedOn(final long id) {
    final String _sql = "SELECT updated_on FROM exhibitor_item WHERE id = ? LIMIT 1";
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
   * count(*) always returns exactly one non-NULL row, so the EmptyResultSetException branch is not
   * reached for this query. It is there because Single.fromCallable cannot emit null.
   */
  @Override
  public Single<Long> count() {
    final String _sql = "SELECT count(*) FROM exhibitor_item";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The query runs on each subscription, so every subscriber gets the count as it stands at
        // that moment.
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
   * Counts one category's items when the Single is subscribed. A null categoryId binds NULL, and
   * exhibitor_category_id = NULL matches nothing, so the count is then 0.
   */
  @Override
  public Single<Long> count(final Long categoryId) {
    final String _sql = "SELECT count(*) FROM exhibitor_item WHERE exhibitor_category_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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
   * Finds an item by exact caption when the Single is subscribed. With several matching rows only
   * the first row the cursor returns is used, because the query has no ORDER BY. With no match the
   * Single fails with EmptyResultSetException instead of emitting null.
   */
  @Override
  public Single<ExhibitorItem> getByCaption(final String caption) {
    final String _sql = "SELECT * FROM exhibitor_item WHERE caption = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null caption binds NULL, and caption = NULL never matches, so that call always ends in the
    // exception.
    if (caption == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caption);
    }
    return Single.fromCallable(new Callable<ExhibitorItem>() {
      @Override
      public ExhibitorItem call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
          final int _cursorIndexOfPlace = _cursor.getColumnIndexOrThrow("place");
          final int _cursorIndexOfDescriptionShort = _cursor.getColumnIndexOrThrow("description_short");
          final int _cursorIndexOfDescriptionLong = _cursor.getColumnIndexOrThrow("description_long");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfExhibitorCategory = _cursor.getColumnIndexOrThrow("exhibitor_category_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfIsSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfNameThumb = _cursor.getColumnIndexOrThrow("img_thumb_file_name");
          final int _cursorIndexOfTypeThumb = _cursor.getColumnIndexOrThrow("img_thumb_file_type");
          final int _cursorIndexOfSizeThumb = _cursor.getColumnIndexOrThrow("img_thumb_file_size");
          final int _cursorIndexOfUriThumb = _cursor.getColumnIndexOrThrow("img_thumb_file_uri");
          final int _cursorIndexOfNameFile = _cursor.getColumnIndexOrThrow("img_file_file_name");
          final int _cursorIndexOfTypeFile = _cursor.getColumnIndexOrThrow("img_file_file_type");
          final int _cursorIndexOfSizeFile = _cursor.getColumnIndexOrThrow("img_file_file_size");
          final int _cursorIndexOfUriFile = _cursor.getColumnIndexOrThrow("img_file_file_uri");
          final ExhibitorItem _result;
          if(_cursor.moveToFirst()) {
            final ResourceFile _tmpImageThumb;
            if (! (_cursor.isNull(_cursorIndexOfNameThumb) && _cursor.isNull(_cursorIndexOfTypeThumb) && _cursor.isNull(_cursorIndexOfSizeThumb) && _cursor.isNull(_cursorIndexOfUriThumb))) {
              _tmpImageThumb = new ResourceFile();
              _tmpImageThumb.setName(_cursor.getString(_cursorIndexOfNameThumb));
              _tmpImageThumb.setType(_cursor.getString(_cursorIndexOfTypeThumb));
              final Long _tmpSize;
              if (_cursor.isNull(_cursorIndexOfSizeThumb)) {
                _tmpSize = null;
              } else {
                _tmpSize = _cursor.getLong(_cursorIndexOfSizeThumb);
              }
              _tmpImageThumb.setSize(_tmpSize);
              _tmpImageThumb.setUri(_cursor.getString(_cursorIndexOfUriThumb));
            }  else  {
              _tmpImageThumb = null;
            }
            final ResourceFile _tmpImageFile;
            if (! (_cursor.isNull(_cursorIndexOfNameFile) && _cursor.isNull(_cursorIndexOfTypeFile) && _cursor.isNull(_cursorIndexOfSizeFile) && _cursor.isNull(_cursorIndexOfUriFile))) {
              _tmpImageFile = new ResourceFile();
              _tmpImageFile.setName(_cursor.getString(_cursorIndexOfNameFile));
              _tmpImageFile.setType(_cursor.getString(_cursorIndexOfTypeFile));
              final Long _tmpSize_1;
              if (_cursor.isNull(_cursorIndexOfSizeFile)) {
                _tmpSize_1 = null;
              } else {
                _tmpSize_1 = _cursor.getLong(_cursorIndexOfSizeFile);
              }
              _tmpImageFile.setSize(_tmpSize_1);
              _tmpImageFile.setUri(_cursor.getString(_cursorIndexOfUriFile));
            }  else  {
              _tmpImageFile = null;
            }
            _result = new ExhibitorItem();
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _result.setCaption(_tmpCaption);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _result.setLink(_tmpLink);
            final String _tmpPlace;
            _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
            _result.setPlace(_tmpPlace);
            final String _tmpDescriptionShort;
            _tmpDescriptionShort = _cursor.getString(_cursorIndexOfDescriptionShort);
            _result.setDescriptionShort(_tmpDescriptionShort);
            final String _tmpDescriptionLong;
            _tmpDescriptionLong = _cursor.getString(_cursorIndexOfDescriptionLong);
            _result.setDescriptionLong(_tmpDescriptionLong);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _result.setSequence(_tmpSequence);
            final Long _tmpExhibitorCategory;
            if (_cursor.isNull(_cursorIndexOfExhibitorCategory)) {
              _tmpExhibitorCategory = null;
            } else {
              _tmpExhibitorCategory = _cursor.getLong(_cursorIndexOfExhibitorCategory);
            }
            _result.setExhibitorCategory(_tmpExhibitorCategory);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp != 0;
            _result.setSync(_tmpIsSync);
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
            _result.setImageThumb(_tmpImageThumb);
            _result.setImageFile(_tmpImageFile);
          } else {
            _result = null;
          }
          // Single cannot carry null, so an empty cursor is turned into an error that names the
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
   * Emits one category's items ordered by sequence and re-queries each time exhibitor_item
   * changes. In ascending order SQLite puts NULL sequence values before any number.
   */
  @Override
  public Flowable<List<ExhibitorItem>> getByCategory(final Long categoryId) {
    final String _sql = "SELECT * FROM exhibitor_item WHERE exhibitor_category_id = ? ORDER BY sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, categoryId);
    }
    // Only the exhibitor_item table is watched. Changes to other tables, including any category
    // table, do not trigger a new emission.
    return RxRoom.createFlowable(__db, new String[]{"exhibitor_item"}, new Callable<List<ExhibitorItem>>() {
      @Override
      public List<ExhibitorItem> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
          final int _cursorIndexOfPlace = _cursor.getColumnIndexOrThrow("place");
          final int _cursorIndexOfDescriptionShort = _cursor.getColumnIndexOrThrow("description_short");
          final int _cursorIndexOfDescriptionLong = _cursor.getColumnIndexOrThrow("description_long");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfExhibitorCategory = _cursor.getColumnIndexOrThrow("exhibitor_category_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfIsSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfNameThumb = _cursor.getColumnIndexOrThrow("img_thumb_file_name");
          final int _cursorIndexOfTypeThumb = _cursor.getColumnIndexOrThrow("img_thumb_file_type");
          final int _cursorIndexOfSizeThumb = _cursor.getColumnIndexOrThrow("img_thumb_file_size");
          final int _cursorIndexOfUriThumb = _cursor.getColumnIndexOrThrow("img_thumb_file_uri");
          final int _cursorIndexOfNameFile = _cursor.getColumnIndexOrThrow("img_file_file_name");
          final int _cursorIndexOfTypeFile = _cursor.getColumnIndexOrThrow("img_file_file_type");
          final int _cursorIndexOfSizeFile = _cursor.getColumnIndexOrThrow("img_file_file_size");
          final int _cursorIndexOfUriFile = _cursor.getColumnIndexOrThrow("img_file_file_uri");
          final List<ExhibitorItem> _result = new ArrayList<ExhibitorItem>(_cursor.getCount());
          // Rows are added in cursor order, which here is the ORDER BY sequence order from the
          // SQL.
          while(_cursor.moveToNext()) {
            final ResourceFile _tmpImageThumb;
            if (! (_cursor.isNull(_cursorIndexOfNameThumb) && _cursor.isNull(_cursorIndexOfTypeThumb) && _cursor.isNull(_cursorIndexOfSizeThumb) && _cursor.isNull(_cursorIndexOfUriThumb))) {
              _tmpImageThumb = new ResourceFile();
              _tmpImageThumb.setName(_cursor.getString(_cursorIndexOfNameThumb));
              _tmpImageThumb.setType(_cursor.getString(_cursorIndexOfTypeThumb));
              final Long _tmpSize;
              if (_cursor.isNull(_cursorIndexOfSizeThumb)) {
                _tmpSize = null;
              } else {
                _tmpSize = _cursor.getLong(_cursorIndexOfSizeThumb);
              }
              _tmpImageThumb.setSize(_tmpSize);
              _tmpImageThumb.setUri(_cursor.getString(_cursorIndexOfUriThumb));
            }  else  {
              _tmpImageThumb = null;
            }
            final ResourceFile _tmpImageFile;
            if (! (_cursor.isNull(_cursorIndexOfNameFile) && _cursor.isNull(_cursorIndexOfTypeFile) && _cursor.isNull(_cursorIndexOfSizeFile) && _cursor.isNull(_cursorIndexOfUriFile))) {
              _tmpImageFile = new ResourceFile();
              _tmpImageFile.setName(_cursor.getString(_cursorIndexOfNameFile));
              _tmpImageFile.setType(_cursor.getString(_cursorIndexOfTypeFile));
              final Long _tmpSize_1;
              if (_cursor.isNull(_cursorIndexOfSizeFile)) {
                _tmpSize_1 = null;
              } else {
                _tmpSize_1 = _cursor.getLong(_cursorIndexOfSizeFile);
              }
              _tmpImageFile.setSize(_tmpSize_1);
              _tmpImageFile.setUri(_cursor.getString(_cursorIndexOfUriFile));
            }  else  {
              _tmpImageFile = null;
            }
            final ExhibitorItem _item;
            _item = new ExhibitorItem();
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _item.setCaption(_tmpCaption);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _item.setLink(_tmpLink);
            final String _tmpPlace;
            _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
            _item.setPlace(_tmpPlace);
            final String _tmpDescriptionShort;
            _tmpDescriptionShort = _cursor.getString(_cursorIndexOfDescriptionShort);
            _item.setDescriptionShort(_tmpDescriptionShort);
            final String _tmpDescriptionLong;
            _tmpDescriptionLong = _cursor.getString(_cursorIndexOfDescriptionLong);
            _item.setDescriptionLong(_tmpDescriptionLong);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final Long _tmpExhibitorCategory;
            if (_cursor.isNull(_cursorIndexOfExhibitorCategory)) {
              _tmpExhibitorCategory = null;
            } else {
              _tmpExhibitorCategory = _cursor.getLong(_cursorIndexOfExhibitorCategory);
            }
            _item.setExhibitorCategory(_tmpExhibitorCategory);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp != 0;
            _item.setSync(_tmpIsSync);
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
            _item.setImageThumb(_tmpImageThumb);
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
        _statement.release();
      }
    });
  }

  /**
   * Deletes every item of the category whose id is not in ids. The SQL is built per call because
   * the number of placeholders equals ids.length: ids {4, 7} gives NOT IN (?,?), with 4 and 7 at
   * indexes 1 and 2 and the category at index 3.
   */
  @Override
  public void deleteExcept(final long[] ids, final Long categoryId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM exhibitor_item WHERE id NOT IN (");
    // A null array throws NullPointerException here, before any SQL is built or run.
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and exhibitor_category_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call rather than pooled, since the statement text depends on the
    // array length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The category index follows all the ids, whatever their count: one plus the array length. A
    // null category binds NULL, so no row matches and nothing is deleted.
    _argIndex = 1 + _inputSize;
    if (categoryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, categoryId);
    }
    // Only execution runs inside the transaction; compiling and binding happen before it begins.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets the sync flag for the listed ids. With isSync true and ids {5, 9}, the text ends in WHERE
   * id IN (?,?) and the binds are 1, 5 and 9. Ids that are not in the table are ignored.
   */
  @Override
  public void setSync(final boolean isSync, final long[] ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE exhibitor_item SET sync = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isSync ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // Ids start at index 2 because index 1 holds the flag, the reverse of deleteExcept, where the
    // category parameter comes last.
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
