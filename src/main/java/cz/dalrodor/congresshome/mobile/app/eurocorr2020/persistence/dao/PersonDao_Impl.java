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
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.PersonOptions;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.ResourceFile;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Person;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements PersonDao against a single RoomDatabase and keeps no per-call state, only the
 * adapters and shared statements created in the constructor. The writes, load, exists, existsOlder
 * and updatedOn touch the database on the calling thread, while the Single, Maybe and Flowable
 * methods only prepare and bind their statement and leave the query until something subscribes.
 */
@SuppressWarnings("unchecked")
public class PersonDao_Impl extends PersonDao {
  /**
   * The database that every query, compiled statement and transaction in this class goes through;
   * it is also what RxRoom watches for table changes to re-run the Flowable queries.
   */
  private final RoomDatabase __db;

  /**
   * Binds a Person into the 26-placeholder INSERT OR REPLACE; insert, insertSingle and insertAll
   * all use it and differ only in what they hand back.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPerson;

  /**
   * Deletes by primary key alone, so of each Person passed to delete only the id matters and all
   * other fields are ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPerson;

  /**
   * Rewrites every column of the row whose id matches, using UPDATE OR REPLACE; update,
   * updateSingle and updateAll share it.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPerson;

  /**
   * Reusable statement with no parameters that empties the person table; deleteAll acquires and
   * releases it on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement for setSync with an event: placeholder 1 takes the flag, placeholder 2 the
   * event id.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetSync;

  /**
   * Creates each adapter and shared statement once, tied to the database passed in, so later calls
   * reuse them instead of rebuilding the SQL text on every write.
   */
  public PersonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE means that when the new row clashes with an existing one on the primary key or
    // another unique constraint, SQLite deletes the old row and inserts the new one instead of
    // throwing, so inserting a Person whose id is already stored overwrites that row.
    this.__insertionAdapterOfPerson = new EntityInsertionAdapter<Person>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder positions bind must follow: 1-7 the text fields, 8
        // event, 9 id, 10 sync, 11-12 the two timestamps, 13-16 document, 17-20 thumbnail, 21-24
        // image file, 25-26 options. Adding or moving a column means changing this list, both bind
        // methods, the UPDATE text and every read mapper together.
        return "INSERT OR REPLACE INTO `person`(`prefix`,`first_name`,`last_name`,`postfix`,`description_short`,`description_long`,`link`,`event_id`,`id`,`sync`,`updated_on`,`created_on`,`document_file_name`,`document_file_type`,`document_file_size`,`document_file_uri`,`img_thumb_file_name`,`img_thumb_file_type`,`img_thumb_file_size`,`img_thumb_file_uri`,`img_file_file_name`,`img_file_file_type`,`img_file_file_size`,`img_file_file_uri`,`speaker`,`hide_empty_photo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Person value) {
        // Each absent String is written as SQL NULL, which the readers turn back into null through
        // getString, so a missing prefix or name survives a round trip as null.
        if (value.getPrefix() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPrefix());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getPostfix() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPostfix());
        }
        if (value.getDescriptionShort() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescriptionShort());
        }
        if (value.getDescriptionLong() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescriptionLong());
        }
        if (value.getLink() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLink());
        }
        // event and id are Long objects; bindLong takes a primitive, so binding a null one
        // directly would fail on unboxing, which is why the null check must come first and store
        // NULL instead.
        if (value.getEvent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getEvent());
        }
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getId());
        }
        // sync is a primitive boolean and so always has a value in the table: true is stored as 1
        // and false as 0.
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final Long _tmp_1;
        // Both timestamps pass through DateConverter.toTimestamp and are bound as a long; whenever
        // the converter yields null the column gets NULL.
        _tmp_1 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_2);
        }
        // An embedded ResourceFile is flattened into four columns. A null document writes NULL
        // into all four, which is exactly the shape the readers treat as no document; a non-null
        // document whose fields are all null writes the same four NULLs and therefore reads back
        // as null too.
        final ResourceFile _tmpDocument = value.getDocument();
        if (_tmpDocument != null) {
          if (_tmpDocument.getName() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpDocument.getName());
          }
          if (_tmpDocument.getType() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpDocument.getType());
          }
          // size is a Long, so the null check prevents an unboxing failure in bindLong; for
          // example a size of 2048 is bound as 2048 into placeholder 15.
          if (_tmpDocument.getSize() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmpDocument.getSize());
          }
          if (_tmpDocument.getUri() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpDocument.getUri());
          }
        } else {
          // Every placeholder still receives a value when the document is absent, here four NULLs,
          // so the statement stays aligned with the 26-column list.
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        // Thumbnail data goes to placeholders 17-20 under the same null rules; the three
        // ResourceFile blocks differ only in their starting offset (13, 17, 21), so swapping
        // offsets would store one file's data in another file's columns without any error.
        final ResourceFile _tmpImageThumb = value.getImageThumb();
        if (_tmpImageThumb != null) {
          if (_tmpImageThumb.getName() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpImageThumb.getName());
          }
          if (_tmpImageThumb.getType() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpImageThumb.getType());
          }
          if (_tmpImageThumb.getSize() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindLong(19, _tmpImageThumb.getSize());
          }
          if (_tmpImageThumb.getUri() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpImageThumb.getUri());
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
        // Full image file data goes to placeholders 21-24, following the same rules as the two
        // blocks above.
        final ResourceFile _tmpImageFile = value.getImageFile();
        if (_tmpImageFile != null) {
          if (_tmpImageFile.getName() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpImageFile.getName());
          }
          if (_tmpImageFile.getType() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpImageFile.getType());
          }
          if (_tmpImageFile.getSize() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmpImageFile.getSize());
          }
          if (_tmpImageFile.getUri() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpImageFile.getUri());
          }
        } else {
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        // PersonOptions flattens into two nullable integer columns. Each Boolean is tri-state:
        // TRUE becomes 1, FALSE 0 and null NULL, and a null PersonOptions writes NULL to both,
        // which countSpeakers and getSpeakers then leave out because they match speaker = 1 only.
        final PersonOptions _tmpOptions = value.getOptions();
        if (_tmpOptions != null) {
          final Integer _tmp_3;
          if (_tmpOptions.getSpeaker() == null) {
            _tmp_3 = null;
          } else {
            // Example: getSpeaker() returning Boolean.TRUE stores 1 in the speaker column,
            // Boolean.FALSE stores 0.
            _tmp_3 = _tmpOptions.getSpeaker()?1:0;
          }
          if (_tmp_3 == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindLong(25, _tmp_3);
          }
          final Integer _tmp_4;
          if (_tmpOptions.getHideEmptyPhoto() == null) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _tmpOptions.getHideEmptyPhoto()?1:0;
          }
          if (_tmp_4 == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindLong(26, _tmp_4);
          }
        } else {
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
      }
    };
    // Deletion binds just the id. A Person with a null id binds NULL, and id = NULL is never true
    // in SQL, so such an item deletes nothing and raises no error.
    this.__deletionAdapterOfPerson = new EntityDeletionOrUpdateAdapter<Person>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `person` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Person value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfPerson = new EntityDeletionOrUpdateAdapter<Person>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE rewrites all 26 columns of the row selected by the trailing WHERE id;
        // if the new values collide with another row's unique key, SQLite removes that other row
        // instead of failing. Placeholders 1-26 follow the insert column order, and 27 is reserved
        // for the WHERE key.
        return "UPDATE OR REPLACE `person` SET `prefix` = ?,`first_name` = ?,`last_name` = ?,`postfix` = ?,`description_short` = ?,`description_long` = ?,`link` = ?,`event_id` = ?,`id` = ?,`sync` = ?,`updated_on` = ?,`created_on` = ?,`document_file_name` = ?,`document_file_type` = ?,`document_file_size` = ?,`document_file_uri` = ?,`img_thumb_file_name` = ?,`img_thumb_file_type` = ?,`img_thumb_file_size` = ?,`img_thumb_file_uri` = ?,`img_file_file_name` = ?,`img_file_file_type` = ?,`img_file_file_size` = ?,`img_file_file_uri` = ?,`speaker` = ?,`hide_empty_photo` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Person value) {
        // Bindings for placeholders 1-26 mirror the insertion adapter field for field, so any
        // change to one must be made to the other as well.
        if (value.getPrefix() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPrefix());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getPostfix() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPostfix());
        }
        if (value.getDescriptionShort() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescriptionShort());
        }
        if (value.getDescriptionLong() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescriptionLong());
        }
        if (value.getLink() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLink());
        }
        if (value.getEvent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getEvent());
        }
        // id is bound here as the new value of the id column and again at placeholder 27 as the
        // key, so an update keeps the row's id unchanged; a null id matches no row and the update
        // counts 0.
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getId());
        }
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final Long _tmp_1;
        _tmp_1 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_2);
        }
        // Same flattening as the insert, but here it overwrites: a null document clears all four
        // document columns of the stored row rather than leaving the old values in place.
        final ResourceFile _tmpDocument = value.getDocument();
        if (_tmpDocument != null) {
          if (_tmpDocument.getName() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpDocument.getName());
          }
          if (_tmpDocument.getType() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpDocument.getType());
          }
          if (_tmpDocument.getSize() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmpDocument.getSize());
          }
          if (_tmpDocument.getUri() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpDocument.getUri());
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        final ResourceFile _tmpImageThumb = value.getImageThumb();
        if (_tmpImageThumb != null) {
          if (_tmpImageThumb.getName() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpImageThumb.getName());
          }
          if (_tmpImageThumb.getType() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpImageThumb.getType());
          }
          if (_tmpImageThumb.getSize() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindLong(19, _tmpImageThumb.getSize());
          }
          if (_tmpImageThumb.getUri() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpImageThumb.getUri());
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
        final ResourceFile _tmpImageFile = value.getImageFile();
        if (_tmpImageFile != null) {
          if (_tmpImageFile.getName() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpImageFile.getName());
          }
          if (_tmpImageFile.getType() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpImageFile.getType());
          }
          if (_tmpImageFile.getSize() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmpImageFile.getSize());
          }
          if (_tmpImageFile.getUri() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpImageFile.getUri());
          }
        } else {
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        // A null PersonOptions clears both option columns of the stored row, so updating a Person
        // that has no options drops any speaker flag the row had.
        final PersonOptions _tmpOptions = value.getOptions();
        if (_tmpOptions != null) {
          final Integer _tmp_3;
          if (_tmpOptions.getSpeaker() == null) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _tmpOptions.getSpeaker()?1:0;
          }
          if (_tmp_3 == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindLong(25, _tmp_3);
          }
          final Integer _tmp_4;
          if (_tmpOptions.getHideEmptyPhoto() == null) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _tmpOptions.getHideEmptyPhoto()?1:0;
          }
          if (_tmp_4 == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindLong(26, _tmp_4);
          }
        } else {
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
        // The WHERE key comes last because it is the 27th placeholder in the UPDATE text.
        if (value.getId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getId());
        }
      }
    };
    // Unconditional delete of every person row: no WHERE clause and no parameters.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM person";
        return _query;
      }
    };
    // Flags every person of one event; event_id is compared with =, so a null event matches no
    // rows.
    this.__preparedStmtOfSetSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE person SET sync = ? WHERE event_id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts all items in one transaction and returns their row ids in the same order as the
   * arguments, for example three Persons give a three-element array. If any insert throws, none of
   * them is committed.
   */
  @Override
  public long[] insert(final Person... items) {
    // beginTransaction must come before the adapter call and endTransaction must run in finally:
    // setTransactionSuccessful is reached only when every insert succeeded, and ending a
    // transaction without it rolls the whole batch back.
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfPerson.insertAndReturnIdsArray(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-row form that returns the one row id, again inside its own transaction.
   */
  @Override
  public long insertSingle(final Person item) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPerson.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as insert but takes a List and returns no ids; an empty list simply opens and commits an
   * empty transaction.
   */
  @Override
  public void insertAll(final List<Person> items) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPerson.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each item by id in one transaction; the affected-row count from handleMultiple is
   * dropped here, so callers cannot tell whether any row matched.
   */
  @Override
  public void delete(final Person... items) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPerson.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of delete with the same all-or-nothing transaction.
   */
  @Override
  public void delete(final List<Person> items) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPerson.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each item by id in one transaction and drops the affected-row total; updateAll is the
   * form that reports it.
   */
  @Override
  public void update(final Person... items) {
    __db.beginTransaction();
    try {
      __updateAdapterOfPerson.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed, for example 1 when a row with the item's id exists and 0
   * when none does; total starts at 0 and takes handle's result before the commit.
   */
  @Override
  public int updateSingle(final Person item) {
    int total = 0;
    __db.beginTransaction();
    try {
      total += __updateAdapterOfPerson.handle(item);
      __db.setTransactionSuccessful();
      return total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sums the rows changed across the whole list, for example three items of which two are stored
   * give 2; all updates commit together or not at all.
   */
  @Override
  public int updateAll(final List<Person> items) {
    int total = 0;
    __db.beginTransaction();
    try {
      total += __updateAdapterOfPerson.handleMultiple(items);
      __db.setTransactionSuccessful();
      return total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs PersonDao's own upsert inside one transaction, so whatever database work it does before
   * returning commits or rolls back as a unit.
   */
  @Override
  public void upsert(final Person item) {
    __db.beginTransaction();
    try {
      super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same wrapping for a list: only the work super.upsert does before it returns falls inside the
   * transaction. Anything the returned Observable does later, when subscribed, runs after
   * endTransaction and outside this transaction.
   */
  @Override
  public Observable<List<?>> upsert(final List<Person> items) {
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
   * Acquires the shared statement before opening the transaction and releases it in finally after
   * the transaction ends, so the statement is handed back even when the delete throws.
   */
  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which this method does not report.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Sets sync to 1 or 0 on every person row of one event in a single transaction, reusing the
   * shared prepared statement.
   */
  @Override
  public void setSync(final boolean sync, final Long event) {
    // The shared statement keeps its compiled SQL between calls; each call binds both placeholders
    // afresh before running it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = sync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      // A null event binds NULL, and event_id = NULL is never true, so no row changes.
      if (event == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, event);
      }
      // Runs the UPDATE; the count of changed rows it returns is dropped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSync.release(_stmt);
    }
  }

  /**
   * Streams all persons ordered by last_name. The statement is built once here, and every emission
   * re-runs the same query.
   */
  @Override
  public Flowable<List<Person>> get() {
    final String _sql = "SELECT * FROM person ORDER BY last_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createFlowable emits the list on subscription and again each time Room reports a
    // change to the person table, so writes through any DAO on this database push a fresh list to
    // subscribers.
    return RxRoom.createFlowable(__db, new String[]{"person"}, new Callable<List<Person>>() {
      @Override
      public List<Person> call() throws Exception {
        // Each run opens its own cursor; the try/finally closes it even if a column lookup or the
        // mapping throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are resolved by name once per run rather than once per row;
          // getColumnIndexOrThrow throws at once if the result lacks any of these columns.
          final int _cursorIndexOfPrefix = _cursor.getColumnIndexOrThrow("prefix");
          final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("first_name");
          final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("last_name");
          final int _cursorIndexOfPostfix = _cursor.getColumnIndexOrThrow("postfix");
          final int _cursorIndexOfDescriptionShort = _cursor.getColumnIndexOrThrow("description_short");
          final int _cursorIndexOfDescriptionLong = _cursor.getColumnIndexOrThrow("description_long");
          final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
          final int _cursorIndexOfEvent = _cursor.getColumnIndexOrThrow("event_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfDocumentName = _cursor.getColumnIndexOrThrow("document_file_name");
          final int _cursorIndexOfDocumentType = _cursor.getColumnIndexOrThrow("document_file_type");
          final int _cursorIndexOfDocumentSize = _cursor.getColumnIndexOrThrow("document_file_size");
          final int _cursorIndexOfDocumentUri = _cursor.getColumnIndexOrThrow("document_file_uri");
          final int _cursorIndexOfImageThumbName = _cursor.getColumnIndexOrThrow("img_thumb_file_name");
          final int _cursorIndexOfImageThumbType = _cursor.getColumnIndexOrThrow("img_thumb_file_type");
          final int _cursorIndexOfImageThumbSize = _cursor.getColumnIndexOrThrow("img_thumb_file_size");
          final int _cursorIndexOfImageThumbUri = _cursor.getColumnIndexOrThrow("img_thumb_file_uri");
          final int _cursorIndexOfImageFileName = _cursor.getColumnIndexOrThrow("img_file_file_name");
          final int _cursorIndexOfImageFileType = _cursor.getColumnIndexOrThrow("img_file_file_type");
          final int _cursorIndexOfImageFileSize = _cursor.getColumnIndexOrThrow("img_file_file_size");
          final int _cursorIndexOfImageFileUri = _cursor.getColumnIndexOrThrow("img_file_file_uri");
          final int _cursorIndexOfSpeaker = _cursor.getColumnIndexOrThrow("speaker");
          final int _cursorIndexOfHideEmptyPhoto = _cursor.getColumnIndexOrThrow("hide_empty_photo");
          // getCount sizes the list up front to the number of rows in the result.
          final List<Person> _result = new ArrayList<Person>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Person _item;
            final ResourceFile _tmpDocument;
            // An embedded ResourceFile is rebuilt only when at least one of its four columns is
            // non-NULL; with all four NULL the Person gets a null document. Example: name NULL,
            // type NULL, size 100, uri NULL gives a ResourceFile with size 100 and its other
            // fields null.
            if (! (_cursor.isNull(_cursorIndexOfDocumentName) && _cursor.isNull(_cursorIndexOfDocumentType) && _cursor.isNull(_cursorIndexOfDocumentSize) && _cursor.isNull(_cursorIndexOfDocumentUri))) {
              _tmpDocument = new ResourceFile();
              _tmpDocument.setName(_cursor.getString(_cursorIndexOfDocumentName));
              _tmpDocument.setType(_cursor.getString(_cursorIndexOfDocumentType));
              final Long _tmp;
              // size is read into a Long only when the column is not NULL, so a missing size stays
              // null instead of turning into a number.
              if (_cursor.isNull(_cursorIndexOfDocumentSize)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDocumentSize);
              }
              _tmpDocument.setSize(_tmp);
              _tmpDocument.setUri(_cursor.getString(_cursorIndexOfDocumentUri));
            }  else  {
              _tmpDocument = null;
            }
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
            final PersonOptions _tmpOptions;
            // PersonOptions is created when speaker or hide_empty_photo is non-NULL; with both
            // NULL the options stay null.
            if (! (_cursor.isNull(_cursorIndexOfSpeaker) && _cursor.isNull(_cursorIndexOfHideEmptyPhoto))) {
              _tmpOptions = new PersonOptions();
              final Boolean _tmpSpeaker;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfSpeaker)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfSpeaker);
              }
              if (_tmp_3 == null) {
                _tmpSpeaker = null;
              } else {
                // Any non-zero integer reads as true: a stored 1 gives TRUE, 0 gives FALSE, and
                // NULL stays null.
                _tmpSpeaker = _tmp_3 != 0;
              }
              _tmpOptions.setSpeaker(_tmpSpeaker);
              final Boolean _tmpHideEmptyPhoto;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfHideEmptyPhoto)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfHideEmptyPhoto);
              }
              if (_tmp_4 == null) {
                _tmpHideEmptyPhoto = null;
              } else {
                _tmpHideEmptyPhoto = _tmp_4 != 0;
              }
              _tmpOptions.setHideEmptyPhoto(_tmpHideEmptyPhoto);
            }  else  {
              _tmpOptions = null;
            }
            // The Person is created after its embedded parts so that each part can be attached as
            // a finished object at the end.
            _item = new Person();
            final String _tmpPrefix;
            _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
            _item.setPrefix(_tmpPrefix);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _item.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _item.setLastName(_tmpLastName);
            final String _tmpPostfix;
            _tmpPostfix = _cursor.getString(_cursorIndexOfPostfix);
            _item.setPostfix(_tmpPostfix);
            final String _tmpDescriptionShort;
            _tmpDescriptionShort = _cursor.getString(_cursorIndexOfDescriptionShort);
            _item.setDescriptionShort(_tmpDescriptionShort);
            final String _tmpDescriptionLong;
            _tmpDescriptionLong = _cursor.getString(_cursorIndexOfDescriptionLong);
            _item.setDescriptionLong(_tmpDescriptionLong);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _item.setLink(_tmpLink);
            final Long _tmpEvent;
            // Nullable integer columns are checked with isNull first, so a NULL event_id or id
            // comes back as null rather than as a number.
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEvent = null;
            } else {
              _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
            }
            _item.setEvent(_tmpEvent);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_5;
            // sync has no null branch because the entity field is a primitive; a stored 1 becomes
            // true and 0 false.
            _tmp_5 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_5 != 0;
            _item.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            // A NULL updated_on reaches DateConverter.toDate as null, and whatever it returns is
            // stored on the Person unchanged.
            _tmpUpdatedOn = DateConverter.toDate(_tmp_6);
            _item.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            // created_on goes through the same NULL check and conversion as updated_on.
            _tmpCreatedOn = DateConverter.toDate(_tmp_7);
            _item.setCreatedOn(_tmpCreatedOn);
            // The embedded parts built above are attached last; each may be null under the
            // all-NULL rule.
            _item.setDocument(_tmpDocument);
            _item.setImageThumb(_tmpImageThumb);
            _item.setImageFile(_tmpImageFile);
            _item.setOptions(_tmpOptions);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The RoomSQLiteQuery goes back to Room's pool only when this Callable is garbage-collected,
      // because every re-run of the Flowable needs the same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Synchronous lookup by id on the calling thread; returns the mapped Person, or null when no row
   * has that id.
   */
  @Override
  public Person load(final long id) {
    final String _sql = "SELECT * FROM person WHERE id = ? LIMIT 1";
    // acquire takes the argument count, here 1, so Room hands out a pooled statement with room for
    // one binding; it must be released in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPrefix = _cursor.getColumnIndexOrThrow("prefix");
      final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("first_name");
      final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("last_name");
      final int _cursorIndexOfPostfix = _cursor.getColumnIndexOrThrow("postfix");
      final int _cursorIndexOfDescriptionShort = _cursor.getColumnIndexOrThrow("description_short");
      final int _cursorIndexOfDescriptionLong = _cursor.getColumnIndexOrThrow("description_long");
      final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
      final int _cursorIndexOfEvent = _cursor.getColumnIndexOrThrow("event_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
      final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfDocumentName = _cursor.getColumnIndexOrThrow("document_file_name");
      final int _cursorIndexOfDocumentType = _cursor.getColumnIndexOrThrow("document_file_type");
      final int _cursorIndexOfDocumentSize = _cursor.getColumnIndexOrThrow("document_file_size");
      final int _cursorIndexOfDocumentUri = _cursor.getColumnIndexOrThrow("document_file_uri");
      final int _cursorIndexOfImageThumbName = _cursor.getColumnIndexOrThrow("img_thumb_file_name");
      final int _cursorIndexOfImageThumbType = _cursor.getColumnIndexOrThrow("img_thumb_file_type");
      final int _cursorIndexOfImageThumbSize = _cursor.getColumnIndexOrThrow("img_thumb_file_size");
      final int _cursorIndexOfImageThumbUri = _cursor.getColumnIndexOrThrow("img_thumb_file_uri");
      final int _cursorIndexOfImageFileName = _cursor.getColumnIndexOrThrow("img_file_file_name");
      final int _cursorIndexOfImageFileType = _cursor.getColumnIndexOrThrow("img_file_file_type");
      final int _cursorIndexOfImageFileSize = _cursor.getColumnIndexOrThrow("img_file_file_size");
      final int _cursorIndexOfImageFileUri = _cursor.getColumnIndexOrThrow("img_file_file_uri");
      final int _cursorIndexOfSpeaker = _cursor.getColumnIndexOrThrow("speaker");
      final int _cursorIndexOfHideEmptyPhoto = _cursor.getColumnIndexOrThrow("hide_empty_photo");
      final Person _result;
      // LIMIT 1 together with moveToFirst means only the first matching row is mapped; an empty
      // cursor makes moveToFirst false and leads to the null result.
      if(_cursor.moveToFirst()) {
        final ResourceFile _tmpDocument;
        if (! (_cursor.isNull(_cursorIndexOfDocumentName) && _cursor.isNull(_cursorIndexOfDocumentType) && _cursor.isNull(_cursorIndexOfDocumentSize) && _cursor.isNull(_cursorIndexOfDocumentUri))) {
          _tmpDocument = new ResourceFile();
          _tmpDocument.setName(_cursor.getString(_cursorIndexOfDocumentName));
          _tmpDocument.setType(_cursor.getString(_cursorIndexOfDocumentType));
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfDocumentSize)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfDocumentSize);
          }
          _tmpDocument.setSize(_tmp);
          _tmpDocument.setUri(_cursor.getString(_cursorIndexOfDocumentUri));
        }  else  {
          _tmpDocument = null;
        }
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
        final PersonOptions _tmpOptions;
        if (! (_cursor.isNull(_cursorIndexOfSpeaker) && _cursor.isNull(_cursorIndexOfHideEmptyPhoto))) {
          _tmpOptions = new PersonOptions();
          final Boolean _tmpSpeaker;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfSpeaker)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfSpeaker);
          }
          if (_tmp_3 == null) {
            _tmpSpeaker = null;
          } else {
            _tmpSpeaker = _tmp_3 != 0;
          }
          _tmpOptions.setSpeaker(_tmpSpeaker);
          final Boolean _tmpHideEmptyPhoto;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfHideEmptyPhoto)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfHideEmptyPhoto);
          }
          if (_tmp_4 == null) {
            _tmpHideEmptyPhoto = null;
          } else {
            _tmpHideEmptyPhoto = _tmp_4 != 0;
          }
          _tmpOptions.setHideEmptyPhoto(_tmpHideEmptyPhoto);
        }  else  {
          _tmpOptions = null;
        }
        _result = new Person();
        final String _tmpPrefix;
        _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
        _result.setPrefix(_tmpPrefix);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _result.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _result.setLastName(_tmpLastName);
        final String _tmpPostfix;
        _tmpPostfix = _cursor.getString(_cursorIndexOfPostfix);
        _result.setPostfix(_tmpPostfix);
        final String _tmpDescriptionShort;
        _tmpDescriptionShort = _cursor.getString(_cursorIndexOfDescriptionShort);
        _result.setDescriptionShort(_tmpDescriptionShort);
        final String _tmpDescriptionLong;
        _tmpDescriptionLong = _cursor.getString(_cursorIndexOfDescriptionLong);
        _result.setDescriptionLong(_tmpDescriptionLong);
        final String _tmpLink;
        _tmpLink = _cursor.getString(_cursorIndexOfLink);
        _result.setLink(_tmpLink);
        final Long _tmpEvent;
        if (_cursor.isNull(_cursorIndexOfEvent)) {
          _tmpEvent = null;
        } else {
          _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
        }
        _result.setEvent(_tmpEvent);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final boolean _tmpSync;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_5 != 0;
        _result.setSync(_tmpSync);
        final Date _tmpUpdatedOn;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedOn);
        }
        _tmpUpdatedOn = DateConverter.toDate(_tmp_6);
        _result.setUpdatedOn(_tmpUpdatedOn);
        final Date _tmpCreatedOn;
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedOn);
        }
        _tmpCreatedOn = DateConverter.toDate(_tmp_7);
        _result.setCreatedOn(_tmpCreatedOn);
        _result.setDocument(_tmpDocument);
        _result.setImageThumb(_tmpImageThumb);
        _result.setImageFile(_tmpImageFile);
        _result.setOptions(_tmpOptions);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement in finally returns both even if the
      // mapping throws; unlike in the Rx methods, the statement is not needed once this call ends.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deferred lookup by id: the id is bound now, the query runs on subscription and runs again for
   * each new subscriber with the same bound id.
   */
  @Override
  public Maybe<Person> get(final long id) {
    final String _sql = "SELECT * FROM person WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Maybe.fromCallable turns a null return into an empty Maybe, so a missing id completes
    // without a value rather than emitting null or an error.
    return Maybe.fromCallable(new Callable<Person>() {
      @Override
      public Person call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfPrefix = _cursor.getColumnIndexOrThrow("prefix");
          final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("first_name");
          final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("last_name");
          final int _cursorIndexOfPostfix = _cursor.getColumnIndexOrThrow("postfix");
          final int _cursorIndexOfDescriptionShort = _cursor.getColumnIndexOrThrow("description_short");
          final int _cursorIndexOfDescriptionLong = _cursor.getColumnIndexOrThrow("description_long");
          final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
          final int _cursorIndexOfEvent = _cursor.getColumnIndexOrThrow("event_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfDocumentName = _cursor.getColumnIndexOrThrow("document_file_name");
          final int _cursorIndexOfDocumentType = _cursor.getColumnIndexOrThrow("document_file_type");
          final int _cursorIndexOfDocumentSize = _cursor.getColumnIndexOrThrow("document_file_size");
          final int _cursorIndexOfDocumentUri = _cursor.getColumnIndexOrThrow("document_file_uri");
          final int _cursorIndexOfImageThumbName = _cursor.getColumnIndexOrThrow("img_thumb_file_name");
          final int _cursorIndexOfImageThumbType = _cursor.getColumnIndexOrThrow("img_thumb_file_type");
          final int _cursorIndexOfImageThumbSize = _cursor.getColumnIndexOrThrow("img_thumb_file_size");
          final int _cursorIndexOfImageThumbUri = _cursor.getColumnIndexOrThrow("img_thumb_file_uri");
          final int _cursorIndexOfImageFileName = _cursor.getColumnIndexOrThrow("img_file_file_name");
          final int _cursorIndexOfImageFileType = _cursor.getColumnIndexOrThrow("img_file_file_type");
          final int _cursorIndexOfImageFileSize = _cursor.getColumnIndexOrThrow("img_file_file_size");
          final int _cursorIndexOfImageFileUri = _cursor.getColumnIndexOrThrow("img_file_file_uri");
          final int _cursorIndexOfSpeaker = _cursor.getColumnIndexOrThrow("speaker");
          final int _cursorIndexOfHideEmptyPhoto = _cursor.getColumnIndexOrThrow("hide_empty_photo");
          final Person _result;
          // Mapping follows load exactly: the first row becomes a Person under the same embedded
          // and Boolean rules, otherwise the result is null and the Maybe completes empty.
          if(_cursor.moveToFirst()) {
            final ResourceFile _tmpDocument;
            if (! (_cursor.isNull(_cursorIndexOfDocumentName) && _cursor.isNull(_cursorIndexOfDocumentType) && _cursor.isNull(_cursorIndexOfDocumentSize) && _cursor.isNull(_cursorIndexOfDocumentUri))) {
              _tmpDocument = new ResourceFile();
              _tmpDocument.setName(_cursor.getString(_cursorIndexOfDocumentName));
              _tmpDocument.setType(_cursor.getString(_cursorIndexOfDocumentType));
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDocumentSize)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDocumentSize);
              }
              _tmpDocument.setSize(_tmp);
              _tmpDocument.setUri(_cursor.getString(_cursorIndexOfDocumentUri));
            }  else  {
              _tmpDocument = null;
            }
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
            final PersonOptions _tmpOptions;
            if (! (_cursor.isNull(_cursorIndexOfSpeaker) && _cursor.isNull(_cursorIndexOfHideEmptyPhoto))) {
              _tmpOptions = new PersonOptions();
              final Boolean _tmpSpeaker;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfSpeaker)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfSpeaker);
              }
              if (_tmp_3 == null) {
                _tmpSpeaker = null;
              } else {
                _tmpSpeaker = _tmp_3 != 0;
              }
              _tmpOptions.setSpeaker(_tmpSpeaker);
              final Boolean _tmpHideEmptyPhoto;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfHideEmptyPhoto)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfHideEmptyPhoto);
              }
              if (_tmp_4 == null) {
                _tmpHideEmptyPhoto = null;
              } else {
                _tmpHideEmptyPhoto = _tmp_4 != 0;
              }
              _tmpOptions.setHideEmptyPhoto(_tmpHideEmptyPhoto);
            }  else  {
              _tmpOptions = null;
            }
            _result = new Person();
            final String _tmpPrefix;
            _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
            _result.setPrefix(_tmpPrefix);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _result.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _result.setLastName(_tmpLastName);
            final String _tmpPostfix;
            _tmpPostfix = _cursor.getString(_cursorIndexOfPostfix);
            _result.setPostfix(_tmpPostfix);
            final String _tmpDescriptionShort;
            _tmpDescriptionShort = _cursor.getString(_cursorIndexOfDescriptionShort);
            _result.setDescriptionShort(_tmpDescriptionShort);
            final String _tmpDescriptionLong;
            _tmpDescriptionLong = _cursor.getString(_cursorIndexOfDescriptionLong);
            _result.setDescriptionLong(_tmpDescriptionLong);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _result.setLink(_tmpLink);
            final Long _tmpEvent;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEvent = null;
            } else {
              _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
            }
            _result.setEvent(_tmpEvent);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_5 != 0;
            _result.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_6);
            _result.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_7);
            _result.setCreatedOn(_tmpCreatedOn);
            _result.setDocument(_tmpDocument);
            _result.setImageThumb(_tmpImageThumb);
            _result.setImageFile(_tmpImageFile);
            _result.setOptions(_tmpOptions);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only on garbage collection, so repeated subscriptions keep using
      // it with its bound id.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports whether a row with the given id exists, without reading any of its columns, on the
   * calling thread.
   */
  @Override
  public boolean exists(final long id) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM person WHERE id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        // EXISTS yields one row holding 0 or 1, so getInt(0) decides the answer; the false branch
        // covers a cursor with no rows.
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
   * True when the row exists and its updated_on is NULL or earlier than olderThan. Example: if
   * olderThan converts to 2000, a stored updated_on of 1000 gives true, a stored 3000 gives false,
   * and a stored NULL gives true.
   */
  @Override
  public boolean existsOlder(final long id, final Date olderThan) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM person WHERE id = ? and (updated_on is null or updated_on < ?) LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    final Long _tmp;
    // olderThan goes through the same DateConverter as the stored column, so both sides of the
    // comparison use the same scale. If it converts to null, updated_on < NULL is never true and
    // only rows whose updated_on is NULL match.
    _tmp = DateConverter.toTimestamp(olderThan);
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
   * Returns the stored updated_on for an id. A missing row gives null directly; a NULL column
   * gives whatever DateConverter.toDate returns for null.
   */
  @Override
  public Date updatedOn(final long id) {
    final String _sql = "SELECT updated_on FROM person WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final Date _result;
      // LIMIT 1 with moveToFirst reads one row at most; when no row has the id, DateConverter is
      // not called at all.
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
   * Counts all persons as a Single; the query runs on each subscription, not when this method is
   * called.
   */
  @Override
  public Single<Long> count() {
    final String _sql = "SELECT count(*) FROM person";
    // The statement with no arguments is acquired once, stays with this Single and is released
    // only when the Callable is collected.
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
          // A missing row or a NULL count ends the Single with EmptyResultSetException carrying
          // the SQL text, since a Single has to either emit a value or fail.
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
   * Counts the persons of one event; the event is bound when this method is called, not at
   * subscription.
   */
  @Override
  public Single<Long> count(final Long event) {
    final String _sql = "SELECT count(*) FROM person WHERE event_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null event binds NULL, and event_id = NULL never matches, so the Single emits 0 rather
    // than counting rows that have no event.
    if (event == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, event);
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
   * Lists the persons linked to one programme item, joined through programme_item_person and
   * ordered by the link's sequence, so the order is the one stored on the links, not alphabetical.
   * A person linked twice to the same item appears twice.
   */
  @Override
  public Flowable<List<Person>> getByProgrammeItemID(final Long programmeItemID) {
    final String _sql = "SELECT p.* FROM person p, programme_item_person pip WHERE pip.person_id = p.id and pip.programme_item_id = ? ORDER BY pip.sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null programmeItemID binds NULL, matches nothing, and the stream emits empty lists.
    if (programmeItemID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, programmeItemID);
    }
    // Both joined tables are observed, so adding, removing or re-ordering a link re-runs the query
    // even when no person row changes.
    return RxRoom.createFlowable(__db, new String[]{"person","programme_item_person"}, new Callable<List<Person>>() {
      @Override
      public List<Person> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // p.* yields the person columns under their plain names, which is why the same name
          // lookups as in the single-table queries work here.
          final int _cursorIndexOfPrefix = _cursor.getColumnIndexOrThrow("prefix");
          final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("first_name");
          final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("last_name");
          final int _cursorIndexOfPostfix = _cursor.getColumnIndexOrThrow("postfix");
          final int _cursorIndexOfDescriptionShort = _cursor.getColumnIndexOrThrow("description_short");
          final int _cursorIndexOfDescriptionLong = _cursor.getColumnIndexOrThrow("description_long");
          final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
          final int _cursorIndexOfEvent = _cursor.getColumnIndexOrThrow("event_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfDocumentName = _cursor.getColumnIndexOrThrow("document_file_name");
          final int _cursorIndexOfDocumentType = _cursor.getColumnIndexOrThrow("document_file_type");
          final int _cursorIndexOfDocumentSize = _cursor.getColumnIndexOrThrow("document_file_size");
          final int _cursorIndexOfDocumentUri = _cursor.getColumnIndexOrThrow("document_file_uri");
          final int _cursorIndexOfImageThumbName = _cursor.getColumnIndexOrThrow("img_thumb_file_name");
          final int _cursorIndexOfImageThumbType = _cursor.getColumnIndexOrThrow("img_thumb_file_type");
          final int _cursorIndexOfImageThumbSize = _cursor.getColumnIndexOrThrow("img_thumb_file_size");
          final int _cursorIndexOfImageThumbUri = _cursor.getColumnIndexOrThrow("img_thumb_file_uri");
          final int _cursorIndexOfImageFileName = _cursor.getColumnIndexOrThrow("img_file_file_name");
          final int _cursorIndexOfImageFileType = _cursor.getColumnIndexOrThrow("img_file_file_type");
          final int _cursorIndexOfImageFileSize = _cursor.getColumnIndexOrThrow("img_file_file_size");
          final int _cursorIndexOfImageFileUri = _cursor.getColumnIndexOrThrow("img_file_file_uri");
          final int _cursorIndexOfSpeaker = _cursor.getColumnIndexOrThrow("speaker");
          final int _cursorIndexOfHideEmptyPhoto = _cursor.getColumnIndexOrThrow("hide_empty_photo");
          final List<Person> _result = new ArrayList<Person>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Person _item;
            final ResourceFile _tmpDocument;
            if (! (_cursor.isNull(_cursorIndexOfDocumentName) && _cursor.isNull(_cursorIndexOfDocumentType) && _cursor.isNull(_cursorIndexOfDocumentSize) && _cursor.isNull(_cursorIndexOfDocumentUri))) {
              _tmpDocument = new ResourceFile();
              _tmpDocument.setName(_cursor.getString(_cursorIndexOfDocumentName));
              _tmpDocument.setType(_cursor.getString(_cursorIndexOfDocumentType));
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDocumentSize)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDocumentSize);
              }
              _tmpDocument.setSize(_tmp);
              _tmpDocument.setUri(_cursor.getString(_cursorIndexOfDocumentUri));
            }  else  {
              _tmpDocument = null;
            }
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
            final PersonOptions _tmpOptions;
            if (! (_cursor.isNull(_cursorIndexOfSpeaker) && _cursor.isNull(_cursorIndexOfHideEmptyPhoto))) {
              _tmpOptions = new PersonOptions();
              final Boolean _tmpSpeaker;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfSpeaker)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfSpeaker);
              }
              if (_tmp_3 == null) {
                _tmpSpeaker = null;
              } else {
                _tmpSpeaker = _tmp_3 != 0;
              }
              _tmpOptions.setSpeaker(_tmpSpeaker);
              final Boolean _tmpHideEmptyPhoto;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfHideEmptyPhoto)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfHideEmptyPhoto);
              }
              if (_tmp_4 == null) {
                _tmpHideEmptyPhoto = null;
              } else {
                _tmpHideEmptyPhoto = _tmp_4 != 0;
              }
              _tmpOptions.setHideEmptyPhoto(_tmpHideEmptyPhoto);
            }  else  {
              _tmpOptions = null;
            }
            _item = new Person();
            final String _tmpPrefix;
            _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
            _item.setPrefix(_tmpPrefix);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _item.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _item.setLastName(_tmpLastName);
            final String _tmpPostfix;
            _tmpPostfix = _cursor.getString(_cursorIndexOfPostfix);
            _item.setPostfix(_tmpPostfix);
            final String _tmpDescriptionShort;
            _tmpDescriptionShort = _cursor.getString(_cursorIndexOfDescriptionShort);
            _item.setDescriptionShort(_tmpDescriptionShort);
            final String _tmpDescriptionLong;
            _tmpDescriptionLong = _cursor.getString(_cursorIndexOfDescriptionLong);
            _item.setDescriptionLong(_tmpDescriptionLong);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _item.setLink(_tmpLink);
            final Long _tmpEvent;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEvent = null;
            } else {
              _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
            }
            _item.setEvent(_tmpEvent);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_5 != 0;
            _item.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_6);
            _item.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_7);
            _item.setCreatedOn(_tmpCreatedOn);
            _item.setDocument(_tmpDocument);
            _item.setImageThumb(_tmpImageThumb);
            _item.setImageFile(_tmpImageFile);
            _item.setOptions(_tmpOptions);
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
   * Finds persons whose upper-cased first or last name matches the LIKE pattern, ordered by
   * last_name, and keeps the list current as the table changes.
   */
  @Override
  public Flowable<List<Person>> search(final String term) {
    final String _sql = "SELECT * FROM person WHERE (UPPER(first_name) LIKE ? or UPPER(last_name) LIKE ?) ORDER BY last_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same term is bound unchanged to both placeholders; any % or _ wildcards must already be
    // in it, so a term NOV% matches names starting with those letters while NOV alone matches only
    // a whole name. A null term binds NULL and matches nothing.
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    _argIndex = 2;
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    return RxRoom.createFlowable(__db, new String[]{"person"}, new Callable<List<Person>>() {
      @Override
      public List<Person> call() throws Exception {
        // Each change to the person table re-runs the query with the same bound term, so
        // subscribers see matches appear as persons are inserted or renamed.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfPrefix = _cursor.getColumnIndexOrThrow("prefix");
          final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("first_name");
          final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("last_name");
          final int _cursorIndexOfPostfix = _cursor.getColumnIndexOrThrow("postfix");
          final int _cursorIndexOfDescriptionShort = _cursor.getColumnIndexOrThrow("description_short");
          final int _cursorIndexOfDescriptionLong = _cursor.getColumnIndexOrThrow("description_long");
          final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
          final int _cursorIndexOfEvent = _cursor.getColumnIndexOrThrow("event_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfDocumentName = _cursor.getColumnIndexOrThrow("document_file_name");
          final int _cursorIndexOfDocumentType = _cursor.getColumnIndexOrThrow("document_file_type");
          final int _cursorIndexOfDocumentSize = _cursor.getColumnIndexOrThrow("document_file_size");
          final int _cursorIndexOfDocumentUri = _cursor.getColumnIndexOrThrow("document_file_uri");
          final int _cursorIndexOfImageThumbName = _cursor.getColumnIndexOrThrow("img_thumb_file_name");
          final int _cursorIndexOfImageThumbType = _cursor.getColumnIndexOrThrow("img_thumb_file_type");
          final int _cursorIndexOfImageThumbSize = _cursor.getColumnIndexOrThrow("img_thumb_file_size");
          final int _cursorIndexOfImageThumbUri = _cursor.getColumnIndexOrThrow("img_thumb_file_uri");
          final int _cursorIndexOfImageFileName = _cursor.getColumnIndexOrThrow("img_file_file_name");
          final int _cursorIndexOfImageFileType = _cursor.getColumnIndexOrThrow("img_file_file_type");
          final int _cursorIndexOfImageFileSize = _cursor.getColumnIndexOrThrow("img_file_file_size");
          final int _cursorIndexOfImageFileUri = _cursor.getColumnIndexOrThrow("img_file_file_uri");
          final int _cursorIndexOfSpeaker = _cursor.getColumnIndexOrThrow("speaker");
          final int _cursorIndexOfHideEmptyPhoto = _cursor.getColumnIndexOrThrow("hide_empty_photo");
          final List<Person> _result = new ArrayList<Person>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Person _item;
            final ResourceFile _tmpDocument;
            if (! (_cursor.isNull(_cursorIndexOfDocumentName) && _cursor.isNull(_cursorIndexOfDocumentType) && _cursor.isNull(_cursorIndexOfDocumentSize) && _cursor.isNull(_cursorIndexOfDocumentUri))) {
              _tmpDocument = new ResourceFile();
              _tmpDocument.setName(_cursor.getString(_cursorIndexOfDocumentName));
              _tmpDocument.setType(_cursor.getString(_cursorIndexOfDocumentType));
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDocumentSize)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDocumentSize);
              }
              _tmpDocument.setSize(_tmp);
              _tmpDocument.setUri(_cursor.getString(_cursorIndexOfDocumentUri));
            }  else  {
              _tmpDocument = null;
            }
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
            final PersonOptions _tmpOptions;
            if (! (_cursor.isNull(_cursorIndexOfSpeaker) && _cursor.isNull(_cursorIndexOfHideEmptyPhoto))) {
              _tmpOptions = new PersonOptions();
              final Boolean _tmpSpeaker;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfSpeaker)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfSpeaker);
              }
              if (_tmp_3 == null) {
                _tmpSpeaker = null;
              } else {
                _tmpSpeaker = _tmp_3 != 0;
              }
              _tmpOptions.setSpeaker(_tmpSpeaker);
              final Boolean _tmpHideEmptyPhoto;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfHideEmptyPhoto)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfHideEmptyPhoto);
              }
              if (_tmp_4 == null) {
                _tmpHideEmptyPhoto = null;
              } else {
                _tmpHideEmptyPhoto = _tmp_4 != 0;
              }
              _tmpOptions.setHideEmptyPhoto(_tmpHideEmptyPhoto);
            }  else  {
              _tmpOptions = null;
            }
            _item = new Person();
            final String _tmpPrefix;
            _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
            _item.setPrefix(_tmpPrefix);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _item.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _item.setLastName(_tmpLastName);
            final String _tmpPostfix;
            _tmpPostfix = _cursor.getString(_cursorIndexOfPostfix);
            _item.setPostfix(_tmpPostfix);
            final String _tmpDescriptionShort;
            _tmpDescriptionShort = _cursor.getString(_cursorIndexOfDescriptionShort);
            _item.setDescriptionShort(_tmpDescriptionShort);
            final String _tmpDescriptionLong;
            _tmpDescriptionLong = _cursor.getString(_cursorIndexOfDescriptionLong);
            _item.setDescriptionLong(_tmpDescriptionLong);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _item.setLink(_tmpLink);
            final Long _tmpEvent;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEvent = null;
            } else {
              _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
            }
            _item.setEvent(_tmpEvent);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_5 != 0;
            _item.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_6);
            _item.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_7);
            _item.setCreatedOn(_tmpCreatedOn);
            _item.setDocument(_tmpDocument);
            _item.setImageThumb(_tmpImageThumb);
            _item.setImageFile(_tmpImageFile);
            _item.setOptions(_tmpOptions);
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
   * Counts persons whose speaker column is exactly 1; rows with 0 or NULL are left out, including
   * persons stored with null options.
   */
  @Override
  public Single<Long> countSpeakers() {
    final String _sql = "SELECT count(*) FROM person WHERE speaker = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs on each subscription; the count is read from column 0 of the single result
    // row.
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
   * Streams speakers, rows with speaker = 1, ordered by last_name and refreshed on any change to
   * the person table.
   */
  @Override
  public Flowable<List<Person>> getSpeakers() {
    final String _sql = "SELECT * FROM person WHERE speaker = 1 ORDER BY last_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"person"}, new Callable<List<Person>>() {
      @Override
      public List<Person> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfPrefix = _cursor.getColumnIndexOrThrow("prefix");
          final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("first_name");
          final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("last_name");
          final int _cursorIndexOfPostfix = _cursor.getColumnIndexOrThrow("postfix");
          final int _cursorIndexOfDescriptionShort = _cursor.getColumnIndexOrThrow("description_short");
          final int _cursorIndexOfDescriptionLong = _cursor.getColumnIndexOrThrow("description_long");
          final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
          final int _cursorIndexOfEvent = _cursor.getColumnIndexOrThrow("event_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfDocumentName = _cursor.getColumnIndexOrThrow("document_file_name");
          final int _cursorIndexOfDocumentType = _cursor.getColumnIndexOrThrow("document_file_type");
          final int _cursorIndexOfDocumentSize = _cursor.getColumnIndexOrThrow("document_file_size");
          final int _cursorIndexOfDocumentUri = _cursor.getColumnIndexOrThrow("document_file_uri");
          final int _cursorIndexOfImageThumbName = _cursor.getColumnIndexOrThrow("img_thumb_file_name");
          final int _cursorIndexOfImageThumbType = _cursor.getColumnIndexOrThrow("img_thumb_file_type");
          final int _cursorIndexOfImageThumbSize = _cursor.getColumnIndexOrThrow("img_thumb_file_size");
          final int _cursorIndexOfImageThumbUri = _cursor.getColumnIndexOrThrow("img_thumb_file_uri");
          final int _cursorIndexOfImageFileName = _cursor.getColumnIndexOrThrow("img_file_file_name");
          final int _cursorIndexOfImageFileType = _cursor.getColumnIndexOrThrow("img_file_file_type");
          final int _cursorIndexOfImageFileSize = _cursor.getColumnIndexOrThrow("img_file_file_size");
          final int _cursorIndexOfImageFileUri = _cursor.getColumnIndexOrThrow("img_file_file_uri");
          final int _cursorIndexOfSpeaker = _cursor.getColumnIndexOrThrow("speaker");
          final int _cursorIndexOfHideEmptyPhoto = _cursor.getColumnIndexOrThrow("hide_empty_photo");
          final List<Person> _result = new ArrayList<Person>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Person _item;
            final ResourceFile _tmpDocument;
            if (! (_cursor.isNull(_cursorIndexOfDocumentName) && _cursor.isNull(_cursorIndexOfDocumentType) && _cursor.isNull(_cursorIndexOfDocumentSize) && _cursor.isNull(_cursorIndexOfDocumentUri))) {
              _tmpDocument = new ResourceFile();
              _tmpDocument.setName(_cursor.getString(_cursorIndexOfDocumentName));
              _tmpDocument.setType(_cursor.getString(_cursorIndexOfDocumentType));
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDocumentSize)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDocumentSize);
              }
              _tmpDocument.setSize(_tmp);
              _tmpDocument.setUri(_cursor.getString(_cursorIndexOfDocumentUri));
            }  else  {
              _tmpDocument = null;
            }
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
            final PersonOptions _tmpOptions;
            // For these rows speaker is 1 by the WHERE clause, so this block always builds a
            // PersonOptions with speaker TRUE; only hideEmptyPhoto may be null.
            if (! (_cursor.isNull(_cursorIndexOfSpeaker) && _cursor.isNull(_cursorIndexOfHideEmptyPhoto))) {
              _tmpOptions = new PersonOptions();
              final Boolean _tmpSpeaker;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfSpeaker)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfSpeaker);
              }
              if (_tmp_3 == null) {
                _tmpSpeaker = null;
              } else {
                _tmpSpeaker = _tmp_3 != 0;
              }
              _tmpOptions.setSpeaker(_tmpSpeaker);
              final Boolean _tmpHideEmptyPhoto;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfHideEmptyPhoto)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfHideEmptyPhoto);
              }
              if (_tmp_4 == null) {
                _tmpHideEmptyPhoto = null;
              } else {
                _tmpHideEmptyPhoto = _tmp_4 != 0;
              }
              _tmpOptions.setHideEmptyPhoto(_tmpHideEmptyPhoto);
            }  else  {
              _tmpOptions = null;
            }
            _item = new Person();
            final String _tmpPrefix;
            _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
            _item.setPrefix(_tmpPrefix);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _item.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _item.setLastName(_tmpLastName);
            final String _tmpPostfix;
            _tmpPostfix = _cursor.getString(_cursorIndexOfPostfix);
            _item.setPostfix(_tmpPostfix);
            final String _tmpDescriptionShort;
            _tmpDescriptionShort = _cursor.getString(_cursorIndexOfDescriptionShort);
            _item.setDescriptionShort(_tmpDescriptionShort);
            final String _tmpDescriptionLong;
            _tmpDescriptionLong = _cursor.getString(_cursorIndexOfDescriptionLong);
            _item.setDescriptionLong(_tmpDescriptionLong);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _item.setLink(_tmpLink);
            final Long _tmpEvent;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEvent = null;
            } else {
              _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
            }
            _item.setEvent(_tmpEvent);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_5 != 0;
            _item.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_6);
            _item.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_7);
            _item.setCreatedOn(_tmpCreatedOn);
            _item.setDocument(_tmpDocument);
            _item.setImageThumb(_tmpImageThumb);
            _item.setImageFile(_tmpImageFile);
            _item.setOptions(_tmpOptions);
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
   * Counts distinct persons that hold the chair option on at least one programme item; DISTINCT
   * p.id keeps a person who chairs three items at a count of 1.
   */
  @Override
  public Single<Long> countChairs() {
    final String _sql = "SELECT count(DISTINCT p.id) FROM person p, programme_item_person pip WHERE pip.person_id = p.id and pip.option_chair = 1";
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
   * Streams distinct chairs ordered by last name; DISTINCT p.* collapses the repeated join rows a
   * person gets from chairing several items.
   */
  @Override
  public Flowable<List<Person>> getChairs() {
    final String _sql = "SELECT DISTINCT p.* FROM person p, programme_item_person pip WHERE pip.person_id = p.id and pip.option_chair = 1 ORDER BY p.last_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes both tables, so changing a link's option_chair flag updates the list even though no
    // person row changed.
    return RxRoom.createFlowable(__db, new String[]{"person","programme_item_person"}, new Callable<List<Person>>() {
      @Override
      public List<Person> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfPrefix = _cursor.getColumnIndexOrThrow("prefix");
          final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("first_name");
          final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("last_name");
          final int _cursorIndexOfPostfix = _cursor.getColumnIndexOrThrow("postfix");
          final int _cursorIndexOfDescriptionShort = _cursor.getColumnIndexOrThrow("description_short");
          final int _cursorIndexOfDescriptionLong = _cursor.getColumnIndexOrThrow("description_long");
          final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
          final int _cursorIndexOfEvent = _cursor.getColumnIndexOrThrow("event_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfDocumentName = _cursor.getColumnIndexOrThrow("document_file_name");
          final int _cursorIndexOfDocumentType = _cursor.getColumnIndexOrThrow("document_file_type");
          final int _cursorIndexOfDocumentSize = _cursor.getColumnIndexOrThrow("document_file_size");
          final int _cursorIndexOfDocumentUri = _cursor.getColumnIndexOrThrow("document_file_uri");
          final int _cursorIndexOfImageThumbName = _cursor.getColumnIndexOrThrow("img_thumb_file_name");
          final int _cursorIndexOfImageThumbType = _cursor.getColumnIndexOrThrow("img_thumb_file_type");
          final int _cursorIndexOfImageThumbSize = _cursor.getColumnIndexOrThrow("img_thumb_file_size");
          final int _cursorIndexOfImageThumbUri = _cursor.getColumnIndexOrThrow("img_thumb_file_uri");
          final int _cursorIndexOfImageFileName = _cursor.getColumnIndexOrThrow("img_file_file_name");
          final int _cursorIndexOfImageFileType = _cursor.getColumnIndexOrThrow("img_file_file_type");
          final int _cursorIndexOfImageFileSize = _cursor.getColumnIndexOrThrow("img_file_file_size");
          final int _cursorIndexOfImageFileUri = _cursor.getColumnIndexOrThrow("img_file_file_uri");
          final int _cursorIndexOfSpeaker = _cursor.getColumnIndexOrThrow("speaker");
          final int _cursorIndexOfHideEmptyPhoto = _cursor.getColumnIndexOrThrow("hide_empty_photo");
          // Because of DISTINCT, getCount here counts persons, not links.
          final List<Person> _result = new ArrayList<Person>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Person _item;
            final ResourceFile _tmpDocument;
            if (! (_cursor.isNull(_cursorIndexOfDocumentName) && _cursor.isNull(_cursorIndexOfDocumentType) && _cursor.isNull(_cursorIndexOfDocumentSize) && _cursor.isNull(_cursorIndexOfDocumentUri))) {
              _tmpDocument = new ResourceFile();
              _tmpDocument.setName(_cursor.getString(_cursorIndexOfDocumentName));
              _tmpDocument.setType(_cursor.getString(_cursorIndexOfDocumentType));
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDocumentSize)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDocumentSize);
              }
              _tmpDocument.setSize(_tmp);
              _tmpDocument.setUri(_cursor.getString(_cursorIndexOfDocumentUri));
            }  else  {
              _tmpDocument = null;
            }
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
            final PersonOptions _tmpOptions;
            if (! (_cursor.isNull(_cursorIndexOfSpeaker) && _cursor.isNull(_cursorIndexOfHideEmptyPhoto))) {
              _tmpOptions = new PersonOptions();
              final Boolean _tmpSpeaker;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfSpeaker)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfSpeaker);
              }
              if (_tmp_3 == null) {
                _tmpSpeaker = null;
              } else {
                _tmpSpeaker = _tmp_3 != 0;
              }
              _tmpOptions.setSpeaker(_tmpSpeaker);
              final Boolean _tmpHideEmptyPhoto;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfHideEmptyPhoto)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfHideEmptyPhoto);
              }
              if (_tmp_4 == null) {
                _tmpHideEmptyPhoto = null;
              } else {
                _tmpHideEmptyPhoto = _tmp_4 != 0;
              }
              _tmpOptions.setHideEmptyPhoto(_tmpHideEmptyPhoto);
            }  else  {
              _tmpOptions = null;
            }
            _item = new Person();
            final String _tmpPrefix;
            _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
            _item.setPrefix(_tmpPrefix);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _item.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _item.setLastName(_tmpLastName);
            final String _tmpPostfix;
            _tmpPostfix = _cursor.getString(_cursorIndexOfPostfix);
            _item.setPostfix(_tmpPostfix);
            final String _tmpDescriptionShort;
            _tmpDescriptionShort = _cursor.getString(_cursorIndexOfDescriptionShort);
            _item.setDescriptionShort(_tmpDescriptionShort);
            final String _tmpDescriptionLong;
            _tmpDescriptionLong = _cursor.getString(_cursorIndexOfDescriptionLong);
            _item.setDescriptionLong(_tmpDescriptionLong);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _item.setLink(_tmpLink);
            final Long _tmpEvent;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEvent = null;
            } else {
              _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
            }
            _item.setEvent(_tmpEvent);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_5 != 0;
            _item.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_6);
            _item.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_7);
            _item.setCreatedOn(_tmpCreatedOn);
            _item.setDocument(_tmpDocument);
            _item.setImageThumb(_tmpImageThumb);
            _item.setImageFile(_tmpImageFile);
            _item.setOptions(_tmpOptions);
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
   * Deletes every person of one event whose id is not in ids. The SQL is built per call because
   * the number of placeholders equals the array length; for ids {5, 7} it reads DELETE FROM person
   * WHERE id NOT IN (?,?) and event_id = ? with 5, 7 and the event bound to positions 1, 2 and 3.
   */
  @Override
  public void deleteExcept(final long[] ids, final Long eventId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM person WHERE id NOT IN (");
    // ids must not be null, since its length is read directly to size the placeholder list.
    final int _inputSize = ids.length;
    // With an empty array the clause becomes NOT IN (), which SQLite accepts and treats as true
    // for every row, so all persons of the event are deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and event_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // compileStatement prepares a fresh statement on each call rather than a shared one, since the
    // SQL text changes with the number of ids.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound in array order to positions 1 through n; a duplicate id only repeats a value
    // in the NOT IN list and changes nothing.
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The event placeholder follows the ids: with n ids it sits at position n + 1, for example 3
    // for two ids.
    _argIndex = 1 + _inputSize;
    // A null eventId binds NULL, and event_id = NULL is never true, so nothing is deleted.
    if (eventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, eventId);
    }
    // Only the execution runs inside the transaction; binding happens before it, so a failed
    // delete rolls back just this statement's changes.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every person, of any event, whose id is not in ids; for example ids {5} removes all
   * rows except id 5, and an empty array gives NOT IN (), which removes all rows.
   */
  @Override
  public void deleteExcept(final long[] ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM person WHERE id NOT IN (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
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
   * Sets the sync flag on the listed ids. For sync true and ids {3, 8} the SQL is UPDATE person
   * SET sync = ? WHERE id IN (?,?) with 1, 3 and 8 bound to positions 1-3; an empty array gives IN
   * (), which matches no row.
   */
  @Override
  public void setSync(final boolean sync, final long[] ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE person SET sync = ");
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
    // The flag takes position 1, so ids start at 2, the reverse of deleteExcept where the event
    // comes last.
    _argIndex = 2;
    // A duplicate id just repeats a value in the IN list; each matching row is still updated once.
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The update commits as a unit: either every listed row changes or none does.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
