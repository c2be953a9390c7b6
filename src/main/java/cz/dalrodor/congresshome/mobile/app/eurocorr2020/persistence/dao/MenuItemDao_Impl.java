/*
 * Maps MenuItem objects to and from rows of the SQLite table menu_item, implementing the abstract
 * MenuItemDao on top of a RoomDatabase. The constructor builds three entity adapters and three
 * reusable statements, all tied to the one database handle. Each write method opens a transaction,
 * runs one adapter or statement, marks success and ends the transaction in finally, so an
 * exception before the success mark rolls the change back. Reads either run at once on the
 * caller's thread or are wrapped in RxJava Flowable, Maybe or Single sources that query on
 * subscription; the Flowables query again whenever menu_item changes. Every full-row read uses the
 * same column-to-field mapping, which rebuilds the embedded Icon and ResourceFile from flat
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
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.converter.MenuTypeConverter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.Icon;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.ResourceFile;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MenuItem;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Its only state is the database handle plus the adapters and statements built once in the
 * constructor. The unchecked suppression covers the raw adapter field types declared below, which
 * are used with MenuItem values throughout.
 */
@SuppressWarnings("unchecked")
public class MenuItemDao_Impl extends MenuItemDao {
  /**
   * Database that every adapter, statement and query in this class runs against; its
   * beginTransaction and endTransaction calls bracket every write method.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR REPLACE. An item whose id already names a row replaces
   * that row instead of failing on the key conflict, so the same adapter serves both first inserts
   * and refreshes.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMenuItem;

  /**
   * Deletes entities by id only. Every other field of the items passed in is ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMenuItem;

  /**
   * Rewrites all nineteen data columns of the row whose id matches the item's id. The OR REPLACE
   * conflict clause replaces a clashing row instead of aborting the statement.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMenuItem;

  /**
   * Fixed statement that empties the whole table; it has no placeholders and is reused across
   * calls through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement that sets the sync flag on every row of one event; placeholder 1 is the
   * flag and placeholder 2 the event id.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetSync;

  /**
   * Reusable statement that removes the rows of one event whose sync flag equals the given value.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSync;

  /**
   * Each adapter pairs an SQL string with a bind routine, and the position of each placeholder in
   * the SQL must match the index bound for it. Adding, removing or reordering a column therefore
   * means changing the SQL and the bind calls together, and the same change is needed in the
   * cursor readers further down.
   */
  public MenuItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMenuItem = new EntityInsertionAdapter<MenuItem>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order follows the column list: menu_type is 1, id is 10, sync is 11, the two
        // dates are 12 and 13, the embedded icon fills 14 and 15, and the embedded panel image
        // fills 16 to 19.
        return "INSERT OR REPLACE INTO `menu_item`(`menu_type`,`bg_color`,`caption`,`description`,`sequence`,`as_homepage_panel`,`homepage_panel_sequence`,`event_id`,`parent_id`,`id`,`sync`,`updated_on`,`created_on`,`icon_type`,`icon_color`,`homepage_panel_img_file_file_name`,`homepage_panel_img_file_file_type`,`homepage_panel_img_file_file_size`,`homepage_panel_img_file_file_uri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MenuItem value) {
        final String _tmp;
        _tmp = MenuTypeConverter.toString(value.getMenuType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getBgColor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBgColor());
        }
        if (value.getCaption() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCaption());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSequence());
        }
        final Integer _tmp_1;
        // The nullable Boolean is stored in three states: null becomes NULL, true becomes 1 and
        // false becomes 0, which is the same encoding the readers decode.
        if (value.getAsHomepagePanel() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getAsHomepagePanel() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getHomepagePanelSequence() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getHomepagePanelSequence());
        }
        if (value.getEvent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getEvent());
        }
        if (value.getParent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getParent());
        }
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getId());
        }
        final int _tmp_2;
        // sync is a primitive boolean, so it is always bound as 1 or 0 and never as NULL; this is
        // why the readers can read it without a null check.
        _tmp_2 = value.isSync() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final Long _tmp_3;
        // The timestamp comes from DateConverter; a null Date, or a null from the converter, is
        // stored as NULL in updated_on.
        _tmp_3 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
        final Long _tmp_4;
        _tmp_4 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_4);
        }
        // The Icon is flattened into icon_type and icon_color. A null Icon binds both columns as
        // NULL, and so does an Icon whose two fields are both null. Both cases read back as a null
        // Icon, because the readers create an Icon only when at least one of the two columns holds
        // a value.
        final Icon _tmpIcon = value.getIcon();
        if (_tmpIcon != null) {
          if (_tmpIcon.getIconType() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpIcon.getIconType());
          }
          if (_tmpIcon.getIconColor() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpIcon.getIconColor());
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        // The panel image is flattened into four columns: name, type, size and uri. The size is
        // bound as a long, and a null image binds all four as NULL, which the readers turn back
        // into a null ResourceFile.
        final ResourceFile _tmpHomepagePanelImage = value.getHomepagePanelImage();
        if (_tmpHomepagePanelImage != null) {
          if (_tmpHomepagePanelImage.getName() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpHomepagePanelImage.getName());
          }
          if (_tmpHomepagePanelImage.getType() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpHomepagePanelImage.getType());
          }
          if (_tmpHomepagePanelImage.getSize() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _tmpHomepagePanelImage.getSize());
          }
          if (_tmpHomepagePanelImage.getUri() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpHomepagePanelImage.getUri());
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
      }
    };
    // Binds only the id. An item with a null id binds NULL, and because id = NULL is never true in
    // SQL, such an item deletes nothing.
    this.__deletionAdapterOfMenuItem = new EntityDeletionOrUpdateAdapter<MenuItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `menu_item` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MenuItem value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Full-row update keyed by id. The id also appears among the SET columns, so the row is
    // rewritten with its own id.
    this.__updateAdapterOfMenuItem = new EntityDeletionOrUpdateAdapter<MenuItem>(__db) {
      @Override
      public String createQuery() {
        // The twentieth placeholder is the WHERE key. It is bound from the same getId call as
        // placeholder 10, so the row keeps its id, and an item with a null id matches no row and
        // updates nothing.
        return "UPDATE OR REPLACE `menu_item` SET `menu_type` = ?,`bg_color` = ?,`caption` = ?,`description` = ?,`sequence` = ?,`as_homepage_panel` = ?,`homepage_panel_sequence` = ?,`event_id` = ?,`parent_id` = ?,`id` = ?,`sync` = ?,`updated_on` = ?,`created_on` = ?,`icon_type` = ?,`icon_color` = ?,`homepage_panel_img_file_file_name` = ?,`homepage_panel_img_file_file_type` = ?,`homepage_panel_img_file_file_size` = ?,`homepage_panel_img_file_file_uri` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MenuItem value) {
        final String _tmp;
        _tmp = MenuTypeConverter.toString(value.getMenuType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getBgColor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBgColor());
        }
        if (value.getCaption() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCaption());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSequence());
        }
        final Integer _tmp_1;
        if (value.getAsHomepagePanel() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getAsHomepagePanel() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getHomepagePanelSequence() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getHomepagePanelSequence());
        }
        if (value.getEvent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getEvent());
        }
        if (value.getParent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getParent());
        }
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getId());
        }
        final int _tmp_2;
        _tmp_2 = value.isSync() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final Long _tmp_3;
        _tmp_3 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
        final Long _tmp_4;
        _tmp_4 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_4);
        }
        final Icon _tmpIcon = value.getIcon();
        if (_tmpIcon != null) {
          if (_tmpIcon.getIconType() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpIcon.getIconType());
          }
          if (_tmpIcon.getIconColor() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpIcon.getIconColor());
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        final ResourceFile _tmpHomepagePanelImage = value.getHomepagePanelImage();
        if (_tmpHomepagePanelImage != null) {
          if (_tmpHomepagePanelImage.getName() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpHomepagePanelImage.getName());
          }
          if (_tmpHomepagePanelImage.getType() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpHomepagePanelImage.getType());
          }
          if (_tmpHomepagePanelImage.getSize() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _tmpHomepagePanelImage.getSize());
          }
          if (_tmpHomepagePanelImage.getUri() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpHomepagePanelImage.getUri());
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // Key that finds the row. For example, an item with id 42 rewrites the row whose id is 42
        // and sets its id column to 42 again.
        if (value.getId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getId());
        }
      }
    };
    // Statement with no placeholders that removes every row regardless of event, parent or sync
    // state.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM menu_item";
        return _query;
      }
    };
    // The flag and the event id are bound at execution time by setSync, so one compiled statement
    // serves every event.
    this.__preparedStmtOfSetSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE menu_item SET sync = ? WHERE event_id = ?";
        return _query;
      }
    };
    // Both conditions must hold, so only rows of the given event that also carry the given sync
    // value are removed.
    this.__preparedStmtOfDeleteAllSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM menu_item WHERE sync = ? and event_id = ?";
        return _query;
      }
    };
  }

  @Override
  public long[] insert(MenuItem... items) {
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfMenuItem.insertAndReturnIdsArray(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertSingle(MenuItem item) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMenuItem.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<MenuItem> items) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMenuItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(MenuItem... items) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfMenuItem.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<MenuItem> items) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfMenuItem.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(MenuItem... items) {
    __db.beginTransaction();
    try {
      __updateAdapterOfMenuItem.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateSingle(MenuItem item) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfMenuItem.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(List<MenuItem> items) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfMenuItem.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(MenuItem item) {
    __db.beginTransaction();
    try {
      super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<?>> upsert(List<MenuItem> items) {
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
  public void setSync(boolean sync, Long eventId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSync.acquire();
    __db.beginTransaction();
    try {
      // Indexes are fixed by the placeholder order in the shared statement's SQL: the flag is
      // first and the event is second.
      int _argIndex = 1;
      final int _tmp;
      _tmp = sync ? 1 : 0;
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
  public void deleteAllSync(boolean sync, Long eventId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = sync ? 1 : 0;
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
  public Flowable<List<MenuItem>> get() {
    final String _sql = "SELECT * FROM menu_item WHERE parent_id is null ORDER BY sequence ASC";
    // The query object is acquired once with no arguments and kept for the life of the Flowable,
    // because each re-run of call below executes the same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom runs the callable when subscribed and again whenever menu_item is reported as
    // changed. Each run emits a freshly built list, so subscribers always receive a new list
    // object rather than an edited one.
    return RxRoom.createFlowable(__db, new String[]{"menu_item"}, new Callable<List<MenuItem>>() {
      @Override
      public List<MenuItem> call() throws Exception {
        // A new cursor is opened on every run and closed in finally, even if mapping a row throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per run rather than once per row.
          // getColumnIndexOrThrow throws if the table lacks a column, so a schema change surfaces
          // here as an error instead of as silently missing data.
          final int _cursorIndexOfMenuType = _cursor.getColumnIndexOrThrow("menu_type");
          final int _cursorIndexOfBgColor = _cursor.getColumnIndexOrThrow("bg_color");
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfAsHomepagePanel = _cursor.getColumnIndexOrThrow("as_homepage_panel");
          final int _cursorIndexOfHomepagePanelSequence = _cursor.getColumnIndexOrThrow("homepage_panel_sequence");
          final int _cursorIndexOfEvent = _cursor.getColumnIndexOrThrow("event_id");
          final int _cursorIndexOfParent = _cursor.getColumnIndexOrThrow("parent_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon_type");
          final int _cursorIndexOfIconColor = _cursor.getColumnIndexOrThrow("icon_color");
          final int _cursorIndexOfHomepagePanelImageName = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_name");
          final int _cursorIndexOfHomepagePanelImageType = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_type");
          final int _cursorIndexOfHomepagePanelImageSize = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_size");
          final int _cursorIndexOfHomepagePanelImageUri = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_uri");
          // The list capacity is taken from the cursor's row count, so adding the rows does not
          // need to grow it.
          final List<MenuItem> _result = new ArrayList<MenuItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Icon _tmpIcon;
            // An Icon is created when either of its columns holds a value. For example, icon_type
            // set with icon_color NULL yields an Icon whose color is null, while two NULLs yield
            // no Icon at all.
            if (!(_cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfIconColor))) {
              _tmpIcon = new Icon();
              _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIcon));
              _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIconColor));
            } else {
              _tmpIcon = null;
            }
            final ResourceFile _tmpHomepagePanelImage;
            // The image is built when any of its four columns holds a value. For example, a row
            // with only the uri set yields a ResourceFile whose name, type and size are null.
            if (!(_cursor.isNull(_cursorIndexOfHomepagePanelImageName) && _cursor.isNull(_cursorIndexOfHomepagePanelImageType) && _cursor.isNull(_cursorIndexOfHomepagePanelImageSize) && _cursor.isNull(_cursorIndexOfHomepagePanelImageUri))) {
              _tmpHomepagePanelImage = new ResourceFile();
              _tmpHomepagePanelImage.setName(_cursor.getString(_cursorIndexOfHomepagePanelImageName));
              _tmpHomepagePanelImage.setType(_cursor.getString(_cursorIndexOfHomepagePanelImageType));
              final Long _tmpSize;
              // The size is checked for NULL before getLong, because a primitive read cannot
              // express a missing value and the field is a nullable Long.
              if (_cursor.isNull(_cursorIndexOfHomepagePanelImageSize)) {
                _tmpSize = null;
              } else {
                _tmpSize = _cursor.getLong(_cursorIndexOfHomepagePanelImageSize);
              }
              _tmpHomepagePanelImage.setSize(_tmpSize);
              _tmpHomepagePanelImage.setUri(_cursor.getString(_cursorIndexOfHomepagePanelImageUri));
            } else {
              _tmpHomepagePanelImage = null;
            }
            final MenuItem _item;
            _item = new MenuItem();
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfMenuType);
            // The stored text is turned back into the menu type enum by the same converter that
            // wrote it.
            _item.setMenuType(MenuTypeConverter.toEnum(_tmp));
            final String _tmpBgColor;
            _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
            _item.setBgColor(_tmpBgColor);
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _item.setCaption(_tmpCaption);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final Integer _tmpSequence;
            // Every nullable numeric field follows this pattern: an isNull check first, then
            // getInt or getLong only for real values. This keeps NULL as null instead of turning
            // it into a number.
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final Boolean _tmpAsHomepagePanel;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAsHomepagePanel)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAsHomepagePanel);
            }
            // Decodes the three-state flag: NULL gives null, 0 gives false, and any other number,
            // such as 1 or 2, gives true.
            _tmpAsHomepagePanel = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setAsHomepagePanel(_tmpAsHomepagePanel);
            final Integer _tmpHomepagePanelSequence;
            if (_cursor.isNull(_cursorIndexOfHomepagePanelSequence)) {
              _tmpHomepagePanelSequence = null;
            } else {
              _tmpHomepagePanelSequence = _cursor.getInt(_cursorIndexOfHomepagePanelSequence);
            }
            _item.setHomepagePanelSequence(_tmpHomepagePanelSequence);
            final Long _tmpEvent;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEvent = null;
            } else {
              _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
            }
            _item.setEvent(_tmpEvent);
            final Long _tmpParent;
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmpParent = null;
            } else {
              _tmpParent = _cursor.getLong(_cursorIndexOfParent);
            }
            _item.setParent(_tmpParent);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_2;
            // Read without an isNull check because the entity field is a primitive boolean. The
            // writers in this class only ever store 1 or 0 here, and any nonzero value reads as
            // true.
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
            // NULL stays null before conversion, so DateConverter receives null for a missing
            // timestamp instead of a zero.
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
            // The embedded objects built at the start of the row are attached after the scalar
            // fields; each is null when all of its columns were NULL.
            _item.setIcon(_tmpIcon);
            _item.setHomepagePanelImage(_tmpHomepagePanelImage);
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
  public MenuItem load(long id) {
    final String _sql = "SELECT * FROM menu_item WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMenuType = _cursor.getColumnIndexOrThrow("menu_type");
      final int _cursorIndexOfBgColor = _cursor.getColumnIndexOrThrow("bg_color");
      final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
      final int _cursorIndexOfAsHomepagePanel = _cursor.getColumnIndexOrThrow("as_homepage_panel");
      final int _cursorIndexOfHomepagePanelSequence = _cursor.getColumnIndexOrThrow("homepage_panel_sequence");
      final int _cursorIndexOfEvent = _cursor.getColumnIndexOrThrow("event_id");
      final int _cursorIndexOfParent = _cursor.getColumnIndexOrThrow("parent_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
      final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon_type");
      final int _cursorIndexOfIconColor = _cursor.getColumnIndexOrThrow("icon_color");
      final int _cursorIndexOfHomepagePanelImageName = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_name");
      final int _cursorIndexOfHomepagePanelImageType = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_type");
      final int _cursorIndexOfHomepagePanelImageSize = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_size");
      final int _cursorIndexOfHomepagePanelImageUri = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_uri");
      final MenuItem _result;
      // moveToFirst returns false on an empty result, and that is the only path that returns null.
      // A found row is mapped exactly as in get().
      if(_cursor.moveToFirst()) {
        final Icon _tmpIcon;
        if (!(_cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfIconColor))) {
          _tmpIcon = new Icon();
          _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIcon));
          _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIconColor));
        } else {
          _tmpIcon = null;
        }
        final ResourceFile _tmpHomepagePanelImage;
        if (!(_cursor.isNull(_cursorIndexOfHomepagePanelImageName) && _cursor.isNull(_cursorIndexOfHomepagePanelImageType) && _cursor.isNull(_cursorIndexOfHomepagePanelImageSize) && _cursor.isNull(_cursorIndexOfHomepagePanelImageUri))) {
          _tmpHomepagePanelImage = new ResourceFile();
          _tmpHomepagePanelImage.setName(_cursor.getString(_cursorIndexOfHomepagePanelImageName));
          _tmpHomepagePanelImage.setType(_cursor.getString(_cursorIndexOfHomepagePanelImageType));
          final Long _tmpSize;
          if (_cursor.isNull(_cursorIndexOfHomepagePanelImageSize)) {
            _tmpSize = null;
          } else {
            _tmpSize = _cursor.getLong(_cursorIndexOfHomepagePanelImageSize);
          }
          _tmpHomepagePanelImage.setSize(_tmpSize);
          _tmpHomepagePanelImage.setUri(_cursor.getString(_cursorIndexOfHomepagePanelImageUri));
        } else {
          _tmpHomepagePanelImage = null;
        }
        _result = new MenuItem();
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMenuType);
        _result.setMenuType(MenuTypeConverter.toEnum(_tmp));
        final String _tmpBgColor;
        _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
        _result.setBgColor(_tmpBgColor);
        final String _tmpCaption;
        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        _result.setCaption(_tmpCaption);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        _result.setSequence(_tmpSequence);
        final Boolean _tmpAsHomepagePanel;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAsHomepagePanel)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfAsHomepagePanel);
        }
        _tmpAsHomepagePanel = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.setAsHomepagePanel(_tmpAsHomepagePanel);
        final Integer _tmpHomepagePanelSequence;
        if (_cursor.isNull(_cursorIndexOfHomepagePanelSequence)) {
          _tmpHomepagePanelSequence = null;
        } else {
          _tmpHomepagePanelSequence = _cursor.getInt(_cursorIndexOfHomepagePanelSequence);
        }
        _result.setHomepagePanelSequence(_tmpHomepagePanelSequence);
        final Long _tmpEvent;
        if (_cursor.isNull(_cursorIndexOfEvent)) {
          _tmpEvent = null;
        } else {
          _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
        }
        _result.setEvent(_tmpEvent);
        final Long _tmpParent;
        if (_cursor.isNull(_cursorIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _cursor.getLong(_cursorIndexOfParent);
        }
        _result.setParent(_tmpParent);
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
        _result.setHomepagePanelImage(_tmpHomepagePanelImage);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first and the query object is then released at once, because this
      // synchronous read never reuses it.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Maybe<MenuItem> get(long id) {
    final String _sql = "SELECT * FROM menu_item WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // A null return from the callable completes the Maybe without emitting a value. A missing id
    // therefore shows up as an empty Maybe rather than as an error.
    return Maybe.fromCallable(new Callable<MenuItem>() {
      @Override
      public MenuItem call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfMenuType = _cursor.getColumnIndexOrThrow("menu_type");
          final int _cursorIndexOfBgColor = _cursor.getColumnIndexOrThrow("bg_color");
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfAsHomepagePanel = _cursor.getColumnIndexOrThrow("as_homepage_panel");
          final int _cursorIndexOfHomepagePanelSequence = _cursor.getColumnIndexOrThrow("homepage_panel_sequence");
          final int _cursorIndexOfEvent = _cursor.getColumnIndexOrThrow("event_id");
          final int _cursorIndexOfParent = _cursor.getColumnIndexOrThrow("parent_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon_type");
          final int _cursorIndexOfIconColor = _cursor.getColumnIndexOrThrow("icon_color");
          final int _cursorIndexOfHomepagePanelImageName = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_name");
          final int _cursorIndexOfHomepagePanelImageType = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_type");
          final int _cursorIndexOfHomepagePanelImageSize = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_size");
          final int _cursorIndexOfHomepagePanelImageUri = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_uri");
          final MenuItem _result;
          if(_cursor.moveToFirst()) {
            final Icon _tmpIcon;
            if (!(_cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfIconColor))) {
              _tmpIcon = new Icon();
              _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIcon));
              _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIconColor));
            } else {
              _tmpIcon = null;
            }
            final ResourceFile _tmpHomepagePanelImage;
            if (!(_cursor.isNull(_cursorIndexOfHomepagePanelImageName) && _cursor.isNull(_cursorIndexOfHomepagePanelImageType) && _cursor.isNull(_cursorIndexOfHomepagePanelImageSize) && _cursor.isNull(_cursorIndexOfHomepagePanelImageUri))) {
              _tmpHomepagePanelImage = new ResourceFile();
              _tmpHomepagePanelImage.setName(_cursor.getString(_cursorIndexOfHomepagePanelImageName));
              _tmpHomepagePanelImage.setType(_cursor.getString(_cursorIndexOfHomepagePanelImageType));
              final Long _tmpSize;
              if (_cursor.isNull(_cursorIndexOfHomepagePanelImageSize)) {
                _tmpSize = null;
              } else {
                _tmpSize = _cursor.getLong(_cursorIndexOfHomepagePanelImageSize);
              }
              _tmpHomepagePanelImage.setSize(_tmpSize);
              _tmpHomepagePanelImage.setUri(_cursor.getString(_cursorIndexOfHomepagePanelImageUri));
            } else {
              _tmpHomepagePanelImage = null;
            }
            _result = new MenuItem();
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfMenuType);
            _result.setMenuType(MenuTypeConverter.toEnum(_tmp));
            final String _tmpBgColor;
            _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
            _result.setBgColor(_tmpBgColor);
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _result.setCaption(_tmpCaption);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _result.setSequence(_tmpSequence);
            final Boolean _tmpAsHomepagePanel;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAsHomepagePanel)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAsHomepagePanel);
            }
            _tmpAsHomepagePanel = _tmp_1 == null ? null : _tmp_1 != 0;
            _result.setAsHomepagePanel(_tmpAsHomepagePanel);
            final Integer _tmpHomepagePanelSequence;
            if (_cursor.isNull(_cursorIndexOfHomepagePanelSequence)) {
              _tmpHomepagePanelSequence = null;
            } else {
              _tmpHomepagePanelSequence = _cursor.getInt(_cursorIndexOfHomepagePanelSequence);
            }
            _result.setHomepagePanelSequence(_tmpHomepagePanelSequence);
            final Long _tmpEvent;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEvent = null;
            } else {
              _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
            }
            _result.setEvent(_tmpEvent);
            final Long _tmpParent;
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmpParent = null;
            } else {
              _tmpParent = _cursor.getLong(_cursorIndexOfParent);
            }
            _result.setParent(_tmpParent);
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
            _result.setHomepagePanelImage(_tmpHomepagePanelImage);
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
    final String _sql = "SELECT EXISTS(SELECT 1 FROM menu_item WHERE id = ? LIMIT 1)";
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
  public boolean existsOlder(long id, Date updatedOn) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM menu_item WHERE id = ? and (updated_on is null or updated_on < ?) LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    final Long _tmp;
    // A null date binds NULL, and updated_on < NULL is never true in SQL. With a null argument,
    // only rows whose updated_on is itself NULL count as older.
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

  @Override
  public Date updatedOn(long id) {
    final String _sql = "SELECT updated_on FROM menu_item WHERE id = ? LIMIT 1";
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
    final String _sql = "SELECT count(*) FROM menu_item";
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
          // A Single cannot emit null, so a missing value is turned into an
          // EmptyResultSetException that carries the SQL text and makes the Single fail with it.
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
  public Single<Long> count(Long eventId) {
    final String _sql = "SELECT count(*) FROM menu_item WHERE event_id = ?";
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
  public Single<MenuItem> getByCaption(String caption) {
    final String _sql = "SELECT * FROM menu_item WHERE caption = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (caption == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caption);
    }
    return Single.fromCallable(new Callable<MenuItem>() {
      @Override
      public MenuItem call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfMenuType = _cursor.getColumnIndexOrThrow("menu_type");
          final int _cursorIndexOfBgColor = _cursor.getColumnIndexOrThrow("bg_color");
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfAsHomepagePanel = _cursor.getColumnIndexOrThrow("as_homepage_panel");
          final int _cursorIndexOfHomepagePanelSequence = _cursor.getColumnIndexOrThrow("homepage_panel_sequence");
          final int _cursorIndexOfEvent = _cursor.getColumnIndexOrThrow("event_id");
          final int _cursorIndexOfParent = _cursor.getColumnIndexOrThrow("parent_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon_type");
          final int _cursorIndexOfIconColor = _cursor.getColumnIndexOrThrow("icon_color");
          final int _cursorIndexOfHomepagePanelImageName = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_name");
          final int _cursorIndexOfHomepagePanelImageType = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_type");
          final int _cursorIndexOfHomepagePanelImageSize = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_size");
          final int _cursorIndexOfHomepagePanelImageUri = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_uri");
          final MenuItem _result;
          if(_cursor.moveToFirst()) {
            final Icon _tmpIcon;
            if (!(_cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfIconColor))) {
              _tmpIcon = new Icon();
              _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIcon));
              _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIconColor));
            } else {
              _tmpIcon = null;
            }
            final ResourceFile _tmpHomepagePanelImage;
            if (!(_cursor.isNull(_cursorIndexOfHomepagePanelImageName) && _cursor.isNull(_cursorIndexOfHomepagePanelImageType) && _cursor.isNull(_cursorIndexOfHomepagePanelImageSize) && _cursor.isNull(_cursorIndexOfHomepagePanelImageUri))) {
              _tmpHomepagePanelImage = new ResourceFile();
              _tmpHomepagePanelImage.setName(_cursor.getString(_cursorIndexOfHomepagePanelImageName));
              _tmpHomepagePanelImage.setType(_cursor.getString(_cursorIndexOfHomepagePanelImageType));
              final Long _tmpSize;
              if (_cursor.isNull(_cursorIndexOfHomepagePanelImageSize)) {
                _tmpSize = null;
              } else {
                _tmpSize = _cursor.getLong(_cursorIndexOfHomepagePanelImageSize);
              }
              _tmpHomepagePanelImage.setSize(_tmpSize);
              _tmpHomepagePanelImage.setUri(_cursor.getString(_cursorIndexOfHomepagePanelImageUri));
            } else {
              _tmpHomepagePanelImage = null;
            }
            _result = new MenuItem();
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfMenuType);
            _result.setMenuType(MenuTypeConverter.toEnum(_tmp));
            final String _tmpBgColor;
            _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
            _result.setBgColor(_tmpBgColor);
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _result.setCaption(_tmpCaption);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _result.setSequence(_tmpSequence);
            final Boolean _tmpAsHomepagePanel;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAsHomepagePanel)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAsHomepagePanel);
            }
            _tmpAsHomepagePanel = _tmp_1 == null ? null : _tmp_1 != 0;
            _result.setAsHomepagePanel(_tmpAsHomepagePanel);
            final Integer _tmpHomepagePanelSequence;
            if (_cursor.isNull(_cursorIndexOfHomepagePanelSequence)) {
              _tmpHomepagePanelSequence = null;
            } else {
              _tmpHomepagePanelSequence = _cursor.getInt(_cursorIndexOfHomepagePanelSequence);
            }
            _result.setHomepagePanelSequence(_tmpHomepagePanelSequence);
            final Long _tmpEvent;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEvent = null;
            } else {
              _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
            }
            _result.setEvent(_tmpEvent);
            final Long _tmpParent;
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmpParent = null;
            } else {
              _tmpParent = _cursor.getLong(_cursorIndexOfParent);
            }
            _result.setParent(_tmpParent);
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
            _result.setHomepagePanelImage(_tmpHomepagePanelImage);
          } else {
            _result = null;
          }
          // When no row matched, the Single fails with EmptyResultSetException instead of
          // emitting, because it cannot carry a null value.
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
  public Flowable<List<MenuItem>> getHomepagePanels() {
    // Rows are grouped by parent_id and ordered by sequence within each group. SQLite sorts NULLs
    // first in ascending order, so top-level panels come before child panels.
    final String _sql = "SELECT * FROM menu_item WHERE as_homepage_panel = 1 ORDER BY parent_id ASC, sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"menu_item"}, new Callable<List<MenuItem>>() {
      @Override
      public List<MenuItem> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfMenuType = _cursor.getColumnIndexOrThrow("menu_type");
          final int _cursorIndexOfBgColor = _cursor.getColumnIndexOrThrow("bg_color");
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfAsHomepagePanel = _cursor.getColumnIndexOrThrow("as_homepage_panel");
          final int _cursorIndexOfHomepagePanelSequence = _cursor.getColumnIndexOrThrow("homepage_panel_sequence");
          final int _cursorIndexOfEvent = _cursor.getColumnIndexOrThrow("event_id");
          final int _cursorIndexOfParent = _cursor.getColumnIndexOrThrow("parent_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon_type");
          final int _cursorIndexOfIconColor = _cursor.getColumnIndexOrThrow("icon_color");
          final int _cursorIndexOfHomepagePanelImageName = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_name");
          final int _cursorIndexOfHomepagePanelImageType = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_type");
          final int _cursorIndexOfHomepagePanelImageSize = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_size");
          final int _cursorIndexOfHomepagePanelImageUri = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_uri");
          final List<MenuItem> _result = new ArrayList<MenuItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Icon _tmpIcon;
            if (!(_cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfIconColor))) {
              _tmpIcon = new Icon();
              _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIcon));
              _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIconColor));
            } else {
              _tmpIcon = null;
            }
            final ResourceFile _tmpHomepagePanelImage;
            if (!(_cursor.isNull(_cursorIndexOfHomepagePanelImageName) && _cursor.isNull(_cursorIndexOfHomepagePanelImageType) && _cursor.isNull(_cursorIndexOfHomepagePanelImageSize) && _cursor.isNull(_cursorIndexOfHomepagePanelImageUri))) {
              _tmpHomepagePanelImage = new ResourceFile();
              _tmpHomepagePanelImage.setName(_cursor.getString(_cursorIndexOfHomepagePanelImageName));
              _tmpHomepagePanelImage.setType(_cursor.getString(_cursorIndexOfHomepagePanelImageType));
              final Long _tmpSize;
              if (_cursor.isNull(_cursorIndexOfHomepagePanelImageSize)) {
                _tmpSize = null;
              } else {
                _tmpSize = _cursor.getLong(_cursorIndexOfHomepagePanelImageSize);
              }
              _tmpHomepagePanelImage.setSize(_tmpSize);
              _tmpHomepagePanelImage.setUri(_cursor.getString(_cursorIndexOfHomepagePanelImageUri));
            } else {
              _tmpHomepagePanelImage = null;
            }
            final MenuItem _item;
            _item = new MenuItem();
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfMenuType);
            _item.setMenuType(MenuTypeConverter.toEnum(_tmp));
            final String _tmpBgColor;
            _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
            _item.setBgColor(_tmpBgColor);
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _item.setCaption(_tmpCaption);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final Boolean _tmpAsHomepagePanel;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAsHomepagePanel)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAsHomepagePanel);
            }
            _tmpAsHomepagePanel = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setAsHomepagePanel(_tmpAsHomepagePanel);
            final Integer _tmpHomepagePanelSequence;
            if (_cursor.isNull(_cursorIndexOfHomepagePanelSequence)) {
              _tmpHomepagePanelSequence = null;
            } else {
              _tmpHomepagePanelSequence = _cursor.getInt(_cursorIndexOfHomepagePanelSequence);
            }
            _item.setHomepagePanelSequence(_tmpHomepagePanelSequence);
            final Long _tmpEvent;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEvent = null;
            } else {
              _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
            }
            _item.setEvent(_tmpEvent);
            final Long _tmpParent;
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmpParent = null;
            } else {
              _tmpParent = _cursor.getLong(_cursorIndexOfParent);
            }
            _item.setParent(_tmpParent);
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
            _item.setHomepagePanelImage(_tmpHomepagePanelImage);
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
  public Single<Long> countHomepagePanels() {
    final String _sql = "SELECT count(*) FROM menu_item WHERE as_homepage_panel = 1";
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
  public int deleteExcept(long[] ids, Long eventId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM menu_item WHERE id NOT IN (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and parent_id IS NULL and event_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh for this call instead of being taken from a shared statement, since its text
    // changes with the number of ids.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound in array order starting at index 1, so a duplicate id just fills one more
    // placeholder with the same value.
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The event placeholder sits right after the n id placeholders, at index n + 1. A null eventId
    // binds NULL, matches no row, and the call returns 0.
    _argIndex = 1 + _inputSize;
    if (eventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, eventId);
    }
    // Only the execution runs inside the transaction; building and binding the SQL happen before
    // it. The returned count is the number of rows that were deleted.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteExcept(long[] ids, Long eventId, Long parentId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM menu_item WHERE id NOT IN (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and event_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and parent_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    if (eventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, eventId);
    }
    // The parent placeholder follows the event at index n + 2. A null parentId binds NULL, and
    // parent_id = NULL matches no row, so this overload cannot prune top-level rows; the
    // two-argument overload covers those.
    _argIndex = 2 + _inputSize;
    if (parentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, parentId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setSync(boolean sync, long[] ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE menu_item SET sync = ");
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
    // The ids start at index 2 because the flag's placeholder comes before the IN list in the
    // built SQL.
    _argIndex = 2;
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The update runs in its own transaction, and the number of changed rows is not returned.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

}
