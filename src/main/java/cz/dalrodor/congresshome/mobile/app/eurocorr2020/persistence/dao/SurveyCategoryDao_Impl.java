/*
 * Stores, updates, deletes and reads survey categories in the survey_category table through Room,
 * mapping each SurveyCategory field to one column and back. Writes go through prebuilt adapters
 * and shared statements that are created once in the constructor and reused for every call, and
 * each write runs inside its own database transaction. Reads copy rows into new SurveyCategory
 * objects, turning 0/1 integers into booleans and epoch numbers into Date values through
 * DateConverter. Some reads run at once on the caller's thread, while others return RxJava types
 * that run the query only when subscribed. The Flowable ones re-run whenever Room reports a change
 * to survey_category.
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
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyCategory;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete DAO that fills in every abstract query of SurveyCategoryDao and wraps the inherited
 * upsert methods in transactions; every method depends on the single RoomDatabase passed to the
 * constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class SurveyCategoryDao_Impl extends SurveyCategoryDao {
  // Database that every adapter, shared statement and query in this class runs against; it also
  // provides the transaction calls that bracket each write.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE, so a row whose id already exists is removed and
  // written again instead of raising a constraint error.
  private final EntityInsertionAdapter __insertionAdapterOfSurveyCategory;

  // Deletes entities by their id alone; no other field of the entity is read.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSurveyCategory;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSurveyCategory;

  // One compiled statement that removes every row of the table; it is handed out by acquire and
  // must be handed back with release after each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared statement that sets the sync flag on all rows of one menu item; its two parameters are
  // bound again on each call.
  private final SharedSQLiteStatement __preparedStmtOfSetSync;

  // Shared statement that removes the rows of one menu item whose sync flag equals the given
  // value.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSync;

  // Builds all adapters and shared statements up front against the given database; their SQL text
  // is only requested later, when a statement is first compiled.
  public SurveyCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSurveyCategory = new EntityInsertionAdapter<SurveyCategory>(__db) {
      @Override
      public String createQuery() {
        // Ten parameters, in the same order as the bind calls below: caption, description, button,
        // button_clicked, sequence, menuitem_id, id, sync, updated_on, created_on.
        return "INSERT OR REPLACE INTO `survey_category`(`caption`,`description`,`button`,`button_clicked`,`sequence`,`menuitem_id`,`id`,`sync`,`updated_on`,`created_on`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds each field to its position, using NULL for any nullable field that is null, so a
      // SurveyCategory with a null id goes in with a NULL id column.
      @Override
      public void bind(SupportSQLiteStatement stmt, SurveyCategory value) {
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
        // Keeps three states for buttonClicked: null stays NULL, true is stored as 1 and false as
        // 0.
        final Integer _tmp;
        if (value.getButtonClicked() == null) {
          _tmp = null;
        } else {
          _tmp = value.getButtonClicked()?1:0;
        }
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
        // sync is a primitive boolean and is never NULL; true binds 1 and false binds 0.
        final int _tmp_1;
        _tmp_1 = value.isSync() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        // Dates are stored as whatever number DateConverter returns; if it returns null, the
        // column is bound as NULL.
        final Long _tmp_2 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        final Long _tmp_3 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfSurveyCategory = new EntityDeletionOrUpdateAdapter<SurveyCategory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `survey_category` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurveyCategory value) {
        // With a null id the statement becomes WHERE id = NULL, which matches no row in SQL, so
        // nothing is deleted for that entity.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Rewrites every column of the row whose id matches; OR REPLACE lets SQLite remove other rows
    // that the new values would clash with on a unique constraint, instead of failing.
    this.__updateAdapterOfSurveyCategory = new EntityDeletionOrUpdateAdapter<SurveyCategory>(__db) {
      @Override
      public String createQuery() {
        // Eleven parameters: the first ten mirror the insert columns, and the eleventh is the id
        // again for the WHERE clause.
        return "UPDATE OR REPLACE `survey_category` SET `caption` = ?,`description` = ?,`button` = ?,`button_clicked` = ?,`sequence` = ?,`menuitem_id` = ?,`id` = ?,`sync` = ?,`updated_on` = ?,`created_on` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurveyCategory value) {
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
        if (value.getButtonClicked() == null) {
          _tmp = null;
        } else {
          _tmp = value.getButtonClicked()?1:0;
        }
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
        final Long _tmp_2 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        final Long _tmp_3 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        // The WHERE id is bound from the same getter as parameter 7, so the row keeps its id; a
        // null id matches nothing and the update changes zero rows.
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM survey_category";
        return _query;
      }
    };
    this.__preparedStmtOfSetSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the sync flag as 0 or 1, and parameter 2 is the menu item id.
        final String _query = "UPDATE survey_category SET sync = ? WHERE menuitem_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes rows only when both the sync value and the menu item match, for example sync 0
        // with menuitem_id 5 keeps synced rows of item 5 and rows of other items.
        final String _query = "DELETE FROM survey_category WHERE sync = ? and menuitem_id = ?";
        return _query;
      }
    };
  }

  // Inserts all given entities in one transaction and returns their row ids in the order the
  // entities were passed; if any insert throws, the transaction ends without the success mark and
  // none of them are kept.
  @Override
  public long[] insert(final SurveyCategory... surveyCategory) {
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfSurveyCategory.insertAndReturnIdsArray(surveyCategory);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Single-entity form of insert; it returns the one row id that the adapter reports.
  @Override
  public long insertSingle(final SurveyCategory surveyCategory) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSurveyCategory.insertAndReturnId(surveyCategory);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts a list in one transaction without returning row ids.
  @Override
  public void insertAll(final List<SurveyCategory> surveyCategory) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSurveyCategory.insert(surveyCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each entity by id inside one transaction; entities whose id has no row are passed over
  // without error.
  @Override
  public void delete(final SurveyCategory... surveyCategory) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfSurveyCategory.handleMultiple(surveyCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<SurveyCategory> surveyCategory) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfSurveyCategory.handleMultiple(surveyCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Applies the full-row update to each entity in one transaction and discards the count of
  // changed rows.
  @Override
  public void update(final SurveyCategory... surveyCategory) {
    __db.beginTransaction();
    try {
      __updateAdapterOfSurveyCategory.handleMultiple(surveyCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows the update changed: 1 when a row with the entity's id exists, 0
  // when none does or the id is null.
  @Override
  public int updateSingle(final SurveyCategory surveyCategory) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfSurveyCategory.handle(surveyCategory);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as updateSingle for a list; the result is the sum of changed rows, for example three
  // entities of which two exist gives 2.
  @Override
  public int updateAll(final List<SurveyCategory> surveyCategory) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfSurveyCategory.handleMultiple(surveyCategory);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the inherited upsert inside a transaction, so the DAO calls it makes from this object
  // commit together or not at all.
  @Override
  public void upsert(final SurveyCategory surveyCategory) {
    __db.beginTransaction();
    try {
      super.upsert(surveyCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The transaction only covers the work super.upsert does before it returns; anything the
  // returned Observable does later, at subscription time, runs outside it.
  @Override
  public Observable<List<?>> upsert(final List<SurveyCategory> surveyCategories) {
    __db.beginTransaction();
    try {
      Observable<List<?>> _result = super.upsert(surveyCategories);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it goes back to the shared pool even when execution throws.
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
  public void setSync(final boolean sync, final Long menuItem) {
    // Updates every row of one menu item, not single rows; the id-array overload further down
    // targets rows by id instead.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = sync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      // A null menu item binds NULL, and menuitem_id = NULL is never true in SQL, so no row is
      // updated.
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

  @Override
  public void deleteAllSync(final boolean sync, final Long menuItem) {
    // Same bind order and null rule as setSync: a null menu item deletes nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = sync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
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

  // Returns a stream that emits the whole table as a list and emits again whenever Room sees
  // survey_category change; the list order is not fixed because the query has no ORDER BY.
  @Override
  public Flowable<List<SurveyCategory>> get() {
    final String _sql = "SELECT * FROM survey_category";
    // The same acquired query object is reused for every emission, so it cannot be released after
    // one run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells Room which table changes should trigger the callable to run
    // again.
    return RxRoom.createFlowable(__db, new String[]{"survey_category"}, new Callable<List<SurveyCategory>>() {
      @Override
      public List<SurveyCategory> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per run, before the loop, because SELECT *
          // leaves the column order to the table definition; a missing column throws here.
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
          // The list is sized from the cursor's row count; an empty table yields an empty list,
          // not null.
          final List<SurveyCategory> _result = new ArrayList<SurveyCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SurveyCategory _item;
            _item = new SurveyCategory();
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _item.setCaption(_tmpCaption);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpButton;
            _tmpButton = _cursor.getString(_cursorIndexOfButton);
            _item.setButton(_tmpButton);
            // Reads buttonClicked back in three states: NULL gives null, 0 gives false, and any
            // other number gives true, so a stored 2 reads as true.
            final Boolean _tmpButtonClicked;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfButtonClicked)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfButtonClicked);
            }
            if (_tmp == null) {
              _tmpButtonClicked = null;
            } else {
              _tmpButtonClicked = _tmp != 0;
            }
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
            // sync is read without a NULL check and becomes true for any non-zero value.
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
            // The stored number, or null, is passed straight to DateConverter, so a NULL column
            // becomes whatever toDate returns for null.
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
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared query is released only when the callable object is finalized, which ties its
      // release to garbage collection of the stream's callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the lookup at once on the calling thread and returns null when no row has this id; the
  // cursor and query are released before returning.
  @Override
  public SurveyCategory load(final long surveyCategory) {
    final String _sql = "SELECT * FROM survey_category WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, surveyCategory);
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
      final SurveyCategory _result;
      // LIMIT 1 and moveToFirst mean at most one row is read; if no row matched, the else branch
      // returns null.
      if(_cursor.moveToFirst()) {
        _result = new SurveyCategory();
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
        if (_tmp == null) {
          _tmpButtonClicked = null;
        } else {
          _tmpButtonClicked = _tmp != 0;
        }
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
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maybe that runs the id lookup on subscription; a null result from the callable makes the Maybe
  // complete with no value instead of failing.
  @Override
  public Maybe<SurveyCategory> get(final long id) {
    final String _sql = "SELECT * FROM survey_category WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The id is bound now, when get is called, while the query itself runs later on each
    // subscription.
    return Maybe.fromCallable(new Callable<SurveyCategory>() {
      @Override
      public SurveyCategory call() throws Exception {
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
          final SurveyCategory _result;
          if(_cursor.moveToFirst()) {
            _result = new SurveyCategory();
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
            if (_tmp == null) {
              _tmpButtonClicked = null;
            } else {
              _tmpButtonClicked = _tmp != 0;
            }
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
          } else {
            // Null here is not an error; Maybe.fromCallable turns it into an empty completion.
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

  // SELECT EXISTS always yields a single 0 or 1, so the result is true only when a row with this
  // id is present; the else branch covers a cursor with no rows.
  @Override
  public boolean exists(final long id) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM survey_category WHERE id = ? LIMIT 1)";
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

  // True when a row with this id exists and either has no updated_on or an updated_on earlier than
  // age; a row updated exactly at age does not count.
  @Override
  public boolean existsOlder(final long id, final Date age) {
    // If age converts to null, updated_on < NULL is never true, so only rows whose updated_on is
    // NULL can match.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM survey_category WHERE id = ? and (updated_on is null or updated_on < ?) LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    // age goes through the same DateConverter as stored dates, so the comparison is between
    // numbers in the same form.
    final Long _tmp = DateConverter.toTimestamp(age);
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

  // Reads only the updated_on column of one row at once on the caller's thread.
  @Override
  public Date updatedOn(final long id) {
    final String _sql = "SELECT updated_on FROM survey_category WHERE id = ? LIMIT 1";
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
        // Null is returned both when no row has this id and when the row's updated_on is NULL; the
        // caller cannot tell these apart from the result.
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

  // Single that counts all rows each time it is subscribed; an empty table gives 0.
  @Override
  public Single<Long> count() {
    final String _sql = "SELECT count(*) FROM survey_category";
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
          // Single cannot carry null, so a missing or NULL count makes it fail with
          // EmptyResultSetException carrying the SQL text; count(*) itself returns one row even
          // for an empty table.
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

  // Counts rows of one menu item on subscription; a null menu item binds NULL, which matches no
  // row, so the count is 0.
  @Override
  public Single<Long> count(final Long menuItem) {
    final String _sql = "SELECT count(*) FROM survey_category WHERE menuitem_id = ?";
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

  // Single that loads one category whose caption equals the argument; a null caption binds NULL
  // and so finds nothing.
  @Override
  public Single<SurveyCategory> getByCaption(final String caption) {
    // There is no ORDER BY or LIMIT, so when several rows share a caption, whichever row the
    // cursor gives first is returned.
    final String _sql = "SELECT * FROM survey_category WHERE caption = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (caption == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caption);
    }
    return Single.fromCallable(new Callable<SurveyCategory>() {
      @Override
      public SurveyCategory call() throws Exception {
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
          final SurveyCategory _result;
          if(_cursor.moveToFirst()) {
            _result = new SurveyCategory();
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
            if (_tmp == null) {
              _tmpButtonClicked = null;
            } else {
              _tmpButtonClicked = _tmp != 0;
            }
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
          } else {
            _result = null;
          }
          // No matching row makes the Single fail with EmptyResultSetException instead of emitting
          // null.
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

  // Stream of the categories of one menu item, sorted by sequence, emitted again after each change
  // to survey_category.
  @Override
  public Flowable<List<SurveyCategory>> getByMenuItemId(final Long menuItemId) {
    // In SQLite ascending order, rows with a NULL sequence come before rows with a number.
    final String _sql = "SELECT * FROM survey_category WHERE menuitem_id = ? ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (menuItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, menuItemId);
    }
    // Apart from the bound menu item id and the sort order, rows are mapped to entities the same
    // way as in get().
    return RxRoom.createFlowable(__db, new String[]{"survey_category"}, new Callable<List<SurveyCategory>>() {
      @Override
      public List<SurveyCategory> call() throws Exception {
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
          final List<SurveyCategory> _result = new ArrayList<SurveyCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SurveyCategory _item;
            _item = new SurveyCategory();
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
            if (_tmp == null) {
              _tmpButtonClicked = null;
            } else {
              _tmpButtonClicked = _tmp != 0;
            }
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

  // Deletes the rows of one menu item whose id is not in the given array, keeping only the listed
  // ids for that item.
  @Override
  public void deleteExcept(final long[] ids, final Long menuItem) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM survey_category WHERE id NOT IN (");
    // One placeholder is added per id, for example ids {4, 7} gives id NOT IN (?,?) and
    // menuitem_id = ?.
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and menuitem_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // The SQL depends on the array length, so a new statement is compiled for each call instead of
    // using a shared one.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The menu item goes after all the ids: with two ids it is parameter 3, since parameters 1 and
    // 2 hold 4 and 7 from the example.
    _argIndex = 1 + _inputSize;
    if (menuItem == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, menuItem);
    }
    // Binding happens before the transaction starts; only the delete itself runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets the sync flag on the rows whose id is in the array, whatever menu item they belong to.
  @Override
  public void setSync(final boolean sync, final long[] ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE survey_category SET sync = ");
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
    // The flag takes parameter 1, so the ids start at 2: for ids {1, 2, 3}, sync true binds 1 at
    // position 1 and the ids at positions 2 to 4.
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
