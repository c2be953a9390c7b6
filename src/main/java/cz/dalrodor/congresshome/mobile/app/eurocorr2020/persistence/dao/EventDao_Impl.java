/*
 * Stores and reads Event rows in the SQLite table `event` through Room, flattening each Event, its
 * three ResourceFile images and its EventOptions flags into 35 columns. The constructor builds
 * three entity adapters (insert, delete, update) and three shared statements once. Each write
 * method then wraps its adapter or statement in a begin, mark-successful, end transaction, so an
 * exception rolls the whole call back. Reads either run at once on the caller's thread (load,
 * exists, existsOlder, updatedOn) or are deferred into RxJava Flowable, Maybe or Single sources
 * whose Callable runs a pooled query on subscription. Every read that builds an Event repeats the
 * same cursor mapping, so a renamed column must change in both adapters' SQL and in every read.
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
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.EventOptions;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.ResourceFile;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Event;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete DAO for EventDao. Its only state is the database handle plus six reusable adapters and
 * statements made in the constructor, and none of them holds data from a previous call. The
 * suppressed unchecked warnings come from the raw adapter field types below, whose insert and
 * handle calls pass Event values without a type parameter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class EventDao_Impl extends EventDao {
  // Database that every read queries and every write wraps in a transaction. It is also handed to
  // each adapter and shared statement so they compile their SQL against this connection.
  private final RoomDatabase __db;

  // Writes whole Events with INSERT OR REPLACE. It is declared without a type argument, so calls
  // through it are unchecked even though the anonymous instance is typed to Event.
  private final EntityInsertionAdapter __insertionAdapterOfEvent;

  // Deletes rows by id alone. Every other field of the Event passed in is ignored when matching.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfEvent;

  // Rewrites all 35 columns of the row whose id matches, binding 36 parameters in total.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfEvent;

  // Shared statement for emptying the table. SharedSQLiteStatement compiles it on first acquire
  // and hands the same compiled statement back after each release, which is why every caller
  // releases it in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared statement that sets the sync column on all rows at once. It takes one parameter and
  // must be released after each use, like the other shared statements.
  private final SharedSQLiteStatement __preparedStmtOfSetSync;

  // Shared statement that deletes rows by their sync value. It takes one parameter and follows the
  // same acquire-and-release rule as the others.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSync;

  // Only creates the adapter and statement objects. The SQL text is produced later by each
  // createQuery, and no query runs while the DAO is being constructed.
  public EventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column order in this INSERT fixes the parameter positions that bind must use. Positions
    // 1 to 14 hold the Event's own fields, 15 to 26 the three images in blocks of four (name,
    // type, size, uri), and 27 to 35 the nine option flags.
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that collides with an existing row on a unique or key
        // constraint delete the old row and write this one. Because of that, insert, insertSingle
        // and insertAll also serve as overwrite operations.
        return "INSERT OR REPLACE INTO `event`(`code`,`title`,`subtitle`,`venue`,`language`,`color`,`date_from`,`date_till`,`security_agreement`,`security_password`,`id`,`sync`,`updated_on`,`created_on`,`img_load_screen_file_name`,`img_load_screen_file_type`,`img_load_screen_file_size`,`img_load_screen_file_uri`,`img_main_banner_file_name`,`img_main_banner_file_type`,`img_main_banner_file_size`,`img_main_banner_file_uri`,`img_menu_logo_file_name`,`img_menu_logo_file_type`,`img_menu_logo_file_size`,`img_menu_logo_file_uri`,`demo`,`hide_empty_photo`,`hide_detail_institutes`,`hide_detail_people`,`live_programme_disabled`,`personal_programme_disabled`,`surveys_disabled`,`questions_disabled`,`votes_disabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each nullable getter becomes bindNull when it returns null and a typed bind otherwise.
      // Every position must match the column list above exactly; a shift by one would silently
      // store values in the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubtitle());
        }
        if (value.getVenue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVenue());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLanguage());
        }
        if (value.getColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getColor());
        }
        // Dates go through DateConverter.toTimestamp and are stored as longs. A null result binds
        // NULL rather than a number, so a missing date stays distinct from a zero timestamp.
        final Long _tmp = DateConverter.toTimestamp(value.getDateFrom());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Long _tmp_1 = DateConverter.toTimestamp(value.getDateTill());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        if (value.getSecurityAgreement() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSecurityAgreement());
        }
        if (value.getSecurityPassword() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSecurityPassword());
        }
        // id is a boxed Long that may be null. It is bound at position 11 like any ordinary
        // column, with NULL when the getter returns null.
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getId());
        }
        // sync is a primitive boolean, so this binder writes it on every call, as 1 for true and 0
        // for false, and never as NULL. The reads depend on this, because they decode sync without
        // a NULL check.
        final int _tmp_2 = value.isSync() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        final Long _tmp_3 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_3);
        }
        final Long _tmp_4 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_4);
        }
        // An absent image binds NULL to all four of its columns. A present image whose four fields
        // are all null produces exactly the same four NULLs, so after a read both cases come back
        // as a null image.
        final ResourceFile _tmpImageLoadScreen = value.getImageLoadScreen();
        if (_tmpImageLoadScreen != null) {
          if (_tmpImageLoadScreen.getName() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpImageLoadScreen.getName());
          }
          if (_tmpImageLoadScreen.getType() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpImageLoadScreen.getType());
          }
          // Size is bound as a long, while name, type and uri are bound as strings. This matches
          // how the reads decode them, with getLong for size and getString for the other three.
          if (_tmpImageLoadScreen.getSize() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmpImageLoadScreen.getSize());
          }
          if (_tmpImageLoadScreen.getUri() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpImageLoadScreen.getUri());
          }
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        // The main banner uses positions 19 to 22 and follows the same null-or-four-values rule as
        // the load screen image.
        final ResourceFile _tmpImageMainBanner = value.getImageMainBanner();
        if (_tmpImageMainBanner != null) {
          if (_tmpImageMainBanner.getName() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpImageMainBanner.getName());
          }
          if (_tmpImageMainBanner.getType() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpImageMainBanner.getType());
          }
          if (_tmpImageMainBanner.getSize() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmpImageMainBanner.getSize());
          }
          if (_tmpImageMainBanner.getUri() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpImageMainBanner.getUri());
          }
        } else {
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
        // The menu logo uses positions 23 to 26, the last of the three four-column image blocks.
        final ResourceFile _tmpImageMenuLogo = value.getImageMenuLogo();
        if (_tmpImageMenuLogo != null) {
          if (_tmpImageMenuLogo.getName() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpImageMenuLogo.getName());
          }
          if (_tmpImageMenuLogo.getType() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpImageMenuLogo.getType());
          }
          if (_tmpImageMenuLogo.getSize() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindLong(25, _tmpImageMenuLogo.getSize());
          }
          if (_tmpImageMenuLogo.getUri() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpImageMenuLogo.getUri());
          }
        } else {
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
        // Each option flag is a nullable Boolean stored as 1, 0 or NULL, which gives three states
        // per flag. An absent options object binds NULL to all nine columns 27 to 35.
        final EventOptions _tmpOptions = value.getOptions();
        if (_tmpOptions != null) {
          // The flag getter is called twice, once for the null test and once for the value. For
          // example, TRUE becomes 1, FALSE becomes 0 and null becomes a bound NULL.
          final Integer _tmp_5;
          if (_tmpOptions.getDemo() == null) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _tmpOptions.getDemo() ? 1 : 0;
          }
          if (_tmp_5 == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindLong(27, _tmp_5);
          }
          final Integer _tmp_6;
          if (_tmpOptions.getHideEmptyPhoto() == null) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _tmpOptions.getHideEmptyPhoto() ? 1 : 0;
          }
          if (_tmp_6 == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindLong(28, _tmp_6);
          }
          final Integer _tmp_7;
          if (_tmpOptions.getHideDetailInstitutes() == null) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _tmpOptions.getHideDetailInstitutes() ? 1 : 0;
          }
          if (_tmp_7 == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindLong(29, _tmp_7);
          }
          final Integer _tmp_8;
          if (_tmpOptions.getHideDetailPeople() == null) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _tmpOptions.getHideDetailPeople() ? 1 : 0;
          }
          if (_tmp_8 == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindLong(30, _tmp_8);
          }
          final Integer _tmp_9;
          if (_tmpOptions.getLiveProgrammeDisabled() == null) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _tmpOptions.getLiveProgrammeDisabled() ? 1 : 0;
          }
          if (_tmp_9 == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindLong(31, _tmp_9);
          }
          final Integer _tmp_10;
          if (_tmpOptions.getPersonalProgrammeDisabled() == null) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _tmpOptions.getPersonalProgrammeDisabled() ? 1 : 0;
          }
          if (_tmp_10 == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindLong(32, _tmp_10);
          }
          final Integer _tmp_11;
          if (_tmpOptions.getSurveysDisabled() == null) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _tmpOptions.getSurveysDisabled() ? 1 : 0;
          }
          if (_tmp_11 == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindLong(33, _tmp_11);
          }
          final Integer _tmp_12;
          if (_tmpOptions.getQuestionsDisabled() == null) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _tmpOptions.getQuestionsDisabled() ? 1 : 0;
          }
          if (_tmp_12 == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindLong(34, _tmp_12);
          }
          final Integer _tmp_13;
          if (_tmpOptions.getVotesDisabled() == null) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _tmpOptions.getVotesDisabled() ? 1 : 0;
          }
          if (_tmp_13 == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindLong(35, _tmp_13);
          }
        } else {
          // This is the null-options branch. Nine NULLs keep positions 27 to 35 filled so the
          // statement still has every parameter set.
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
        }
      }
    };
    // Only the id is bound. An Event with a null id binds NULL, and `id = NULL` is never true in
    // SQL, so such an Event deletes nothing.
    this.__deletionAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `event` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Uses the same 35 positions as the insert adapter, plus position 36 for the WHERE clause.
    // Positions 11 and 36 both take getId(), so this statement rewrites every column but never
    // changes which row has the id.
    this.__updateAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values collide with another row's unique constraint,
        // that other row is deleted so this update can go through.
        return "UPDATE OR REPLACE `event` SET `code` = ?,`title` = ?,`subtitle` = ?,`venue` = ?,`language` = ?,`color` = ?,`date_from` = ?,`date_till` = ?,`security_agreement` = ?,`security_password` = ?,`id` = ?,`sync` = ?,`updated_on` = ?,`created_on` = ?,`img_load_screen_file_name` = ?,`img_load_screen_file_type` = ?,`img_load_screen_file_size` = ?,`img_load_screen_file_uri` = ?,`img_main_banner_file_name` = ?,`img_main_banner_file_type` = ?,`img_main_banner_file_size` = ?,`img_main_banner_file_uri` = ?,`img_menu_logo_file_name` = ?,`img_menu_logo_file_type` = ?,`img_menu_logo_file_size` = ?,`img_menu_logo_file_uri` = ?,`demo` = ?,`hide_empty_photo` = ?,`hide_detail_institutes` = ?,`hide_detail_people` = ?,`live_programme_disabled` = ?,`personal_programme_disabled` = ?,`surveys_disabled` = ?,`questions_disabled` = ?,`votes_disabled` = ? WHERE `id` = ?";
      }

      // Positions 1 to 35 are bound exactly as in the insert adapter's binder. A change to one
      // binder has to be copied to the other, or the SET list will stop lining up with its values.
      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubtitle());
        }
        if (value.getVenue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVenue());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLanguage());
        }
        if (value.getColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getColor());
        }
        // Dates use the same DateConverter path as the insert binder, so a row that is updated
        // stores its timestamps in the same form as one that is inserted.
        final Long _tmp = DateConverter.toTimestamp(value.getDateFrom());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Long _tmp_1 = DateConverter.toTimestamp(value.getDateTill());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        if (value.getSecurityAgreement() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSecurityAgreement());
        }
        if (value.getSecurityPassword() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSecurityPassword());
        }
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getId());
        }
        // sync is written here too, on every update, so updating an Event also overwrites the
        // stored sync flag with the in-memory value.
        final int _tmp_2 = value.isSync() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        final Long _tmp_3 = DateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_3);
        }
        final Long _tmp_4 = DateConverter.toTimestamp(value.getCreatedOn());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_4);
        }
        // The three image blocks repeat the insert binder's layout, so a null image clears all
        // four of its columns on update.
        final ResourceFile _tmpImageLoadScreen = value.getImageLoadScreen();
        if (_tmpImageLoadScreen != null) {
          if (_tmpImageLoadScreen.getName() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpImageLoadScreen.getName());
          }
          if (_tmpImageLoadScreen.getType() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpImageLoadScreen.getType());
          }
          if (_tmpImageLoadScreen.getSize() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmpImageLoadScreen.getSize());
          }
          if (_tmpImageLoadScreen.getUri() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpImageLoadScreen.getUri());
          }
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        final ResourceFile _tmpImageMainBanner = value.getImageMainBanner();
        if (_tmpImageMainBanner != null) {
          if (_tmpImageMainBanner.getName() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpImageMainBanner.getName());
          }
          if (_tmpImageMainBanner.getType() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpImageMainBanner.getType());
          }
          if (_tmpImageMainBanner.getSize() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmpImageMainBanner.getSize());
          }
          if (_tmpImageMainBanner.getUri() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpImageMainBanner.getUri());
          }
        } else {
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
        final ResourceFile _tmpImageMenuLogo = value.getImageMenuLogo();
        if (_tmpImageMenuLogo != null) {
          if (_tmpImageMenuLogo.getName() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpImageMenuLogo.getName());
          }
          if (_tmpImageMenuLogo.getType() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpImageMenuLogo.getType());
          }
          if (_tmpImageMenuLogo.getSize() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindLong(25, _tmpImageMenuLogo.getSize());
          }
          if (_tmpImageMenuLogo.getUri() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpImageMenuLogo.getUri());
          }
        } else {
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
        // The options block is bound the same way as on insert. A null options object clears all
        // nine flag columns of the row being updated.
        final EventOptions _tmpOptions = value.getOptions();
        if (_tmpOptions != null) {
          final Integer _tmp_5;
          if (_tmpOptions.getDemo() == null) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _tmpOptions.getDemo() ? 1 : 0;
          }
          if (_tmp_5 == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindLong(27, _tmp_5);
          }
          final Integer _tmp_6;
          if (_tmpOptions.getHideEmptyPhoto() == null) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _tmpOptions.getHideEmptyPhoto() ? 1 : 0;
          }
          if (_tmp_6 == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindLong(28, _tmp_6);
          }
          final Integer _tmp_7;
          if (_tmpOptions.getHideDetailInstitutes() == null) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _tmpOptions.getHideDetailInstitutes() ? 1 : 0;
          }
          if (_tmp_7 == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindLong(29, _tmp_7);
          }
          final Integer _tmp_8;
          if (_tmpOptions.getHideDetailPeople() == null) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _tmpOptions.getHideDetailPeople() ? 1 : 0;
          }
          if (_tmp_8 == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindLong(30, _tmp_8);
          }
          final Integer _tmp_9;
          if (_tmpOptions.getLiveProgrammeDisabled() == null) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _tmpOptions.getLiveProgrammeDisabled() ? 1 : 0;
          }
          if (_tmp_9 == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindLong(31, _tmp_9);
          }
          final Integer _tmp_10;
          if (_tmpOptions.getPersonalProgrammeDisabled() == null) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _tmpOptions.getPersonalProgrammeDisabled() ? 1 : 0;
          }
          if (_tmp_10 == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindLong(32, _tmp_10);
          }
          final Integer _tmp_11;
          if (_tmpOptions.getSurveysDisabled() == null) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _tmpOptions.getSurveysDisabled() ? 1 : 0;
          }
          if (_tmp_11 == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindLong(33, _tmp_11);
          }
          final Integer _tmp_12;
          if (_tmpOptions.getQuestionsDisabled() == null) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _tmpOptions.getQuestionsDisabled() ? 1 : 0;
          }
          if (_tmp_12 == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindLong(34, _tmp_12);
          }
          final Integer _tmp_13;
          if (_tmpOptions.getVotesDisabled() == null) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _tmpOptions.getVotesDisabled() ? 1 : 0;
          }
          if (_tmp_13 == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindLong(35, _tmp_13);
          }
        } else {
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
        }
        // Position 36 feeds WHERE `id` = ?. A null id matches no row, so the update changes
        // nothing and handle reports 0.
        if (value.getId() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getId());
        }
      }
    };
    // Removes every row and takes no parameters.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM event";
        return _query;
      }
    };
    // Sets one sync value on every row. Position 1 takes 1 or 0, the same encoding the adapters
    // use.
    this.__preparedStmtOfSetSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE event SET sync = ?";
        return _query;
      }
    };
    // Selects rows by sync value. For example, binding 0 removes only rows stored with sync 0 and
    // leaves rows with sync 1.
    this.__preparedStmtOfDeleteAllSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM event WHERE sync = ?";
        return _query;
      }
    };
  }

  // Inserts every given event in one transaction and returns one row id per event. If any insert
  // throws, endTransaction runs without the success mark and the whole batch rolls back, so no
  // event from the call is kept.
  @Override
  public long[] insert(final Event... users) {
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfEvent.insertAndReturnIdsArray(users);
      // The success mark has to come after the work and before endTransaction. Without it,
      // endTransaction rolls back even when nothing failed.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the rowid of the row just written. Under OR REPLACE, an event that replaced an older
  // row still gets the id of the newly written row.
  @Override
  public long insertSingle(final Event user) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEvent.insertAndReturnId(user);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Does the same as insert for a List, but discards the row ids.
  @Override
  public void insertAll(final List<Event> users) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfEvent.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each event by its id inside one transaction. Events whose id is null or not in the
  // table are skipped without error, because their DELETE matches nothing.
  @Override
  public void delete(final List<Event> users) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfEvent.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Array version of the List overload, with the same per-id delete and the same single
  // transaction.
  @Override
  public void delete(final Event... users) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfEvent.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each event by id. The row count from handleMultiple is discarded, so a caller cannot
  // tell whether any row existed.
  @Override
  public void update(final Event... users) {
    __db.beginTransaction();
    try {
      __updateAdapterOfEvent.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows the UPDATE changed. For example, an Event whose id is not in the
  // table returns 0 and is not inserted.
  @Override
  public int updateSingle(final Event user) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle runs the single bound UPDATE and gives back its changed-row count, which is added
      // to a total that starts at 0.
      _total +=__updateAdapterOfEvent.handle(user);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the total number of rows changed across the whole list. For example, three events of
  // which two exist in the table give 2.
  @Override
  public int updateAll(final List<Event> users) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfEvent.handleMultiple(users);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // The inherited upsert runs between beginTransaction and endTransaction, so database work it
  // does on this thread is kept only if it returns normally.
  @Override
  public void upsert(final Event user) {
    __db.beginTransaction();
    try {
      super.upsert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The transaction covers only the call that builds the returned Observable. Work that Observable
  // does later, when it is subscribed to, runs after endTransaction and outside this transaction.
  @Override
  public Observable<List<?>> upsert(final List<Event> user) {
    __db.beginTransaction();
    try {
      Observable<List<?>> _result = super.upsert(user);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The shared statement is acquired before the transaction and released in finally after
  // endTransaction. That way it is returned for reuse even when the delete throws.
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

  // Turns the boolean into 1 or 0 to match how the adapters store sync, then updates every row in
  // the table.
  @Override
  public void setSync(final boolean sync) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp = sync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSync.release(_stmt);
    }
  }

  // Deletes every row whose sync equals the argument. For example, deleteAllSync(true) binds 1 and
  // leaves rows with sync 0.
  @Override
  public void deleteAllSync(final boolean sync) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp = sync ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSync.release(_stmt);
    }
  }

  // Emits the whole table as a list. RxRoom runs the query again and emits a new list whenever a
  // write invalidates the `event` table.
  @Override
  public Flowable<List<Event>> get() {
    final String _sql = "SELECT * FROM event";
    // The query is taken from Room's pool and is not released here, because the Flowable runs it
    // again on every emission. It goes back to the pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"event"}, new Callable<List<Event>>() {
      @Override
      public List<Event> call() throws Exception {
        // Each run opens a fresh cursor and closes it in finally, so an exception while mapping
        // rows does not leave the cursor open.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per run. getColumnIndexOrThrow throws if a
          // column is missing, which is what happens if the table schema and these names ever stop
          // matching.
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfSubtitle = _cursor.getColumnIndexOrThrow("subtitle");
          final int _cursorIndexOfVenue = _cursor.getColumnIndexOrThrow("venue");
          final int _cursorIndexOfLanguage = _cursor.getColumnIndexOrThrow("language");
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfDateFrom = _cursor.getColumnIndexOrThrow("date_from");
          final int _cursorIndexOfDateTill = _cursor.getColumnIndexOrThrow("date_till");
          final int _cursorIndexOfSecurityAgreement = _cursor.getColumnIndexOrThrow("security_agreement");
          final int _cursorIndexOfSecurityPassword = _cursor.getColumnIndexOrThrow("security_password");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfImageLoadScreenName = _cursor.getColumnIndexOrThrow("img_load_screen_file_name");
          final int _cursorIndexOfImageLoadScreenType = _cursor.getColumnIndexOrThrow("img_load_screen_file_type");
          final int _cursorIndexOfImageLoadScreenSize = _cursor.getColumnIndexOrThrow("img_load_screen_file_size");
          final int _cursorIndexOfImageLoadScreenUri = _cursor.getColumnIndexOrThrow("img_load_screen_file_uri");
          final int _cursorIndexOfImageMainBannerName = _cursor.getColumnIndexOrThrow("img_main_banner_file_name");
          final int _cursorIndexOfImageMainBannerType = _cursor.getColumnIndexOrThrow("img_main_banner_file_type");
          final int _cursorIndexOfImageMainBannerSize = _cursor.getColumnIndexOrThrow("img_main_banner_file_size");
          final int _cursorIndexOfImageMainBannerUri = _cursor.getColumnIndexOrThrow("img_main_banner_file_uri");
          final int _cursorIndexOfImageMenuLogoName = _cursor.getColumnIndexOrThrow("img_menu_logo_file_name");
          final int _cursorIndexOfImageMenuLogoType = _cursor.getColumnIndexOrThrow("img_menu_logo_file_type");
          final int _cursorIndexOfImageMenuLogoSize = _cursor.getColumnIndexOrThrow("img_menu_logo_file_size");
          final int _cursorIndexOfImageMenuLogoUri = _cursor.getColumnIndexOrThrow("img_menu_logo_file_uri");
          final int _cursorIndexOfDemo = _cursor.getColumnIndexOrThrow("demo");
          final int _cursorIndexOfHideEmptyPhoto = _cursor.getColumnIndexOrThrow("hide_empty_photo");
          final int _cursorIndexOfHideDetailInstitutes = _cursor.getColumnIndexOrThrow("hide_detail_institutes");
          final int _cursorIndexOfHideDetailPeople = _cursor.getColumnIndexOrThrow("hide_detail_people");
          final int _cursorIndexOfLiveProgrammeDisabled = _cursor.getColumnIndexOrThrow("live_programme_disabled");
          final int _cursorIndexOfPersonalProgrammeDisabled = _cursor.getColumnIndexOrThrow("personal_programme_disabled");
          final int _cursorIndexOfSurveysDisabled = _cursor.getColumnIndexOrThrow("surveys_disabled");
          final int _cursorIndexOfQuestionsDisabled = _cursor.getColumnIndexOrThrow("questions_disabled");
          final int _cursorIndexOfVotesDisabled = _cursor.getColumnIndexOrThrow("votes_disabled");
          // The list is sized to the row count up front, so it does not have to grow while rows
          // are added.
          final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Event _item;
            final ResourceFile _tmpImageLoadScreen;
            // An image counts as absent only when all four of its columns are NULL. A single
            // non-null column, for example a uri with a NULL name, type and size, produces an
            // image object whose other three fields are null.
            if (((_cursor.isNull(_cursorIndexOfImageLoadScreenName)) && (_cursor.isNull(_cursorIndexOfImageLoadScreenType)) && (_cursor.isNull(_cursorIndexOfImageLoadScreenSize)) && (_cursor.isNull(_cursorIndexOfImageLoadScreenUri)))) {
              _tmpImageLoadScreen = null;
            } else {
              _tmpImageLoadScreen = new ResourceFile();
              _tmpImageLoadScreen.setName(_cursor.getString(_cursorIndexOfImageLoadScreenName));
              _tmpImageLoadScreen.setType(_cursor.getString(_cursorIndexOfImageLoadScreenType));
              // Size is checked for NULL before getLong, so a missing size stays null instead of
              // being read as a number.
              final Long _tmpSize;
              if (_cursor.isNull(_cursorIndexOfImageLoadScreenSize)) {
                _tmpSize = null;
              } else {
                _tmpSize = _cursor.getLong(_cursorIndexOfImageLoadScreenSize);
              }
              _tmpImageLoadScreen.setSize(_tmpSize);
              _tmpImageLoadScreen.setUri(_cursor.getString(_cursorIndexOfImageLoadScreenUri));
            }
            final ResourceFile _tmpImageMainBanner;
            if (((_cursor.isNull(_cursorIndexOfImageMainBannerName)) && (_cursor.isNull(_cursorIndexOfImageMainBannerType)) && (_cursor.isNull(_cursorIndexOfImageMainBannerSize)) && (_cursor.isNull(_cursorIndexOfImageMainBannerUri)))) {
              _tmpImageMainBanner = null;
            } else {
              _tmpImageMainBanner = new ResourceFile();
              _tmpImageMainBanner.setName(_cursor.getString(_cursorIndexOfImageMainBannerName));
              _tmpImageMainBanner.setType(_cursor.getString(_cursorIndexOfImageMainBannerType));
              final Long _tmpSize_1;
              if (_cursor.isNull(_cursorIndexOfImageMainBannerSize)) {
                _tmpSize_1 = null;
              } else {
                _tmpSize_1 = _cursor.getLong(_cursorIndexOfImageMainBannerSize);
              }
              _tmpImageMainBanner.setSize(_tmpSize_1);
              _tmpImageMainBanner.setUri(_cursor.getString(_cursorIndexOfImageMainBannerUri));
            }
            final ResourceFile _tmpImageMenuLogo;
            if (((_cursor.isNull(_cursorIndexOfImageMenuLogoName)) && (_cursor.isNull(_cursorIndexOfImageMenuLogoType)) && (_cursor.isNull(_cursorIndexOfImageMenuLogoSize)) && (_cursor.isNull(_cursorIndexOfImageMenuLogoUri)))) {
              _tmpImageMenuLogo = null;
            } else {
              _tmpImageMenuLogo = new ResourceFile();
              _tmpImageMenuLogo.setName(_cursor.getString(_cursorIndexOfImageMenuLogoName));
              _tmpImageMenuLogo.setType(_cursor.getString(_cursorIndexOfImageMenuLogoType));
              final Long _tmpSize_2;
              if (_cursor.isNull(_cursorIndexOfImageMenuLogoSize)) {
                _tmpSize_2 = null;
              } else {
                _tmpSize_2 = _cursor.getLong(_cursorIndexOfImageMenuLogoSize);
              }
              _tmpImageMenuLogo.setSize(_tmpSize_2);
              _tmpImageMenuLogo.setUri(_cursor.getString(_cursorIndexOfImageMenuLogoUri));
            }
            final EventOptions _tmpOptions;
            // Options are null only when all nine flag columns are NULL. If only demo is 1, the
            // result has demo set to true and the other eight flags set to null.
            if ((_cursor.isNull(_cursorIndexOfDemo) && _cursor.isNull(_cursorIndexOfHideEmptyPhoto) && _cursor.isNull(_cursorIndexOfHideDetailInstitutes) && _cursor.isNull(_cursorIndexOfHideDetailPeople) && _cursor.isNull(_cursorIndexOfLiveProgrammeDisabled) && _cursor.isNull(_cursorIndexOfPersonalProgrammeDisabled) && _cursor.isNull(_cursorIndexOfSurveysDisabled) && _cursor.isNull(_cursorIndexOfQuestionsDisabled) && _cursor.isNull(_cursorIndexOfVotesDisabled))) {
              _tmpOptions = null;
            } else {
              _tmpOptions = new EventOptions();
              final Boolean _tmpDemo;
              final Integer _tmp;
              // Each flag decodes NULL to null and any non-zero integer to true. For example, 0
              // gives false, while 1 and 2 both give true.
              if (_cursor.isNull(_cursorIndexOfDemo)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfDemo);
              }
              if (_tmp == null) {
                _tmpDemo = null;
              } else {
                _tmpDemo = _tmp != 0;
              }
              _tmpOptions.setDemo(_tmpDemo);
              final Boolean _tmpHideEmptyPhoto;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfHideEmptyPhoto)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfHideEmptyPhoto);
              }
              if (_tmp_1 == null) {
                _tmpHideEmptyPhoto = null;
              } else {
                _tmpHideEmptyPhoto = _tmp_1 != 0;
              }
              _tmpOptions.setHideEmptyPhoto(_tmpHideEmptyPhoto);
              final Boolean _tmpHideDetailInstitutes;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfHideDetailInstitutes)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfHideDetailInstitutes);
              }
              if (_tmp_2 == null) {
                _tmpHideDetailInstitutes = null;
              } else {
                _tmpHideDetailInstitutes = _tmp_2 != 0;
              }
              _tmpOptions.setHideDetailInstitutes(_tmpHideDetailInstitutes);
              final Boolean _tmpHideDetailPeople;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfHideDetailPeople)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfHideDetailPeople);
              }
              if (_tmp_3 == null) {
                _tmpHideDetailPeople = null;
              } else {
                _tmpHideDetailPeople = _tmp_3 != 0;
              }
              _tmpOptions.setHideDetailPeople(_tmpHideDetailPeople);
              final Boolean _tmpLiveProgrammeDisabled;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLiveProgrammeDisabled)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfLiveProgrammeDisabled);
              }
              if (_tmp_4 == null) {
                _tmpLiveProgrammeDisabled = null;
              } else {
                _tmpLiveProgrammeDisabled = _tmp_4 != 0;
              }
              _tmpOptions.setLiveProgrammeDisabled(_tmpLiveProgrammeDisabled);
              final Boolean _tmpPersonalProgrammeDisabled;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfPersonalProgrammeDisabled)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfPersonalProgrammeDisabled);
              }
              if (_tmp_5 == null) {
                _tmpPersonalProgrammeDisabled = null;
              } else {
                _tmpPersonalProgrammeDisabled = _tmp_5 != 0;
              }
              _tmpOptions.setPersonalProgrammeDisabled(_tmpPersonalProgrammeDisabled);
              final Boolean _tmpSurveysDisabled;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfSurveysDisabled)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfSurveysDisabled);
              }
              if (_tmp_6 == null) {
                _tmpSurveysDisabled = null;
              } else {
                _tmpSurveysDisabled = _tmp_6 != 0;
              }
              _tmpOptions.setSurveysDisabled(_tmpSurveysDisabled);
              final Boolean _tmpQuestionsDisabled;
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfQuestionsDisabled)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfQuestionsDisabled);
              }
              if (_tmp_7 == null) {
                _tmpQuestionsDisabled = null;
              } else {
                _tmpQuestionsDisabled = _tmp_7 != 0;
              }
              _tmpOptions.setQuestionsDisabled(_tmpQuestionsDisabled);
              final Boolean _tmpVotesDisabled;
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfVotesDisabled)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfVotesDisabled);
              }
              if (_tmp_8 == null) {
                _tmpVotesDisabled = null;
              } else {
                _tmpVotesDisabled = _tmp_8 != 0;
              }
              _tmpOptions.setVotesDisabled(_tmpVotesDisabled);
            }
            // The Event is built only after its embedded parts are ready. Its string fields are
            // copied from the cursor without a separate NULL check and passed on as getString
            // returns them.
            _item = new Event();
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item.setCode(_tmpCode);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            _item.setSubtitle(_tmpSubtitle);
            final String _tmpVenue;
            _tmpVenue = _cursor.getString(_cursorIndexOfVenue);
            _item.setVenue(_tmpVenue);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            _item.setLanguage(_tmpLanguage);
            final String _tmpColor;
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
            _item.setColor(_tmpColor);
            // Timestamps are checked for NULL before getLong and only then passed to
            // DateConverter.toDate. A NULL column therefore reaches the converter as null rather
            // than as a number.
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfDateFrom)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfDateFrom);
            }
            _item.setDateFrom(DateConverter.toDate(_tmp_9));
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfDateTill)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfDateTill);
            }
            _item.setDateTill(DateConverter.toDate(_tmp_10));
            final String _tmpSecurityAgreement;
            _tmpSecurityAgreement = _cursor.getString(_cursorIndexOfSecurityAgreement);
            _item.setSecurityAgreement(_tmpSecurityAgreement);
            final String _tmpSecurityPassword;
            _tmpSecurityPassword = _cursor.getString(_cursorIndexOfSecurityPassword);
            _item.setSecurityPassword(_tmpSecurityPassword);
            // id is read into a boxed Long so that a NULL id survives the round trip as null.
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_11;
            // sync is read without a NULL check because the binders never store NULL in it. Any
            // non-zero value decodes as true.
            _tmp_11 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_11 != 0;
            _item.setSync(_tmpSync);
            final Long _tmp_12;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _item.setUpdatedOn(DateConverter.toDate(_tmp_12));
            final Long _tmp_13;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _item.setCreatedOn(DateConverter.toDate(_tmp_13));
            // The embedded objects built above are attached last. Each may be null, depending on
            // its all-NULL test.
            _item.setImageLoadScreen(_tmpImageLoadScreen);
            _item.setImageMainBanner(_tmpImageMainBanner);
            _item.setImageMenuLogo(_tmpImageMenuLogo);
            _item.setOptions(_tmpOptions);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing here releases the cursor for this emission only. The query itself stays
          // checked out for the next emission.
          _cursor.close();
        }
      }

      // Runs when the Callable is garbage-collected, which can happen only after the Flowable and
      // its subscribers let go of it. Until then the pooled query stays checked out.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the query at once on the caller's thread and returns null when no row has the id. Because
  // the query runs only once, both the cursor and the pooled query are released in finally.
  @Override
  public Event load(final long id) {
    // LIMIT 1 stops the scan at the first match. id lookups elsewhere in this DAO use the same
    // form.
    final String _sql = "SELECT * FROM event WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The query executes here, synchronously. On an empty table this still returns a cursor, just
    // one with no rows.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfSubtitle = _cursor.getColumnIndexOrThrow("subtitle");
      final int _cursorIndexOfVenue = _cursor.getColumnIndexOrThrow("venue");
      final int _cursorIndexOfLanguage = _cursor.getColumnIndexOrThrow("language");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      final int _cursorIndexOfDateFrom = _cursor.getColumnIndexOrThrow("date_from");
      final int _cursorIndexOfDateTill = _cursor.getColumnIndexOrThrow("date_till");
      final int _cursorIndexOfSecurityAgreement = _cursor.getColumnIndexOrThrow("security_agreement");
      final int _cursorIndexOfSecurityPassword = _cursor.getColumnIndexOrThrow("security_password");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
      final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfImageLoadScreenName = _cursor.getColumnIndexOrThrow("img_load_screen_file_name");
      final int _cursorIndexOfImageLoadScreenType = _cursor.getColumnIndexOrThrow("img_load_screen_file_type");
      final int _cursorIndexOfImageLoadScreenSize = _cursor.getColumnIndexOrThrow("img_load_screen_file_size");
      final int _cursorIndexOfImageLoadScreenUri = _cursor.getColumnIndexOrThrow("img_load_screen_file_uri");
      final int _cursorIndexOfImageMainBannerName = _cursor.getColumnIndexOrThrow("img_main_banner_file_name");
      final int _cursorIndexOfImageMainBannerType = _cursor.getColumnIndexOrThrow("img_main_banner_file_type");
      final int _cursorIndexOfImageMainBannerSize = _cursor.getColumnIndexOrThrow("img_main_banner_file_size");
      final int _cursorIndexOfImageMainBannerUri = _cursor.getColumnIndexOrThrow("img_main_banner_file_uri");
      final int _cursorIndexOfImageMenuLogoName = _cursor.getColumnIndexOrThrow("img_menu_logo_file_name");
      final int _cursorIndexOfImageMenuLogoType = _cursor.getColumnIndexOrThrow("img_menu_logo_file_type");
      final int _cursorIndexOfImageMenuLogoSize = _cursor.getColumnIndexOrThrow("img_menu_logo_file_size");
      final int _cursorIndexOfImageMenuLogoUri = _cursor.getColumnIndexOrThrow("img_menu_logo_file_uri");
      final int _cursorIndexOfDemo = _cursor.getColumnIndexOrThrow("demo");
      final int _cursorIndexOfHideEmptyPhoto = _cursor.getColumnIndexOrThrow("hide_empty_photo");
      final int _cursorIndexOfHideDetailInstitutes = _cursor.getColumnIndexOrThrow("hide_detail_institutes");
      final int _cursorIndexOfHideDetailPeople = _cursor.getColumnIndexOrThrow("hide_detail_people");
      final int _cursorIndexOfLiveProgrammeDisabled = _cursor.getColumnIndexOrThrow("live_programme_disabled");
      final int _cursorIndexOfPersonalProgrammeDisabled = _cursor.getColumnIndexOrThrow("personal_programme_disabled");
      final int _cursorIndexOfSurveysDisabled = _cursor.getColumnIndexOrThrow("surveys_disabled");
      final int _cursorIndexOfQuestionsDisabled = _cursor.getColumnIndexOrThrow("questions_disabled");
      final int _cursorIndexOfVotesDisabled = _cursor.getColumnIndexOrThrow("votes_disabled");
      final Event _result;
      // moveToFirst returns false for an empty result, which leads to the null branch at the end.
      if(_cursor.moveToFirst()) {
        final ResourceFile _tmpImageLoadScreen;
        // Each image block is rebuilt from its four columns under the same all-NULL rule as the
        // list read.
        if (((_cursor.isNull(_cursorIndexOfImageLoadScreenName)) && (_cursor.isNull(_cursorIndexOfImageLoadScreenType)) && (_cursor.isNull(_cursorIndexOfImageLoadScreenSize)) && (_cursor.isNull(_cursorIndexOfImageLoadScreenUri)))) {
          _tmpImageLoadScreen = null;
        } else {
          _tmpImageLoadScreen = new ResourceFile();
          _tmpImageLoadScreen.setName(_cursor.getString(_cursorIndexOfImageLoadScreenName));
          _tmpImageLoadScreen.setType(_cursor.getString(_cursorIndexOfImageLoadScreenType));
          final Long _tmpSize;
          if (_cursor.isNull(_cursorIndexOfImageLoadScreenSize)) {
            _tmpSize = null;
          } else {
            _tmpSize = _cursor.getLong(_cursorIndexOfImageLoadScreenSize);
          }
          _tmpImageLoadScreen.setSize(_tmpSize);
          _tmpImageLoadScreen.setUri(_cursor.getString(_cursorIndexOfImageLoadScreenUri));
        }
        final ResourceFile _tmpImageMainBanner;
        if (((_cursor.isNull(_cursorIndexOfImageMainBannerName)) && (_cursor.isNull(_cursorIndexOfImageMainBannerType)) && (_cursor.isNull(_cursorIndexOfImageMainBannerSize)) && (_cursor.isNull(_cursorIndexOfImageMainBannerUri)))) {
          _tmpImageMainBanner = null;
        } else {
          _tmpImageMainBanner = new ResourceFile();
          _tmpImageMainBanner.setName(_cursor.getString(_cursorIndexOfImageMainBannerName));
          _tmpImageMainBanner.setType(_cursor.getString(_cursorIndexOfImageMainBannerType));
          final Long _tmpSize_1;
          if (_cursor.isNull(_cursorIndexOfImageMainBannerSize)) {
            _tmpSize_1 = null;
          } else {
            _tmpSize_1 = _cursor.getLong(_cursorIndexOfImageMainBannerSize);
          }
          _tmpImageMainBanner.setSize(_tmpSize_1);
          _tmpImageMainBanner.setUri(_cursor.getString(_cursorIndexOfImageMainBannerUri));
        }
        final ResourceFile _tmpImageMenuLogo;
        if (((_cursor.isNull(_cursorIndexOfImageMenuLogoName)) && (_cursor.isNull(_cursorIndexOfImageMenuLogoType)) && (_cursor.isNull(_cursorIndexOfImageMenuLogoSize)) && (_cursor.isNull(_cursorIndexOfImageMenuLogoUri)))) {
          _tmpImageMenuLogo = null;
        } else {
          _tmpImageMenuLogo = new ResourceFile();
          _tmpImageMenuLogo.setName(_cursor.getString(_cursorIndexOfImageMenuLogoName));
          _tmpImageMenuLogo.setType(_cursor.getString(_cursorIndexOfImageMenuLogoType));
          final Long _tmpSize_2;
          if (_cursor.isNull(_cursorIndexOfImageMenuLogoSize)) {
            _tmpSize_2 = null;
          } else {
            _tmpSize_2 = _cursor.getLong(_cursorIndexOfImageMenuLogoSize);
          }
          _tmpImageMenuLogo.setSize(_tmpSize_2);
          _tmpImageMenuLogo.setUri(_cursor.getString(_cursorIndexOfImageMenuLogoUri));
        }
        final EventOptions _tmpOptions;
        // The nine flags again produce either null options or an object whose fields are each
        // true, false or null.
        if ((_cursor.isNull(_cursorIndexOfDemo) && _cursor.isNull(_cursorIndexOfHideEmptyPhoto) && _cursor.isNull(_cursorIndexOfHideDetailInstitutes) && _cursor.isNull(_cursorIndexOfHideDetailPeople) && _cursor.isNull(_cursorIndexOfLiveProgrammeDisabled) && _cursor.isNull(_cursorIndexOfPersonalProgrammeDisabled) && _cursor.isNull(_cursorIndexOfSurveysDisabled) && _cursor.isNull(_cursorIndexOfQuestionsDisabled) && _cursor.isNull(_cursorIndexOfVotesDisabled))) {
          _tmpOptions = null;
        } else {
          _tmpOptions = new EventOptions();
          final Boolean _tmpDemo;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfDemo)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfDemo);
          }
          if (_tmp == null) {
            _tmpDemo = null;
          } else {
            _tmpDemo = _tmp != 0;
          }
          _tmpOptions.setDemo(_tmpDemo);
          final Boolean _tmpHideEmptyPhoto;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfHideEmptyPhoto)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfHideEmptyPhoto);
          }
          if (_tmp_1 == null) {
            _tmpHideEmptyPhoto = null;
          } else {
            _tmpHideEmptyPhoto = _tmp_1 != 0;
          }
          _tmpOptions.setHideEmptyPhoto(_tmpHideEmptyPhoto);
          final Boolean _tmpHideDetailInstitutes;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfHideDetailInstitutes)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfHideDetailInstitutes);
          }
          if (_tmp_2 == null) {
            _tmpHideDetailInstitutes = null;
          } else {
            _tmpHideDetailInstitutes = _tmp_2 != 0;
          }
          _tmpOptions.setHideDetailInstitutes(_tmpHideDetailInstitutes);
          final Boolean _tmpHideDetailPeople;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfHideDetailPeople)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfHideDetailPeople);
          }
          if (_tmp_3 == null) {
            _tmpHideDetailPeople = null;
          } else {
            _tmpHideDetailPeople = _tmp_3 != 0;
          }
          _tmpOptions.setHideDetailPeople(_tmpHideDetailPeople);
          final Boolean _tmpLiveProgrammeDisabled;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfLiveProgrammeDisabled)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfLiveProgrammeDisabled);
          }
          if (_tmp_4 == null) {
            _tmpLiveProgrammeDisabled = null;
          } else {
            _tmpLiveProgrammeDisabled = _tmp_4 != 0;
          }
          _tmpOptions.setLiveProgrammeDisabled(_tmpLiveProgrammeDisabled);
          final Boolean _tmpPersonalProgrammeDisabled;
          final Integer _tmp_5;
          if (_cursor.isNull(_cursorIndexOfPersonalProgrammeDisabled)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getInt(_cursorIndexOfPersonalProgrammeDisabled);
          }
          if (_tmp_5 == null) {
            _tmpPersonalProgrammeDisabled = null;
          } else {
            _tmpPersonalProgrammeDisabled = _tmp_5 != 0;
          }
          _tmpOptions.setPersonalProgrammeDisabled(_tmpPersonalProgrammeDisabled);
          final Boolean _tmpSurveysDisabled;
          final Integer _tmp_6;
          if (_cursor.isNull(_cursorIndexOfSurveysDisabled)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getInt(_cursorIndexOfSurveysDisabled);
          }
          if (_tmp_6 == null) {
            _tmpSurveysDisabled = null;
          } else {
            _tmpSurveysDisabled = _tmp_6 != 0;
          }
          _tmpOptions.setSurveysDisabled(_tmpSurveysDisabled);
          final Boolean _tmpQuestionsDisabled;
          final Integer _tmp_7;
          if (_cursor.isNull(_cursorIndexOfQuestionsDisabled)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getInt(_cursorIndexOfQuestionsDisabled);
          }
          if (_tmp_7 == null) {
            _tmpQuestionsDisabled = null;
          } else {
            _tmpQuestionsDisabled = _tmp_7 != 0;
          }
          _tmpOptions.setQuestionsDisabled(_tmpQuestionsDisabled);
          final Boolean _tmpVotesDisabled;
          final Integer _tmp_8;
          if (_cursor.isNull(_cursorIndexOfVotesDisabled)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getInt(_cursorIndexOfVotesDisabled);
          }
          if (_tmp_8 == null) {
            _tmpVotesDisabled = null;
          } else {
            _tmpVotesDisabled = _tmp_8 != 0;
          }
          _tmpOptions.setVotesDisabled(_tmpVotesDisabled);
        }
        // The single row is mapped field by field into a new Event. Nothing here is shared with
        // the Flowable or Single reads, so each copy has to be kept in step by hand.
        _result = new Event();
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _result.setCode(_tmpCode);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpSubtitle;
        _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        _result.setSubtitle(_tmpSubtitle);
        final String _tmpVenue;
        _tmpVenue = _cursor.getString(_cursorIndexOfVenue);
        _result.setVenue(_tmpVenue);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        _result.setLanguage(_tmpLanguage);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        _result.setColor(_tmpColor);
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfDateFrom)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfDateFrom);
        }
        _result.setDateFrom(DateConverter.toDate(_tmp_9));
        final Long _tmp_10;
        if (_cursor.isNull(_cursorIndexOfDateTill)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getLong(_cursorIndexOfDateTill);
        }
        _result.setDateTill(DateConverter.toDate(_tmp_10));
        final String _tmpSecurityAgreement;
        _tmpSecurityAgreement = _cursor.getString(_cursorIndexOfSecurityAgreement);
        _result.setSecurityAgreement(_tmpSecurityAgreement);
        final String _tmpSecurityPassword;
        _tmpSecurityPassword = _cursor.getString(_cursorIndexOfSecurityPassword);
        _result.setSecurityPassword(_tmpSecurityPassword);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        // sync is decoded as a primitive, so the loaded Event always carries true or false and
        // never null.
        final boolean _tmpSync;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_11 != 0;
        _result.setSync(_tmpSync);
        final Long _tmp_12;
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getLong(_cursorIndexOfUpdatedOn);
        }
        _result.setUpdatedOn(DateConverter.toDate(_tmp_12));
        final Long _tmp_13;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getLong(_cursorIndexOfCreatedOn);
        }
        _result.setCreatedOn(DateConverter.toDate(_tmp_13));
        _result.setImageLoadScreen(_tmpImageLoadScreen);
        _result.setImageMainBanner(_tmpImageMainBanner);
        _result.setImageMenuLogo(_tmpImageMenuLogo);
        _result.setOptions(_tmpOptions);
      } else {
        // When no row exists, the method returns null rather than throwing an exception.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen whether mapping
      // succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Binds the id straight away but defers the query until subscription. Maybe.fromCallable turns a
  // null return into completion without a value, so a missing id completes empty instead of
  // signalling an error.
  @Override
  public Maybe<Event> get(final long id) {
    final String _sql = "SELECT * FROM event WHERE id = ? LIMIT 1";
    // The pooled query is bound here, outside the Callable, so every subscription reuses the same
    // bound id. It is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return Maybe.fromCallable(new Callable<Event>() {
      @Override
      public Event call() throws Exception {
        // Each subscription runs its own query and opens its own cursor. Two subscribers therefore
        // read the table twice.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfSubtitle = _cursor.getColumnIndexOrThrow("subtitle");
          final int _cursorIndexOfVenue = _cursor.getColumnIndexOrThrow("venue");
          final int _cursorIndexOfLanguage = _cursor.getColumnIndexOrThrow("language");
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfDateFrom = _cursor.getColumnIndexOrThrow("date_from");
          final int _cursorIndexOfDateTill = _cursor.getColumnIndexOrThrow("date_till");
          final int _cursorIndexOfSecurityAgreement = _cursor.getColumnIndexOrThrow("security_agreement");
          final int _cursorIndexOfSecurityPassword = _cursor.getColumnIndexOrThrow("security_password");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfImageLoadScreenName = _cursor.getColumnIndexOrThrow("img_load_screen_file_name");
          final int _cursorIndexOfImageLoadScreenType = _cursor.getColumnIndexOrThrow("img_load_screen_file_type");
          final int _cursorIndexOfImageLoadScreenSize = _cursor.getColumnIndexOrThrow("img_load_screen_file_size");
          final int _cursorIndexOfImageLoadScreenUri = _cursor.getColumnIndexOrThrow("img_load_screen_file_uri");
          final int _cursorIndexOfImageMainBannerName = _cursor.getColumnIndexOrThrow("img_main_banner_file_name");
          final int _cursorIndexOfImageMainBannerType = _cursor.getColumnIndexOrThrow("img_main_banner_file_type");
          final int _cursorIndexOfImageMainBannerSize = _cursor.getColumnIndexOrThrow("img_main_banner_file_size");
          final int _cursorIndexOfImageMainBannerUri = _cursor.getColumnIndexOrThrow("img_main_banner_file_uri");
          final int _cursorIndexOfImageMenuLogoName = _cursor.getColumnIndexOrThrow("img_menu_logo_file_name");
          final int _cursorIndexOfImageMenuLogoType = _cursor.getColumnIndexOrThrow("img_menu_logo_file_type");
          final int _cursorIndexOfImageMenuLogoSize = _cursor.getColumnIndexOrThrow("img_menu_logo_file_size");
          final int _cursorIndexOfImageMenuLogoUri = _cursor.getColumnIndexOrThrow("img_menu_logo_file_uri");
          final int _cursorIndexOfDemo = _cursor.getColumnIndexOrThrow("demo");
          final int _cursorIndexOfHideEmptyPhoto = _cursor.getColumnIndexOrThrow("hide_empty_photo");
          final int _cursorIndexOfHideDetailInstitutes = _cursor.getColumnIndexOrThrow("hide_detail_institutes");
          final int _cursorIndexOfHideDetailPeople = _cursor.getColumnIndexOrThrow("hide_detail_people");
          final int _cursorIndexOfLiveProgrammeDisabled = _cursor.getColumnIndexOrThrow("live_programme_disabled");
          final int _cursorIndexOfPersonalProgrammeDisabled = _cursor.getColumnIndexOrThrow("personal_programme_disabled");
          final int _cursorIndexOfSurveysDisabled = _cursor.getColumnIndexOrThrow("surveys_disabled");
          final int _cursorIndexOfQuestionsDisabled = _cursor.getColumnIndexOrThrow("questions_disabled");
          final int _cursorIndexOfVotesDisabled = _cursor.getColumnIndexOrThrow("votes_disabled");
          final Event _result;
          // Only the first row is read. LIMIT 1 means there can be no second row anyway.
          if(_cursor.moveToFirst()) {
            final ResourceFile _tmpImageLoadScreen;
            if (((_cursor.isNull(_cursorIndexOfImageLoadScreenName)) && (_cursor.isNull(_cursorIndexOfImageLoadScreenType)) && (_cursor.isNull(_cursorIndexOfImageLoadScreenSize)) && (_cursor.isNull(_cursorIndexOfImageLoadScreenUri)))) {
              _tmpImageLoadScreen = null;
            } else {
              _tmpImageLoadScreen = new ResourceFile();
              _tmpImageLoadScreen.setName(_cursor.getString(_cursorIndexOfImageLoadScreenName));
              _tmpImageLoadScreen.setType(_cursor.getString(_cursorIndexOfImageLoadScreenType));
              final Long _tmpSize;
              if (_cursor.isNull(_cursorIndexOfImageLoadScreenSize)) {
                _tmpSize = null;
              } else {
                _tmpSize = _cursor.getLong(_cursorIndexOfImageLoadScreenSize);
              }
              _tmpImageLoadScreen.setSize(_tmpSize);
              _tmpImageLoadScreen.setUri(_cursor.getString(_cursorIndexOfImageLoadScreenUri));
            }
            final ResourceFile _tmpImageMainBanner;
            if (((_cursor.isNull(_cursorIndexOfImageMainBannerName)) && (_cursor.isNull(_cursorIndexOfImageMainBannerType)) && (_cursor.isNull(_cursorIndexOfImageMainBannerSize)) && (_cursor.isNull(_cursorIndexOfImageMainBannerUri)))) {
              _tmpImageMainBanner = null;
            } else {
              _tmpImageMainBanner = new ResourceFile();
              _tmpImageMainBanner.setName(_cursor.getString(_cursorIndexOfImageMainBannerName));
              _tmpImageMainBanner.setType(_cursor.getString(_cursorIndexOfImageMainBannerType));
              final Long _tmpSize_1;
              if (_cursor.isNull(_cursorIndexOfImageMainBannerSize)) {
                _tmpSize_1 = null;
              } else {
                _tmpSize_1 = _cursor.getLong(_cursorIndexOfImageMainBannerSize);
              }
              _tmpImageMainBanner.setSize(_tmpSize_1);
              _tmpImageMainBanner.setUri(_cursor.getString(_cursorIndexOfImageMainBannerUri));
            }
            final ResourceFile _tmpImageMenuLogo;
            if (((_cursor.isNull(_cursorIndexOfImageMenuLogoName)) && (_cursor.isNull(_cursorIndexOfImageMenuLogoType)) && (_cursor.isNull(_cursorIndexOfImageMenuLogoSize)) && (_cursor.isNull(_cursorIndexOfImageMenuLogoUri)))) {
              _tmpImageMenuLogo = null;
            } else {
              _tmpImageMenuLogo = new ResourceFile();
              _tmpImageMenuLogo.setName(_cursor.getString(_cursorIndexOfImageMenuLogoName));
              _tmpImageMenuLogo.setType(_cursor.getString(_cursorIndexOfImageMenuLogoType));
              final Long _tmpSize_2;
              if (_cursor.isNull(_cursorIndexOfImageMenuLogoSize)) {
                _tmpSize_2 = null;
              } else {
                _tmpSize_2 = _cursor.getLong(_cursorIndexOfImageMenuLogoSize);
              }
              _tmpImageMenuLogo.setSize(_tmpSize_2);
              _tmpImageMenuLogo.setUri(_cursor.getString(_cursorIndexOfImageMenuLogoUri));
            }
            final EventOptions _tmpOptions;
            // Same nine-flag rule as the other reads. Options exist when at least one flag column
            // holds a value.
            if ((_cursor.isNull(_cursorIndexOfDemo) && _cursor.isNull(_cursorIndexOfHideEmptyPhoto) && _cursor.isNull(_cursorIndexOfHideDetailInstitutes) && _cursor.isNull(_cursorIndexOfHideDetailPeople) && _cursor.isNull(_cursorIndexOfLiveProgrammeDisabled) && _cursor.isNull(_cursorIndexOfPersonalProgrammeDisabled) && _cursor.isNull(_cursorIndexOfSurveysDisabled) && _cursor.isNull(_cursorIndexOfQuestionsDisabled) && _cursor.isNull(_cursorIndexOfVotesDisabled))) {
              _tmpOptions = null;
            } else {
              _tmpOptions = new EventOptions();
              final Boolean _tmpDemo;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfDemo)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfDemo);
              }
              if (_tmp == null) {
                _tmpDemo = null;
              } else {
                _tmpDemo = _tmp != 0;
              }
              _tmpOptions.setDemo(_tmpDemo);
              final Boolean _tmpHideEmptyPhoto;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfHideEmptyPhoto)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfHideEmptyPhoto);
              }
              if (_tmp_1 == null) {
                _tmpHideEmptyPhoto = null;
              } else {
                _tmpHideEmptyPhoto = _tmp_1 != 0;
              }
              _tmpOptions.setHideEmptyPhoto(_tmpHideEmptyPhoto);
              final Boolean _tmpHideDetailInstitutes;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfHideDetailInstitutes)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfHideDetailInstitutes);
              }
              if (_tmp_2 == null) {
                _tmpHideDetailInstitutes = null;
              } else {
                _tmpHideDetailInstitutes = _tmp_2 != 0;
              }
              _tmpOptions.setHideDetailInstitutes(_tmpHideDetailInstitutes);
              final Boolean _tmpHideDetailPeople;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfHideDetailPeople)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfHideDetailPeople);
              }
              if (_tmp_3 == null) {
                _tmpHideDetailPeople = null;
              } else {
                _tmpHideDetailPeople = _tmp_3 != 0;
              }
              _tmpOptions.setHideDetailPeople(_tmpHideDetailPeople);
              final Boolean _tmpLiveProgrammeDisabled;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLiveProgrammeDisabled)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfLiveProgrammeDisabled);
              }
              if (_tmp_4 == null) {
                _tmpLiveProgrammeDisabled = null;
              } else {
                _tmpLiveProgrammeDisabled = _tmp_4 != 0;
              }
              _tmpOptions.setLiveProgrammeDisabled(_tmpLiveProgrammeDisabled);
              final Boolean _tmpPersonalProgrammeDisabled;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfPersonalProgrammeDisabled)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfPersonalProgrammeDisabled);
              }
              if (_tmp_5 == null) {
                _tmpPersonalProgrammeDisabled = null;
              } else {
                _tmpPersonalProgrammeDisabled = _tmp_5 != 0;
              }
              _tmpOptions.setPersonalProgrammeDisabled(_tmpPersonalProgrammeDisabled);
              final Boolean _tmpSurveysDisabled;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfSurveysDisabled)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfSurveysDisabled);
              }
              if (_tmp_6 == null) {
                _tmpSurveysDisabled = null;
              } else {
                _tmpSurveysDisabled = _tmp_6 != 0;
              }
              _tmpOptions.setSurveysDisabled(_tmpSurveysDisabled);
              final Boolean _tmpQuestionsDisabled;
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfQuestionsDisabled)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfQuestionsDisabled);
              }
              if (_tmp_7 == null) {
                _tmpQuestionsDisabled = null;
              } else {
                _tmpQuestionsDisabled = _tmp_7 != 0;
              }
              _tmpOptions.setQuestionsDisabled(_tmpQuestionsDisabled);
              final Boolean _tmpVotesDisabled;
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfVotesDisabled)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfVotesDisabled);
              }
              if (_tmp_8 == null) {
                _tmpVotesDisabled = null;
              } else {
                _tmpVotesDisabled = _tmp_8 != 0;
              }
              _tmpOptions.setVotesDisabled(_tmpVotesDisabled);
            }
            // The mapped Event becomes the Maybe's single value when subscribed.
            _result = new Event();
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _result.setCode(_tmpCode);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            _result.setSubtitle(_tmpSubtitle);
            final String _tmpVenue;
            _tmpVenue = _cursor.getString(_cursorIndexOfVenue);
            _result.setVenue(_tmpVenue);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            _result.setLanguage(_tmpLanguage);
            final String _tmpColor;
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
            _result.setColor(_tmpColor);
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfDateFrom)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfDateFrom);
            }
            _result.setDateFrom(DateConverter.toDate(_tmp_9));
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfDateTill)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfDateTill);
            }
            _result.setDateTill(DateConverter.toDate(_tmp_10));
            final String _tmpSecurityAgreement;
            _tmpSecurityAgreement = _cursor.getString(_cursorIndexOfSecurityAgreement);
            _result.setSecurityAgreement(_tmpSecurityAgreement);
            final String _tmpSecurityPassword;
            _tmpSecurityPassword = _cursor.getString(_cursorIndexOfSecurityPassword);
            _result.setSecurityPassword(_tmpSecurityPassword);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_11 != 0;
            _result.setSync(_tmpSync);
            final Long _tmp_12;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _result.setUpdatedOn(DateConverter.toDate(_tmp_12));
            final Long _tmp_13;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _result.setCreatedOn(DateConverter.toDate(_tmp_13));
            _result.setImageLoadScreen(_tmpImageLoadScreen);
            _result.setImageMainBanner(_tmpImageMainBanner);
            _result.setImageMenuLogo(_tmpImageMenuLogo);
            _result.setOptions(_tmpOptions);
          } else {
            // This null from the Callable is what makes the Maybe complete empty.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed for each subscription, but the pooled query is kept for later
          // subscriptions.
          _cursor.close();
        }
      }

      // Returns the query to the pool only after the Callable itself becomes unreachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports whether any row has the given id. EXISTS always yields exactly one row holding 0 or 1,
  // so the false branch only guards an empty cursor.
  @Override
  public boolean exists(final long id) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM event WHERE id = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      // Column 0 is the EXISTS value. 1 means a match and 0 means none.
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

  // Returns true when the row exists and its updated_on is NULL or earlier than the given date.
  // For example, a stored 1000 against a given 2000 is true, while a stored 2000 against 2000 is
  // false because the comparison is strict.
  @Override
  public boolean existsOlder(final long id, final Date updatedOn) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM event WHERE id = ? and (updated_on is null or updated_on < ?) LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Position 2 is the updated_on bound. The id has already been bound at position 1.
    _argIndex = 2;
    // A null from the converter binds NULL. `updated_on < NULL` is never true, so in that case
    // only rows whose updated_on is NULL count as older.
    final Long _tmp = DateConverter.toTimestamp(updatedOn);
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

  // Returns null both when no row has the id and when the row's updated_on is NULL, so the two
  // cases look the same to a caller. exists tells them apart.
  @Override
  public Date updatedOn(final long id) {
    final String _sql = "SELECT updated_on FROM event WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final Date _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        // updated_on is checked for NULL before getLong, so a row with no stored date reaches
        // DateConverter.toDate as null.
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

  // count(*) returns one row even for an empty table, so an empty table gives 0 rather than an
  // error. The EmptyResultSetException branch fires only if no value comes back at all.
  @Override
  public Single<Long> count() {
    final String _sql = "SELECT count(*) FROM event";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing runs until subscription, and each subscriber triggers a fresh count from the table.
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
          // Single cannot carry null, so a missing value is turned into this error instead.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled count query is returned only when the Callable is collected, because each
      // subscription reruns it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Has no LIMIT, so when several rows share a code only the first row the cursor returns is
  // mapped. With no match, the Single fails with EmptyResultSetException.
  @Override
  public Single<Event> getByCode(final String code) {
    final String _sql = "SELECT * FROM event WHERE code = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, and `code = NULL` matches nothing, so getByCode(null) always ends in
    // the empty-result error.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    return Single.fromCallable(new Callable<Event>() {
      @Override
      public Event call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfSubtitle = _cursor.getColumnIndexOrThrow("subtitle");
          final int _cursorIndexOfVenue = _cursor.getColumnIndexOrThrow("venue");
          final int _cursorIndexOfLanguage = _cursor.getColumnIndexOrThrow("language");
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfDateFrom = _cursor.getColumnIndexOrThrow("date_from");
          final int _cursorIndexOfDateTill = _cursor.getColumnIndexOrThrow("date_till");
          final int _cursorIndexOfSecurityAgreement = _cursor.getColumnIndexOrThrow("security_agreement");
          final int _cursorIndexOfSecurityPassword = _cursor.getColumnIndexOrThrow("security_password");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfImageLoadScreenName = _cursor.getColumnIndexOrThrow("img_load_screen_file_name");
          final int _cursorIndexOfImageLoadScreenType = _cursor.getColumnIndexOrThrow("img_load_screen_file_type");
          final int _cursorIndexOfImageLoadScreenSize = _cursor.getColumnIndexOrThrow("img_load_screen_file_size");
          final int _cursorIndexOfImageLoadScreenUri = _cursor.getColumnIndexOrThrow("img_load_screen_file_uri");
          final int _cursorIndexOfImageMainBannerName = _cursor.getColumnIndexOrThrow("img_main_banner_file_name");
          final int _cursorIndexOfImageMainBannerType = _cursor.getColumnIndexOrThrow("img_main_banner_file_type");
          final int _cursorIndexOfImageMainBannerSize = _cursor.getColumnIndexOrThrow("img_main_banner_file_size");
          final int _cursorIndexOfImageMainBannerUri = _cursor.getColumnIndexOrThrow("img_main_banner_file_uri");
          final int _cursorIndexOfImageMenuLogoName = _cursor.getColumnIndexOrThrow("img_menu_logo_file_name");
          final int _cursorIndexOfImageMenuLogoType = _cursor.getColumnIndexOrThrow("img_menu_logo_file_type");
          final int _cursorIndexOfImageMenuLogoSize = _cursor.getColumnIndexOrThrow("img_menu_logo_file_size");
          final int _cursorIndexOfImageMenuLogoUri = _cursor.getColumnIndexOrThrow("img_menu_logo_file_uri");
          final int _cursorIndexOfDemo = _cursor.getColumnIndexOrThrow("demo");
          final int _cursorIndexOfHideEmptyPhoto = _cursor.getColumnIndexOrThrow("hide_empty_photo");
          final int _cursorIndexOfHideDetailInstitutes = _cursor.getColumnIndexOrThrow("hide_detail_institutes");
          final int _cursorIndexOfHideDetailPeople = _cursor.getColumnIndexOrThrow("hide_detail_people");
          final int _cursorIndexOfLiveProgrammeDisabled = _cursor.getColumnIndexOrThrow("live_programme_disabled");
          final int _cursorIndexOfPersonalProgrammeDisabled = _cursor.getColumnIndexOrThrow("personal_programme_disabled");
          final int _cursorIndexOfSurveysDisabled = _cursor.getColumnIndexOrThrow("surveys_disabled");
          final int _cursorIndexOfQuestionsDisabled = _cursor.getColumnIndexOrThrow("questions_disabled");
          final int _cursorIndexOfVotesDisabled = _cursor.getColumnIndexOrThrow("votes_disabled");
          final Event _result;
          // Later rows with the same code, if any, are never visited, because only moveToFirst is
          // called.
          if(_cursor.moveToFirst()) {
            final ResourceFile _tmpImageLoadScreen;
            if (((_cursor.isNull(_cursorIndexOfImageLoadScreenName)) && (_cursor.isNull(_cursorIndexOfImageLoadScreenType)) && (_cursor.isNull(_cursorIndexOfImageLoadScreenSize)) && (_cursor.isNull(_cursorIndexOfImageLoadScreenUri)))) {
              _tmpImageLoadScreen = null;
            } else {
              _tmpImageLoadScreen = new ResourceFile();
              _tmpImageLoadScreen.setName(_cursor.getString(_cursorIndexOfImageLoadScreenName));
              _tmpImageLoadScreen.setType(_cursor.getString(_cursorIndexOfImageLoadScreenType));
              final Long _tmpSize;
              if (_cursor.isNull(_cursorIndexOfImageLoadScreenSize)) {
                _tmpSize = null;
              } else {
                _tmpSize = _cursor.getLong(_cursorIndexOfImageLoadScreenSize);
              }
              _tmpImageLoadScreen.setSize(_tmpSize);
              _tmpImageLoadScreen.setUri(_cursor.getString(_cursorIndexOfImageLoadScreenUri));
            }
            final ResourceFile _tmpImageMainBanner;
            if (((_cursor.isNull(_cursorIndexOfImageMainBannerName)) && (_cursor.isNull(_cursorIndexOfImageMainBannerType)) && (_cursor.isNull(_cursorIndexOfImageMainBannerSize)) && (_cursor.isNull(_cursorIndexOfImageMainBannerUri)))) {
              _tmpImageMainBanner = null;
            } else {
              _tmpImageMainBanner = new ResourceFile();
              _tmpImageMainBanner.setName(_cursor.getString(_cursorIndexOfImageMainBannerName));
              _tmpImageMainBanner.setType(_cursor.getString(_cursorIndexOfImageMainBannerType));
              final Long _tmpSize_1;
              if (_cursor.isNull(_cursorIndexOfImageMainBannerSize)) {
                _tmpSize_1 = null;
              } else {
                _tmpSize_1 = _cursor.getLong(_cursorIndexOfImageMainBannerSize);
              }
              _tmpImageMainBanner.setSize(_tmpSize_1);
              _tmpImageMainBanner.setUri(_cursor.getString(_cursorIndexOfImageMainBannerUri));
            }
            final ResourceFile _tmpImageMenuLogo;
            if (((_cursor.isNull(_cursorIndexOfImageMenuLogoName)) && (_cursor.isNull(_cursorIndexOfImageMenuLogoType)) && (_cursor.isNull(_cursorIndexOfImageMenuLogoSize)) && (_cursor.isNull(_cursorIndexOfImageMenuLogoUri)))) {
              _tmpImageMenuLogo = null;
            } else {
              _tmpImageMenuLogo = new ResourceFile();
              _tmpImageMenuLogo.setName(_cursor.getString(_cursorIndexOfImageMenuLogoName));
              _tmpImageMenuLogo.setType(_cursor.getString(_cursorIndexOfImageMenuLogoType));
              final Long _tmpSize_2;
              if (_cursor.isNull(_cursorIndexOfImageMenuLogoSize)) {
                _tmpSize_2 = null;
              } else {
                _tmpSize_2 = _cursor.getLong(_cursorIndexOfImageMenuLogoSize);
              }
              _tmpImageMenuLogo.setSize(_tmpSize_2);
              _tmpImageMenuLogo.setUri(_cursor.getString(_cursorIndexOfImageMenuLogoUri));
            }
            final EventOptions _tmpOptions;
            // Options follow the same nine-column all-NULL test as every other read.
            if ((_cursor.isNull(_cursorIndexOfDemo) && _cursor.isNull(_cursorIndexOfHideEmptyPhoto) && _cursor.isNull(_cursorIndexOfHideDetailInstitutes) && _cursor.isNull(_cursorIndexOfHideDetailPeople) && _cursor.isNull(_cursorIndexOfLiveProgrammeDisabled) && _cursor.isNull(_cursorIndexOfPersonalProgrammeDisabled) && _cursor.isNull(_cursorIndexOfSurveysDisabled) && _cursor.isNull(_cursorIndexOfQuestionsDisabled) && _cursor.isNull(_cursorIndexOfVotesDisabled))) {
              _tmpOptions = null;
            } else {
              _tmpOptions = new EventOptions();
              final Boolean _tmpDemo;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfDemo)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfDemo);
              }
              if (_tmp == null) {
                _tmpDemo = null;
              } else {
                _tmpDemo = _tmp != 0;
              }
              _tmpOptions.setDemo(_tmpDemo);
              final Boolean _tmpHideEmptyPhoto;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfHideEmptyPhoto)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfHideEmptyPhoto);
              }
              if (_tmp_1 == null) {
                _tmpHideEmptyPhoto = null;
              } else {
                _tmpHideEmptyPhoto = _tmp_1 != 0;
              }
              _tmpOptions.setHideEmptyPhoto(_tmpHideEmptyPhoto);
              final Boolean _tmpHideDetailInstitutes;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfHideDetailInstitutes)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfHideDetailInstitutes);
              }
              if (_tmp_2 == null) {
                _tmpHideDetailInstitutes = null;
              } else {
                _tmpHideDetailInstitutes = _tmp_2 != 0;
              }
              _tmpOptions.setHideDetailInstitutes(_tmpHideDetailInstitutes);
              final Boolean _tmpHideDetailPeople;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfHideDetailPeople)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfHideDetailPeople);
              }
              if (_tmp_3 == null) {
                _tmpHideDetailPeople = null;
              } else {
                _tmpHideDetailPeople = _tmp_3 != 0;
              }
              _tmpOptions.setHideDetailPeople(_tmpHideDetailPeople);
              final Boolean _tmpLiveProgrammeDisabled;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLiveProgrammeDisabled)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfLiveProgrammeDisabled);
              }
              if (_tmp_4 == null) {
                _tmpLiveProgrammeDisabled = null;
              } else {
                _tmpLiveProgrammeDisabled = _tmp_4 != 0;
              }
              _tmpOptions.setLiveProgrammeDisabled(_tmpLiveProgrammeDisabled);
              final Boolean _tmpPersonalProgrammeDisabled;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfPersonalProgrammeDisabled)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfPersonalProgrammeDisabled);
              }
              if (_tmp_5 == null) {
                _tmpPersonalProgrammeDisabled = null;
              } else {
                _tmpPersonalProgrammeDisabled = _tmp_5 != 0;
              }
              _tmpOptions.setPersonalProgrammeDisabled(_tmpPersonalProgrammeDisabled);
              final Boolean _tmpSurveysDisabled;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfSurveysDisabled)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfSurveysDisabled);
              }
              if (_tmp_6 == null) {
                _tmpSurveysDisabled = null;
              } else {
                _tmpSurveysDisabled = _tmp_6 != 0;
              }
              _tmpOptions.setSurveysDisabled(_tmpSurveysDisabled);
              final Boolean _tmpQuestionsDisabled;
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfQuestionsDisabled)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfQuestionsDisabled);
              }
              if (_tmp_7 == null) {
                _tmpQuestionsDisabled = null;
              } else {
                _tmpQuestionsDisabled = _tmp_7 != 0;
              }
              _tmpOptions.setQuestionsDisabled(_tmpQuestionsDisabled);
              final Boolean _tmpVotesDisabled;
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfVotesDisabled)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfVotesDisabled);
              }
              if (_tmp_8 == null) {
                _tmpVotesDisabled = null;
              } else {
                _tmpVotesDisabled = _tmp_8 != 0;
              }
              _tmpOptions.setVotesDisabled(_tmpVotesDisabled);
            }
            _result = new Event();
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _result.setCode(_tmpCode);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            _result.setSubtitle(_tmpSubtitle);
            final String _tmpVenue;
            _tmpVenue = _cursor.getString(_cursorIndexOfVenue);
            _result.setVenue(_tmpVenue);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            _result.setLanguage(_tmpLanguage);
            final String _tmpColor;
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
            _result.setColor(_tmpColor);
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfDateFrom)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfDateFrom);
            }
            _result.setDateFrom(DateConverter.toDate(_tmp_9));
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfDateTill)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfDateTill);
            }
            _result.setDateTill(DateConverter.toDate(_tmp_10));
            final String _tmpSecurityAgreement;
            _tmpSecurityAgreement = _cursor.getString(_cursorIndexOfSecurityAgreement);
            _result.setSecurityAgreement(_tmpSecurityAgreement);
            final String _tmpSecurityPassword;
            _tmpSecurityPassword = _cursor.getString(_cursorIndexOfSecurityPassword);
            _result.setSecurityPassword(_tmpSecurityPassword);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_11 != 0;
            _result.setSync(_tmpSync);
            final Long _tmp_12;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _result.setUpdatedOn(DateConverter.toDate(_tmp_12));
            final Long _tmp_13;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _result.setCreatedOn(DateConverter.toDate(_tmp_13));
            _result.setImageLoadScreen(_tmpImageLoadScreen);
            _result.setImageMainBanner(_tmpImageMainBanner);
            _result.setImageMenuLogo(_tmpImageMenuLogo);
            _result.setOptions(_tmpOptions);
          } else {
            _result = null;
          }
          // Single.fromCallable rejects null, so the no-match case is reported as this explicit
          // error, which names the SQL that found nothing.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query once the Callable is unreachable. Until then, every subscription
      // reuses the bound code.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs again after any write that invalidates `event`, including writes to other rows, so the
  // subscriber can receive the same event for this code many times.
  @Override
  public Flowable<Event> getLiveByCode(final String code) {
    final String _sql = "SELECT * FROM event WHERE code = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL and never matches, so the Callable then returns null on every run.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    // RxRoom reruns this Callable on each table invalidation, opening a fresh cursor each time and
    // using the same bound query.
    return RxRoom.createFlowable(__db, new String[]{"event"}, new Callable<Event>() {
      @Override
      public Event call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfSubtitle = _cursor.getColumnIndexOrThrow("subtitle");
          final int _cursorIndexOfVenue = _cursor.getColumnIndexOrThrow("venue");
          final int _cursorIndexOfLanguage = _cursor.getColumnIndexOrThrow("language");
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfDateFrom = _cursor.getColumnIndexOrThrow("date_from");
          final int _cursorIndexOfDateTill = _cursor.getColumnIndexOrThrow("date_till");
          final int _cursorIndexOfSecurityAgreement = _cursor.getColumnIndexOrThrow("security_agreement");
          final int _cursorIndexOfSecurityPassword = _cursor.getColumnIndexOrThrow("security_password");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
          final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
          final int _cursorIndexOfImageLoadScreenName = _cursor.getColumnIndexOrThrow("img_load_screen_file_name");
          final int _cursorIndexOfImageLoadScreenType = _cursor.getColumnIndexOrThrow("img_load_screen_file_type");
          final int _cursorIndexOfImageLoadScreenSize = _cursor.getColumnIndexOrThrow("img_load_screen_file_size");
          final int _cursorIndexOfImageLoadScreenUri = _cursor.getColumnIndexOrThrow("img_load_screen_file_uri");
          final int _cursorIndexOfImageMainBannerName = _cursor.getColumnIndexOrThrow("img_main_banner_file_name");
          final int _cursorIndexOfImageMainBannerType = _cursor.getColumnIndexOrThrow("img_main_banner_file_type");
          final int _cursorIndexOfImageMainBannerSize = _cursor.getColumnIndexOrThrow("img_main_banner_file_size");
          final int _cursorIndexOfImageMainBannerUri = _cursor.getColumnIndexOrThrow("img_main_banner_file_uri");
          final int _cursorIndexOfImageMenuLogoName = _cursor.getColumnIndexOrThrow("img_menu_logo_file_name");
          final int _cursorIndexOfImageMenuLogoType = _cursor.getColumnIndexOrThrow("img_menu_logo_file_type");
          final int _cursorIndexOfImageMenuLogoSize = _cursor.getColumnIndexOrThrow("img_menu_logo_file_size");
          final int _cursorIndexOfImageMenuLogoUri = _cursor.getColumnIndexOrThrow("img_menu_logo_file_uri");
          final int _cursorIndexOfDemo = _cursor.getColumnIndexOrThrow("demo");
          final int _cursorIndexOfHideEmptyPhoto = _cursor.getColumnIndexOrThrow("hide_empty_photo");
          final int _cursorIndexOfHideDetailInstitutes = _cursor.getColumnIndexOrThrow("hide_detail_institutes");
          final int _cursorIndexOfHideDetailPeople = _cursor.getColumnIndexOrThrow("hide_detail_people");
          final int _cursorIndexOfLiveProgrammeDisabled = _cursor.getColumnIndexOrThrow("live_programme_disabled");
          final int _cursorIndexOfPersonalProgrammeDisabled = _cursor.getColumnIndexOrThrow("personal_programme_disabled");
          final int _cursorIndexOfSurveysDisabled = _cursor.getColumnIndexOrThrow("surveys_disabled");
          final int _cursorIndexOfQuestionsDisabled = _cursor.getColumnIndexOrThrow("questions_disabled");
          final int _cursorIndexOfVotesDisabled = _cursor.getColumnIndexOrThrow("votes_disabled");
          final Event _result;
          // Only the first matching row is used. Without a LIMIT, additional rows with the same
          // code are ignored.
          if(_cursor.moveToFirst()) {
            final ResourceFile _tmpImageLoadScreen;
            if (((_cursor.isNull(_cursorIndexOfImageLoadScreenName)) && (_cursor.isNull(_cursorIndexOfImageLoadScreenType)) && (_cursor.isNull(_cursorIndexOfImageLoadScreenSize)) && (_cursor.isNull(_cursorIndexOfImageLoadScreenUri)))) {
              _tmpImageLoadScreen = null;
            } else {
              _tmpImageLoadScreen = new ResourceFile();
              _tmpImageLoadScreen.setName(_cursor.getString(_cursorIndexOfImageLoadScreenName));
              _tmpImageLoadScreen.setType(_cursor.getString(_cursorIndexOfImageLoadScreenType));
              final Long _tmpSize;
              if (_cursor.isNull(_cursorIndexOfImageLoadScreenSize)) {
                _tmpSize = null;
              } else {
                _tmpSize = _cursor.getLong(_cursorIndexOfImageLoadScreenSize);
              }
              _tmpImageLoadScreen.setSize(_tmpSize);
              _tmpImageLoadScreen.setUri(_cursor.getString(_cursorIndexOfImageLoadScreenUri));
            }
            final ResourceFile _tmpImageMainBanner;
            if (((_cursor.isNull(_cursorIndexOfImageMainBannerName)) && (_cursor.isNull(_cursorIndexOfImageMainBannerType)) && (_cursor.isNull(_cursorIndexOfImageMainBannerSize)) && (_cursor.isNull(_cursorIndexOfImageMainBannerUri)))) {
              _tmpImageMainBanner = null;
            } else {
              _tmpImageMainBanner = new ResourceFile();
              _tmpImageMainBanner.setName(_cursor.getString(_cursorIndexOfImageMainBannerName));
              _tmpImageMainBanner.setType(_cursor.getString(_cursorIndexOfImageMainBannerType));
              final Long _tmpSize_1;
              if (_cursor.isNull(_cursorIndexOfImageMainBannerSize)) {
                _tmpSize_1 = null;
              } else {
                _tmpSize_1 = _cursor.getLong(_cursorIndexOfImageMainBannerSize);
              }
              _tmpImageMainBanner.setSize(_tmpSize_1);
              _tmpImageMainBanner.setUri(_cursor.getString(_cursorIndexOfImageMainBannerUri));
            }
            final ResourceFile _tmpImageMenuLogo;
            if (((_cursor.isNull(_cursorIndexOfImageMenuLogoName)) && (_cursor.isNull(_cursorIndexOfImageMenuLogoType)) && (_cursor.isNull(_cursorIndexOfImageMenuLogoSize)) && (_cursor.isNull(_cursorIndexOfImageMenuLogoUri)))) {
              _tmpImageMenuLogo = null;
            } else {
              _tmpImageMenuLogo = new ResourceFile();
              _tmpImageMenuLogo.setName(_cursor.getString(_cursorIndexOfImageMenuLogoName));
              _tmpImageMenuLogo.setType(_cursor.getString(_cursorIndexOfImageMenuLogoType));
              final Long _tmpSize_2;
              if (_cursor.isNull(_cursorIndexOfImageMenuLogoSize)) {
                _tmpSize_2 = null;
              } else {
                _tmpSize_2 = _cursor.getLong(_cursorIndexOfImageMenuLogoSize);
              }
              _tmpImageMenuLogo.setSize(_tmpSize_2);
              _tmpImageMenuLogo.setUri(_cursor.getString(_cursorIndexOfImageMenuLogoUri));
            }
            final EventOptions _tmpOptions;
            if ((_cursor.isNull(_cursorIndexOfDemo) && _cursor.isNull(_cursorIndexOfHideEmptyPhoto) && _cursor.isNull(_cursorIndexOfHideDetailInstitutes) && _cursor.isNull(_cursorIndexOfHideDetailPeople) && _cursor.isNull(_cursorIndexOfLiveProgrammeDisabled) && _cursor.isNull(_cursorIndexOfPersonalProgrammeDisabled) && _cursor.isNull(_cursorIndexOfSurveysDisabled) && _cursor.isNull(_cursorIndexOfQuestionsDisabled) && _cursor.isNull(_cursorIndexOfVotesDisabled))) {
              _tmpOptions = null;
            } else {
              _tmpOptions = new EventOptions();
              final Boolean _tmpDemo;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfDemo)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfDemo);
              }
              if (_tmp == null) {
                _tmpDemo = null;
              } else {
                _tmpDemo = _tmp != 0;
              }
              _tmpOptions.setDemo(_tmpDemo);
              final Boolean _tmpHideEmptyPhoto;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfHideEmptyPhoto)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfHideEmptyPhoto);
              }
              if (_tmp_1 == null) {
                _tmpHideEmptyPhoto = null;
              } else {
                _tmpHideEmptyPhoto = _tmp_1 != 0;
              }
              _tmpOptions.setHideEmptyPhoto(_tmpHideEmptyPhoto);
              final Boolean _tmpHideDetailInstitutes;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfHideDetailInstitutes)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfHideDetailInstitutes);
              }
              if (_tmp_2 == null) {
                _tmpHideDetailInstitutes = null;
              } else {
                _tmpHideDetailInstitutes = _tmp_2 != 0;
              }
              _tmpOptions.setHideDetailInstitutes(_tmpHideDetailInstitutes);
              final Boolean _tmpHideDetailPeople;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfHideDetailPeople)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfHideDetailPeople);
              }
              if (_tmp_3 == null) {
                _tmpHideDetailPeople = null;
              } else {
                _tmpHideDetailPeople = _tmp_3 != 0;
              }
              _tmpOptions.setHideDetailPeople(_tmpHideDetailPeople);
              final Boolean _tmpLiveProgrammeDisabled;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLiveProgrammeDisabled)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfLiveProgrammeDisabled);
              }
              if (_tmp_4 == null) {
                _tmpLiveProgrammeDisabled = null;
              } else {
                _tmpLiveProgrammeDisabled = _tmp_4 != 0;
              }
              _tmpOptions.setLiveProgrammeDisabled(_tmpLiveProgrammeDisabled);
              final Boolean _tmpPersonalProgrammeDisabled;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfPersonalProgrammeDisabled)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfPersonalProgrammeDisabled);
              }
              if (_tmp_5 == null) {
                _tmpPersonalProgrammeDisabled = null;
              } else {
                _tmpPersonalProgrammeDisabled = _tmp_5 != 0;
              }
              _tmpOptions.setPersonalProgrammeDisabled(_tmpPersonalProgrammeDisabled);
              final Boolean _tmpSurveysDisabled;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfSurveysDisabled)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfSurveysDisabled);
              }
              if (_tmp_6 == null) {
                _tmpSurveysDisabled = null;
              } else {
                _tmpSurveysDisabled = _tmp_6 != 0;
              }
              _tmpOptions.setSurveysDisabled(_tmpSurveysDisabled);
              final Boolean _tmpQuestionsDisabled;
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfQuestionsDisabled)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfQuestionsDisabled);
              }
              if (_tmp_7 == null) {
                _tmpQuestionsDisabled = null;
              } else {
                _tmpQuestionsDisabled = _tmp_7 != 0;
              }
              _tmpOptions.setQuestionsDisabled(_tmpQuestionsDisabled);
              final Boolean _tmpVotesDisabled;
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfVotesDisabled)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfVotesDisabled);
              }
              if (_tmp_8 == null) {
                _tmpVotesDisabled = null;
              } else {
                _tmpVotesDisabled = _tmp_8 != 0;
              }
              _tmpOptions.setVotesDisabled(_tmpVotesDisabled);
            }
            _result = new Event();
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _result.setCode(_tmpCode);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            _result.setSubtitle(_tmpSubtitle);
            final String _tmpVenue;
            _tmpVenue = _cursor.getString(_cursorIndexOfVenue);
            _result.setVenue(_tmpVenue);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            _result.setLanguage(_tmpLanguage);
            final String _tmpColor;
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
            _result.setColor(_tmpColor);
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfDateFrom)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfDateFrom);
            }
            _result.setDateFrom(DateConverter.toDate(_tmp_9));
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfDateTill)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfDateTill);
            }
            _result.setDateTill(DateConverter.toDate(_tmp_10));
            final String _tmpSecurityAgreement;
            _tmpSecurityAgreement = _cursor.getString(_cursorIndexOfSecurityAgreement);
            _result.setSecurityAgreement(_tmpSecurityAgreement);
            final String _tmpSecurityPassword;
            _tmpSecurityPassword = _cursor.getString(_cursorIndexOfSecurityPassword);
            _result.setSecurityPassword(_tmpSecurityPassword);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final boolean _tmpSync;
            final int _tmp_11;
            // sync is decoded from the live row on each rerun, so a setSync call on the table
            // shows up in the next emission.
            _tmp_11 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_11 != 0;
            _result.setSync(_tmpSync);
            final Long _tmp_12;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _result.setUpdatedOn(DateConverter.toDate(_tmp_12));
            final Long _tmp_13;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _result.setCreatedOn(DateConverter.toDate(_tmp_13));
            _result.setImageLoadScreen(_tmpImageLoadScreen);
            _result.setImageMainBanner(_tmpImageMainBanner);
            _result.setImageMenuLogo(_tmpImageMenuLogo);
            _result.setOptions(_tmpOptions);
          } else {
            // When no row matches, the Callable returns null for that run instead of an Event.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released when the Callable is collected, and not when a single run
      // finishes.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes every row whose id is not in the given array. The placeholder list depends on the
  // array length, so the SQL is built and compiled on each call rather than reused from a shared
  // statement.
  @Override
  public void deleteExcept(final long[] ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM event WHERE id NOT IN (");
    // ids must not be null, because reading ids.length would throw. An empty array produces `NOT
    // IN ()`, which SQLite treats as true for every row, so all events are deleted.
    final int _inputSize = ids.length;
    // One placeholder is appended per id. For example, ids {3, 7} give `DELETE FROM event WHERE id
    // NOT IN (?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction begins. Only the execute runs
    // inside the transaction.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound from position 1 upward in array order. For {3, 7}, position 1 takes 3 and
    // position 2 takes 7.
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets sync only on the listed ids and leaves every other row untouched. The SQL is rebuilt on
  // each call, just as in deleteExcept.
  @Override
  public void setSync(final boolean sync, final long[] ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE event SET sync = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN (");
    // The length of ids sets the placeholder count. An empty array gives `IN ()`, which matches no
    // row, so nothing changes.
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Position 1 is the sync value, encoded as 1 or 0. The ids start at position 2, so ids {5, 9}
    // bind 5 at position 2 and 9 at position 3.
    final int _tmp = sync ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Only the execute is covered by the transaction, and a failure rolls back the sync change for
    // all listed ids together.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
