/*
 * Stores ListCategory rows in the SQLite table list_category through Room and reads them back as
 * entities, either with blocking calls or as RxJava streams. Writes go through three entity
 * adapters and three reusable fixed statements, all built once in the constructor. Each write runs
 * inside its own transaction, which rolls back if the work throws before it is marked successful.
 * Reads bind their parameters into a RoomSQLiteQuery, walk the cursor and rebuild each entity: 0/1
 * integers become booleans, stored long values become Date through DateConverter, and the icon
 * columns become an embedded Icon. One read also attaches, to each category, the list_item rows
 * whose list_category_id matches it, loaded in batches by the private helper at the end.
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
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.Icon;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.MapCoordinates;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.ResourceFile;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ListCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ListItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.ListCategoryWrapper;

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
 * Implements the abstract ListCategoryDao by supplying the SQL and the cursor mapping for its
 * methods. The two upsert overloads are the only methods that hand their work back to the parent
 * class, and here they are wrapped in a transaction. Unchecked warnings are suppressed because the
 * adapter fields are declared with raw types and are used with ListCategory values.
 */
@SuppressWarnings("unchecked")
public class ListCategoryDao_Impl extends ListCategoryDao {
  /**
   * Database that every statement here is compiled and run on; it also supplies the
   * beginTransaction, setTransactionSuccessful and endTransaction calls that every write uses.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter whose bind fills twelve placeholders. The position numbers in bind must stay in
   * step with the column order in its createQuery text, or values land in the wrong columns.
   */
  private final EntityInsertionAdapter __insertionAdapterOfListCategory;

  /**
   * Delete adapter that matches rows by id alone, so the other fields of the passed entity play no
   * part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfListCategory;

  /**
   * Update adapter that binds thirteen values: the twelve SET values, then the id a second time
   * for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfListCategory;

  /**
   * Shared statement that is compiled once and lent out by acquire. Every caller must hand it back
   * with release in a finally block, so the next caller can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared statement with two parameters: the new sync flag, then a menu item id.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetSync;

  /**
   * Shared statement with two parameters: the sync value that rows must match, then a menu item
   * id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSync;

  /**
   * Builds the adapters and shared statements from the database handle. Each object takes its SQL
   * text from its own createQuery override.
   */
  public ListCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfListCategory = new EntityInsertionAdapter<ListCategory>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a new row that would break a unique or primary-key constraint
        // first deletes the row it clashes with. Writing an entity whose key is already stored
        // therefore overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `list_category`(`caption`,`description`,`button`,`button_clicked`,`sequence`,`menuitem_id`,`id`,`sync`,`updated_on`,`created_on`,`icon_type`,`icon_color`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListCategory value) {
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
        // The Boolean buttonClicked is stored as an integer: true becomes 1, false becomes 0 and
        // null becomes NULL. All three states survive a round trip through the readers below.
        final Integer _tmp;
        _tmp = value.getButtonClicked() == null ? null : (value.getButtonClicked() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getSequence() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSequence());
        }
        if (value.getMenuItem() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getMenuItem());
        }
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
        // sync is a primitive boolean, so position 8 always receives 0 or 1 and never NULL.
        final int _tmp_1;
        _tmp_1 = value.isSync() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        // Dates go through DateConverter to a Long. A null result from the converter is written as
        // NULL rather than as a number.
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
        // The embedded Icon is spread over two columns. A null Icon writes NULL into both, and the
        // readers turn that pair back into a null Icon.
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
    this.__deletionAdapterOfListCategory = new EntityDeletionOrUpdateAdapter<ListCategory>(__db) {
      @Override
      public String createQuery() {
        // Only position 1 is bound. An entity whose id has no matching row deletes nothing and
        // raises no error.
        return "DELETE FROM `list_category` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListCategory value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfListCategory = new EntityDeletionOrUpdateAdapter<ListCategory>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE: if the new values clash with another row's unique constraint, that
        // other row is removed so the update can go ahead.
        return "UPDATE OR REPLACE `list_category` SET `caption` = ?,`description` = ?,`button` = ?,`button_clicked` = ?,`sequence` = ?,`menuitem_id` = ?,`id` = ?,`sync` = ?,`updated_on` = ?,`created_on` = ?,`icon_type` = ?,`icon_color` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListCategory value) {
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
        final Integer _tmp;
        _tmp = value.getButtonClicked() == null ? null : (value.getButtonClicked() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getSequence() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSequence());
        }
        if (value.getMenuItem() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getMenuItem());
        }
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
        // Binds the WHERE id. If the id is null, the condition id = NULL is never true, so nothing
        // is updated and handle reports 0.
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
        // Has no WHERE clause, so it empties the whole table, including rows that belong to every
        // menu item.
        final String _query = "DELETE FROM list_category";
        return _query;
      }
    };
    this.__preparedStmtOfSetSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes the flag on every category of one menu item at once; the rows are chosen by
        // menuitem_id, not by id.
        final String _query = "UPDATE list_category SET sync = ? WHERE menuitem_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes the categories of one menu item whose sync column equals the first argument. For
        // example, binding 0 and 5 removes only the unsynced rows of menu item 5.
        final String _query = "DELETE FROM list_category WHERE sync = ? and menuitem_id = ?";
        return _query;
      }
    };
  }

  @Override
  public long[] insert(final ListCategory... categories) {
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfListCategory.insertAndReturnIdsArray(categories);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertSingle(final ListCategory categories) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfListCategory.insertAndReturnId(categories);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<ListCategory> categories) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfListCategory.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ListCategory... categories) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfListCategory.handleMultiple(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ListCategory> categories) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfListCategory.handleMultiple(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ListCategory... categories) {
    __db.beginTransaction();
    try {
      __updateAdapterOfListCategory.handleMultiple(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateSingle(final ListCategory categories) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfListCategory.handle(categories);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final List<ListCategory> categories) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfListCategory.handleMultiple(categories);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final ListCategory category) {
    __db.beginTransaction();
    try {
      super.upsert(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<?>> upsert(final List<ListCategory> categories) {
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
    // The statement is acquired before the transaction starts and released only after
    // endTransaction, so it is never handed to another caller while in use.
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
  public void setSync(final boolean sync, final Long menuItemId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      // SQLite has no boolean type, so the flag is bound as 1 or 0 to match how the adapters store
      // sync.
      _tmp = sync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (menuItemId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, menuItemId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSync.release(_stmt);
    }
  }

  @Override
  public void deleteAllSync(final boolean sync, final Long menuItemId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = sync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (menuItemId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, menuItemId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSync.release(_stmt);
    }
  }

  @Override
  public Flowable<List<ListCategory>> get() {
    final String _sql = "SELECT * FROM list_category ORDER BY sequence ASC";
    // The query takes no arguments. It is released in the callable's finalize rather than in a
    // finally block, because the same query object is run again on every emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"list_category"}, new Callable<List<ListCategory>>() {
      @Override
      public List<ListCategory> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per run. getColumnIndexOrThrow throws if a
          // column is missing from the result, which would surface as an error on the Flowable.
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfButton = _cursor.getColumnIndexOrThrow("button");
          final int _cursorIndexOfButtonClicked = _cursor.getColumnIndexOrThrow("button_clicked");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfMenuItem = _cursor.getColumnIndexOrThrow("menuitem_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfIconType = _cursor.getColumnIndexOrThrow("icon_type");
          final int _cursorIndexOfIconColor = _cursor.getColumnIndexOrThrow("icon_color");
          // The list is sized to the cursor's row count up front, so it does not need to grow
          // while filling.
          final List<ListCategory> _result = new ArrayList<ListCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ListCategory _item;
            final Icon _tmpIcon;
            // An Icon is built when at least one of its two columns is non-null. For example, a
            // type with a NULL color gives an Icon whose color is null, while two NULLs give a
            // null Icon.
            if (!(_cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfIconColor))) {
              _tmpIcon = new Icon();
              _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIconType));
              _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIconColor));
            } else {
              _tmpIcon = null;
            }
            _item = new ListCategory();
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _item.setCaption(_tmpCaption);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpButton;
            _tmpButton = _cursor.getString(_cursorIndexOfButton);
            _item.setButton(_tmpButton);
            final Boolean _tmpButtonClicked;
            final Integer _tmp;
            // A NULL button_clicked stays null. Any other integer becomes true when non-zero, so a
            // stored 2 also reads as true.
            if (_cursor.isNull(_cursorIndexOfButtonClicked)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfButtonClicked);
            }
            _tmpButtonClicked = _tmp == null ? null : _tmp != 0;
            _item.setButtonClicked(_tmpButtonClicked);
            final Integer _tmpSequence;
            // Nullable integer columns are checked with isNull first, so a stored NULL reaches the
            // entity as null rather than as 0.
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final Long _tmpMenuItem;
            if (_cursor.isNull(_cursorIndexOfMenuItem)) {
              _tmpMenuItem = null;
            } else {
              _tmpMenuItem = _cursor.getLong(_cursorIndexOfMenuItem);
            }
            _item.setMenuItem(_tmpMenuItem);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_1;
            // sync is read without a null check because the entity field is a primitive boolean.
            _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_1 != 0;
            _item.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_2;
            // A NULL timestamp is passed on as a null Long, and DateConverter.toDate decides what
            // Date, if any, that becomes.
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
            _item.setIcon(_tmpIcon);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query object once the callable is garbage-collected, that is, once the
      // Flowable no longer holds it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ListCategory load(final long id) {
    final String _sql = "SELECT * FROM list_category WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfButton = _cursor.getColumnIndexOrThrow("button");
      final int _cursorIndexOfButtonClicked = _cursor.getColumnIndexOrThrow("button_clicked");
      final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
      final int _cursorIndexOfMenuItem = _cursor.getColumnIndexOrThrow("menuitem_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
      final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfIconType = _cursor.getColumnIndexOrThrow("icon_type");
      final int _cursorIndexOfIconColor = _cursor.getColumnIndexOrThrow("icon_color");
      final ListCategory _result;
      // moveToFirst returns false on an empty result; that is the only path that yields null.
      if(_cursor.moveToFirst()) {
        final Icon _tmpIcon;
        // The same Icon rule as in get(): an Icon is built when either icon column holds a value.
        if (!(_cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfIconColor))) {
          _tmpIcon = new Icon();
          _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIconType));
          _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIconColor));
        } else {
          _tmpIcon = null;
        }
        _result = new ListCategory();
        final String _tmpCaption;
        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        _result.setCaption(_tmpCaption);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpButton;
        _tmpButton = _cursor.getString(_cursorIndexOfButton);
        _result.setButton(_tmpButton);
        final Boolean _tmpButtonClicked;
        final Integer _tmp;
        // button_clicked keeps three states here as well: NULL gives null, 0 gives false, and
        // anything else gives true.
        if (_cursor.isNull(_cursorIndexOfButtonClicked)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfButtonClicked);
        }
        _tmpButtonClicked = _tmp == null ? null : _tmp != 0;
        _result.setButtonClicked(_tmpButtonClicked);
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        _result.setSequence(_tmpSequence);
        final Long _tmpMenuItem;
        if (_cursor.isNull(_cursorIndexOfMenuItem)) {
          _tmpMenuItem = null;
        } else {
          _tmpMenuItem = _cursor.getLong(_cursorIndexOfMenuItem);
        }
        _result.setMenuItem(_tmpMenuItem);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final boolean _tmpSync;
        final int _tmp_1;
        // A stored sync of 0 reads as false and any other value reads as true.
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
        _result.setIcon(_tmpIcon);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first and the statement then goes back to the pool. The query runs
      // only once here, so it can be released at once.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Maybe<ListCategory> get(final long id) {
    final String _sql = "SELECT * FROM list_category WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound now, when the method is called, so each subscription queries the id that was
    // passed in.
    _statement.bindLong(_argIndex, id);
    return Maybe.fromCallable(new Callable<ListCategory>() {
      @Override
      public ListCategory call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfButton = _cursor.getColumnIndexOrThrow("button");
          final int _cursorIndexOfButtonClicked = _cursor.getColumnIndexOrThrow("button_clicked");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfMenuItem = _cursor.getColumnIndexOrThrow("menuitem_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfIconType = _cursor.getColumnIndexOrThrow("icon_type");
          final int _cursorIndexOfIconColor = _cursor.getColumnIndexOrThrow("icon_color");
          final ListCategory _result;
          // Mapping is the same as in load; the only difference is that the result is delivered
          // through the Maybe.
          if(_cursor.moveToFirst()) {
            final Icon _tmpIcon;
            if (!(_cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfIconColor))) {
              _tmpIcon = new Icon();
              _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIconType));
              _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIconColor));
            } else {
              _tmpIcon = null;
            }
            _result = new ListCategory();
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _result.setCaption(_tmpCaption);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final String _tmpButton;
            _tmpButton = _cursor.getString(_cursorIndexOfButton);
            _result.setButton(_tmpButton);
            final Boolean _tmpButtonClicked;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfButtonClicked)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfButtonClicked);
            }
            _tmpButtonClicked = _tmp == null ? null : _tmp != 0;
            _result.setButtonClicked(_tmpButtonClicked);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _result.setSequence(_tmpSequence);
            final Long _tmpMenuItem;
            if (_cursor.isNull(_cursorIndexOfMenuItem)) {
              _tmpMenuItem = null;
            } else {
              _tmpMenuItem = _cursor.getLong(_cursorIndexOfMenuItem);
            }
            _result.setMenuItem(_tmpMenuItem);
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
            _result.setIcon(_tmpIcon);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement lives as long as the callable, because a Maybe can be subscribed more than
      // once and each subscription runs the query again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public boolean exists(final long id) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM list_category WHERE id = ? LIMIT 1)";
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
    final String _sql = "SELECT EXISTS(SELECT 1 FROM list_category WHERE id = ? and (updated_on is null or updated_on < ?) LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    final Long _tmp;
    _tmp = DateConverter.toTimestamp(updatedOn);
    // If updatedOn converts to null, updated_on < NULL is never true, so only a row whose
    // updated_on is NULL makes the result true.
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
    final String _sql = "SELECT updated_on FROM list_category WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final Date _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        // The value is read from position 0, the only selected column, and only after a null
        // check, so a NULL timestamp is not read as 0.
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
    final String _sql = "SELECT count(*) FROM list_category";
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
          // Throwing here makes the Single end in error; a null value could not be emitted through
          // it.
          if (_result == null) {
            throw new android.arch.persistence.room.EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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
    final String _sql = "SELECT count(*) FROM list_category WHERE menuitem_id = ?";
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
            throw new android.arch.persistence.room.EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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
  public Single<ListCategory> getByCaption(final String caption) {
    final String _sql = "SELECT * FROM list_category WHERE caption = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (caption == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caption);
    }
    return Single.fromCallable(new Callable<ListCategory>() {
      @Override
      public ListCategory call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfButton = _cursor.getColumnIndexOrThrow("button");
          final int _cursorIndexOfButtonClicked = _cursor.getColumnIndexOrThrow("button_clicked");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfMenuItem = _cursor.getColumnIndexOrThrow("menuitem_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfIconType = _cursor.getColumnIndexOrThrow("icon_type");
          final int _cursorIndexOfIconColor = _cursor.getColumnIndexOrThrow("icon_color");
          final ListCategory _result;
          // Only the first row is read; any later rows in the cursor are ignored.
          if(_cursor.moveToFirst()) {
            final Icon _tmpIcon;
            if (!(_cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfIconColor))) {
              _tmpIcon = new Icon();
              _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIconType));
              _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIconColor));
            } else {
              _tmpIcon = null;
            }
            _result = new ListCategory();
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _result.setCaption(_tmpCaption);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final String _tmpButton;
            _tmpButton = _cursor.getString(_cursorIndexOfButton);
            _result.setButton(_tmpButton);
            final Boolean _tmpButtonClicked;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfButtonClicked)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfButtonClicked);
            }
            _tmpButtonClicked = _tmp == null ? null : _tmp != 0;
            _result.setButtonClicked(_tmpButtonClicked);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _result.setSequence(_tmpSequence);
            final Long _tmpMenuItem;
            if (_cursor.isNull(_cursorIndexOfMenuItem)) {
              _tmpMenuItem = null;
            } else {
              _tmpMenuItem = _cursor.getLong(_cursorIndexOfMenuItem);
            }
            _result.setMenuItem(_tmpMenuItem);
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
            _result.setIcon(_tmpIcon);
          } else {
            _result = null;
          }
          // An empty result is turned into an error, because a Single must either emit a value or
          // fail.
          if (_result == null) {
            throw new android.arch.persistence.room.EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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
  public Flowable<List<ListCategory>> getByMenuItemId(final Long menuItemId) {
    final String _sql = "SELECT * FROM list_category WHERE menuitem_id = ? ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (menuItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, menuItemId);
    }
    return RxRoom.createFlowable(__db, new String[]{"list_category"}, new Callable<List<ListCategory>>() {
      @Override
      public List<ListCategory> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfButton = _cursor.getColumnIndexOrThrow("button");
          final int _cursorIndexOfButtonClicked = _cursor.getColumnIndexOrThrow("button_clicked");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfMenuItem = _cursor.getColumnIndexOrThrow("menuitem_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfIconType = _cursor.getColumnIndexOrThrow("icon_type");
          final int _cursorIndexOfIconColor = _cursor.getColumnIndexOrThrow("icon_color");
          final List<ListCategory> _result = new ArrayList<ListCategory>(_cursor.getCount());
          // The row mapping matches get(): an Icon only when either icon column is set, and
          // nullable numbers and Booleans kept as null.
          while (_cursor.moveToNext()) {
            final ListCategory _item;
            final Icon _tmpIcon;
            if (!(_cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfIconColor))) {
              _tmpIcon = new Icon();
              _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIconType));
              _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIconColor));
            } else {
              _tmpIcon = null;
            }
            _item = new ListCategory();
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _item.setCaption(_tmpCaption);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpButton;
            _tmpButton = _cursor.getString(_cursorIndexOfButton);
            _item.setButton(_tmpButton);
            final Boolean _tmpButtonClicked;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfButtonClicked)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfButtonClicked);
            }
            _tmpButtonClicked = _tmp == null ? null : _tmp != 0;
            _item.setButtonClicked(_tmpButtonClicked);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final Long _tmpMenuItem;
            if (_cursor.isNull(_cursorIndexOfMenuItem)) {
              _tmpMenuItem = null;
            } else {
              _tmpMenuItem = _cursor.getLong(_cursorIndexOfMenuItem);
            }
            _item.setMenuItem(_tmpMenuItem);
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
  public Flowable<List<ListCategoryWrapper>> getByMenuItemIdWithChildren(final Long menuItemId) {
    final String _sql = "SELECT * FROM list_category WHERE menuitem_id = ? ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (menuItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, menuItemId);
    }
    return RxRoom.createFlowable(__db, new String[]{"list_item","list_category"}, new Callable<List<ListCategoryWrapper>>() {
      @Override
      public List<ListCategoryWrapper> call() throws Exception {
        // Both the category query and the child query run in one transaction. Without it, a write
        // landing between the two queries could pair categories with children from a different
        // state of the database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // Maps each category id to its child list. The loop below fills the map with empty
            // lists, and the helper then populates them all with one batched query per group of
            // keys.
            final ArrayMap<Long, ArrayList<ListItem>> _collectionlistItem = new ArrayMap<Long, ArrayList<ListItem>>();
            final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfButton = _cursor.getColumnIndexOrThrow("button");
            final int _cursorIndexOfButtonClicked = _cursor.getColumnIndexOrThrow("button_clicked");
            final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
            final int _cursorIndexOfMenuItem = _cursor.getColumnIndexOrThrow("menuitem_id");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
            final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
            final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
            final int _cursorIndexOfIconType = _cursor.getColumnIndexOrThrow("icon_type");
            final int _cursorIndexOfIconColor = _cursor.getColumnIndexOrThrow("icon_color");
            final List<ListCategoryWrapper> _result = new ArrayList<ListCategoryWrapper>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ListCategory _tmpItem;
              // The category entity is null only when every one of its twelve columns is NULL;
              // otherwise it is mapped in full, exactly as in get().
              if (!(_cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfButton) && _cursor.isNull(_cursorIndexOfButtonClicked) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfMenuItem) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfUpdatedOn) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfIconColor))) {
                final Icon _tmpIcon;
                if (!(_cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfIconColor))) {
                  _tmpIcon = new Icon();
                  _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIconType));
                  _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIconColor));
                } else {
                  _tmpIcon = null;
                }
                _tmpItem = new ListCategory();
                final String _tmpCaption;
                _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
                _tmpItem.setCaption(_tmpCaption);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _tmpItem.setDescription(_tmpDescription);
                final String _tmpButton;
                _tmpButton = _cursor.getString(_cursorIndexOfButton);
                _tmpItem.setButton(_tmpButton);
                final Boolean _tmpButtonClicked;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfButtonClicked)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfButtonClicked);
                }
                _tmpButtonClicked = _tmp == null ? null : _tmp != 0;
                _tmpItem.setButtonClicked(_tmpButtonClicked);
                final Integer _tmpSequence;
                if (_cursor.isNull(_cursorIndexOfSequence)) {
                  _tmpSequence = null;
                } else {
                  _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                }
                _tmpItem.setSequence(_tmpSequence);
                final Long _tmpMenuItem;
                if (_cursor.isNull(_cursorIndexOfMenuItem)) {
                  _tmpMenuItem = null;
                } else {
                  _tmpMenuItem = _cursor.getLong(_cursorIndexOfMenuItem);
                }
                _tmpItem.setMenuItem(_tmpMenuItem);
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _tmpItem.setId(_tmpId);
                final boolean _tmpSync;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
                _tmpSync = _tmp_1 != 0;
                _tmpItem.setSync(_tmpSync);
                final Date _tmpUpdatedOn;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedOn);
                }
                _tmpUpdatedOn = DateConverter.toDate(_tmp_2);
                _tmpItem.setUpdatedOn(_tmpUpdatedOn);
                final Date _tmpCreatedOn;
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedOn);
                }
                _tmpCreatedOn = DateConverter.toDate(_tmp_3);
                _tmpItem.setCreatedOn(_tmpCreatedOn);
                _tmpItem.setIcon(_tmpIcon);
              } else {
                _tmpItem = null;
              }
              final ListCategoryWrapper _item;
              _item = new ListCategoryWrapper();
              _item.item = _tmpItem;
              // Children are attached only when the row has an id. A category with a NULL id keeps
              // whatever value ListCategoryWrapper starts with for children.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                // If the same id appears twice, both wrappers receive the same list instance and
                // so show the same children.
                ArrayList<ListItem> _tmpListItemCollection = _collectionlistItem.get(_tmpKey);
                if (_tmpListItemCollection == null) {
                  _tmpListItemCollection = new ArrayList<ListItem>();
                  _collectionlistItem.put(_tmpKey, _tmpListItemCollection);
                }
                _item.children = _tmpListItemCollection;
              }
              _result.add(_item);
            }
            // Fills every list in the map in place. The wrappers already hold references to those
            // lists, so they see the children without being assigned again.
            fetchRelationshiplistItemAsczDalrodorCongresshomeMobileAppEurocorr2020PersistenceEntityImplListItem(_collectionlistItem);
            // Marked successful only after the children are loaded, so an error in the helper
            // rolls back and ends the transaction through the outer finally.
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
  public void deleteExcept(final long[] ids, final Long menuItemId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM list_category WHERE id NOT IN (");
    // ids must not be null, because its length is read directly; the placeholder count equals that
    // length.
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and menuitem_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled on each call, because its text depends on how many ids are passed,
    // so it cannot be a single shared statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The menu item id comes after all the id placeholders, at position 1 + n; with two ids, that
    // is position 3.
    _argIndex = 1 + _inputSize;
    if (menuItemId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, menuItemId);
    }
    // Only the execution runs inside the transaction; compiling and binding are done before it
    // begins.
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
    _stringBuilder.append("UPDATE list_category SET sync = ");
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
    // The flag takes position 1, so the ids start at 2 and run to n + 1.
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

  /**
   * Fills each list in the map with the list_item rows whose list_category_id equals that list's
   * key. An empty map returns at once without querying.
   */
  private void fetchRelationshiplistItemAsczDalrodorCongresshomeMobileAppEurocorr2020PersistenceEntityImplListItem(final ArrayMap<Long, ArrayList<ListItem>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits how many parameters one statement may bind. A larger map is therefore split
    // into sub-maps of at most MAX_BIND_PARAMETER_CNT keys, each handled by a recursive call. With
    // a limit of L and 2L + 5 keys, the calls receive L, L and then 5 keys.
    if (_map.size() > android.arch.persistence.room.RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<Long, ArrayList<ListItem>> _tmpInnerMap = new ArrayMap<Long, ArrayList<ListItem>>(android.arch.persistence.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Each sub-map holds the same list objects as the full map, so rows added through a
        // sub-map end up in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Once a batch is full, it is queried and a fresh sub-map is started for the next keys.
        if (_tmpIndex == android.arch.persistence.room.RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchRelationshiplistItemAsczDalrodorCongresshomeMobileAppEurocorr2020PersistenceEntityImplListItem(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<ListItem>>(android.arch.persistence.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Queries the final partial batch. It is skipped when the key count is an exact multiple of
      // the limit, because the last full batch was already handled inside the loop.
      if(_tmpIndex > 0) {
        fetchRelationshiplistItemAsczDalrodorCongresshomeMobileAppEurocorr2020PersistenceEntityImplListItem(_tmpInnerMap);
      }
      // Returns so the oversized map is never queried in a single statement.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `caption`,`link`,`description_short`,`description_long`,`sequence`,`list_category_id`,`read`,`id`,`sync`,`updated_on`,`created_on`,`icon_type`,`icon_color`,`longitude`,`latitude`,`document_file_name`,`document_file_type`,`document_file_size`,`document_file_uri`,`img_thumb_file_name`,`img_thumb_file_type`,`img_thumb_file_size`,`img_thumb_file_uri`,`img_file_file_name`,`img_file_file_type`,`img_file_file_size`,`img_file_file_uri`,`video_thumb_file_name`,`video_thumb_file_type`,`video_thumb_file_size`,`video_thumb_file_uri`,`video_file_file_name`,`video_file_file_type`,`video_file_file_size`,`video_file_file_uri` FROM `list_item` WHERE `list_category_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The keys are the only parameters, so the argument count equals the number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in key-set order. A null key is bound as NULL, which matches no row.
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // getColumnIndex returns -1 when the column is absent. In that case no child is added and
      // every list stays empty.
      final int _itemKeyIndex = _cursor.getColumnIndex("list_category_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
      final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
      final int _cursorIndexOfDescriptionShort = _cursor.getColumnIndexOrThrow("description_short");
      final int _cursorIndexOfDescriptionLong = _cursor.getColumnIndexOrThrow("description_long");
      final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
      final int _cursorIndexOfListCategory = _cursor.getColumnIndexOrThrow("list_category_id");
      final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
      final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfIconType = _cursor.getColumnIndexOrThrow("icon_type");
      final int _cursorIndexOfIconColor = _cursor.getColumnIndexOrThrow("icon_color");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("document_file_name");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("document_file_type");
      final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("document_file_size");
      final int _cursorIndexOfUri = _cursor.getColumnIndexOrThrow("document_file_uri");
      final int _cursorIndexOfName_1 = _cursor.getColumnIndexOrThrow("img_thumb_file_name");
      final int _cursorIndexOfType_1 = _cursor.getColumnIndexOrThrow("img_thumb_file_type");
      final int _cursorIndexOfSize_1 = _cursor.getColumnIndexOrThrow("img_thumb_file_size");
      final int _cursorIndexOfUri_1 = _cursor.getColumnIndexOrThrow("img_thumb_file_uri");
      final int _cursorIndexOfName_2 = _cursor.getColumnIndexOrThrow("img_file_file_name");
      final int _cursorIndexOfType_2 = _cursor.getColumnIndexOrThrow("img_file_file_type");
      final int _cursorIndexOfSize_2 = _cursor.getColumnIndexOrThrow("img_file_file_size");
      final int _cursorIndexOfUri_2 = _cursor.getColumnIndexOrThrow("img_file_file_uri");
      final int _cursorIndexOfName_3 = _cursor.getColumnIndexOrThrow("video_thumb_file_name");
      final int _cursorIndexOfType_3 = _cursor.getColumnIndexOrThrow("video_thumb_file_type");
      final int _cursorIndexOfSize_3 = _cursor.getColumnIndexOrThrow("video_thumb_file_size");
      final int _cursorIndexOfUri_3 = _cursor.getColumnIndexOrThrow("video_thumb_file_uri");
      final int _cursorIndexOfName_4 = _cursor.getColumnIndexOrThrow("video_file_file_name");
      final int _cursorIndexOfType_4 = _cursor.getColumnIndexOrThrow("video_file_file_type");
      final int _cursorIndexOfSize_4 = _cursor.getColumnIndexOrThrow("video_file_file_size");
      final int _cursorIndexOfUri_4 = _cursor.getColumnIndexOrThrow("video_file_file_uri");
      while(_cursor.moveToNext()) {
        // A child row without a category id cannot belong to any key, so it is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final Long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows are added only when their key is present in this map; any other row is skipped.
        final ArrayList<ListItem> _tmpListItemCollection = _map.get(_tmpKey);
        if (_tmpListItemCollection != null) {
          final ListItem _item_1;
          final Icon _tmpIcon;
          // The same Icon rule as for categories: an Icon is built when either icon column holds a
          // value.
          if (!(_cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfIconColor))) {
            _tmpIcon = new Icon();
            _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIconType));
            _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIconColor));
          } else {
            _tmpIcon = null;
          }
          final MapCoordinates _tmpMapCoordinates;
          // MapCoordinates is built when either longitude or latitude is non-null. Both are read
          // as strings, so no numeric conversion happens here.
          if (!(_cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude))) {
            _tmpMapCoordinates = new MapCoordinates();
            _tmpMapCoordinates.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
            _tmpMapCoordinates.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
          } else {
            _tmpMapCoordinates = null;
          }
          final ResourceFile _tmpResourceFile;
          // Each of the five file groups (document, image thumb, image file, video thumb, video
          // file) becomes a null ResourceFile only when all four of its columns are NULL; the _1
          // to _4 suffixes follow that order. The size column keeps NULL as a null Long.
          if (!(_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfUri))) {
            _tmpResourceFile = new ResourceFile();
            _tmpResourceFile.setName(_cursor.getString(_cursorIndexOfName));
            _tmpResourceFile.setType(_cursor.getString(_cursorIndexOfType));
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfSize);
            }
            _tmpResourceFile.setSize(_tmp);
            _tmpResourceFile.setUri(_cursor.getString(_cursorIndexOfUri));
          } else {
            _tmpResourceFile = null;
          }
          final ResourceFile _tmpResourceFile_1;
          if (!(_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfSize_1) && _cursor.isNull(_cursorIndexOfUri_1))) {
            _tmpResourceFile_1 = new ResourceFile();
            _tmpResourceFile_1.setName(_cursor.getString(_cursorIndexOfName_1));
            _tmpResourceFile_1.setType(_cursor.getString(_cursorIndexOfType_1));
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSize_1)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfSize_1);
            }
            _tmpResourceFile_1.setSize(_tmp_1);
            _tmpResourceFile_1.setUri(_cursor.getString(_cursorIndexOfUri_1));
          } else {
            _tmpResourceFile_1 = null;
          }
          final ResourceFile _tmpResourceFile_2;
          if (!(_cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfType_2) && _cursor.isNull(_cursorIndexOfSize_2) && _cursor.isNull(_cursorIndexOfUri_2))) {
            _tmpResourceFile_2 = new ResourceFile();
            _tmpResourceFile_2.setName(_cursor.getString(_cursorIndexOfName_2));
            _tmpResourceFile_2.setType(_cursor.getString(_cursorIndexOfType_2));
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSize_2)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfSize_2);
            }
            _tmpResourceFile_2.setSize(_tmp_2);
            _tmpResourceFile_2.setUri(_cursor.getString(_cursorIndexOfUri_2));
          } else {
            _tmpResourceFile_2 = null;
          }
          final ResourceFile _tmpResourceFile_3;
          if (!(_cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfType_3) && _cursor.isNull(_cursorIndexOfSize_3) && _cursor.isNull(_cursorIndexOfUri_3))) {
            _tmpResourceFile_3 = new ResourceFile();
            _tmpResourceFile_3.setName(_cursor.getString(_cursorIndexOfName_3));
            _tmpResourceFile_3.setType(_cursor.getString(_cursorIndexOfType_3));
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSize_3)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfSize_3);
            }
            _tmpResourceFile_3.setSize(_tmp_3);
            _tmpResourceFile_3.setUri(_cursor.getString(_cursorIndexOfUri_3));
          } else {
            _tmpResourceFile_3 = null;
          }
          final ResourceFile _tmpResourceFile_4;
          if (!(_cursor.isNull(_cursorIndexOfName_4) && _cursor.isNull(_cursorIndexOfType_4) && _cursor.isNull(_cursorIndexOfSize_4) && _cursor.isNull(_cursorIndexOfUri_4))) {
            _tmpResourceFile_4 = new ResourceFile();
            _tmpResourceFile_4.setName(_cursor.getString(_cursorIndexOfName_4));
            _tmpResourceFile_4.setType(_cursor.getString(_cursorIndexOfType_4));
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSize_4)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfSize_4);
            }
            _tmpResourceFile_4.setSize(_tmp_4);
            _tmpResourceFile_4.setUri(_cursor.getString(_cursorIndexOfUri_4));
          } else {
            _tmpResourceFile_4 = null;
          }
          _item_1 = new ListItem();
          final String _tmpCaption;
          _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
          _item_1.setCaption(_tmpCaption);
          final String _tmpLink;
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
          _item_1.setLink(_tmpLink);
          final String _tmpDescriptionShort;
          _tmpDescriptionShort = _cursor.getString(_cursorIndexOfDescriptionShort);
          _item_1.setDescriptionShort(_tmpDescriptionShort);
          final String _tmpDescriptionLong;
          _tmpDescriptionLong = _cursor.getString(_cursorIndexOfDescriptionLong);
          _item_1.setDescriptionLong(_tmpDescriptionLong);
          final Integer _tmpSequence;
          if (_cursor.isNull(_cursorIndexOfSequence)) {
            _tmpSequence = null;
          } else {
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          }
          _item_1.setSequence(_tmpSequence);
          final Long _tmpListCategoryId;
          if (_cursor.isNull(_cursorIndexOfListCategory)) {
            _tmpListCategoryId = null;
          } else {
            _tmpListCategoryId = _cursor.getLong(_cursorIndexOfListCategory);
          }
          _item_1.setListCategory(_tmpListCategoryId);
          final Boolean _tmpRead;
          final Integer _tmp_5;
          // read keeps three states in the same way as button_clicked: NULL gives null, 0 gives
          // false and anything else gives true.
          if (_cursor.isNull(_cursorIndexOfRead)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getInt(_cursorIndexOfRead);
          }
          _tmpRead = _tmp_5 == null ? null : _tmp_5 != 0;
          _item_1.setRead(_tmpRead);
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          _item_1.setId(_tmpId);
          final boolean _tmpSync;
          final int _tmp_6;
          // The child's sync is also a primitive, so it is read without a null check.
          _tmp_6 = _cursor.getInt(_cursorIndexOfSync);
          _tmpSync = _tmp_6 != 0;
          _item_1.setSync(_tmpSync);
          final Date _tmpUpdatedOn;
          final Long _tmp_7;
          if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getLong(_cursorIndexOfUpdatedOn);
          }
          _tmpUpdatedOn = DateConverter.toDate(_tmp_7);
          _item_1.setUpdatedOn(_tmpUpdatedOn);
          final Date _tmpCreatedOn;
          final Long _tmp_8;
          if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedOn);
          }
          _tmpCreatedOn = DateConverter.toDate(_tmp_8);
          _item_1.setCreatedOn(_tmpCreatedOn);
          _item_1.setIcon(_tmpIcon);
          _item_1.setMapCoordinates(_tmpMapCoordinates);
          _item_1.setDocument(_tmpResourceFile);
          _item_1.setImageThumb(_tmpResourceFile_1);
          _item_1.setImageFile(_tmpResourceFile_2);
          _item_1.setVideoThumb(_tmpResourceFile_3);
          _item_1.setVideoFile(_tmpResourceFile_4);
          // The child is added to the list shared with its wrapper. Children appear in the order
          // the cursor returns them, because this query has no ORDER BY.
          _tmpListItemCollection.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
