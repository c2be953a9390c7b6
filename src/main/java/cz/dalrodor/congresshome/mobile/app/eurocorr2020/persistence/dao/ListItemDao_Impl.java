/*
 * Stores and reads ListItem rows in the list_item table of a Room database. Each ListItem is
 * flattened into 35 columns: its own fields plus an embedded Icon, MapCoordinates and five
 * ResourceFile groups. Writes go through adapters and shared statements built once in the
 * constructor, and each write sits inside a beginTransaction, setTransactionSuccessful,
 * endTransaction sequence, so an exception before the commit mark rolls the change back. Reads
 * either run at once on the calling thread (load, exists, existsOlder, updatedOn) or are wrapped
 * in RxJava types whose callable queries on subscription. RxRoom re-runs the Flowable ones
 * whenever an observed table changes. Every read looks columns up by name and rebuilds an embedded
 * object only when at least one of its columns is non-null.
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
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.Icon;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.MapCoordinates;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.ResourceFile;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ListItem;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete ListItemDao backed by one RoomDatabase. The adapters and shared statements are held in
 * final fields and reused across calls. Queries with a variable parameter list, such as
 * deleteExcept and the array form of setSync, are compiled anew on each call because their SQL
 * text changes with the array length.
 */
@SuppressWarnings("unchecked")
public class ListItemDao_Impl extends ListItemDao {
  /**
   * Database that every adapter, shared statement and query here runs against. It also supplies
   * the transaction calls that wrap each write, and the query method that every read method uses.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole ListItem rows with INSERT OR REPLACE, so inserting an id that already exists
   * replaces that row instead of failing. Used by insert, insertSingle and insertAll.
   */
  private final EntityInsertionAdapter __insertionAdapterOfListItem;

  /**
   * Deletes rows by id alone. delete(ListItem...) and delete(List) share it, so only getId of each
   * passed item matters.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfListItem;

  /**
   * Rewrites every column of the row whose id matches the passed item. Shared by update,
   * updateSingle and updateAll.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfListItem;

  /**
   * Reused statement that empties the whole table. It is taken with acquire and must be handed
   * back with release after each use, or the next caller compiles a fresh one.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reused statement that sets the sync flag for all items of one category. It binds two
   * parameters and is reset between uses through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetSync;

  /**
   * Reused statement that deletes the items of one category whose sync flag equals a given value.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSync;

  /**
   * Reused statement that sets the read flag for all items of one category. Its row count is
   * returned by setRead.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetRead;

  /**
   * Only builds the adapters and statements. Their SQL comes from createQuery, and Room compiles
   * each statement against __db when it is first acquired, not here, so a broken SQL string only
   * shows up when that operation first runs.
   */
  public ListItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds all 35 ListItem columns for each insert. The same instance is reused for every insert
    // call on this DAO.
    this.__insertionAdapterOfListItem = new EntityInsertionAdapter<ListItem>(__db) {
      @Override
      public String createQuery() {
        // The order of the 35 column names fixes the bind positions used in bind below: caption is
        // 1, read is 7, id is 8, sync is 9, the two dates are 10 and 11, and the embedded groups
        // fill 12 to 35. Adding or reordering a column means shifting every later index here, in
        // bind, and in the update adapter.
        return "INSERT OR REPLACE INTO `list_item`(`caption`,`link`,`description_short`,`description_long`,`sequence`,`list_category_id`,`read`,`id`,`sync`,`updated_on`,`created_on`,`icon_type`,`icon_color`,`longitude`,`latitude`,`document_file_name`,`document_file_type`,`document_file_size`,`document_file_uri`,`img_thumb_file_name`,`img_thumb_file_type`,`img_thumb_file_size`,`img_thumb_file_uri`,`img_file_file_name`,`img_file_file_type`,`img_file_file_size`,`img_file_file_uri`,`video_thumb_file_name`,`video_thumb_file_type`,`video_thumb_file_size`,`video_thumb_file_uri`,`video_file_file_name`,`video_file_file_type`,`video_file_file_size`,`video_file_file_uri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListItem value) {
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
        // The category reference is stored as a plain long. countForMenuItem joins it to
        // list_category.id, and setSync, deleteAllSync, setRead, deleteExcept and the count
        // queries all filter on it.
        if (value.getListCategory() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getListCategory());
        }
        final Integer _tmp;
        // Encodes the nullable Boolean as three states: null becomes NULL, true becomes 1, false
        // becomes 0. The NULL state matters because countUnread and countUnreadForMenuItem match
        // only read = 0, so an item whose read is null is not counted as unread.
        _tmp = value.getRead() == null ? null : (value.getRead() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
        final int _tmp_1;
        // sync is a primitive, so it is always 0 or 1 and never NULL. setSync and deleteAllSync
        // compare against this same 1/0 encoding.
        _tmp_1 = value.isSync() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final Long _tmp_2;
        // DateConverter turns the Date into a Long. A null result is written as NULL, which
        // existsOlder treats as older than any date.
        _tmp_2 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        // When the Icon itself is null both icon columns become NULL. That is the same storage as
        // an Icon whose two fields are both null, and both cases read back as a null Icon.
        final Icon _tmpIcon = value.getIcon();
        if (_tmpIcon != null) {
          if (_tmpIcon.getIconType() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpIcon.getIconType());
          }
          if (_tmpIcon.getIconColor() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpIcon.getIconColor());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        // Longitude and latitude are bound with bindString, so they are stored as text, not as
        // numbers, and come back through getString.
        final MapCoordinates _tmpMapCoordinates = value.getMapCoordinates();
        if (_tmpMapCoordinates != null) {
          if (_tmpMapCoordinates.getLongitude() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpMapCoordinates.getLongitude());
          }
          if (_tmpMapCoordinates.getLatitude() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpMapCoordinates.getLatitude());
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        // The document group takes positions 16 to 19 in the order name, type, size, uri. Size is
        // the only numeric field and uses bindLong.
        final ResourceFile _tmpDocument = value.getDocument();
        if (_tmpDocument != null) {
          if (_tmpDocument.getName() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpDocument.getName());
          }
          if (_tmpDocument.getType() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpDocument.getType());
          }
          if (_tmpDocument.getSize() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _tmpDocument.getSize());
          }
          if (_tmpDocument.getUri() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpDocument.getUri());
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // The image thumbnail group takes positions 20 to 23 and follows the same name, type,
        // size, uri order as the document group.
        final ResourceFile _tmpImageThumb = value.getImageThumb();
        if (_tmpImageThumb != null) {
          if (_tmpImageThumb.getName() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpImageThumb.getName());
          }
          if (_tmpImageThumb.getType() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpImageThumb.getType());
          }
          if (_tmpImageThumb.getSize() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmpImageThumb.getSize());
          }
          if (_tmpImageThumb.getUri() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpImageThumb.getUri());
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        // The image file group takes positions 24 to 27.
        final ResourceFile _tmpImageFile = value.getImageFile();
        if (_tmpImageFile != null) {
          if (_tmpImageFile.getName() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpImageFile.getName());
          }
          if (_tmpImageFile.getType() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpImageFile.getType());
          }
          if (_tmpImageFile.getSize() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindLong(26, _tmpImageFile.getSize());
          }
          if (_tmpImageFile.getUri() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpImageFile.getUri());
          }
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
        // The video thumbnail group takes positions 28 to 31.
        final ResourceFile _tmpVideoThumb = value.getVideoThumb();
        if (_tmpVideoThumb != null) {
          if (_tmpVideoThumb.getName() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpVideoThumb.getName());
          }
          if (_tmpVideoThumb.getType() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpVideoThumb.getType());
          }
          if (_tmpVideoThumb.getSize() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindLong(30, _tmpVideoThumb.getSize());
          }
          if (_tmpVideoThumb.getUri() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpVideoThumb.getUri());
          }
        } else {
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
        }
        // The video file group takes positions 32 to 35, the last of the 35 placeholders in the
        // INSERT.
        final ResourceFile _tmpVideoFile = value.getVideoFile();
        if (_tmpVideoFile != null) {
          if (_tmpVideoFile.getName() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpVideoFile.getName());
          }
          if (_tmpVideoFile.getType() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpVideoFile.getType());
          }
          if (_tmpVideoFile.getSize() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindLong(34, _tmpVideoFile.getSize());
          }
          if (_tmpVideoFile.getUri() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpVideoFile.getUri());
          }
        } else {
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
        }
      }
    };
    // Binds only the id, so two ListItem objects with the same id delete the same row whatever
    // their other fields hold.
    this.__deletionAdapterOfListItem = new EntityDeletionOrUpdateAdapter<ListItem>(__db) {
      @Override
      public String createQuery() {
        // An item whose id is null binds NULL here. Since id = NULL is never true in SQL, such an
        // item deletes nothing and raises no error.
        return "DELETE FROM `list_item` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListItem value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Update adapter whose bind must fill 36 parameters: 35 SET values followed by the id used in
    // WHERE.
    this.__updateAdapterOfListItem = new EntityDeletionOrUpdateAdapter<ListItem>(__db) {
      @Override
      public String createQuery() {
        // Every column is overwritten, including id, which is set to the same value the WHERE
        // clause selects by. OR REPLACE means a constraint conflict during the update deletes the
        // conflicting row instead of aborting the statement.
        return "UPDATE OR REPLACE `list_item` SET `caption` = ?,`link` = ?,`description_short` = ?,`description_long` = ?,`sequence` = ?,`list_category_id` = ?,`read` = ?,`id` = ?,`sync` = ?,`updated_on` = ?,`created_on` = ?,`icon_type` = ?,`icon_color` = ?,`longitude` = ?,`latitude` = ?,`document_file_name` = ?,`document_file_type` = ?,`document_file_size` = ?,`document_file_uri` = ?,`img_thumb_file_name` = ?,`img_thumb_file_type` = ?,`img_thumb_file_size` = ?,`img_thumb_file_uri` = ?,`img_file_file_name` = ?,`img_file_file_type` = ?,`img_file_file_size` = ?,`img_file_file_uri` = ?,`video_thumb_file_name` = ?,`video_thumb_file_type` = ?,`video_thumb_file_size` = ?,`video_thumb_file_uri` = ?,`video_file_file_name` = ?,`video_file_file_type` = ?,`video_file_file_size` = ?,`video_file_file_uri` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListItem value) {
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
        if (value.getListCategory() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getListCategory());
        }
        final Integer _tmp;
        _tmp = value.getRead() == null ? null : (value.getRead() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
        final int _tmp_1;
        _tmp_1 = value.isSync() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final Long _tmp_2;
        _tmp_2 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        final Icon _tmpIcon = value.getIcon();
        if (_tmpIcon != null) {
          if (_tmpIcon.getIconType() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpIcon.getIconType());
          }
          if (_tmpIcon.getIconColor() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpIcon.getIconColor());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        final MapCoordinates _tmpMapCoordinates = value.getMapCoordinates();
        if (_tmpMapCoordinates != null) {
          if (_tmpMapCoordinates.getLongitude() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpMapCoordinates.getLongitude());
          }
          if (_tmpMapCoordinates.getLatitude() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpMapCoordinates.getLatitude());
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        final ResourceFile _tmpDocument = value.getDocument();
        if (_tmpDocument != null) {
          if (_tmpDocument.getName() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpDocument.getName());
          }
          if (_tmpDocument.getType() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpDocument.getType());
          }
          if (_tmpDocument.getSize() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _tmpDocument.getSize());
          }
          if (_tmpDocument.getUri() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpDocument.getUri());
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        final ResourceFile _tmpImageThumb = value.getImageThumb();
        if (_tmpImageThumb != null) {
          if (_tmpImageThumb.getName() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpImageThumb.getName());
          }
          if (_tmpImageThumb.getType() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpImageThumb.getType());
          }
          if (_tmpImageThumb.getSize() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmpImageThumb.getSize());
          }
          if (_tmpImageThumb.getUri() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpImageThumb.getUri());
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        final ResourceFile _tmpImageFile = value.getImageFile();
        if (_tmpImageFile != null) {
          if (_tmpImageFile.getName() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpImageFile.getName());
          }
          if (_tmpImageFile.getType() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpImageFile.getType());
          }
          if (_tmpImageFile.getSize() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindLong(26, _tmpImageFile.getSize());
          }
          if (_tmpImageFile.getUri() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpImageFile.getUri());
          }
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
        final ResourceFile _tmpVideoThumb = value.getVideoThumb();
        if (_tmpVideoThumb != null) {
          if (_tmpVideoThumb.getName() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpVideoThumb.getName());
          }
          if (_tmpVideoThumb.getType() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpVideoThumb.getType());
          }
          if (_tmpVideoThumb.getSize() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindLong(30, _tmpVideoThumb.getSize());
          }
          if (_tmpVideoThumb.getUri() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpVideoThumb.getUri());
          }
        } else {
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
        }
        final ResourceFile _tmpVideoFile = value.getVideoFile();
        if (_tmpVideoFile != null) {
          if (_tmpVideoFile.getName() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpVideoFile.getName());
          }
          if (_tmpVideoFile.getType() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpVideoFile.getType());
          }
          if (_tmpVideoFile.getSize() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindLong(34, _tmpVideoFile.getSize());
          }
          if (_tmpVideoFile.getUri() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpVideoFile.getUri());
          }
        } else {
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
        }
        // The 36th parameter is the WHERE id. A null id binds NULL, so no row matches and the
        // update reports 0 rows changed.
        if (value.getId() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getId());
        }
      }
    };
    // No parameters. Every row in list_item is removed regardless of category.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM list_item";
        return _query;
      }
    };
    // Parameter 1 is the 1/0 sync flag and parameter 2 is compared against list_category_id. The
    // Long passed to setSync is therefore a category id, not an item id.
    this.__preparedStmtOfSetSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE list_item SET sync = ? WHERE list_category_id = ?";
        return _query;
      }
    };
    // Removes only rows of the given category whose sync equals the flag. Rows of other categories
    // and rows with the other flag value stay.
    this.__preparedStmtOfDeleteAllSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM list_item WHERE sync = ? and list_category_id = ?";
        return _query;
      }
    };
    // Parameter 1 is the 1/0 read flag and parameter 2 is the category id, so one call marks a
    // whole category.
    this.__preparedStmtOfSetRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE list_item SET read = ? WHERE list_category_id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts all items in one transaction and returns their row ids in the same order as the
   * arguments. If any insert throws, setTransactionSuccessful is skipped, endTransaction rolls
   * back, and none of the batch is stored.
   */
  @Override
  public long[] insert(final ListItem... listItem) {
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfListItem.insertAndReturnIdsArray(listItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction in finally commits only if setTransactionSuccessful ran. In every other
      // case it rolls back, so the transaction is never left open.
      __db.endTransaction();
    }
  }

  /**
   * Returns the row id reported for the one inserted row. The single insert is still wrapped in a
   * transaction, so it behaves like the batch forms if it fails.
   */
  @Override
  public long insertSingle(final ListItem listItem) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfListItem.insertAndReturnId(listItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same INSERT OR REPLACE as insert, but takes a List and returns no ids. The whole list commits
   * or rolls back together.
   */
  @Override
  public void insertAll(final List<ListItem> listItems) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfListItem.insert(listItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each item by its id inside one transaction. Items with no matching row are passed over
   * without error, and the deleted-row count from handleMultiple is dropped.
   */
  @Override
  public void delete(final ListItem... listItem) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfListItem.handleMultiple(listItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List overload of the varargs delete, with the same id-only matching and the same single
   * transaction.
   */
  @Override
  public void delete(final List<ListItem> listItem) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfListItem.handleMultiple(listItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies the update adapter to each item in one transaction. The count of changed rows is
   * discarded here; updateAll returns it instead.
   */
  @Override
  public void update(final ListItem... listItem) {
    __db.beginTransaction();
    try {
      __updateAdapterOfListItem.handleMultiple(listItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows handle changed: 1 when a row with the item's id exists, 0 when none
   * does. _total starts at 0 and receives that single result.
   */
  @Override
  public int updateSingle(final ListItem listItem) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfListItem.handle(listItem);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the sum of changed rows over the list. For example, three items of which one id is
   * missing yield 2. All updates commit or roll back together.
   */
  @Override
  public int updateAll(final List<ListItem> listItems) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfListItem.handleMultiple(listItems);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The upsert logic itself lives in the superclass. This override only runs that call inside one
   * transaction, so whatever super.upsert does on __db during the call commits or rolls back as a
   * unit.
   */
  @Override
  public void upsert(final ListItem listItem) {
    __db.beginTransaction();
    try {
      super.upsert(listItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The transaction covers only the call to super.upsert that builds and returns the Observable.
   * Work the Observable performs later, when it is subscribed, runs after endTransaction and is
   * not part of this transaction.
   */
  @Override
  public Observable<List<?>> upsert(final List<ListItem> listItems) {
    __db.beginTransaction();
    try {
      Observable<List<?>> _result = super.upsert(listItems);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction and released in the same finally that ends
   * it, so the shared statement is always handed back, even when the delete throws.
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
   * The id parameter is matched against list_category_id, so this flags every item of one
   * category. For example, setSync(true, 5L) runs UPDATE list_item SET sync = 1 WHERE
   * list_category_id = 5. A null id binds NULL and changes no row.
   */
  @Override
  public void setSync(final boolean sync, final Long id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSync.acquire();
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
      // The number of rows changed is computed but not returned. Callers cannot tell whether any
      // item of the category existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSync.release(_stmt);
    }
  }

  /**
   * Deletes the items of one category whose sync flag equals the given value. For example,
   * deleteAllSync(false, 5L) removes the items of category 5 stored with sync 0 and keeps those
   * with sync 1. A null category deletes nothing.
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
   * Marks every item of a category as read or unread and returns how many rows were changed. For
   * example, setRead(true, 5L) on a category holding 4 items returns 4, and an unknown or null
   * category returns 0.
   */
  @Override
  public int setRead(final boolean read, final Long id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetRead.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = read ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, id);
      }
      // The row count is taken before the commit mark so it can be returned from inside the try.
      // The finally still ends the transaction and releases the statement.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetRead.release(_stmt);
    }
  }

  /**
   * Emits the full table as a list and emits again after each committed change to list_item. There
   * is no ORDER BY, so the row order is whatever SQLite returns.
   */
  @Override
  public Flowable<List<ListItem>> get() {
    final String _sql = "SELECT * FROM list_item";
    // The query is acquired once and reused for every re-run of the callable. It is released in
    // the callable's finalize rather than in a finally block, because the Flowable has no single
    // point where querying ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom watches the tables named in this array and calls the callable again when any of them
    // is invalidated. A query that read further tables would also have to list them here to
    // refresh on their changes.
    return RxRoom.createFlowable(__db, new String[]{"list_item"}, new Callable<List<ListItem>>() {
      @Override
      public List<ListItem> call() throws Exception {
        // Runs on whatever thread the Flowable's work is scheduled on. Each re-run opens a new
        // cursor from the same bound statement.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per run, not once per row.
          // getColumnIndexOrThrow throws IllegalArgumentException if a name is missing, for
          // example after the table's columns change.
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
          // The list is sized from the cursor's row count so it does not grow while rows are
          // added; an empty table gives an empty list, not null.
          final List<ListItem> _result = new ArrayList<ListItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ListItem _item;
            final Icon _tmpIcon;
            // The Icon is rebuilt unless both of its columns are NULL. A row with a non-null
            // icon_type and a NULL icon_color still gets an Icon, whose color is null, while two
            // NULLs give a null Icon.
            if (! (_cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfIconColor))) {
              _tmpIcon = new Icon();
              final String _tmpIconType;
              _tmpIconType = _cursor.getString(_cursorIndexOfIconType);
              _tmpIcon.setIconType(_tmpIconType);
              final String _tmpIconColor;
              _tmpIconColor = _cursor.getString(_cursorIndexOfIconColor);
              _tmpIcon.setIconColor(_tmpIconColor);
            }  else  {
              _tmpIcon = null;
            }
            final MapCoordinates _tmpMapCoordinates;
            // Same rule for coordinates: one non-null value among longitude and latitude is enough
            // to create a MapCoordinates, and the other field is then left null.
            if (! (_cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude))) {
              _tmpMapCoordinates = new MapCoordinates();
              final String _tmpLongitude;
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
              _tmpMapCoordinates.setLongitude(_tmpLongitude);
              final String _tmpLatitude;
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
              _tmpMapCoordinates.setLatitude(_tmpLatitude);
            }  else  {
              _tmpMapCoordinates = null;
            }
            final ResourceFile _tmpDocument;
            // The document is rebuilt if any of its four columns is non-null. A row whose only
            // non-null document column is size 1200 yields a ResourceFile with size 1200 and null
            // name, type and uri.
            if (! (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfUri))) {
              _tmpDocument = new ResourceFile();
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              _tmpDocument.setName(_tmpName);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              _tmpDocument.setType(_tmpType);
              final Long _tmpSize;
              // The null check comes first because getLong returns a primitive and cannot express
              // NULL. Without it a missing size would come back as a number instead of null.
              if (_cursor.isNull(_cursorIndexOfSize)) {
                _tmpSize = null;
              } else {
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
              }
              _tmpDocument.setSize(_tmpSize);
              final String _tmpUri;
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
              _tmpDocument.setUri(_tmpUri);
            }  else  {
              _tmpDocument = null;
            }
            final ResourceFile _tmpImageThumb;
            // The image thumbnail group follows the same all-four-NULL rule, using the columns
            // looked up under the _1 suffix.
            if (! (_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfSize_1) && _cursor.isNull(_cursorIndexOfUri_1))) {
              _tmpImageThumb = new ResourceFile();
              final String _tmpName_1;
              _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              _tmpImageThumb.setName(_tmpName_1);
              final String _tmpType_1;
              _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
              _tmpImageThumb.setType(_tmpType_1);
              final Long _tmpSize_1;
              if (_cursor.isNull(_cursorIndexOfSize_1)) {
                _tmpSize_1 = null;
              } else {
                _tmpSize_1 = _cursor.getLong(_cursorIndexOfSize_1);
              }
              _tmpImageThumb.setSize(_tmpSize_1);
              final String _tmpUri_1;
              _tmpUri_1 = _cursor.getString(_cursorIndexOfUri_1);
              _tmpImageThumb.setUri(_tmpUri_1);
            }  else  {
              _tmpImageThumb = null;
            }
            final ResourceFile _tmpImageFile;
            // The image file group uses the _2 column indexes and the same all-four-NULL rule.
            if (! (_cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfType_2) && _cursor.isNull(_cursorIndexOfSize_2) && _cursor.isNull(_cursorIndexOfUri_2))) {
              _tmpImageFile = new ResourceFile();
              final String _tmpName_2;
              _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
              _tmpImageFile.setName(_tmpName_2);
              final String _tmpType_2;
              _tmpType_2 = _cursor.getString(_cursorIndexOfType_2);
              _tmpImageFile.setType(_tmpType_2);
              final Long _tmpSize_2;
              if (_cursor.isNull(_cursorIndexOfSize_2)) {
                _tmpSize_2 = null;
              } else {
                _tmpSize_2 = _cursor.getLong(_cursorIndexOfSize_2);
              }
              _tmpImageFile.setSize(_tmpSize_2);
              final String _tmpUri_2;
              _tmpUri_2 = _cursor.getString(_cursorIndexOfUri_2);
              _tmpImageFile.setUri(_tmpUri_2);
            }  else  {
              _tmpImageFile = null;
            }
            final ResourceFile _tmpVideoThumb;
            // The video thumbnail group uses the _3 column indexes.
            if (! (_cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfType_3) && _cursor.isNull(_cursorIndexOfSize_3) && _cursor.isNull(_cursorIndexOfUri_3))) {
              _tmpVideoThumb = new ResourceFile();
              final String _tmpName_3;
              _tmpName_3 = _cursor.getString(_cursorIndexOfName_3);
              _tmpVideoThumb.setName(_tmpName_3);
              final String _tmpType_3;
              _tmpType_3 = _cursor.getString(_cursorIndexOfType_3);
              _tmpVideoThumb.setType(_tmpType_3);
              final Long _tmpSize_3;
              if (_cursor.isNull(_cursorIndexOfSize_3)) {
                _tmpSize_3 = null;
              } else {
                _tmpSize_3 = _cursor.getLong(_cursorIndexOfSize_3);
              }
              _tmpVideoThumb.setSize(_tmpSize_3);
              final String _tmpUri_3;
              _tmpUri_3 = _cursor.getString(_cursorIndexOfUri_3);
              _tmpVideoThumb.setUri(_tmpUri_3);
            }  else  {
              _tmpVideoThumb = null;
            }
            final ResourceFile _tmpVideoFile;
            // The video file group uses the _4 column indexes. This is the last embedded object
            // built before the ListItem itself.
            if (! (_cursor.isNull(_cursorIndexOfName_4) && _cursor.isNull(_cursorIndexOfType_4) && _cursor.isNull(_cursorIndexOfSize_4) && _cursor.isNull(_cursorIndexOfUri_4))) {
              _tmpVideoFile = new ResourceFile();
              final String _tmpName_4;
              _tmpName_4 = _cursor.getString(_cursorIndexOfName_4);
              _tmpVideoFile.setName(_tmpName_4);
              final String _tmpType_4;
              _tmpType_4 = _cursor.getString(_cursorIndexOfType_4);
              _tmpVideoFile.setType(_tmpType_4);
              final Long _tmpSize_4;
              if (_cursor.isNull(_cursorIndexOfSize_4)) {
                _tmpSize_4 = null;
              } else {
                _tmpSize_4 = _cursor.getLong(_cursorIndexOfSize_4);
              }
              _tmpVideoFile.setSize(_tmpSize_4);
              final String _tmpUri_4;
              _tmpUri_4 = _cursor.getString(_cursorIndexOfUri_4);
              _tmpVideoFile.setUri(_tmpUri_4);
            }  else  {
              _tmpVideoFile = null;
            }
            // The ListItem is filled only after all embedded objects are built. They are attached
            // by setters at the end of the loop body.
            _item = new ListItem();
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _item.setCaption(_tmpCaption);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _item.setLink(_tmpLink);
            final String _tmpDescriptionShort;
            _tmpDescriptionShort = _cursor.getString(_cursorIndexOfDescriptionShort);
            _item.setDescriptionShort(_tmpDescriptionShort);
            final String _tmpDescriptionLong;
            _tmpDescriptionLong = _cursor.getString(_cursorIndexOfDescriptionLong);
            _item.setDescriptionLong(_tmpDescriptionLong);
            final Integer _tmpSequence;
            // sequence is checked for NULL before getInt so a missing position stays null instead
            // of becoming a number.
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final Long _tmpListCategory;
            if (_cursor.isNull(_cursorIndexOfListCategory)) {
              _tmpListCategory = null;
            } else {
              _tmpListCategory = _cursor.getLong(_cursorIndexOfListCategory);
            }
            _item.setListCategory(_tmpListCategory);
            final Boolean _tmpRead;
            final Integer _tmp;
            // Decodes read back to three states: NULL gives null, 0 gives false, and any other
            // integer gives true. For example, a stored 2 reads as true.
            if (_cursor.isNull(_cursorIndexOfRead)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRead);
            }
            _tmpRead = _tmp == null ? null : _tmp != 0;
            _item.setRead(_tmpRead);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_1;
            // sync is read without a NULL check, matching the primitive field. The insert and
            // update binds always store 0 or 1, and any non-zero value reads as true.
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
            // The possibly null Long is passed to DateConverter, which produces the Date set on
            // the item. The NULL check comes first for the same reason as with the sizes.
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
            _item.setMapCoordinates(_tmpMapCoordinates);
            _item.setDocument(_tmpDocument);
            _item.setImageThumb(_tmpImageThumb);
            _item.setImageFile(_tmpImageFile);
            _item.setVideoThumb(_tmpVideoThumb);
            _item.setVideoFile(_tmpVideoFile);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor on every run, including when a column lookup or a
          // setter throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the shared query object to Room's pool once the callable is garbage collected,
        // which is only after the Flowable and its subscribers drop it.
        _statement.release();
      }
    });
  }

  /**
   * Runs synchronously on the calling thread and returns the row with this id, or null when there
   * is none. Unlike get(long), nothing is deferred.
   */
  @Override
  public ListItem load(final long id) {
    // LIMIT 1 stops the scan after the first match. The single row is read with moveToFirst below.
    final String _sql = "SELECT * FROM list_item WHERE id = ? LIMIT 1";
    // The query runs once, so the statement is released in this method's own finally instead of
    // through a finalize hook.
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
      final ListItem _result;
      // moveToFirst is false on an empty result, which makes the method return null rather than an
      // empty ListItem.
      if(_cursor.moveToFirst()) {
        final Icon _tmpIcon;
        // Embedded objects here follow the same rule as in get(): null only when every one of
        // their columns is NULL.
        if (! (_cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfIconColor))) {
          _tmpIcon = new Icon();
          final String _tmpIconType;
          _tmpIconType = _cursor.getString(_cursorIndexOfIconType);
          _tmpIcon.setIconType(_tmpIconType);
          final String _tmpIconColor;
          _tmpIconColor = _cursor.getString(_cursorIndexOfIconColor);
          _tmpIcon.setIconColor(_tmpIconColor);
        }  else  {
          _tmpIcon = null;
        }
        final MapCoordinates _tmpMapCoordinates;
        if (! (_cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude))) {
          _tmpMapCoordinates = new MapCoordinates();
          final String _tmpLongitude;
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
          _tmpMapCoordinates.setLongitude(_tmpLongitude);
          final String _tmpLatitude;
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
          _tmpMapCoordinates.setLatitude(_tmpLatitude);
        }  else  {
          _tmpMapCoordinates = null;
        }
        final ResourceFile _tmpDocument;
        // A document with, for example, only a uri stored still comes back as a ResourceFile whose
        // name, type and size are null.
        if (! (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfUri))) {
          _tmpDocument = new ResourceFile();
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _tmpDocument.setName(_tmpName);
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfType);
          _tmpDocument.setType(_tmpType);
          final Long _tmpSize;
          if (_cursor.isNull(_cursorIndexOfSize)) {
            _tmpSize = null;
          } else {
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
          }
          _tmpDocument.setSize(_tmpSize);
          final String _tmpUri;
          _tmpUri = _cursor.getString(_cursorIndexOfUri);
          _tmpDocument.setUri(_tmpUri);
        }  else  {
          _tmpDocument = null;
        }
        final ResourceFile _tmpImageThumb;
        if (! (_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfSize_1) && _cursor.isNull(_cursorIndexOfUri_1))) {
          _tmpImageThumb = new ResourceFile();
          final String _tmpName_1;
          _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
          _tmpImageThumb.setName(_tmpName_1);
          final String _tmpType_1;
          _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
          _tmpImageThumb.setType(_tmpType_1);
          final Long _tmpSize_1;
          if (_cursor.isNull(_cursorIndexOfSize_1)) {
            _tmpSize_1 = null;
          } else {
            _tmpSize_1 = _cursor.getLong(_cursorIndexOfSize_1);
          }
          _tmpImageThumb.setSize(_tmpSize_1);
          final String _tmpUri_1;
          _tmpUri_1 = _cursor.getString(_cursorIndexOfUri_1);
          _tmpImageThumb.setUri(_tmpUri_1);
        }  else  {
          _tmpImageThumb = null;
        }
        final ResourceFile _tmpImageFile;
        if (! (_cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfType_2) && _cursor.isNull(_cursorIndexOfSize_2) && _cursor.isNull(_cursorIndexOfUri_2))) {
          _tmpImageFile = new ResourceFile();
          final String _tmpName_2;
          _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
          _tmpImageFile.setName(_tmpName_2);
          final String _tmpType_2;
          _tmpType_2 = _cursor.getString(_cursorIndexOfType_2);
          _tmpImageFile.setType(_tmpType_2);
          final Long _tmpSize_2;
          if (_cursor.isNull(_cursorIndexOfSize_2)) {
            _tmpSize_2 = null;
          } else {
            _tmpSize_2 = _cursor.getLong(_cursorIndexOfSize_2);
          }
          _tmpImageFile.setSize(_tmpSize_2);
          final String _tmpUri_2;
          _tmpUri_2 = _cursor.getString(_cursorIndexOfUri_2);
          _tmpImageFile.setUri(_tmpUri_2);
        }  else  {
          _tmpImageFile = null;
        }
        final ResourceFile _tmpVideoThumb;
        if (! (_cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfType_3) && _cursor.isNull(_cursorIndexOfSize_3) && _cursor.isNull(_cursorIndexOfUri_3))) {
          _tmpVideoThumb = new ResourceFile();
          final String _tmpName_3;
          _tmpName_3 = _cursor.getString(_cursorIndexOfName_3);
          _tmpVideoThumb.setName(_tmpName_3);
          final String _tmpType_3;
          _tmpType_3 = _cursor.getString(_cursorIndexOfType_3);
          _tmpVideoThumb.setType(_tmpType_3);
          final Long _tmpSize_3;
          if (_cursor.isNull(_cursorIndexOfSize_3)) {
            _tmpSize_3 = null;
          } else {
            _tmpSize_3 = _cursor.getLong(_cursorIndexOfSize_3);
          }
          _tmpVideoThumb.setSize(_tmpSize_3);
          final String _tmpUri_3;
          _tmpUri_3 = _cursor.getString(_cursorIndexOfUri_3);
          _tmpVideoThumb.setUri(_tmpUri_3);
        }  else  {
          _tmpVideoThumb = null;
        }
        final ResourceFile _tmpVideoFile;
        if (! (_cursor.isNull(_cursorIndexOfName_4) && _cursor.isNull(_cursorIndexOfType_4) && _cursor.isNull(_cursorIndexOfSize_4) && _cursor.isNull(_cursorIndexOfUri_4))) {
          _tmpVideoFile = new ResourceFile();
          final String _tmpName_4;
          _tmpName_4 = _cursor.getString(_cursorIndexOfName_4);
          _tmpVideoFile.setName(_tmpName_4);
          final String _tmpType_4;
          _tmpType_4 = _cursor.getString(_cursorIndexOfType_4);
          _tmpVideoFile.setType(_tmpType_4);
          final Long _tmpSize_4;
          if (_cursor.isNull(_cursorIndexOfSize_4)) {
            _tmpSize_4 = null;
          } else {
            _tmpSize_4 = _cursor.getLong(_cursorIndexOfSize_4);
          }
          _tmpVideoFile.setSize(_tmpSize_4);
          final String _tmpUri_4;
          _tmpUri_4 = _cursor.getString(_cursorIndexOfUri_4);
          _tmpVideoFile.setUri(_tmpUri_4);
        }  else  {
          _tmpVideoFile = null;
        }
        _result = new ListItem();
        final String _tmpCaption;
        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        _result.setCaption(_tmpCaption);
        final String _tmpLink;
        _tmpLink = _cursor.getString(_cursorIndexOfLink);
        _result.setLink(_tmpLink);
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
        final Long _tmpListCategory;
        if (_cursor.isNull(_cursorIndexOfListCategory)) {
          _tmpListCategory = null;
        } else {
          _tmpListCategory = _cursor.getLong(_cursorIndexOfListCategory);
        }
        _result.setListCategory(_tmpListCategory);
        final Boolean _tmpRead;
        final Integer _tmp;
        // Same three-state decoding of read as in get(): NULL stays null rather than turning into
        // false.
        if (_cursor.isNull(_cursorIndexOfRead)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfRead);
        }
        _tmpRead = _tmp == null ? null : _tmp != 0;
        _result.setRead(_tmpRead);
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
        _result.setMapCoordinates(_tmpMapCoordinates);
        _result.setDocument(_tmpDocument);
        _result.setImageThumb(_tmpImageThumb);
        _result.setImageFile(_tmpImageFile);
        _result.setVideoThumb(_tmpVideoThumb);
        _result.setVideoFile(_tmpVideoFile);
      } else {
        // No row with this id: the caller receives null and must check for it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen even if mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a Maybe that looks up one item by id each time it is subscribed. The id is bound now,
   * when the Maybe is built, and not at subscription.
   */
  @Override
  public Maybe<ListItem> get(final long id) {
    final String _sql = "SELECT * FROM list_item WHERE id = ? LIMIT 1";
    // The bound statement is shared by every subscription to this Maybe and is released only when
    // the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Maybe.fromCallable treats a null result as completion without a value. A missing id
    // therefore completes empty instead of signalling an error.
    return Maybe.fromCallable(new Callable<ListItem>() {
      @Override
      public ListItem call() throws Exception {
        // Each subscription runs a fresh query, so two subscriptions may see different rows if the
        // table changed in between.
        final Cursor _cursor = __db.query(_statement);
        try {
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
          final ListItem _result;
          if (_cursor.moveToFirst()) {
            final Icon _tmpIcon;
            // The Icon is left null only when icon_type and icon_color are both NULL, as in the
            // other readers.
            if (! (_cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfIconColor))) {
              _tmpIcon = new Icon();
              final String _tmpIconType;
              _tmpIconType = _cursor.getString(_cursorIndexOfIconType);
              _tmpIcon.setIconType(_tmpIconType);
              final String _tmpIconColor;
              _tmpIconColor = _cursor.getString(_cursorIndexOfIconColor);
              _tmpIcon.setIconColor(_tmpIconColor);
            }  else  {
              _tmpIcon = null;
            }
            final MapCoordinates _tmpMapCoordinates;
            if (! (_cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude))) {
              _tmpMapCoordinates = new MapCoordinates();
              final String _tmpLongitude;
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
              _tmpMapCoordinates.setLongitude(_tmpLongitude);
              final String _tmpLatitude;
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
              _tmpMapCoordinates.setLatitude(_tmpLatitude);
            }  else  {
              _tmpMapCoordinates = null;
            }
            final ResourceFile _tmpDocument;
            // Four NULL document columns give a null document. Any single non-null column gives a
            // ResourceFile with the rest left null.
            if (! (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfUri))) {
              _tmpDocument = new ResourceFile();
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              _tmpDocument.setName(_tmpName);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              _tmpDocument.setType(_tmpType);
              final Long _tmpSize;
              if (_cursor.isNull(_cursorIndexOfSize)) {
                _tmpSize = null;
              } else {
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
              }
              _tmpDocument.setSize(_tmpSize);
              final String _tmpUri;
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
              _tmpDocument.setUri(_tmpUri);
            }  else  {
              _tmpDocument = null;
            }
            final ResourceFile _tmpImageThumb;
            if (! (_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfSize_1) && _cursor.isNull(_cursorIndexOfUri_1))) {
              _tmpImageThumb = new ResourceFile();
              final String _tmpName_1;
              _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              _tmpImageThumb.setName(_tmpName_1);
              final String _tmpType_1;
              _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
              _tmpImageThumb.setType(_tmpType_1);
              final Long _tmpSize_1;
              if (_cursor.isNull(_cursorIndexOfSize_1)) {
                _tmpSize_1 = null;
              } else {
                _tmpSize_1 = _cursor.getLong(_cursorIndexOfSize_1);
              }
              _tmpImageThumb.setSize(_tmpSize_1);
              final String _tmpUri_1;
              _tmpUri_1 = _cursor.getString(_cursorIndexOfUri_1);
              _tmpImageThumb.setUri(_tmpUri_1);
            }  else  {
              _tmpImageThumb = null;
            }
            final ResourceFile _tmpImageFile;
            if (! (_cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfType_2) && _cursor.isNull(_cursorIndexOfSize_2) && _cursor.isNull(_cursorIndexOfUri_2))) {
              _tmpImageFile = new ResourceFile();
              final String _tmpName_2;
              _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
              _tmpImageFile.setName(_tmpName_2);
              final String _tmpType_2;
              _tmpType_2 = _cursor.getString(_cursorIndexOfType_2);
              _tmpImageFile.setType(_tmpType_2);
              final Long _tmpSize_2;
              if (_cursor.isNull(_cursorIndexOfSize_2)) {
                _tmpSize_2 = null;
              } else {
                _tmpSize_2 = _cursor.getLong(_cursorIndexOfSize_2);
              }
              _tmpImageFile.setSize(_tmpSize_2);
              final String _tmpUri_2;
              _tmpUri_2 = _cursor.getString(_cursorIndexOfUri_2);
              _tmpImageFile.setUri(_tmpUri_2);
            }  else  {
              _tmpImageFile = null;
            }
            final ResourceFile _tmpVideoThumb;
            if (! (_cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfType_3) && _cursor.isNull(_cursorIndexOfSize_3) && _cursor.isNull(_cursorIndexOfUri_3))) {
              _tmpVideoThumb = new ResourceFile();
              final String _tmpName_3;
              _tmpName_3 = _cursor.getString(_cursorIndexOfName_3);
              _tmpVideoThumb.setName(_tmpName_3);
              final String _tmpType_3;
              _tmpType_3 = _cursor.getString(_cursorIndexOfType_3);
              _tmpVideoThumb.setType(_tmpType_3);
              final Long _tmpSize_3;
              if (_cursor.isNull(_cursorIndexOfSize_3)) {
                _tmpSize_3 = null;
              } else {
                _tmpSize_3 = _cursor.getLong(_cursorIndexOfSize_3);
              }
              _tmpVideoThumb.setSize(_tmpSize_3);
              final String _tmpUri_3;
              _tmpUri_3 = _cursor.getString(_cursorIndexOfUri_3);
              _tmpVideoThumb.setUri(_tmpUri_3);
            }  else  {
              _tmpVideoThumb = null;
            }
            final ResourceFile _tmpVideoFile;
            if (! (_cursor.isNull(_cursorIndexOfName_4) && _cursor.isNull(_cursorIndexOfType_4) && _cursor.isNull(_cursorIndexOfSize_4) && _cursor.isNull(_cursorIndexOfUri_4))) {
              _tmpVideoFile = new ResourceFile();
              final String _tmpName_4;
              _tmpName_4 = _cursor.getString(_cursorIndexOfName_4);
              _tmpVideoFile.setName(_tmpName_4);
              final String _tmpType_4;
              _tmpType_4 = _cursor.getString(_cursorIndexOfType_4);
              _tmpVideoFile.setType(_tmpType_4);
              final Long _tmpSize_4;
              if (_cursor.isNull(_cursorIndexOfSize_4)) {
                _tmpSize_4 = null;
              } else {
                _tmpSize_4 = _cursor.getLong(_cursorIndexOfSize_4);
              }
              _tmpVideoFile.setSize(_tmpSize_4);
              final String _tmpUri_4;
              _tmpUri_4 = _cursor.getString(_cursorIndexOfUri_4);
              _tmpVideoFile.setUri(_tmpUri_4);
            }  else  {
              _tmpVideoFile = null;
            }
            _result = new ListItem();
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _result.setCaption(_tmpCaption);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _result.setLink(_tmpLink);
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
            final Long _tmpListCategory;
            if (_cursor.isNull(_cursorIndexOfListCategory)) {
              _tmpListCategory = null;
            } else {
              _tmpListCategory = _cursor.getLong(_cursorIndexOfListCategory);
            }
            _result.setListCategory(_tmpListCategory);
            final Boolean _tmpRead;
            final Integer _tmp;
            // NULL in read becomes a null Boolean here too, distinct from a stored 0, which
            // becomes false.
            if (_cursor.isNull(_cursorIndexOfRead)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRead);
            }
            _tmpRead = _tmp == null ? null : _tmp != 0;
            _result.setRead(_tmpRead);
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
            _result.setMapCoordinates(_tmpMapCoordinates);
            _result.setDocument(_tmpDocument);
            _result.setImageThumb(_tmpImageThumb);
            _result.setImageFile(_tmpImageFile);
            _result.setVideoThumb(_tmpVideoThumb);
            _result.setVideoFile(_tmpVideoFile);
          } else {
            // A null result tells the Maybe to complete empty rather than emit a value.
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
   * Reports whether a row with this id exists, synchronously. The EXISTS expression always yields
   * exactly one row holding 0 or 1.
   */
  @Override
  public boolean exists(final long id) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM list_item WHERE id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      // The fallback to false covers a cursor with no rows. With EXISTS the value read from column
      // 0 decides the result.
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
   * True when a row with this id exists and its updated_on is NULL or strictly earlier than the
   * given date. For example, with updated_on stored as 1000 and a date converting to 2000 the
   * result is true; with a date converting to 1000 it is false, because < is strict.
   */
  @Override
  public boolean existsOlder(final long id, final Date updatedON) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM list_item WHERE id = ? and (updated_on is null or updated_on < ?) LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    final Long _tmp;
    // A null date binds NULL. Since updated_on < NULL is never true, only a row whose updated_on
    // is itself NULL then counts as older.
    _tmp = DateConverter.toTimestamp(updatedON);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Runs on the calling thread. The statement is released in the finally below, after the cursor
    // closes.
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
   * Returns the stored updated_on of one item. It gives null both when no row has this id and when
   * the row's column is NULL, so the two cases look the same to the caller.
   */
  @Override
  public Date updatedOn(final long id) {
    final String _sql = "SELECT updated_on FROM list_item WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final Date _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        // The NULL check must come before getLong, which cannot express NULL. The Long then goes
        // to DateConverter, which produces the Date.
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
   * One-shot count of all rows, run on subscription. It does not observe the table, so it does not
   * update when rows change.
   */
  @Override
  public Single<Long> count() {
    final String _sql = "SELECT count(*) FROM list_item";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Single cannot carry null, so a null result is turned into an EmptyResultSetException
    // delivered as the Single's error.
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
          // count(*) always returns one row with a number, 0 for an empty table. The exception
          // branch applies only if no value was read.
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
   * Live count of the items in one category, recomputed after each change to list_item. A null
   * category binds NULL, and list_category_id = NULL matches no row, so the count is 0.
   */
  @Override
  public Flowable<Long> count(final Long listCategoryId) {
    final String _sql = "SELECT count(*) FROM list_item WHERE list_category_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listCategoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, listCategoryId);
    }
    // Only list_item is observed. Changes elsewhere do not trigger a recount, and none is needed
    // because the query reads only this table.
    return RxRoom.createFlowable(__db, new String[]{"list_item"}, new Callable<Long>() {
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
   * Live count of the items of a category whose read column is exactly 0. For example, a category
   * with read values 0, 1 and NULL counts 1, because NULL = 0 is not true in SQL.
   */
  @Override
  public Flowable<Long> countUnread(final Long listCategoryId) {
    final String _sql = "SELECT count(*) FROM list_item WHERE list_category_id = ? and read = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listCategoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, listCategoryId);
    }
    return RxRoom.createFlowable(__db, new String[]{"list_item"}, new Callable<Long>() {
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
   * Counts items whose category belongs to the given menuitem, joining list_item to list_category
   * on the category id. Items whose list_category_id has no matching list_category row are not
   * counted.
   */
  @Override
  public Flowable<Long> countForMenuItem(final Long menuitem) {
    final String _sql = "SELECT count(*) FROM list_item li, list_category lc WHERE li.list_category_id = lc.id and lc.menuitem_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (menuitem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, menuitem);
    }
    // Both joined tables are observed, so the count refreshes when an item changes and also when a
    // category is moved to another menuitem.
    return RxRoom.createFlowable(__db, new String[]{"list_item","list_category"}, new Callable<Long>() {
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
   * Like countForMenuItem but only items with read = 0. For example, a menuitem with two
   * categories holding 3 and 2 unread items emits 5, and items whose read is NULL are left out.
   */
  @Override
  public Flowable<Long> countUnreadForMenuItem(final Long menuitem) {
    final String _sql = "SELECT count(*) FROM list_item li, list_category lc WHERE li.list_category_id = lc.id and lc.menuitem_id = ? and li.read = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (menuitem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, menuitem);
    }
    // Observes list_item and list_category, since either table can change which items this count
    // includes.
    return RxRoom.createFlowable(__db, new String[]{"list_item","list_category"}, new Callable<Long>() {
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
   * Finds an item by exact caption. There is no LIMIT or ORDER BY, so when several items share a
   * caption only the first row the cursor returns is used, and which one that is is not fixed.
   */
  @Override
  public Single<ListItem> getByCaption(final String caption) {
    final String _sql = "SELECT * FROM list_item WHERE caption = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null caption binds NULL. caption = NULL matches nothing, so the Single fails with
    // EmptyResultSetException.
    if (caption == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caption);
    }
    // Runs on subscription and once per subscription. It does not observe the table, so later
    // changes are not pushed to the subscriber.
    return Single.fromCallable(new Callable<ListItem>() {
      @Override
      public ListItem call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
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
          final ListItem _result;
          // Only the first row is mapped; further rows in the cursor are ignored.
          if (_cursor.moveToFirst()) {
            final Icon _tmpIcon;
            // Embedded objects are rebuilt under the same any-column-non-null rule used by every
            // reader here.
            if (! (_cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfIconColor))) {
              _tmpIcon = new Icon();
              final String _tmpIconType;
              _tmpIconType = _cursor.getString(_cursorIndexOfIconType);
              _tmpIcon.setIconType(_tmpIconType);
              final String _tmpIconColor;
              _tmpIconColor = _cursor.getString(_cursorIndexOfIconColor);
              _tmpIcon.setIconColor(_tmpIconColor);
            }  else  {
              _tmpIcon = null;
            }
            final MapCoordinates _tmpMapCoordinates;
            if (! (_cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude))) {
              _tmpMapCoordinates = new MapCoordinates();
              final String _tmpLongitude;
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
              _tmpMapCoordinates.setLongitude(_tmpLongitude);
              final String _tmpLatitude;
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
              _tmpMapCoordinates.setLatitude(_tmpLatitude);
            }  else  {
              _tmpMapCoordinates = null;
            }
            final ResourceFile _tmpDocument;
            if (! (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfUri))) {
              _tmpDocument = new ResourceFile();
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              _tmpDocument.setName(_tmpName);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              _tmpDocument.setType(_tmpType);
              final Long _tmpSize;
              if (_cursor.isNull(_cursorIndexOfSize)) {
                _tmpSize = null;
              } else {
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
              }
              _tmpDocument.setSize(_tmpSize);
              final String _tmpUri;
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
              _tmpDocument.setUri(_tmpUri);
            }  else  {
              _tmpDocument = null;
            }
            final ResourceFile _tmpImageThumb;
            if (! (_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfSize_1) && _cursor.isNull(_cursorIndexOfUri_1))) {
              _tmpImageThumb = new ResourceFile();
              final String _tmpName_1;
              _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              _tmpImageThumb.setName(_tmpName_1);
              final String _tmpType_1;
              _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
              _tmpImageThumb.setType(_tmpType_1);
              final Long _tmpSize_1;
              if (_cursor.isNull(_cursorIndexOfSize_1)) {
                _tmpSize_1 = null;
              } else {
                _tmpSize_1 = _cursor.getLong(_cursorIndexOfSize_1);
              }
              _tmpImageThumb.setSize(_tmpSize_1);
              final String _tmpUri_1;
              _tmpUri_1 = _cursor.getString(_cursorIndexOfUri_1);
              _tmpImageThumb.setUri(_tmpUri_1);
            }  else  {
              _tmpImageThumb = null;
            }
            final ResourceFile _tmpImageFile;
            if (! (_cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfType_2) && _cursor.isNull(_cursorIndexOfSize_2) && _cursor.isNull(_cursorIndexOfUri_2))) {
              _tmpImageFile = new ResourceFile();
              final String _tmpName_2;
              _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
              _tmpImageFile.setName(_tmpName_2);
              final String _tmpType_2;
              _tmpType_2 = _cursor.getString(_cursorIndexOfType_2);
              _tmpImageFile.setType(_tmpType_2);
              final Long _tmpSize_2;
              if (_cursor.isNull(_cursorIndexOfSize_2)) {
                _tmpSize_2 = null;
              } else {
                _tmpSize_2 = _cursor.getLong(_cursorIndexOfSize_2);
              }
              _tmpImageFile.setSize(_tmpSize_2);
              final String _tmpUri_2;
              _tmpUri_2 = _cursor.getString(_cursorIndexOfUri_2);
              _tmpImageFile.setUri(_tmpUri_2);
            }  else  {
              _tmpImageFile = null;
            }
            final ResourceFile _tmpVideoThumb;
            if (! (_cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfType_3) && _cursor.isNull(_cursorIndexOfSize_3) && _cursor.isNull(_cursorIndexOfUri_3))) {
              _tmpVideoThumb = new ResourceFile();
              final String _tmpName_3;
              _tmpName_3 = _cursor.getString(_cursorIndexOfName_3);
              _tmpVideoThumb.setName(_tmpName_3);
              final String _tmpType_3;
              _tmpType_3 = _cursor.getString(_cursorIndexOfType_3);
              _tmpVideoThumb.setType(_tmpType_3);
              final Long _tmpSize_3;
              if (_cursor.isNull(_cursorIndexOfSize_3)) {
                _tmpSize_3 = null;
              } else {
                _tmpSize_3 = _cursor.getLong(_cursorIndexOfSize_3);
              }
              _tmpVideoThumb.setSize(_tmpSize_3);
              final String _tmpUri_3;
              _tmpUri_3 = _cursor.getString(_cursorIndexOfUri_3);
              _tmpVideoThumb.setUri(_tmpUri_3);
            }  else  {
              _tmpVideoThumb = null;
            }
            final ResourceFile _tmpVideoFile;
            if (! (_cursor.isNull(_cursorIndexOfName_4) && _cursor.isNull(_cursorIndexOfType_4) && _cursor.isNull(_cursorIndexOfSize_4) && _cursor.isNull(_cursorIndexOfUri_4))) {
              _tmpVideoFile = new ResourceFile();
              final String _tmpName_4;
              _tmpName_4 = _cursor.getString(_cursorIndexOfName_4);
              _tmpVideoFile.setName(_tmpName_4);
              final String _tmpType_4;
              _tmpType_4 = _cursor.getString(_cursorIndexOfType_4);
              _tmpVideoFile.setType(_tmpType_4);
              final Long _tmpSize_4;
              if (_cursor.isNull(_cursorIndexOfSize_4)) {
                _tmpSize_4 = null;
              } else {
                _tmpSize_4 = _cursor.getLong(_cursorIndexOfSize_4);
              }
              _tmpVideoFile.setSize(_tmpSize_4);
              final String _tmpUri_4;
              _tmpUri_4 = _cursor.getString(_cursorIndexOfUri_4);
              _tmpVideoFile.setUri(_tmpUri_4);
            }  else  {
              _tmpVideoFile = null;
            }
            _result = new ListItem();
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _result.setCaption(_tmpCaption);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _result.setLink(_tmpLink);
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
            final Long _tmpListCategory;
            if (_cursor.isNull(_cursorIndexOfListCategory)) {
              _tmpListCategory = null;
            } else {
              _tmpListCategory = _cursor.getLong(_cursorIndexOfListCategory);
            }
            _result.setListCategory(_tmpListCategory);
            final Boolean _tmpRead;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRead)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRead);
            }
            _tmpRead = _tmp == null ? null : _tmp != 0;
            _result.setRead(_tmpRead);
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
            _result.setMapCoordinates(_tmpMapCoordinates);
            _result.setDocument(_tmpDocument);
            _result.setImageThumb(_tmpImageThumb);
            _result.setImageFile(_tmpImageFile);
            _result.setVideoThumb(_tmpVideoThumb);
            _result.setVideoFile(_tmpVideoFile);
          } else {
            _result = null;
          }
          // Single cannot carry null, so no matching caption becomes an EmptyResultSetException
          // error that includes the SQL text.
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
   * Live list of the items in one category, re-emitted after every change to list_item. A null
   * category binds NULL and yields an empty list.
   */
  @Override
  public Flowable<List<ListItem>> getByCategory(final Long category) {
    // Ordered by sequence ascending. SQLite sorts NULL before any number in ascending order, so
    // sequences 3, NULL and 1 come out as NULL, 1, 3.
    final String _sql = "SELECT * FROM list_item WHERE list_category_id = ? ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, category);
    }
    // Uses the same invalidation mechanism as get(). The bound statement is shared across re-runs
    // until the callable is finalized.
    return RxRoom.createFlowable(__db, new String[]{"list_item"}, new Callable<List<ListItem>>() {
      @Override
      public List<ListItem> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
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
          // Sized from the row count. An unknown category yields an empty list rather than an
          // error.
          final List<ListItem> _result = new ArrayList<ListItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ListItem _item;
            final Icon _tmpIcon;
            // Each item's embedded objects are rebuilt only when at least one of their columns is
            // non-null, so items without an icon, coordinates or files carry null references.
            if (! (_cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfIconColor))) {
              _tmpIcon = new Icon();
              final String _tmpIconType;
              _tmpIconType = _cursor.getString(_cursorIndexOfIconType);
              _tmpIcon.setIconType(_tmpIconType);
              final String _tmpIconColor;
              _tmpIconColor = _cursor.getString(_cursorIndexOfIconColor);
              _tmpIcon.setIconColor(_tmpIconColor);
            }  else  {
              _tmpIcon = null;
            }
            final MapCoordinates _tmpMapCoordinates;
            if (! (_cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude))) {
              _tmpMapCoordinates = new MapCoordinates();
              final String _tmpLongitude;
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
              _tmpMapCoordinates.setLongitude(_tmpLongitude);
              final String _tmpLatitude;
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
              _tmpMapCoordinates.setLatitude(_tmpLatitude);
            }  else  {
              _tmpMapCoordinates = null;
            }
            final ResourceFile _tmpDocument;
            if (! (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfUri))) {
              _tmpDocument = new ResourceFile();
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              _tmpDocument.setName(_tmpName);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              _tmpDocument.setType(_tmpType);
              final Long _tmpSize;
              if (_cursor.isNull(_cursorIndexOfSize)) {
                _tmpSize = null;
              } else {
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
              }
              _tmpDocument.setSize(_tmpSize);
              final String _tmpUri;
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
              _tmpDocument.setUri(_tmpUri);
            }  else  {
              _tmpDocument = null;
            }
            final ResourceFile _tmpImageThumb;
            if (! (_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfSize_1) && _cursor.isNull(_cursorIndexOfUri_1))) {
              _tmpImageThumb = new ResourceFile();
              final String _tmpName_1;
              _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              _tmpImageThumb.setName(_tmpName_1);
              final String _tmpType_1;
              _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
              _tmpImageThumb.setType(_tmpType_1);
              final Long _tmpSize_1;
              if (_cursor.isNull(_cursorIndexOfSize_1)) {
                _tmpSize_1 = null;
              } else {
                _tmpSize_1 = _cursor.getLong(_cursorIndexOfSize_1);
              }
              _tmpImageThumb.setSize(_tmpSize_1);
              final String _tmpUri_1;
              _tmpUri_1 = _cursor.getString(_cursorIndexOfUri_1);
              _tmpImageThumb.setUri(_tmpUri_1);
            }  else  {
              _tmpImageThumb = null;
            }
            final ResourceFile _tmpImageFile;
            if (! (_cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfType_2) && _cursor.isNull(_cursorIndexOfSize_2) && _cursor.isNull(_cursorIndexOfUri_2))) {
              _tmpImageFile = new ResourceFile();
              final String _tmpName_2;
              _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
              _tmpImageFile.setName(_tmpName_2);
              final String _tmpType_2;
              _tmpType_2 = _cursor.getString(_cursorIndexOfType_2);
              _tmpImageFile.setType(_tmpType_2);
              final Long _tmpSize_2;
              if (_cursor.isNull(_cursorIndexOfSize_2)) {
                _tmpSize_2 = null;
              } else {
                _tmpSize_2 = _cursor.getLong(_cursorIndexOfSize_2);
              }
              _tmpImageFile.setSize(_tmpSize_2);
              final String _tmpUri_2;
              _tmpUri_2 = _cursor.getString(_cursorIndexOfUri_2);
              _tmpImageFile.setUri(_tmpUri_2);
            }  else  {
              _tmpImageFile = null;
            }
            final ResourceFile _tmpVideoThumb;
            if (! (_cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfType_3) && _cursor.isNull(_cursorIndexOfSize_3) && _cursor.isNull(_cursorIndexOfUri_3))) {
              _tmpVideoThumb = new ResourceFile();
              final String _tmpName_3;
              _tmpName_3 = _cursor.getString(_cursorIndexOfName_3);
              _tmpVideoThumb.setName(_tmpName_3);
              final String _tmpType_3;
              _tmpType_3 = _cursor.getString(_cursorIndexOfType_3);
              _tmpVideoThumb.setType(_tmpType_3);
              final Long _tmpSize_3;
              if (_cursor.isNull(_cursorIndexOfSize_3)) {
                _tmpSize_3 = null;
              } else {
                _tmpSize_3 = _cursor.getLong(_cursorIndexOfSize_3);
              }
              _tmpVideoThumb.setSize(_tmpSize_3);
              final String _tmpUri_3;
              _tmpUri_3 = _cursor.getString(_cursorIndexOfUri_3);
              _tmpVideoThumb.setUri(_tmpUri_3);
            }  else  {
              _tmpVideoThumb = null;
            }
            final ResourceFile _tmpVideoFile;
            if (! (_cursor.isNull(_cursorIndexOfName_4) && _cursor.isNull(_cursorIndexOfType_4) && _cursor.isNull(_cursorIndexOfSize_4) && _cursor.isNull(_cursorIndexOfUri_4))) {
              _tmpVideoFile = new ResourceFile();
              final String _tmpName_4;
              _tmpName_4 = _cursor.getString(_cursorIndexOfName_4);
              _tmpVideoFile.setName(_tmpName_4);
              final String _tmpType_4;
              _tmpType_4 = _cursor.getString(_cursorIndexOfType_4);
              _tmpVideoFile.setType(_tmpType_4);
              final Long _tmpSize_4;
              if (_cursor.isNull(_cursorIndexOfSize_4)) {
                _tmpSize_4 = null;
              } else {
                _tmpSize_4 = _cursor.getLong(_cursorIndexOfSize_4);
              }
              _tmpVideoFile.setSize(_tmpSize_4);
              final String _tmpUri_4;
              _tmpUri_4 = _cursor.getString(_cursorIndexOfUri_4);
              _tmpVideoFile.setUri(_tmpUri_4);
            }  else  {
              _tmpVideoFile = null;
            }
            _item = new ListItem();
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _item.setCaption(_tmpCaption);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _item.setLink(_tmpLink);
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
            final Long _tmpListCategory;
            if (_cursor.isNull(_cursorIndexOfListCategory)) {
              _tmpListCategory = null;
            } else {
              _tmpListCategory = _cursor.getLong(_cursorIndexOfListCategory);
            }
            _item.setListCategory(_tmpListCategory);
            final Boolean _tmpRead;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRead)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRead);
            }
            // read keeps its three states here as well. Screens that show unread items should
            // treat a null read as neither read nor unread.
            _tmpRead = _tmp == null ? null : _tmp != 0;
            _item.setRead(_tmpRead);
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
            _item.setMapCoordinates(_tmpMapCoordinates);
            _item.setDocument(_tmpDocument);
            _item.setImageThumb(_tmpImageThumb);
            _item.setImageFile(_tmpImageFile);
            _item.setVideoThumb(_tmpVideoThumb);
            _item.setVideoFile(_tmpVideoFile);
            // Items are added in cursor order, so the list keeps the sequence ordering from the
            // query.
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
   * Deletes every item of the given category whose id is not in itemIds, leaving the listed items
   * and all other categories untouched. For example, itemIds {4, 7} and category 5 run DELETE FROM
   * list_item WHERE id NOT IN (?,?) and list_category_id = ?, binding 4, 7 and then 5.
   */
  @Override
  public void deleteExcept(final long[] itemIds, final Long categoryId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM list_item WHERE id NOT IN (");
    final int _inputSize = itemIds.length;
    // Appends one placeholder per id, separated by commas. With an empty array nothing is
    // appended, and the list becomes NOT IN ().
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and list_category_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled on each call instead of shared, because its SQL text depends on
    // how many ids were passed.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // The ids take positions 1 through itemIds.length in array order, so repeated ids simply bind
    // the same value twice.
    for (long _item : itemIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The category follows the ids. With 2 ids it lands at position 3, and with 0 ids at position
    // 1. A null category binds NULL and then deletes nothing.
    _argIndex = 1 + _inputSize;
    if (categoryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, categoryId);
    }
    // Binding happens before the transaction begins, and only the execution is inside it, so the
    // delete commits or rolls back as one statement.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets the sync flag on the listed item ids. Unlike setSync(boolean, Long), which targets a
   * whole category, this form targets rows by their own id. For example, setSync(true, {4, 7})
   * runs UPDATE list_item SET sync = ? WHERE id IN (?,?), binding 1, 4 and 7.
   */
  @Override
  public void setSync(final boolean sync, final long[] itemIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE list_item SET sync = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN (");
    final int _inputSize = itemIds.length;
    // One placeholder is added per id. An empty array produces IN (), which matches no row, so
    // nothing changes.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled per call because the number of placeholders varies with the array
    // length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp;
    _tmp = sync ? 1 : 0;
    // The flag always takes position 1 as 1 or 0, so the ids start at position 2.
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    for (long _item : itemIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Only the update is inside the transaction. Statement building and binding happen before it,
    // and the changed-row count is not returned.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
