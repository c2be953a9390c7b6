/*
 * Implements the abstract PartnerCategoryDao on a Room database, mapping PartnerCategory objects
 * to and from rows of the partner_category table. Writes run inside explicit transactions on the
 * shared RoomDatabase. They use three entity adapters built in the constructor for insert, delete
 * and update, and three pooled statements for bulk deletes and sync-flag changes. The two methods
 * that take an id array build and compile their SQL on each call. Reads either query at once and
 * return a plain value, or return an RxJava Flowable, Maybe or Single that queries when
 * subscribed; every full-row read uses the same column-by-column conversion.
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
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.PartnerCategory;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each write method follows one pattern: begin a transaction, do the work, call
 * setTransactionSuccessful, and call endTransaction in finally. If a bind or statement throws
 * before the success mark, endTransaction rolls the work back, so a batch is never half applied.
 * Row reads convert in one fixed way. The type column goes through
 * PartnerCategoryTypeConverter.toEnum, the two date columns through DateConverter.toDate, and
 * nullable integer columns are checked with isNull first so that NULL stays null instead of
 * becoming 0.
 */
@SuppressWarnings("unchecked")
public class PartnerCategoryDao_Impl extends PartnerCategoryDao {
  /**
   * The one database that every statement, query and transaction in this class goes through; the
   * adapters and pooled statements below are bound to it as well.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR REPLACE, so inserting an entity whose key already exists
   * overwrites that row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPartnerCategory;

  /**
   * Deletes entities by matching only their id; the other fields of the passed objects are
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPartnerCategory;

  /**
   * Rewrites all eleven columns of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPartnerCategory;

  /**
   * Pooled statement that empties the table; taken with acquire and handed back with release in
   * deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Pooled statement that sets the sync flag for one menu item id; taken and handed back in
   * setSync(boolean, Long).
   */
  private final SharedSQLiteStatement __preparedStmtOfSetSync;

  /**
   * Pooled statement that deletes rows by sync flag and menu item id; taken and handed back in
   * deleteAllSync.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSync;

  /**
   * Builds every adapter and pooled statement once, up front. Their SQL text is only produced when
   * a statement is first needed, through createQuery.
   */
  public PartnerCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind indexes 1 to 11 must follow the column order written in the INSERT text. Reordering
    // either side without the other would store values in the wrong columns.
    this.__insertionAdapterOfPartnerCategory = new EntityInsertionAdapter<PartnerCategory>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a clash on a unique or primary-key constraint deletes the existing row
        // and then inserts the new one, so the insert methods also act as overwrite.
        return "INSERT OR REPLACE INTO `partner_category`(`partner_category_type`,`caption`,`description`,`button`,`button_clicked`,`sequence`,`menuitem_id`,`id`,`sync`,`updated_on`,`created_on`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartnerCategory value) {
        final String _tmp;
        // The enum goes through the converter to text. If the converter returns null, the column
        // is bound as SQL NULL.
        _tmp = PartnerCategoryTypeConverter.toString(value.getPartnerCategoryType());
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
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getButton() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getButton());
        }
        final Integer _tmp_1;
        // buttonClicked is a nullable Boolean stored as three states: null gives NULL, true gives
        // 1, false gives 0. The read path turns any nonzero value back into true.
        if (value.getButtonClicked() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getButtonClicked() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        if (value.getSequence() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSequence());
        }
        if (value.getMenuItem() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getMenuItem());
        }
        // A null id is bound as NULL instead of being left out, so the statement always has
        // exactly eleven placeholders.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
        final int _tmp_2;
        // sync is a primitive boolean, so it is always bound as 0 or 1 and never as NULL.
        _tmp_2 = value.isSync() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final Long _tmp_3;
        // Dates are stored as the Long from DateConverter.toTimestamp. A null Date, or a null
        // result, becomes NULL in the column.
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
      }
    };
    this.__deletionAdapterOfPartnerCategory = new EntityDeletionOrUpdateAdapter<PartnerCategory>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound. A null id gives `id = NULL`, which in SQL matches no row, so
        // deleting an entity without an id removes nothing.
        return "DELETE FROM `partner_category` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartnerCategory value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfPartnerCategory = new EntityDeletionOrUpdateAdapter<PartnerCategory>(__db) {
      @Override
      public String createQuery() {
        // Column order and indexes 1 to 11 match the insert adapter. Index 12 is the WHERE id. OR
        // REPLACE lets the update overwrite a row that clashes on a unique constraint instead of
        // aborting.
        return "UPDATE OR REPLACE `partner_category` SET `partner_category_type` = ?,`caption` = ?,`description` = ?,`button` = ?,`button_clicked` = ?,`sequence` = ?,`menuitem_id` = ?,`id` = ?,`sync` = ?,`updated_on` = ?,`created_on` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartnerCategory value) {
        // Binding of the SET values repeats the insert adapter's logic exactly, including the
        // three-state Boolean and the timestamp conversion.
        final String _tmp;
        _tmp = PartnerCategoryTypeConverter.toString(value.getPartnerCategoryType());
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
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getButton() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getButton());
        }
        final Integer _tmp_1;
        if (value.getButtonClicked() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getButtonClicked() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        if (value.getSequence() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSequence());
        }
        if (value.getMenuItem() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getMenuItem());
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
        // The WHERE id takes the same getter value as the SET id at index 8, so an update never
        // changes a row's id. An entity with a null id matches no row and updates nothing.
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getId());
        }
      }
    };
    // Takes no parameters and removes every row of partner_category.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM partner_category";
        return _query;
      }
    };
    this.__preparedStmtOfSetSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the sync flag as 0 or 1. Parameter 2 is the menu item id to match.
        final String _query = "UPDATE partner_category SET sync = ? WHERE menuitem_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both parameters must match, with the flag at index 1 and the menu item id at index 2.
        final String _query = "DELETE FROM partner_category WHERE sync = ? and menuitem_id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts all given entities in one transaction and returns their row ids in argument order. For
   * example, three entities give a three-element array. If any insert throws, none of them stay.
   */
  @Override
  public long[] insert(PartnerCategory... categories) {
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfPartnerCategory.insertAndReturnIdsArray(categories);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the row id that the insert adapter reports for the single entity, inside its own
   * transaction.
   */
  @Override
  public long insertSingle(PartnerCategory category) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPartnerCategory.insertAndReturnId(category);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transactional insert as the varargs form, but the row ids are not returned.
   */
  @Override
  public void insertAll(List<PartnerCategory> categories) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPartnerCategory.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each entity by id in one transaction. The count of deleted rows is not returned, and
   * entities with no matching row are skipped silently.
   */
  @Override
  public void delete(PartnerCategory... categories) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPartnerCategory.handleMultiple(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the delete above, with the same id matching and all-or-nothing transaction.
   */
  @Override
  public void delete(List<PartnerCategory> categories) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPartnerCategory.handleMultiple(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each entity by id in one transaction. Entities with no matching row change nothing,
   * and no count is returned.
   */
  @Override
  public void update(PartnerCategory... categories) {
    __db.beginTransaction();
    try {
      __updateAdapterOfPartnerCategory.handleMultiple(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows the single UPDATE changed. This is 0 when no row has the entity's
   * id, including when the id is null.
   */
  @Override
  public int updateSingle(PartnerCategory category) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfPartnerCategory.handle(category);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the total of changed rows across the list. For example, updating three entities where
   * only two ids exist gives 2.
   */
  @Override
  public int updateAll(List<PartnerCategory> categories) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfPartnerCategory.handleMultiple(categories);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the base class's upsert logic inside this DAO's transaction, so the steps it performs on
   * the database either all apply or all roll back.
   */
  @Override
  public void upsert(PartnerCategory category) {
    __db.beginTransaction();
    try {
      super.upsert(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The transaction covers only the call to super.upsert and ends before this method returns. Any
   * database work that the returned Observable does later, on subscription, runs outside it.
   */
  @Override
  public Observable<List<?>> upsert(List<PartnerCategory> list) {
    __db.beginTransaction();
    try {
      Observable<List<?>> _result = super.upsert(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction and released after endTransaction, in
   * finally. That way the pooled statement is returned even when execution throws.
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
   * Marks the rows of one menu item as synced or not synced. It does not return how many rows
   * changed.
   */
  @Override
  public void setSync(boolean sync, Long menuItem) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSync.acquire();
    __db.beginTransaction();
    try {
      // Parameter indexes must match the order of the ? marks in the UPDATE text: flag first, then
      // menu item id.
      int _argIndex = 1;
      final int _tmp;
      _tmp = sync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      // A null menuItem binds NULL, and `menuitem_id = NULL` is never true in SQL. Passing null
      // therefore updates no rows, including rows whose menuitem_id is itself NULL.
      if (menuItem == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, menuItem);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSync.release(_stmt);
    }
  }

  /**
   * Deletes the rows of one menu item that have the given sync state. For example, sync false with
   * menuItem 4 removes rows where sync = 0 and menuitem_id = 4.
   */
  @Override
  public void deleteAllSync(boolean sync, Long menuItem) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = sync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      // As in setSync, a null menuItem matches no row, so nothing is deleted.
      if (menuItem == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, menuItem);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSync.release(_stmt);
    }
  }

  /**
   * Returns a Flowable that runs the query when subscribed. It runs the query again each time Room
   * reports the partner_category table as changed, emitting the full table every time.
   */
  @Override
  public Flowable<List<PartnerCategory>> get() {
    final String _sql = "SELECT * FROM partner_category";
    // The statement is built with zero arguments and is reused by every re-run of the query below,
    // so it cannot be released after the first run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array is what ties re-emission to writes: any committed change to
    // partner_category makes the Callable run again.
    return RxRoom.createFlowable(__db, new String[]{"partner_category"}, new Callable<List<PartnerCategory>>() {
      @Override
      public List<PartnerCategory> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfPartnerCategoryType = _cursor.getColumnIndexOrThrow("partner_category_type");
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
          // The list is sized from the row count to avoid growing, and an empty table yields an
          // empty list rather than null.
          final List<PartnerCategory> _result = new ArrayList<PartnerCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PartnerCategory _item;
            _item = new PartnerCategory();
            final String _tmp;
            // The stored text becomes the enum through the converter. A NULL column passes null to
            // toEnum.
            _tmp = _cursor.getString(_cursorIndexOfPartnerCategoryType);
            _item.setPartnerCategoryType(PartnerCategoryTypeConverter.toEnum(_tmp));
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
            final Integer _tmp_1;
            // isNull is checked before getInt because getInt on a NULL column gives 0, which would
            // wrongly read as false instead of unknown.
            if (_cursor.isNull(_cursorIndexOfButtonClicked)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfButtonClicked);
            }
            _tmpButtonClicked = _tmp_1 == null ? null : _tmp_1 != 0;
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
            final int _tmp_2;
            // sync is read with no null check and mapped to a primitive boolean, with any nonzero
            // value meaning true.
            _tmp_2 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_2 != 0;
            _item.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_3;
            // Timestamps are read as Long only when present, so DateConverter.toDate receives null
            // for an empty column.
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
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, whether mapping succeeds or throws.
          _cursor.close();
        }
      }

      // The pooled query is released only when this Callable is finalized, after the Flowable that
      // owns it is no longer reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs at once on the calling thread and returns the row with the given id, or null when there
   * is none. Unlike the Rx reads, the statement is used once and released right away.
   */
  @Override
  public PartnerCategory load(long id) {
    final String _sql = "SELECT * FROM partner_category WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPartnerCategoryType = _cursor.getColumnIndexOrThrow("partner_category_type");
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
      final PartnerCategory _result;
      // moveToFirst is false for an empty result, which leads to the null return. LIMIT 1 keeps at
      // most one row.
      if(_cursor.moveToFirst()) {
        _result = new PartnerCategory();
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfPartnerCategoryType);
        _result.setPartnerCategoryType(PartnerCategoryTypeConverter.toEnum(_tmp));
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
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfButtonClicked)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfButtonClicked);
        }
        _tmpButtonClicked = _tmp_1 == null ? null : _tmp_1 != 0;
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
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and statement are both released in finally, so an exception during mapping does not
      // leak either of them.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lazy form of load. A null result from the Callable makes the Maybe complete without a value
   * instead of emitting or failing.
   */
  @Override
  public Maybe<PartnerCategory> get(long id) {
    final String _sql = "SELECT * FROM partner_category WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound at call time. The query itself runs each time the Maybe is subscribed, and
    // the statement is released in finalize.
    _statement.bindLong(_argIndex, id);
    return Maybe.fromCallable(new Callable<PartnerCategory>() {
      @Override
      public PartnerCategory call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfPartnerCategoryType = _cursor.getColumnIndexOrThrow("partner_category_type");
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
          final PartnerCategory _result;
          if(_cursor.moveToFirst()) {
            _result = new PartnerCategory();
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPartnerCategoryType);
            _result.setPartnerCategoryType(PartnerCategoryTypeConverter.toEnum(_tmp));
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
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfButtonClicked)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfButtonClicked);
            }
            _tmpButtonClicked = _tmp_1 == null ? null : _tmp_1 != 0;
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
   * EXISTS yields one row holding 1 or 0, so the answer costs no full row read. For example, if id
   * 9 is present, the cursor holds 1 and the method returns true.
   */
  @Override
  public boolean exists(long id) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM partner_category WHERE id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        // The null and empty-cursor branches fall back to false, so the method returns true only
        // when the query actually produced a nonzero value.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp != null && _tmp != 0;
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
   * True when a row with this id exists and either has no updated_on or an updated_on strictly
   * earlier than the given date. For example, with a stored value of 1000 and a given value of
   * 2000 it returns true; with 2000 against 1000, or equal values, it returns false.
   */
  @Override
  public boolean existsOlder(long id, Date updatedOn) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM partner_category WHERE id = ? and (updated_on is null or updated_on < ?) LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    final Long _tmp;
    _tmp = DateConverter.toTimestamp(updatedOn);
    // A null date binds NULL, and `updated_on < NULL` is never true. In that case only a row whose
    // updated_on is NULL counts as older.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp_1;
        if (_cursor.isNull(0)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(0);
        }
        _result = _tmp_1 != null && _tmp_1 != 0;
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
   * Returns only the updated_on of the row with this id. null means either that no row exists or
   * that its column is NULL; callers that must tell these apart can use exists first.
   */
  @Override
  public Date updatedOn(long id) {
    final String _sql = "SELECT updated_on FROM partner_category WHERE id = ? LIMIT 1";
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
   * Returns a Single with the total row count. count(*) always yields one non-null row, even for
   * an empty table where it is 0, so the EmptyResultSetException path only fires if the query
   * returns no value.
   */
  @Override
  public Single<Long> count() {
    final String _sql = "SELECT count(*) FROM partner_category";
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
          // A null Long cannot be emitted by a Single, so an absent value is turned into an error
          // here instead.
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
   * Counts the rows of one menu item. A null menuItem binds NULL, matches nothing, and the Single
   * emits 0.
   */
  @Override
  public Single<Long> count(Long menuItem) {
    final String _sql = "SELECT count(*) FROM partner_category WHERE menuitem_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (menuItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, menuItem);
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
   * Emits the first row whose caption equals the argument, and fails with EmptyResultSetException
   * when none matches. There is no ORDER BY, so if several rows share a caption, which one comes
   * first is not fixed by the query.
   */
  @Override
  public Single<PartnerCategory> getByCaption(String caption) {
    final String _sql = "SELECT * FROM partner_category WHERE caption = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null caption gives `caption = NULL`, which matches no row, so the Single ends in the
    // EmptyResultSetException error.
    if (caption == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caption);
    }
    return Single.fromCallable(new Callable<PartnerCategory>() {
      @Override
      public PartnerCategory call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfPartnerCategoryType = _cursor.getColumnIndexOrThrow("partner_category_type");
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
          final PartnerCategory _result;
          if(_cursor.moveToFirst()) {
            _result = new PartnerCategory();
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPartnerCategoryType);
            _result.setPartnerCategoryType(PartnerCategoryTypeConverter.toEnum(_tmp));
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
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfButtonClicked)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfButtonClicked);
            }
            _tmpButtonClicked = _tmp_1 == null ? null : _tmp_1 != 0;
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
          } else {
            _result = null;
          }
          // A Single cannot complete empty, so a missing row is reported as this exception rather
          // than as null.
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
   * Returns a Flowable of one menu item's rows, sorted by sequence ascending. It re-emits on every
   * change to partner_category. SQLite puts NULL sequence values before all numbers in ascending
   * order.
   */
  @Override
  public Flowable<List<PartnerCategory>> getByMenuItemId(Long menuItem) {
    final String _sql = "SELECT * FROM partner_category WHERE menuitem_id = ? ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null menuItem matches no row, so the Flowable emits empty lists.
    if (menuItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, menuItem);
    }
    // Every table change re-runs this filtered query, even a change to rows of other menu items,
    // so the same list may be emitted more than once.
    return RxRoom.createFlowable(__db, new String[]{"partner_category"}, new Callable<List<PartnerCategory>>() {
      @Override
      public List<PartnerCategory> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfPartnerCategoryType = _cursor.getColumnIndexOrThrow("partner_category_type");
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
          final List<PartnerCategory> _result = new ArrayList<PartnerCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PartnerCategory _item;
            _item = new PartnerCategory();
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPartnerCategoryType);
            _item.setPartnerCategoryType(PartnerCategoryTypeConverter.toEnum(_tmp));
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
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfButtonClicked)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfButtonClicked);
            }
            _tmpButtonClicked = _tmp_1 == null ? null : _tmp_1 != 0;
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
   * Deletes the rows of one menu item whose id is not in the given array. For example, ids {5, 7}
   * with menuItem 2 builds `DELETE FROM partner_category WHERE id NOT IN (?,?) and menuitem_id =
   * ?` and binds 5, 7 and 2.
   */
  @Override
  public void deleteExcept(long[] ids, Long menuItem) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM partner_category WHERE id NOT IN (");
    final int _inputSize = ids.length;
    // appendPlaceholders writes one ? per id, separated by commas. The SQL text therefore changes
    // with the array length and cannot use a pooled statement.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and menuitem_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // The ids take indexes 1 to n in array order, matching the placeholders just written.
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // menuItem always binds right after the n ids, at index n + 1. With two ids that is index 3.
    _argIndex = 1 + _inputSize;
    // A null menuItem matches no row, so nothing is deleted whatever ids are passed.
    if (menuItem == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, menuItem);
    }
    // Only execution is inside the transaction. Building, compiling and binding happen before it
    // begins.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets the sync flag on every row whose id is in the array. For example, sync true with ids {3,
   * 4} builds `UPDATE partner_category SET sync = ? WHERE id IN (?,?)` and binds 1, 3, 4.
   */
  @Override
  public void setSync(boolean sync, long[] ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE partner_category SET sync = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN (");
    final int _inputSize = ids.length;
    // One placeholder per id, so the statement is compiled fresh on each call to match the array
    // length.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp;
    _tmp = sync ? 1 : 0;
    // The flag is the first ? in the text, so it takes index 1, and the ids start at index 2. This
    // is the reverse of deleteExcept, where the ids come first.
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Execution runs inside a transaction so the update is applied as one unit or not at all. The
    // number of rows changed is not returned.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
