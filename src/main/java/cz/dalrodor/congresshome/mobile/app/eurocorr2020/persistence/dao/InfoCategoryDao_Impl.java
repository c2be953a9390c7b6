/*
 * Maps `InfoCategory` objects to rows of the `info_category` table and back, using Room's
 * adapters, pooled statements and cursors over the shared `RoomDatabase`. Each write method runs
 * its work inside a database transaction that commits only after the statement succeeds. Read
 * methods rebuild each `InfoCategory` column by column, folding the `icon_type` and `icon_color`
 * columns into an embedded `Icon`. The RxJava-returning reads bind their arguments at call time
 * but query only when subscribed. `getWrapperByMenuItemId` pairs every category with its
 * `InfoItem` children, which `_fetchInfoItemRelationship` loads in a second query keyed by
 * category id.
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
import android.support.v4.util.ArrayMap;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.converter.DateConverter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.converter.InfoViewTypeConverter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.Icon;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.ResourceFile;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.InfoCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.InfoItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.InfoCategoryWrapper;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * The unchecked suppression covers the adapter fields, which are declared with raw types and used
 * with `InfoCategory` values.
 */
@SuppressWarnings("unchecked")
public class InfoCategoryDao_Impl extends InfoCategoryDao {
  /**
   * Database shared by every adapter, statement and query here; all writes begin, mark and end
   * their transactions on it.
   */
  private final RoomDatabase __db;

  /**
   * Inserts use INSERT OR REPLACE, so a category whose id already exists replaces the stored row
   * instead of failing on the primary key.
   */
  private final EntityInsertionAdapter __insertionAdapterOfInfoCategory;

  /**
   * Deletes one row per entity, matched by `id` alone; no other field of the passed object is
   * read.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfInfoCategory;

  /**
   * Updates rewrite all twelve columns of the row whose `id` matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfInfoCategory;

  /**
   * Pooled statement that empties the whole table; acquired and released around each `deleteAll`
   * call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Pooled statement that sets the sync flag for every category of one menu item.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetSync;

  /**
   * Pooled statement that deletes the categories of one menu item whose sync flag equals a given
   * value.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSync;

  /**
   * Builds the adapters and pooled statements once, so every DAO call reuses them instead of
   * rebuilding SQL text.
   */
  public InfoCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInfoCategory = new EntityInsertionAdapter<InfoCategory>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers used in `bind`: caption is 1 and
        // icon_color is 12. Adding a column means changing this list and every index below
        // together.
        return "INSERT OR REPLACE INTO `info_category`(`caption`,`description`,`button`,`sequence`,`menuitem_id`,`button_clicked`,`id`,`sync`,`updated_on`,`created_on`,`icon_type`,`icon_color`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InfoCategory value) {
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
        if (value.getButton() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getButton());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSequence());
        }
        if (value.getMenuItem() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getMenuItem());
        }
        final Integer _tmp;
        // The nullable `Boolean` keeps three states: null becomes NULL, true becomes 1 and false
        // becomes 0.
        _tmp = value.getButtonClicked() == null ? null : (value.getButtonClicked() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
        final int _tmp_1;
        // `sync` is a primitive, so it is always bound as 0 or 1 and never as NULL.
        _tmp_1 = value.isSync() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final Long _tmp_2;
        // Dates go through `DateConverter.toTimestamp`; a null result is stored as NULL.
        _tmp_2 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        // The embedded `Icon` is flattened into two columns. A null `Icon` nulls both, the same as
        // an `Icon` whose two fields are null, so reading such a row back yields a null `Icon`.
        final Icon _tmpIcon = value.getIcon();
        if (_tmpIcon != null) {
          if (_tmpIcon.getIconType() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpIcon.getIconType());
          }
          if (_tmpIcon.getIconColor() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpIcon.getIconColor());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
      }
    };
    this.__deletionAdapterOfInfoCategory = new EntityDeletionOrUpdateAdapter<InfoCategory>(__db) {
      @Override
      public String createQuery() {
        // The id is the only parameter. A null id binds NULL, and `id = NULL` matches no row in
        // SQL, so such an entity is left in place.
        return "DELETE FROM `info_category` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InfoCategory value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfInfoCategory = new EntityDeletionOrUpdateAdapter<InfoCategory>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE resolves any constraint conflict by removing the conflicting row. The
        // WHERE id is the thirteenth placeholder, and `id` is also reassigned, here to the same
        // value.
        return "UPDATE OR REPLACE `info_category` SET `caption` = ?,`description` = ?,`button` = ?,`sequence` = ?,`menuitem_id` = ?,`button_clicked` = ?,`id` = ?,`sync` = ?,`updated_on` = ?,`created_on` = ?,`icon_type` = ?,`icon_color` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InfoCategory value) {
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
        if (value.getButton() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getButton());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSequence());
        }
        if (value.getMenuItem() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getMenuItem());
        }
        final Integer _tmp;
        _tmp = value.getButtonClicked() == null ? null : (value.getButtonClicked() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        // Placeholder 7 sets the id column itself; the matching id for the WHERE clause is bound
        // again at 13 below.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
        final int _tmp_1;
        _tmp_1 = value.isSync() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final Long _tmp_2;
        _tmp_2 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        final Icon _tmpIcon = value.getIcon();
        if (_tmpIcon != null) {
          if (_tmpIcon.getIconType() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpIcon.getIconType());
          }
          if (_tmpIcon.getIconColor() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpIcon.getIconColor());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
        // Placeholder 13 is the WHERE id. A null id binds NULL, which matches nothing, so the
        // update then touches zero rows.
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Takes no parameters; it removes every category regardless of menu item or sync state.
        final String _query = "DELETE FROM info_category";
        return _query;
      }
    };
    this.__preparedStmtOfSetSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the 0/1 flag and the second is the menu item id, matching the
        // binding order in `setSync(boolean, Long)`.
        final String _query = "UPDATE info_category SET sync = ? WHERE menuitem_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the sync value and the second is the menu item id, as bound in
        // `deleteAllSync`.
        final String _query = "DELETE FROM info_category WHERE sync = ? and menuitem_id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the row ids in the same order as the arguments. Because all inserts share one
   * transaction, a failure partway rolls back the earlier ones too.
   */
  @Override
  public long[] insert(InfoCategory... categories) {
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfInfoCategory.insertAndReturnIdsArray(categories);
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
  public long insertSingle(InfoCategory category) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfInfoCategory.insertAndReturnId(category);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same insert-or-replace as `insert`, but the row ids are not collected.
   */
  @Override
  public void insertAll(List<InfoCategory> categories) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfInfoCategory.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All deletions share one transaction, so if any statement throws, `endTransaction` runs without
   * the success mark and the batch is rolled back.
   */
  @Override
  public void delete(InfoCategory... categories) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfInfoCategory.handleMultiple(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the varargs delete, with the same all-or-nothing transaction.
   */
  @Override
  public void delete(List<InfoCategory> categories) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfInfoCategory.handleMultiple(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies every update in one transaction and discards the count of affected rows.
   */
  @Override
  public void update(InfoCategory... categories) {
    __db.beginTransaction();
    try {
      __updateAdapterOfInfoCategory.handleMultiple(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * `handle` returns the number of rows changed, so the result is 0 when no row has this id and 1
   * when one does.
   */
  @Override
  public int updateSingle(InfoCategory category) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfInfoCategory.handle(category);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the total of rows changed across the list. For example, three categories of which two
   * exist give 2.
   */
  @Override
  public int updateAll(List<InfoCategory> categories) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfInfoCategory.handleMultiple(categories);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass `upsert` logic inside a transaction, so whatever that call reads and
   * writes through this DAO commits or rolls back as one unit.
   */
  @Override
  public void upsert(InfoCategory category) {
    __db.beginTransaction();
    try {
      super.upsert(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The transaction spans only the `super.upsert` call. The returned `Observable` is handed back
   * after `endTransaction` has already run.
   */
  @Override
  public Observable<List<?>> upsert(List<InfoCategory> categories) {
    __db.beginTransaction();
    try {
      Observable<List<?>> _result = super.upsert(categories);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in the finally block, so it
    // returns to the pool even if the delete throws.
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
   * Sets `sync` for every category of one menu item. A null `menuItemId` binds NULL, and
   * `menuitem_id = NULL` matches no row, so nothing changes.
   */
  @Override
  public void setSync(final boolean flag, final Long menuItemId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSync.acquire();
    __db.beginTransaction();
    try {
      final int _tmp;
      // The boolean is stored as 1 or 0, matching how `sync` is written by the insert and update
      // adapters.
      _tmp = flag ? 1 : 0;
      _stmt.bindLong(1, _tmp);
      if (menuItemId == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindLong(2, menuItemId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSync.release(_stmt);
    }
  }

  /**
   * Deletes only the rows of `menuItemId` whose `sync` equals the given flag. For example, false
   * with menu item 7 removes the rows with menuitem_id 7 and sync 0.
   */
  @Override
  public void deleteAllSync(final boolean sync, final Long menuItemId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSync.acquire();
    __db.beginTransaction();
    try {
      final int _tmp;
      _tmp = sync ? 1 : 0;
      _stmt.bindLong(1, _tmp);
      if (menuItemId == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindLong(2, menuItemId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSync.release(_stmt);
    }
  }

  /**
   * The `Flowable` re-runs the query and emits a fresh list whenever Room reports a change to
   * `info_category`, beginning with an initial emission.
   */
  @Override
  public Flowable<List<InfoCategory>> get() {
    final String _sql = "SELECT * FROM info_category";
    // The query has no arguments. This one statement is reused for every re-query and released in
    // `finalize` below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"info_category"}, new Callable<List<InfoCategory>>() {
      @Override
      public List<InfoCategory> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per query. A missing column throws instead
          // of reading the wrong field.
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfButton = _cursor.getColumnIndexOrThrow("button");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfMenuItem = _cursor.getColumnIndexOrThrow("menuitem_id");
          final int _cursorIndexOfButtonClicked = _cursor.getColumnIndexOrThrow("button_clicked");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfIconIconType = _cursor.getColumnIndexOrThrow("icon_type");
          final int _cursorIndexOfIconIconColor = _cursor.getColumnIndexOrThrow("icon_color");
          // Presized to the row count; an empty table yields an empty list, not null.
          final List<InfoCategory> _result = new ArrayList<InfoCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InfoCategory _item;
            final Icon _tmpIcon;
            // An `Icon` is built when at least one of its two columns is non-null. With both NULL
            // the category gets a null `Icon`.
            if (!(_cursor.isNull(_cursorIndexOfIconIconType) && _cursor.isNull(_cursorIndexOfIconIconColor))) {
              _tmpIcon = new Icon();
              _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIconIconType));
              _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIconIconColor));
            }  else  {
              _tmpIcon = null;
            }
            _item = new InfoCategory();
            _item.setCaption(_cursor.getString(_cursorIndexOfCaption));
            _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _item.setButton(_cursor.getString(_cursorIndexOfButton));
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
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfButtonClicked)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfButtonClicked);
            }
            // NULL in `button_clicked` stays null; any non-zero integer reads as true.
            _item.setButtonClicked(_tmp == null ? null : _tmp != 0);
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.setId(null);
            } else {
              _item.setId(_cursor.getLong(_cursorIndexOfId));
            }
            final boolean _tmp_1;
            // `sync` is read with `getInt`, so a NULL in that column would come back as 0 and
            // therefore false.
            _tmp_1 = _cursor.getInt(_cursorIndexOfSync) != 0;
            _item.setSync(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            // `DateConverter.toDate` receives null for a NULL column, and its result is stored as
            // is.
            _item.setUpdatedOn(DateConverter.toDate(_tmp_2));
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _item.setCreatedOn(DateConverter.toDate(_tmp_3));
            _item.setIcon(_tmpIcon);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query to Room once the callable is garbage-collected, because the
      // statement must stay bound for as long as the `Flowable` can re-query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public InfoCategory load(final long id) {
    final String _sql = "SELECT * FROM info_category WHERE id = ? LIMIT 1";
    // Unlike the reactive reads, this statement is released in the finally block, right after its
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfButton = _cursor.getColumnIndexOrThrow("button");
      final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
      final int _cursorIndexOfMenuItem = _cursor.getColumnIndexOrThrow("menuitem_id");
      final int _cursorIndexOfButtonClicked = _cursor.getColumnIndexOrThrow("button_clicked");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
      final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfIconIconType = _cursor.getColumnIndexOrThrow("icon_type");
      final int _cursorIndexOfIconIconColor = _cursor.getColumnIndexOrThrow("icon_color");
      final InfoCategory _result;
      // `LIMIT 1` gives at most one row; when the cursor is empty the method returns null instead
      // of throwing.
      if(_cursor.moveToFirst()) {
        final Icon _tmpIcon;
        if (!(_cursor.isNull(_cursorIndexOfIconIconType) && _cursor.isNull(_cursorIndexOfIconIconColor))) {
          _tmpIcon = new Icon();
          _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIconIconType));
          _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIconIconColor));
        }  else  {
          _tmpIcon = null;
        }
        _result = new InfoCategory();
        _result.setCaption(_cursor.getString(_cursorIndexOfCaption));
        _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _result.setButton(_cursor.getString(_cursorIndexOfButton));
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
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfButtonClicked)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfButtonClicked);
        }
        _result.setButtonClicked(_tmp == null ? null : _tmp != 0);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.setId(null);
        } else {
          _result.setId(_cursor.getLong(_cursorIndexOfId));
        }
        final boolean _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync) != 0;
        _result.setSync(_tmp_1);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedOn);
        }
        _result.setUpdatedOn(DateConverter.toDate(_tmp_2));
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedOn);
        }
        _result.setCreatedOn(DateConverter.toDate(_tmp_3));
        _result.setIcon(_tmpIcon);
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
   * Binds the id now but queries only on subscription. RxJava 2's `Maybe.fromCallable` completes
   * without a value when the callable returns null, so a missing id is an empty completion rather
   * than an error.
   */
  @Override
  public Maybe<InfoCategory> get(final long id) {
    final String _sql = "SELECT * FROM info_category WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return Maybe.fromCallable(new Callable<InfoCategory>() {
      @Override
      public InfoCategory call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfButton = _cursor.getColumnIndexOrThrow("button");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfMenuItem = _cursor.getColumnIndexOrThrow("menuitem_id");
          final int _cursorIndexOfButtonClicked = _cursor.getColumnIndexOrThrow("button_clicked");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfIconIconType = _cursor.getColumnIndexOrThrow("icon_type");
          final int _cursorIndexOfIconIconColor = _cursor.getColumnIndexOrThrow("icon_color");
          final InfoCategory _result;
          if(_cursor.moveToFirst()) {
            final Icon _tmpIcon;
            if (!(_cursor.isNull(_cursorIndexOfIconIconType) && _cursor.isNull(_cursorIndexOfIconIconColor))) {
              _tmpIcon = new Icon();
              _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIconIconType));
              _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIconIconColor));
            }  else  {
              _tmpIcon = null;
            }
            _result = new InfoCategory();
            _result.setCaption(_cursor.getString(_cursorIndexOfCaption));
            _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _result.setButton(_cursor.getString(_cursorIndexOfButton));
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
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfButtonClicked)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfButtonClicked);
            }
            _result.setButtonClicked(_tmp == null ? null : _tmp != 0);
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.setId(null);
            } else {
              _result.setId(_cursor.getLong(_cursorIndexOfId));
            }
            final boolean _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSync) != 0;
            _result.setSync(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _result.setUpdatedOn(DateConverter.toDate(_tmp_2));
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _result.setCreatedOn(DateConverter.toDate(_tmp_3));
            _result.setIcon(_tmpIcon);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the callable is finalized, so it stays bound until
      // then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public boolean exists(final long id) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM info_category WHERE id = ? LIMIT 1)";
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
        // When the cursor has no row, the answer is false.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * True when a row with this id has a NULL `updated_on` or a timestamp strictly earlier than the
   * given one. For example, stored 1000 and given 2000 gives true, while stored 1000 and given
   * 1000 gives false.
   */
  @Override
  public boolean existsOlder(final long id, final Date updatedOn) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM info_category WHERE id = ? and (updated_on is null or updated_on < ?) LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    final Long _tmp;
    _tmp = DateConverter.toTimestamp(updatedOn);
    // A null `updatedOn` binds NULL. `updated_on < NULL` is never true, so only rows whose
    // `updated_on` is NULL can then match.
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
    final String _sql = "SELECT updated_on FROM info_category WHERE id = ? LIMIT 1";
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
        // Returns null both when no row has this id and when the row's `updated_on` is NULL.
        // `exists` tells the two cases apart.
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
    final String _sql = "SELECT count(*) FROM info_category";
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
          // Turns a missing or NULL count into an `EmptyResultSetException`, which reaches the
          // subscriber as an error.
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
    final String _sql = "SELECT count(*) FROM info_category WHERE menuitem_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (menuItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, menuItemId);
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
  public Single<InfoCategory> getByCaption(final String caption) {
    final String _sql = "SELECT * FROM info_category WHERE caption = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null caption binds NULL, and `caption = NULL` matches nothing, so the `Single` then fails
    // as described below.
    if (caption == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caption);
    }
    return Single.fromCallable(new Callable<InfoCategory>() {
      @Override
      public InfoCategory call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfButton = _cursor.getColumnIndexOrThrow("button");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfMenuItem = _cursor.getColumnIndexOrThrow("menuitem_id");
          final int _cursorIndexOfButtonClicked = _cursor.getColumnIndexOrThrow("button_clicked");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfIconIconType = _cursor.getColumnIndexOrThrow("icon_type");
          final int _cursorIndexOfIconIconColor = _cursor.getColumnIndexOrThrow("icon_color");
          final InfoCategory _result;
          if(_cursor.moveToFirst()) {
            final Icon _tmpIcon;
            if (!(_cursor.isNull(_cursorIndexOfIconIconType) && _cursor.isNull(_cursorIndexOfIconIconColor))) {
              _tmpIcon = new Icon();
              _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIconIconType));
              _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIconIconColor));
            }  else  {
              _tmpIcon = null;
            }
            _result = new InfoCategory();
            _result.setCaption(_cursor.getString(_cursorIndexOfCaption));
            _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _result.setButton(_cursor.getString(_cursorIndexOfButton));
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
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfButtonClicked)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfButtonClicked);
            }
            _result.setButtonClicked(_tmp == null ? null : _tmp != 0);
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.setId(null);
            } else {
              _result.setId(_cursor.getLong(_cursorIndexOfId));
            }
            final boolean _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSync) != 0;
            _result.setSync(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _result.setUpdatedOn(DateConverter.toDate(_tmp_2));
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _result.setCreatedOn(DateConverter.toDate(_tmp_3));
            _result.setIcon(_tmpIcon);
          } else {
            _result = null;
          }
          // With no matching row the `Single` signals `EmptyResultSetException` instead of
          // emitting null, which RxJava's `Single` does not allow.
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
  public Flowable<List<InfoCategory>> getByMenuItemId(final Long menuItemId) {
    final String _sql = "SELECT * FROM info_category WHERE menuitem_id = ? ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null menu item binds NULL and matches no row, so the stream then emits empty lists.
    if (menuItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, menuItemId);
    }
    return RxRoom.createFlowable(__db, new String[]{"info_category"}, new Callable<List<InfoCategory>>() {
      @Override
      public List<InfoCategory> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfButton = _cursor.getColumnIndexOrThrow("button");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfMenuItem = _cursor.getColumnIndexOrThrow("menuitem_id");
          final int _cursorIndexOfButtonClicked = _cursor.getColumnIndexOrThrow("button_clicked");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfIconIconType = _cursor.getColumnIndexOrThrow("icon_type");
          final int _cursorIndexOfIconIconColor = _cursor.getColumnIndexOrThrow("icon_color");
          final List<InfoCategory> _result = new ArrayList<InfoCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InfoCategory _item;
            final Icon _tmpIcon;
            if (!(_cursor.isNull(_cursorIndexOfIconIconType) && _cursor.isNull(_cursorIndexOfIconIconColor))) {
              _tmpIcon = new Icon();
              _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIconIconType));
              _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIconIconColor));
            }  else  {
              _tmpIcon = null;
            }
            _item = new InfoCategory();
            _item.setCaption(_cursor.getString(_cursorIndexOfCaption));
            _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _item.setButton(_cursor.getString(_cursorIndexOfButton));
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
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfButtonClicked)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfButtonClicked);
            }
            _item.setButtonClicked(_tmp == null ? null : _tmp != 0);
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.setId(null);
            } else {
              _item.setId(_cursor.getLong(_cursorIndexOfId));
            }
            final boolean _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSync) != 0;
            _item.setSync(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _item.setUpdatedOn(DateConverter.toDate(_tmp_2));
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _item.setCreatedOn(DateConverter.toDate(_tmp_3));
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
  public Flowable<List<InfoCategoryWrapper>> getWrapperByMenuItemId(final Long menuItemId) {
    final String _sql = "SELECT * FROM info_category WHERE menuitem_id = ? ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (menuItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, menuItemId);
    }
    return RxRoom.createFlowable(__db, new String[]{"info_item","info_category"}, new Callable<List<InfoCategoryWrapper>>() {
      @Override
      public List<InfoCategoryWrapper> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // Maps each category id to the list that will receive its items. It fills only after
            // the loop, when `_fetchInfoItemRelationship` queries `info_item`.
            final ArrayMap<Long, ArrayList<InfoItem>> _collectionChildren = new ArrayMap<Long, ArrayList<InfoItem>>();
            final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfButton = _cursor.getColumnIndexOrThrow("button");
            final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
            final int _cursorIndexOfMenuItem = _cursor.getColumnIndexOrThrow("menuitem_id");
            final int _cursorIndexOfButtonClicked = _cursor.getColumnIndexOrThrow("button_clicked");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
            final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
            final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
            final int _cursorIndexOfIconIconType = _cursor.getColumnIndexOrThrow("icon_type");
            final int _cursorIndexOfIconIconColor = _cursor.getColumnIndexOrThrow("icon_color");
            final List<InfoCategoryWrapper> _result = new ArrayList<InfoCategoryWrapper>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final InfoCategoryWrapper _item;
              final Long _tmpKey;
              // Registers an empty list for each non-null id first, so a category with no items
              // ends up with an empty list rather than none.
              if (!(_cursor.isNull(_cursorIndexOfId))) {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                if (_collectionChildren.get(_tmpKey) == null) {
                  _collectionChildren.put(_tmpKey, new ArrayList<InfoItem>());
                }
              }
              final InfoCategory _item_1;
              // a row with every column null yields no category
              if (_cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfDescription)
                  && _cursor.isNull(_cursorIndexOfButton) && _cursor.isNull(_cursorIndexOfSequence)
                  && _cursor.isNull(_cursorIndexOfMenuItem) && _cursor.isNull(_cursorIndexOfButtonClicked)
                  && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSync)
                  && _cursor.isNull(_cursorIndexOfUpdatedOn) && _cursor.isNull(_cursorIndexOfCreatedOn)
                  && _cursor.isNull(_cursorIndexOfIconIconType) && _cursor.isNull(_cursorIndexOfIconIconColor)) {
                // Such a row leaves the wrapper's `item` null, while the wrapper itself is still
                // added to the result.
                _item_1 = null;
              } else {
                final Icon _tmpIcon;
                // The `Icon` rule matches the plain reads: the object is built if either icon
                // column is non-null.
                if (!(_cursor.isNull(_cursorIndexOfIconIconType) && _cursor.isNull(_cursorIndexOfIconIconColor))) {
                  _tmpIcon = new Icon();
                  _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIconIconType));
                  _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIconIconColor));
                }  else  {
                  _tmpIcon = null;
                }
                _item_1 = new InfoCategory();
                if (_cursor.isNull(_cursorIndexOfCaption)) {
                  _item_1.setCaption(null);
                } else {
                  _item_1.setCaption(_cursor.getString(_cursorIndexOfCaption));
                }
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _item_1.setDescription(null);
                } else {
                  _item_1.setDescription(_cursor.getString(_cursorIndexOfDescription));
                }
                if (_cursor.isNull(_cursorIndexOfButton)) {
                  _item_1.setButton(null);
                } else {
                  _item_1.setButton(_cursor.getString(_cursorIndexOfButton));
                }
                if (_cursor.isNull(_cursorIndexOfSequence)) {
                  _item_1.setSequence(null);
                } else {
                  _item_1.setSequence(_cursor.getInt(_cursorIndexOfSequence));
                }
                if (_cursor.isNull(_cursorIndexOfMenuItem)) {
                  _item_1.setMenuItem(null);
                } else {
                  _item_1.setMenuItem(_cursor.getLong(_cursorIndexOfMenuItem));
                }
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfButtonClicked)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfButtonClicked);
                }
                _item_1.setButtonClicked(_tmp == null ? null : _tmp != 0);
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _item_1.setId(null);
                } else {
                  _item_1.setId(_cursor.getLong(_cursorIndexOfId));
                }
                final boolean _tmp_1;
                // `sync` again reads a NULL as 0, so the category's flag is false in that case.
                _tmp_1 = _cursor.getInt(_cursorIndexOfSync) != 0;
                _item_1.setSync(_tmp_1);
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedOn);
                }
                _item_1.setUpdatedOn(DateConverter.toDate(_tmp_2));
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedOn);
                }
                _item_1.setCreatedOn(DateConverter.toDate(_tmp_3));
                _item_1.setIcon(_tmpIcon);
              }
              // One wrapper is created per row, so the result has exactly as many entries as the
              // cursor has rows.
              _item = new InfoCategoryWrapper();
              final ArrayList<InfoItem> _tmpChildrenCollection;
              // A row with a NULL id is never given a children list, so that wrapper's `children`
              // field keeps whatever `InfoCategoryWrapper` starts it with.
              if (!(_cursor.isNull(_cursorIndexOfId))) {
                final Long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                // This is the same list object held in the map. It is still empty here and gains
                // its items when the fetch below runs.
                _tmpChildrenCollection = _collectionChildren.get(_tmpKey_1);
                _item.children = _tmpChildrenCollection;
              }
              _item.item = _item_1;
              _result.add(_item);
            }
            // This must come after the loop, which collects every key, and before the commit, so
            // the child query runs inside the same transaction.
            _fetchInfoItemRelationship(_collectionChildren);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteExcept(long[] idList, Long menuItemId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM info_category WHERE id NOT IN (");
    final int _inputSize = idList.length;
    // One placeholder is appended per id. The SQL text therefore depends on the list length, which
    // is why the statement is compiled on each call instead of being pooled.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and menuitem_id = ").append("?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // The ids fill placeholders 1 through n in list order.
    for (long _item : idList) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The menu item id takes the placeholder after the list, so with two ids it binds at index 3.
    // A null id binds NULL, and the `=` test then deletes nothing.
    _argIndex = 1 + _inputSize;
    if (menuItemId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, menuItemId);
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
  public void setSync(final boolean flag, final long[] idList) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE info_category SET sync = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN (");
    final int _inputSize = idList.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp;
    _tmp = flag ? 1 : 0;
    // The flag takes placeholder 1, so the ids are bound from 2 onward.
    _stmt.bindLong(_argIndex, _tmp);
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

  /**
   * Loads `InfoItem` rows whose `info_category_id` is a key of `_map` and appends each to that
   * key's list, modifying the lists in place and returning nothing.
   */
  private void _fetchInfoItemRelationship(final ArrayMap<Long, ArrayList<InfoItem>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // An empty key set means no query is run, and the lists stay as they are.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // large key sets are fetched in chunks of 999 to stay within the bind argument limit
    if (_map.size() > 999) {
      final ArrayMap<Long, ArrayList<InfoItem>> _tmpInnerMap = new ArrayMap<Long, ArrayList<InfoItem>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // The inner map holds the same list objects as `_map`, so a recursive call fills the
        // caller's lists directly.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Each full chunk of 999 keys is fetched and then cleared for reuse. For example, 2500
        // keys are sent as 999 and 999, and the remaining 502 are sent after the loop.
        if (_tmpIndex == 999) {
          _fetchInfoItemRelationship(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      // Sends the partial last chunk. With exactly 1998 keys, nothing is left over and this branch
      // is skipped.
      if (_tmpIndex > 0) {
        _fetchInfoItemRelationship(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are named explicitly, so the index lookups below always find them, whatever other
    // columns `info_item` has.
    _stringBuilder.append("SELECT `info_view_type`,`caption`,`link`,`view_link`,`sequence`,`info_category_id`,`read`,`id`,`sync`,`updated_on`,`created_on`,`icon_type`,`icon_color`,`document_file_name`,`document_file_type`,`document_file_size`,`document_file_uri` FROM `info_item` WHERE `info_category_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one bind argument per key, which after the chunking above is at most 999.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order. Order does not matter for IN, but the count
    // must equal the placeholders appended above.
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // The key column is found with `getColumnIndex`, which returns -1 instead of throwing; in
      // that case the method returns and leaves the lists unchanged.
      final int _itemKeyIndex = _cursor.getColumnIndex("info_category_id");
      if (_itemKeyIndex == -1) {
        return;
      }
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
      final int _cursorIndexOfIconIconType = _cursor.getColumnIndexOrThrow("icon_type");
      final int _cursorIndexOfIconIconColor = _cursor.getColumnIndexOrThrow("icon_color");
      final int _cursorIndexOfDocumentName = _cursor.getColumnIndexOrThrow("document_file_name");
      final int _cursorIndexOfDocumentType = _cursor.getColumnIndexOrThrow("document_file_type");
      final int _cursorIndexOfDocumentSize = _cursor.getColumnIndexOrThrow("document_file_size");
      final int _cursorIndexOfDocumentUri = _cursor.getColumnIndexOrThrow("document_file_uri");
      // The query has no ORDER BY, so the items in each list are not sorted by `sequence` here.
      while(_cursor.moveToNext()) {
        final boolean _isNullKey;
        _isNullKey = _cursor.isNull(_itemKeyIndex);
        // Items with a NULL `info_category_id` are skipped, and so are items whose id matches no
        // key in the map.
        if (!_isNullKey) {
          final ArrayList<InfoItem> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
          if (_tmpRelation != null) {
            final Icon _tmpEntityIcon;
            // The `Icon` rule is inverted in form but equal in effect to the category reads: it is
            // null only when both icon columns are NULL.
            if (_cursor.isNull(_cursorIndexOfIconIconType) && _cursor.isNull(_cursorIndexOfIconIconColor)) {
              _tmpEntityIcon = null;
            } else {
              _tmpEntityIcon = new Icon();
              _tmpEntityIcon.setIconType(_cursor.getString(_cursorIndexOfIconIconType));
              _tmpEntityIcon.setIconColor(_cursor.getString(_cursorIndexOfIconIconColor));
            }
            final ResourceFile _tmpEntityDocument;
            // A `ResourceFile` is built when any of its four columns is non-null; otherwise the
            // item's document is null.
            if (_cursor.isNull(_cursorIndexOfDocumentName) && _cursor.isNull(_cursorIndexOfDocumentType)
                && _cursor.isNull(_cursorIndexOfDocumentSize) && _cursor.isNull(_cursorIndexOfDocumentUri)) {
              _tmpEntityDocument = null;
            } else {
              _tmpEntityDocument = new ResourceFile();
              if (_cursor.isNull(_cursorIndexOfDocumentName)) {
                _tmpEntityDocument.setName(null);
              } else {
                _tmpEntityDocument.setName(_cursor.getString(_cursorIndexOfDocumentName));
              }
              if (_cursor.isNull(_cursorIndexOfDocumentType)) {
                _tmpEntityDocument.setType(null);
              } else {
                _tmpEntityDocument.setType(_cursor.getString(_cursorIndexOfDocumentType));
              }
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfDocumentSize)) {
                _tmp_4 = null;
              } else {
                // The file size keeps NULL as a null `Long` instead of 0.
                _tmp_4 = _cursor.getLong(_cursorIndexOfDocumentSize);
              }
              _tmpEntityDocument.setSize(_tmp_4);
              if (_cursor.isNull(_cursorIndexOfDocumentUri)) {
                _tmpEntityDocument.setUri(null);
              } else {
                _tmpEntityDocument.setUri(_cursor.getString(_cursorIndexOfDocumentUri));
              }
            }
            final InfoItem _item_1 = new InfoItem();
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfInfoViewType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfInfoViewType);
            }
            // The stored text, or null for a NULL column, is passed to
            // `InfoViewTypeConverter.toEnum`, and whatever it returns becomes the view type.
            _item_1.setInfoViewType(InfoViewTypeConverter.toEnum(_tmp_5));
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _item_1.setCaption(null);
            } else {
              _item_1.setCaption(_cursor.getString(_cursorIndexOfCaption));
            }
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _item_1.setLink(null);
            } else {
              _item_1.setLink(_cursor.getString(_cursorIndexOfLink));
            }
            if (_cursor.isNull(_cursorIndexOfViewLink)) {
              _item_1.setViewLink(null);
            } else {
              _item_1.setViewLink(_cursor.getString(_cursorIndexOfViewLink));
            }
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _item_1.setSequence(null);
            } else {
              _item_1.setSequence(_cursor.getInt(_cursorIndexOfSequence));
            }
            if (_cursor.isNull(_cursorIndexOfInfoCategory)) {
              _item_1.setInfoCategory(null);
            } else {
              _item_1.setInfoCategory(_cursor.getLong(_cursorIndexOfInfoCategory));
            }
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfRead)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfRead);
            }
            // `read` keeps three states: NULL stays null and any non-zero integer means true.
            _item_1.setRead(_tmp_6 == null ? null : _tmp_6 != 0);
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item_1.setId(null);
            } else {
              _item_1.setId(_cursor.getLong(_cursorIndexOfId));
            }
            final boolean _tmp_7;
            // As with categories, a NULL `sync` reads as 0 and therefore false.
            _tmp_7 = _cursor.getInt(_cursorIndexOfSync) != 0;
            _item_1.setSync(_tmp_7);
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _item_1.setUpdatedOn(DateConverter.toDate(_tmp_8));
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _item_1.setCreatedOn(DateConverter.toDate(_tmp_9));
            _item_1.setIcon(_tmpEntityIcon);
            _item_1.setDocument(_tmpEntityDocument);
            // Appending to the shared list is what fills the `children` list of the matching
            // wrapper built in `getWrapperByMenuItemId`.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
