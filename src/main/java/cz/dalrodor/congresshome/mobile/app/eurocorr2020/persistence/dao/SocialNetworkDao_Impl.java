/*
 * Maps SocialNetwork objects to and from rows of the social_network table through Room and SQLite,
 * and exposes them as plain values or RxJava streams. The constructor builds three entity adapters
 * (insert-or-replace, delete by id, update-or-replace) and three reusable statements that the
 * write methods share. Every write method runs its work inside one database transaction, which is
 * committed only if no exception escapes before setTransactionSuccessful. Reads bind their
 * arguments first, then turn each cursor row into a SocialNetwork, rebuilding the embedded icon
 * from four prefixed columns and converting timestamps through DateConverter. Rows are grouped by
 * menuitem_id, and a sync flag stored as 0 or 1 lets whole groups be updated or deleted at once.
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
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SocialNetwork;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Extends the abstract SocialNetworkDao, whose own upsert methods are reached through super below
 * so that they run inside this class's transactions.
 */
public class SocialNetworkDao_Impl extends SocialNetworkDao {
  /**
   * Database behind every adapter, statement and query here; each transaction below begins and
   * ends on it.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter built on INSERT OR REPLACE, so a new row that conflicts with a unique
   * constraint replaces the stored row instead of failing the insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSocialNetwork;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSocialNetwork;

  /**
   * Update adapter that matches rows by id; through OR REPLACE, a row that the new values would
   * conflict with is replaced rather than aborting the update.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSocialNetwork;

  /**
   * The three shared statements are compiled once and reused; each caller must acquire one and
   * release it afterwards so the next caller gets it back.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfSetSync;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSync;

  public SocialNetworkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSocialNetwork = new EntityInsertionAdapter<SocialNetwork>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 12 used in bind below; adding or
        // reordering a column means changing both together.
        return "INSERT OR REPLACE INTO `social_network`(`caption`,`link`,`sequence`,`menuitem_id`,`id`,`sync`,`updated_on`,`created_on`,`icon_img_file_file_name`,`icon_img_file_file_type`,`icon_img_file_file_size`,`icon_img_file_file_uri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SocialNetwork value) {
        // Each boxed or nullable field maps null to SQL NULL; passing a null Long straight to
        // bindLong would unbox it and throw.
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
        if (value.getSequence() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSequence());
        }
        if (value.getMenuItem() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getMenuItem());
        }
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
        final int _tmp;
        // The primitive boolean is stored as 1 or 0, and every reader below turns any non-zero
        // value back into true.
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final Long _tmp_1;
        // Dates are stored as whatever Long DateConverter returns; a null result is written as
        // NULL.
        _tmp_1 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        // The embedded icon is flattened into the four columns that carry the icon_img_file_file_
        // prefix, at indexes 9 to 12.
        final ResourceFile _tmp_3;
        _tmp_3 = value.getIcon();
        if (_tmp_3 != null) {
          if (_tmp_3.getName() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmp_3.getName());
          }
          if (_tmp_3.getType() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmp_3.getType());
          }
          if (_tmp_3.getSize() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmp_3.getSize());
          }
          if (_tmp_3.getUri() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_3.getUri());
          }
        } else {
          // A missing icon writes NULL into all four columns; on read, four NULLs give a null icon
          // again, so an icon whose name, type, size and uri are all null also comes back as null.
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
      }
    };
    // Delete adapter; only the id is bound, so every other field of the passed object is ignored.
    this.__deletionAdapterOfSocialNetwork = new EntityDeletionOrUpdateAdapter<SocialNetwork>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `social_network` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SocialNetwork value) {
        // An object with a null id binds NULL, and id = NULL matches no row, so nothing is deleted
        // for it.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Update adapter whose bind repeats the insert bindings and then adds the id for the WHERE
    // clause.
    this.__updateAdapterOfSocialNetwork = new EntityDeletionOrUpdateAdapter<SocialNetwork>(__db) {
      @Override
      public String createQuery() {
        // Thirteen placeholders: 1 to 12 set the same columns in the same order as the insert, and
        // 13 is the id in the WHERE clause, so the id column is written back with the value it
        // already matched.
        return "UPDATE OR REPLACE `social_network` SET `caption` = ?,`link` = ?,`sequence` = ?,`menuitem_id` = ?,`id` = ?,`sync` = ?,`updated_on` = ?,`created_on` = ?,`icon_img_file_file_name` = ?,`icon_img_file_file_type` = ?,`icon_img_file_file_size` = ?,`icon_img_file_file_uri` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SocialNetwork value) {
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
        if (value.getSequence() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSequence());
        }
        if (value.getMenuItem() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getMenuItem());
        }
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final Long _tmp_1;
        _tmp_1 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        final ResourceFile _tmp_3;
        _tmp_3 = value.getIcon();
        if (_tmp_3 != null) {
          if (_tmp_3.getName() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmp_3.getName());
          }
          if (_tmp_3.getType() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmp_3.getType());
          }
          if (_tmp_3.getSize() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmp_3.getSize());
          }
          if (_tmp_3.getUri() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_3.getUri());
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
        // Index 13 repeats the id for the WHERE clause; a null id matches no row, so the update
        // changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getId());
        }
      }
    };
    // Shared statement without arguments, used by deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the whole table whatever the menu item or sync state of each row.
        final String _query = "DELETE FROM social_network";
        return _query;
      }
    };
    this.__preparedStmtOfSetSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the flag on every row of one menu item; a NULL menu item id matches no rows,
        // because menuitem_id = NULL is never true in SQL.
        final String _query = "UPDATE social_network SET sync = ? WHERE menuitem_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only the rows of one menu item whose flag equals the bound value, e.g. binding 0
        // and 5 removes the rows of menu item 5 whose sync is 0 and keeps those whose sync is 1.
        final String _query = "DELETE FROM social_network WHERE sync = ? and menuitem_id = ?";
        return _query;
      }
    };
  }

  @Override
  public long[] insert(SocialNetwork... objects) {
    long[] _result;
    __db.beginTransaction();
    try {
      _result = __insertionAdapterOfSocialNetwork.insertAndReturnIdsArray(objects);
      // Marking success before endTransaction is what commits; if the adapter throws, this line is
      // skipped and endTransaction rolls the batch back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertSingle(SocialNetwork obj) {
    long _result;
    __db.beginTransaction();
    try {
      _result = __insertionAdapterOfSocialNetwork.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<SocialNetwork> objects) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSocialNetwork.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(SocialNetwork... objects) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfSocialNetwork.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<SocialNetwork> objects) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfSocialNetwork.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(SocialNetwork... objects) {
    __db.beginTransaction();
    try {
      __updateAdapterOfSocialNetwork.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateSingle(SocialNetwork obj) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfSocialNetwork.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(List<SocialNetwork> objects) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfSocialNetwork.handleMultiple(objects);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(SocialNetwork obj) {
    __db.beginTransaction();
    try {
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<?>> upsert(List<SocialNetwork> objects) {
    Observable<List<?>> _result;
    __db.beginTransaction();
    try {
      _result = super.upsert(objects);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so it goes back to the shared slot even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which this method does not pass
      // on.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void setSync(boolean sync, Long groupItemId) {
    // Flags all rows of one menu item; a null groupItemId updates no rows.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      // The flag binds as 1 or 0 at index 1, matching how sync is stored by the adapters.
      _tmp = sync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (groupItemId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, groupItemId);
      }
      // The statement stays bound until the next caller rebinds it; release in finally hands it
      // back either way.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSync.release(_stmt);
    }
  }

  @Override
  public void deleteAllSync(boolean sync, Long groupItemId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = sync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (groupItemId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, groupItemId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSync.release(_stmt);
    }
  }

  @Override
  public Flowable<List<SocialNetwork>> get() {
    final String _sql = "SELECT * FROM social_network";
    // Acquired once with no arguments and reused for every run of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"social_network"}, new Callable<List<SocialNetwork>>() {
      @Override
      public List<SocialNetwork> call() throws Exception {
        // Runs on the thread that drives the Flowable; the cursor is closed in finally even if
        // mapping a row throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per run; getColumnIndexOrThrow throws if
          // the result lacks a column the mapping needs.
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfMenuItem = _cursor.getColumnIndexOrThrow("menuitem_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfIconName = _cursor.getColumnIndexOrThrow("icon_img_file_file_name");
          final int _cursorIndexOfIconType = _cursor.getColumnIndexOrThrow("icon_img_file_file_type");
          final int _cursorIndexOfIconSize = _cursor.getColumnIndexOrThrow("icon_img_file_file_size");
          final int _cursorIndexOfIconUri = _cursor.getColumnIndexOrThrow("icon_img_file_file_uri");
          // Capacity is preset to the row count, so the list does not grow while it is filled.
          final List<SocialNetwork> _result = new ArrayList<SocialNetwork>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ResourceFile _tmpIcon;
            // An icon is built unless all four icon columns are NULL; if only one is present, e.g.
            // only the uri, a ResourceFile is made with the other three fields null.
            if (!(_cursor.isNull(_cursorIndexOfIconName) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfIconSize) && _cursor.isNull(_cursorIndexOfIconUri))) {
              _tmpIcon = new ResourceFile();
              _tmpIcon.setName(_cursor.getString(_cursorIndexOfIconName));
              _tmpIcon.setType(_cursor.getString(_cursorIndexOfIconType));
              // Size is checked for NULL on its own because getLong cannot return null.
              if (_cursor.isNull(_cursorIndexOfIconSize)) {
                _tmpIcon.setSize(null);
              } else {
                _tmpIcon.setSize(_cursor.getLong(_cursorIndexOfIconSize));
              }
              _tmpIcon.setUri(_cursor.getString(_cursorIndexOfIconUri));
            }  else  {
              _tmpIcon = null;
            }
            final SocialNetwork _item = new SocialNetwork();
            _item.setCaption(_cursor.getString(_cursorIndexOfCaption));
            _item.setLink(_cursor.getString(_cursorIndexOfLink));
            // The same NULL check for each boxed column keeps SQL NULL as Java null instead of a
            // zero.
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _item.setSequence(null);
            } else {
              _item.setSequence(_cursor.getInt(_cursorIndexOfSequence));
            }
            if (_cursor.isNull(_cursorIndexOfMenuItem)) {
              _item.setMenuItem(null);
            } else {
              _item.setMenuItem(_cursor.getLong(_cursorIndexOfMenuItem));
            }
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.setId(null);
            } else {
              _item.setId(_cursor.getLong(_cursorIndexOfId));
            }
            final int _tmp;
            // Any non-zero stored value maps to true.
            _tmp = _cursor.getInt(_cursorIndexOfSync);
            _item.setSync(_tmp != 0);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            // A NULL timestamp is passed to the converter as null.
            _item.setUpdatedOn(DateConverter.toDate(_tmp_1));
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _item.setCreatedOn(DateConverter.toDate(_tmp_2));
            _item.setIcon(_tmpIcon);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is finalized, since every re-run of
        // the Flowable needs the bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public SocialNetwork load(long id) {
    final String _sql = "SELECT * FROM social_network WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The primitive id cannot be null, so no NULL branch is needed here.
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
      final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
      final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
      final int _cursorIndexOfMenuItem = _cursor.getColumnIndexOrThrow("menuitem_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
      final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfIconName = _cursor.getColumnIndexOrThrow("icon_img_file_file_name");
      final int _cursorIndexOfIconType = _cursor.getColumnIndexOrThrow("icon_img_file_file_type");
      final int _cursorIndexOfIconSize = _cursor.getColumnIndexOrThrow("icon_img_file_file_size");
      final int _cursorIndexOfIconUri = _cursor.getColumnIndexOrThrow("icon_img_file_file_uri");
      final SocialNetwork _result;
      // moveToFirst is false when no row matches, which leads to the null result below.
      if(_cursor.moveToFirst()) {
        final ResourceFile _tmpIcon;
        if (!(_cursor.isNull(_cursorIndexOfIconName) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfIconSize) && _cursor.isNull(_cursorIndexOfIconUri))) {
          _tmpIcon = new ResourceFile();
          _tmpIcon.setName(_cursor.getString(_cursorIndexOfIconName));
          _tmpIcon.setType(_cursor.getString(_cursorIndexOfIconType));
          if (_cursor.isNull(_cursorIndexOfIconSize)) {
            _tmpIcon.setSize(null);
          } else {
            _tmpIcon.setSize(_cursor.getLong(_cursorIndexOfIconSize));
          }
          _tmpIcon.setUri(_cursor.getString(_cursorIndexOfIconUri));
        }  else  {
          _tmpIcon = null;
        }
        _result = new SocialNetwork();
        _result.setCaption(_cursor.getString(_cursorIndexOfCaption));
        _result.setLink(_cursor.getString(_cursorIndexOfLink));
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _result.setSequence(null);
        } else {
          _result.setSequence(_cursor.getInt(_cursorIndexOfSequence));
        }
        if (_cursor.isNull(_cursorIndexOfMenuItem)) {
          _result.setMenuItem(null);
        } else {
          _result.setMenuItem(_cursor.getLong(_cursorIndexOfMenuItem));
        }
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.setId(null);
        } else {
          _result.setId(_cursor.getLong(_cursorIndexOfId));
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _result.setSync(_tmp != 0);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedOn);
        }
        _result.setUpdatedOn(DateConverter.toDate(_tmp_1));
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedOn);
        }
        _result.setCreatedOn(DateConverter.toDate(_tmp_2));
        _result.setIcon(_tmpIcon);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right away because nothing uses the statement after this call returns.
      _statement.release();
    }
  }

  @Override
  public Maybe<SocialNetwork> get(long id) {
    final String _sql = "SELECT * FROM social_network WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound at call time, so every subscription to the returned Maybe queries the same id.
    _statement.bindLong(_argIndex, id);
    return Maybe.fromCallable(new Callable<SocialNetwork>() {
      @Override
      public SocialNetwork call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfMenuItem = _cursor.getColumnIndexOrThrow("menuitem_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfIconName = _cursor.getColumnIndexOrThrow("icon_img_file_file_name");
          final int _cursorIndexOfIconType = _cursor.getColumnIndexOrThrow("icon_img_file_file_type");
          final int _cursorIndexOfIconSize = _cursor.getColumnIndexOrThrow("icon_img_file_file_size");
          final int _cursorIndexOfIconUri = _cursor.getColumnIndexOrThrow("icon_img_file_file_uri");
          final SocialNetwork _result;
          if(_cursor.moveToFirst()) {
            final ResourceFile _tmpIcon;
            if (!(_cursor.isNull(_cursorIndexOfIconName) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfIconSize) && _cursor.isNull(_cursorIndexOfIconUri))) {
              _tmpIcon = new ResourceFile();
              _tmpIcon.setName(_cursor.getString(_cursorIndexOfIconName));
              _tmpIcon.setType(_cursor.getString(_cursorIndexOfIconType));
              if (_cursor.isNull(_cursorIndexOfIconSize)) {
                _tmpIcon.setSize(null);
              } else {
                _tmpIcon.setSize(_cursor.getLong(_cursorIndexOfIconSize));
              }
              _tmpIcon.setUri(_cursor.getString(_cursorIndexOfIconUri));
            }  else  {
              _tmpIcon = null;
            }
            _result = new SocialNetwork();
            _result.setCaption(_cursor.getString(_cursorIndexOfCaption));
            _result.setLink(_cursor.getString(_cursorIndexOfLink));
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _result.setSequence(null);
            } else {
              _result.setSequence(_cursor.getInt(_cursorIndexOfSequence));
            }
            if (_cursor.isNull(_cursorIndexOfMenuItem)) {
              _result.setMenuItem(null);
            } else {
              _result.setMenuItem(_cursor.getLong(_cursorIndexOfMenuItem));
            }
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.setId(null);
            } else {
              _result.setId(_cursor.getLong(_cursorIndexOfId));
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSync);
            _result.setSync(_tmp != 0);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _result.setUpdatedOn(DateConverter.toDate(_tmp_1));
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _result.setCreatedOn(DateConverter.toDate(_tmp_2));
            _result.setIcon(_tmpIcon);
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
    final String _sql = "SELECT EXISTS(SELECT 1 FROM social_network WHERE id = ? LIMIT 1)";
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
  public boolean existsOlder(long id, Date firstTime) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM social_network WHERE id = ? and (updated_on is null or updated_on < ?) LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    final Long _tmp;
    // The date goes through the same converter as the stored column, so both sides of the
    // comparison use one scale.
    _tmp = DateConverter.toTimestamp(firstTime);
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
    final String _sql = "SELECT updated_on FROM social_network WHERE id = ? LIMIT 1";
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
  public Single<Long> count() {
    final String _sql = "SELECT count(*) FROM social_network";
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
          if (_result == null) {
            // Single cannot carry null, so an absent result becomes an EmptyResultSetException
            // delivered to the subscriber.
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
  public Single<Long> count(Long groupItemId) {
    final String _sql = "SELECT count(*) FROM social_network WHERE menuitem_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which menuitem_id = ? never matches.
    if (groupItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, groupItemId);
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

  @Override
  public Single<SocialNetwork> getByCaption(String title) {
    final String _sql = "SELECT * FROM social_network WHERE caption = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    return Single.fromCallable(new Callable<SocialNetwork>() {
      @Override
      public SocialNetwork call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfMenuItem = _cursor.getColumnIndexOrThrow("menuitem_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfIconName = _cursor.getColumnIndexOrThrow("icon_img_file_file_name");
          final int _cursorIndexOfIconType = _cursor.getColumnIndexOrThrow("icon_img_file_file_type");
          final int _cursorIndexOfIconSize = _cursor.getColumnIndexOrThrow("icon_img_file_file_size");
          final int _cursorIndexOfIconUri = _cursor.getColumnIndexOrThrow("icon_img_file_file_uri");
          final SocialNetwork _result;
          if(_cursor.moveToFirst()) {
            final ResourceFile _tmpIcon;
            if (!(_cursor.isNull(_cursorIndexOfIconName) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfIconSize) && _cursor.isNull(_cursorIndexOfIconUri))) {
              _tmpIcon = new ResourceFile();
              _tmpIcon.setName(_cursor.getString(_cursorIndexOfIconName));
              _tmpIcon.setType(_cursor.getString(_cursorIndexOfIconType));
              if (_cursor.isNull(_cursorIndexOfIconSize)) {
                _tmpIcon.setSize(null);
              } else {
                _tmpIcon.setSize(_cursor.getLong(_cursorIndexOfIconSize));
              }
              _tmpIcon.setUri(_cursor.getString(_cursorIndexOfIconUri));
            }  else  {
              _tmpIcon = null;
            }
            _result = new SocialNetwork();
            _result.setCaption(_cursor.getString(_cursorIndexOfCaption));
            _result.setLink(_cursor.getString(_cursorIndexOfLink));
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _result.setSequence(null);
            } else {
              _result.setSequence(_cursor.getInt(_cursorIndexOfSequence));
            }
            if (_cursor.isNull(_cursorIndexOfMenuItem)) {
              _result.setMenuItem(null);
            } else {
              _result.setMenuItem(_cursor.getLong(_cursorIndexOfMenuItem));
            }
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.setId(null);
            } else {
              _result.setId(_cursor.getLong(_cursorIndexOfId));
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSync);
            _result.setSync(_tmp != 0);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _result.setUpdatedOn(DateConverter.toDate(_tmp_1));
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _result.setCreatedOn(DateConverter.toDate(_tmp_2));
            _result.setIcon(_tmpIcon);
          } else {
            _result = null;
          }
          // A missing row is turned into an error because a Single cannot emit null.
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
  public Flowable<List<SocialNetwork>> getByMenuItemId(Long groupItemId) {
    final String _sql = "SELECT * FROM social_network WHERE menuitem_id = ? ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, groupItemId);
    }
    // Observes the whole table, so a write to any menu item's rows also re-runs this query.
    return RxRoom.createFlowable(__db, new String[]{"social_network"}, new Callable<List<SocialNetwork>>() {
      @Override
      public List<SocialNetwork> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfMenuItem = _cursor.getColumnIndexOrThrow("menuitem_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfIconName = _cursor.getColumnIndexOrThrow("icon_img_file_file_name");
          final int _cursorIndexOfIconType = _cursor.getColumnIndexOrThrow("icon_img_file_file_type");
          final int _cursorIndexOfIconSize = _cursor.getColumnIndexOrThrow("icon_img_file_file_size");
          final int _cursorIndexOfIconUri = _cursor.getColumnIndexOrThrow("icon_img_file_file_uri");
          final List<SocialNetwork> _result = new ArrayList<SocialNetwork>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ResourceFile _tmpIcon;
            if (!(_cursor.isNull(_cursorIndexOfIconName) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfIconSize) && _cursor.isNull(_cursorIndexOfIconUri))) {
              _tmpIcon = new ResourceFile();
              _tmpIcon.setName(_cursor.getString(_cursorIndexOfIconName));
              _tmpIcon.setType(_cursor.getString(_cursorIndexOfIconType));
              if (_cursor.isNull(_cursorIndexOfIconSize)) {
                _tmpIcon.setSize(null);
              } else {
                _tmpIcon.setSize(_cursor.getLong(_cursorIndexOfIconSize));
              }
              _tmpIcon.setUri(_cursor.getString(_cursorIndexOfIconUri));
            }  else  {
              _tmpIcon = null;
            }
            final SocialNetwork _item = new SocialNetwork();
            _item.setCaption(_cursor.getString(_cursorIndexOfCaption));
            _item.setLink(_cursor.getString(_cursorIndexOfLink));
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _item.setSequence(null);
            } else {
              _item.setSequence(_cursor.getInt(_cursorIndexOfSequence));
            }
            if (_cursor.isNull(_cursorIndexOfMenuItem)) {
              _item.setMenuItem(null);
            } else {
              _item.setMenuItem(_cursor.getLong(_cursorIndexOfMenuItem));
            }
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.setId(null);
            } else {
              _item.setId(_cursor.getLong(_cursorIndexOfId));
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSync);
            _item.setSync(_tmp != 0);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _item.setUpdatedOn(DateConverter.toDate(_tmp_1));
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _item.setCreatedOn(DateConverter.toDate(_tmp_2));
            _item.setIcon(_tmpIcon);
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
  public void deleteExcept(long[] ids, Long groupId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM social_network WHERE id NOT IN (");
    // The array length fixes both the number of placeholders and where the group id binds.
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and menuitem_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The group id binds right after the ids; with an empty array it lands at index 1.
    _argIndex = 1 + _inputSize;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, groupId);
    }
    // The statement is compiled and bound before the transaction begins; only its execution runs
    // inside it.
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
    _stringBuilder.append("UPDATE social_network SET sync = ");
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
    _argIndex = 2;
    // Ids bind from index 2 onward because index 1 already holds the flag.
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
