/*
 * Stores and reads programme items in the programme_item table through Room. Each ProgrammeItem,
 * with its embedded document file and options, is spread over 30 columns and rebuilt from them.
 * Writes use three entity adapters and six shared statements built once in the constructor on the
 * given RoomDatabase, plus statements compiled per call wherever the SQL depends on an array's
 * length. Every write sits inside a beginTransaction, setTransactionSuccessful, endTransaction
 * bracket, so a thrown exception rolls the write back. Flowable readers re-run whenever
 * programme_item changes; Single and Maybe readers run once per subscription; load, exists,
 * existsOlder and updatedOn query at once on the caller's thread.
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

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.converter.BlockTypeConverter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.converter.DateConverter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.ProgrammeItemOptions;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.ResourceFile;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.query.ProgrammeItemDate;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed implementation of ProgrammeItemDao. Its fields are created once in the constructor
 * and reused by every call. Each query method maps cursor rows to ProgrammeItem by column name, so
 * these column names must match the table: block_type, the flag columns, the four doc_file columns
 * and the six option columns. The upsert overloads delegate to the superclass and only add a
 * transaction around it. Because the adapters and shared statements belong to one database
 * instance, a DAO object must not be used with any other database.
 */
@SuppressWarnings("unchecked")
public class ProgrammeItemDao_Impl extends ProgrammeItemDao {
  /**
   * Database that every adapter, shared statement and query in this class runs against. Each write
   * method also uses it to open, mark and end its transaction.
   */
  private final RoomDatabase __db;

  /**
   * Binds all 30 columns of one item into the INSERT OR REPLACE statement. insert, insertSingle
   * and insertAll share it, each inside its own transaction.
   */
  private final EntityInsertionAdapter __insertionAdapterOfProgrammeItem;

  /**
   * Deletes by id only. Both delete overloads use it, and the fields of the passed item other than
   * id play no part.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfProgrammeItem;

  /**
   * Writes all 30 columns and then the id once more for the WHERE clause. update, updateSingle and
   * updateAll share it.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfProgrammeItem;

  /**
   * Reusable DELETE with no arguments. deleteAll acquires it before the transaction and releases
   * it after, so one compiled statement serves every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Statement for the two-argument setSync: the sync flag at index 1 and the hall id at index 2.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetSync;

  /**
   * Statement for the two-argument deleteAllSync. Its placeholders are in the same order as
   * setSync's: the flag first, then the hall.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSync;

  /**
   * Statement for the three-argument setSync, which narrows the update to one parent_id within the
   * hall.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetSync_1;

  /**
   * Statement for the three-argument deleteAllSync. Its bind order is the sync flag, then the
   * hall, then the parent.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSync_1;

  /**
   * Statement for setNotified, which changes one item's notified flag and reports how many rows
   * changed.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetNotified;

  /**
   * Creates every adapter and shared statement against the given database. Each one supplies its
   * SQL through createQuery, and the entity adapters also supply a bind method that fills the
   * placeholders from one ProgrammeItem.
   */
  public ProgrammeItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProgrammeItem = new EntityInsertionAdapter<ProgrammeItem>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes every bind index in bind below: block_type is 1, id is 17, sync
        // is 18, the document columns are 21 to 24 and the options columns 25 to 30. Inserting a
        // column here shifts every later index in both bind methods. OR REPLACE makes SQLite
        // remove any row that clashes on a unique or primary key before inserting. Re-inserting an
        // item whose key already exists therefore overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `programme_item`(`block_type`,`code`,`caption`,`description`,`abstractText`,`day_time_from`,`day_time_till`,`sequence`,`programme_hall_id`,`parent_id`,`openedBlock`,`favorite`,`rated`,`asked`,`note`,`notified`,`id`,`sync`,`updated_on`,`created_on`,`doc_file_name`,`doc_file_type`,`doc_file_size`,`doc_file_uri`,`canceled`,`can_note`,`can_rate`,`can_ask`,`can_favorite`,`canceled_text`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgrammeItem value) {
        final String _tmp;
        // The block type is stored as text produced by BlockTypeConverter. When the converter
        // returns null, the column gets NULL instead of a string.
        _tmp = BlockTypeConverter.toString(value.getBlockType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // Plain nullable strings bind as-is. A null field becomes SQL NULL rather than an empty
        // string.
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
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
        if (value.getAbstractText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAbstractText());
        }
        final Long _tmp_1;
        // Start time is stored as the long that DateConverter produces. A null result leaves
        // day_time_from NULL, which the range query in getFavoriteOncomingProgrammeItems can never
        // match.
        _tmp_1 = DateConverter.toTimestamp(value.getDayTimeFrom());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.toTimestamp(value.getDayTimeTill());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        // Sequence is an Integer widened to long for binding. A null sequence binds NULL.
        if (value.getSequence() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSequence());
        }
        // The hall and parent references are Longs. A null parent marks a top-level item, which
        // getByProgrammeHallID selects with parent_id is null.
        if (value.getProgrammeHall() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getProgrammeHall());
        }
        if (value.getParent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getParent());
        }
        final Integer _tmp_3;
        // Nullable Boolean flags become 1, 0 or NULL, so an unset flag stays distinct from false.
        // For example, favorite TRUE binds 1, FALSE binds 0 and null binds NULL. The read side
        // maps these back the same way.
        if (value.getOpenedBlock() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getOpenedBlock() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        final Integer _tmp_4;
        // Favorite uses the same three-way encoding. Queries in this class test favorite = 1, so
        // only TRUE items count as favorites.
        if (value.getFavorite() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getFavorite() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.getRated() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getRated() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.getAsked() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getAsked() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_6);
        }
        if (value.getNote() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNote());
        }
        final Integer _tmp_7;
        // The notified flag has the same encoding. getFavoriteOncomingProgrammeItems treats both 0
        // and NULL as not yet notified.
        if (value.getNotified() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getNotified() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_7);
        }
        // The id goes to column 17 like any other field. A null id binds NULL and leaves the
        // choice of value to SQLite.
        if (value.getId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getId());
        }
        final int _tmp_8;
        // sync is a primitive boolean, so it is always bound, as 1 or 0, and never NULL.
        _tmp_8 = value.isSync() ? 1 : 0;
        stmt.bindLong(18, _tmp_8);
        final Long _tmp_9;
        // The update and create timestamps use DateConverter like the day times. existsOlder
        // compares updated_on as these longs.
        _tmp_9 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_9 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_9);
        }
        final Long _tmp_10;
        _tmp_10 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_10 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_10);
        }
        // The embedded document occupies columns 21 to 24. A null document writes NULL to all
        // four. When read back, four NULLs rebuild a null document, so the null round-trips.
        final ResourceFile _tmp_11 = value.getDocument();
        if (_tmp_11 != null) {
          if (_tmp_11.getName() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmp_11.getName());
          }
          if (_tmp_11.getType() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmp_11.getType());
          }
          // The document size is a Long and binds NULL when unknown.
          if (_tmp_11.getSize() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmp_11.getSize());
          }
          if (_tmp_11.getUri() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmp_11.getUri());
          }
        } else {
          // Clearing all four document columns here, rather than skipping them, keeps every index
          // bound for this item.
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        // The embedded options occupy columns 25 to 30: five nullable Boolean flags stored as 1, 0
        // or NULL, then the cancel text as a string.
        final ProgrammeItemOptions _tmp_12 = value.getOptions();
        if (_tmp_12 != null) {
          final Integer _tmp_13;
          if (_tmp_12.getCanceled() == null) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _tmp_12.getCanceled() ? 1 : 0;
          }
          if (_tmp_13 == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindLong(25, _tmp_13);
          }
          final Integer _tmp_14;
          if (_tmp_12.getCanNote() == null) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _tmp_12.getCanNote() ? 1 : 0;
          }
          if (_tmp_14 == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindLong(26, _tmp_14);
          }
          final Integer _tmp_15;
          if (_tmp_12.getCanRate() == null) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _tmp_12.getCanRate() ? 1 : 0;
          }
          if (_tmp_15 == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindLong(27, _tmp_15);
          }
          final Integer _tmp_16;
          if (_tmp_12.getCanAsk() == null) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _tmp_12.getCanAsk() ? 1 : 0;
          }
          if (_tmp_16 == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindLong(28, _tmp_16);
          }
          final Integer _tmp_17;
          if (_tmp_12.getCanFavorite() == null) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _tmp_12.getCanFavorite() ? 1 : 0;
          }
          if (_tmp_17 == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindLong(29, _tmp_17);
          }
          if (_tmp_12.getCanceledText() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmp_12.getCanceledText());
          }
        } else {
          // A null options object clears all six option columns. The readers treat six NULLs as no
          // options at all.
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
        }
      }
    };
    this.__deletionAdapterOfProgrammeItem = new EntityDeletionOrUpdateAdapter<ProgrammeItem>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone.
        return "DELETE FROM `programme_item` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgrammeItem value) {
        // An item without an id binds NULL. Because id = NULL is never true in SQL, such an item
        // deletes nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfProgrammeItem = new EntityDeletionOrUpdateAdapter<ProgrammeItem>(__db) {
      @Override
      public String createQuery() {
        // Sets all 30 columns and locates the row by the item's id in placeholder 31. OR REPLACE
        // means a unique-key clash during the update removes the clashing row instead of aborting
        // the statement.
        return "UPDATE OR REPLACE `programme_item` SET `block_type` = ?,`code` = ?,`caption` = ?,`description` = ?,`abstractText` = ?,`day_time_from` = ?,`day_time_till` = ?,`sequence` = ?,`programme_hall_id` = ?,`parent_id` = ?,`openedBlock` = ?,`favorite` = ?,`rated` = ?,`asked` = ?,`note` = ?,`notified` = ?,`id` = ?,`sync` = ?,`updated_on` = ?,`created_on` = ?,`doc_file_name` = ?,`doc_file_type` = ?,`doc_file_size` = ?,`doc_file_uri` = ?,`canceled` = ?,`can_note` = ?,`can_rate` = ?,`can_ask` = ?,`can_favorite` = ?,`canceled_text` = ? WHERE `id` = ?";
      }

      // Placeholders 1 to 30 follow the same order and null rules as the insertion adapter's bind.
      // Only index 31, the WHERE key, is extra. The two bind methods must change together when a
      // column is added.
      @Override
      public void bind(SupportSQLiteStatement stmt, ProgrammeItem value) {
        final String _tmp;
        // The block type goes through BlockTypeConverter exactly as on insert, so an updated row
        // reads back the same enum.
        _tmp = BlockTypeConverter.toString(value.getBlockType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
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
        if (value.getAbstractText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAbstractText());
        }
        final Long _tmp_1;
        // The day times are converted through DateConverter, as in the insert.
        _tmp_1 = DateConverter.toTimestamp(value.getDayTimeFrom());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.toTimestamp(value.getDayTimeTill());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        if (value.getSequence() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSequence());
        }
        if (value.getProgrammeHall() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getProgrammeHall());
        }
        if (value.getParent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getParent());
        }
        final Integer _tmp_3;
        // Boolean flags again bind 1, 0 or NULL, so an update can reset a flag to unknown by
        // passing null.
        if (value.getOpenedBlock() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getOpenedBlock() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getFavorite() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getFavorite() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.getRated() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getRated() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.getAsked() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getAsked() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_6);
        }
        if (value.getNote() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNote());
        }
        final Integer _tmp_7;
        if (value.getNotified() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getNotified() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_7);
        }
        // The id is bound twice, here as the new value of the id column and at index 31 as the
        // WHERE key. Because both get the same value, an update never changes an item's id.
        if (value.getId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getId());
        }
        final int _tmp_8;
        // sync is always written as 1 or 0, so an update always overwrites the stored sync flag.
        _tmp_8 = value.isSync() ? 1 : 0;
        stmt.bindLong(18, _tmp_8);
        final Long _tmp_9;
        _tmp_9 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_9 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_9);
        }
        final Long _tmp_10;
        _tmp_10 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_10 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_10);
        }
        // When the item's document is null, the update clears all four document columns of the
        // stored row.
        final ResourceFile _tmp_11 = value.getDocument();
        if (_tmp_11 != null) {
          if (_tmp_11.getName() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmp_11.getName());
          }
          if (_tmp_11.getType() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmp_11.getType());
          }
          if (_tmp_11.getSize() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmp_11.getSize());
          }
          if (_tmp_11.getUri() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmp_11.getUri());
          }
        } else {
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        // A null options object likewise clears all six option columns in the stored row.
        final ProgrammeItemOptions _tmp_12 = value.getOptions();
        if (_tmp_12 != null) {
          final Integer _tmp_13;
          if (_tmp_12.getCanceled() == null) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _tmp_12.getCanceled() ? 1 : 0;
          }
          if (_tmp_13 == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindLong(25, _tmp_13);
          }
          final Integer _tmp_14;
          if (_tmp_12.getCanNote() == null) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _tmp_12.getCanNote() ? 1 : 0;
          }
          if (_tmp_14 == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindLong(26, _tmp_14);
          }
          final Integer _tmp_15;
          if (_tmp_12.getCanRate() == null) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _tmp_12.getCanRate() ? 1 : 0;
          }
          if (_tmp_15 == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindLong(27, _tmp_15);
          }
          final Integer _tmp_16;
          if (_tmp_12.getCanAsk() == null) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _tmp_12.getCanAsk() ? 1 : 0;
          }
          if (_tmp_16 == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindLong(28, _tmp_16);
          }
          final Integer _tmp_17;
          if (_tmp_12.getCanFavorite() == null) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _tmp_12.getCanFavorite() ? 1 : 0;
          }
          if (_tmp_17 == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindLong(29, _tmp_17);
          }
          if (_tmp_12.getCanceledText() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmp_12.getCanceledText());
          }
        } else {
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
        }
        // This is the WHERE key. A null id matches no row, so the update changes nothing and
        // reports 0 rows.
        if (value.getId() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so the statement empties the whole table.
        final String _query = "DELETE FROM programme_item";
        return _query;
      }
    };
    this.__preparedStmtOfSetSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The flag binds as 1 or 0 at index 1 and the hall id at index 2. Every item in that hall
        // is updated, whatever its parent.
        final String _query = "UPDATE programme_item SET sync = ? WHERE programme_hall_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes the items of one hall whose sync flag equals the bound value. For example, sync
        // false and hall 4 removes every item of hall 4 stored with sync 0.
        final String _query = "DELETE FROM programme_item WHERE sync = ? and programme_hall_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetSync_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same as the two-argument update, but limited to one parent_id. Top-level items, whose
        // parent_id is NULL, cannot be reached through this statement.
        final String _query = "UPDATE programme_item SET sync = ? WHERE programme_hall_id = ? and parent_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSync_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes items of one hall and one parent that carry the given sync flag. Items with a
        // NULL parent_id never match.
        final String _query = "DELETE FROM programme_item WHERE sync = ? and programme_hall_id = ? and parent_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetNotified = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the notified column, leaving every other field of the row as it is.
        final String _query = "UPDATE programme_item SET notified = ? WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts every item in one transaction and returns their row ids in argument order. For
   * example, insert(a, b) yields a two-element array. If any insert throws, the whole batch rolls
   * back.
   */
  @Override
  public long[] insert(final ProgrammeItem... items) {
    __db.beginTransaction();
    try {
      // The insertion adapter binds and executes once per item on the same compiled statement.
      long[] _result = __insertionAdapterOfProgrammeItem.insertAndReturnIdsArray(items);
      // This must follow the last write, because endTransaction commits only a transaction marked
      // successful and otherwise rolls it back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs whether or not the insert threw, so the begin and end calls always balance.
      __db.endTransaction();
    }
  }

  /**
   * Inserts one item and returns its row id. With OR REPLACE, an item whose key already exists
   * still succeeds and returns the id of the row written now.
   */
  @Override
  public long insertSingle(final ProgrammeItem value) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfProgrammeItem.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts a list in one transaction without returning ids. An empty list commits a transaction
   * that wrote nothing.
   */
  @Override
  public void insertAll(final List<ProgrammeItem> models) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfProgrammeItem.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each given item by id inside one transaction. The adapter's count of removed rows is
   * discarded here.
   */
  @Override
  public void delete(final ProgrammeItem... items) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfProgrammeItem.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of delete. It uses the same adapter and transaction pattern and also discards the
   * count.
   */
  @Override
  public void delete(final List<ProgrammeItem> models) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfProgrammeItem.handleMultiple(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each given item by id in one transaction and discards the count of rows changed.
   */
  @Override
  public void update(final ProgrammeItem... items) {
    __db.beginTransaction();
    try {
      __updateAdapterOfProgrammeItem.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows the UPDATE changed, which is 0 when no stored row has the item's
   * id.
   */
  @Override
  public int updateSingle(final ProgrammeItem value) {
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfProgrammeItem.handle(value);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the total of rows changed across the list. For example, three items of which one has
   * no stored row give 2.
   */
  @Override
  public int updateAll(final List<ProgrammeItem> models) {
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfProgrammeItem.handleMultiple(models);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the superclass upsert in a transaction, so the reads and writes it makes on this thread
   * commit or roll back together.
   */
  @Override
  public void upsert(final ProgrammeItem value) {
    __db.beginTransaction();
    try {
      super.upsert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The transaction spans only the call to super.upsert(models). Any work the returned Observable
   * performs later, on subscription, runs outside it.
   */
  @Override
  public Observable<List<?>> upsert(final List<ProgrammeItem> models) {
    __db.beginTransaction();
    try {
      Observable<List<?>> _result = super.upsert(models);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction. It therefore returns to the shared slot even when the delete throws.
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
   * Sets sync on every item in one hall. A null hall id binds NULL and, because programme_hall_id
   * = NULL is never true, changes nothing.
   */
  @Override
  public void setSync(final boolean sync, final Long programmeHallId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      // A Java boolean becomes 1 or 0, the same encoding the entity adapters use for the sync
      // column.
      _tmp = sync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (programmeHallId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, programmeHallId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing the statement after endTransaction lets the next call to this method reuse the
      // same compiled statement.
      __preparedStmtOfSetSync.release(_stmt);
    }
  }

  /**
   * Deletes one hall's items whose sync equals the argument. It uses the same bind order and
   * null-hall rule as setSync.
   */
  @Override
  public void deleteAllSync(final boolean sync, final Long programmeHallId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = sync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (programmeHallId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, programmeHallId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSync.release(_stmt);
    }
  }

  /**
   * Three-argument setSync, limited to one parent within the hall. A null parent binds NULL and
   * matches no rows, so top-level items stay untouched.
   */
  @Override
  public void setSync(final boolean sync, final Long programmeHallId, final Long parentId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSync_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = sync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (programmeHallId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, programmeHallId);
      }
      // The parent id is bound third, matching its position after the hall in the WHERE clause.
      _argIndex = 3;
      if (parentId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, parentId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSync_1.release(_stmt);
    }
  }

  /**
   * Deletes the given parent's children in one hall when their sync matches. A null hall or parent
   * deletes nothing.
   */
  @Override
  public void deleteAllSync(final boolean sync, final Long programmeHallId, final Long parentId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSync_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = sync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (programmeHallId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, programmeHallId);
      }
      _argIndex = 3;
      if (parentId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, parentId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSync_1.release(_stmt);
    }
  }

  /**
   * Sets the notified flag of one item and returns the number of rows changed: 1 when the id
   * exists, 0 when it does not or the id is null.
   */
  @Override
  public int setNotified(final boolean notified, final Long id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetNotified.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = notified ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, id);
      }
      // The count is taken before the transaction is marked successful, so the value returned is
      // the one committed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetNotified.release(_stmt);
    }
  }

  /**
   * Emits the full list of items and emits a fresh list every time programme_item is written
   * through Room.
   */
  @Override
  public Flowable<List<ProgrammeItem>> get() {
    final String _sql = "SELECT * FROM programme_item";
    // A pooled query with no arguments. It is released only in finalize, because the Flowable
    // re-runs this same statement on every table change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom observes the named table and calls the callable again after each change, so every
    // emission is a complete new list.
    return RxRoom.createFlowable(__db, new String[]{"programme_item"}, new Callable<List<ProgrammeItem>>() {
      @Override
      public List<ProgrammeItem> call() throws Exception {
        // The query runs on whichever thread the Flowable is subscribed on, not on the thread that
        // called get().
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
          // throws when a column is missing, so a renamed column fails here instead of producing
          // wrong data.
          final int _cursorIndexOfBlockType = _cursor.getColumnIndexOrThrow("block_type");
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfAbstractText = _cursor.getColumnIndexOrThrow("abstractText");
          final int _cursorIndexOfDayTimeFrom = _cursor.getColumnIndexOrThrow("day_time_from");
          final int _cursorIndexOfDayTimeTill = _cursor.getColumnIndexOrThrow("day_time_till");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfProgrammeHall = _cursor.getColumnIndexOrThrow("programme_hall_id");
          final int _cursorIndexOfParent = _cursor.getColumnIndexOrThrow("parent_id");
          final int _cursorIndexOfOpenedBlock = _cursor.getColumnIndexOrThrow("openedBlock");
          final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
          final int _cursorIndexOfRated = _cursor.getColumnIndexOrThrow("rated");
          final int _cursorIndexOfAsked = _cursor.getColumnIndexOrThrow("asked");
          final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
          final int _cursorIndexOfNotified = _cursor.getColumnIndexOrThrow("notified");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfDocument_Name = _cursor.getColumnIndexOrThrow("doc_file_name");
          final int _cursorIndexOfDocument_Type = _cursor.getColumnIndexOrThrow("doc_file_type");
          final int _cursorIndexOfDocument_Size = _cursor.getColumnIndexOrThrow("doc_file_size");
          final int _cursorIndexOfDocument_Uri = _cursor.getColumnIndexOrThrow("doc_file_uri");
          final int _cursorIndexOfOptions_Canceled = _cursor.getColumnIndexOrThrow("canceled");
          final int _cursorIndexOfOptions_CanNote = _cursor.getColumnIndexOrThrow("can_note");
          final int _cursorIndexOfOptions_CanRate = _cursor.getColumnIndexOrThrow("can_rate");
          final int _cursorIndexOfOptions_CanAsk = _cursor.getColumnIndexOrThrow("can_ask");
          final int _cursorIndexOfOptions_CanFavorite = _cursor.getColumnIndexOrThrow("can_favorite");
          final int _cursorIndexOfOptions_CanceledText = _cursor.getColumnIndexOrThrow("canceled_text");
          // The list is presized to the row count.
          final List<ProgrammeItem> _result = new ArrayList<ProgrammeItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ResourceFile _tmpDocument;
            final String _tmpName;
            // The four document columns are read first so that the method can decide whether a
            // document exists before building the item.
            _tmpName = _cursor.getString(_cursorIndexOfDocument_Name);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfDocument_Type);
            final Long _tmpSize;
            // A Long size needs an explicit null check, because getLong alone cannot return null
            // for a NULL column.
            if (_cursor.isNull(_cursorIndexOfDocument_Size)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getLong(_cursorIndexOfDocument_Size);
            }
            final String _tmpUri;
            _tmpUri = _cursor.getString(_cursorIndexOfDocument_Uri);
            // A document is created only when at least one of its four columns is non-null. For
            // example, a row with only doc_file_uri set yields a ResourceFile whose name, type and
            // size are null.
            if ((_tmpName == null && _tmpType == null && _tmpSize == null && _tmpUri == null)) {
              _tmpDocument = null;
            } else {
              _tmpDocument = new ResourceFile();
              _tmpDocument.setName(_tmpName);
              _tmpDocument.setType(_tmpType);
              _tmpDocument.setSize(_tmpSize);
              _tmpDocument.setUri(_tmpUri);
            }
            final ProgrammeItemOptions _tmpOptions;
            final Integer _tmp;
            // Option flags are read as nullable Integers first, so a NULL column stays null
            // instead of turning into false.
            if (_cursor.isNull(_cursorIndexOfOptions_Canceled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfOptions_Canceled);
            }
            final Boolean _tmpCanceled;
            if (_tmp == null) {
              _tmpCanceled = null;
            } else {
              // Any non-zero value reads as true, so a stored 2 still yields TRUE.
              _tmpCanceled = _tmp != 0;
            }
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOptions_CanNote)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfOptions_CanNote);
            }
            final Boolean _tmpCanNote;
            if (_tmp_1 == null) {
              _tmpCanNote = null;
            } else {
              _tmpCanNote = _tmp_1 != 0;
            }
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfOptions_CanRate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfOptions_CanRate);
            }
            final Boolean _tmpCanRate;
            if (_tmp_2 == null) {
              _tmpCanRate = null;
            } else {
              _tmpCanRate = _tmp_2 != 0;
            }
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfOptions_CanAsk)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfOptions_CanAsk);
            }
            final Boolean _tmpCanAsk;
            if (_tmp_3 == null) {
              _tmpCanAsk = null;
            } else {
              _tmpCanAsk = _tmp_3 != 0;
            }
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOptions_CanFavorite)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfOptions_CanFavorite);
            }
            final Boolean _tmpCanFavorite;
            if (_tmp_4 == null) {
              _tmpCanFavorite = null;
            } else {
              _tmpCanFavorite = _tmp_4 != 0;
            }
            final String _tmpCanceledText;
            _tmpCanceledText = _cursor.getString(_cursorIndexOfOptions_CanceledText);
            // Options stay null only when all six option columns are NULL. Otherwise every field
            // is copied, nulls included.
            if ((_tmpCanceled == null && _tmpCanNote == null && _tmpCanRate == null && _tmpCanAsk == null && _tmpCanFavorite == null && _tmpCanceledText == null)) {
              _tmpOptions = null;
            } else {
              _tmpOptions = new ProgrammeItemOptions();
              _tmpOptions.setCanceled(_tmpCanceled);
              _tmpOptions.setCanNote(_tmpCanNote);
              _tmpOptions.setCanRate(_tmpCanRate);
              _tmpOptions.setCanAsk(_tmpCanAsk);
              _tmpOptions.setCanFavorite(_tmpCanFavorite);
              _tmpOptions.setCanceledText(_tmpCanceledText);
            }
            // The item is built only after its embedded parts, which are attached at the end of
            // the loop body.
            final ProgrammeItem _item = new ProgrammeItem();
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfBlockType);
            // Text is turned back into the enum by BlockTypeConverter.toEnum, the counterpart of
            // the toString used when binding.
            _item.setBlockType(BlockTypeConverter.toEnum(_tmp_5));
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item.setCode(_tmpCode);
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _item.setCaption(_tmpCaption);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpAbstractText;
            _tmpAbstractText = _cursor.getString(_cursorIndexOfAbstractText);
            _item.setAbstractText(_tmpAbstractText);
            final Date _tmpDayTimeFrom;
            final Long _tmp_6;
            // The stored long is passed to DateConverter.toDate. A NULL column is handed over as
            // null instead of 0.
            if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfDayTimeFrom);
            }
            _tmpDayTimeFrom = DateConverter.toDate(_tmp_6);
            _item.setDayTimeFrom(_tmpDayTimeFrom);
            final Date _tmpDayTimeTill;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDayTimeTill)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfDayTimeTill);
            }
            _tmpDayTimeTill = DateConverter.toDate(_tmp_7);
            _item.setDayTimeTill(_tmpDayTimeTill);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              // sequence is read with getInt. Values stored beyond the int range would not survive
              // this read, although they bind as long.
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final Long _tmpProgrammeHall;
            if (_cursor.isNull(_cursorIndexOfProgrammeHall)) {
              _tmpProgrammeHall = null;
            } else {
              _tmpProgrammeHall = _cursor.getLong(_cursorIndexOfProgrammeHall);
            }
            _item.setProgrammeHall(_tmpProgrammeHall);
            final Long _tmpParent;
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmpParent = null;
            } else {
              _tmpParent = _cursor.getLong(_cursorIndexOfParent);
            }
            _item.setParent(_tmpParent);
            final Boolean _tmpOpenedBlock;
            final Integer _tmp_8;
            // Each Boolean flag is decoded the same way: NULL gives null, 0 gives false, anything
            // else gives true.
            if (_cursor.isNull(_cursorIndexOfOpenedBlock)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfOpenedBlock);
            }
            if (_tmp_8 == null) {
              _tmpOpenedBlock = null;
            } else {
              _tmpOpenedBlock = _tmp_8 != 0;
            }
            _item.setOpenedBlock(_tmpOpenedBlock);
            final Boolean _tmpFavorite;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            if (_tmp_9 == null) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _tmp_9 != 0;
            }
            _item.setFavorite(_tmpFavorite);
            final Boolean _tmpRated;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfRated)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfRated);
            }
            if (_tmp_10 == null) {
              _tmpRated = null;
            } else {
              _tmpRated = _tmp_10 != 0;
            }
            _item.setRated(_tmpRated);
            final Boolean _tmpAsked;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfAsked)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfAsked);
            }
            if (_tmp_11 == null) {
              _tmpAsked = null;
            } else {
              _tmpAsked = _tmp_11 != 0;
            }
            _item.setAsked(_tmpAsked);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            _item.setNote(_tmpNote);
            final Boolean _tmpNotified;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfNotified)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfNotified);
            }
            if (_tmp_12 == null) {
              _tmpNotified = null;
            } else {
              _tmpNotified = _tmp_12 != 0;
            }
            _item.setNotified(_tmpNotified);
            final Long _tmpId;
            // The id is kept nullable on read, matching the nullable id bound on insert.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_13;
            // sync is read with no null check, unlike the Boolean flags, because the field is a
            // primitive.
            _tmp_13 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_13 != 0;
            _item.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_14);
            _item.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_15;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_15);
            _item.setCreatedOn(_tmpCreatedOn);
            // The document and options built above are attached last. Either may be null when all
            // of its columns were NULL.
            _item.setDocument(_tmpDocument);
            _item.setOptions(_tmpOptions);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, including a run that throws during mapping.
          _cursor.close();
        }
      }

      // Returns the pooled query to Room's pool once the callable is collected. By then the
      // Flowable can no longer re-run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Single that loads every item whose programme_hall_id is one of the given ids. The SQL is built
   * per call because the number of placeholders follows the array length. For example, three ids
   * give IN (?,?,?).
   */
  @Override
  public Single<List<ProgrammeItem>> getForParents(final long[] programmeHallWithoutChildrenIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM programme_item WHERE programme_hall_id IN (");
    final int _inputSize = programmeHallWithoutChildrenIds.length;
    // appendPlaceholders writes one question mark per id, separated by commas.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // The argument count equals the number of ids, because the IN list is the only parameter in
    // this query.
    final int _argCount = 0 + _inputSize;
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in array order at indexes 1 to n, and they are bound now, before subscription.
    for (long _item : programmeHallWithoutChildrenIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // fromCallable runs the query once per subscription and does not watch the table, unlike
    // get().
    return Single.fromCallable(new Callable<List<ProgrammeItem>>() {
      @Override
      public List<ProgrammeItem> call() throws Exception {
        // The query runs when the Single is subscribed. Each subscription reads the current rows,
        // using the ids bound when getForParents was called.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfBlockType = _cursor.getColumnIndexOrThrow("block_type");
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfAbstractText = _cursor.getColumnIndexOrThrow("abstractText");
          final int _cursorIndexOfDayTimeFrom = _cursor.getColumnIndexOrThrow("day_time_from");
          final int _cursorIndexOfDayTimeTill = _cursor.getColumnIndexOrThrow("day_time_till");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfProgrammeHall = _cursor.getColumnIndexOrThrow("programme_hall_id");
          final int _cursorIndexOfParent = _cursor.getColumnIndexOrThrow("parent_id");
          final int _cursorIndexOfOpenedBlock = _cursor.getColumnIndexOrThrow("openedBlock");
          final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
          final int _cursorIndexOfRated = _cursor.getColumnIndexOrThrow("rated");
          final int _cursorIndexOfAsked = _cursor.getColumnIndexOrThrow("asked");
          final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
          final int _cursorIndexOfNotified = _cursor.getColumnIndexOrThrow("notified");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfDocument_Name = _cursor.getColumnIndexOrThrow("doc_file_name");
          final int _cursorIndexOfDocument_Type = _cursor.getColumnIndexOrThrow("doc_file_type");
          final int _cursorIndexOfDocument_Size = _cursor.getColumnIndexOrThrow("doc_file_size");
          final int _cursorIndexOfDocument_Uri = _cursor.getColumnIndexOrThrow("doc_file_uri");
          final int _cursorIndexOfOptions_Canceled = _cursor.getColumnIndexOrThrow("canceled");
          final int _cursorIndexOfOptions_CanNote = _cursor.getColumnIndexOrThrow("can_note");
          final int _cursorIndexOfOptions_CanRate = _cursor.getColumnIndexOrThrow("can_rate");
          final int _cursorIndexOfOptions_CanAsk = _cursor.getColumnIndexOrThrow("can_ask");
          final int _cursorIndexOfOptions_CanFavorite = _cursor.getColumnIndexOrThrow("can_favorite");
          final int _cursorIndexOfOptions_CanceledText = _cursor.getColumnIndexOrThrow("canceled_text");
          final List<ProgrammeItem> _result = new ArrayList<ProgrammeItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ResourceFile _tmpDocument;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfDocument_Name);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfDocument_Type);
            final Long _tmpSize;
            if (_cursor.isNull(_cursorIndexOfDocument_Size)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getLong(_cursorIndexOfDocument_Size);
            }
            final String _tmpUri;
            _tmpUri = _cursor.getString(_cursorIndexOfDocument_Uri);
            // As in get(), a document exists only when one of its four columns is non-null.
            if ((_tmpName == null && _tmpType == null && _tmpSize == null && _tmpUri == null)) {
              _tmpDocument = null;
            } else {
              _tmpDocument = new ResourceFile();
              _tmpDocument.setName(_tmpName);
              _tmpDocument.setType(_tmpType);
              _tmpDocument.setSize(_tmpSize);
              _tmpDocument.setUri(_tmpUri);
            }
            final ProgrammeItemOptions _tmpOptions;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfOptions_Canceled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfOptions_Canceled);
            }
            final Boolean _tmpCanceled;
            if (_tmp == null) {
              _tmpCanceled = null;
            } else {
              _tmpCanceled = _tmp != 0;
            }
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOptions_CanNote)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfOptions_CanNote);
            }
            final Boolean _tmpCanNote;
            if (_tmp_1 == null) {
              _tmpCanNote = null;
            } else {
              _tmpCanNote = _tmp_1 != 0;
            }
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfOptions_CanRate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfOptions_CanRate);
            }
            final Boolean _tmpCanRate;
            if (_tmp_2 == null) {
              _tmpCanRate = null;
            } else {
              _tmpCanRate = _tmp_2 != 0;
            }
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfOptions_CanAsk)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfOptions_CanAsk);
            }
            final Boolean _tmpCanAsk;
            if (_tmp_3 == null) {
              _tmpCanAsk = null;
            } else {
              _tmpCanAsk = _tmp_3 != 0;
            }
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOptions_CanFavorite)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfOptions_CanFavorite);
            }
            final Boolean _tmpCanFavorite;
            if (_tmp_4 == null) {
              _tmpCanFavorite = null;
            } else {
              _tmpCanFavorite = _tmp_4 != 0;
            }
            final String _tmpCanceledText;
            _tmpCanceledText = _cursor.getString(_cursorIndexOfOptions_CanceledText);
            // Options are null only when all six option columns are NULL.
            if ((_tmpCanceled == null && _tmpCanNote == null && _tmpCanRate == null && _tmpCanAsk == null && _tmpCanFavorite == null && _tmpCanceledText == null)) {
              _tmpOptions = null;
            } else {
              _tmpOptions = new ProgrammeItemOptions();
              _tmpOptions.setCanceled(_tmpCanceled);
              _tmpOptions.setCanNote(_tmpCanNote);
              _tmpOptions.setCanRate(_tmpCanRate);
              _tmpOptions.setCanAsk(_tmpCanAsk);
              _tmpOptions.setCanFavorite(_tmpCanFavorite);
              _tmpOptions.setCanceledText(_tmpCanceledText);
            }
            final ProgrammeItem _item_1 = new ProgrammeItem();
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfBlockType);
            // The block type is rebuilt through BlockTypeConverter.toEnum.
            _item_1.setBlockType(BlockTypeConverter.toEnum(_tmp_5));
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item_1.setCode(_tmpCode);
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _item_1.setCaption(_tmpCaption);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item_1.setDescription(_tmpDescription);
            final String _tmpAbstractText;
            _tmpAbstractText = _cursor.getString(_cursorIndexOfAbstractText);
            _item_1.setAbstractText(_tmpAbstractText);
            final Date _tmpDayTimeFrom;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfDayTimeFrom);
            }
            _tmpDayTimeFrom = DateConverter.toDate(_tmp_6);
            _item_1.setDayTimeFrom(_tmpDayTimeFrom);
            final Date _tmpDayTimeTill;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDayTimeTill)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfDayTimeTill);
            }
            _tmpDayTimeTill = DateConverter.toDate(_tmp_7);
            _item_1.setDayTimeTill(_tmpDayTimeTill);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item_1.setSequence(_tmpSequence);
            final Long _tmpProgrammeHall;
            if (_cursor.isNull(_cursorIndexOfProgrammeHall)) {
              _tmpProgrammeHall = null;
            } else {
              _tmpProgrammeHall = _cursor.getLong(_cursorIndexOfProgrammeHall);
            }
            _item_1.setProgrammeHall(_tmpProgrammeHall);
            final Long _tmpParent;
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmpParent = null;
            } else {
              _tmpParent = _cursor.getLong(_cursorIndexOfParent);
            }
            _item_1.setParent(_tmpParent);
            final Boolean _tmpOpenedBlock;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfOpenedBlock)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfOpenedBlock);
            }
            if (_tmp_8 == null) {
              _tmpOpenedBlock = null;
            } else {
              _tmpOpenedBlock = _tmp_8 != 0;
            }
            _item_1.setOpenedBlock(_tmpOpenedBlock);
            final Boolean _tmpFavorite;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            if (_tmp_9 == null) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _tmp_9 != 0;
            }
            _item_1.setFavorite(_tmpFavorite);
            final Boolean _tmpRated;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfRated)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfRated);
            }
            if (_tmp_10 == null) {
              _tmpRated = null;
            } else {
              _tmpRated = _tmp_10 != 0;
            }
            _item_1.setRated(_tmpRated);
            final Boolean _tmpAsked;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfAsked)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfAsked);
            }
            if (_tmp_11 == null) {
              _tmpAsked = null;
            } else {
              _tmpAsked = _tmp_11 != 0;
            }
            _item_1.setAsked(_tmpAsked);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            _item_1.setNote(_tmpNote);
            final Boolean _tmpNotified;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfNotified)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfNotified);
            }
            if (_tmp_12 == null) {
              _tmpNotified = null;
            } else {
              _tmpNotified = _tmp_12 != 0;
            }
            _item_1.setNotified(_tmpNotified);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_13;
            // The sync column decodes to true for any non-zero value.
            _tmp_13 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_13 != 0;
            _item_1.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_14);
            _item_1.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_15;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_15);
            _item_1.setCreatedOn(_tmpCreatedOn);
            _item_1.setDocument(_tmpDocument);
            _item_1.setOptions(_tmpOptions);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query once the Single's callable is collected, since a later
      // subscription would need it bound as before.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Synchronous lookup by id on the caller's thread. It returns the item, or null when no row has
   * that id.
   */
  @Override
  public ProgrammeItem load(final long id) {
    final String _sql = "SELECT * FROM programme_item WHERE id = ? LIMIT 1";
    // This query takes exactly one argument, the id, and LIMIT 1 stops the scan at the first
    // match.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The query runs at once, so calling load on a thread that must not block will block it.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfBlockType = _cursor.getColumnIndexOrThrow("block_type");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfAbstractText = _cursor.getColumnIndexOrThrow("abstractText");
      final int _cursorIndexOfDayTimeFrom = _cursor.getColumnIndexOrThrow("day_time_from");
      final int _cursorIndexOfDayTimeTill = _cursor.getColumnIndexOrThrow("day_time_till");
      final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
      final int _cursorIndexOfProgrammeHall = _cursor.getColumnIndexOrThrow("programme_hall_id");
      final int _cursorIndexOfParent = _cursor.getColumnIndexOrThrow("parent_id");
      final int _cursorIndexOfOpenedBlock = _cursor.getColumnIndexOrThrow("openedBlock");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      final int _cursorIndexOfRated = _cursor.getColumnIndexOrThrow("rated");
      final int _cursorIndexOfAsked = _cursor.getColumnIndexOrThrow("asked");
      final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
      final int _cursorIndexOfNotified = _cursor.getColumnIndexOrThrow("notified");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
      final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfDocument_Name = _cursor.getColumnIndexOrThrow("doc_file_name");
      final int _cursorIndexOfDocument_Type = _cursor.getColumnIndexOrThrow("doc_file_type");
      final int _cursorIndexOfDocument_Size = _cursor.getColumnIndexOrThrow("doc_file_size");
      final int _cursorIndexOfDocument_Uri = _cursor.getColumnIndexOrThrow("doc_file_uri");
      final int _cursorIndexOfOptions_Canceled = _cursor.getColumnIndexOrThrow("canceled");
      final int _cursorIndexOfOptions_CanNote = _cursor.getColumnIndexOrThrow("can_note");
      final int _cursorIndexOfOptions_CanRate = _cursor.getColumnIndexOrThrow("can_rate");
      final int _cursorIndexOfOptions_CanAsk = _cursor.getColumnIndexOrThrow("can_ask");
      final int _cursorIndexOfOptions_CanFavorite = _cursor.getColumnIndexOrThrow("can_favorite");
      final int _cursorIndexOfOptions_CanceledText = _cursor.getColumnIndexOrThrow("canceled_text");
      final ProgrammeItem _result;
      // moveToFirst is false when no row matched, and that case yields null.
      if(_cursor.moveToFirst()) {
        final ResourceFile _tmpDocument;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfDocument_Name);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfDocument_Type);
        final Long _tmpSize;
        if (_cursor.isNull(_cursorIndexOfDocument_Size)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getLong(_cursorIndexOfDocument_Size);
        }
        final String _tmpUri;
        _tmpUri = _cursor.getString(_cursorIndexOfDocument_Uri);
        // Document rebuilding follows get(): all four columns NULL means no document.
        if ((_tmpName == null && _tmpType == null && _tmpSize == null && _tmpUri == null)) {
          _tmpDocument = null;
        } else {
          _tmpDocument = new ResourceFile();
          _tmpDocument.setName(_tmpName);
          _tmpDocument.setType(_tmpType);
          _tmpDocument.setSize(_tmpSize);
          _tmpDocument.setUri(_tmpUri);
        }
        final ProgrammeItemOptions _tmpOptions;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfOptions_Canceled)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfOptions_Canceled);
        }
        final Boolean _tmpCanceled;
        if (_tmp == null) {
          _tmpCanceled = null;
        } else {
          _tmpCanceled = _tmp != 0;
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOptions_CanNote)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfOptions_CanNote);
        }
        final Boolean _tmpCanNote;
        if (_tmp_1 == null) {
          _tmpCanNote = null;
        } else {
          _tmpCanNote = _tmp_1 != 0;
        }
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOptions_CanRate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfOptions_CanRate);
        }
        final Boolean _tmpCanRate;
        if (_tmp_2 == null) {
          _tmpCanRate = null;
        } else {
          _tmpCanRate = _tmp_2 != 0;
        }
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfOptions_CanAsk)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfOptions_CanAsk);
        }
        final Boolean _tmpCanAsk;
        if (_tmp_3 == null) {
          _tmpCanAsk = null;
        } else {
          _tmpCanAsk = _tmp_3 != 0;
        }
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfOptions_CanFavorite)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfOptions_CanFavorite);
        }
        final Boolean _tmpCanFavorite;
        if (_tmp_4 == null) {
          _tmpCanFavorite = null;
        } else {
          _tmpCanFavorite = _tmp_4 != 0;
        }
        final String _tmpCanceledText;
        _tmpCanceledText = _cursor.getString(_cursorIndexOfOptions_CanceledText);
        // Options rebuilding follows get(): all six columns NULL means no options.
        if ((_tmpCanceled == null && _tmpCanNote == null && _tmpCanRate == null && _tmpCanAsk == null && _tmpCanFavorite == null && _tmpCanceledText == null)) {
          _tmpOptions = null;
        } else {
          _tmpOptions = new ProgrammeItemOptions();
          _tmpOptions.setCanceled(_tmpCanceled);
          _tmpOptions.setCanNote(_tmpCanNote);
          _tmpOptions.setCanRate(_tmpCanRate);
          _tmpOptions.setCanAsk(_tmpCanAsk);
          _tmpOptions.setCanFavorite(_tmpCanFavorite);
          _tmpOptions.setCanceledText(_tmpCanceledText);
        }
        _result = new ProgrammeItem();
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfBlockType);
        _result.setBlockType(BlockTypeConverter.toEnum(_tmp_5));
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _result.setCode(_tmpCode);
        final String _tmpCaption;
        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        _result.setCaption(_tmpCaption);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpAbstractText;
        _tmpAbstractText = _cursor.getString(_cursorIndexOfAbstractText);
        _result.setAbstractText(_tmpAbstractText);
        final Date _tmpDayTimeFrom;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfDayTimeFrom);
        }
        _tmpDayTimeFrom = DateConverter.toDate(_tmp_6);
        _result.setDayTimeFrom(_tmpDayTimeFrom);
        final Date _tmpDayTimeTill;
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDayTimeTill)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfDayTimeTill);
        }
        _tmpDayTimeTill = DateConverter.toDate(_tmp_7);
        _result.setDayTimeTill(_tmpDayTimeTill);
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        _result.setSequence(_tmpSequence);
        final Long _tmpProgrammeHall;
        if (_cursor.isNull(_cursorIndexOfProgrammeHall)) {
          _tmpProgrammeHall = null;
        } else {
          _tmpProgrammeHall = _cursor.getLong(_cursorIndexOfProgrammeHall);
        }
        _result.setProgrammeHall(_tmpProgrammeHall);
        final Long _tmpParent;
        if (_cursor.isNull(_cursorIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _cursor.getLong(_cursorIndexOfParent);
        }
        _result.setParent(_tmpParent);
        final Boolean _tmpOpenedBlock;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfOpenedBlock)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfOpenedBlock);
        }
        if (_tmp_8 == null) {
          _tmpOpenedBlock = null;
        } else {
          _tmpOpenedBlock = _tmp_8 != 0;
        }
        _result.setOpenedBlock(_tmpOpenedBlock);
        final Boolean _tmpFavorite;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfFavorite)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfFavorite);
        }
        if (_tmp_9 == null) {
          _tmpFavorite = null;
        } else {
          _tmpFavorite = _tmp_9 != 0;
        }
        _result.setFavorite(_tmpFavorite);
        final Boolean _tmpRated;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfRated)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfRated);
        }
        if (_tmp_10 == null) {
          _tmpRated = null;
        } else {
          _tmpRated = _tmp_10 != 0;
        }
        _result.setRated(_tmpRated);
        final Boolean _tmpAsked;
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfAsked)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfAsked);
        }
        if (_tmp_11 == null) {
          _tmpAsked = null;
        } else {
          _tmpAsked = _tmp_11 != 0;
        }
        _result.setAsked(_tmpAsked);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _result.setNote(_tmpNote);
        final Boolean _tmpNotified;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfNotified)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfNotified);
        }
        if (_tmp_12 == null) {
          _tmpNotified = null;
        } else {
          _tmpNotified = _tmp_12 != 0;
        }
        _result.setNotified(_tmpNotified);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final boolean _tmpSync;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_13 != 0;
        _result.setSync(_tmpSync);
        final Date _tmpUpdatedOn;
        final Long _tmp_14;
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getLong(_cursorIndexOfUpdatedOn);
        }
        _tmpUpdatedOn = DateConverter.toDate(_tmp_14);
        _result.setUpdatedOn(_tmpUpdatedOn);
        final Date _tmpCreatedOn;
        final Long _tmp_15;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getLong(_cursorIndexOfCreatedOn);
        }
        _tmpCreatedOn = DateConverter.toDate(_tmp_15);
        _result.setCreatedOn(_tmpCreatedOn);
        _result.setDocument(_tmpDocument);
        _result.setOptions(_tmpOptions);
      } else {
        // No matching row gives null instead of an exception, unlike getByCaption.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released right here because this query runs only once, unlike the
      // deferred readers that release in finalize.
      _statement.release();
    }
  }

  /**
   * Deferred lookup by id. The Maybe emits the item when found and completes empty when the
   * callable returns null.
   */
  @Override
  public Maybe<ProgrammeItem> get(final long id) {
    final String _sql = "SELECT * FROM programme_item WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound before the Maybe is returned, so every subscription looks up the same id.
    _statement.bindLong(_argIndex, id);
    return Maybe.fromCallable(new Callable<ProgrammeItem>() {
      @Override
      public ProgrammeItem call() throws Exception {
        // The query runs on the subscribing thread each time the Maybe is subscribed.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfBlockType = _cursor.getColumnIndexOrThrow("block_type");
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfAbstractText = _cursor.getColumnIndexOrThrow("abstractText");
          final int _cursorIndexOfDayTimeFrom = _cursor.getColumnIndexOrThrow("day_time_from");
          final int _cursorIndexOfDayTimeTill = _cursor.getColumnIndexOrThrow("day_time_till");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfProgrammeHall = _cursor.getColumnIndexOrThrow("programme_hall_id");
          final int _cursorIndexOfParent = _cursor.getColumnIndexOrThrow("parent_id");
          final int _cursorIndexOfOpenedBlock = _cursor.getColumnIndexOrThrow("openedBlock");
          final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
          final int _cursorIndexOfRated = _cursor.getColumnIndexOrThrow("rated");
          final int _cursorIndexOfAsked = _cursor.getColumnIndexOrThrow("asked");
          final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
          final int _cursorIndexOfNotified = _cursor.getColumnIndexOrThrow("notified");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfDocument_Name = _cursor.getColumnIndexOrThrow("doc_file_name");
          final int _cursorIndexOfDocument_Type = _cursor.getColumnIndexOrThrow("doc_file_type");
          final int _cursorIndexOfDocument_Size = _cursor.getColumnIndexOrThrow("doc_file_size");
          final int _cursorIndexOfDocument_Uri = _cursor.getColumnIndexOrThrow("doc_file_uri");
          final int _cursorIndexOfOptions_Canceled = _cursor.getColumnIndexOrThrow("canceled");
          final int _cursorIndexOfOptions_CanNote = _cursor.getColumnIndexOrThrow("can_note");
          final int _cursorIndexOfOptions_CanRate = _cursor.getColumnIndexOrThrow("can_rate");
          final int _cursorIndexOfOptions_CanAsk = _cursor.getColumnIndexOrThrow("can_ask");
          final int _cursorIndexOfOptions_CanFavorite = _cursor.getColumnIndexOrThrow("can_favorite");
          final int _cursorIndexOfOptions_CanceledText = _cursor.getColumnIndexOrThrow("canceled_text");
          final ProgrammeItem _result;
          // An empty cursor leads to a null result, which Maybe.fromCallable turns into completion
          // without a value.
          if(_cursor.moveToFirst()) {
            final ResourceFile _tmpDocument;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfDocument_Name);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfDocument_Type);
            final Long _tmpSize;
            if (_cursor.isNull(_cursorIndexOfDocument_Size)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getLong(_cursorIndexOfDocument_Size);
            }
            final String _tmpUri;
            _tmpUri = _cursor.getString(_cursorIndexOfDocument_Uri);
            // All four document columns NULL gives no document, as in the other readers.
            if ((_tmpName == null && _tmpType == null && _tmpSize == null && _tmpUri == null)) {
              _tmpDocument = null;
            } else {
              _tmpDocument = new ResourceFile();
              _tmpDocument.setName(_tmpName);
              _tmpDocument.setType(_tmpType);
              _tmpDocument.setSize(_tmpSize);
              _tmpDocument.setUri(_tmpUri);
            }
            final ProgrammeItemOptions _tmpOptions;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfOptions_Canceled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfOptions_Canceled);
            }
            final Boolean _tmpCanceled;
            if (_tmp == null) {
              _tmpCanceled = null;
            } else {
              _tmpCanceled = _tmp != 0;
            }
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOptions_CanNote)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfOptions_CanNote);
            }
            final Boolean _tmpCanNote;
            if (_tmp_1 == null) {
              _tmpCanNote = null;
            } else {
              _tmpCanNote = _tmp_1 != 0;
            }
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfOptions_CanRate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfOptions_CanRate);
            }
            final Boolean _tmpCanRate;
            if (_tmp_2 == null) {
              _tmpCanRate = null;
            } else {
              _tmpCanRate = _tmp_2 != 0;
            }
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfOptions_CanAsk)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfOptions_CanAsk);
            }
            final Boolean _tmpCanAsk;
            if (_tmp_3 == null) {
              _tmpCanAsk = null;
            } else {
              _tmpCanAsk = _tmp_3 != 0;
            }
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOptions_CanFavorite)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfOptions_CanFavorite);
            }
            final Boolean _tmpCanFavorite;
            if (_tmp_4 == null) {
              _tmpCanFavorite = null;
            } else {
              _tmpCanFavorite = _tmp_4 != 0;
            }
            final String _tmpCanceledText;
            _tmpCanceledText = _cursor.getString(_cursorIndexOfOptions_CanceledText);
            // All six option columns NULL gives no options.
            if ((_tmpCanceled == null && _tmpCanNote == null && _tmpCanRate == null && _tmpCanAsk == null && _tmpCanFavorite == null && _tmpCanceledText == null)) {
              _tmpOptions = null;
            } else {
              _tmpOptions = new ProgrammeItemOptions();
              _tmpOptions.setCanceled(_tmpCanceled);
              _tmpOptions.setCanNote(_tmpCanNote);
              _tmpOptions.setCanRate(_tmpCanRate);
              _tmpOptions.setCanAsk(_tmpCanAsk);
              _tmpOptions.setCanFavorite(_tmpCanFavorite);
              _tmpOptions.setCanceledText(_tmpCanceledText);
            }
            _result = new ProgrammeItem();
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfBlockType);
            _result.setBlockType(BlockTypeConverter.toEnum(_tmp_5));
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _result.setCode(_tmpCode);
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _result.setCaption(_tmpCaption);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final String _tmpAbstractText;
            _tmpAbstractText = _cursor.getString(_cursorIndexOfAbstractText);
            _result.setAbstractText(_tmpAbstractText);
            final Date _tmpDayTimeFrom;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfDayTimeFrom);
            }
            _tmpDayTimeFrom = DateConverter.toDate(_tmp_6);
            _result.setDayTimeFrom(_tmpDayTimeFrom);
            final Date _tmpDayTimeTill;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDayTimeTill)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfDayTimeTill);
            }
            _tmpDayTimeTill = DateConverter.toDate(_tmp_7);
            _result.setDayTimeTill(_tmpDayTimeTill);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _result.setSequence(_tmpSequence);
            final Long _tmpProgrammeHall;
            if (_cursor.isNull(_cursorIndexOfProgrammeHall)) {
              _tmpProgrammeHall = null;
            } else {
              _tmpProgrammeHall = _cursor.getLong(_cursorIndexOfProgrammeHall);
            }
            _result.setProgrammeHall(_tmpProgrammeHall);
            final Long _tmpParent;
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmpParent = null;
            } else {
              _tmpParent = _cursor.getLong(_cursorIndexOfParent);
            }
            _result.setParent(_tmpParent);
            final Boolean _tmpOpenedBlock;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfOpenedBlock)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfOpenedBlock);
            }
            if (_tmp_8 == null) {
              _tmpOpenedBlock = null;
            } else {
              _tmpOpenedBlock = _tmp_8 != 0;
            }
            _result.setOpenedBlock(_tmpOpenedBlock);
            final Boolean _tmpFavorite;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            if (_tmp_9 == null) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _tmp_9 != 0;
            }
            _result.setFavorite(_tmpFavorite);
            final Boolean _tmpRated;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfRated)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfRated);
            }
            if (_tmp_10 == null) {
              _tmpRated = null;
            } else {
              _tmpRated = _tmp_10 != 0;
            }
            _result.setRated(_tmpRated);
            final Boolean _tmpAsked;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfAsked)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfAsked);
            }
            if (_tmp_11 == null) {
              _tmpAsked = null;
            } else {
              _tmpAsked = _tmp_11 != 0;
            }
            _result.setAsked(_tmpAsked);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            _result.setNote(_tmpNote);
            final Boolean _tmpNotified;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfNotified)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfNotified);
            }
            if (_tmp_12 == null) {
              _tmpNotified = null;
            } else {
              _tmpNotified = _tmp_12 != 0;
            }
            _result.setNotified(_tmpNotified);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_13;
            // sync is always decoded to true or false, never null.
            _tmp_13 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_13 != 0;
            _result.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_14);
            _result.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_15;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_15);
            _result.setCreatedOn(_tmpCreatedOn);
            _result.setDocument(_tmpDocument);
            _result.setOptions(_tmpOptions);
          } else {
            // A null result here is the normal "not found" case for this Maybe, not an error.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when the callable is collected, because each
      // subscription reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns true when a row with the id exists. EXISTS always yields one row holding 0 or 1.
   */
  @Override
  public boolean exists(final long id) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM programme_item WHERE id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The query runs immediately on the caller's thread.
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      // When no row comes back at all, the method answers false.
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
   * Returns true when the item exists and either has no updated_on or one earlier than the given
   * date. For example, a stored value of 100 against an argument of 200 gives true, and against
   * 100 gives false.
   */
  @Override
  public boolean existsOlder(final long id, final Date updatedOn) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM programme_item WHERE id = ? and (updated_on is null or updated_on < ?) LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    final Long _tmp;
    // A null updatedOn binds NULL. Since updated_on < NULL is never true, only items whose
    // updated_on is itself NULL then count as older.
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
        // EXISTS returns 0 or 1, and any non-zero value reads as true.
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
   * Returns an item's updated_on, or null. Null comes back both when the item is absent and when
   * the column is NULL, so exists is needed to tell the two apart.
   */
  @Override
  public Date updatedOn(final long id) {
    final String _sql = "SELECT updated_on FROM programme_item WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final Date _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        // The NULL check comes before getLong, so a missing timestamp is handed to DateConverter
        // as null instead of 0.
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
   * Single that emits the number of items in the table, read when the Single is subscribed.
   */
  @Override
  public Single<Long> count() {
    final String _sql = "SELECT count(*) FROM programme_item";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // count(*) always yields one non-null row, so a real count, including 0, is emitted. The
          // exception branches fire only if no row or NULL comes back.
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            final Long _result;
            _result = _tmp;
            // A NULL count is turned into an EmptyResultSetException, which reaches the subscriber
            // as an error.
            if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            return _result;
          } else {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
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
   * Counts the items of one hall. A null hall binds NULL and, since programme_hall_id = NULL is
   * never true, yields 0.
   */
  @Override
  public Single<Long> count(final Long programmeHall) {
    final String _sql = "SELECT count(*) FROM programme_item WHERE programme_hall_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (programmeHall == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, programmeHall);
    }
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            final Long _result;
            _result = _tmp;
            if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            return _result;
          } else {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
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
   * Counts one parent's items within one hall. Top-level items, whose parent_id is NULL, are never
   * counted here.
   */
  @Override
  public Single<Long> count(final Long programmeHall, final Long parent) {
    final String _sql = "SELECT count(*) FROM programme_item WHERE programme_hall_id = ? and parent_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (programmeHall == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, programmeHall);
    }
    // The parent is bound second, after the hall, to match the WHERE clause.
    _argIndex = 2;
    if (parent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parent);
    }
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            final Long _result;
            _result = _tmp;
            if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            return _result;
          } else {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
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
   * Counts items by parent only, across all halls. A null parent yields 0, not the number of
   * top-level items.
   */
  @Override
  public Single<Long> countByParent(final Long parent) {
    final String _sql = "SELECT count(*) FROM programme_item WHERE parent_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parent);
    }
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            final Long _result;
            _result = _tmp;
            if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            return _result;
          } else {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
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
   * Single that finds an item whose caption equals the argument exactly. With no match it fails
   * with EmptyResultSetException. With several matches it emits the first row the cursor returns,
   * since there is no ORDER BY.
   */
  @Override
  public Single<ProgrammeItem> getByCaption(final String caption) {
    final String _sql = "SELECT * FROM programme_item WHERE caption = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null caption binds NULL, and caption = NULL matches nothing, so the Single then always
    // fails.
    if (caption == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caption);
    }
    return Single.fromCallable(new Callable<ProgrammeItem>() {
      @Override
      public ProgrammeItem call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfBlockType = _cursor.getColumnIndexOrThrow("block_type");
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfAbstractText = _cursor.getColumnIndexOrThrow("abstractText");
          final int _cursorIndexOfDayTimeFrom = _cursor.getColumnIndexOrThrow("day_time_from");
          final int _cursorIndexOfDayTimeTill = _cursor.getColumnIndexOrThrow("day_time_till");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfProgrammeHall = _cursor.getColumnIndexOrThrow("programme_hall_id");
          final int _cursorIndexOfParent = _cursor.getColumnIndexOrThrow("parent_id");
          final int _cursorIndexOfOpenedBlock = _cursor.getColumnIndexOrThrow("openedBlock");
          final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
          final int _cursorIndexOfRated = _cursor.getColumnIndexOrThrow("rated");
          final int _cursorIndexOfAsked = _cursor.getColumnIndexOrThrow("asked");
          final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
          final int _cursorIndexOfNotified = _cursor.getColumnIndexOrThrow("notified");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfDocument_Name = _cursor.getColumnIndexOrThrow("doc_file_name");
          final int _cursorIndexOfDocument_Type = _cursor.getColumnIndexOrThrow("doc_file_type");
          final int _cursorIndexOfDocument_Size = _cursor.getColumnIndexOrThrow("doc_file_size");
          final int _cursorIndexOfDocument_Uri = _cursor.getColumnIndexOrThrow("doc_file_uri");
          final int _cursorIndexOfOptions_Canceled = _cursor.getColumnIndexOrThrow("canceled");
          final int _cursorIndexOfOptions_CanNote = _cursor.getColumnIndexOrThrow("can_note");
          final int _cursorIndexOfOptions_CanRate = _cursor.getColumnIndexOrThrow("can_rate");
          final int _cursorIndexOfOptions_CanAsk = _cursor.getColumnIndexOrThrow("can_ask");
          final int _cursorIndexOfOptions_CanFavorite = _cursor.getColumnIndexOrThrow("can_favorite");
          final int _cursorIndexOfOptions_CanceledText = _cursor.getColumnIndexOrThrow("canceled_text");
          final ProgrammeItem _result;
          // Only the first row is mapped. Any further matches are skipped.
          if(_cursor.moveToFirst()) {
            final ResourceFile _tmpDocument;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfDocument_Name);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfDocument_Type);
            final Long _tmpSize;
            if (_cursor.isNull(_cursorIndexOfDocument_Size)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getLong(_cursorIndexOfDocument_Size);
            }
            final String _tmpUri;
            _tmpUri = _cursor.getString(_cursorIndexOfDocument_Uri);
            // Document and options rebuilding follow the same all-null rules as get().
            if ((_tmpName == null && _tmpType == null && _tmpSize == null && _tmpUri == null)) {
              _tmpDocument = null;
            } else {
              _tmpDocument = new ResourceFile();
              _tmpDocument.setName(_tmpName);
              _tmpDocument.setType(_tmpType);
              _tmpDocument.setSize(_tmpSize);
              _tmpDocument.setUri(_tmpUri);
            }
            final ProgrammeItemOptions _tmpOptions;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfOptions_Canceled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfOptions_Canceled);
            }
            final Boolean _tmpCanceled;
            if (_tmp == null) {
              _tmpCanceled = null;
            } else {
              _tmpCanceled = _tmp != 0;
            }
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOptions_CanNote)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfOptions_CanNote);
            }
            final Boolean _tmpCanNote;
            if (_tmp_1 == null) {
              _tmpCanNote = null;
            } else {
              _tmpCanNote = _tmp_1 != 0;
            }
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfOptions_CanRate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfOptions_CanRate);
            }
            final Boolean _tmpCanRate;
            if (_tmp_2 == null) {
              _tmpCanRate = null;
            } else {
              _tmpCanRate = _tmp_2 != 0;
            }
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfOptions_CanAsk)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfOptions_CanAsk);
            }
            final Boolean _tmpCanAsk;
            if (_tmp_3 == null) {
              _tmpCanAsk = null;
            } else {
              _tmpCanAsk = _tmp_3 != 0;
            }
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOptions_CanFavorite)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfOptions_CanFavorite);
            }
            final Boolean _tmpCanFavorite;
            if (_tmp_4 == null) {
              _tmpCanFavorite = null;
            } else {
              _tmpCanFavorite = _tmp_4 != 0;
            }
            final String _tmpCanceledText;
            _tmpCanceledText = _cursor.getString(_cursorIndexOfOptions_CanceledText);
            if ((_tmpCanceled == null && _tmpCanNote == null && _tmpCanRate == null && _tmpCanAsk == null && _tmpCanFavorite == null && _tmpCanceledText == null)) {
              _tmpOptions = null;
            } else {
              _tmpOptions = new ProgrammeItemOptions();
              _tmpOptions.setCanceled(_tmpCanceled);
              _tmpOptions.setCanNote(_tmpCanNote);
              _tmpOptions.setCanRate(_tmpCanRate);
              _tmpOptions.setCanAsk(_tmpCanAsk);
              _tmpOptions.setCanFavorite(_tmpCanFavorite);
              _tmpOptions.setCanceledText(_tmpCanceledText);
            }
            _result = new ProgrammeItem();
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfBlockType);
            _result.setBlockType(BlockTypeConverter.toEnum(_tmp_5));
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _result.setCode(_tmpCode);
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _result.setCaption(_tmpCaption);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final String _tmpAbstractText;
            _tmpAbstractText = _cursor.getString(_cursorIndexOfAbstractText);
            _result.setAbstractText(_tmpAbstractText);
            final Date _tmpDayTimeFrom;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfDayTimeFrom);
            }
            _tmpDayTimeFrom = DateConverter.toDate(_tmp_6);
            _result.setDayTimeFrom(_tmpDayTimeFrom);
            final Date _tmpDayTimeTill;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDayTimeTill)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfDayTimeTill);
            }
            _tmpDayTimeTill = DateConverter.toDate(_tmp_7);
            _result.setDayTimeTill(_tmpDayTimeTill);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _result.setSequence(_tmpSequence);
            final Long _tmpProgrammeHall;
            if (_cursor.isNull(_cursorIndexOfProgrammeHall)) {
              _tmpProgrammeHall = null;
            } else {
              _tmpProgrammeHall = _cursor.getLong(_cursorIndexOfProgrammeHall);
            }
            _result.setProgrammeHall(_tmpProgrammeHall);
            final Long _tmpParent;
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmpParent = null;
            } else {
              _tmpParent = _cursor.getLong(_cursorIndexOfParent);
            }
            _result.setParent(_tmpParent);
            final Boolean _tmpOpenedBlock;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfOpenedBlock)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfOpenedBlock);
            }
            if (_tmp_8 == null) {
              _tmpOpenedBlock = null;
            } else {
              _tmpOpenedBlock = _tmp_8 != 0;
            }
            _result.setOpenedBlock(_tmpOpenedBlock);
            final Boolean _tmpFavorite;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            if (_tmp_9 == null) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _tmp_9 != 0;
            }
            _result.setFavorite(_tmpFavorite);
            final Boolean _tmpRated;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfRated)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfRated);
            }
            if (_tmp_10 == null) {
              _tmpRated = null;
            } else {
              _tmpRated = _tmp_10 != 0;
            }
            _result.setRated(_tmpRated);
            final Boolean _tmpAsked;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfAsked)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfAsked);
            }
            if (_tmp_11 == null) {
              _tmpAsked = null;
            } else {
              _tmpAsked = _tmp_11 != 0;
            }
            _result.setAsked(_tmpAsked);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            _result.setNote(_tmpNote);
            final Boolean _tmpNotified;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfNotified)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfNotified);
            }
            if (_tmp_12 == null) {
              _tmpNotified = null;
            } else {
              _tmpNotified = _tmp_12 != 0;
            }
            _result.setNotified(_tmpNotified);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_13 != 0;
            _result.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_14);
            _result.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_15;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_15);
            _result.setCreatedOn(_tmpCreatedOn);
            _result.setDocument(_tmpDocument);
            _result.setOptions(_tmpOptions);
          } else {
            _result = null;
          }
          // Unlike load and get(long), a missing row is an error here: Single cannot complete
          // without a value.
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
   * Emits the children of one parent, in any hall, and re-emits whenever programme_item changes. A
   * null parent emits empty lists.
   */
  @Override
  public Flowable<List<ProgrammeItem>> getByParentID(final Long parentId) {
    final String _sql = "SELECT * FROM programme_item WHERE parent_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The parent id is bound once, and every re-run of the Flowable uses this same value.
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parentId);
    }
    // Watching the whole table means any write to programme_item, even to unrelated rows, triggers
    // a fresh query and a new list.
    return RxRoom.createFlowable(__db, new String[]{"programme_item"}, new Callable<List<ProgrammeItem>>() {
      @Override
      public List<ProgrammeItem> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfBlockType = _cursor.getColumnIndexOrThrow("block_type");
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfAbstractText = _cursor.getColumnIndexOrThrow("abstractText");
          final int _cursorIndexOfDayTimeFrom = _cursor.getColumnIndexOrThrow("day_time_from");
          final int _cursorIndexOfDayTimeTill = _cursor.getColumnIndexOrThrow("day_time_till");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfProgrammeHall = _cursor.getColumnIndexOrThrow("programme_hall_id");
          final int _cursorIndexOfParent = _cursor.getColumnIndexOrThrow("parent_id");
          final int _cursorIndexOfOpenedBlock = _cursor.getColumnIndexOrThrow("openedBlock");
          final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
          final int _cursorIndexOfRated = _cursor.getColumnIndexOrThrow("rated");
          final int _cursorIndexOfAsked = _cursor.getColumnIndexOrThrow("asked");
          final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
          final int _cursorIndexOfNotified = _cursor.getColumnIndexOrThrow("notified");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfDocument_Name = _cursor.getColumnIndexOrThrow("doc_file_name");
          final int _cursorIndexOfDocument_Type = _cursor.getColumnIndexOrThrow("doc_file_type");
          final int _cursorIndexOfDocument_Size = _cursor.getColumnIndexOrThrow("doc_file_size");
          final int _cursorIndexOfDocument_Uri = _cursor.getColumnIndexOrThrow("doc_file_uri");
          final int _cursorIndexOfOptions_Canceled = _cursor.getColumnIndexOrThrow("canceled");
          final int _cursorIndexOfOptions_CanNote = _cursor.getColumnIndexOrThrow("can_note");
          final int _cursorIndexOfOptions_CanRate = _cursor.getColumnIndexOrThrow("can_rate");
          final int _cursorIndexOfOptions_CanAsk = _cursor.getColumnIndexOrThrow("can_ask");
          final int _cursorIndexOfOptions_CanFavorite = _cursor.getColumnIndexOrThrow("can_favorite");
          final int _cursorIndexOfOptions_CanceledText = _cursor.getColumnIndexOrThrow("canceled_text");
          final List<ProgrammeItem> _result = new ArrayList<ProgrammeItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ResourceFile _tmpDocument;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfDocument_Name);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfDocument_Type);
            final Long _tmpSize;
            if (_cursor.isNull(_cursorIndexOfDocument_Size)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getLong(_cursorIndexOfDocument_Size);
            }
            final String _tmpUri;
            _tmpUri = _cursor.getString(_cursorIndexOfDocument_Uri);
            // Document rebuilding follows the all-null rule used throughout.
            if ((_tmpName == null && _tmpType == null && _tmpSize == null && _tmpUri == null)) {
              _tmpDocument = null;
            } else {
              _tmpDocument = new ResourceFile();
              _tmpDocument.setName(_tmpName);
              _tmpDocument.setType(_tmpType);
              _tmpDocument.setSize(_tmpSize);
              _tmpDocument.setUri(_tmpUri);
            }
            final ProgrammeItemOptions _tmpOptions;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfOptions_Canceled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfOptions_Canceled);
            }
            final Boolean _tmpCanceled;
            if (_tmp == null) {
              _tmpCanceled = null;
            } else {
              _tmpCanceled = _tmp != 0;
            }
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOptions_CanNote)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfOptions_CanNote);
            }
            final Boolean _tmpCanNote;
            if (_tmp_1 == null) {
              _tmpCanNote = null;
            } else {
              _tmpCanNote = _tmp_1 != 0;
            }
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfOptions_CanRate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfOptions_CanRate);
            }
            final Boolean _tmpCanRate;
            if (_tmp_2 == null) {
              _tmpCanRate = null;
            } else {
              _tmpCanRate = _tmp_2 != 0;
            }
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfOptions_CanAsk)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfOptions_CanAsk);
            }
            final Boolean _tmpCanAsk;
            if (_tmp_3 == null) {
              _tmpCanAsk = null;
            } else {
              _tmpCanAsk = _tmp_3 != 0;
            }
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOptions_CanFavorite)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfOptions_CanFavorite);
            }
            final Boolean _tmpCanFavorite;
            if (_tmp_4 == null) {
              _tmpCanFavorite = null;
            } else {
              _tmpCanFavorite = _tmp_4 != 0;
            }
            final String _tmpCanceledText;
            _tmpCanceledText = _cursor.getString(_cursorIndexOfOptions_CanceledText);
            if ((_tmpCanceled == null && _tmpCanNote == null && _tmpCanRate == null && _tmpCanAsk == null && _tmpCanFavorite == null && _tmpCanceledText == null)) {
              _tmpOptions = null;
            } else {
              _tmpOptions = new ProgrammeItemOptions();
              _tmpOptions.setCanceled(_tmpCanceled);
              _tmpOptions.setCanNote(_tmpCanNote);
              _tmpOptions.setCanRate(_tmpCanRate);
              _tmpOptions.setCanAsk(_tmpCanAsk);
              _tmpOptions.setCanFavorite(_tmpCanFavorite);
              _tmpOptions.setCanceledText(_tmpCanceledText);
            }
            final ProgrammeItem _item = new ProgrammeItem();
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfBlockType);
            // The block type is rebuilt through BlockTypeConverter.toEnum, as in every reader.
            _item.setBlockType(BlockTypeConverter.toEnum(_tmp_5));
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item.setCode(_tmpCode);
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _item.setCaption(_tmpCaption);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpAbstractText;
            _tmpAbstractText = _cursor.getString(_cursorIndexOfAbstractText);
            _item.setAbstractText(_tmpAbstractText);
            final Date _tmpDayTimeFrom;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfDayTimeFrom);
            }
            _tmpDayTimeFrom = DateConverter.toDate(_tmp_6);
            _item.setDayTimeFrom(_tmpDayTimeFrom);
            final Date _tmpDayTimeTill;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDayTimeTill)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfDayTimeTill);
            }
            _tmpDayTimeTill = DateConverter.toDate(_tmp_7);
            _item.setDayTimeTill(_tmpDayTimeTill);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final Long _tmpProgrammeHall;
            if (_cursor.isNull(_cursorIndexOfProgrammeHall)) {
              _tmpProgrammeHall = null;
            } else {
              _tmpProgrammeHall = _cursor.getLong(_cursorIndexOfProgrammeHall);
            }
            _item.setProgrammeHall(_tmpProgrammeHall);
            final Long _tmpParent;
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmpParent = null;
            } else {
              _tmpParent = _cursor.getLong(_cursorIndexOfParent);
            }
            _item.setParent(_tmpParent);
            final Boolean _tmpOpenedBlock;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfOpenedBlock)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfOpenedBlock);
            }
            if (_tmp_8 == null) {
              _tmpOpenedBlock = null;
            } else {
              _tmpOpenedBlock = _tmp_8 != 0;
            }
            _item.setOpenedBlock(_tmpOpenedBlock);
            final Boolean _tmpFavorite;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            if (_tmp_9 == null) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _tmp_9 != 0;
            }
            _item.setFavorite(_tmpFavorite);
            final Boolean _tmpRated;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfRated)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfRated);
            }
            if (_tmp_10 == null) {
              _tmpRated = null;
            } else {
              _tmpRated = _tmp_10 != 0;
            }
            _item.setRated(_tmpRated);
            final Boolean _tmpAsked;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfAsked)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfAsked);
            }
            if (_tmp_11 == null) {
              _tmpAsked = null;
            } else {
              _tmpAsked = _tmp_11 != 0;
            }
            _item.setAsked(_tmpAsked);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            _item.setNote(_tmpNote);
            final Boolean _tmpNotified;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfNotified)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfNotified);
            }
            if (_tmp_12 == null) {
              _tmpNotified = null;
            } else {
              _tmpNotified = _tmp_12 != 0;
            }
            _item.setNotified(_tmpNotified);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_13 != 0;
            _item.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_14);
            _item.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_15;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_15);
            _item.setCreatedOn(_tmpCreatedOn);
            _item.setDocument(_tmpDocument);
            _item.setOptions(_tmpOptions);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only when the callable is collected, because the Flowable keeps re-running the
      // query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits only the top-level items of one hall, those with no parent, and re-emits on every table
   * change.
   */
  @Override
  public Flowable<List<ProgrammeItem>> getByProgrammeHallID(final Long programmeHallId) {
    // parent_id is null selects top-level items, because parent_id = NULL would match nothing.
    // Children are loaded through getByParentID instead.
    final String _sql = "SELECT * FROM programme_item WHERE parent_id is null and programme_hall_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null hall binds NULL and makes every emitted list empty.
    if (programmeHallId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, programmeHallId);
    }
    return RxRoom.createFlowable(__db, new String[]{"programme_item"}, new Callable<List<ProgrammeItem>>() {
      @Override
      public List<ProgrammeItem> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfBlockType = _cursor.getColumnIndexOrThrow("block_type");
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfAbstractText = _cursor.getColumnIndexOrThrow("abstractText");
          final int _cursorIndexOfDayTimeFrom = _cursor.getColumnIndexOrThrow("day_time_from");
          final int _cursorIndexOfDayTimeTill = _cursor.getColumnIndexOrThrow("day_time_till");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfProgrammeHall = _cursor.getColumnIndexOrThrow("programme_hall_id");
          final int _cursorIndexOfParent = _cursor.getColumnIndexOrThrow("parent_id");
          final int _cursorIndexOfOpenedBlock = _cursor.getColumnIndexOrThrow("openedBlock");
          final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
          final int _cursorIndexOfRated = _cursor.getColumnIndexOrThrow("rated");
          final int _cursorIndexOfAsked = _cursor.getColumnIndexOrThrow("asked");
          final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
          final int _cursorIndexOfNotified = _cursor.getColumnIndexOrThrow("notified");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfDocument_Name = _cursor.getColumnIndexOrThrow("doc_file_name");
          final int _cursorIndexOfDocument_Type = _cursor.getColumnIndexOrThrow("doc_file_type");
          final int _cursorIndexOfDocument_Size = _cursor.getColumnIndexOrThrow("doc_file_size");
          final int _cursorIndexOfDocument_Uri = _cursor.getColumnIndexOrThrow("doc_file_uri");
          final int _cursorIndexOfOptions_Canceled = _cursor.getColumnIndexOrThrow("canceled");
          final int _cursorIndexOfOptions_CanNote = _cursor.getColumnIndexOrThrow("can_note");
          final int _cursorIndexOfOptions_CanRate = _cursor.getColumnIndexOrThrow("can_rate");
          final int _cursorIndexOfOptions_CanAsk = _cursor.getColumnIndexOrThrow("can_ask");
          final int _cursorIndexOfOptions_CanFavorite = _cursor.getColumnIndexOrThrow("can_favorite");
          final int _cursorIndexOfOptions_CanceledText = _cursor.getColumnIndexOrThrow("canceled_text");
          final List<ProgrammeItem> _result = new ArrayList<ProgrammeItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ResourceFile _tmpDocument;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfDocument_Name);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfDocument_Type);
            final Long _tmpSize;
            if (_cursor.isNull(_cursorIndexOfDocument_Size)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getLong(_cursorIndexOfDocument_Size);
            }
            final String _tmpUri;
            _tmpUri = _cursor.getString(_cursorIndexOfDocument_Uri);
            // All four document columns NULL gives no document.
            if ((_tmpName == null && _tmpType == null && _tmpSize == null && _tmpUri == null)) {
              _tmpDocument = null;
            } else {
              _tmpDocument = new ResourceFile();
              _tmpDocument.setName(_tmpName);
              _tmpDocument.setType(_tmpType);
              _tmpDocument.setSize(_tmpSize);
              _tmpDocument.setUri(_tmpUri);
            }
            final ProgrammeItemOptions _tmpOptions;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfOptions_Canceled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfOptions_Canceled);
            }
            final Boolean _tmpCanceled;
            if (_tmp == null) {
              _tmpCanceled = null;
            } else {
              _tmpCanceled = _tmp != 0;
            }
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOptions_CanNote)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfOptions_CanNote);
            }
            final Boolean _tmpCanNote;
            if (_tmp_1 == null) {
              _tmpCanNote = null;
            } else {
              _tmpCanNote = _tmp_1 != 0;
            }
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfOptions_CanRate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfOptions_CanRate);
            }
            final Boolean _tmpCanRate;
            if (_tmp_2 == null) {
              _tmpCanRate = null;
            } else {
              _tmpCanRate = _tmp_2 != 0;
            }
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfOptions_CanAsk)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfOptions_CanAsk);
            }
            final Boolean _tmpCanAsk;
            if (_tmp_3 == null) {
              _tmpCanAsk = null;
            } else {
              _tmpCanAsk = _tmp_3 != 0;
            }
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOptions_CanFavorite)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfOptions_CanFavorite);
            }
            final Boolean _tmpCanFavorite;
            if (_tmp_4 == null) {
              _tmpCanFavorite = null;
            } else {
              _tmpCanFavorite = _tmp_4 != 0;
            }
            final String _tmpCanceledText;
            _tmpCanceledText = _cursor.getString(_cursorIndexOfOptions_CanceledText);
            // All six option columns NULL gives no options.
            if ((_tmpCanceled == null && _tmpCanNote == null && _tmpCanRate == null && _tmpCanAsk == null && _tmpCanFavorite == null && _tmpCanceledText == null)) {
              _tmpOptions = null;
            } else {
              _tmpOptions = new ProgrammeItemOptions();
              _tmpOptions.setCanceled(_tmpCanceled);
              _tmpOptions.setCanNote(_tmpCanNote);
              _tmpOptions.setCanRate(_tmpCanRate);
              _tmpOptions.setCanAsk(_tmpCanAsk);
              _tmpOptions.setCanFavorite(_tmpCanFavorite);
              _tmpOptions.setCanceledText(_tmpCanceledText);
            }
            final ProgrammeItem _item = new ProgrammeItem();
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfBlockType);
            _item.setBlockType(BlockTypeConverter.toEnum(_tmp_5));
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item.setCode(_tmpCode);
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _item.setCaption(_tmpCaption);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpAbstractText;
            _tmpAbstractText = _cursor.getString(_cursorIndexOfAbstractText);
            _item.setAbstractText(_tmpAbstractText);
            final Date _tmpDayTimeFrom;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfDayTimeFrom);
            }
            _tmpDayTimeFrom = DateConverter.toDate(_tmp_6);
            _item.setDayTimeFrom(_tmpDayTimeFrom);
            final Date _tmpDayTimeTill;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDayTimeTill)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfDayTimeTill);
            }
            _tmpDayTimeTill = DateConverter.toDate(_tmp_7);
            _item.setDayTimeTill(_tmpDayTimeTill);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final Long _tmpProgrammeHall;
            if (_cursor.isNull(_cursorIndexOfProgrammeHall)) {
              _tmpProgrammeHall = null;
            } else {
              _tmpProgrammeHall = _cursor.getLong(_cursorIndexOfProgrammeHall);
            }
            _item.setProgrammeHall(_tmpProgrammeHall);
            final Long _tmpParent;
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmpParent = null;
            } else {
              _tmpParent = _cursor.getLong(_cursorIndexOfParent);
            }
            _item.setParent(_tmpParent);
            final Boolean _tmpOpenedBlock;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfOpenedBlock)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfOpenedBlock);
            }
            if (_tmp_8 == null) {
              _tmpOpenedBlock = null;
            } else {
              _tmpOpenedBlock = _tmp_8 != 0;
            }
            _item.setOpenedBlock(_tmpOpenedBlock);
            final Boolean _tmpFavorite;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            if (_tmp_9 == null) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _tmp_9 != 0;
            }
            _item.setFavorite(_tmpFavorite);
            final Boolean _tmpRated;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfRated)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfRated);
            }
            if (_tmp_10 == null) {
              _tmpRated = null;
            } else {
              _tmpRated = _tmp_10 != 0;
            }
            _item.setRated(_tmpRated);
            final Boolean _tmpAsked;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfAsked)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfAsked);
            }
            if (_tmp_11 == null) {
              _tmpAsked = null;
            } else {
              _tmpAsked = _tmp_11 != 0;
            }
            _item.setAsked(_tmpAsked);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            _item.setNote(_tmpNote);
            final Boolean _tmpNotified;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfNotified)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfNotified);
            }
            if (_tmp_12 == null) {
              _tmpNotified = null;
            } else {
              _tmpNotified = _tmp_12 != 0;
            }
            _item.setNotified(_tmpNotified);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_13 != 0;
            _item.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_14);
            _item.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_15;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_15);
            _item.setCreatedOn(_tmpCreatedOn);
            _item.setDocument(_tmpDocument);
            _item.setOptions(_tmpOptions);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement stays bound for every re-run and is released only here.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the start time of every favorite item, sorted ascending, and re-emits on table change.
   * There is one entry per favorite, so two favorites with the same start give two equal entries.
   */
  @Override
  public Flowable<List<ProgrammeItemDate>> getMyProgrammeDays() {
    // Only the rows with favorite = 1 are selected, so items with a NULL or 0 favorite are
    // excluded. SQLite sorts NULL start times before all others.
    final String _sql = "SELECT day_time_from FROM programme_item WHERE favorite = 1 ORDER BY day_time_from";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"programme_item"}, new Callable<List<ProgrammeItemDate>>() {
      @Override
      public List<ProgrammeItemDate> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Only day_time_from is selected, so only that column index is resolved.
          final int _cursorIndexOfDayTimeFrom = _cursor.getColumnIndexOrThrow("day_time_from");
          final List<ProgrammeItemDate> _result = new ArrayList<ProgrammeItemDate>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgrammeItemDate _item;
            _item = new ProgrammeItemDate();
            final Date _tmpDayTimeFrom;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDayTimeFrom);
            }
            // A NULL start reaches DateConverter.toDate as null. Whatever the converter returns is
            // stored in the ProgrammeItemDate.
            _tmpDayTimeFrom = DateConverter.toDate(_tmp);
            _item.setDayTimeFrom(_tmpDayTimeFrom);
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
   * Counts favorite items whose parent is not itself a favorite. For example, a favorite block
   * with two favorite children counts 1, and a favorite child whose parent is not a favorite
   * counts 1.
   */
  @Override
  public Single<Long> countFavorites() {
    // NOT EXISTS also holds when parent_id is NULL or points to no stored row, so such favorites
    // are counted too.
    final String _sql = "SELECT count(*) FROM programme_item ph WHERE ph.favorite = 1 and NOT EXISTS (SELECT * FROM programme_item pph WHERE ph.parent_id = pph.id and pph.favorite = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The read runs inside a transaction, which is marked successful only after a value has
        // been read. Any throw leaves the transaction unmarked.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            if(_cursor.moveToFirst()) {
              final Long _tmp;
              if (_cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(0);
              }
              final Long _result;
              _result = _tmp;
              if (_result == null) {
                throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
              }
              __db.setTransactionSuccessful();
              return _result;
            } else {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
          } finally {
            _cursor.close();
          }
        } finally {
          // endTransaction always runs, after the cursor is closed, so the begin and end calls
          // balance even when the exception is thrown.
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Counts items that have a note. An empty string is not NULL and so counts.
   */
  @Override
  public Single<Long> countNotes() {
    final String _sql = "SELECT count(*) FROM programme_item ph WHERE ph.note is not null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // As in countFavorites, the count is read inside a transaction, which is ended in finally.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            if(_cursor.moveToFirst()) {
              final Long _tmp;
              if (_cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(0);
              }
              final Long _result;
              _result = _tmp;
              if (_result == null) {
                throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
              }
              __db.setTransactionSuccessful();
              return _result;
            } else {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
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

  /**
   * Single that emits favorite items starting between dateFrom and dateTill, both inclusive, that
   * are not yet notified. The parameter order is till, then from.
   */
  @Override
  public Single<List<ProgrammeItem>> getFavoriteOncomingProgrammeItems(final Date dateTill,
      final Date dateFrom) {
    // The first placeholder is the upper bound and the second the lower. For example, from 1000
    // and till 2000 select starts 1000 through 2000. Both notified 0 and NULL count as not
    // notified.
    final String _sql = "SELECT * FROM programme_item WHERE favorite = 1 and day_time_from <= ? and day_time_from >= ? and (notified = 0 or notified is null)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final Long _tmp;
    // dateTill is bound first because it fills the <= placeholder. Swapping the two arguments
    // would make the range empty whenever from is earlier than till.
    _tmp = DateConverter.toTimestamp(dateTill);
    // If a bound converts to null, NULL is bound, and the comparison against it is never true, so
    // the list is empty.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1;
    _tmp_1 = DateConverter.toTimestamp(dateFrom);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    return Single.fromCallable(new Callable<List<ProgrammeItem>>() {
      @Override
      public List<ProgrammeItem> call() throws Exception {
        // The query runs once per subscription and does not react to later table changes.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfBlockType = _cursor.getColumnIndexOrThrow("block_type");
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfAbstractText = _cursor.getColumnIndexOrThrow("abstractText");
          final int _cursorIndexOfDayTimeFrom = _cursor.getColumnIndexOrThrow("day_time_from");
          final int _cursorIndexOfDayTimeTill = _cursor.getColumnIndexOrThrow("day_time_till");
          final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
          final int _cursorIndexOfProgrammeHall = _cursor.getColumnIndexOrThrow("programme_hall_id");
          final int _cursorIndexOfParent = _cursor.getColumnIndexOrThrow("parent_id");
          final int _cursorIndexOfOpenedBlock = _cursor.getColumnIndexOrThrow("openedBlock");
          final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
          final int _cursorIndexOfRated = _cursor.getColumnIndexOrThrow("rated");
          final int _cursorIndexOfAsked = _cursor.getColumnIndexOrThrow("asked");
          final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
          final int _cursorIndexOfNotified = _cursor.getColumnIndexOrThrow("notified");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfDocument_Name = _cursor.getColumnIndexOrThrow("doc_file_name");
          final int _cursorIndexOfDocument_Type = _cursor.getColumnIndexOrThrow("doc_file_type");
          final int _cursorIndexOfDocument_Size = _cursor.getColumnIndexOrThrow("doc_file_size");
          final int _cursorIndexOfDocument_Uri = _cursor.getColumnIndexOrThrow("doc_file_uri");
          final int _cursorIndexOfOptions_Canceled = _cursor.getColumnIndexOrThrow("canceled");
          final int _cursorIndexOfOptions_CanNote = _cursor.getColumnIndexOrThrow("can_note");
          final int _cursorIndexOfOptions_CanRate = _cursor.getColumnIndexOrThrow("can_rate");
          final int _cursorIndexOfOptions_CanAsk = _cursor.getColumnIndexOrThrow("can_ask");
          final int _cursorIndexOfOptions_CanFavorite = _cursor.getColumnIndexOrThrow("can_favorite");
          final int _cursorIndexOfOptions_CanceledText = _cursor.getColumnIndexOrThrow("canceled_text");
          final List<ProgrammeItem> _result = new ArrayList<ProgrammeItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ResourceFile _tmpDocument;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfDocument_Name);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfDocument_Type);
            final Long _tmpSize;
            if (_cursor.isNull(_cursorIndexOfDocument_Size)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getLong(_cursorIndexOfDocument_Size);
            }
            final String _tmpUri;
            _tmpUri = _cursor.getString(_cursorIndexOfDocument_Uri);
            // Document rebuilding follows the all-null rule used in get().
            if ((_tmpName == null && _tmpType == null && _tmpSize == null && _tmpUri == null)) {
              _tmpDocument = null;
            } else {
              _tmpDocument = new ResourceFile();
              _tmpDocument.setName(_tmpName);
              _tmpDocument.setType(_tmpType);
              _tmpDocument.setSize(_tmpSize);
              _tmpDocument.setUri(_tmpUri);
            }
            final ProgrammeItemOptions _tmpOptions;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfOptions_Canceled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfOptions_Canceled);
            }
            final Boolean _tmpCanceled;
            if (_tmp == null) {
              _tmpCanceled = null;
            } else {
              _tmpCanceled = _tmp != 0;
            }
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOptions_CanNote)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfOptions_CanNote);
            }
            final Boolean _tmpCanNote;
            if (_tmp_1 == null) {
              _tmpCanNote = null;
            } else {
              _tmpCanNote = _tmp_1 != 0;
            }
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfOptions_CanRate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfOptions_CanRate);
            }
            final Boolean _tmpCanRate;
            if (_tmp_2 == null) {
              _tmpCanRate = null;
            } else {
              _tmpCanRate = _tmp_2 != 0;
            }
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfOptions_CanAsk)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfOptions_CanAsk);
            }
            final Boolean _tmpCanAsk;
            if (_tmp_3 == null) {
              _tmpCanAsk = null;
            } else {
              _tmpCanAsk = _tmp_3 != 0;
            }
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOptions_CanFavorite)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfOptions_CanFavorite);
            }
            final Boolean _tmpCanFavorite;
            if (_tmp_4 == null) {
              _tmpCanFavorite = null;
            } else {
              _tmpCanFavorite = _tmp_4 != 0;
            }
            final String _tmpCanceledText;
            _tmpCanceledText = _cursor.getString(_cursorIndexOfOptions_CanceledText);
            // Options rebuilding follows the all-null rule used in get().
            if ((_tmpCanceled == null && _tmpCanNote == null && _tmpCanRate == null && _tmpCanAsk == null && _tmpCanFavorite == null && _tmpCanceledText == null)) {
              _tmpOptions = null;
            } else {
              _tmpOptions = new ProgrammeItemOptions();
              _tmpOptions.setCanceled(_tmpCanceled);
              _tmpOptions.setCanNote(_tmpCanNote);
              _tmpOptions.setCanRate(_tmpCanRate);
              _tmpOptions.setCanAsk(_tmpCanAsk);
              _tmpOptions.setCanFavorite(_tmpCanFavorite);
              _tmpOptions.setCanceledText(_tmpCanceledText);
            }
            final ProgrammeItem _item = new ProgrammeItem();
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfBlockType);
            _item.setBlockType(BlockTypeConverter.toEnum(_tmp_5));
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item.setCode(_tmpCode);
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            _item.setCaption(_tmpCaption);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpAbstractText;
            _tmpAbstractText = _cursor.getString(_cursorIndexOfAbstractText);
            _item.setAbstractText(_tmpAbstractText);
            final Date _tmpDayTimeFrom;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfDayTimeFrom);
            }
            _tmpDayTimeFrom = DateConverter.toDate(_tmp_6);
            _item.setDayTimeFrom(_tmpDayTimeFrom);
            final Date _tmpDayTimeTill;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDayTimeTill)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfDayTimeTill);
            }
            _tmpDayTimeTill = DateConverter.toDate(_tmp_7);
            _item.setDayTimeTill(_tmpDayTimeTill);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final Long _tmpProgrammeHall;
            if (_cursor.isNull(_cursorIndexOfProgrammeHall)) {
              _tmpProgrammeHall = null;
            } else {
              _tmpProgrammeHall = _cursor.getLong(_cursorIndexOfProgrammeHall);
            }
            _item.setProgrammeHall(_tmpProgrammeHall);
            final Long _tmpParent;
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmpParent = null;
            } else {
              _tmpParent = _cursor.getLong(_cursorIndexOfParent);
            }
            _item.setParent(_tmpParent);
            final Boolean _tmpOpenedBlock;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfOpenedBlock)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfOpenedBlock);
            }
            if (_tmp_8 == null) {
              _tmpOpenedBlock = null;
            } else {
              _tmpOpenedBlock = _tmp_8 != 0;
            }
            _item.setOpenedBlock(_tmpOpenedBlock);
            final Boolean _tmpFavorite;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            if (_tmp_9 == null) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _tmp_9 != 0;
            }
            _item.setFavorite(_tmpFavorite);
            final Boolean _tmpRated;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfRated)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfRated);
            }
            if (_tmp_10 == null) {
              _tmpRated = null;
            } else {
              _tmpRated = _tmp_10 != 0;
            }
            _item.setRated(_tmpRated);
            final Boolean _tmpAsked;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfAsked)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfAsked);
            }
            if (_tmp_11 == null) {
              _tmpAsked = null;
            } else {
              _tmpAsked = _tmp_11 != 0;
            }
            _item.setAsked(_tmpAsked);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            _item.setNote(_tmpNote);
            final Boolean _tmpNotified;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfNotified)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfNotified);
            }
            if (_tmp_12 == null) {
              _tmpNotified = null;
            } else {
              _tmpNotified = _tmp_12 != 0;
            }
            _item.setNotified(_tmpNotified);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_13 != 0;
            _item.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_14);
            _item.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_15;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_15);
            _item.setCreatedOn(_tmpCreatedOn);
            _item.setDocument(_tmpDocument);
            _item.setOptions(_tmpOptions);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Deletes items of one hall that are neither listed in hallIds nor children of a listed item.
   * For example, hallIds [5, 7] and hall 2 remove every hall-2 item whose id is not 5 or 7 and
   * whose parent is NULL or not 5 or 7. Top-level items that are not listed are removed as well.
   */
  @Override
  public void deleteExcept(final long[] hallIds, final Long programmeHall) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The first placeholder list takes the ids to keep.
    _stringBuilder.append("DELETE FROM programme_item WHERE id NOT IN (");
    final int _inputSize = hallIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // The second placeholder list repeats the same ids, so children of a kept item are kept too. A
    // NULL parent passes this clause, so unlisted top-level items are deleted.
    _stringBuilder.append(" and (parent_id is null or parent_id NOT IN (");
    final int _inputSize_1 = hallIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append("))");
    _stringBuilder.append(" and programme_hall_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // The SQL depends on the array length, so the statement is compiled on every call instead of
    // being shared.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // The first copy of the ids fills indexes 1 to n.
    for (long _item : hallIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The second copy starts right after the first. With two ids it fills indexes 3 and 4.
    _argIndex = 1 + _inputSize;
    for (long _item_1 : hallIds) {
      _stmt.bindLong(_argIndex, _item_1);
      _argIndex ++;
    }
    // The hall takes the last index, 1 + 2n. With two ids that is 5.
    _argIndex = 1 + _inputSize + _inputSize_1;
    // A null hall binds NULL. Since programme_hall_id = NULL is never true, nothing is deleted.
    if (programmeHall == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, programmeHall);
    }
    // The transaction opens only after binding, because binding does not touch stored rows.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes one parent's children in one hall, except those listed in hallIds. For example, ids
   * [8, 9], hall 2 and parent 5 remove every child of item 5 in hall 2 other than 8 and 9.
   */
  @Override
  public void deleteExcept(final long[] hallIds, final Long programmeHall, final Long parent) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM programme_item WHERE id NOT IN (");
    final int _inputSize = hallIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // Unlike the two-argument form, there is no clause for children of kept items. Only the exact
    // ids listed survive.
    _stringBuilder.append(" and programme_hall_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and parent_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : hallIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The hall follows the n ids, at index n + 1.
    _argIndex = 1 + _inputSize;
    if (programmeHall == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, programmeHall);
    }
    // The parent goes last, at index n + 2. With two ids, the hall is at 3 and the parent at 4.
    _argIndex = 1 + _inputSize + 1;
    // A null parent binds NULL, which matches no row, so nothing is deleted.
    if (parent == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, parent);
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
   * Sets the sync flag on the items whose id is in the array. Here, unlike in deleteExcept, the
   * array is matched against id and not programme_hall_id.
   */
  @Override
  public void setSync(final boolean sync, final long[] hallIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The sync value comes first in the SQL, so it takes index 1 and the ids follow it.
    _stringBuilder.append("UPDATE programme_item SET sync = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN (");
    final int _inputSize = hallIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp;
    _tmp = sync ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // The ids start at index 2. With three ids, sync is at 1 and the ids fill 2 to 4.
    _argIndex = 2;
    for (long _item : hallIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The update runs in a transaction of its own, so either every listed row changes or none
    // does.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
