/*
 * Maps PartnerItem objects to and from rows of the partner_item table through a Room database. On
 * writes, each item's fields, its two ResourceFile images and a 0/1 sync flag are bound into
 * numbered statement parameters. On reads, items are rebuilt from a cursor by column name. The
 * constructor builds the reusable insert, delete, update and bulk statements once, and each write
 * runs them between beginTransaction and endTransaction so that a thrown exception rolls the work
 * back. Reads come in three forms: blocking calls, RxJava Single/Maybe that query on each
 * subscription, and Flowables that query again whenever a watched table changes.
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
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.converter.PartnerCategoryTypeConverter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.ResourceFile;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.enums.PartnerCategoryType;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.PartnerItem;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete PartnerItemDao whose methods either run SQL directly through __db or, for the two
 * upsert overloads, wrap the parent class's logic in a transaction. Its only state is the database
 * handle and the six statement helpers built in the constructor.
 */
@SuppressWarnings("unchecked")
public class PartnerItemDao_Impl extends PartnerItemDao {
  /**
   * Database that every query, compiled statement and transaction in this class uses; the adapters
   * and shared statements below are bound to it when they are built.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole items with INSERT OR REPLACE, so a row that collides with an existing one on a
   * uniqueness constraint replaces it instead of failing. It backs insert, insertSingle and
   * insertAll.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPartnerItem;

  /**
   * Deletes by the item's id alone; every other field of the passed object is ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPartnerItem;

  /**
   * Rewrites all 18 columns of the row whose id equals the item's id; it backs update,
   * updateSingle and updateAll.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPartnerItem;

  /**
   * Statement with fixed SQL that is handed out by acquire and given back by release, so repeated
   * deleteAll calls reuse one compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement behind setSync(boolean, Long); its second parameter is compared with
   * partner_category_id, not with id.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetSync;

  /**
   * Reusable statement behind deleteAllSync, which removes the rows of one category whose sync
   * flag equals the given value.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSync;

  /**
   * Builds every adapter and shared statement up front, but each one supplies its SQL through
   * createQuery, so no SQL is compiled until a statement is first used.
   */
  public PartnerItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPartnerItem = new EntityInsertionAdapter<PartnerItem>(__db) {
      @Override
      public String createQuery() {
        // The order of these 18 column names fixes the parameter numbers that bind() fills: the
        // nth name here is index n in bind. Adding or reordering a column therefore means
        // renumbering every bind call below, and the matching update binding as well.
        return "INSERT OR REPLACE INTO `partner_item`(`caption`,`link`,`description_short`,`description_long`,`sequence`,`partner_category_id`,`id`,`sync`,`updated_on`,`created_on`,`img_thumb_file_name`,`img_thumb_file_type`,`img_thumb_file_size`,`img_thumb_file_uri`,`img_file_file_name`,`img_file_file_type`,`img_file_file_size`,`img_file_file_uri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartnerItem value) {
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
        if (value.getDescriptionShort() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescriptionShort());
        }
        if (value.getDescriptionLong() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescriptionLong());
        }
        // sequence is an Integer, widened to long for bindLong; reads bring it back with getInt.
        if (value.getSequence() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSequence());
        }
        if (value.getPartnerCategory() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPartnerCategory());
        }
        // A null id is stored as NULL; the row id that insert and insertSingle report comes from
        // SQLite's result for each statement.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
        // sync is a primitive boolean, so it is always bound, as 1 or 0; the readers turn any
        // non-zero value back into true.
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // Dates pass through DateConverter.toTimestamp into a Long; a null result is stored as SQL
        // NULL, and readers hand a null Long back to DateConverter.toDate.
        final Long _tmp_1;
        _tmp_1 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        // The thumbnail ResourceFile is spread over columns 11 to 14 (name, type, size, uri). A
        // missing object writes four NULLs, which readers turn back into a null thumbnail. A
        // present object whose four fields are all null writes the same four NULLs, so it also
        // reads back as null and not as an empty ResourceFile.
        final ResourceFile _tmp_3;
        _tmp_3 = value.getImageThumb();
        if (_tmp_3 != null) {
          // Inside a present object, each of the four fields is checked on its own, so a thumbnail
          // may carry, for example, only a uri and NULL in the other three columns.
          if (_tmp_3.getName() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp_3.getName());
          }
          if (_tmp_3.getType() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_3.getType());
          }
          if (_tmp_3.getSize() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmp_3.getSize());
          }
          if (_tmp_3.getUri() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmp_3.getUri());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // The full image is spread over columns 15 to 18 in the same way, with the same all-NULL
        // round trip.
        final ResourceFile _tmp_4;
        _tmp_4 = value.getImageFile();
        if (_tmp_4 != null) {
          if (_tmp_4.getName() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmp_4.getName());
          }
          if (_tmp_4.getType() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmp_4.getType());
          }
          if (_tmp_4.getSize() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmp_4.getSize());
          }
          if (_tmp_4.getUri() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmp_4.getUri());
          }
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
      }
    };
    this.__deletionAdapterOfPartnerItem = new EntityDeletionOrUpdateAdapter<PartnerItem>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only. An item with a null id binds NULL, and `id = NULL` is never true in
        // SQL, so deleting such an item removes nothing and raises no error.
        return "DELETE FROM `partner_item` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartnerItem value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfPartnerItem = new EntityDeletionOrUpdateAdapter<PartnerItem>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is set from the item, and the target row is chosen by the id
        // bound at position 19. Both values come from the same getter, so the row keeps its id. OR
        // REPLACE deletes any other row that the new values would collide with on a uniqueness
        // constraint, instead of failing.
        return "UPDATE OR REPLACE `partner_item` SET `caption` = ?,`link` = ?,`description_short` = ?,`description_long` = ?,`sequence` = ?,`partner_category_id` = ?,`id` = ?,`sync` = ?,`updated_on` = ?,`created_on` = ?,`img_thumb_file_name` = ?,`img_thumb_file_type` = ?,`img_thumb_file_size` = ?,`img_thumb_file_uri` = ?,`img_file_file_name` = ?,`img_file_file_type` = ?,`img_file_file_size` = ?,`img_file_file_uri` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartnerItem value) {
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
        if (value.getDescriptionShort() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescriptionShort());
        }
        if (value.getDescriptionLong() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescriptionLong());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSequence());
        }
        if (value.getPartnerCategory() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPartnerCategory());
        }
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final Long _tmp_1;
        _tmp_1 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        final ResourceFile _tmp_3;
        _tmp_3 = value.getImageThumb();
        if (_tmp_3 != null) {
          if (_tmp_3.getName() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp_3.getName());
          }
          if (_tmp_3.getType() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_3.getType());
          }
          if (_tmp_3.getSize() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmp_3.getSize());
          }
          if (_tmp_3.getUri() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmp_3.getUri());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        final ResourceFile _tmp_4;
        _tmp_4 = value.getImageFile();
        if (_tmp_4 != null) {
          if (_tmp_4.getName() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmp_4.getName());
          }
          if (_tmp_4.getType() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmp_4.getType());
          }
          if (_tmp_4.getSize() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmp_4.getSize());
          }
          if (_tmp_4.getUri() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmp_4.getUri());
          }
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        // Position 19 feeds the WHERE clause. A null id binds NULL, which matches no row, so the
        // update changes 0 rows.
        if (value.getId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row, whatever its category or sync flag.
        final String _query = "DELETE FROM partner_item";
        return _query;
      }
    };
    this.__preparedStmtOfSetSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The second parameter is a category id, so one call flips the flag of every item in that
        // category.
        final String _query = "UPDATE partner_item SET sync = ? WHERE partner_category_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold. For example, sync false with category 7 removes only the
        // unsynced items of category 7, leaving its synced items and every other category
        // untouched.
        final String _query = "DELETE FROM partner_item WHERE sync = ? and partner_category_id = ?";
        return _query;
      }
    };
  }

  /**
   * All items go in within one transaction, and one row id per argument is returned in argument
   * order. If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back
   * the whole batch, so no partial insert survives.
   */
  @Override
  public long[] insert(final PartnerItem... objs) {
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfPartnerItem.insertAndReturnIdsArray(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as insert for a single item; returns the row id of the inserted or
   * replacing row.
   */
  @Override
  public long insertSingle(final PartnerItem obj) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPartnerItem.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form that discards the row ids. An empty list opens and commits an empty transaction.
   */
  @Override
  public void insertAll(final List<PartnerItem> list) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPartnerItem.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every given item by id in one transaction. Items whose id is not in the table are
   * skipped silently, because the count of deleted rows is not returned.
   */
  @Override
  public void delete(final PartnerItem... objs) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPartnerItem.handleMultiple(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as the varargs delete, for a list.
   */
  @Override
  public void delete(final List<PartnerItem> list) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPartnerItem.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates every item in one transaction and discards the count of changed rows, so a caller
   * cannot tell whether any id matched; updateAll returns that count.
   */
  @Override
  public void update(final PartnerItem... objs) {
    __db.beginTransaction();
    try {
      __updateAdapterOfPartnerItem.handleMultiple(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows the UPDATE changed: 1 when the id exists, and 0 when it does not or is
   * null. _total starts at 0 and receives a single addition.
   */
  @Override
  public int updateSingle(final PartnerItem obj) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfPartnerItem.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the count summed over the list. For example, three items of which one has an unknown
   * id give 2, and an empty list gives 0. If any update throws, the transaction rolls back and
   * nothing is returned.
   */
  @Override
  public int updateAll(final List<PartnerItem> list) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfPartnerItem.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the parent's upsert inside a transaction of this class, so the writes it makes commit or
   * roll back together. Transactions opened by the methods it calls nest inside this one.
   */
  @Override
  public void upsert(final PartnerItem item) {
    __db.beginTransaction();
    try {
      super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The transaction ends as soon as super.upsert returns its Observable. It therefore covers only
   * the work done during that call; anything the Observable does later, when subscribed, runs
   * outside it.
   */
  @Override
  public Observable<List<?>> upsert(final List<PartnerItem> items) {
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
   * The shared statement is acquired before the transaction and released in finally after the
   * transaction ends, so it goes back for reuse even when execution throws.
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
   * The flag is bound as 1 or 0 at index 1 and the category id at index 2. A null id compares
   * partner_category_id with NULL, which matches no row, so nothing changes.
   */
  @Override
  public void setSync(final boolean sync, final Long id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSync.acquire();
    __db.beginTransaction();
    try {
      // Both indexes are bound on every call, which overwrites the values left on the shared
      // statement by the previous call.
      int _argIndex = 1;
      final int _tmp;
      _tmp = sync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSync.release(_stmt);
    }
  }

  /**
   * Same binding as setSync(boolean, Long) but deleting. A null id matches no row, so it deletes
   * nothing rather than removing uncategorised items.
   */
  @Override
  public void deleteAllSync(final boolean sync, final Long id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = sync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSync.release(_stmt);
    }
  }

  /**
   * Returns a Flowable that runs the query when subscribed and again whenever a write invalidates
   * partner_item, emitting the whole table each time. The query object is acquired once here and
   * reused for every run.
   */
  @Override
  public Flowable<List<PartnerItem>> get() {
    final String _sql = "SELECT * FROM partner_item";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"partner_item"}, new Callable<List<PartnerItem>>() {
      @Override
      public List<PartnerItem> call() throws Exception {
        // Columns are looked up by name rather than by position, so the table's column order does
        // not matter; getColumnIndexOrThrow throws if an expected column is missing from the
        // result.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
          final int _cursorIndexOfDescriptionShort = _cursor.getColumnIndexOrThrow("description_short");
          final int _cursorIndexOfDescriptionLong = _cursor.getColumnIndexOrThrow("description_long");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfPartnerCategory = _cursor.getColumnIndexOrThrow("partner_category_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfImageThumbName = _cursor.getColumnIndexOrThrow("img_thumb_file_name");
          final int _cursorIndexOfImageThumbType = _cursor.getColumnIndexOrThrow("img_thumb_file_type");
          final int _cursorIndexOfImageThumbSize = _cursor.getColumnIndexOrThrow("img_thumb_file_size");
          final int _cursorIndexOfImageThumbUri = _cursor.getColumnIndexOrThrow("img_thumb_file_uri");
          final int _cursorIndexOfImageFileName = _cursor.getColumnIndexOrThrow("img_file_file_name");
          final int _cursorIndexOfImageFileType = _cursor.getColumnIndexOrThrow("img_file_file_type");
          final int _cursorIndexOfImageFileSize = _cursor.getColumnIndexOrThrow("img_file_file_size");
          final int _cursorIndexOfImageFileUri = _cursor.getColumnIndexOrThrow("img_file_file_uri");
          // Capacity is taken from getCount so that the list does not grow while rows are added.
          final List<PartnerItem> _result = new ArrayList<PartnerItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ResourceFile _tmpImageThumb;
            // A thumbnail object is built only if at least one of its four columns is non-NULL.
            // For example, a row with only img_thumb_file_uri set yields a ResourceFile with that
            // uri and a null name, type and size.
            if (! (_cursor.isNull(_cursorIndexOfImageThumbName) && _cursor.isNull(_cursorIndexOfImageThumbType) && _cursor.isNull(_cursorIndexOfImageThumbSize) && _cursor.isNull(_cursorIndexOfImageThumbUri))) {
              _tmpImageThumb = new ResourceFile();
              _tmpImageThumb.setName(_cursor.getString(_cursorIndexOfImageThumbName));
              _tmpImageThumb.setType(_cursor.getString(_cursorIndexOfImageThumbType));
              final Long _tmp;
              // size is nullable, so isNull is checked before getLong to keep NULL as null rather
              // than turning it into a number.
              if (_cursor.isNull(_cursorIndexOfImageThumbSize)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfImageThumbSize);
              }
              _tmpImageThumb.setSize(_tmp);
              _tmpImageThumb.setUri(_cursor.getString(_cursorIndexOfImageThumbUri));
            }  else  {
              _tmpImageThumb = null;
            }
            final ResourceFile _tmpImageFile;
            // The full image uses the same rule over its own four columns, independently of the
            // thumbnail, so an item may have either, both or neither.
            if (! (_cursor.isNull(_cursorIndexOfImageFileName) && _cursor.isNull(_cursorIndexOfImageFileType) && _cursor.isNull(_cursorIndexOfImageFileSize) && _cursor.isNull(_cursorIndexOfImageFileUri))) {
              _tmpImageFile = new ResourceFile();
              _tmpImageFile.setName(_cursor.getString(_cursorIndexOfImageFileName));
              _tmpImageFile.setType(_cursor.getString(_cursorIndexOfImageFileType));
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfImageFileSize)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfImageFileSize);
              }
              _tmpImageFile.setSize(_tmp_1);
              _tmpImageFile.setUri(_cursor.getString(_cursorIndexOfImageFileUri));
            }  else  {
              _tmpImageFile = null;
            }
            // One new PartnerItem per row, filled through setters in the loop below.
            final PartnerItem _item;
            _item = new PartnerItem();
            String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _item.setCaption(_tmpCaption);
            String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _item.setLink(_tmpLink);
            String _tmpDescriptionShort;
            _tmpDescriptionShort = _cursor.getString(_cursorIndexOfDescriptionShort);
            _item.setDescriptionShort(_tmpDescriptionShort);
            String _tmpDescriptionLong;
            _tmpDescriptionLong = _cursor.getString(_cursorIndexOfDescriptionLong);
            _item.setDescriptionLong(_tmpDescriptionLong);
            Integer _tmpSequence;
            // sequence, partner category and id are boxed, so each is checked with isNull first
            // and set to null for NULL.
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            Long _tmpPartnerCategory;
            if (_cursor.isNull(_cursorIndexOfPartnerCategory)) {
              _tmpPartnerCategory = null;
            } else {
              _tmpPartnerCategory = _cursor.getLong(_cursorIndexOfPartnerCategory);
            }
            _item.setPartnerCategory(_tmpPartnerCategory);
            Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpSync;
            // Any non-zero integer reads as true, matching the 1 or 0 the adapters write.
            _tmpSync = _cursor.getInt(_cursorIndexOfSync) != 0;
            _item.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            Long _tmp_2;
            // Timestamps are read as nullable Longs and given to DateConverter.toDate, the reverse
            // of the toTimestamp call used when binding.
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_2);
            _item.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_3);
            _item.setCreatedOn(_tmpCreatedOn);
            // The ResourceFile objects built at the top of the loop are attached last, possibly as
            // null.
            ResourceFile _tmpResourceFile;
            _tmpResourceFile = _tmpImageThumb;
            _item.setImageThumb(_tmpResourceFile);
            ResourceFile _tmpResourceFile_1;
            _tmpResourceFile_1 = _tmpImageFile;
            _item.setImageFile(_tmpResourceFile_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the query object to Room's pool only when this Callable is finalized, that is at
      // some point after it has become unreachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking lookup on the calling thread that returns the matching item, or null when no row has
   * that id. The query object is released in finally right after use, since nothing can run it
   * again.
   */
  @Override
  public PartnerItem load(final long id) {
    final String _sql = "SELECT * FROM partner_item WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
      final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
      final int _cursorIndexOfDescriptionShort = _cursor.getColumnIndexOrThrow("description_short");
      final int _cursorIndexOfDescriptionLong = _cursor.getColumnIndexOrThrow("description_long");
      final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
      final int _cursorIndexOfPartnerCategory = _cursor.getColumnIndexOrThrow("partner_category_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
      final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfImageThumbName = _cursor.getColumnIndexOrThrow("img_thumb_file_name");
      final int _cursorIndexOfImageThumbType = _cursor.getColumnIndexOrThrow("img_thumb_file_type");
      final int _cursorIndexOfImageThumbSize = _cursor.getColumnIndexOrThrow("img_thumb_file_size");
      final int _cursorIndexOfImageThumbUri = _cursor.getColumnIndexOrThrow("img_thumb_file_uri");
      final int _cursorIndexOfImageFileName = _cursor.getColumnIndexOrThrow("img_file_file_name");
      final int _cursorIndexOfImageFileType = _cursor.getColumnIndexOrThrow("img_file_file_type");
      final int _cursorIndexOfImageFileSize = _cursor.getColumnIndexOrThrow("img_file_file_size");
      final int _cursorIndexOfImageFileUri = _cursor.getColumnIndexOrThrow("img_file_file_uri");
      final PartnerItem _result;
      // moveToFirst is false for an empty result, which leads to the null branch below.
      if(_cursor.moveToFirst()) {
        final ResourceFile _tmpImageThumb;
        if (! (_cursor.isNull(_cursorIndexOfImageThumbName) && _cursor.isNull(_cursorIndexOfImageThumbType) && _cursor.isNull(_cursorIndexOfImageThumbSize) && _cursor.isNull(_cursorIndexOfImageThumbUri))) {
          _tmpImageThumb = new ResourceFile();
          _tmpImageThumb.setName(_cursor.getString(_cursorIndexOfImageThumbName));
          _tmpImageThumb.setType(_cursor.getString(_cursorIndexOfImageThumbType));
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfImageThumbSize)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfImageThumbSize);
          }
          _tmpImageThumb.setSize(_tmp);
          _tmpImageThumb.setUri(_cursor.getString(_cursorIndexOfImageThumbUri));
        }  else  {
          _tmpImageThumb = null;
        }
        final ResourceFile _tmpImageFile;
        if (! (_cursor.isNull(_cursorIndexOfImageFileName) && _cursor.isNull(_cursorIndexOfImageFileType) && _cursor.isNull(_cursorIndexOfImageFileSize) && _cursor.isNull(_cursorIndexOfImageFileUri))) {
          _tmpImageFile = new ResourceFile();
          _tmpImageFile.setName(_cursor.getString(_cursorIndexOfImageFileName));
          _tmpImageFile.setType(_cursor.getString(_cursorIndexOfImageFileType));
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfImageFileSize)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfImageFileSize);
          }
          _tmpImageFile.setSize(_tmp_1);
          _tmpImageFile.setUri(_cursor.getString(_cursorIndexOfImageFileUri));
        }  else  {
          _tmpImageFile = null;
        }
        // Fields are filled just as in get(). Each of the six methods in this class that rebuild
        // whole items repeats this mapping, so a change to a column must be made in all of them.
        _result = new PartnerItem();
        String _tmpCaption;
        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        _result.setCaption(_tmpCaption);
        String _tmpLink;
        _tmpLink = _cursor.getString(_cursorIndexOfLink);
        _result.setLink(_tmpLink);
        String _tmpDescriptionShort;
        _tmpDescriptionShort = _cursor.getString(_cursorIndexOfDescriptionShort);
        _result.setDescriptionShort(_tmpDescriptionShort);
        String _tmpDescriptionLong;
        _tmpDescriptionLong = _cursor.getString(_cursorIndexOfDescriptionLong);
        _result.setDescriptionLong(_tmpDescriptionLong);
        Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        _result.setSequence(_tmpSequence);
        Long _tmpPartnerCategory;
        if (_cursor.isNull(_cursorIndexOfPartnerCategory)) {
          _tmpPartnerCategory = null;
        } else {
          _tmpPartnerCategory = _cursor.getLong(_cursorIndexOfPartnerCategory);
        }
        _result.setPartnerCategory(_tmpPartnerCategory);
        Long _tmpId;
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
        Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedOn);
        }
        _tmpUpdatedOn = DateConverter.toDate(_tmp_2);
        _result.setUpdatedOn(_tmpUpdatedOn);
        final Date _tmpCreatedOn;
        Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedOn);
        }
        _tmpCreatedOn = DateConverter.toDate(_tmp_3);
        _result.setCreatedOn(_tmpCreatedOn);
        ResourceFile _tmpResourceFile;
        _tmpResourceFile = _tmpImageThumb;
        _result.setImageThumb(_tmpResourceFile);
        ResourceFile _tmpResourceFile_1;
        _tmpResourceFile_1 = _tmpImageFile;
        _result.setImageFile(_tmpResourceFile_1);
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
   * Binds the id when called but runs the query only on subscription, again on each new
   * subscription. Maybe.fromCallable turns the null result into an empty completion, so a missing
   * id completes without a value instead of failing.
   */
  @Override
  public Maybe<PartnerItem> get(final long id) {
    final String _sql = "SELECT * FROM partner_item WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return Maybe.fromCallable(new Callable<PartnerItem>() {
      @Override
      public PartnerItem call() throws Exception {
        // Runs on whichever thread subscribes. The cursor is closed after each run, while the
        // bound query object stays for later subscriptions until finalize releases it.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
          final int _cursorIndexOfDescriptionShort = _cursor.getColumnIndexOrThrow("description_short");
          final int _cursorIndexOfDescriptionLong = _cursor.getColumnIndexOrThrow("description_long");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfPartnerCategory = _cursor.getColumnIndexOrThrow("partner_category_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfImageThumbName = _cursor.getColumnIndexOrThrow("img_thumb_file_name");
          final int _cursorIndexOfImageThumbType = _cursor.getColumnIndexOrThrow("img_thumb_file_type");
          final int _cursorIndexOfImageThumbSize = _cursor.getColumnIndexOrThrow("img_thumb_file_size");
          final int _cursorIndexOfImageThumbUri = _cursor.getColumnIndexOrThrow("img_thumb_file_uri");
          final int _cursorIndexOfImageFileName = _cursor.getColumnIndexOrThrow("img_file_file_name");
          final int _cursorIndexOfImageFileType = _cursor.getColumnIndexOrThrow("img_file_file_type");
          final int _cursorIndexOfImageFileSize = _cursor.getColumnIndexOrThrow("img_file_file_size");
          final int _cursorIndexOfImageFileUri = _cursor.getColumnIndexOrThrow("img_file_file_uri");
          final PartnerItem _result;
          if(_cursor.moveToFirst()) {
            final ResourceFile _tmpImageThumb;
            if (! (_cursor.isNull(_cursorIndexOfImageThumbName) && _cursor.isNull(_cursorIndexOfImageThumbType) && _cursor.isNull(_cursorIndexOfImageThumbSize) && _cursor.isNull(_cursorIndexOfImageThumbUri))) {
              _tmpImageThumb = new ResourceFile();
              _tmpImageThumb.setName(_cursor.getString(_cursorIndexOfImageThumbName));
              _tmpImageThumb.setType(_cursor.getString(_cursorIndexOfImageThumbType));
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfImageThumbSize)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfImageThumbSize);
              }
              _tmpImageThumb.setSize(_tmp);
              _tmpImageThumb.setUri(_cursor.getString(_cursorIndexOfImageThumbUri));
            }  else  {
              _tmpImageThumb = null;
            }
            final ResourceFile _tmpImageFile;
            if (! (_cursor.isNull(_cursorIndexOfImageFileName) && _cursor.isNull(_cursorIndexOfImageFileType) && _cursor.isNull(_cursorIndexOfImageFileSize) && _cursor.isNull(_cursorIndexOfImageFileUri))) {
              _tmpImageFile = new ResourceFile();
              _tmpImageFile.setName(_cursor.getString(_cursorIndexOfImageFileName));
              _tmpImageFile.setType(_cursor.getString(_cursorIndexOfImageFileType));
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfImageFileSize)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfImageFileSize);
              }
              _tmpImageFile.setSize(_tmp_1);
              _tmpImageFile.setUri(_cursor.getString(_cursorIndexOfImageFileUri));
            }  else  {
              _tmpImageFile = null;
            }
            _result = new PartnerItem();
            String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _result.setCaption(_tmpCaption);
            String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _result.setLink(_tmpLink);
            String _tmpDescriptionShort;
            _tmpDescriptionShort = _cursor.getString(_cursorIndexOfDescriptionShort);
            _result.setDescriptionShort(_tmpDescriptionShort);
            String _tmpDescriptionLong;
            _tmpDescriptionLong = _cursor.getString(_cursorIndexOfDescriptionLong);
            _result.setDescriptionLong(_tmpDescriptionLong);
            Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _result.setSequence(_tmpSequence);
            Long _tmpPartnerCategory;
            if (_cursor.isNull(_cursorIndexOfPartnerCategory)) {
              _tmpPartnerCategory = null;
            } else {
              _tmpPartnerCategory = _cursor.getLong(_cursorIndexOfPartnerCategory);
            }
            _result.setPartnerCategory(_tmpPartnerCategory);
            Long _tmpId;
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
            Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_2);
            _result.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_3);
            _result.setCreatedOn(_tmpCreatedOn);
            ResourceFile _tmpResourceFile;
            _tmpResourceFile = _tmpImageThumb;
            _result.setImageThumb(_tmpResourceFile);
            ResourceFile _tmpResourceFile_1;
            _tmpResourceFile_1 = _tmpImageFile;
            _result.setImageFile(_tmpResourceFile_1);
          } else {
            // A null here becomes an empty Maybe; getByCaption instead turns the same case into an
            // error.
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
   * Blocking check. EXISTS always yields one row holding 0 or 1, so the false branch for an empty
   * cursor is only a fallback. For example, an absent id 42 yields 0, which returns false.
   */
  @Override
  public boolean exists(final long id) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM partner_item WHERE id = ? LIMIT 1)";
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
   * True when the row exists and either has no updated_on or one strictly earlier than the
   * argument. For example, a stored timestamp of 1000 with an argument converting to 2000 gives
   * true, and equal values give false. A null updatedOn binds NULL, and `updated_on < NULL` is
   * never true, so only rows whose updated_on is null then qualify.
   */
  @Override
  public boolean existsOlder(final long id, final Date updatedOn) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM partner_item WHERE id = ? and (updated_on is null or updated_on < ?) LIMIT 1)";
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
   * Returns null both when no row has the id and when the row's updated_on is NULL; exists() tells
   * these two cases apart.
   */
  @Override
  public Date updatedOn(final long id) {
    final String _sql = "SELECT updated_on FROM partner_item WHERE id = ? LIMIT 1";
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
   * Deferred like get(long), so each subscription counts afresh. count(*) yields one non-null row
   * even for an empty table, giving 0.
   */
  @Override
  public Single<Long> count() {
    final String _sql = "SELECT count(*) FROM partner_item";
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
          // A Single cannot emit null, so an absent value is turned into an
          // EmptyResultSetException that carries the SQL text.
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
   * A null category binds NULL. `partner_category_id = NULL` matches nothing, so the result is 0,
   * not the number of uncategorised items.
   */
  @Override
  public Single<Long> count(final Long partnerCategoryId) {
    final String _sql = "SELECT count(*) FROM partner_item WHERE partner_category_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (partnerCategoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, partnerCategoryId);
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

  /**
   * Unlike get(long), a missing match is an error: the Single fails with EmptyResultSetException.
   * There is no LIMIT or ORDER BY, so with duplicate captions moveToFirst takes whichever row
   * SQLite returns first and ignores the rest. A null caption never matches, because `caption =
   * NULL` is never true.
   */
  @Override
  public Single<PartnerItem> getByCaption(final String caption) {
    final String _sql = "SELECT * FROM partner_item WHERE caption = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (caption == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caption);
    }
    return Single.fromCallable(new Callable<PartnerItem>() {
      @Override
      public PartnerItem call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
          final int _cursorIndexOfDescriptionShort = _cursor.getColumnIndexOrThrow("description_short");
          final int _cursorIndexOfDescriptionLong = _cursor.getColumnIndexOrThrow("description_long");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfPartnerCategory = _cursor.getColumnIndexOrThrow("partner_category_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfImageThumbName = _cursor.getColumnIndexOrThrow("img_thumb_file_name");
          final int _cursorIndexOfImageThumbType = _cursor.getColumnIndexOrThrow("img_thumb_file_type");
          final int _cursorIndexOfImageThumbSize = _cursor.getColumnIndexOrThrow("img_thumb_file_size");
          final int _cursorIndexOfImageThumbUri = _cursor.getColumnIndexOrThrow("img_thumb_file_uri");
          final int _cursorIndexOfImageFileName = _cursor.getColumnIndexOrThrow("img_file_file_name");
          final int _cursorIndexOfImageFileType = _cursor.getColumnIndexOrThrow("img_file_file_type");
          final int _cursorIndexOfImageFileSize = _cursor.getColumnIndexOrThrow("img_file_file_size");
          final int _cursorIndexOfImageFileUri = _cursor.getColumnIndexOrThrow("img_file_file_uri");
          final PartnerItem _result;
          if(_cursor.moveToFirst()) {
            final ResourceFile _tmpImageThumb;
            if (! (_cursor.isNull(_cursorIndexOfImageThumbName) && _cursor.isNull(_cursorIndexOfImageThumbType) && _cursor.isNull(_cursorIndexOfImageThumbSize) && _cursor.isNull(_cursorIndexOfImageThumbUri))) {
              _tmpImageThumb = new ResourceFile();
              _tmpImageThumb.setName(_cursor.getString(_cursorIndexOfImageThumbName));
              _tmpImageThumb.setType(_cursor.getString(_cursorIndexOfImageThumbType));
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfImageThumbSize)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfImageThumbSize);
              }
              _tmpImageThumb.setSize(_tmp);
              _tmpImageThumb.setUri(_cursor.getString(_cursorIndexOfImageThumbUri));
            }  else  {
              _tmpImageThumb = null;
            }
            final ResourceFile _tmpImageFile;
            if (! (_cursor.isNull(_cursorIndexOfImageFileName) && _cursor.isNull(_cursorIndexOfImageFileType) && _cursor.isNull(_cursorIndexOfImageFileSize) && _cursor.isNull(_cursorIndexOfImageFileUri))) {
              _tmpImageFile = new ResourceFile();
              _tmpImageFile.setName(_cursor.getString(_cursorIndexOfImageFileName));
              _tmpImageFile.setType(_cursor.getString(_cursorIndexOfImageFileType));
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfImageFileSize)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfImageFileSize);
              }
              _tmpImageFile.setSize(_tmp_1);
              _tmpImageFile.setUri(_cursor.getString(_cursorIndexOfImageFileUri));
            }  else  {
              _tmpImageFile = null;
            }
            _result = new PartnerItem();
            String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _result.setCaption(_tmpCaption);
            String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _result.setLink(_tmpLink);
            String _tmpDescriptionShort;
            _tmpDescriptionShort = _cursor.getString(_cursorIndexOfDescriptionShort);
            _result.setDescriptionShort(_tmpDescriptionShort);
            String _tmpDescriptionLong;
            _tmpDescriptionLong = _cursor.getString(_cursorIndexOfDescriptionLong);
            _result.setDescriptionLong(_tmpDescriptionLong);
            Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _result.setSequence(_tmpSequence);
            Long _tmpPartnerCategory;
            if (_cursor.isNull(_cursorIndexOfPartnerCategory)) {
              _tmpPartnerCategory = null;
            } else {
              _tmpPartnerCategory = _cursor.getLong(_cursorIndexOfPartnerCategory);
            }
            _result.setPartnerCategory(_tmpPartnerCategory);
            Long _tmpId;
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
            Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_2);
            _result.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_3);
            _result.setCreatedOn(_tmpCreatedOn);
            ResourceFile _tmpResourceFile;
            _tmpResourceFile = _tmpImageThumb;
            _result.setImageThumb(_tmpResourceFile);
            ResourceFile _tmpResourceFile_1;
            _tmpResourceFile_1 = _tmpImageFile;
            _result.setImageFile(_tmpResourceFile_1);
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
  public Flowable<List<PartnerItem>> getByPartnerCategoryType(final PartnerCategoryType type) {
    // Selecting pi.* returns only partner_item's columns, so names such as id resolve to the item
    // rather than the category. ORDER BY pi.sequence sorts ascending, and SQLite ranks NULL
    // lowest, so items without a sequence come first. The inner join drops items whose category id
    // is null or matches no partner_category row.
    final String _sql = "SELECT pi.* FROM partner_item pi, partner_category pc WHERE pi.partner_category_id = pc.id and pc.partner_category_type = ? ORDER BY pi.sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    // The enum is turned into its stored text by PartnerCategoryTypeConverter; a null result binds
    // NULL, which matches no category, so the list is empty.
    _tmp = PartnerCategoryTypeConverter.toString(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Both tables are watched, so a write to partner_category makes the Flowable emit a fresh list
    // even if no item changed.
    return RxRoom.createFlowable(__db, new String[]{"partner_item","partner_category"}, new Callable<List<PartnerItem>>() {
      @Override
      public List<PartnerItem> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
          final int _cursorIndexOfDescriptionShort = _cursor.getColumnIndexOrThrow("description_short");
          final int _cursorIndexOfDescriptionLong = _cursor.getColumnIndexOrThrow("description_long");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfPartnerCategory = _cursor.getColumnIndexOrThrow("partner_category_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfImageThumbName = _cursor.getColumnIndexOrThrow("img_thumb_file_name");
          final int _cursorIndexOfImageThumbType = _cursor.getColumnIndexOrThrow("img_thumb_file_type");
          final int _cursorIndexOfImageThumbSize = _cursor.getColumnIndexOrThrow("img_thumb_file_size");
          final int _cursorIndexOfImageThumbUri = _cursor.getColumnIndexOrThrow("img_thumb_file_uri");
          final int _cursorIndexOfImageFileName = _cursor.getColumnIndexOrThrow("img_file_file_name");
          final int _cursorIndexOfImageFileType = _cursor.getColumnIndexOrThrow("img_file_file_type");
          final int _cursorIndexOfImageFileSize = _cursor.getColumnIndexOrThrow("img_file_file_size");
          final int _cursorIndexOfImageFileUri = _cursor.getColumnIndexOrThrow("img_file_file_uri");
          final List<PartnerItem> _result = new ArrayList<PartnerItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ResourceFile _tmpImageThumb;
            if (! (_cursor.isNull(_cursorIndexOfImageThumbName) && _cursor.isNull(_cursorIndexOfImageThumbType) && _cursor.isNull(_cursorIndexOfImageThumbSize) && _cursor.isNull(_cursorIndexOfImageThumbUri))) {
              _tmpImageThumb = new ResourceFile();
              _tmpImageThumb.setName(_cursor.getString(_cursorIndexOfImageThumbName));
              _tmpImageThumb.setType(_cursor.getString(_cursorIndexOfImageThumbType));
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfImageThumbSize)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfImageThumbSize);
              }
              _tmpImageThumb.setSize(_tmp_1);
              _tmpImageThumb.setUri(_cursor.getString(_cursorIndexOfImageThumbUri));
            }  else  {
              _tmpImageThumb = null;
            }
            final ResourceFile _tmpImageFile;
            if (! (_cursor.isNull(_cursorIndexOfImageFileName) && _cursor.isNull(_cursorIndexOfImageFileType) && _cursor.isNull(_cursorIndexOfImageFileSize) && _cursor.isNull(_cursorIndexOfImageFileUri))) {
              _tmpImageFile = new ResourceFile();
              _tmpImageFile.setName(_cursor.getString(_cursorIndexOfImageFileName));
              _tmpImageFile.setType(_cursor.getString(_cursorIndexOfImageFileType));
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfImageFileSize)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfImageFileSize);
              }
              _tmpImageFile.setSize(_tmp_2);
              _tmpImageFile.setUri(_cursor.getString(_cursorIndexOfImageFileUri));
            }  else  {
              _tmpImageFile = null;
            }
            final PartnerItem _item;
            _item = new PartnerItem();
            String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _item.setCaption(_tmpCaption);
            String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _item.setLink(_tmpLink);
            String _tmpDescriptionShort;
            _tmpDescriptionShort = _cursor.getString(_cursorIndexOfDescriptionShort);
            _item.setDescriptionShort(_tmpDescriptionShort);
            String _tmpDescriptionLong;
            _tmpDescriptionLong = _cursor.getString(_cursorIndexOfDescriptionLong);
            _item.setDescriptionLong(_tmpDescriptionLong);
            Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            Long _tmpPartnerCategory;
            if (_cursor.isNull(_cursorIndexOfPartnerCategory)) {
              _tmpPartnerCategory = null;
            } else {
              _tmpPartnerCategory = _cursor.getLong(_cursorIndexOfPartnerCategory);
            }
            _item.setPartnerCategory(_tmpPartnerCategory);
            Long _tmpId;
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
            Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_3);
            _item.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_4);
            _item.setCreatedOn(_tmpCreatedOn);
            ResourceFile _tmpResourceFile;
            _tmpResourceFile = _tmpImageThumb;
            _item.setImageThumb(_tmpResourceFile);
            ResourceFile _tmpResourceFile_1;
            _tmpResourceFile_1 = _tmpImageFile;
            _item.setImageFile(_tmpResourceFile_1);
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
   * Same as get(), limited to one category and sorted by sequence with NULL sequences first. Only
   * partner_item is watched. A null category yields an empty list on each run, because `= NULL`
   * matches nothing.
   */
  @Override
  public Flowable<List<PartnerItem>> getByCategory(final Long partnerCategory) {
    final String _sql = "SELECT * FROM partner_item WHERE partner_category_id = ? ORDER BY sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (partnerCategory == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, partnerCategory);
    }
    return RxRoom.createFlowable(__db, new String[]{"partner_item"}, new Callable<List<PartnerItem>>() {
      @Override
      public List<PartnerItem> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
          final int _cursorIndexOfDescriptionShort = _cursor.getColumnIndexOrThrow("description_short");
          final int _cursorIndexOfDescriptionLong = _cursor.getColumnIndexOrThrow("description_long");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfPartnerCategory = _cursor.getColumnIndexOrThrow("partner_category_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfImageThumbName = _cursor.getColumnIndexOrThrow("img_thumb_file_name");
          final int _cursorIndexOfImageThumbType = _cursor.getColumnIndexOrThrow("img_thumb_file_type");
          final int _cursorIndexOfImageThumbSize = _cursor.getColumnIndexOrThrow("img_thumb_file_size");
          final int _cursorIndexOfImageThumbUri = _cursor.getColumnIndexOrThrow("img_thumb_file_uri");
          final int _cursorIndexOfImageFileName = _cursor.getColumnIndexOrThrow("img_file_file_name");
          final int _cursorIndexOfImageFileType = _cursor.getColumnIndexOrThrow("img_file_file_type");
          final int _cursorIndexOfImageFileSize = _cursor.getColumnIndexOrThrow("img_file_file_size");
          final int _cursorIndexOfImageFileUri = _cursor.getColumnIndexOrThrow("img_file_file_uri");
          final List<PartnerItem> _result = new ArrayList<PartnerItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ResourceFile _tmpImageThumb;
            if (! (_cursor.isNull(_cursorIndexOfImageThumbName) && _cursor.isNull(_cursorIndexOfImageThumbType) && _cursor.isNull(_cursorIndexOfImageThumbSize) && _cursor.isNull(_cursorIndexOfImageThumbUri))) {
              _tmpImageThumb = new ResourceFile();
              _tmpImageThumb.setName(_cursor.getString(_cursorIndexOfImageThumbName));
              _tmpImageThumb.setType(_cursor.getString(_cursorIndexOfImageThumbType));
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfImageThumbSize)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfImageThumbSize);
              }
              _tmpImageThumb.setSize(_tmp);
              _tmpImageThumb.setUri(_cursor.getString(_cursorIndexOfImageThumbUri));
            }  else  {
              _tmpImageThumb = null;
            }
            final ResourceFile _tmpImageFile;
            if (! (_cursor.isNull(_cursorIndexOfImageFileName) && _cursor.isNull(_cursorIndexOfImageFileType) && _cursor.isNull(_cursorIndexOfImageFileSize) && _cursor.isNull(_cursorIndexOfImageFileUri))) {
              _tmpImageFile = new ResourceFile();
              _tmpImageFile.setName(_cursor.getString(_cursorIndexOfImageFileName));
              _tmpImageFile.setType(_cursor.getString(_cursorIndexOfImageFileType));
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfImageFileSize)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfImageFileSize);
              }
              _tmpImageFile.setSize(_tmp_1);
              _tmpImageFile.setUri(_cursor.getString(_cursorIndexOfImageFileUri));
            }  else  {
              _tmpImageFile = null;
            }
            final PartnerItem _item;
            _item = new PartnerItem();
            String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _item.setCaption(_tmpCaption);
            String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _item.setLink(_tmpLink);
            String _tmpDescriptionShort;
            _tmpDescriptionShort = _cursor.getString(_cursorIndexOfDescriptionShort);
            _item.setDescriptionShort(_tmpDescriptionShort);
            String _tmpDescriptionLong;
            _tmpDescriptionLong = _cursor.getString(_cursorIndexOfDescriptionLong);
            _item.setDescriptionLong(_tmpDescriptionLong);
            Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            Long _tmpPartnerCategory;
            if (_cursor.isNull(_cursorIndexOfPartnerCategory)) {
              _tmpPartnerCategory = null;
            } else {
              _tmpPartnerCategory = _cursor.getLong(_cursorIndexOfPartnerCategory);
            }
            _item.setPartnerCategory(_tmpPartnerCategory);
            Long _tmpId;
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
            Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_2);
            _item.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_3);
            _item.setCreatedOn(_tmpCreatedOn);
            ResourceFile _tmpResourceFile;
            _tmpResourceFile = _tmpImageThumb;
            _item.setImageThumb(_tmpResourceFile);
            ResourceFile _tmpResourceFile_1;
            _tmpResourceFile_1 = _tmpImageFile;
            _item.setImageFile(_tmpResourceFile_1);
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
  public void deleteExcept(final long[] ids, final Long partnerCategory) {
    // The SQL is built on each call because the number of placeholders equals ids.length. For
    // example, ids {3, 5} with category 2 give DELETE FROM partner_item WHERE id NOT IN (?,?) and
    // partner_category_id = ?, bound to 3, 5 and 2.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM partner_item WHERE id NOT IN (");
    // With an empty array the list is empty, and SQLite treats NOT IN () as true, so every item of
    // the category is deleted.
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and partner_category_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Compiled afresh on each call rather than taken from a shared statement, since the SQL text
    // changes with the array size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The category comes after all the id placeholders, at index 1 + ids.length, which is 3 in the
    // example above.
    _argIndex = 1 + _inputSize;
    // A null category makes the last condition never true, so nothing is deleted, whatever the
    // ids.
    if (partnerCategory == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, partnerCategory);
    }
    // Binding happens before the transaction opens; only the execution runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Unlike setSync(boolean, Long), this overload matches the item id. For example, sync true with
   * ids {4, 9} builds UPDATE partner_item SET sync = ? WHERE id IN (?,?), bound to 1, 4 and 9. An
   * empty array produces IN (), which is never true, so no row changes.
   */
  @Override
  public void setSync(final boolean sync, final long[] ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE partner_item SET sync = ");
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
    // The ids start at index 2 because index 1 holds the flag.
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
