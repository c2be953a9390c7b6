/*
 * Reads menu items from the menu_item table and pairs each one with its direct children, returning
 * MenuHierarchy objects either as a live Flowable of every root item or as a single item looked up
 * by id. Both paths run one query for the parent rows, map each row to a MenuItem, and register an
 * empty child list per parent id in an ArrayMap. A shared helper then fills those lists with one
 * IN query per batch of ids. The lists placed in each MenuHierarchy are the same objects the map
 * holds, so the helper must run after the parent loop and before the result is returned, inside
 * the same transaction as the parent query.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.joins;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.v4.util.ArrayMap;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.converter.DateConverter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.converter.MenuTypeConverter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.Icon;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.ResourceFile;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.MenuHierarchy;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Maps every column of menu_item by name onto MenuItem, Icon and ResourceFile setters, and
 * resolves the one-to-many parent/children relation through a second query rather than a SQL join.
 */
@SuppressWarnings("unchecked")
public class MenuHierarchyDao_Impl extends MenuHierarchyDao {
  /**
   * Database used for every query and transaction in this class; it is injected through the
   * constructor and never replaced.
   */
  private final RoomDatabase __db;

  public MenuHierarchyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Emits the list of top-level menu items, each with its direct children, and emits again
   * whenever menu_item changes. Work happens in the Callable, so nothing is read until the
   * Flowable is subscribed to.
   */
  @Override
  public Flowable<List<MenuHierarchy>> get() {
    // Root items are those with a null parent_id, ordered by sequence; the children fetched later
    // are not ordered by this clause.
    final String _sql = "SELECT * FROM menu_item WHERE parent_id is null ORDER BY sequence ASC";
    // The statement has no bind arguments and is reused by every re-run of call(), so it cannot be
    // released inside call(); it is released only when the Callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observing only menu_item is enough because parents and children both live in that table, so
    // editing a child also re-runs the query and emits a fresh list.
    return RxRoom.createFlowable(__db, new String[]{"menu_item"}, new Callable<List<MenuHierarchy>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<MenuHierarchy> call() throws Exception {
        // Wrapping both the root query and the child query in one transaction means the children
        // are read against the same database state as their parents.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // Keyed by parent id; each value is the list that will become MenuHierarchy.children,
            // filled later by the fetch helper.
            final ArrayMap<Long, ArrayList<MenuItem>> _collectionChildren = new ArrayMap<Long, ArrayList<MenuItem>>();
            // Column indexes are looked up once before the loop; getColumnIndexOrThrow fails fast
            // if the table lacks any expected column.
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
            final int _cursorIndexOfIconType = _cursor.getColumnIndexOrThrow("icon_type");
            final int _cursorIndexOfIconColor = _cursor.getColumnIndexOrThrow("icon_color");
            final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_name");
            final int _cursorIndexOfFileType = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_type");
            final int _cursorIndexOfFileSize = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_size");
            final int _cursorIndexOfUri = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_uri");
            // Presizing to the row count avoids regrowing the list; an empty result gives an empty
            // list, not null.
            final List<MenuHierarchy> _result = new ArrayList<MenuHierarchy>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final MenuHierarchy _item;
              final MenuItem _tmpItem;
              // The MenuItem is left null only when every one of the nineteen columns is null in
              // this row; one non-null column is enough to build the object.
              final boolean _isNull = _cursor.isNull(_cursorIndexOfMenuType)
                  && _cursor.isNull(_cursorIndexOfBgColor)
                  && _cursor.isNull(_cursorIndexOfCaption)
                  && _cursor.isNull(_cursorIndexOfDescription)
                  && _cursor.isNull(_cursorIndexOfSequence)
                  && _cursor.isNull(_cursorIndexOfAsHomepagePanel)
                  && _cursor.isNull(_cursorIndexOfHomepagePanelSequence)
                  && _cursor.isNull(_cursorIndexOfEvent)
                  && _cursor.isNull(_cursorIndexOfParent)
                  && _cursor.isNull(_cursorIndexOfId)
                  && _cursor.isNull(_cursorIndexOfSync)
                  && _cursor.isNull(_cursorIndexOfUpdatedOn)
                  && _cursor.isNull(_cursorIndexOfCreatedOn)
                  && _cursor.isNull(_cursorIndexOfIconType)
                  && _cursor.isNull(_cursorIndexOfIconColor)
                  && _cursor.isNull(_cursorIndexOfFileName)
                  && _cursor.isNull(_cursorIndexOfFileType)
                  && _cursor.isNull(_cursorIndexOfFileSize)
                  && _cursor.isNull(_cursorIndexOfUri);
              if (_isNull) {
                _tmpItem = null;
              } else {
                final Icon _tmpIcon;
                // The embedded Icon is built if either icon column has a value, so an Icon can
                // carry one null field; it is null only when both are null.
                final boolean _isNull_1 = _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfIconColor);
                if (_isNull_1) {
                  _tmpIcon = null;
                } else {
                  _tmpIcon = new Icon();
                  _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIconType));
                  _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIconColor));
                }
                final ResourceFile _tmpHomepagePanelImage;
                // The homepage panel image follows the same rule: it exists unless all four file
                // columns are null.
                final boolean _isNull_2 = _cursor.isNull(_cursorIndexOfFileName)
                    && _cursor.isNull(_cursorIndexOfFileType)
                    && _cursor.isNull(_cursorIndexOfFileSize)
                    && _cursor.isNull(_cursorIndexOfUri);
                if (_isNull_2) {
                  _tmpHomepagePanelImage = null;
                } else {
                  _tmpHomepagePanelImage = new ResourceFile();
                  _tmpHomepagePanelImage.setName(_cursor.getString(_cursorIndexOfFileName));
                  _tmpHomepagePanelImage.setType(_cursor.getString(_cursorIndexOfFileType));
                  final Long _tmpSize;
                  // Size is a nullable Long, so a missing size is kept as null rather than read as
                  // 0.
                  if (_cursor.isNull(_cursorIndexOfFileSize)) {
                    _tmpSize = null;
                  } else {
                    _tmpSize = _cursor.getLong(_cursorIndexOfFileSize);
                  }
                  _tmpHomepagePanelImage.setSize(_tmpSize);
                  _tmpHomepagePanelImage.setUri(_cursor.getString(_cursorIndexOfUri));
                }
                _tmpItem = new MenuItem();
                // The stored menu type string is turned into its enum form by MenuTypeConverter.
                _tmpItem.setMenuType(MenuTypeConverter.toEnum(_cursor.getString(_cursorIndexOfMenuType)));
                _tmpItem.setBgColor(_cursor.getString(_cursorIndexOfBgColor));
                _tmpItem.setCaption(_cursor.getString(_cursorIndexOfCaption));
                _tmpItem.setDescription(_cursor.getString(_cursorIndexOfDescription));
                final Integer _tmpSequence;
                if (_cursor.isNull(_cursorIndexOfSequence)) {
                  _tmpSequence = null;
                } else {
                  _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                }
                _tmpItem.setSequence(_tmpSequence);
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfAsHomepagePanel)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfAsHomepagePanel);
                }
                final Boolean _tmpAsHomepagePanel;
                // SQLite has no boolean type: null stays null, 0 becomes false and any other
                // integer, for example 1 or 2, becomes true.
                _tmpAsHomepagePanel = _tmp == null ? null : _tmp != 0;
                _tmpItem.setAsHomepagePanel(_tmpAsHomepagePanel);
                final Integer _tmpHomepagePanelSequence;
                if (_cursor.isNull(_cursorIndexOfHomepagePanelSequence)) {
                  _tmpHomepagePanelSequence = null;
                } else {
                  _tmpHomepagePanelSequence = _cursor.getInt(_cursorIndexOfHomepagePanelSequence);
                }
                _tmpItem.setHomepagePanelSequence(_tmpHomepagePanelSequence);
                final Long _tmpEvent;
                if (_cursor.isNull(_cursorIndexOfEvent)) {
                  _tmpEvent = null;
                } else {
                  _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
                }
                _tmpItem.setEvent(_tmpEvent);
                final Long _tmpParent;
                if (_cursor.isNull(_cursorIndexOfParent)) {
                  _tmpParent = null;
                } else {
                  _tmpParent = _cursor.getLong(_cursorIndexOfParent);
                }
                _tmpItem.setParent(_tmpParent);
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _tmpItem.setId(_tmpId);
                final boolean _tmpSync;
                // Unlike the other flags, sync is read straight as an int with no null check and
                // stored as a primitive boolean; a stored 0 gives false, any other value true.
                _tmpSync = _cursor.getInt(_cursorIndexOfSync) != 0;
                _tmpItem.setSync(_tmpSync);
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedOn);
                }
                // Timestamps are read as nullable longs and passed to DateConverter, which turns
                // them into dates.
                _tmpItem.setUpdatedOn(DateConverter.toDate(_tmp_1));
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedOn);
                }
                _tmpItem.setCreatedOn(DateConverter.toDate(_tmp_2));
                _tmpItem.setIcon(_tmpIcon);
                _tmpItem.setHomepagePanelImage(_tmpHomepagePanelImage);
              }
              // A MenuHierarchy is added for every row, even when _tmpItem was left null above.
              _item = new MenuHierarchy();
              // Children can only be attached when the row has an id; without one the children
              // field is not assigned here.
              if (! _cursor.isNull(_cursorIndexOfId)) {
                Long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<MenuItem> _collection_1;
                _collection_1 = _collectionChildren.get(_tmpKey);
                // If two rows carried the same id they would share one list object, and the
                // fetched children would appear under both.
                if (_collection_1 == null) {
                  _collection_1 = new ArrayList<MenuItem>();
                  _collectionChildren.put(_tmpKey, _collection_1);
                }
                // The list is still empty at this point; it is filled in place by the fetch call
                // after the loop.
                _item.children = _collection_1;
              }
              _item.item = _tmpItem;
              _result.add(_item);
            }
            // Must run after every row has registered its id and before the transaction is marked
            // successful, so that the returned objects already hold their children.
            __fetchRelationshipmenuItemAsczDalrodorCongresshomeMobileAppEurocorr2020PersistenceEntityImplMenuItem(_collectionChildren);
            // Marking success before endTransaction makes the transaction commit; any exception
            // thrown before this line leaves it unmarked, so endTransaction rolls it back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Runs whether call() returns or throws, so the transaction opened above is always
          // closed.
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Synchronous lookup of one menu item by primary key, with its direct children; it runs on the
   * calling thread and returns null when no row matches.
   */
  @Override
  public MenuHierarchy load(final long id) {
    // LIMIT 1 stops the scan at the first match, so at most one row reaches the cursor.
    final String _sql = "SELECT * FROM menu_item WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind arguments are one-based, so the id goes to index 1, matching the single placeholder.
    _statement.bindLong(_argIndex, id);
    // The transaction covers both this query and the child query made by the fetch helper.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        final ArrayMap<Long, ArrayList<MenuItem>> _collectionChildren = new ArrayMap<Long, ArrayList<MenuItem>>();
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
        final int _cursorIndexOfIconType = _cursor.getColumnIndexOrThrow("icon_type");
        final int _cursorIndexOfIconColor = _cursor.getColumnIndexOrThrow("icon_color");
        final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_name");
        final int _cursorIndexOfFileType = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_type");
        final int _cursorIndexOfFileSize = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_size");
        final int _cursorIndexOfUri = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_uri");
        final MenuHierarchy _result;
        // moveToFirst returns false on an empty cursor, which leads to a null result instead of an
        // empty MenuHierarchy.
        if(_cursor.moveToFirst()) {
          final MenuItem _tmpItem;
          // Same rule as in get(): the MenuItem is null only if all nineteen columns are null.
          final boolean _isNull = _cursor.isNull(_cursorIndexOfMenuType)
              && _cursor.isNull(_cursorIndexOfBgColor)
              && _cursor.isNull(_cursorIndexOfCaption)
              && _cursor.isNull(_cursorIndexOfDescription)
              && _cursor.isNull(_cursorIndexOfSequence)
              && _cursor.isNull(_cursorIndexOfAsHomepagePanel)
              && _cursor.isNull(_cursorIndexOfHomepagePanelSequence)
              && _cursor.isNull(_cursorIndexOfEvent)
              && _cursor.isNull(_cursorIndexOfParent)
              && _cursor.isNull(_cursorIndexOfId)
              && _cursor.isNull(_cursorIndexOfSync)
              && _cursor.isNull(_cursorIndexOfUpdatedOn)
              && _cursor.isNull(_cursorIndexOfCreatedOn)
              && _cursor.isNull(_cursorIndexOfIconType)
              && _cursor.isNull(_cursorIndexOfIconColor)
              && _cursor.isNull(_cursorIndexOfFileName)
              && _cursor.isNull(_cursorIndexOfFileType)
              && _cursor.isNull(_cursorIndexOfFileSize)
              && _cursor.isNull(_cursorIndexOfUri);
          if (_isNull) {
            _tmpItem = null;
          } else {
            final Icon _tmpIcon;
            final boolean _isNull_1 = _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfIconColor);
            if (_isNull_1) {
              _tmpIcon = null;
            } else {
              _tmpIcon = new Icon();
              _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIconType));
              _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIconColor));
            }
            final ResourceFile _tmpHomepagePanelImage;
            final boolean _isNull_2 = _cursor.isNull(_cursorIndexOfFileName)
                && _cursor.isNull(_cursorIndexOfFileType)
                && _cursor.isNull(_cursorIndexOfFileSize)
                && _cursor.isNull(_cursorIndexOfUri);
            if (_isNull_2) {
              _tmpHomepagePanelImage = null;
            } else {
              _tmpHomepagePanelImage = new ResourceFile();
              _tmpHomepagePanelImage.setName(_cursor.getString(_cursorIndexOfFileName));
              _tmpHomepagePanelImage.setType(_cursor.getString(_cursorIndexOfFileType));
              final Long _tmpSize;
              if (_cursor.isNull(_cursorIndexOfFileSize)) {
                _tmpSize = null;
              } else {
                _tmpSize = _cursor.getLong(_cursorIndexOfFileSize);
              }
              _tmpHomepagePanelImage.setSize(_tmpSize);
              _tmpHomepagePanelImage.setUri(_cursor.getString(_cursorIndexOfUri));
            }
            _tmpItem = new MenuItem();
            _tmpItem.setMenuType(MenuTypeConverter.toEnum(_cursor.getString(_cursorIndexOfMenuType)));
            _tmpItem.setBgColor(_cursor.getString(_cursorIndexOfBgColor));
            _tmpItem.setCaption(_cursor.getString(_cursorIndexOfCaption));
            _tmpItem.setDescription(_cursor.getString(_cursorIndexOfDescription));
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _tmpItem.setSequence(_tmpSequence);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAsHomepagePanel)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAsHomepagePanel);
            }
            final Boolean _tmpAsHomepagePanel;
            _tmpAsHomepagePanel = _tmp == null ? null : _tmp != 0;
            _tmpItem.setAsHomepagePanel(_tmpAsHomepagePanel);
            final Integer _tmpHomepagePanelSequence;
            if (_cursor.isNull(_cursorIndexOfHomepagePanelSequence)) {
              _tmpHomepagePanelSequence = null;
            } else {
              _tmpHomepagePanelSequence = _cursor.getInt(_cursorIndexOfHomepagePanelSequence);
            }
            _tmpItem.setHomepagePanelSequence(_tmpHomepagePanelSequence);
            final Long _tmpEvent;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEvent = null;
            } else {
              _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
            }
            _tmpItem.setEvent(_tmpEvent);
            final Long _tmpParent;
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmpParent = null;
            } else {
              _tmpParent = _cursor.getLong(_cursorIndexOfParent);
            }
            _tmpItem.setParent(_tmpParent);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpItem.setId(_tmpId);
            final boolean _tmpSync;
            _tmpSync = _cursor.getInt(_cursorIndexOfSync) != 0;
            _tmpItem.setSync(_tmpSync);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpItem.setUpdatedOn(DateConverter.toDate(_tmp_1));
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpItem.setCreatedOn(DateConverter.toDate(_tmp_2));
            _tmpItem.setIcon(_tmpIcon);
            _tmpItem.setHomepagePanelImage(_tmpHomepagePanelImage);
          }
          // Built only when a row exists; the child list is attached under the same id-not-null
          // condition as in get().
          _result = new MenuHierarchy();
          if (! _cursor.isNull(_cursorIndexOfId)) {
            Long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<MenuItem> _collection_1;
            _collection_1 = _collectionChildren.get(_tmpKey);
            if (_collection_1 == null) {
              _collection_1 = new ArrayList<MenuItem>();
              _collectionChildren.put(_tmpKey, _collection_1);
            }
            _result.children = _collection_1;
          }
          _result.item = _tmpItem;
        } else {
          // With no row the map stays empty, so the fetch call below returns at once without a
          // second query.
          _result = null;
        }
        // Fills the single child list, if one was registered, before the result is handed back.
        __fetchRelationshipmenuItemAsczDalrodorCongresshomeMobileAppEurocorr2020PersistenceEntityImplMenuItem(_collectionChildren);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // This statement serves only this one call, so it is released here, in contrast with the
        // long-lived statement in get().
        _statement.release();
      }
    } finally {
      // Always ends the transaction; it commits only if setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  /**
   * Fills each list in the map with the rows whose parent_id equals that list's key. It loads only
   * one level: children are plain MenuItem objects, and their own children are never fetched.
   */
  private void __fetchRelationshipmenuItemAsczDalrodorCongresshomeMobileAppEurocorr2020PersistenceEntityImplMenuItem(
      ArrayMap<Long, ArrayList<MenuItem>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // Nothing to look up, so no query is run; this is the path for an empty root list or a missing
    // row in load().
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps the number of bind parameters in one statement, so a map with more keys than
    // RoomDatabase.MAX_BIND_PARAMETER_CNT is split and handled by recursive calls.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The batch maps reuse the caller's list objects, so children added while handling a batch
      // land in the original lists.
      ArrayMap<Long, ArrayList<MenuItem>> _tmpInnerMap = new ArrayMap<Long, ArrayList<MenuItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // Walks the map by position; for example, with a limit of 999 and 2500 keys, it sends
      // batches of 999, 999 and 502.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is sent at once, and a new map is started for the next keys.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmenuItemAsczDalrodorCongresshomeMobileAppEurocorr2020PersistenceEntityImplMenuItem(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<MenuItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch; when the key count is an exact multiple of the limit, this
      // is zero and the call is skipped.
      if(_tmpIndex > 0) {
        __fetchRelationshipmenuItemAsczDalrodorCongresshomeMobileAppEurocorr2020PersistenceEntityImplMenuItem(_tmpInnerMap);
      }
      // Every key was handled by a recursive call, so the IN query below must not also run for the
      // full map.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Names every column explicitly instead of using *, and has no ORDER BY, so the order of
    // children within each list is not fixed by this query.
    _stringBuilder.append("SELECT `menu_type`,`bg_color`,`caption`,`description`,`sequence`,`as_homepage_panel`,`homepage_panel_sequence`,`event_id`,`parent_id`,`id`,`sync`,`updated_on`,`created_on`,`icon_type`,`icon_color`,`homepage_panel_img_file_file_name`,`homepage_panel_img_file_file_type`,`homepage_panel_img_file_file_size`,`homepage_panel_img_file_file_uri` FROM `menu_item` WHERE `parent_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one comma-separated placeholder per key, for example "?,?,?" for three keys, closing
    // the IN list opened above.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The only arguments are the IN keys, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order; because matching is done by value in the
    // loop below, that order does not matter.
    for (Long _item : __mapKeySet) {
      // A null key would be bound as SQL NULL, which matches no row through IN; the two callers
      // here only register non-null ids.
      if (_item == null) { _stmt.bindNull(_argIndex); } else { _stmt.bindLong(_argIndex, _item); }; _argIndex ++;
    }
    // This query has no transaction of its own; it relies on the caller's transaction to read the
    // same data as the parent query.
    final Cursor _cursor = __db.query(_stmt);
    try {
      // getColumnIndex returns -1 instead of throwing, and in that case the helper returns,
      // leaving every list empty.
      final int _itemKeyIndex = _cursor.getColumnIndex("parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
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
      final int _cursorIndexOfIconType = _cursor.getColumnIndexOrThrow("icon_type");
      final int _cursorIndexOfIconColor = _cursor.getColumnIndexOrThrow("icon_color");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_name");
      final int _cursorIndexOfFileType = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_type");
      final int _cursorIndexOfFileSize = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_size");
      final int _cursorIndexOfUri = _cursor.getColumnIndexOrThrow("homepage_panel_img_file_file_uri");
      while(_cursor.moveToNext()) {
        // Rows with a null parent_id are skipped; they cannot be attached to any list.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Looks the parent up in the map that was passed in, which for a batch is the batch map
          // holding the same list objects.
          ArrayList<MenuItem> _tmpRelation = _map.get(_tmpKey);
          // A parent_id with no entry in the map is ignored.
          if (_tmpRelation != null) {
            final MenuItem _item_1;
            final Icon _tmpIcon;
            // Unlike the parent rows, a child row is always turned into a MenuItem; only the
            // embedded Icon and image can be null, using the same all-null rules as above.
            final boolean _isNull = _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfIconColor);
            if (_isNull) {
              _tmpIcon = null;
            } else {
              _tmpIcon = new Icon();
              _tmpIcon.setIconType(_cursor.getString(_cursorIndexOfIconType));
              _tmpIcon.setIconColor(_cursor.getString(_cursorIndexOfIconColor));
            }
            final ResourceFile _tmpHomepagePanelImage;
            final boolean _isNull_1 = _cursor.isNull(_cursorIndexOfFileName)
                && _cursor.isNull(_cursorIndexOfFileType)
                && _cursor.isNull(_cursorIndexOfFileSize)
                && _cursor.isNull(_cursorIndexOfUri);
            if (_isNull_1) {
              _tmpHomepagePanelImage = null;
            } else {
              _tmpHomepagePanelImage = new ResourceFile();
              _tmpHomepagePanelImage.setName(_cursor.getString(_cursorIndexOfFileName));
              _tmpHomepagePanelImage.setType(_cursor.getString(_cursorIndexOfFileType));
              final Long _tmpSize;
              if (_cursor.isNull(_cursorIndexOfFileSize)) {
                _tmpSize = null;
              } else {
                _tmpSize = _cursor.getLong(_cursorIndexOfFileSize);
              }
              _tmpHomepagePanelImage.setSize(_tmpSize);
              _tmpHomepagePanelImage.setUri(_cursor.getString(_cursorIndexOfUri));
            }
            _item_1 = new MenuItem();
            _item_1.setMenuType(MenuTypeConverter.toEnum(_cursor.getString(_cursorIndexOfMenuType)));
            _item_1.setBgColor(_cursor.getString(_cursorIndexOfBgColor));
            _item_1.setCaption(_cursor.getString(_cursorIndexOfCaption));
            _item_1.setDescription(_cursor.getString(_cursorIndexOfDescription));
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item_1.setSequence(_tmpSequence);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAsHomepagePanel)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAsHomepagePanel);
            }
            final Boolean _tmpAsHomepagePanel;
            // Same integer-to-Boolean rule as for parents: null stays null, 0 is false, any other
            // value true.
            _tmpAsHomepagePanel = _tmp == null ? null : _tmp != 0;
            _item_1.setAsHomepagePanel(_tmpAsHomepagePanel);
            final Integer _tmpHomepagePanelSequence;
            if (_cursor.isNull(_cursorIndexOfHomepagePanelSequence)) {
              _tmpHomepagePanelSequence = null;
            } else {
              _tmpHomepagePanelSequence = _cursor.getInt(_cursorIndexOfHomepagePanelSequence);
            }
            _item_1.setHomepagePanelSequence(_tmpHomepagePanelSequence);
            final Long _tmpEvent;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEvent = null;
            } else {
              _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
            }
            _item_1.setEvent(_tmpEvent);
            final Long _tmpParent;
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmpParent = null;
            } else {
              _tmpParent = _cursor.getLong(_cursorIndexOfParent);
            }
            _item_1.setParent(_tmpParent);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final boolean _tmpSync;
            // Read as a primitive with no null check, as for parent rows.
            _tmpSync = _cursor.getInt(_cursorIndexOfSync) != 0;
            _item_1.setSync(_tmpSync);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _item_1.setUpdatedOn(DateConverter.toDate(_tmp_1));
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _item_1.setCreatedOn(DateConverter.toDate(_tmp_2));
            _item_1.setIcon(_tmpIcon);
            _item_1.setHomepagePanelImage(_tmpHomepagePanelImage);
            // Adding to the shared list makes the child visible through every MenuHierarchy that
            // holds this list.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed even when a mapping step throws, and also on the early return above.
      _cursor.close();
    }
  }
}
