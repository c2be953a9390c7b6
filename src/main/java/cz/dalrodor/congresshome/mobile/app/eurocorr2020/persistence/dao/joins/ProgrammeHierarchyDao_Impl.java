/*
 * Reads programme items and returns each one as a ProgrammeHierarchy, which pairs the item with a
 * list of its direct children. Each query method binds its arguments and runs its SELECT inside a
 * transaction. It rebuilds every row as a ProgrammeItem with an optional embedded ResourceFile and
 * ProgrammeItemOptions, and registers one empty child list per item id in an ArrayMap. The private
 * fetch method then reads the rows whose parent_id is among those ids and appends them to the
 * matching lists before the transaction ends. The Flowable methods repeat this whenever an
 * observed table changes; the two quiet methods and load run it once and return directly.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.joins;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.v4.util.ArrayMap;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.converter.BlockTypeConverter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.converter.DateConverter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.ProgrammeItemOptions;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.ResourceFile;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.ProgrammeHierarchy;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for programme hierarchies. Builds a reactive query for top-level
 * programme items of a hall, maps each cursor row into a programme hierarchy node with its item,
 * document and options, and collects the child lists keyed by item id for the relationship fetch.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class ProgrammeHierarchyDao_Impl extends ProgrammeHierarchyDao {
  // The single database handle that every method uses. It opens and ends the transactions, runs
  // the statements through query, and is passed to RxRoom so the returned Flowables can watch its
  // tables for invalidation. It is set once in the constructor and never replaced, so every method
  // works against the same database.
  private final RoomDatabase __db;

  // Stores the database and nothing else. No statement is prepared and no query runs until a
  // method is called. For the Flowable methods the query itself waits until the returned Flowable
  // is subscribed, because RxRoom runs the Callable on subscription.
  public ProgrammeHierarchyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns the top-level items of one hall, meaning those whose parent_id is null, ordered by
  // sequence and each wrapped with its direct children. The SQL is bound once here, and the
  // Callable re-executes that same bound statement on every run. Each emission is therefore a
  // complete new list read from the current contents of programme_item, not a set of changes
  // against the previous list.
  @Override
  public Flowable<List<ProgrammeHierarchy>> getByProgrammeHallId(Long programmeHallId) {
    // parent_id is null keeps only root rows. Items nested under a root are not rows of this
    // result; they reach the caller through that root's children list, which the relationship
    // fetch fills. Rows with equal sequence get no further ordering. In SQLite a NULL sequence
    // sorts before every number in ascending order, so unsequenced roots come first in the emitted
    // list.
    final String _sql = "SELECT * FROM programme_item WHERE parent_id is null and programme_hall_id = ? ORDER BY sequence ASC";
    // One placeholder, the hall id, so the pooled statement is acquired with room for exactly one
    // bound argument.
    int _argCount = 1;

    // acquire takes a statement from Room's shared pool, sized for _argCount arguments. It is
    // returned through release in the Callable's finalize, not after a single run, because the
    // Flowable keeps executing this same bound statement each time programme_item changes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);

    // A null hall id binds SQL NULL. In SQL, programme_hall_id = NULL is never true, so a null
    // argument yields an empty list. It does not yield the items that have no hall.
    if (programmeHallId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, programmeHallId);
    }
    // The table array names what RxRoom observes. Any write to programme_item invalidates this
    // query, so the Callable runs again and produces a fresh emission. The query reads no other
    // table, so no other name is listed.
    return RxRoom.createFlowable(__db, new String[]{"programme_item"}, new Callable<List<ProgrammeHierarchy>>() {
      @Override
      public List<ProgrammeHierarchy> call() throws Exception {
        // The root query and the children query run inside one transaction, so the children
        // appended by the fetch come from the same state of programme_item as the roots. Without
        // it, a write landing between the two reads could attach children to a root list that no
        // longer matches the table, or leave out a child inserted in between.
        __db.beginTransaction();

        try {
          // The cursor is closed in the inner finally and the transaction is ended in the outer
          // one. Even when mapping or the fetch throws, the cursor is released first and the
          // transaction is still closed afterwards.
          final Cursor _cursor = __db.query(_statement);

          try {
              // Maps each root id to the list that will become that root's children. ArrayMap
              // exposes keys and values by position through keyAt and valueAt, which the fetch
              // uses to split large key sets into chunks. The same list objects are also stored in
              // the result entries, so filling them in the fetch fills the result.
              final ArrayMap<Long, ArrayList<ProgrammeItem>> _collectionChildren = new ArrayMap<Long, ArrayList<ProgrammeItem>>();

            // Column positions are resolved once by name, before the loop. getColumnIndexOrThrow
            // throws IllegalArgumentException when a name is missing, so a table lacking any of
            // these thirty columns fails before a single row is mapped instead of part way through
            // the cursor.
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
            // The four doc_file_* columns are the flat storage of the embedded ResourceFile. The
            // six columns from canceled to canceled_text are the flat storage of the embedded
            // ProgrammeItemOptions. The loop rebuilds both as nested objects on the item.
            final int _cursorIndexOfDocFileName = _cursor.getColumnIndexOrThrow("doc_file_name");
            final int _cursorIndexOfDocFileType = _cursor.getColumnIndexOrThrow("doc_file_type");
            final int _cursorIndexOfDocFileSize = _cursor.getColumnIndexOrThrow("doc_file_size");
            final int _cursorIndexOfDocFileUri = _cursor.getColumnIndexOrThrow("doc_file_uri");
            final int _cursorIndexOfCanceled = _cursor.getColumnIndexOrThrow("canceled");
            final int _cursorIndexOfCanNote = _cursor.getColumnIndexOrThrow("can_note");
            final int _cursorIndexOfCanRate = _cursor.getColumnIndexOrThrow("can_rate");
            final int _cursorIndexOfCanAsk = _cursor.getColumnIndexOrThrow("can_ask");
            final int _cursorIndexOfCanFavorite = _cursor.getColumnIndexOrThrow("can_favorite");
            final int _cursorIndexOfCanceledText = _cursor.getColumnIndexOrThrow("canceled_text");
            // getCount only sizes the initial capacity of the list. An empty cursor gives an empty
            // list, never null, and the Flowable then emits that empty list to its subscribers.
            final List<ProgrammeHierarchy> _result = new ArrayList<ProgrammeHierarchy>(_cursor.getCount());
            // Produces one ProgrammeHierarchy per cursor row, in the ORDER BY sequence of the
            // query, so the emitted list keeps the hall's sequence order.
            while (_cursor.moveToNext()) {
              final ProgrammeHierarchy _item;
              final ProgrammeItem _tmpProgrammeItem;
              // The item is set to null only when all thirty columns are NULL at once. The &&
              // chain stops at the first non-null column, so for an ordinary row with a block_type
              // only one isNull call is made before the item is built.
              final Boolean _isNull = _cursor.isNull(_cursorIndexOfBlockType) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAbstractText) && _cursor.isNull(_cursorIndexOfDayTimeFrom) && _cursor.isNull(_cursorIndexOfDayTimeTill) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProgrammeHall) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfOpenedBlock) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfRated) && _cursor.isNull(_cursorIndexOfAsked) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfNotified) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfUpdatedOn) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfDocFileName) && _cursor.isNull(_cursorIndexOfDocFileType) && _cursor.isNull(_cursorIndexOfDocFileSize) && _cursor.isNull(_cursorIndexOfDocFileUri) && _cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText);
              if (_isNull) {
                _tmpProgrammeItem = null;
              } else {
                final ProgrammeItem _tmp;
                final ResourceFile _tmpDocument;
                // A ResourceFile is built when at least one of its four columns has a value. A row
                // with only doc_file_uri set gives a document whose name, type and size are null
                // and whose uri is set. Four NULL columns give a null document, and the item then
                // has no document at all.
                final Boolean _isNull_1 = _cursor.isNull(_cursorIndexOfDocFileName) && _cursor.isNull(_cursorIndexOfDocFileType) && _cursor.isNull(_cursorIndexOfDocFileSize) && _cursor.isNull(_cursorIndexOfDocFileUri);
                if (_isNull_1) {
                  _tmpDocument = null;
                } else {
                  _tmpDocument = new ResourceFile();
                  _tmpDocument.setName(_cursor.getString(_cursorIndexOfDocFileName));
                  _tmpDocument.setType(_cursor.getString(_cursorIndexOfDocFileType));
                  final Long _tmp_1;
                  // Nullable numeric columns are tested with isNull before getLong, because
                  // getLong returns a primitive that cannot express NULL. The boxed Long keeps a
                  // missing file size apart from a stored size of 0.
                  if (_cursor.isNull(_cursorIndexOfDocFileSize)) {
                    _tmp_1 = null;
                  } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfDocFileSize);
                  }
                  _tmpDocument.setSize(_tmp_1);
                  _tmpDocument.setUri(_cursor.getString(_cursorIndexOfDocFileUri));
                }
                final ProgrammeItemOptions _tmpOptions;
                // Options are null only when all six option columns are NULL. A row with just
                // canceled_text filled in yields an options object whose five flags are null and
                // whose canceled_text is set, not a null options object.
                final Boolean _isNull_2 = _cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText);
                if (_isNull_2) {
                  _tmpOptions = null;
                } else {
                  _tmpOptions = new ProgrammeItemOptions();
                  final Boolean _tmp_2;
                  final Integer _tmp_3;
                  // Flags are stored as integers and become three-state Booleans. NULL stays null,
                  // 0 becomes false, and any other value becomes true, so a stored 1 and a stored
                  // 2 both read as canceled = true. The same two-step read and convert is used for
                  // each flag in the options.
                  if (_cursor.isNull(_cursorIndexOfCanceled)) {
                    _tmp_3 = null;
                  } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfCanceled);
                  }
                  if (_tmp_3 == null) {
                    _tmp_2 = null;
                  } else {
                    _tmp_2 = _tmp_3 != 0;
                  }
                  _tmpOptions.setCanceled(_tmp_2);
                  final Boolean _tmp_4;
                  final Integer _tmp_5;
                  if (_cursor.isNull(_cursorIndexOfCanNote)) {
                    _tmp_5 = null;
                  } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfCanNote);
                  }
                  if (_tmp_5 == null) {
                    _tmp_4 = null;
                  } else {
                    _tmp_4 = _tmp_5 != 0;
                  }
                  _tmpOptions.setCanNote(_tmp_4);
                  final Boolean _tmp_6;
                  final Integer _tmp_7;
                  if (_cursor.isNull(_cursorIndexOfCanRate)) {
                    _tmp_7 = null;
                  } else {
                    _tmp_7 = _cursor.getInt(_cursorIndexOfCanRate);
                  }
                  if (_tmp_7 == null) {
                    _tmp_6 = null;
                  } else {
                    _tmp_6 = _tmp_7 != 0;
                  }
                  _tmpOptions.setCanRate(_tmp_6);
                  final Boolean _tmp_8;
                  final Integer _tmp_9;
                  if (_cursor.isNull(_cursorIndexOfCanAsk)) {
                    _tmp_9 = null;
                  } else {
                    _tmp_9 = _cursor.getInt(_cursorIndexOfCanAsk);
                  }
                  if (_tmp_9 == null) {
                    _tmp_8 = null;
                  } else {
                    _tmp_8 = _tmp_9 != 0;
                  }
                  _tmpOptions.setCanAsk(_tmp_8);
                  final Boolean _tmp_10;
                  final Integer _tmp_11;
                  if (_cursor.isNull(_cursorIndexOfCanFavorite)) {
                    _tmp_11 = null;
                  } else {
                    _tmp_11 = _cursor.getInt(_cursorIndexOfCanFavorite);
                  }
                  if (_tmp_11 == null) {
                    _tmp_10 = null;
                  } else {
                    _tmp_10 = _tmp_11 != 0;
                  }
                  _tmpOptions.setCanFavorite(_tmp_10);
                  // String columns are passed straight from getString without an isNull test. On
                  // Android's SQLite cursor a NULL column comes back as null, so canceled_text
                  // stays null when it is unset.
                  _tmpOptions.setCanceledText(_cursor.getString(_cursorIndexOfCanceledText));
                }
                _tmp = new ProgrammeItem();

                // BlockTypeConverter.toEnum receives the raw block_type text, including null when
                // the column is NULL. What an unknown or null name turns into is decided by that
                // converter, not here.
                _tmp.setBlockType(BlockTypeConverter.toEnum(_cursor.getString(_cursorIndexOfBlockType)));
                _tmp.setCode(_cursor.getString(_cursorIndexOfCode));
                _tmp.setCaption(_cursor.getString(_cursorIndexOfCaption));
                _tmp.setDescription(_cursor.getString(_cursorIndexOfDescription));
                _tmp.setAbstractText(_cursor.getString(_cursorIndexOfAbstractText));
                final Long _tmp_12;
                // day_time_from is read into a nullable Long, so a NULL column passes null to
                // DateConverter.toDate rather than the primitive 0 that a plain getLong would hand
                // over.
                if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = _cursor.getLong(_cursorIndexOfDayTimeFrom);
                }
                // The Date comes from DateConverter.toDate. This code only guarantees that the
                // converter receives the stored Long unchanged, or null when the column is NULL;
                // the shape of the Date is up to the converter.
                _tmp.setDayTimeFrom(DateConverter.toDate(_tmp_12));
                final Long _tmp_13;
                if (_cursor.isNull(_cursorIndexOfDayTimeTill)) {
                  _tmp_13 = null;
                } else {
                  _tmp_13 = _cursor.getLong(_cursorIndexOfDayTimeTill);
                }
                _tmp.setDayTimeTill(DateConverter.toDate(_tmp_13));
                final Integer _tmp_14;
                // sequence is kept as a nullable Integer read with getInt. It is the value the
                // query sorted by, so callers can see each item's position in the same terms the
                // list was ordered by.
                if (_cursor.isNull(_cursorIndexOfSequence)) {
                  _tmp_14 = null;
                } else {
                  _tmp_14 = _cursor.getInt(_cursorIndexOfSequence);
                }
                _tmp.setSequence(_tmp_14);
                final Long _tmp_15;
                // programme_hall_id is copied into the item as a nullable Long. For rows of this
                // query it equals the bound hall id, since the WHERE clause compares the two.
                if (_cursor.isNull(_cursorIndexOfProgrammeHall)) {
                  _tmp_15 = null;
                } else {
                  _tmp_15 = _cursor.getLong(_cursorIndexOfProgrammeHall);
                }
                _tmp.setProgrammeHall(_tmp_15);
                final Long _tmp_16;
                // parent_id is read and stored like any other column. Every row of this query has
                // it NULL because of the parent_id is null filter, so setParent receives null
                // here.
                if (_cursor.isNull(_cursorIndexOfParent)) {
                  _tmp_16 = null;
                } else {
                  _tmp_16 = _cursor.getLong(_cursorIndexOfParent);
                }
                _tmp.setParent(_tmp_16);
                final Boolean _tmp_17;
                final Integer _tmp_18;
                // openedBlock, favorite, rated, asked and notified use the same two steps as the
                // option flags. Each is read into a nullable Integer and then turned into null,
                // false or true, so a stored 0 and an absent value stay distinguishable on the
                // item.
                if (_cursor.isNull(_cursorIndexOfOpenedBlock)) {
                  _tmp_18 = null;
                } else {
                  _tmp_18 = _cursor.getInt(_cursorIndexOfOpenedBlock);
                }
                if (_tmp_18 == null) {
                  _tmp_17 = null;
                } else {
                  _tmp_17 = _tmp_18 != 0;
                }
                _tmp.setOpenedBlock(_tmp_17);
                final Boolean _tmp_19;
                final Integer _tmp_20;
                if (_cursor.isNull(_cursorIndexOfFavorite)) {
                  _tmp_20 = null;
                } else {
                  _tmp_20 = _cursor.getInt(_cursorIndexOfFavorite);
                }
                if (_tmp_20 == null) {
                  _tmp_19 = null;
                } else {
                  _tmp_19 = _tmp_20 != 0;
                }
                _tmp.setFavorite(_tmp_19);
                final Boolean _tmp_21;
                final Integer _tmp_22;
                if (_cursor.isNull(_cursorIndexOfRated)) {
                  _tmp_22 = null;
                } else {
                  _tmp_22 = _cursor.getInt(_cursorIndexOfRated);
                }
                if (_tmp_22 == null) {
                  _tmp_21 = null;
                } else {
                  _tmp_21 = _tmp_22 != 0;
                }
                _tmp.setRated(_tmp_21);
                final Boolean _tmp_23;
                final Integer _tmp_24;
                if (_cursor.isNull(_cursorIndexOfAsked)) {
                  _tmp_24 = null;
                } else {
                  _tmp_24 = _cursor.getInt(_cursorIndexOfAsked);
                }
                if (_tmp_24 == null) {
                  _tmp_23 = null;
                } else {
                  _tmp_23 = _tmp_24 != 0;
                }
                _tmp.setAsked(_tmp_23);
                // note is copied as text. The notes queries in this class select rows by note is
                // not null, so this value decides whether an item appears there.
                _tmp.setNote(_cursor.getString(_cursorIndexOfNote));
                final Boolean _tmp_25;
                final Integer _tmp_26;
                if (_cursor.isNull(_cursorIndexOfNotified)) {
                  _tmp_26 = null;
                } else {
                  _tmp_26 = _cursor.getInt(_cursorIndexOfNotified);
                }
                if (_tmp_26 == null) {
                  _tmp_25 = null;
                } else {
                  _tmp_25 = _tmp_26 != 0;
                }
                _tmp.setNotified(_tmp_25);
                final Long _tmp_27;
                // id is read twice per row: here into the item, and again below as the
                // children-map key. Both reads test isNull first, so a NULL id gives an item with
                // a null id and no registered children list.
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmp_27 = null;
                } else {
                  _tmp_27 = _cursor.getLong(_cursorIndexOfId);
                }
                _tmp.setId(_tmp_27);
                final boolean _tmp_28;
                // sync is the one flag read as a primitive with no isNull test, so setSync always
                // receives true or false. A NULL sync column is mapped from whatever getInt
                // returns for it, which is 0, and so false, on Android's SQLite cursor.
                _tmp_28 = _cursor.getInt(_cursorIndexOfSync) != 0;
                _tmp.setSync(_tmp_28);
                final Long _tmp_29;
                if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                  _tmp_29 = null;
                } else {
                  _tmp_29 = _cursor.getLong(_cursorIndexOfUpdatedOn);
                }
                // updated_on and created_on go through the same converter as the programme times,
                // and a NULL column passes null to it.
                _tmp.setUpdatedOn(DateConverter.toDate(_tmp_29));
                final Long _tmp_30;
                if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                  _tmp_30 = null;
                } else {
                  _tmp_30 = _cursor.getLong(_cursorIndexOfCreatedOn);
                }
                _tmp.setCreatedOn(DateConverter.toDate(_tmp_30));
                // Document and options are attached last and independently of each other, so an
                // item may carry either, both or neither.
                _tmp.setDocument(_tmpDocument);
                _tmp.setOptions(_tmpOptions);
                _tmpProgrammeItem = _tmp;
              }
              // A ProgrammeHierarchy is created for every row, even when its item is null. The
              // list therefore holds exactly as many entries as the cursor returned rows.
              _item = new ProgrammeHierarchy();
              // Rows without an id get no children list. children is left as ProgrammeHierarchy
              // initialises it, and the fetch cannot fill it because no key was registered for
              // that row.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                // Looking up the key before creating a list makes two rows with the same id share
                // one list object. The fetch appends each child once per key, so both entries see
                // the same children instead of each child appearing twice.
                ArrayList<ProgrammeItem> _tmpChildrenCollection = _collectionChildren.get(_tmpKey);
                if (_tmpChildrenCollection == null) {
                  _tmpChildrenCollection = new ArrayList<ProgrammeItem>();
                  _collectionChildren.put(_tmpKey, _tmpChildrenCollection);
                }
                // The list is still empty here. It is the same object the map holds, so the
                // entries already in _result are completed in place once the fetch runs after the
                // loop.
                _item.children = _tmpChildrenCollection;
              }
              _item.item = _tmpProgrammeItem;
              _result.add(_item);
            }
            // Runs after the loop so that all root ids are known, and one IN query, or one per
            // chunk, serves every root instead of one query per row. It stays inside the
            // transaction and before setTransactionSuccessful, so a failure in it also aborts this
            // emission.
            __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEurocorr2020PersistenceEntityImplProgrammeItem(_collectionChildren);
            // Marks the transaction successful just before returning. If mapping or the fetch
            // throws, this step is skipped, endTransaction closes the transaction without success,
            // and the exception leaves call().
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // endTransaction sits in an outer finally, so the transaction begun at the top of call()
          // is closed on every exit path, including a query failure before the cursor exists.
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Releasing the statement back to the pool is tied to garbage collection of this Callable,
        // since the Flowable may call call() many times with the same bound statement. Releasing
        // after a single run would let the pool hand the statement to another query while later
        // re-runs of this one still need it.
        _statement.release();
      }
    });
  }

  /**
   * Runs the hierarchy query for top-level programme items in a hall filtered by tags,
   * maps each cursor row to a hierarchy object and collects the child lists keyed by
   * item id so they can be filled in afterwards.
   */
  @Override
  public Flowable<List<ProgrammeHierarchy>> getByProgrammeHallIdWithTags(Long hallId,
      List<Long> tags) {
    // The statement text depends on tags.size() at call time, so it is assembled here rather than
    // held as a constant. tags must not be null, because size() is called on it. The values are
    // bound right away, so changing the list after this call does not change what the Flowable
    // queries.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The join with programme_item_tag keeps items linked to at least one of the given tags, and
    // DISTINCT stops an item tagged with two of them from appearing twice. Only the item's own
    // tags count here, not its parent's, unlike the favourites, search and notes variants with
    // tags.
    _stringBuilder.append("SELECT DISTINCT ph.* FROM programme_item ph, programme_item_tag pit WHERE pit.programme_item_id = ph.id and pit.programme_tag_id IN (");
    final int _inputSize = tags.size();
    // appendPlaceholders writes one ? per tag, separated by commas, so tags [4, 9] give IN(?,?).
    // An empty list gives an empty IN list, which SQLite evaluates as false, so no item matches.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and ph.parent_id is null and ph.programme_hall_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY sequence ASC");
    final String _sql = _stringBuilder.toString();
    // The hall placeholder follows the tag placeholders. With three tags, argCount is 4: the tags
    // bind to slots 1 to 3 and the hall id to slot 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Tags bind in list order. A null element binds SQL NULL, which equals no programme_tag_id, so
    // it adds no match.
    for (Long _item : tags) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // After the loop, _argIndex already equals 1 + _inputSize. Setting it explicitly states that
    // the hall id goes to the slot after the last tag, for example slot 3 when two tags were
    // given.
    _argIndex = 1 + _inputSize;
    if (hallId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, hallId);
    }
    // Both joined tables are observed, so adding or removing a tag link re-runs the query, just as
    // a change to an item does.
    return RxRoom.createFlowable(__db, new String[]{"programme_item","programme_item_tag"}, new Callable<List<ProgrammeHierarchy>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ProgrammeHierarchy> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // ph.* limits the columns to programme_item, so the same thirty names resolve as in
            // the unfiltered query. The children are fetched by parent_id without any tag filter,
            // so a tagged root lists all of its children, tagged or not.
            final ArrayMap<Long, ArrayList<ProgrammeItem>> _collectionitemChild = new ArrayMap<Long, ArrayList<ProgrammeItem>>();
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
            final int _cursorIndexOfDocFileName = _cursor.getColumnIndexOrThrow("doc_file_name");
            final int _cursorIndexOfDocFileType = _cursor.getColumnIndexOrThrow("doc_file_type");
            final int _cursorIndexOfDocFileSize = _cursor.getColumnIndexOrThrow("doc_file_size");
            final int _cursorIndexOfDocFileUri = _cursor.getColumnIndexOrThrow("doc_file_uri");
            final int _cursorIndexOfCanceled = _cursor.getColumnIndexOrThrow("canceled");
            final int _cursorIndexOfCanNote = _cursor.getColumnIndexOrThrow("can_note");
            final int _cursorIndexOfCanRate = _cursor.getColumnIndexOrThrow("can_rate");
            final int _cursorIndexOfCanAsk = _cursor.getColumnIndexOrThrow("can_ask");
            final int _cursorIndexOfCanFavorite = _cursor.getColumnIndexOrThrow("can_favorite");
            final int _cursorIndexOfCanceledText = _cursor.getColumnIndexOrThrow("canceled_text");
            final List<ProgrammeHierarchy> _result = new ArrayList<ProgrammeHierarchy>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ProgrammeHierarchy _item;
              final ProgrammeItem _tmpItem;
              // _isNull is a primitive boolean here, unlike the boxed Boolean in
              // getByProgrammeHallId. The all-null rule, and the short-circuit that stops at the
              // first non-null column, are the same.
              final boolean _isNull;
              _isNull = _cursor.isNull(_cursorIndexOfBlockType) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAbstractText) && _cursor.isNull(_cursorIndexOfDayTimeFrom) && _cursor.isNull(_cursorIndexOfDayTimeTill) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProgrammeHall) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfOpenedBlock) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfRated) && _cursor.isNull(_cursorIndexOfAsked) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfNotified) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfUpdatedOn) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfDocFileName) && _cursor.isNull(_cursorIndexOfDocFileType) && _cursor.isNull(_cursorIndexOfDocFileSize) && _cursor.isNull(_cursorIndexOfDocFileUri) && _cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText);
              if (_isNull) {
                _tmpItem = null;
              } else {
                final ResourceFile _tmpDocument;
                // The document's null test is written inline in the if rather than stored first. A
                // row with only doc_file_name gives a ResourceFile with that name and a null type,
                // size and uri.
                if (_cursor.isNull(_cursorIndexOfDocFileName) && _cursor.isNull(_cursorIndexOfDocFileType) && _cursor.isNull(_cursorIndexOfDocFileSize) && _cursor.isNull(_cursorIndexOfDocFileUri)) {
                  _tmpDocument = null;
                } else {
                  _tmpDocument = new ResourceFile();
                  _tmpDocument.setName(_cursor.getString(_cursorIndexOfDocFileName));
                  _tmpDocument.setType(_cursor.getString(_cursorIndexOfDocFileType));
                  final Long _tmp;
                  if (_cursor.isNull(_cursorIndexOfDocFileSize)) {
                    _tmp = null;
                  } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDocFileSize);
                  }
                  _tmpDocument.setSize(_tmp);
                  _tmpDocument.setUri(_cursor.getString(_cursorIndexOfDocFileUri));
                }
                final ProgrammeItemOptions _tmpOptions;
                if (_cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText)) {
                  _tmpOptions = null;
                } else {
                  _tmpOptions = new ProgrammeItemOptions();
                  final Boolean _tmp_1;
                  final Integer _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfCanceled)) {
                    _tmp_2 = null;
                  } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfCanceled);
                  }
                  // The conditional expression covers the same three cases as the if/else form:
                  // NULL gives null, 0 gives false, and any other value gives true.
                  _tmp_1 = _tmp_2 == null ? null : _tmp_2 != 0;
                  _tmpOptions.setCanceled(_tmp_1);
                  final Boolean _tmp_3;
                  final Integer _tmp_4;
                  if (_cursor.isNull(_cursorIndexOfCanNote)) {
                    _tmp_4 = null;
                  } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfCanNote);
                  }
                  _tmp_3 = _tmp_4 == null ? null : _tmp_4 != 0;
                  _tmpOptions.setCanNote(_tmp_3);
                  final Boolean _tmp_5;
                  final Integer _tmp_6;
                  if (_cursor.isNull(_cursorIndexOfCanRate)) {
                    _tmp_6 = null;
                  } else {
                    _tmp_6 = _cursor.getInt(_cursorIndexOfCanRate);
                  }
                  _tmp_5 = _tmp_6 == null ? null : _tmp_6 != 0;
                  _tmpOptions.setCanRate(_tmp_5);
                  final Boolean _tmp_7;
                  final Integer _tmp_8;
                  if (_cursor.isNull(_cursorIndexOfCanAsk)) {
                    _tmp_8 = null;
                  } else {
                    _tmp_8 = _cursor.getInt(_cursorIndexOfCanAsk);
                  }
                  _tmp_7 = _tmp_8 == null ? null : _tmp_8 != 0;
                  _tmpOptions.setCanAsk(_tmp_7);
                  final Boolean _tmp_9;
                  final Integer _tmp_10;
                  if (_cursor.isNull(_cursorIndexOfCanFavorite)) {
                    _tmp_10 = null;
                  } else {
                    _tmp_10 = _cursor.getInt(_cursorIndexOfCanFavorite);
                  }
                  _tmp_9 = _tmp_10 == null ? null : _tmp_10 != 0;
                  _tmpOptions.setCanFavorite(_tmp_9);
                  _tmpOptions.setCanceledText(_cursor.getString(_cursorIndexOfCanceledText));
                }
                _tmpItem = new ProgrammeItem();
                _tmpItem.setBlockType(BlockTypeConverter.toEnum(_cursor.getString(_cursorIndexOfBlockType)));
                _tmpItem.setCode(_cursor.getString(_cursorIndexOfCode));
                _tmpItem.setCaption(_cursor.getString(_cursorIndexOfCaption));
                _tmpItem.setDescription(_cursor.getString(_cursorIndexOfDescription));
                _tmpItem.setAbstractText(_cursor.getString(_cursorIndexOfAbstractText));
                final Date _tmp_11;
                final Long _tmp_12;
                if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = _cursor.getLong(_cursorIndexOfDayTimeFrom);
                }
                _tmp_11 = DateConverter.toDate(_tmp_12);
                _tmpItem.setDayTimeFrom(_tmp_11);
                final Date _tmp_13;
                final Long _tmp_14;
                if (_cursor.isNull(_cursorIndexOfDayTimeTill)) {
                  _tmp_14 = null;
                } else {
                  _tmp_14 = _cursor.getLong(_cursorIndexOfDayTimeTill);
                }
                _tmp_13 = DateConverter.toDate(_tmp_14);
                _tmpItem.setDayTimeTill(_tmp_13);
                final Integer _tmp_15;
                if (_cursor.isNull(_cursorIndexOfSequence)) {
                  _tmp_15 = null;
                } else {
                  _tmp_15 = _cursor.getInt(_cursorIndexOfSequence);
                }
                _tmpItem.setSequence(_tmp_15);
                final Long _tmpProgrammeHall;
                if (_cursor.isNull(_cursorIndexOfProgrammeHall)) {
                  _tmpProgrammeHall = null;
                } else {
                  _tmpProgrammeHall = _cursor.getLong(_cursorIndexOfProgrammeHall);
                }
                _tmpItem.setProgrammeHall(_tmpProgrammeHall);
                final Long _tmpParent;
                if (_cursor.isNull(_cursorIndexOfParent)) {
                  _tmpParent = null;
                } else {
                  _tmpParent = _cursor.getLong(_cursorIndexOfParent);
                }
                _tmpItem.setParent(_tmpParent);
                final Boolean _tmp_16;
                final Integer _tmp_17;
                if (_cursor.isNull(_cursorIndexOfOpenedBlock)) {
                  _tmp_17 = null;
                } else {
                  _tmp_17 = _cursor.getInt(_cursorIndexOfOpenedBlock);
                }
                _tmp_16 = _tmp_17 == null ? null : _tmp_17 != 0;
                _tmpItem.setOpenedBlock(_tmp_16);
                final Boolean _tmp_18;
                final Integer _tmp_19;
                if (_cursor.isNull(_cursorIndexOfFavorite)) {
                  _tmp_19 = null;
                } else {
                  _tmp_19 = _cursor.getInt(_cursorIndexOfFavorite);
                }
                _tmp_18 = _tmp_19 == null ? null : _tmp_19 != 0;
                _tmpItem.setFavorite(_tmp_18);
                final Boolean _tmp_20;
                final Integer _tmp_21;
                if (_cursor.isNull(_cursorIndexOfRated)) {
                  _tmp_21 = null;
                } else {
                  _tmp_21 = _cursor.getInt(_cursorIndexOfRated);
                }
                _tmp_20 = _tmp_21 == null ? null : _tmp_21 != 0;
                _tmpItem.setRated(_tmp_20);
                final Boolean _tmp_22;
                final Integer _tmp_23;
                if (_cursor.isNull(_cursorIndexOfAsked)) {
                  _tmp_23 = null;
                } else {
                  _tmp_23 = _cursor.getInt(_cursorIndexOfAsked);
                }
                _tmp_22 = _tmp_23 == null ? null : _tmp_23 != 0;
                _tmpItem.setAsked(_tmp_22);
                _tmpItem.setNote(_cursor.getString(_cursorIndexOfNote));
                final Boolean _tmp_24;
                final Integer _tmp_25;
                if (_cursor.isNull(_cursorIndexOfNotified)) {
                  _tmp_25 = null;
                } else {
                  _tmp_25 = _cursor.getInt(_cursorIndexOfNotified);
                }
                _tmp_24 = _tmp_25 == null ? null : _tmp_25 != 0;
                _tmpItem.setNotified(_tmp_24);
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _tmpItem.setId(_tmpId);
                final boolean _tmp_26;
                _tmp_26 = _cursor.getInt(_cursorIndexOfSync) != 0;
                _tmpItem.setSync(_tmp_26);
                final Date _tmp_27;
                final Long _tmp_28;
                if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                  _tmp_28 = null;
                } else {
                  _tmp_28 = _cursor.getLong(_cursorIndexOfUpdatedOn);
                }
                _tmp_27 = DateConverter.toDate(_tmp_28);
                _tmpItem.setUpdatedOn(_tmp_27);
                final Date _tmp_29;
                final Long _tmp_30;
                if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                  _tmp_30 = null;
                } else {
                  _tmp_30 = _cursor.getLong(_cursorIndexOfCreatedOn);
                }
                _tmp_29 = DateConverter.toDate(_tmp_30);
                _tmpItem.setCreatedOn(_tmp_29);
                _tmpItem.setDocument(_tmpDocument);
                _tmpItem.setOptions(_tmpOptions);
              }
              final List<ProgrammeItem> _tmpItemChildCollection;
              _item = new ProgrammeHierarchy();
              // Only rows with a non-null id are registered. The join requires
              // pit.programme_item_id = ph.id, and a NULL id can never satisfy that equality, so
              // every row of this query has an id and gets a children list.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _tmpItemChildCollection = _collectionitemChild.get(_tmpKey_1);
                if (_tmpItemChildCollection == null) {
                  // The list for a new key is created as a List and cast to ArrayList when it is
                  // stored. The cast cannot fail, because the object was created as an ArrayList
                  // just before.
                  final List<ProgrammeItem> _tmpKey = new ArrayList<ProgrammeItem>();
                  _collectionitemChild.put(_tmpKey_1, (ArrayList<ProgrammeItem>) _tmpKey);
                  _item.children = (ArrayList<ProgrammeItem>) _tmpKey;
                } else {
                  _item.children = (ArrayList<ProgrammeItem>) _tmpItemChildCollection;
                }
              }
              _item.item = _tmpItem;
              _result.add(_item);
            }
            // One child query, or one per chunk, fills all registered lists. Roots removed by the
            // tag filter never enter the map, so their children are not read.
            __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEurocorr2020PersistenceEntityImplProgrammeItem(_collectionitemChild);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Runs the hall-scoped programme query, maps each row into a programme item and its
  // hierarchy entry, and groups the children by item id.
  @Override
  public List<ProgrammeHierarchy> quietGetByProgrammeHallId(Long programmeHallId) {
    // Same SQL and binding as getByProgrammeHallId, but it runs once on the calling thread and
    // returns a plain List. Later table changes are therefore not reported to the caller, who must
    // call again to see them.
    final String _sql = "SELECT * FROM programme_item WHERE parent_id is null and programme_hall_id = ? ORDER BY sequence ASC";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (programmeHallId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, programmeHallId);
    }
    // The transaction begins only after acquire and binding, so a failure there leaves nothing to
    // end. From here on, the outer finally guarantees endTransaction.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        final ArrayMap<Long, ArrayList<ProgrammeItem>> _collectionChildren = new ArrayMap<Long, ArrayList<ProgrammeItem>>();
        // In this method _cursorIndexOfType is block_type, and the document type column is held as
        // _cursorIndexOfType_1. The suffix is the only thing keeping the two type columns apart,
        // so the two must not be swapped when this mapping is edited.
        final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("block_type");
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
        final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("doc_file_name");
        final int _cursorIndexOfType_1 = _cursor.getColumnIndexOrThrow("doc_file_type");
        final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("doc_file_size");
        final int _cursorIndexOfUri = _cursor.getColumnIndexOrThrow("doc_file_uri");
        final int _cursorIndexOfCanceled = _cursor.getColumnIndexOrThrow("canceled");
        final int _cursorIndexOfCanNote = _cursor.getColumnIndexOrThrow("can_note");
        final int _cursorIndexOfCanRate = _cursor.getColumnIndexOrThrow("can_rate");
        final int _cursorIndexOfCanAsk = _cursor.getColumnIndexOrThrow("can_ask");
        final int _cursorIndexOfCanFavorite = _cursor.getColumnIndexOrThrow("can_favorite");
        final int _cursorIndexOfCanceledText = _cursor.getColumnIndexOrThrow("canceled_text");
        final List<ProgrammeHierarchy> _result = new ArrayList<ProgrammeHierarchy>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ProgrammeItem _item1;
          // The negated all-null test puts the building branch first. The outcome is the same as
          // elsewhere: one non-null column builds an item, and thirty NULLs give a null item.
          if (! (_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAbstractText) && _cursor.isNull(_cursorIndexOfDayTimeFrom) && _cursor.isNull(_cursorIndexOfDayTimeTill) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProgrammeHall) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfOpenedBlock) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfRated) && _cursor.isNull(_cursorIndexOfAsked) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfNotified) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfUpdatedOn) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfUri) && _cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText))) {
            final ResourceFile _tmpDocument;
            if (! (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfUri))) {
              _tmpDocument = new ResourceFile();
              _tmpDocument.setName(_cursor.getString(_cursorIndexOfName));
              _tmpDocument.setType(_cursor.getString(_cursorIndexOfType_1));
              // setSize receives null directly when doc_file_size is NULL, keeping a missing size
              // apart from a size of 0.
              if (_cursor.isNull(_cursorIndexOfSize)) {
                _tmpDocument.setSize(null);
              } else {
                _tmpDocument.setSize(_cursor.getLong(_cursorIndexOfSize));
              }
              _tmpDocument.setUri(_cursor.getString(_cursorIndexOfUri));
            }  else  {
              _tmpDocument = null;
            }
            final ProgrammeItemOptions _tmpOptions;
            if (! (_cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText))) {
              _tmpOptions = new ProgrammeItemOptions();
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfCanceled)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfCanceled);
              }
              // The flag conversion is written inline in the setter call. 0 gives false, any other
              // number gives true, and NULL gives null.
              _tmpOptions.setCanceled(_tmp == null ? null : _tmp != 0);
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfCanNote)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfCanNote);
              }
              _tmpOptions.setCanNote(_tmp_1 == null ? null : _tmp_1 != 0);
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCanRate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfCanRate);
              }
              _tmpOptions.setCanRate(_tmp_2 == null ? null : _tmp_2 != 0);
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCanAsk)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfCanAsk);
              }
              _tmpOptions.setCanAsk(_tmp_3 == null ? null : _tmp_3 != 0);
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCanFavorite)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfCanFavorite);
              }
              _tmpOptions.setCanFavorite(_tmp_4 == null ? null : _tmp_4 != 0);
              _tmpOptions.setCanceledText(_cursor.getString(_cursorIndexOfCanceledText));
            }  else  {
              _tmpOptions = null;
            }
            _item1 = new ProgrammeItem();
            _item1.setBlockType(BlockTypeConverter.toEnum(_cursor.getString(_cursorIndexOfType)));
            _item1.setCode(_cursor.getString(_cursorIndexOfCode));
            _item1.setCaption(_cursor.getString(_cursorIndexOfCaption));
            _item1.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _item1.setAbstractText(_cursor.getString(_cursorIndexOfAbstractText));
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfDayTimeFrom);
            }
            _item1.setDayTimeFrom(DateConverter.toDate(_tmp_5));
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDayTimeTill)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfDayTimeTill);
            }
            _item1.setDayTimeTill(DateConverter.toDate(_tmp_6));
            // sequence is set inline in both branches, null for NULL and the int value otherwise,
            // with no intermediate variable.
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _item1.setSequence(null);
            } else {
              _item1.setSequence(_cursor.getInt(_cursorIndexOfSequence));
            }
            final Long _tmpProgrammeHall;
            if (_cursor.isNull(_cursorIndexOfProgrammeHall)) {
              _tmpProgrammeHall = null;
            } else {
              _tmpProgrammeHall = _cursor.getLong(_cursorIndexOfProgrammeHall);
            }
            _item1.setProgrammeHall(_tmpProgrammeHall);
            final Long _tmpParent;
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmpParent = null;
            } else {
              _tmpParent = _cursor.getLong(_cursorIndexOfParent);
            }
            _item1.setParent(_tmpParent);
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfOpenedBlock)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfOpenedBlock);
            }
            _item1.setOpenedBlock(_tmp_7 == null ? null : _tmp_7 != 0);
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            _item1.setFavorite(_tmp_8 == null ? null : _tmp_8 != 0);
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfRated)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfRated);
            }
            _item1.setRated(_tmp_9 == null ? null : _tmp_9 != 0);
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfAsked)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfAsked);
            }
            _item1.setAsked(_tmp_10 == null ? null : _tmp_10 != 0);
            _item1.setNote(_cursor.getString(_cursorIndexOfNote));
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfNotified)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfNotified);
            }
            _item1.setNotified(_tmp_11 == null ? null : _tmp_11 != 0);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item1.setId(_tmpId);
            // sync is read through an int temporary with no NULL test, so it cannot produce null.
            final boolean _tmpSync;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = (_tmp_12 != 0);
            _item1.setSync(_tmpSync);
            final Long _tmp_13;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _item1.setUpdatedOn(DateConverter.toDate(_tmp_13));
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _item1.setCreatedOn(DateConverter.toDate(_tmp_14));
            _item1.setDocument(_tmpDocument);
            _item1.setOptions(_tmpOptions);
          }  else  {
            _item1 = null;
          }
          final ProgrammeHierarchy _item;
          _item = new ProgrammeHierarchy();
          // Each root id that is present gets its list registered once. A hall whose roots have
          // ids 3, 8 and 12 ends the loop with three keys and three empty lists.
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<ProgrammeItem> _tmpChildrenCollection = _collectionChildren.get(_tmpKey);
            if (_tmpChildrenCollection == null) {
              _tmpChildrenCollection = new ArrayList<ProgrammeItem>();
              _collectionChildren.put(_tmpKey, _tmpChildrenCollection);
            }
            _item.children = _tmpChildrenCollection;
          }
          _item.item = _item1;
          _result.add(_item);
        }
        // In the example above, this fills the three lists with the rows whose parent_id is 3, 8
        // or 12, while the transaction is still open.
        __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEurocorr2020PersistenceEntityImplProgrammeItem(_collectionChildren);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The statement is released as soon as its cursor closes, because nothing re-runs it. The
        // Flowable methods instead defer release to finalize.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Synchronous form of the tag-filtered hall query. It uses the same SQL text and argument layout
  // as getByProgrammeHallIdWithTags, runs once on the calling thread, and returns a List whose
  // children are already filled in.
  @Override
  public List<ProgrammeHierarchy> quietGetByProgrammeHallIdWithTags(Long programmeHallId,
      List<Long> tagIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The two literals are joined into one string, so the SQL is the same as in the Flowable
    // variant.
    _stringBuilder.append("SELECT DISTINCT ph.* FROM programme_item ph, programme_item_tag pit WHERE pit.programme_item_id = ph.id and "
        + "pit.programme_tag_id IN (");
    final int _inputSize = tagIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and ph.parent_id is null and ph.programme_hall_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY sequence ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // _argIndex is not reset after the loop. It ends at tags.size() + 1, which is exactly the hall
    // placeholder, for example 3 when two tags were bound.
    int _argIndex = 1;
    for (Long _item : tagIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // With a null programmeHallId the hall slot binds NULL and the equality test fails for every
    // row, so the result is an empty list whatever tags are given.
    if (programmeHallId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, programmeHallId);
    }
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        // android.support.v4.util.ArrayMap written out in full is the same class as the imported
        // ArrayMap used elsewhere.
        final android.support.v4.util.ArrayMap<Long, ArrayList<ProgrammeItem>> _collectionChildren = new android.support.v4.util.ArrayMap<Long, ArrayList<ProgrammeItem>>();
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
        final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("doc_file_name");
        final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("doc_file_type");
        final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("doc_file_size");
        final int _cursorIndexOfUri = _cursor.getColumnIndexOrThrow("doc_file_uri");
        final int _cursorIndexOfCanceled = _cursor.getColumnIndexOrThrow("canceled");
        final int _cursorIndexOfCanNote = _cursor.getColumnIndexOrThrow("can_note");
        final int _cursorIndexOfCanRate = _cursor.getColumnIndexOrThrow("can_rate");
        final int _cursorIndexOfCanAsk = _cursor.getColumnIndexOrThrow("can_ask");
        final int _cursorIndexOfCanFavorite = _cursor.getColumnIndexOrThrow("can_favorite");
        final int _cursorIndexOfCanceledText = _cursor.getColumnIndexOrThrow("canceled_text");
        final List<ProgrammeHierarchy> _result = new ArrayList<ProgrammeHierarchy>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ProgrammeItem _item_1;
          // The doubled parentheses do not change the test: the item is null only when all thirty
          // columns are NULL.
          if (! ((_cursor.isNull(_cursorIndexOfBlockType) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAbstractText) && _cursor.isNull(_cursorIndexOfDayTimeFrom) && _cursor.isNull(_cursorIndexOfDayTimeTill) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProgrammeHall) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfOpenedBlock) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfRated) && _cursor.isNull(_cursorIndexOfAsked) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfNotified) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfUpdatedOn) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfUri) && _cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText)) )) {
            final ResourceFile _tmpDocument;
            if ((_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfUri))) {
              _tmpDocument = null;
            } else {
              _tmpDocument = new ResourceFile();
              _tmpDocument.setName(_cursor.getString(_cursorIndexOfName));
              _tmpDocument.setType(_cursor.getString(_cursorIndexOfType));
              final Long _tmpSize;
              if (_cursor.isNull(_cursorIndexOfSize)) {
                _tmpSize = null;
              } else {
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
              }
              _tmpDocument.setSize(_tmpSize);
              _tmpDocument.setUri(_cursor.getString(_cursorIndexOfUri));
            }
            final ProgrammeItemOptions _tmpOptions;
            if ((_cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText))) {
              _tmpOptions = null;
            } else {
              _tmpOptions = new ProgrammeItemOptions();
              final Boolean _tmpCanceled;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfCanceled)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfCanceled);
              }
              if (_tmp == null) {
                _tmpCanceled = null;
              } else {
                _tmpCanceled = _tmp != 0;
              }
              _tmpOptions.setCanceled(_tmpCanceled);
              final Boolean _tmpCanNote;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfCanNote)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfCanNote);
              }
              if (_tmp_1 == null) {
                _tmpCanNote = null;
              } else {
                _tmpCanNote = _tmp_1 != 0;
              }
              _tmpOptions.setCanNote(_tmpCanNote);
              final Boolean _tmpCanRate;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCanRate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfCanRate);
              }
              if (_tmp_2 == null) {
                _tmpCanRate = null;
              } else {
                _tmpCanRate = _tmp_2 != 0;
              }
              _tmpOptions.setCanRate(_tmpCanRate);
              final Boolean _tmpCanAsk;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCanAsk)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfCanAsk);
              }
              if (_tmp_3 == null) {
                _tmpCanAsk = null;
              } else {
                _tmpCanAsk = _tmp_3 != 0;
              }
              _tmpOptions.setCanAsk(_tmpCanAsk);
              final Boolean _tmpCanFavorite;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCanFavorite)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfCanFavorite);
              }
              if (_tmp_4 == null) {
                _tmpCanFavorite = null;
              } else {
                _tmpCanFavorite = _tmp_4 != 0;
              }
              _tmpOptions.setCanFavorite(_tmpCanFavorite);
              _tmpOptions.setCanceledText(_cursor.getString(_cursorIndexOfCanceledText));
            }
            _item_1 = new ProgrammeItem();
            _item_1.setBlockType(BlockTypeConverter.toEnum(_cursor.getString(_cursorIndexOfBlockType)));
            _item_1.setCode(_cursor.getString(_cursorIndexOfCode));
            _item_1.setCaption(_cursor.getString(_cursorIndexOfCaption));
            _item_1.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _item_1.setAbstractText(_cursor.getString(_cursorIndexOfAbstractText));
            final Date _tmpDayTimeFrom;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfDayTimeFrom);
            }
            _tmpDayTimeFrom = DateConverter.toDate(_tmp_5);
            _item_1.setDayTimeFrom(_tmpDayTimeFrom);
            final Date _tmpDayTimeTill;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDayTimeTill)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfDayTimeTill);
            }
            _tmpDayTimeTill = DateConverter.toDate(_tmp_6);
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
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfOpenedBlock)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfOpenedBlock);
            }
            if (_tmp_7 == null) {
              _tmpOpenedBlock = null;
            } else {
              _tmpOpenedBlock = _tmp_7 != 0;
            }
            _item_1.setOpenedBlock(_tmpOpenedBlock);
            final Boolean _tmpFavorite;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            if (_tmp_8 == null) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _tmp_8 != 0;
            }
            _item_1.setFavorite(_tmpFavorite);
            final Boolean _tmpRated;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfRated)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfRated);
            }
            if (_tmp_9 == null) {
              _tmpRated = null;
            } else {
              _tmpRated = _tmp_9 != 0;
            }
            _item_1.setRated(_tmpRated);
            final Boolean _tmpAsked;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfAsked)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfAsked);
            }
            if (_tmp_10 == null) {
              _tmpAsked = null;
            } else {
              _tmpAsked = _tmp_10 != 0;
            }
            _item_1.setAsked(_tmpAsked);
            _item_1.setNote(_cursor.getString(_cursorIndexOfNote));
            final Boolean _tmpNotified;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfNotified)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfNotified);
            }
            if (_tmp_11 == null) {
              _tmpNotified = null;
            } else {
              _tmpNotified = _tmp_11 != 0;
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
            _tmpSync = _cursor.getInt(_cursorIndexOfSync) != 0;
            _item_1.setSync(_tmpSync);
            final Date _tmpUpdatedOn;
            final Long _tmp_12;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _tmpUpdatedOn = DateConverter.toDate(_tmp_12);
            _item_1.setUpdatedOn(_tmpUpdatedOn);
            final Date _tmpCreatedOn;
            final Long _tmp_13;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _tmpCreatedOn = DateConverter.toDate(_tmp_13);
            _item_1.setCreatedOn(_tmpCreatedOn);
            _item_1.setDocument(_tmpDocument);
            _item_1.setOptions(_tmpOptions);
          }  else  {
            _item_1 = null;
          }
          final ProgrammeHierarchy _item_2;
          _item_2 = new ProgrammeHierarchy();
          final Long _tmpKey;
          // The id is read into a nullable Long first, and the key is registered only when it is
          // non-null. Because the join needs ph.id to equal a tag link's item id, a NULL id does
          // not occur among these rows.
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey != null) {
            ArrayList<ProgrammeItem> _tmpCollectionChild = _collectionChildren.get(_tmpKey);
            if (_tmpCollectionChild == null) {
              _tmpCollectionChild = new ArrayList<ProgrammeItem>();
              _collectionChildren.put(_tmpKey, _tmpCollectionChild);
            }
            _item_2.children = _tmpCollectionChild;
          }
          _item_2.item = _item_1;
          _result.add(_item_2);
        }
        __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEurocorr2020PersistenceEntityImplProgrammeItem(_collectionChildren);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released right after the single run, as in the other synchronous method.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Loads the item with the given id, whatever its hall or parent, wrapped with its direct
  // children, and returns null when no row has that id. Unlike the hall queries it does not
  // require parent_id to be null, so a nested item can be loaded together with its own children.
  @Override
  public ProgrammeHierarchy load(long id) {
    // LIMIT 1 together with moveToFirst reads at most one row. id is a primitive long, so this
    // slot can never be bound to NULL.
    final String _sql = "SELECT * FROM programme_item WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        final ArrayMap<Long, ArrayList<ProgrammeItem>> _collectionchildren = new ArrayMap<Long, ArrayList<ProgrammeItem>>();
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
        final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("doc_file_name");
        final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("doc_file_type");
        final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("doc_file_size");
        final int _cursorIndexOfUri = _cursor.getColumnIndexOrThrow("doc_file_uri");
        final int _cursorIndexOfCanceled = _cursor.getColumnIndexOrThrow("canceled");
        final int _cursorIndexOfCanNote = _cursor.getColumnIndexOrThrow("can_note");
        final int _cursorIndexOfCanRate = _cursor.getColumnIndexOrThrow("can_rate");
        final int _cursorIndexOfCanAsk = _cursor.getColumnIndexOrThrow("can_ask");
        final int _cursorIndexOfCanFavorite = _cursor.getColumnIndexOrThrow("can_favorite");
        final int _cursorIndexOfCanceledText = _cursor.getColumnIndexOrThrow("canceled_text");
        final ProgrammeHierarchy _result;
        // moveToFirst returns false on an empty cursor, which leaves _result null and registers no
        // key.
        if(_cursor.moveToFirst()) {
          final ProgrammeItem _item;
          // The all-null check and the mapping match the list methods; only the first row is
          // considered.
          if (!(_cursor.isNull(_cursorIndexOfBlockType) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAbstractText) && _cursor.isNull(_cursorIndexOfDayTimeFrom) && _cursor.isNull(_cursorIndexOfDayTimeTill) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProgrammeHall) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfOpenedBlock) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfRated) && _cursor.isNull(_cursorIndexOfAsked) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfNotified) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfUpdatedOn) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfUri) && _cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText))) {
            final ResourceFile _tmpDocument;
            if (!(_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfUri))) {
              _tmpDocument = new ResourceFile();
              _tmpDocument.setName(_cursor.getString(_cursorIndexOfName));
              _tmpDocument.setType(_cursor.getString(_cursorIndexOfType));
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfSize)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfSize);
              }
              _tmpDocument.setSize(_tmp);
              _tmpDocument.setUri(_cursor.getString(_cursorIndexOfUri));
            } else {
              _tmpDocument = null;
            }
            final ProgrammeItemOptions _tmpOptions;
            if (!(_cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText))) {
              _tmpOptions = new ProgrammeItemOptions();
              final Boolean _tmpCanceled;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfCanceled)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfCanceled);
              }
              if (_tmp_1 == null) {
                _tmpCanceled = null;
              } else {
                _tmpCanceled = _tmp_1 != 0;
              }
              _tmpOptions.setCanceled(_tmpCanceled);
              final Boolean _tmpCanNote;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCanNote)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfCanNote);
              }
              if (_tmp_2 == null) {
                _tmpCanNote = null;
              } else {
                _tmpCanNote = _tmp_2 != 0;
              }
              _tmpOptions.setCanNote(_tmpCanNote);
              final Boolean _tmpCanRate;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCanRate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfCanRate);
              }
              if (_tmp_3 == null) {
                _tmpCanRate = null;
              } else {
                _tmpCanRate = _tmp_3 != 0;
              }
              _tmpOptions.setCanRate(_tmpCanRate);
              final Boolean _tmpCanAsk;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCanAsk)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfCanAsk);
              }
              if (_tmp_4 == null) {
                _tmpCanAsk = null;
              } else {
                _tmpCanAsk = _tmp_4 != 0;
              }
              _tmpOptions.setCanAsk(_tmpCanAsk);
              final Boolean _tmpCanFavorite;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfCanFavorite)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfCanFavorite);
              }
              if (_tmp_5 == null) {
                _tmpCanFavorite = null;
              } else {
                _tmpCanFavorite = _tmp_5 != 0;
              }
              _tmpOptions.setCanFavorite(_tmpCanFavorite);
              _tmpOptions.setCanceledText(_cursor.getString(_cursorIndexOfCanceledText));
            } else {
              _tmpOptions = null;
            }
            _item = new ProgrammeItem();
            _item.setBlockType(BlockTypeConverter.toEnum(_cursor.getString(_cursorIndexOfBlockType)));
            _item.setCode(_cursor.getString(_cursorIndexOfCode));
            _item.setCaption(_cursor.getString(_cursorIndexOfCaption));
            _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _item.setAbstractText(_cursor.getString(_cursorIndexOfAbstractText));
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
            _item.setNote(_cursor.getString(_cursorIndexOfNote));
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
          }  else  {
            _item = null;
          }
          _result = new ProgrammeHierarchy();
          // At most one key is registered, so the fetch runs a single IN query with one
          // placeholder. For load(42) that is WHERE parent_id IN (?) bound to 42.
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<ProgrammeItem> _tmpChildrenCollection = _collectionchildren.get(_tmpKey);
            if (_tmpChildrenCollection == null) {
              _tmpChildrenCollection = new ArrayList<ProgrammeItem>();
              _collectionchildren.put(_tmpKey, _tmpChildrenCollection);
            }
            _result.children = _tmpChildrenCollection;
          }
          _result.item = _item;
        }  else  {
          _result = null;
        }
        // Called even when no row was found. With an empty map the fetch returns at its isEmpty
        // check without querying, and null is returned after the transaction is marked successful.
        __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEurocorr2020PersistenceEntityImplProgrammeItem(_collectionchildren);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Emits the favourite items whose start time lies between from and till, across all halls,
  // ordered by start time. Favourites whose parent is itself a favourite are left out, so those
  // appear only inside the parent's children list.
  @Override
  public Flowable<List<ProgrammeHierarchy>> getFavoritesByDate(final Date from,
      final Date till) {
    // BETWEEN includes both ends, so an item starting exactly at till is included. NOT EXISTS
    // drops an item whose parent row has favorite = 1. A favourite session holding a favourite
    // talk yields only the session, while a favourite talk under a non-favourite session is listed
    // on its own. The session's children list holds all its children, favourite or not.
    final String _sql = "SELECT * FROM programme_item ph WHERE ph.favorite = 1 and ph.day_time_from BETWEEN ? and ? and NOT EXISTS (SELECT * FROM programme_item pph WHERE ph.parent_id = pph.id and pph.favorite = 1) ORDER BY ph.day_time_from";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Dates are bound as the Long returned by DateConverter.toTimestamp. A null result binds NULL,
    // and BETWEEN with a NULL bound is never true, so a missing from or till gives an empty list.
    final Long _tmp =  DateConverter.toTimestamp(from);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // The till bound goes to the second slot; the arguments follow the order in which they appear
    // in the SQL.
    _argIndex = 2;
    final Long _tmp_1 =  DateConverter.toTimestamp(till);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // Only programme_item is observed, which covers favourite toggles and time changes, the two
    // things this query filters on.
    return RxRoom.createFlowable(__db, new String[]{"programme_item"}, new Callable<List<ProgrammeHierarchy>>() {
      @Override
      public List<ProgrammeHierarchy> call() throws Exception {
        __db.beginTransaction();
        try {
          // Same cursor and transaction nesting as the hall query: the inner finally closes the
          // cursor and the outer finally ends the transaction.
          final Cursor _cursor = __db.query(_statement);
          try {
            final ArrayMap<Long, ArrayList<ProgrammeItem>> _collectionChildren = new ArrayMap<Long, ArrayList<ProgrammeItem>>();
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
            final int _cursorIndexOfDocumentName = _cursor.getColumnIndexOrThrow("doc_file_name");
            final int _cursorIndexOfDocumentType = _cursor.getColumnIndexOrThrow("doc_file_type");
            final int _cursorIndexOfDocumentSize = _cursor.getColumnIndexOrThrow("doc_file_size");
            final int _cursorIndexOfDocumentUri = _cursor.getColumnIndexOrThrow("doc_file_uri");
            final int _cursorIndexOfCanceled = _cursor.getColumnIndexOrThrow("canceled");
            final int _cursorIndexOfCanNote = _cursor.getColumnIndexOrThrow("can_note");
            final int _cursorIndexOfCanRate = _cursor.getColumnIndexOrThrow("can_rate");
            final int _cursorIndexOfCanAsk = _cursor.getColumnIndexOrThrow("can_ask");
            final int _cursorIndexOfCanFavorite = _cursor.getColumnIndexOrThrow("can_favorite");
            final int _cursorIndexOfCanceledText = _cursor.getColumnIndexOrThrow("canceled_text");
            final List<ProgrammeHierarchy> _result = new ArrayList<ProgrammeHierarchy>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ProgrammeHierarchy _item;
              final ProgrammeItem _tmpItem;
              if (! (_cursor.isNull(_cursorIndexOfBlockType) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAbstractText) && _cursor.isNull(_cursorIndexOfDayTimeFrom) && _cursor.isNull(_cursorIndexOfDayTimeTill) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProgrammeHall) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfOpenedBlock) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfRated) && _cursor.isNull(_cursorIndexOfAsked) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfNotified) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfUpdatedOn) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfDocumentName) && _cursor.isNull(_cursorIndexOfDocumentType) && _cursor.isNull(_cursorIndexOfDocumentSize) && _cursor.isNull(_cursorIndexOfDocumentUri) && _cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText))) {
                final ResourceFile _tmpDocument;
                // A row whose only document value is doc_file_size 2048 gives a ResourceFile with
                // size 2048 and a null name, type and uri.
                if (!(_cursor.isNull(_cursorIndexOfDocumentName) && _cursor.isNull(_cursorIndexOfDocumentType) && _cursor.isNull(_cursorIndexOfDocumentSize) && _cursor.isNull(_cursorIndexOfDocumentUri))) {
                  _tmpDocument = new ResourceFile();
                  _tmpDocument.setName(_cursor.getString(_cursorIndexOfDocumentName));
                  _tmpDocument.setType(_cursor.getString(_cursorIndexOfDocumentType));
                  final Long _tmpSize;
                  if (_cursor.isNull(_cursorIndexOfDocumentSize)) {
                    _tmpSize = null;
                  } else {
                    _tmpSize = _cursor.getLong(_cursorIndexOfDocumentSize);
                  }
                  _tmpDocument.setSize(_tmpSize);
                  _tmpDocument.setUri(_cursor.getString(_cursorIndexOfDocumentUri));
                } else {
                  _tmpDocument = null;
                }
                final ProgrammeItemOptions _tmpOptions;
                // A row whose only option value is can_rate 1 gives options with canRate true and
                // every other field null.
                if (!(_cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText))) {
                  _tmpOptions = new ProgrammeItemOptions();
                  final Boolean _tmpCanceled;
                  final Integer _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfCanceled)) {
                    _tmp_2 = null;
                  } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfCanceled);
                  }
                  if (_tmp_2 == null) {
                    _tmpCanceled = null;
                  } else {
                    _tmpCanceled = _tmp_2 != 0;
                  }
                  _tmpOptions.setCanceled(_tmpCanceled);
                  final Boolean _tmpCanNote;
                  final Integer _tmp_3;
                  if (_cursor.isNull(_cursorIndexOfCanNote)) {
                    _tmp_3 = null;
                  } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfCanNote);
                  }
                  if (_tmp_3 == null) {
                    _tmpCanNote = null;
                  } else {
                    _tmpCanNote = _tmp_3 != 0;
                  }
                  _tmpOptions.setCanNote(_tmpCanNote);
                  final Boolean _tmpCanRate;
                  final Integer _tmp_4;
                  if (_cursor.isNull(_cursorIndexOfCanRate)) {
                    _tmp_4 = null;
                  } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfCanRate);
                  }
                  if (_tmp_4 == null) {
                    _tmpCanRate = null;
                  } else {
                    _tmpCanRate = _tmp_4 != 0;
                  }
                  _tmpOptions.setCanRate(_tmpCanRate);
                  final Boolean _tmpCanAsk;
                  final Integer _tmp_5;
                  if (_cursor.isNull(_cursorIndexOfCanAsk)) {
                    _tmp_5 = null;
                  } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfCanAsk);
                  }
                  if (_tmp_5 == null) {
                    _tmpCanAsk = null;
                  } else {
                    _tmpCanAsk = _tmp_5 != 0;
                  }
                  _tmpOptions.setCanAsk(_tmpCanAsk);
                  final Boolean _tmpCanFavorite;
                  final Integer _tmp_6;
                  if (_cursor.isNull(_cursorIndexOfCanFavorite)) {
                    _tmp_6 = null;
                  } else {
                    _tmp_6 = _cursor.getInt(_cursorIndexOfCanFavorite);
                  }
                  if (_tmp_6 == null) {
                    _tmpCanFavorite = null;
                  } else {
                    _tmpCanFavorite = _tmp_6 != 0;
                  }
                  _tmpOptions.setCanFavorite(_tmpCanFavorite);
                  _tmpOptions.setCanceledText(_cursor.getString(_cursorIndexOfCanceledText));
                } else {
                  _tmpOptions = null;
                }
                _tmpItem = new ProgrammeItem();
                _tmpItem.setBlockType(BlockTypeConverter.toEnum(_cursor.getString(_cursorIndexOfBlockType)));
                // Strings here pass through named temporaries before their setters, which yields
                // the same values as passing getString directly.
                final String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                _tmpItem.setCode(_tmpCode);
                final String _tmpCaption;
                _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
                _tmpItem.setCaption(_tmpCaption);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _tmpItem.setDescription(_tmpDescription);
                final String _tmpAbstractText;
                _tmpAbstractText = _cursor.getString(_cursorIndexOfAbstractText);
                _tmpItem.setAbstractText(_tmpAbstractText);
                final Date _tmpDayTimeFrom;
                final Long _tmp_7;
                if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getLong(_cursorIndexOfDayTimeFrom);
                }
                _tmpDayTimeFrom = DateConverter.toDate(_tmp_7);
                _tmpItem.setDayTimeFrom(_tmpDayTimeFrom);
                final Date _tmpDayTimeTill;
                final Long _tmp_8;
                if (_cursor.isNull(_cursorIndexOfDayTimeTill)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getLong(_cursorIndexOfDayTimeTill);
                }
                _tmpDayTimeTill = DateConverter.toDate(_tmp_8);
                _tmpItem.setDayTimeTill(_tmpDayTimeTill);
                final Integer _tmpSequence;
                if (_cursor.isNull(_cursorIndexOfSequence)) {
                  _tmpSequence = null;
                } else {
                  _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                }
                _tmpItem.setSequence(_tmpSequence);
                final Long _tmpProgrammeHall;
                if (_cursor.isNull(_cursorIndexOfProgrammeHall)) {
                  _tmpProgrammeHall = null;
                } else {
                  _tmpProgrammeHall = _cursor.getLong(_cursorIndexOfProgrammeHall);
                }
                _tmpItem.setProgrammeHall(_tmpProgrammeHall);
                final Long _tmpParent;
                if (_cursor.isNull(_cursorIndexOfParent)) {
                  _tmpParent = null;
                } else {
                  _tmpParent = _cursor.getLong(_cursorIndexOfParent);
                }
                _tmpItem.setParent(_tmpParent);
                final Boolean _tmpOpenedBlock;
                final Integer _tmp_9;
                if (_cursor.isNull(_cursorIndexOfOpenedBlock)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = _cursor.getInt(_cursorIndexOfOpenedBlock);
                }
                if (_tmp_9 == null) {
                  _tmpOpenedBlock = null;
                } else {
                  _tmpOpenedBlock = _tmp_9 != 0;
                }
                _tmpItem.setOpenedBlock(_tmpOpenedBlock);
                final Boolean _tmpFavorite;
                final Integer _tmp_10;
                if (_cursor.isNull(_cursorIndexOfFavorite)) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = _cursor.getInt(_cursorIndexOfFavorite);
                }
                if (_tmp_10 == null) {
                  _tmpFavorite = null;
                } else {
                  _tmpFavorite = _tmp_10 != 0;
                }
                _tmpItem.setFavorite(_tmpFavorite);
                final Boolean _tmpRated;
                final Integer _tmp_11;
                if (_cursor.isNull(_cursorIndexOfRated)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = _cursor.getInt(_cursorIndexOfRated);
                }
                if (_tmp_11 == null) {
                  _tmpRated = null;
                } else {
                  _tmpRated = _tmp_11 != 0;
                }
                _tmpItem.setRated(_tmpRated);
                final Boolean _tmpAsked;
                final Integer _tmp_12;
                if (_cursor.isNull(_cursorIndexOfAsked)) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = _cursor.getInt(_cursorIndexOfAsked);
                }
                if (_tmp_12 == null) {
                  _tmpAsked = null;
                } else {
                  _tmpAsked = _tmp_12 != 0;
                }
                _tmpItem.setAsked(_tmpAsked);
                final String _tmpNote;
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
                _tmpItem.setNote(_tmpNote);
                final Boolean _tmpNotified;
                final Integer _tmp_13;
                if (_cursor.isNull(_cursorIndexOfNotified)) {
                  _tmp_13 = null;
                } else {
                  _tmp_13 = _cursor.getInt(_cursorIndexOfNotified);
                }
                if (_tmp_13 == null) {
                  _tmpNotified = null;
                } else {
                  _tmpNotified = _tmp_13 != 0;
                }
                _tmpItem.setNotified(_tmpNotified);
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _tmpItem.setId(_tmpId);
                final boolean _tmpSync;
                final int _tmp_14;
                _tmp_14 = _cursor.getInt(_cursorIndexOfSync);
                _tmpSync = _tmp_14 != 0;
                _tmpItem.setSync(_tmpSync);
                final Date _tmpUpdatedOn;
                final Long _tmp_15;
                if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                  _tmp_15 = null;
                } else {
                  _tmp_15 = _cursor.getLong(_cursorIndexOfUpdatedOn);
                }
                _tmpUpdatedOn = DateConverter.toDate(_tmp_15);
                _tmpItem.setUpdatedOn(_tmpUpdatedOn);
                final Date _tmpCreatedOn;
                final Long _tmp_16;
                if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                  _tmp_16 = null;
                } else {
                  _tmp_16 = _cursor.getLong(_cursorIndexOfCreatedOn);
                }
                _tmpCreatedOn = DateConverter.toDate(_tmp_16);
                _tmpItem.setCreatedOn(_tmpCreatedOn);
                _tmpItem.setDocument(_tmpDocument);
                _tmpItem.setOptions(_tmpOptions);
              } else {
                _tmpItem = null;
              }
              _item = new ProgrammeHierarchy();
              final Long _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
              }
              // _tmpId_1 only decides whether a key exists; the key itself is then read from the
              // cursor again into _tmpKey.
              if (_tmpId_1 != null) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<ProgrammeItem> _tmpChildrenCollection = _collectionChildren.get(_tmpKey);
                if (_tmpChildrenCollection == null) {
                  _tmpChildrenCollection = new ArrayList<ProgrammeItem>();
                  _collectionChildren.put(_tmpKey, _tmpChildrenCollection);
                }
                _item.children = _tmpChildrenCollection;
              }
              _item.item = _tmpItem;
              _result.add(_item);
            }
            // Fetches every child of each listed favourite, not only favourite children, because
            // the fetch filters by parent_id alone.
            __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEurocorr2020PersistenceEntityImplProgrammeItem(_collectionChildren);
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

  /**
   * Builds the query for favourite programme items filtered by tags and a date range,
   * binds its arguments, and maps the result rows into a hierarchy of programme items.
   */
  @Override
  public Flowable<List<ProgrammeHierarchy>> getFavoritesByDateWithTags(final Date day,
      final Date till, final List<Long> tags) {
    // The same tag list fills two IN lists. The first matches tags on the item itself and the
    // second matches tags on its parent row, so a talk is found when only its session carries the
    // tag.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT ph.* FROM programme_item ph, programme_item_tag pit WHERE ((pit.programme_item_id = ph.id and pit.programme_tag_id IN (");
    final int _inputSize = tags.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) or (pit.programme_item_id = ph.parent_id and pit.programme_tag_id IN (");
    // _inputSize_1 equals _inputSize, since both come from tags.size(). They are kept apart
    // because each IN list takes its own placeholders.
    final int _inputSize_1 = tags.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append("))) and ph.favorite = 1 and ph.day_time_from BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and ");
    _stringBuilder.append("?");
    // The favourite, date and parent-exclusion conditions are those of getFavoritesByDate; only
    // the tag join is added, and the BETWEEN still includes both ends.
    _stringBuilder.append(" and NOT EXISTS (SELECT * FROM programme_item pph WHERE ph.parent_id = pph.id and pph.favorite = 1) ORDER BY ph.day_time_from");
    final String _sql = _stringBuilder.toString();
    // For three tags, argCount is 2 + 3 + 3 = 8. Slots 1 to 3 and slots 4 to 6 hold the tags, slot
    // 7 the start bound and slot 8 the end bound.
    final int _argCount = 2 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : tags) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Restarting at 1 + _inputSize places the second copy of the tags right after the first, at
    // the position where the first loop stopped.
    _argIndex = 1 + _inputSize;
    for (Long _item_1 : tags) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // The two dates follow both tag lists, in the order the BETWEEN reads them.
    _argIndex = 1 + _inputSize + _inputSize_1;
    // The parameter named day is the lower bound of the BETWEEN. It is bound in the Long form
    // produced by toTimestamp, or as NULL when that returns null.
    final Long _tmp = DateConverter.toTimestamp(day);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2 + _inputSize + _inputSize_1;
    final Long _tmp_1 = DateConverter.toTimestamp(till);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // Both the item table and the tag-link table are observed, so retagging an item or its parent
    // re-runs the query.
    return RxRoom.createFlowable(__db, new String[]{"programme_item","programme_item_tag"}, new Callable<List<ProgrammeHierarchy>>() {
      @Override
      public  List<ProgrammeHierarchy> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // The join can pair one item with several tag links. DISTINCT removes those repeats
            // before they reach this loop, so each item id arrives once.
            final ArrayMap<Long, ArrayList<ProgrammeItem>> _collectionchildren = new ArrayMap<Long, ArrayList<ProgrammeItem>>();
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
            final int _cursorIndexOfDocumentFileName = _cursor.getColumnIndexOrThrow("doc_file_name");
            final int _cursorIndexOfDocumentFileType = _cursor.getColumnIndexOrThrow("doc_file_type");
            final int _cursorIndexOfDocumentFileSize = _cursor.getColumnIndexOrThrow("doc_file_size");
            final int _cursorIndexOfDocumentFileUri = _cursor.getColumnIndexOrThrow("doc_file_uri");
            final int _cursorIndexOfOptionsCanceled = _cursor.getColumnIndexOrThrow("canceled");
            final int _cursorIndexOfOptionsCanNote = _cursor.getColumnIndexOrThrow("can_note");
            final int _cursorIndexOfOptionsCanRate = _cursor.getColumnIndexOrThrow("can_rate");
            final int _cursorIndexOfOptionsCanAsk = _cursor.getColumnIndexOrThrow("can_ask");
            final int _cursorIndexOfOptionsCanFavorite = _cursor.getColumnIndexOrThrow("can_favorite");
            final int _cursorIndexOfOptionsCanceledText = _cursor.getColumnIndexOrThrow("canceled_text");
            final List<ProgrammeHierarchy> _result = new ArrayList<ProgrammeHierarchy>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ProgrammeItem _tmpItem;
              if (_cursor.isNull(_cursorIndexOfBlockType) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAbstractText) && _cursor.isNull(_cursorIndexOfDayTimeFrom) && _cursor.isNull(_cursorIndexOfDayTimeTill) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProgrammeHall) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfOpenedBlock) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfRated) && _cursor.isNull(_cursorIndexOfAsked) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfNotified) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfUpdatedOn) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfDocumentFileName) && _cursor.isNull(_cursorIndexOfDocumentFileType) && _cursor.isNull(_cursorIndexOfDocumentFileSize) && _cursor.isNull(_cursorIndexOfDocumentFileUri) && _cursor.isNull(_cursorIndexOfOptionsCanceled) && _cursor.isNull(_cursorIndexOfOptionsCanNote) && _cursor.isNull(_cursorIndexOfOptionsCanRate) && _cursor.isNull(_cursorIndexOfOptionsCanAsk) && _cursor.isNull(_cursorIndexOfOptionsCanFavorite) && _cursor.isNull(_cursorIndexOfOptionsCanceledText)) {
                _tmpItem = null;
              } else {
                final ResourceFile _tmpDocument;
                if (_cursor.isNull(_cursorIndexOfDocumentFileName) && _cursor.isNull(_cursorIndexOfDocumentFileType) && _cursor.isNull(_cursorIndexOfDocumentFileSize) && _cursor.isNull(_cursorIndexOfDocumentFileUri)) {
                  _tmpDocument = null;
                } else {
                  _tmpDocument = new ResourceFile();
                  _tmpDocument.setName(_cursor.getString(_cursorIndexOfDocumentFileName));
                  _tmpDocument.setType(_cursor.getString(_cursorIndexOfDocumentFileType));
                  final Long _tmp;
                  if (_cursor.isNull(_cursorIndexOfDocumentFileSize)) {
                    _tmp = null;
                  } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDocumentFileSize);
                  }
                  _tmpDocument.setSize(_tmp);
                  _tmpDocument.setUri(_cursor.getString(_cursorIndexOfDocumentFileUri));
                }
                final ProgrammeItemOptions _tmpOptions;
                if (_cursor.isNull(_cursorIndexOfOptionsCanceled) && _cursor.isNull(_cursorIndexOfOptionsCanNote) && _cursor.isNull(_cursorIndexOfOptionsCanRate) && _cursor.isNull(_cursorIndexOfOptionsCanAsk) && _cursor.isNull(_cursorIndexOfOptionsCanFavorite) && _cursor.isNull(_cursorIndexOfOptionsCanceledText)) {
                  _tmpOptions = null;
                } else {
                  _tmpOptions = new ProgrammeItemOptions();
                  final Integer _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfOptionsCanceled)) {
                    _tmp_1 = null;
                  } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfOptionsCanceled);
                  }
                  final Boolean _tmp_2;
                  if (_tmp_1 == null) {
                    _tmp_2 = null;
                  } else {
                    _tmp_2 = _tmp_1 != 0;
                  }
                  _tmpOptions.setCanceled(_tmp_2);
                  final Integer _tmp_3;
                  if (_cursor.isNull(_cursorIndexOfOptionsCanNote)) {
                    _tmp_3 = null;
                  } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfOptionsCanNote);
                  }
                  final Boolean _tmp_4;
                  if (_tmp_3 == null) {
                    _tmp_4 = null;
                  } else {
                    _tmp_4 = _tmp_3 != 0;
                  }
                  _tmpOptions.setCanNote(_tmp_4);
                  final Integer _tmp_5;
                  if (_cursor.isNull(_cursorIndexOfOptionsCanRate)) {
                    _tmp_5 = null;
                  } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfOptionsCanRate);
                  }
                  final Boolean _tmp_6;
                  if (_tmp_5 == null) {
                    _tmp_6 = null;
                  } else {
                    _tmp_6 = _tmp_5 != 0;
                  }
                  _tmpOptions.setCanRate(_tmp_6);
                  final Integer _tmp_7;
                  if (_cursor.isNull(_cursorIndexOfOptionsCanAsk)) {
                    _tmp_7 = null;
                  } else {
                    _tmp_7 = _cursor.getInt(_cursorIndexOfOptionsCanAsk);
                  }
                  final Boolean _tmp_8;
                  if (_tmp_7 == null) {
                    _tmp_8 = null;
                  } else {
                    _tmp_8 = _tmp_7 != 0;
                  }
                  _tmpOptions.setCanAsk(_tmp_8);
                  final Integer _tmp_9;
                  if (_cursor.isNull(_cursorIndexOfOptionsCanFavorite)) {
                    _tmp_9 = null;
                  } else {
                    _tmp_9 = _cursor.getInt(_cursorIndexOfOptionsCanFavorite);
                  }
                  final Boolean _tmp_10;
                  if (_tmp_9 == null) {
                    _tmp_10 = null;
                  } else {
                    _tmp_10 = _tmp_9 != 0;
                  }
                  _tmpOptions.setCanFavorite(_tmp_10);
                  _tmpOptions.setCanceledText(_cursor.getString(_cursorIndexOfOptionsCanceledText));
                }
                _tmpItem = new ProgrammeItem();
                _tmpItem.setBlockType(BlockTypeConverter.toEnum(_cursor.getString(_cursorIndexOfBlockType)));
                _tmpItem.setCode(_cursor.getString(_cursorIndexOfCode));
                _tmpItem.setCaption(_cursor.getString(_cursorIndexOfCaption));
                _tmpItem.setDescription(_cursor.getString(_cursorIndexOfDescription));
                _tmpItem.setAbstractText(_cursor.getString(_cursorIndexOfAbstractText));
                final Long _tmp_11;
                if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = _cursor.getLong(_cursorIndexOfDayTimeFrom);
                }
                _tmpItem.setDayTimeFrom(DateConverter.toDate(_tmp_11));
                final Long _tmp_12;
                if (_cursor.isNull(_cursorIndexOfDayTimeTill)) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = _cursor.getLong(_cursorIndexOfDayTimeTill);
                }
                _tmpItem.setDayTimeTill(DateConverter.toDate(_tmp_12));
                final Integer _tmp_13;
                if (_cursor.isNull(_cursorIndexOfSequence)) {
                  _tmp_13 = null;
                } else {
                  _tmp_13 = _cursor.getInt(_cursorIndexOfSequence);
                }
                _tmpItem.setSequence(_tmp_13);
                final Long _tmp_14;
                if (_cursor.isNull(_cursorIndexOfProgrammeHall)) {
                  _tmp_14 = null;
                } else {
                  _tmp_14 = _cursor.getLong(_cursorIndexOfProgrammeHall);
                }
                _tmpItem.setProgrammeHall(_tmp_14);
                final Long _tmp_15;
                if (_cursor.isNull(_cursorIndexOfParent)) {
                  _tmp_15 = null;
                } else {
                  _tmp_15 = _cursor.getLong(_cursorIndexOfParent);
                }
                _tmpItem.setParent(_tmp_15);
                final Integer _tmp_16;
                if (_cursor.isNull(_cursorIndexOfOpenedBlock)) {
                  _tmp_16 = null;
                } else {
                  _tmp_16 = _cursor.getInt(_cursorIndexOfOpenedBlock);
                }
                final Boolean _tmp_17;
                if (_tmp_16 == null) {
                  _tmp_17 = null;
                } else {
                  _tmp_17 = _tmp_16 != 0;
                }
                _tmpItem.setOpenedBlock(_tmp_17);
                final Integer _tmp_18;
                if (_cursor.isNull(_cursorIndexOfFavorite)) {
                  _tmp_18 = null;
                } else {
                  _tmp_18 = _cursor.getInt(_cursorIndexOfFavorite);
                }
                final Boolean _tmp_19;
                if (_tmp_18 == null) {
                  _tmp_19 = null;
                } else {
                  _tmp_19 = _tmp_18 != 0;
                }
                _tmpItem.setFavorite(_tmp_19);
                final Integer _tmp_20;
                if (_cursor.isNull(_cursorIndexOfRated)) {
                  _tmp_20 = null;
                } else {
                  _tmp_20 = _cursor.getInt(_cursorIndexOfRated);
                }
                final Boolean _tmp_21;
                if (_tmp_20 == null) {
                  _tmp_21 = null;
                } else {
                  _tmp_21 = _tmp_20 != 0;
                }
                _tmpItem.setRated(_tmp_21);
                final Integer _tmp_22;
                if (_cursor.isNull(_cursorIndexOfAsked)) {
                  _tmp_22 = null;
                } else {
                  _tmp_22 = _cursor.getInt(_cursorIndexOfAsked);
                }
                final Boolean _tmp_23;
                if (_tmp_22 == null) {
                  _tmp_23 = null;
                } else {
                  _tmp_23 = _tmp_22 != 0;
                }
                _tmpItem.setAsked(_tmp_23);
                _tmpItem.setNote(_cursor.getString(_cursorIndexOfNote));
                final Integer _tmp_24;
                if (_cursor.isNull(_cursorIndexOfNotified)) {
                  _tmp_24 = null;
                } else {
                  _tmp_24 = _cursor.getInt(_cursorIndexOfNotified);
                }
                final Boolean _tmp_25;
                if (_tmp_24 == null) {
                  _tmp_25 = null;
                } else {
                  _tmp_25 = _tmp_24 != 0;
                }
                _tmpItem.setNotified(_tmp_25);
                final Long _tmp_26;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmp_26 = null;
                } else {
                  _tmp_26 = _cursor.getLong(_cursorIndexOfId);
                }
                _tmpItem.setId(_tmp_26);
                final boolean _tmp_27;
                _tmp_27 = _cursor.getInt(_cursorIndexOfSync) != 0;
                _tmpItem.setSync(_tmp_27);
                final Long _tmp_28;
                if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                  _tmp_28 = null;
                } else {
                  _tmp_28 = _cursor.getLong(_cursorIndexOfUpdatedOn);
                }
                _tmpItem.setUpdatedOn(DateConverter.toDate(_tmp_28));
                final Long _tmp_29;
                if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                  _tmp_29 = null;
                } else {
                  _tmp_29 = _cursor.getLong(_cursorIndexOfCreatedOn);
                }
                _tmpItem.setCreatedOn(DateConverter.toDate(_tmp_29));
                _tmpItem.setDocument(_tmpDocument);
                _tmpItem.setOptions(_tmpOptions);
              }
              final ProgrammeHierarchy _item;
              _item = new ProgrammeHierarchy();
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<ProgrammeItem> _tmpChildrenCollection = _collectionchildren.get(_tmpKey);
                if (_tmpChildrenCollection == null) {
                  _tmpChildrenCollection = new ArrayList<ProgrammeItem>();
                  _collectionchildren.put(_tmpKey, _tmpChildrenCollection);
                }
                _item.children = _tmpChildrenCollection;
              }
              _item.item = _tmpItem;
              _result.add(_item);
            }
            // Fills the children of every favourite listed. A favourite reached through its
            // parent's tag still gets its full children list, untagged children included.
            __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEurocorr2020PersistenceEntityImplProgrammeItem(_collectionchildren);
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

  // Emits the items of one programme, reached through its halls and days, whose code, caption or
  // description matches the pattern, ordered by start time. Items whose parent's caption or
  // description also matches are left out.
  @Override
  public Flowable<List<ProgrammeHierarchy>> search(String text, Long programmeId) {
    // Each LIKE compares the upper-cased column with the text bound unchanged, so the text must
    // carry its own wildcards: %KEYNOTE% matches a caption 'Opening keynote'. The parent test
    // checks caption and description only, so a child whose parent matches by code alone is still
    // listed on its own.
    final String _sql = "SELECT ph.* FROM programme_item ph, programme_hall hall, programme_day day WHERE ph.programme_hall_id = hall.id and hall.programme_day_id = day.id and day.programme_id = ? and (UPPER(ph.code) LIKE ? or UPPER(ph.caption) LIKE ? or UPPER(ph.description) LIKE ?) and NOT EXISTS (SELECT * FROM programme_item pph WHERE ph.parent_id = pph.id and (UPPER(pph.caption) LIKE ? or UPPER(pph.description) LIKE ?)) ORDER BY ph.day_time_from";
    // Six slots: slot 1 holds programmeId, and slots 2 to 6 all receive the same text, for the
    // three item columns and the two parent columns in statement order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // A null programmeId binds NULL, so day.programme_id = NULL fails and the search returns
    // nothing.
    if (programmeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, programmeId);
    }
    _argIndex = 2;
    // A null text binds NULL into every LIKE. LIKE NULL is never true, so no item passes and the
    // list is empty.
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 3;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 4;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 5;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 6;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    // Three tables are observed because the join passes through programme_hall and programme_day,
    // so changing which day a hall belongs to re-runs the search.
    return RxRoom.createFlowable(__db, new String[]{"programme_item","programme_hall","programme_day"}, new Callable<List<ProgrammeHierarchy>>() {
      @Override
      public List<ProgrammeHierarchy> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            final ArrayMap<Long, ArrayList<ProgrammeItem>> _collectionChildren = new ArrayMap<Long, ArrayList<ProgrammeItem>>();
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
            final int _cursorIndexOfDocFileName = _cursor.getColumnIndexOrThrow("doc_file_name");
            final int _cursorIndexOfDocFileType = _cursor.getColumnIndexOrThrow("doc_file_type");
            final int _cursorIndexOfDocFileSize = _cursor.getColumnIndexOrThrow("doc_file_size");
            final int _cursorIndexOfDocFileUri = _cursor.getColumnIndexOrThrow("doc_file_uri");
            final int _cursorIndexOfCanceled = _cursor.getColumnIndexOrThrow("canceled");
            final int _cursorIndexOfCanNote = _cursor.getColumnIndexOrThrow("can_note");
            final int _cursorIndexOfCanRate = _cursor.getColumnIndexOrThrow("can_rate");
            final int _cursorIndexOfCanAsk = _cursor.getColumnIndexOrThrow("can_ask");
            final int _cursorIndexOfCanFavorite = _cursor.getColumnIndexOrThrow("can_favorite");
            final int _cursorIndexOfCanceledText = _cursor.getColumnIndexOrThrow("canceled_text");
            final List<ProgrammeHierarchy> _result = new ArrayList<ProgrammeHierarchy>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ProgrammeHierarchy _item;
              final ProgrammeItem _tmpItem;
              if (!(_cursor.isNull(_cursorIndexOfBlockType) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAbstractText) && _cursor.isNull(_cursorIndexOfDayTimeFrom) && _cursor.isNull(_cursorIndexOfDayTimeTill) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProgrammeHall) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfOpenedBlock) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfRated) && _cursor.isNull(_cursorIndexOfAsked) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfNotified) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfUpdatedOn) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfDocFileName) && _cursor.isNull(_cursorIndexOfDocFileType) && _cursor.isNull(_cursorIndexOfDocFileSize) && _cursor.isNull(_cursorIndexOfDocFileUri) && _cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText))) {
                final ResourceFile _tmpDocument;
                // A row carrying only doc_file_type and doc_file_uri gives a document with those
                // two values and a null name and size.
                if (!(_cursor.isNull(_cursorIndexOfDocFileName) && _cursor.isNull(_cursorIndexOfDocFileType) && _cursor.isNull(_cursorIndexOfDocFileSize) && _cursor.isNull(_cursorIndexOfDocFileUri))) {
                  _tmpDocument = new ResourceFile();
                  _tmpDocument.setName(_cursor.getString(_cursorIndexOfDocFileName));
                  _tmpDocument.setType(_cursor.getString(_cursorIndexOfDocFileType));
                  final Long _tmp;
                  if (_cursor.isNull(_cursorIndexOfDocFileSize)) {
                    _tmp = null;
                  } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDocFileSize);
                  }
                  _tmpDocument.setSize(_tmp);
                  _tmpDocument.setUri(_cursor.getString(_cursorIndexOfDocFileUri));
                } else {
                  _tmpDocument = null;
                }
                final ProgrammeItemOptions _tmpOptions;
                // Options are built as soon as any one of the six option columns is set, and the
                // missing ones become null fields rather than false.
                if (!(_cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText))) {
                  _tmpOptions = new ProgrammeItemOptions();
                  final Boolean _tmp_1;
                  final Integer _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfCanceled)) {
                    _tmp_2 = null;
                  } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfCanceled);
                  }
                  if (_tmp_2 == null) {
                    _tmp_1 = null;
                  } else {
                    _tmp_1 = _tmp_2 != 0;
                  }
                  _tmpOptions.setCanceled(_tmp_1);
                  final Boolean _tmp_3;
                  final Integer _tmp_4;
                  if (_cursor.isNull(_cursorIndexOfCanNote)) {
                    _tmp_4 = null;
                  } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfCanNote);
                  }
                  if (_tmp_4 == null) {
                    _tmp_3 = null;
                  } else {
                    _tmp_3 = _tmp_4 != 0;
                  }
                  _tmpOptions.setCanNote(_tmp_3);
                  final Boolean _tmp_5;
                  final Integer _tmp_6;
                  if (_cursor.isNull(_cursorIndexOfCanRate)) {
                    _tmp_6 = null;
                  } else {
                    _tmp_6 = _cursor.getInt(_cursorIndexOfCanRate);
                  }
                  if (_tmp_6 == null) {
                    _tmp_5 = null;
                  } else {
                    _tmp_5 = _tmp_6 != 0;
                  }
                  _tmpOptions.setCanRate(_tmp_5);
                  final Boolean _tmp_7;
                  final Integer _tmp_8;
                  if (_cursor.isNull(_cursorIndexOfCanAsk)) {
                    _tmp_8 = null;
                  } else {
                    _tmp_8 = _cursor.getInt(_cursorIndexOfCanAsk);
                  }
                  if (_tmp_8 == null) {
                    _tmp_7 = null;
                  } else {
                    _tmp_7 = _tmp_8 != 0;
                  }
                  _tmpOptions.setCanAsk(_tmp_7);
                  final Boolean _tmp_9;
                  final Integer _tmp_10;
                  if (_cursor.isNull(_cursorIndexOfCanFavorite)) {
                    _tmp_10 = null;
                  } else {
                    _tmp_10 = _cursor.getInt(_cursorIndexOfCanFavorite);
                  }
                  if (_tmp_10 == null) {
                    _tmp_9 = null;
                  } else {
                    _tmp_9 = _tmp_10 != 0;
                  }
                  _tmpOptions.setCanFavorite(_tmp_9);
                  _tmpOptions.setCanceledText(_cursor.getString(_cursorIndexOfCanceledText));
                } else {
                  _tmpOptions = null;
                }
                _tmpItem = new ProgrammeItem();
                _tmpItem.setBlockType(BlockTypeConverter.toEnum(_cursor.getString(_cursorIndexOfBlockType)));
                _tmpItem.setCode(_cursor.getString(_cursorIndexOfCode));
                _tmpItem.setCaption(_cursor.getString(_cursorIndexOfCaption));
                _tmpItem.setDescription(_cursor.getString(_cursorIndexOfDescription));
                _tmpItem.setAbstractText(_cursor.getString(_cursorIndexOfAbstractText));
                final Date _tmp_11;
                final Long _tmp_12;
                if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = _cursor.getLong(_cursorIndexOfDayTimeFrom);
                }
                _tmp_11 = DateConverter.toDate(_tmp_12);
                _tmpItem.setDayTimeFrom(_tmp_11);
                final Date _tmp_13;
                final Long _tmp_14;
                if (_cursor.isNull(_cursorIndexOfDayTimeTill)) {
                  _tmp_14 = null;
                } else {
                  _tmp_14 = _cursor.getLong(_cursorIndexOfDayTimeTill);
                }
                _tmp_13 = DateConverter.toDate(_tmp_14);
                _tmpItem.setDayTimeTill(_tmp_13);
                final Integer _tmp_15;
                if (_cursor.isNull(_cursorIndexOfSequence)) {
                  _tmp_15 = null;
                } else {
                  _tmp_15 = _cursor.getInt(_cursorIndexOfSequence);
                }
                _tmpItem.setSequence(_tmp_15);
                final Long _tmp_16;
                if (_cursor.isNull(_cursorIndexOfProgrammeHall)) {
                  _tmp_16 = null;
                } else {
                  _tmp_16 = _cursor.getLong(_cursorIndexOfProgrammeHall);
                }
                _tmpItem.setProgrammeHall(_tmp_16);
                final Long _tmp_17;
                if (_cursor.isNull(_cursorIndexOfParent)) {
                  _tmp_17 = null;
                } else {
                  _tmp_17 = _cursor.getLong(_cursorIndexOfParent);
                }
                _tmpItem.setParent(_tmp_17);
                final Boolean _tmp_18;
                final Integer _tmp_19;
                if (_cursor.isNull(_cursorIndexOfOpenedBlock)) {
                  _tmp_19 = null;
                } else {
                  _tmp_19 = _cursor.getInt(_cursorIndexOfOpenedBlock);
                }
                if (_tmp_19 == null) {
                  _tmp_18 = null;
                } else {
                  _tmp_18 = _tmp_19 != 0;
                }
                _tmpItem.setOpenedBlock(_tmp_18);
                final Boolean _tmp_20;
                final Integer _tmp_21;
                if (_cursor.isNull(_cursorIndexOfFavorite)) {
                  _tmp_21 = null;
                } else {
                  _tmp_21 = _cursor.getInt(_cursorIndexOfFavorite);
                }
                if (_tmp_21 == null) {
                  _tmp_20 = null;
                } else {
                  _tmp_20 = _tmp_21 != 0;
                }
                _tmpItem.setFavorite(_tmp_20);
                final Boolean _tmp_22;
                final Integer _tmp_23;
                if (_cursor.isNull(_cursorIndexOfRated)) {
                  _tmp_23 = null;
                } else {
                  _tmp_23 = _cursor.getInt(_cursorIndexOfRated);
                }
                if (_tmp_23 == null) {
                  _tmp_22 = null;
                } else {
                  _tmp_22 = _tmp_23 != 0;
                }
                _tmpItem.setRated(_tmp_22);
                final Boolean _tmp_24;
                final Integer _tmp_25;
                if (_cursor.isNull(_cursorIndexOfAsked)) {
                  _tmp_25 = null;
                } else {
                  _tmp_25 = _cursor.getInt(_cursorIndexOfAsked);
                }
                if (_tmp_25 == null) {
                  _tmp_24 = null;
                } else {
                  _tmp_24 = _tmp_25 != 0;
                }
                _tmpItem.setAsked(_tmp_24);
                _tmpItem.setNote(_cursor.getString(_cursorIndexOfNote));
                final Boolean _tmp_26;
                final Integer _tmp_27;
                if (_cursor.isNull(_cursorIndexOfNotified)) {
                  _tmp_27 = null;
                } else {
                  _tmp_27 = _cursor.getInt(_cursorIndexOfNotified);
                }
                if (_tmp_27 == null) {
                  _tmp_26 = null;
                } else {
                  _tmp_26 = _tmp_27 != 0;
                }
                _tmpItem.setNotified(_tmp_26);
                final Long _tmp_28;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmp_28 = null;
                } else {
                  _tmp_28 = _cursor.getLong(_cursorIndexOfId);
                }
                _tmpItem.setId(_tmp_28);
                final boolean _tmp_29;
                _tmp_29 = _cursor.getInt(_cursorIndexOfSync) != 0;
                _tmpItem.setSync(_tmp_29);
                final Date _tmp_30;
                final Long _tmp_31;
                if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                  _tmp_31 = null;
                } else {
                  _tmp_31 = _cursor.getLong(_cursorIndexOfUpdatedOn);
                }
                _tmp_30 = DateConverter.toDate(_tmp_31);
                _tmpItem.setUpdatedOn(_tmp_30);
                final Date _tmp_32;
                final Long _tmp_33;
                if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                  _tmp_33 = null;
                } else {
                  _tmp_33 = _cursor.getLong(_cursorIndexOfCreatedOn);
                }
                _tmp_32 = DateConverter.toDate(_tmp_33);
                _tmpItem.setCreatedOn(_tmp_32);
                _tmpItem.setDocument(_tmpDocument);
                _tmpItem.setOptions(_tmpOptions);
              } else {
                _tmpItem = null;
              }
              _item = new ProgrammeHierarchy();
              // A search can return nested rows. A matched talk whose session did not match
              // arrives as its own entry, with its own children list, which is empty when the talk
              // has no children.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<ProgrammeItem> _tmpChildrenCollection = _collectionChildren.get(_tmpKey);
                if (_tmpChildrenCollection == null) {
                  _tmpChildrenCollection = new ArrayList<ProgrammeItem>();
                  _collectionChildren.put(_tmpKey, _tmpChildrenCollection);
                }
                _item.children = _tmpChildrenCollection;
              }
              _item.item = _tmpItem;
              _result.add(_item);
            }
            // Children come from the parent_id query with no pattern filter, so an emitted entry
            // lists all of its children, whether they match or not.
            __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEurocorr2020PersistenceEntityImplProgrammeItem(_collectionChildren);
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

  // Tag-filtered form of search. The item or its parent must carry one of the tags, the pattern
  // test and the parent exclusion are as in search, and DISTINCT removes repeated rows produced by
  // the tag join.
  @Override
  public Flowable<List<ProgrammeHierarchy>> searchWithTags(String searchText, Long dayId,
      List<Long> tags) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The first placeholder is compared with day.programme_id and receives dayId, so binding
    // starts with it, before any tag.
    _stringBuilder.append("SELECT DISTINCT ph.* FROM programme_item ph, programme_item_tag pit, programme_hall hall, programme_day day WHERE ph.programme_hall_id = hall.id and hall.programme_day_id = day.id and day.programme_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and ((pit.programme_item_id = ph.id and pit.programme_tag_id IN (");
    final int _inputSize = tags.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The second IN list matches tags on the item's parent through pit.programme_item_id =
    // ph.parent_id. A root, whose parent_id is NULL, can match only through the first list.
    _stringBuilder.append(")) or (pit.programme_item_id = ph.parent_id and pit.programme_tag_id IN (");
    final int _inputSize_1 = tags.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append("))) and (UPPER(ph.code) LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" or UPPER(ph.caption) LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" or UPPER(ph.description) LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(") and NOT EXISTS (SELECT * FROM programme_item pph WHERE ph.parent_id = pph.id and (UPPER(pph.caption) LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" or UPPER(pph.description) LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(")) ORDER BY ph.day_time_from");
    final String _sql = _stringBuilder.toString();
    // For two tags, argCount is 1 + 2 + 2 + 5 = 10. Slot 1 is dayId, slots 2 and 3 the tags, slots
    // 4 and 5 the tags again, and slots 6 to 10 the search text.
    final int _argCount = 1 + _inputSize + _inputSize_1 + 5;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (dayId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, dayId);
    }
    _argIndex = 2;
    for (Long _item : tags) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // 2 + _inputSize is the first slot after the first tag list, which is slot 4 for two tags.
    _argIndex = 2 + _inputSize;
    for (Long _item_1 : tags) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // 2 + _inputSize + _inputSize_1 is the first slot after both tag lists. The following four
    // text slots add 3 to 6 to the same sum.
    _argIndex = 2 + _inputSize + _inputSize_1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 3 + _inputSize + _inputSize_1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 4 + _inputSize + _inputSize_1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 5 + _inputSize + _inputSize_1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 6 + _inputSize + _inputSize_1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // Four tables are observed, covering changes to items, tag links, halls and days.
    return RxRoom.createFlowable(__db, new String[]{"programme_item","programme_item_tag","programme_hall","programme_day"}, new Callable<List<ProgrammeHierarchy>>() {
      @Override
      public List<ProgrammeHierarchy> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            final ArrayMap<Long, ArrayList<ProgrammeItem>> _collectionChildren = new ArrayMap<Long, ArrayList<ProgrammeItem>>();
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
            final int _cursorIndexOfDocFileName = _cursor.getColumnIndexOrThrow("doc_file_name");
            final int _cursorIndexOfDocFileType = _cursor.getColumnIndexOrThrow("doc_file_type");
            final int _cursorIndexOfDocFileSize = _cursor.getColumnIndexOrThrow("doc_file_size");
            final int _cursorIndexOfDocFileUri = _cursor.getColumnIndexOrThrow("doc_file_uri");
            final int _cursorIndexOfCanceled = _cursor.getColumnIndexOrThrow("canceled");
            final int _cursorIndexOfCanNote = _cursor.getColumnIndexOrThrow("can_note");
            final int _cursorIndexOfCanRate = _cursor.getColumnIndexOrThrow("can_rate");
            final int _cursorIndexOfCanAsk = _cursor.getColumnIndexOrThrow("can_ask");
            final int _cursorIndexOfCanFavorite = _cursor.getColumnIndexOrThrow("can_favorite");
            final int _cursorIndexOfCanceledText = _cursor.getColumnIndexOrThrow("canceled_text");
            final List<ProgrammeHierarchy> _result = new ArrayList<ProgrammeHierarchy>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ProgrammeItem _item_2;
              // This method sets the item's own fields first and its document and options
              // afterwards. The values are the same as in the other methods; only the order of the
              // setter calls differs.
              if (! (_cursor.isNull(_cursorIndexOfBlockType) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAbstractText) && _cursor.isNull(_cursorIndexOfDayTimeFrom) && _cursor.isNull(_cursorIndexOfDayTimeTill) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProgrammeHall) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfOpenedBlock) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfRated) && _cursor.isNull(_cursorIndexOfAsked) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfNotified) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfUpdatedOn) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfDocFileName) && _cursor.isNull(_cursorIndexOfDocFileType) && _cursor.isNull(_cursorIndexOfDocFileSize) && _cursor.isNull(_cursorIndexOfDocFileUri) && _cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText))) {
                _item_2 = new ProgrammeItem();
                _item_2.setBlockType(BlockTypeConverter.toEnum(_cursor.getString(_cursorIndexOfBlockType)));
                final String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                _item_2.setCode(_tmpCode);
                final String _tmpCaption;
                _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
                _item_2.setCaption(_tmpCaption);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _item_2.setDescription(_tmpDescription);
                final String _tmpAbstractText;
                _tmpAbstractText = _cursor.getString(_cursorIndexOfAbstractText);
                _item_2.setAbstractText(_tmpAbstractText);
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfDayTimeFrom);
                }
                _item_2.setDayTimeFrom(DateConverter.toDate(_tmp));
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDayTimeTill)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfDayTimeTill);
                }
                _item_2.setDayTimeTill(DateConverter.toDate(_tmp_1));
                final Integer _tmpSequence;
                if (_cursor.isNull(_cursorIndexOfSequence)) {
                  _tmpSequence = null;
                } else {
                  _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                }
                _item_2.setSequence(_tmpSequence);
                final Long _tmpProgrammeHall;
                if (_cursor.isNull(_cursorIndexOfProgrammeHall)) {
                  _tmpProgrammeHall = null;
                } else {
                  _tmpProgrammeHall = _cursor.getLong(_cursorIndexOfProgrammeHall);
                }
                _item_2.setProgrammeHall(_tmpProgrammeHall);
                final Long _tmpParent;
                if (_cursor.isNull(_cursorIndexOfParent)) {
                  _tmpParent = null;
                } else {
                  _tmpParent = _cursor.getLong(_cursorIndexOfParent);
                }
                _item_2.setParent(_tmpParent);
                final Boolean _tmpOpenedBlock;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfOpenedBlock)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfOpenedBlock);
                }
                if (_tmp_2 == null) {
                  _tmpOpenedBlock = null;
                } else {
                  _tmpOpenedBlock = _tmp_2 != 0;
                }
                _item_2.setOpenedBlock(_tmpOpenedBlock);
                final Boolean _tmpFavorite;
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfFavorite)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getInt(_cursorIndexOfFavorite);
                }
                if (_tmp_3 == null) {
                  _tmpFavorite = null;
                } else {
                  _tmpFavorite = _tmp_3 != 0;
                }
                _item_2.setFavorite(_tmpFavorite);
                final Boolean _tmpRated;
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfRated)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getInt(_cursorIndexOfRated);
                }
                if (_tmp_4 == null) {
                  _tmpRated = null;
                } else {
                  _tmpRated = _tmp_4 != 0;
                }
                _item_2.setRated(_tmpRated);
                final Boolean _tmpAsked;
                final Integer _tmp_5;
                if (_cursor.isNull(_cursorIndexOfAsked)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getInt(_cursorIndexOfAsked);
                }
                if (_tmp_5 == null) {
                  _tmpAsked = null;
                } else {
                  _tmpAsked = _tmp_5 != 0;
                }
                _item_2.setAsked(_tmpAsked);
                final String _tmpNote;
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
                _item_2.setNote(_tmpNote);
                final Boolean _tmpNotified;
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfNotified)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getInt(_cursorIndexOfNotified);
                }
                if (_tmp_6 == null) {
                  _tmpNotified = null;
                } else {
                  _tmpNotified = _tmp_6 != 0;
                }
                _item_2.setNotified(_tmpNotified);
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item_2.setId(_tmpId);
                final boolean _tmpSync;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfSync);
                _tmpSync = _tmp_7 != 0;
                _item_2.setSync(_tmpSync);
                final Long _tmp_8;
                if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getLong(_cursorIndexOfUpdatedOn);
                }
                _item_2.setUpdatedOn(DateConverter.toDate(_tmp_8));
                final Long _tmp_9;
                if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = _cursor.getLong(_cursorIndexOfCreatedOn);
                }
                _item_2.setCreatedOn(DateConverter.toDate(_tmp_9));
                final ResourceFile _tmpDocument;
                // A document whose columns hold only a name gives a ResourceFile with that name
                // and a null type, size and uri, attached to the item already built above.
                if (! (_cursor.isNull(_cursorIndexOfDocFileName) && _cursor.isNull(_cursorIndexOfDocFileType) && _cursor.isNull(_cursorIndexOfDocFileSize) && _cursor.isNull(_cursorIndexOfDocFileUri))) {
                  _tmpDocument = new ResourceFile();
                  final String _tmpName;
                  _tmpName = _cursor.getString(_cursorIndexOfDocFileName);
                  _tmpDocument.setName(_tmpName);
                  final String _tmpType;
                  _tmpType = _cursor.getString(_cursorIndexOfDocFileType);
                  _tmpDocument.setType(_tmpType);
                  final Long _tmpSize;
                  if (_cursor.isNull(_cursorIndexOfDocFileSize)) {
                    _tmpSize = null;
                  } else {
                    _tmpSize = _cursor.getLong(_cursorIndexOfDocFileSize);
                  }
                  _tmpDocument.setSize(_tmpSize);
                  final String _tmpUri;
                  _tmpUri = _cursor.getString(_cursorIndexOfDocFileUri);
                  _tmpDocument.setUri(_tmpUri);
                } else {
                  _tmpDocument = null;
                }
                _item_2.setDocument(_tmpDocument);
                final ProgrammeItemOptions _tmpOptions;
                if (! (_cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText))) {
                  _tmpOptions = new ProgrammeItemOptions();
                  final Boolean _tmpCanceled;
                  final Integer _tmp_10;
                  if (_cursor.isNull(_cursorIndexOfCanceled)) {
                    _tmp_10 = null;
                  } else {
                    _tmp_10 = _cursor.getInt(_cursorIndexOfCanceled);
                  }
                  if (_tmp_10 == null) {
                    _tmpCanceled = null;
                  } else {
                    _tmpCanceled = _tmp_10 != 0;
                  }
                  _tmpOptions.setCanceled(_tmpCanceled);
                  final Boolean _tmpCanNote;
                  final Integer _tmp_11;
                  if (_cursor.isNull(_cursorIndexOfCanNote)) {
                    _tmp_11 = null;
                  } else {
                    _tmp_11 = _cursor.getInt(_cursorIndexOfCanNote);
                  }
                  if (_tmp_11 == null) {
                    _tmpCanNote = null;
                  } else {
                    _tmpCanNote = _tmp_11 != 0;
                  }
                  _tmpOptions.setCanNote(_tmpCanNote);
                  final Boolean _tmpCanRate;
                  final Integer _tmp_12;
                  if (_cursor.isNull(_cursorIndexOfCanRate)) {
                    _tmp_12 = null;
                  } else {
                    _tmp_12 = _cursor.getInt(_cursorIndexOfCanRate);
                  }
                  if (_tmp_12 == null) {
                    _tmpCanRate = null;
                  } else {
                    _tmpCanRate = _tmp_12 != 0;
                  }
                  _tmpOptions.setCanRate(_tmpCanRate);
                  final Boolean _tmpCanAsk;
                  final Integer _tmp_13;
                  if (_cursor.isNull(_cursorIndexOfCanAsk)) {
                    _tmp_13 = null;
                  } else {
                    _tmp_13 = _cursor.getInt(_cursorIndexOfCanAsk);
                  }
                  if (_tmp_13 == null) {
                    _tmpCanAsk = null;
                  } else {
                    _tmpCanAsk = _tmp_13 != 0;
                  }
                  _tmpOptions.setCanAsk(_tmpCanAsk);
                  final Boolean _tmpCanFavorite;
                  final Integer _tmp_14;
                  if (_cursor.isNull(_cursorIndexOfCanFavorite)) {
                    _tmp_14 = null;
                  } else {
                    _tmp_14 = _cursor.getInt(_cursorIndexOfCanFavorite);
                  }
                  if (_tmp_14 == null) {
                    _tmpCanFavorite = null;
                  } else {
                    _tmpCanFavorite = _tmp_14 != 0;
                  }
                  _tmpOptions.setCanFavorite(_tmpCanFavorite);
                  final String _tmpCanceledText;
                  _tmpCanceledText = _cursor.getString(_cursorIndexOfCanceledText);
                  _tmpOptions.setCanceledText(_tmpCanceledText);
                } else {
                  _tmpOptions = null;
                }
                _item_2.setOptions(_tmpOptions);
              } else {
                _item_2 = null;
              }
              final ProgrammeHierarchy _item_1 = new ProgrammeHierarchy();
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<ProgrammeItem> _tmpChildrenCollection = _collectionChildren.get(_tmpKey);
                if (_tmpChildrenCollection == null) {
                  _tmpChildrenCollection = new ArrayList<ProgrammeItem>();
                  _collectionChildren.put(_tmpKey, _tmpChildrenCollection);
                }
                _item_1.children = _tmpChildrenCollection;
              }
              _item_1.item = _item_2;
              _result.add(_item_1);
            }
            // Every distinct root of the result gets its full children list, whatever tags the
            // children carry.
            __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEurocorr2020PersistenceEntityImplProgrammeItem(_collectionChildren);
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

  // Emits the items linked to a person through programme_item_person, ordered by start time. Items
  // whose parent is linked to the same person are left out.
  @Override
  public Flowable<List<ProgrammeHierarchy>> getByPersonId(Long personId) {
    // The person id appears twice, once in the item link and once in the parent link, so it is
    // bound to slot 1 and again to slot 2. If person 5 is on a session and on one of its talks,
    // only the session is emitted, with the talk among its children.
    final String _sql = "SELECT ph.* FROM programme_item ph, programme_item_person pip WHERE pip.programme_item_id = ph.id and pip.person_id = ? and NOT EXISTS (SELECT * FROM programme_item pph, programme_item_person ppip WHERE ph.parent_id = pph.id and ppip.programme_item_id = pph.id and ppip.person_id = ?) ORDER BY ph.day_time_from";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null personId binds NULL to both slots, so pip.person_id = NULL fails and the list is
    // empty.
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, personId);
    }
    _argIndex = 2;
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, personId);
    }
    // programme_item_person is observed too, so linking a person to an item, or unlinking one,
    // re-runs the query.
    return RxRoom.createFlowable(__db, new String[]{"programme_item","programme_item_person"}, new Callable<List<ProgrammeHierarchy>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ProgrammeHierarchy> call() throws Exception {
        __db.beginTransaction();
        try {
          // _cursor is not declared final here, but it is assigned once, so it behaves as in the
          // other methods.
          Cursor _cursor = __db.query(_statement);
          try {
            final ArrayMap<Long, ArrayList<ProgrammeItem>> _collectionChild = new ArrayMap<Long, ArrayList<ProgrammeItem>>();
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
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("doc_file_name");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("doc_file_type");
            final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("doc_file_size");
            final int _cursorIndexOfUri = _cursor.getColumnIndexOrThrow("doc_file_uri");
            final int _cursorIndexOfCanceled = _cursor.getColumnIndexOrThrow("canceled");
            final int _cursorIndexOfCanNote = _cursor.getColumnIndexOrThrow("can_note");
            final int _cursorIndexOfCanRate = _cursor.getColumnIndexOrThrow("can_rate");
            final int _cursorIndexOfCanAsk = _cursor.getColumnIndexOrThrow("can_ask");
            final int _cursorIndexOfCanFavorite = _cursor.getColumnIndexOrThrow("can_favorite");
            final int _cursorIndexOfCanceledText = _cursor.getColumnIndexOrThrow("canceled_text");
            final List<ProgrammeHierarchy> _result = new ArrayList<ProgrammeHierarchy>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ProgrammeHierarchy _item;
              final ProgrammeItem _item_1;
              if (! (_cursor.isNull(_cursorIndexOfBlockType) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAbstractText) && _cursor.isNull(_cursorIndexOfDayTimeFrom) && _cursor.isNull(_cursorIndexOfDayTimeTill) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProgrammeHall) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfOpenedBlock) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfRated) && _cursor.isNull(_cursorIndexOfAsked) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfNotified) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfUpdatedOn) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfUri) && _cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText))) {
                final ResourceFile _tmpDocument;
                // The document follows the usual rule: four NULL document columns give null, and
                // any one value builds a ResourceFile.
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
                } else {
                  _tmpDocument = null;
                }
                final ProgrammeItemOptions _tmpOptions;
                if (! (_cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText))) {
                  _tmpOptions = new ProgrammeItemOptions();
                  final Boolean _tmpCanceled;
                  final Integer _tmp;
                  if (_cursor.isNull(_cursorIndexOfCanceled)) {
                    _tmp = null;
                  } else {
                    _tmp = _cursor.getInt(_cursorIndexOfCanceled);
                  }
                  // The ternary form gives null for NULL, false for 0 and true for any other
                  // stored value.
                  _tmpCanceled = _tmp == null ? null : _tmp != 0;
                  _tmpOptions.setCanceled(_tmpCanceled);
                  final Boolean _tmpCanNote;
                  final Integer _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfCanNote)) {
                    _tmp_1 = null;
                  } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfCanNote);
                  }
                  _tmpCanNote = _tmp_1 == null ? null : _tmp_1 != 0;
                  _tmpOptions.setCanNote(_tmpCanNote);
                  final Boolean _tmpCanRate;
                  final Integer _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfCanRate)) {
                    _tmp_2 = null;
                  } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfCanRate);
                  }
                  _tmpCanRate = _tmp_2 == null ? null : _tmp_2 != 0;
                  _tmpOptions.setCanRate(_tmpCanRate);
                  final Boolean _tmpCanAsk;
                  final Integer _tmp_3;
                  if (_cursor.isNull(_cursorIndexOfCanAsk)) {
                    _tmp_3 = null;
                  } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfCanAsk);
                  }
                  _tmpCanAsk = _tmp_3 == null ? null : _tmp_3 != 0;
                  _tmpOptions.setCanAsk(_tmpCanAsk);
                  final Boolean _tmpCanFavorite;
                  final Integer _tmp_4;
                  if (_cursor.isNull(_cursorIndexOfCanFavorite)) {
                    _tmp_4 = null;
                  } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfCanFavorite);
                  }
                  _tmpCanFavorite = _tmp_4 == null ? null : _tmp_4 != 0;
                  _tmpOptions.setCanFavorite(_tmpCanFavorite);
                  final String _tmpCanceledText;
                  _tmpCanceledText = _cursor.getString(_cursorIndexOfCanceledText);
                  _tmpOptions.setCanceledText(_tmpCanceledText);
                } else {
                  _tmpOptions = null;
                }
                _item_1 = new ProgrammeItem();
                // block_type passes through a named string before the converter, which receives
                // the same value as elsewhere.
                final String _converted_blockType;
                _converted_blockType = _cursor.getString(_cursorIndexOfBlockType);
                _item_1.setBlockType(BlockTypeConverter.toEnum(_converted_blockType));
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
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getLong(_cursorIndexOfDayTimeFrom);
                }
                _tmpDayTimeFrom = DateConverter.toDate(_tmp_5);
                _item_1.setDayTimeFrom(_tmpDayTimeFrom);
                final Date _tmpDayTimeTill;
                final Long _tmp_6;
                if (_cursor.isNull(_cursorIndexOfDayTimeTill)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getLong(_cursorIndexOfDayTimeTill);
                }
                _tmpDayTimeTill = DateConverter.toDate(_tmp_6);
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
                final Integer _tmp_7;
                if (_cursor.isNull(_cursorIndexOfOpenedBlock)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getInt(_cursorIndexOfOpenedBlock);
                }
                _tmpOpenedBlock = _tmp_7 == null ? null : _tmp_7 != 0;
                _item_1.setOpenedBlock(_tmpOpenedBlock);
                final Boolean _tmpFavorite;
                final Integer _tmp_8;
                if (_cursor.isNull(_cursorIndexOfFavorite)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getInt(_cursorIndexOfFavorite);
                }
                _tmpFavorite = _tmp_8 == null ? null : _tmp_8 != 0;
                _item_1.setFavorite(_tmpFavorite);
                final Boolean _tmpRated;
                final Integer _tmp_9;
                if (_cursor.isNull(_cursorIndexOfRated)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = _cursor.getInt(_cursorIndexOfRated);
                }
                _tmpRated = _tmp_9 == null ? null : _tmp_9 != 0;
                _item_1.setRated(_tmpRated);
                final Boolean _tmpAsked;
                final Integer _tmp_10;
                if (_cursor.isNull(_cursorIndexOfAsked)) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = _cursor.getInt(_cursorIndexOfAsked);
                }
                _tmpAsked = _tmp_10 == null ? null : _tmp_10 != 0;
                _item_1.setAsked(_tmpAsked);
                final String _tmpNote;
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
                _item_1.setNote(_tmpNote);
                final Boolean _tmpNotified;
                final Integer _tmp_11;
                if (_cursor.isNull(_cursorIndexOfNotified)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = _cursor.getInt(_cursorIndexOfNotified);
                }
                _tmpNotified = _tmp_11 == null ? null : _tmp_11 != 0;
                _item_1.setNotified(_tmpNotified);
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item_1.setId(_tmpId);
                final boolean _tmpSync;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfSync);
                _tmpSync = _tmp_12 != 0;
                _item_1.setSync(_tmpSync);
                final Date _tmpUpdatedOn;
                final Long _tmp_13;
                if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                  _tmp_13 = null;
                } else {
                  _tmp_13 = _cursor.getLong(_cursorIndexOfUpdatedOn);
                }
                _tmpUpdatedOn = DateConverter.toDate(_tmp_13);
                _item_1.setUpdatedOn(_tmpUpdatedOn);
                final Date _tmpCreatedOn;
                final Long _tmp_14;
                if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                  _tmp_14 = null;
                } else {
                  _tmp_14 = _cursor.getLong(_cursorIndexOfCreatedOn);
                }
                _tmpCreatedOn = DateConverter.toDate(_tmp_14);
                _item_1.setCreatedOn(_tmpCreatedOn);
                _item_1.setDocument(_tmpDocument);
                _item_1.setOptions(_tmpOptions);
              } else {
                _item_1 = null;
              }
              _item = new ProgrammeHierarchy();
              // Children lists are shared per item id and filled in by the relationship fetch below
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<ProgrammeItem> _tmpChildren;
                _tmpChildren = _collectionChild.get(_tmpKey);
                if (_tmpChildren == null) {
                  _tmpChildren = new ArrayList<ProgrammeItem>();
                  _collectionChild.put(_tmpKey, _tmpChildren);
                }
                _item.children = _tmpChildren;
              }
              _item.item = _item_1;
              _result.add(_item);
            }
            // Fills the lists registered in _collectionChild. If one item id came back twice, both
            // entries would point to one shared list holding each child once.
            __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEurocorr2020PersistenceEntityImplProgrammeItem(_collectionChild);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Emits every item that has a note, roots and nested items alike. There is no hall, date, tag or
  // parent filter and no ORDER BY, so the order is whatever SQLite returns.
  @Override
  public Flowable<List<ProgrammeHierarchy>> getMyNotesHierarchy() {
    // Without a NOT EXISTS clause, a noted talk inside a noted session appears both as its own
    // entry and inside the session's children list.
    final String _sql = "SELECT * FROM programme_item WHERE note is not null";
    // No arguments: acquire is given 0 and nothing is bound, yet the statement is still held until
    // the Callable's finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only programme_item is observed, so adding or clearing a note re-runs the query.
    return RxRoom.createFlowable(__db, new String[]{"programme_item"}, new Callable<List<ProgrammeHierarchy>>() {
      @Override
      public List<ProgrammeHierarchy> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            final ArrayMap<Long, ArrayList<ProgrammeItem>> _collectionChildren = new ArrayMap<Long, ArrayList<ProgrammeItem>>();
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
            final int _cursorIndexOfDocFileName = _cursor.getColumnIndexOrThrow("doc_file_name");
            final int _cursorIndexOfDocFileType = _cursor.getColumnIndexOrThrow("doc_file_type");
            final int _cursorIndexOfDocFileSize = _cursor.getColumnIndexOrThrow("doc_file_size");
            final int _cursorIndexOfDocFileUri = _cursor.getColumnIndexOrThrow("doc_file_uri");
            final int _cursorIndexOfCanceled = _cursor.getColumnIndexOrThrow("canceled");
            final int _cursorIndexOfCanNote = _cursor.getColumnIndexOrThrow("can_note");
            final int _cursorIndexOfCanRate = _cursor.getColumnIndexOrThrow("can_rate");
            final int _cursorIndexOfCanAsk = _cursor.getColumnIndexOrThrow("can_ask");
            final int _cursorIndexOfCanFavorite = _cursor.getColumnIndexOrThrow("can_favorite");
            final int _cursorIndexOfCanceledText = _cursor.getColumnIndexOrThrow("canceled_text");
            final List<ProgrammeHierarchy> _result = new ArrayList<ProgrammeHierarchy>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ProgrammeItem _item;
              // A row with every column null carries no item
              if ((_cursor.isNull(_cursorIndexOfBlockType) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAbstractText) && _cursor.isNull(_cursorIndexOfDayTimeFrom) && _cursor.isNull(_cursorIndexOfDayTimeTill) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProgrammeHall) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfOpenedBlock) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfRated) && _cursor.isNull(_cursorIndexOfAsked) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfNotified) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfUpdatedOn) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfDocFileName) && _cursor.isNull(_cursorIndexOfDocFileType) && _cursor.isNull(_cursorIndexOfDocFileSize) && _cursor.isNull(_cursorIndexOfDocFileUri) && _cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText))) {
                _item = null;
              } else {
                // _tmpNullableDocument and _tmpNullableOptions follow the rules used elsewhere:
                // each is null exactly when all of its columns are NULL.
                final ResourceFile _tmpNullableDocument;
                if (!(_cursor.isNull(_cursorIndexOfDocFileName) && _cursor.isNull(_cursorIndexOfDocFileType) && _cursor.isNull(_cursorIndexOfDocFileSize) && _cursor.isNull(_cursorIndexOfDocFileUri))) {
                  _tmpNullableDocument = new ResourceFile();
                  _tmpNullableDocument.setName(_cursor.getString(_cursorIndexOfDocFileName));
                  _tmpNullableDocument.setType(_cursor.getString(_cursorIndexOfDocFileType));
                  final Long _tmp;
                  if (_cursor.isNull(_cursorIndexOfDocFileSize)) {
                    _tmp = null;
                  } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDocFileSize);
                  }
                  _tmpNullableDocument.setSize(_tmp);
                  _tmpNullableDocument.setUri(_cursor.getString(_cursorIndexOfDocFileUri));
                } else {
                  _tmpNullableDocument = null;
                }
                final ProgrammeItemOptions _tmpNullableOptions;
                if (!(_cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText))) {
                  _tmpNullableOptions = new ProgrammeItemOptions();
                  final Boolean _tmpCanceled;
                  final Integer _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfCanceled)) {
                    _tmp_1 = null;
                  } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfCanceled);
                  }
                  if (_tmp_1 == null) {
                    _tmpCanceled = null;
                  } else {
                    _tmpCanceled = _tmp_1 != 0;
                  }
                  _tmpNullableOptions.setCanceled(_tmpCanceled);
                  final Boolean _tmpCanNote;
                  final Integer _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfCanNote)) {
                    _tmp_2 = null;
                  } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfCanNote);
                  }
                  if (_tmp_2 == null) {
                    _tmpCanNote = null;
                  } else {
                    _tmpCanNote = _tmp_2 != 0;
                  }
                  _tmpNullableOptions.setCanNote(_tmpCanNote);
                  final Boolean _tmpCanRate;
                  final Integer _tmp_3;
                  if (_cursor.isNull(_cursorIndexOfCanRate)) {
                    _tmp_3 = null;
                  } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfCanRate);
                  }
                  if (_tmp_3 == null) {
                    _tmpCanRate = null;
                  } else {
                    _tmpCanRate = _tmp_3 != 0;
                  }
                  _tmpNullableOptions.setCanRate(_tmpCanRate);
                  final Boolean _tmpCanAsk;
                  final Integer _tmp_4;
                  if (_cursor.isNull(_cursorIndexOfCanAsk)) {
                    _tmp_4 = null;
                  } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfCanAsk);
                  }
                  if (_tmp_4 == null) {
                    _tmpCanAsk = null;
                  } else {
                    _tmpCanAsk = _tmp_4 != 0;
                  }
                  _tmpNullableOptions.setCanAsk(_tmpCanAsk);
                  final Boolean _tmpCanFavorite;
                  final Integer _tmp_5;
                  if (_cursor.isNull(_cursorIndexOfCanFavorite)) {
                    _tmp_5 = null;
                  } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfCanFavorite);
                  }
                  if (_tmp_5 == null) {
                    _tmpCanFavorite = null;
                  } else {
                    _tmpCanFavorite = _tmp_5 != 0;
                  }
                  _tmpNullableOptions.setCanFavorite(_tmpCanFavorite);
                  _tmpNullableOptions.setCanceledText(_cursor.getString(_cursorIndexOfCanceledText));
                } else {
                  _tmpNullableOptions = null;
                }
                _item = new ProgrammeItem();
                _item.setBlockType(BlockTypeConverter.toEnum(_cursor.getString(_cursorIndexOfBlockType)));
                _item.setCode(_cursor.getString(_cursorIndexOfCode));
                _item.setCaption(_cursor.getString(_cursorIndexOfCaption));
                _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
                _item.setAbstractText(_cursor.getString(_cursorIndexOfAbstractText));
                final Long _tmp_6;
                if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getLong(_cursorIndexOfDayTimeFrom);
                }
                _item.setDayTimeFrom(DateConverter.toDate(_tmp_6));
                final Long _tmp_7;
                if (_cursor.isNull(_cursorIndexOfDayTimeTill)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getLong(_cursorIndexOfDayTimeTill);
                }
                _item.setDayTimeTill(DateConverter.toDate(_tmp_7));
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
                _item.setNote(_cursor.getString(_cursorIndexOfNote));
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
                _tmpSync = _cursor.getInt(_cursorIndexOfSync) != 0;
                _item.setSync(_tmpSync);
                final Long _tmp_13;
                if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                  _tmp_13 = null;
                } else {
                  _tmp_13 = _cursor.getLong(_cursorIndexOfUpdatedOn);
                }
                _item.setUpdatedOn(DateConverter.toDate(_tmp_13));
                final Long _tmp_14;
                if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                  _tmp_14 = null;
                } else {
                  _tmp_14 = _cursor.getLong(_cursorIndexOfCreatedOn);
                }
                _item.setCreatedOn(DateConverter.toDate(_tmp_14));
                _item.setDocument(_tmpNullableDocument);
                _item.setOptions(_tmpNullableOptions);
              }
              final ProgrammeHierarchy _pojo = new ProgrammeHierarchy();
              // Children are collected per item id and filled in after the cursor is read
              if (!_cursor.isNull(_cursorIndexOfId)) {
                // The key is a primitive long, boxed for the map calls. Long equality compares
                // values, so a later row with the same id finds the list stored earlier.
                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<ProgrammeItem> _tmpProgrammeItemCollection = _collectionChildren.get(_tmpKey);
                if (_tmpProgrammeItemCollection == null) {
                  _tmpProgrammeItemCollection = new ArrayList<ProgrammeItem>();
                  _collectionChildren.put(_tmpKey, _tmpProgrammeItemCollection);
                }
                _pojo.children = _tmpProgrammeItemCollection;
              }
              _pojo.item = _item;
              _result.add(_pojo);
            }
            // Children of noted items are fetched whether or not they have notes themselves.
            __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEurocorr2020PersistenceEntityImplProgrammeItem(_collectionChildren);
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

  // Emits noted items whose own tags, or whose parent's tags, include one of the given tags,
  // ordered by start time. Items whose parent also has a note are left out.
  @Override
  public Flowable<List<ProgrammeHierarchy>> getMyNotesHierarchyWithTags(List<Long> tags) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT ph.* FROM programme_item ph, programme_item_tag pit ");
    _stringBuilder.append("WHERE ((pit.programme_item_id = ph.id and pit.programme_tag_id IN (");
    final int _inputSize = tags.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) or (pit.programme_item_id = ph.parent_id and pit.programme_tag_id IN (");
    final int _inputSize_1 = tags.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")))");
    // ph.note is not null selects the noted items, and the next clause drops those whose parent
    // row also has a note.
    _stringBuilder.append(" and ph.note is not null");
    _stringBuilder.append(" and NOT EXISTS (SELECT * FROM programme_item pph WHERE ph.parent_id = pph.id and pph.note is not null)");
    _stringBuilder.append(" ORDER BY ph.day_time_from");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments. With two tags, argCount is 0 + 2 + 2 = 4: slots 1 and 2 take the item
    // tags and slots 3 and 4 the parent tags.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : tags) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // A separate counter starts at _inputSize + 1, the first slot of the parent tag list, which is
    // slot 3 for two tags.
    int _argIndex_1 = _inputSize + 1;
    for (Long _item_1 : tags) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex_1);
      } else {
        _statement.bindLong(_argIndex_1, _item_1);
      }
      _argIndex_1++;
    }
    // Both tables are observed, so a new tag link or a changed note re-runs the query.
    return RxRoom.createFlowable(__db, new String[]{"programme_item","programme_item_tag"}, new Callable<List<ProgrammeHierarchy>>() {
      @Override
      public List<ProgrammeHierarchy> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            final ArrayMap<Long, ArrayList<ProgrammeItem>> _collectionItem = new ArrayMap<Long, ArrayList<ProgrammeItem>>();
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
            final int _cursorIndexOfDocFileName = _cursor.getColumnIndexOrThrow("doc_file_name");
            final int _cursorIndexOfDocFileType = _cursor.getColumnIndexOrThrow("doc_file_type");
            final int _cursorIndexOfDocFileSize = _cursor.getColumnIndexOrThrow("doc_file_size");
            final int _cursorIndexOfDocFileUri = _cursor.getColumnIndexOrThrow("doc_file_uri");
            final int _cursorIndexOfCanceled = _cursor.getColumnIndexOrThrow("canceled");
            final int _cursorIndexOfCanNote = _cursor.getColumnIndexOrThrow("can_note");
            final int _cursorIndexOfCanRate = _cursor.getColumnIndexOrThrow("can_rate");
            final int _cursorIndexOfCanAsk = _cursor.getColumnIndexOrThrow("can_ask");
            final int _cursorIndexOfCanFavorite = _cursor.getColumnIndexOrThrow("can_favorite");
            final int _cursorIndexOfCanceledText = _cursor.getColumnIndexOrThrow("canceled_text");
            final List<ProgrammeHierarchy> _result = new ArrayList<ProgrammeHierarchy>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ProgrammeItem _item_2;
              final boolean _tmp;
              // Each column's null test is stored in its own boolean before the combined check.
              // Unlike the short-circuit form, all thirty isNull calls run for every row, but the
              // rule itself is unchanged.
              _tmp = _cursor.isNull(_cursorIndexOfBlockType);
              final String _tmpBlockType;
              // block_type is read before the null decision and reused at setBlockType, so its
              // text is fetched even for rows whose item ends up null.
              _tmpBlockType = _cursor.getString(_cursorIndexOfBlockType);
              final boolean _tmp_1;
              _tmp_1 = _cursor.isNull(_cursorIndexOfCode);
              final boolean _tmp_2;
              _tmp_2 = _cursor.isNull(_cursorIndexOfCaption);
              final boolean _tmp_3;
              _tmp_3 = _cursor.isNull(_cursorIndexOfDescription);
              final boolean _tmp_4;
              _tmp_4 = _cursor.isNull(_cursorIndexOfAbstractText);
              final boolean _tmp_5;
              _tmp_5 = _cursor.isNull(_cursorIndexOfDayTimeFrom);
              final boolean _tmp_6;
              _tmp_6 = _cursor.isNull(_cursorIndexOfDayTimeTill);
              final boolean _tmp_7;
              _tmp_7 = _cursor.isNull(_cursorIndexOfSequence);
              final boolean _tmp_8;
              _tmp_8 = _cursor.isNull(_cursorIndexOfProgrammeHall);
              final boolean _tmp_9;
              _tmp_9 = _cursor.isNull(_cursorIndexOfParent);
              final boolean _tmp_10;
              _tmp_10 = _cursor.isNull(_cursorIndexOfOpenedBlock);
              final boolean _tmp_11;
              _tmp_11 = _cursor.isNull(_cursorIndexOfFavorite);
              final boolean _tmp_12;
              _tmp_12 = _cursor.isNull(_cursorIndexOfRated);
              final boolean _tmp_13;
              _tmp_13 = _cursor.isNull(_cursorIndexOfAsked);
              final boolean _tmp_14;
              _tmp_14 = _cursor.isNull(_cursorIndexOfNote);
              final boolean _tmp_15;
              _tmp_15 = _cursor.isNull(_cursorIndexOfNotified);
              final boolean _tmp_16;
              _tmp_16 = _cursor.isNull(_cursorIndexOfId);
              final boolean _tmp_17;
              _tmp_17 = _cursor.isNull(_cursorIndexOfSync);
              final boolean _tmp_18;
              _tmp_18 = _cursor.isNull(_cursorIndexOfUpdatedOn);
              final boolean _tmp_19;
              _tmp_19 = _cursor.isNull(_cursorIndexOfCreatedOn);
              final boolean _tmp_20;
              _tmp_20 = _cursor.isNull(_cursorIndexOfDocFileName);
              final boolean _tmp_21;
              _tmp_21 = _cursor.isNull(_cursorIndexOfDocFileType);
              final boolean _tmp_22;
              _tmp_22 = _cursor.isNull(_cursorIndexOfDocFileSize);
              final boolean _tmp_23;
              _tmp_23 = _cursor.isNull(_cursorIndexOfDocFileUri);
              final boolean _tmp_24;
              _tmp_24 = _cursor.isNull(_cursorIndexOfCanceled);
              final boolean _tmp_25;
              _tmp_25 = _cursor.isNull(_cursorIndexOfCanNote);
              final boolean _tmp_26;
              _tmp_26 = _cursor.isNull(_cursorIndexOfCanRate);
              final boolean _tmp_27;
              _tmp_27 = _cursor.isNull(_cursorIndexOfCanAsk);
              final boolean _tmp_28;
              _tmp_28 = _cursor.isNull(_cursorIndexOfCanFavorite);
              final boolean _tmp_29;
              _tmp_29 = _cursor.isNull(_cursorIndexOfCanceledText);
              // The embedded item is null only when every one of its columns is null
              if (_tmp && _tmp_1 && _tmp_2 && _tmp_3 && _tmp_4 && _tmp_5 && _tmp_6 && _tmp_7 && _tmp_8 && _tmp_9 && _tmp_10 && _tmp_11 && _tmp_12 && _tmp_13 && _tmp_14 && _tmp_15 && _tmp_16 && _tmp_17 && _tmp_18 && _tmp_19 && _tmp_20 && _tmp_21 && _tmp_22 && _tmp_23 && _tmp_24 && _tmp_25 && _tmp_26 && _tmp_27 && _tmp_28 && _tmp_29) {
                _item_2 = null;
              } else {
                ResourceFile _tmpDocument;
                // The document is null when its four columns are NULL; otherwise the columns that
                // are set are copied and the rest stay null.
                if (_cursor.isNull(_cursorIndexOfDocFileName) && _cursor.isNull(_cursorIndexOfDocFileType) && _cursor.isNull(_cursorIndexOfDocFileSize) && _cursor.isNull(_cursorIndexOfDocFileUri)) {
                  _tmpDocument = null;
                } else {
                  _tmpDocument = new ResourceFile();
                  _tmpDocument.setName(_cursor.getString(_cursorIndexOfDocFileName));
                  _tmpDocument.setType(_cursor.getString(_cursorIndexOfDocFileType));
                  final Long _tmpSize;
                  if (_cursor.isNull(_cursorIndexOfDocFileSize)) {
                    _tmpSize = null;
                  } else {
                    _tmpSize = _cursor.getLong(_cursorIndexOfDocFileSize);
                  }
                  _tmpDocument.setSize(_tmpSize);
                  _tmpDocument.setUri(_cursor.getString(_cursorIndexOfDocFileUri));
                }
                ProgrammeItemOptions _tmpOptions;
                if (_cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText)) {
                  _tmpOptions = null;
                } else {
                  _tmpOptions = new ProgrammeItemOptions();
                  final Boolean _tmpCanceled;
                  final Integer _tmp_30;
                  if (_cursor.isNull(_cursorIndexOfCanceled)) {
                    _tmp_30 = null;
                  } else {
                    _tmp_30 = _cursor.getInt(_cursorIndexOfCanceled);
                  }
                  if (_tmp_30 == null) {
                    _tmpCanceled = null;
                  } else {
                    _tmpCanceled = _tmp_30 != 0;
                  }
                  _tmpOptions.setCanceled(_tmpCanceled);
                  final Boolean _tmpCanNote;
                  final Integer _tmp_31;
                  if (_cursor.isNull(_cursorIndexOfCanNote)) {
                    _tmp_31 = null;
                  } else {
                    _tmp_31 = _cursor.getInt(_cursorIndexOfCanNote);
                  }
                  if (_tmp_31 == null) {
                    _tmpCanNote = null;
                  } else {
                    _tmpCanNote = _tmp_31 != 0;
                  }
                  _tmpOptions.setCanNote(_tmpCanNote);
                  final Boolean _tmpCanRate;
                  final Integer _tmp_32;
                  if (_cursor.isNull(_cursorIndexOfCanRate)) {
                    _tmp_32 = null;
                  } else {
                    _tmp_32 = _cursor.getInt(_cursorIndexOfCanRate);
                  }
                  if (_tmp_32 == null) {
                    _tmpCanRate = null;
                  } else {
                    _tmpCanRate = _tmp_32 != 0;
                  }
                  _tmpOptions.setCanRate(_tmpCanRate);
                  final Boolean _tmpCanAsk;
                  final Integer _tmp_33;
                  if (_cursor.isNull(_cursorIndexOfCanAsk)) {
                    _tmp_33 = null;
                  } else {
                    _tmp_33 = _cursor.getInt(_cursorIndexOfCanAsk);
                  }
                  if (_tmp_33 == null) {
                    _tmpCanAsk = null;
                  } else {
                    _tmpCanAsk = _tmp_33 != 0;
                  }
                  _tmpOptions.setCanAsk(_tmpCanAsk);
                  final Boolean _tmpCanFavorite;
                  final Integer _tmp_34;
                  if (_cursor.isNull(_cursorIndexOfCanFavorite)) {
                    _tmp_34 = null;
                  } else {
                    _tmp_34 = _cursor.getInt(_cursorIndexOfCanFavorite);
                  }
                  if (_tmp_34 == null) {
                    _tmpCanFavorite = null;
                  } else {
                    _tmpCanFavorite = _tmp_34 != 0;
                  }
                  _tmpOptions.setCanFavorite(_tmpCanFavorite);
                  _tmpOptions.setCanceledText(_cursor.getString(_cursorIndexOfCanceledText));
                }
                _item_2 = new ProgrammeItem();
                _item_2.setBlockType(BlockTypeConverter.toEnum(_tmpBlockType));
                _item_2.setCode(_cursor.getString(_cursorIndexOfCode));
                _item_2.setCaption(_cursor.getString(_cursorIndexOfCaption));
                _item_2.setDescription(_cursor.getString(_cursorIndexOfDescription));
                _item_2.setAbstractText(_cursor.getString(_cursorIndexOfAbstractText));
                final Long _tmpDayTimeFrom;
                if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
                  _tmpDayTimeFrom = null;
                } else {
                  _tmpDayTimeFrom = _cursor.getLong(_cursorIndexOfDayTimeFrom);
                }
                _item_2.setDayTimeFrom(DateConverter.toDate(_tmpDayTimeFrom));
                final Long _tmpDayTimeTill;
                if (_cursor.isNull(_cursorIndexOfDayTimeTill)) {
                  _tmpDayTimeTill = null;
                } else {
                  _tmpDayTimeTill = _cursor.getLong(_cursorIndexOfDayTimeTill);
                }
                _item_2.setDayTimeTill(DateConverter.toDate(_tmpDayTimeTill));
                final Integer _tmpSequence;
                if (_cursor.isNull(_cursorIndexOfSequence)) {
                  _tmpSequence = null;
                } else {
                  _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                }
                _item_2.setSequence(_tmpSequence);
                final Long _tmpProgrammeHall;
                if (_cursor.isNull(_cursorIndexOfProgrammeHall)) {
                  _tmpProgrammeHall = null;
                } else {
                  _tmpProgrammeHall = _cursor.getLong(_cursorIndexOfProgrammeHall);
                }
                _item_2.setProgrammeHall(_tmpProgrammeHall);
                final Long _tmpParent;
                if (_cursor.isNull(_cursorIndexOfParent)) {
                  _tmpParent = null;
                } else {
                  _tmpParent = _cursor.getLong(_cursorIndexOfParent);
                }
                _item_2.setParent(_tmpParent);
                final Boolean _tmpOpenedBlock;
                final Integer _tmp_35;
                if (_cursor.isNull(_cursorIndexOfOpenedBlock)) {
                  _tmp_35 = null;
                } else {
                  _tmp_35 = _cursor.getInt(_cursorIndexOfOpenedBlock);
                }
                if (_tmp_35 == null) {
                  _tmpOpenedBlock = null;
                } else {
                  _tmpOpenedBlock = _tmp_35 != 0;
                }
                _item_2.setOpenedBlock(_tmpOpenedBlock);
                final Boolean _tmpFavorite;
                final Integer _tmp_36;
                if (_cursor.isNull(_cursorIndexOfFavorite)) {
                  _tmp_36 = null;
                } else {
                  _tmp_36 = _cursor.getInt(_cursorIndexOfFavorite);
                }
                if (_tmp_36 == null) {
                  _tmpFavorite = null;
                } else {
                  _tmpFavorite = _tmp_36 != 0;
                }
                _item_2.setFavorite(_tmpFavorite);
                final Boolean _tmpRated;
                final Integer _tmp_37;
                if (_cursor.isNull(_cursorIndexOfRated)) {
                  _tmp_37 = null;
                } else {
                  _tmp_37 = _cursor.getInt(_cursorIndexOfRated);
                }
                if (_tmp_37 == null) {
                  _tmpRated = null;
                } else {
                  _tmpRated = _tmp_37 != 0;
                }
                _item_2.setRated(_tmpRated);
                final Boolean _tmpAsked;
                final Integer _tmp_38;
                if (_cursor.isNull(_cursorIndexOfAsked)) {
                  _tmp_38 = null;
                } else {
                  _tmp_38 = _cursor.getInt(_cursorIndexOfAsked);
                }
                if (_tmp_38 == null) {
                  _tmpAsked = null;
                } else {
                  _tmpAsked = _tmp_38 != 0;
                }
                _item_2.setAsked(_tmpAsked);
                _item_2.setNote(_cursor.getString(_cursorIndexOfNote));
                final Boolean _tmpNotified;
                final Integer _tmp_39;
                if (_cursor.isNull(_cursorIndexOfNotified)) {
                  _tmp_39 = null;
                } else {
                  _tmp_39 = _cursor.getInt(_cursorIndexOfNotified);
                }
                if (_tmp_39 == null) {
                  _tmpNotified = null;
                } else {
                  _tmpNotified = _tmp_39 != 0;
                }
                _item_2.setNotified(_tmpNotified);
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item_2.setId(_tmpId);
                final boolean _tmpSync;
                final int _tmp_40;
                _tmp_40 = _cursor.getInt(_cursorIndexOfSync);
                _tmpSync = _tmp_40 != 0;
                _item_2.setSync(_tmpSync);
                final Long _tmpUpdatedOn;
                if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                  _tmpUpdatedOn = null;
                } else {
                  _tmpUpdatedOn = _cursor.getLong(_cursorIndexOfUpdatedOn);
                }
                _item_2.setUpdatedOn(DateConverter.toDate(_tmpUpdatedOn));
                final Long _tmpCreatedOn;
                if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                  _tmpCreatedOn = null;
                } else {
                  _tmpCreatedOn = _cursor.getLong(_cursorIndexOfCreatedOn);
                }
                _item_2.setCreatedOn(DateConverter.toDate(_tmpCreatedOn));
                _item_2.setDocument(_tmpDocument);
                _item_2.setOptions(_tmpOptions);
              }
              final ProgrammeHierarchy _item_3 = new ProgrammeHierarchy();
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<ProgrammeItem> _tmpChildrenCollection = _collectionItem.get(_tmpKey);
                if (_tmpChildrenCollection == null) {
                  _tmpChildrenCollection = new ArrayList<ProgrammeItem>();
                  _collectionItem.put(_tmpKey, _tmpChildrenCollection);
                }
                _item_3.children = _tmpChildrenCollection;
              }
              _item_3.item = _item_2;
              _result.add(_item_3);
            }
            // Noted roots get all their children, noted or not, since the fetch ignores notes.
            __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEurocorr2020PersistenceEntityImplProgrammeItem(_collectionItem);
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

  // Emits the items of one hall that are running at the given moment. Items whose parent is
  // running at that moment too are left out, so an ongoing session shows once, with its talks as
  // children.
  @Override
  public Flowable<List<ProgrammeHierarchy>> searchActualInHall(final Long hallId, final Date date) {
    // Both bounds are strict: for an item from 10:00 to 11:00, a date of 10:30 matches while
    // exactly 10:00 or 11:00 does not. An item with a NULL day_time_till fails day_time_till > ?
    // and is not returned. The parent test likewise needs both of the parent's times to be set.
    final String _sql = "SELECT * FROM programme_item ph WHERE ph.programme_hall_id = ? and ph.day_time_from is not null and ph.day_time_from < ? and ph.day_time_till > ? and NOT EXISTS (SELECT * FROM programme_item pph WHERE ph.parent_id = pph.id and pph.day_time_from is not null and pph.day_time_from < ? and pph.day_time_till > ?) ORDER BY ph.id, ph.day_time_from";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // Five slots: the hall id in slot 1 and the same timestamp in slots 2 to 5, for the two item
    // comparisons and the two parent comparisons.
    int _argIndex = 1;
    if (hallId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, hallId);
    }
    _argIndex = 2;
    // toTimestamp is called once per slot on the same date. A null result binds NULL to those
    // slots, and then no item passes the time test.
    final Long _tmp = DateConverter.toTimestamp(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Long _tmp_1 = DateConverter.toTimestamp(date);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 4;
    final Long _tmp_2 = DateConverter.toTimestamp(date);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    _argIndex = 5;
    final Long _tmp_3 = DateConverter.toTimestamp(date);
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_3);
    }
    // Only programme_item is observed. The passing of time does not trigger a re-run, so the
    // emitted list reflects the date given here until the table changes.
    return RxRoom.createFlowable(__db, new String[]{"programme_item"}, new Callable<List<ProgrammeHierarchy>>() {
      @Override
      public List<ProgrammeHierarchy> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            final ArrayMap<Long, ArrayList<ProgrammeItem>> _collectionChildren = new ArrayMap<Long, ArrayList<ProgrammeItem>>();
            final int _cursorIndexOfBlockType = _cursor.getColumnIndexOrThrow("block_type");
            final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
            final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfAbstract = _cursor.getColumnIndexOrThrow("abstractText");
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
            final int _cursorIndexOfDocFileName = _cursor.getColumnIndexOrThrow("doc_file_name");
            final int _cursorIndexOfDocFileType = _cursor.getColumnIndexOrThrow("doc_file_type");
            final int _cursorIndexOfDocFileSize = _cursor.getColumnIndexOrThrow("doc_file_size");
            final int _cursorIndexOfDocFileUri = _cursor.getColumnIndexOrThrow("doc_file_uri");
            final int _cursorIndexOfCanceled = _cursor.getColumnIndexOrThrow("canceled");
            final int _cursorIndexOfCanNote = _cursor.getColumnIndexOrThrow("can_note");
            final int _cursorIndexOfCanRate = _cursor.getColumnIndexOrThrow("can_rate");
            final int _cursorIndexOfCanAsk = _cursor.getColumnIndexOrThrow("can_ask");
            final int _cursorIndexOfCanFavorite = _cursor.getColumnIndexOrThrow("can_favorite");
            final int _cursorIndexOfCanceledText = _cursor.getColumnIndexOrThrow("canceled_text");
            final List<ProgrammeHierarchy> _result = new ArrayList<ProgrammeHierarchy>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ProgrammeHierarchy _item;
              final ProgrammeItem _tmpItem;
              final boolean _tmp_4;
              // The all-null test is stored in _tmp_4 before branching; the rule is the same as in
              // the other methods.
              _tmp_4 = _cursor.isNull(_cursorIndexOfBlockType) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAbstract) && _cursor.isNull(_cursorIndexOfDayTimeFrom) && _cursor.isNull(_cursorIndexOfDayTimeTill) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProgrammeHall) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfOpenedBlock) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfRated) && _cursor.isNull(_cursorIndexOfAsked) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfNotified) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfUpdatedOn) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfDocFileName) && _cursor.isNull(_cursorIndexOfDocFileType) && _cursor.isNull(_cursorIndexOfDocFileSize) && _cursor.isNull(_cursorIndexOfDocFileUri) && _cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText);
              if (_tmp_4) {
                _tmpItem = null;
              } else {
                final ResourceFile _tmpDocument;
                if (_cursor.isNull(_cursorIndexOfDocFileName) && _cursor.isNull(_cursorIndexOfDocFileType) && _cursor.isNull(_cursorIndexOfDocFileSize) && _cursor.isNull(_cursorIndexOfDocFileUri)) {
                  _tmpDocument = null;
                } else {
                  _tmpDocument = new ResourceFile();
                  _tmpDocument.setName(_cursor.getString(_cursorIndexOfDocFileName));
                  _tmpDocument.setType(_cursor.getString(_cursorIndexOfDocFileType));
                  final Long _tmp_5;
                  if (_cursor.isNull(_cursorIndexOfDocFileSize)) {
                    _tmp_5 = null;
                  } else {
                    _tmp_5 = _cursor.getLong(_cursorIndexOfDocFileSize);
                  }
                  _tmpDocument.setSize(_tmp_5);
                  _tmpDocument.setUri(_cursor.getString(_cursorIndexOfDocFileUri));
                }
                final ProgrammeItemOptions _tmpOptions;
                if (_cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText)) {
                  _tmpOptions = null;
                } else {
                  _tmpOptions = new ProgrammeItemOptions();
                  final Integer _tmp_6;
                  if (_cursor.isNull(_cursorIndexOfCanceled)) {
                    _tmp_6 = null;
                  } else {
                    _tmp_6 = _cursor.getInt(_cursorIndexOfCanceled);
                  }
                  final Boolean _tmp_7;
                  if (_tmp_6 == null) {
                    _tmp_7 = null;
                  } else {
                    _tmp_7 = _tmp_6 != 0;
                  }
                  _tmpOptions.setCanceled(_tmp_7);
                  final Integer _tmp_8;
                  if (_cursor.isNull(_cursorIndexOfCanNote)) {
                    _tmp_8 = null;
                  } else {
                    _tmp_8 = _cursor.getInt(_cursorIndexOfCanNote);
                  }
                  final Boolean _tmp_9;
                  if (_tmp_8 == null) {
                    _tmp_9 = null;
                  } else {
                    _tmp_9 = _tmp_8 != 0;
                  }
                  _tmpOptions.setCanNote(_tmp_9);
                  final Integer _tmp_10;
                  if (_cursor.isNull(_cursorIndexOfCanRate)) {
                    _tmp_10 = null;
                  } else {
                    _tmp_10 = _cursor.getInt(_cursorIndexOfCanRate);
                  }
                  final Boolean _tmp_11;
                  if (_tmp_10 == null) {
                    _tmp_11 = null;
                  } else {
                    _tmp_11 = _tmp_10 != 0;
                  }
                  _tmpOptions.setCanRate(_tmp_11);
                  final Integer _tmp_12;
                  if (_cursor.isNull(_cursorIndexOfCanAsk)) {
                    _tmp_12 = null;
                  } else {
                    _tmp_12 = _cursor.getInt(_cursorIndexOfCanAsk);
                  }
                  final Boolean _tmp_13;
                  if (_tmp_12 == null) {
                    _tmp_13 = null;
                  } else {
                    _tmp_13 = _tmp_12 != 0;
                  }
                  _tmpOptions.setCanAsk(_tmp_13);
                  final Integer _tmp_14;
                  if (_cursor.isNull(_cursorIndexOfCanFavorite)) {
                    _tmp_14 = null;
                  } else {
                    _tmp_14 = _cursor.getInt(_cursorIndexOfCanFavorite);
                  }
                  final Boolean _tmp_15;
                  if (_tmp_14 == null) {
                    _tmp_15 = null;
                  } else {
                    _tmp_15 = _tmp_14 != 0;
                  }
                  _tmpOptions.setCanFavorite(_tmp_15);
                  _tmpOptions.setCanceledText(_cursor.getString(_cursorIndexOfCanceledText));
                }
                _tmpItem = new ProgrammeItem();
                _tmpItem.setBlockType(BlockTypeConverter.toEnum(_cursor.getString(_cursorIndexOfBlockType)));
                _tmpItem.setCode(_cursor.getString(_cursorIndexOfCode));
                _tmpItem.setCaption(_cursor.getString(_cursorIndexOfCaption));
                _tmpItem.setDescription(_cursor.getString(_cursorIndexOfDescription));
                _tmpItem.setAbstractText(_cursor.getString(_cursorIndexOfAbstract));
                final Long _tmp_16;
                if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
                  _tmp_16 = null;
                } else {
                  _tmp_16 = _cursor.getLong(_cursorIndexOfDayTimeFrom);
                }
                _tmpItem.setDayTimeFrom(DateConverter.toDate(_tmp_16));
                final Long _tmp_17;
                if (_cursor.isNull(_cursorIndexOfDayTimeTill)) {
                  _tmp_17 = null;
                } else {
                  _tmp_17 = _cursor.getLong(_cursorIndexOfDayTimeTill);
                }
                _tmpItem.setDayTimeTill(DateConverter.toDate(_tmp_17));
                final Integer _tmp_18;
                if (_cursor.isNull(_cursorIndexOfSequence)) {
                  _tmp_18 = null;
                } else {
                  _tmp_18 = _cursor.getInt(_cursorIndexOfSequence);
                }
                _tmpItem.setSequence(_tmp_18);
                final Long _tmp_19;
                if (_cursor.isNull(_cursorIndexOfProgrammeHall)) {
                  _tmp_19 = null;
                } else {
                  _tmp_19 = _cursor.getLong(_cursorIndexOfProgrammeHall);
                }
                _tmpItem.setProgrammeHall(_tmp_19);
                final Long _tmp_20;
                if (_cursor.isNull(_cursorIndexOfParent)) {
                  _tmp_20 = null;
                } else {
                  _tmp_20 = _cursor.getLong(_cursorIndexOfParent);
                }
                _tmpItem.setParent(_tmp_20);
                final Integer _tmp_21;
                if (_cursor.isNull(_cursorIndexOfOpenedBlock)) {
                  _tmp_21 = null;
                } else {
                  _tmp_21 = _cursor.getInt(_cursorIndexOfOpenedBlock);
                }
                final Boolean _tmp_22;
                if (_tmp_21 == null) {
                  _tmp_22 = null;
                } else {
                  _tmp_22 = _tmp_21 != 0;
                }
                _tmpItem.setOpenedBlock(_tmp_22);
                final Integer _tmp_23;
                if (_cursor.isNull(_cursorIndexOfFavorite)) {
                  _tmp_23 = null;
                } else {
                  _tmp_23 = _cursor.getInt(_cursorIndexOfFavorite);
                }
                final Boolean _tmp_24;
                if (_tmp_23 == null) {
                  _tmp_24 = null;
                } else {
                  _tmp_24 = _tmp_23 != 0;
                }
                _tmpItem.setFavorite(_tmp_24);
                final Integer _tmp_25;
                if (_cursor.isNull(_cursorIndexOfRated)) {
                  _tmp_25 = null;
                } else {
                  _tmp_25 = _cursor.getInt(_cursorIndexOfRated);
                }
                final Boolean _tmp_26;
                if (_tmp_25 == null) {
                  _tmp_26 = null;
                } else {
                  _tmp_26 = _tmp_25 != 0;
                }
                _tmpItem.setRated(_tmp_26);
                final Integer _tmp_27;
                if (_cursor.isNull(_cursorIndexOfAsked)) {
                  _tmp_27 = null;
                } else {
                  _tmp_27 = _cursor.getInt(_cursorIndexOfAsked);
                }
                final Boolean _tmp_28;
                if (_tmp_27 == null) {
                  _tmp_28 = null;
                } else {
                  _tmp_28 = _tmp_27 != 0;
                }
                _tmpItem.setAsked(_tmp_28);
                _tmpItem.setNote(_cursor.getString(_cursorIndexOfNote));
                final Integer _tmp_29;
                if (_cursor.isNull(_cursorIndexOfNotified)) {
                  _tmp_29 = null;
                } else {
                  _tmp_29 = _cursor.getInt(_cursorIndexOfNotified);
                }
                final Boolean _tmp_30;
                if (_tmp_29 == null) {
                  _tmp_30 = null;
                } else {
                  _tmp_30 = _tmp_29 != 0;
                }
                _tmpItem.setNotified(_tmp_30);
                final Long _tmp_31;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmp_31 = null;
                } else {
                  _tmp_31 = _cursor.getLong(_cursorIndexOfId);
                }
                _tmpItem.setId(_tmp_31);
                final boolean _tmp_32;
                _tmp_32 = _cursor.getInt(_cursorIndexOfSync) != 0;
                _tmpItem.setSync(_tmp_32);
                final Long _tmp_33;
                if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                  _tmp_33 = null;
                } else {
                  _tmp_33 = _cursor.getLong(_cursorIndexOfUpdatedOn);
                }
                _tmpItem.setUpdatedOn(DateConverter.toDate(_tmp_33));
                final Long _tmp_34;
                if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                  _tmp_34 = null;
                } else {
                  _tmp_34 = _cursor.getLong(_cursorIndexOfCreatedOn);
                }
                _tmpItem.setCreatedOn(DateConverter.toDate(_tmp_34));
                _tmpItem.setDocument(_tmpDocument);
                _tmpItem.setOptions(_tmpOptions);
              }
              _item = new ProgrammeHierarchy();
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<ProgrammeItem> _tmpCollectionChildrenItem = _collectionChildren.get(_tmpKey);
                if (_tmpCollectionChildrenItem == null) {
                  _tmpCollectionChildrenItem = new ArrayList<ProgrammeItem>();
                  _collectionChildren.put(_tmpKey, _tmpCollectionChildrenItem);
                }
                _item.children = _tmpCollectionChildrenItem;
              }
              _item.item = _tmpItem;
              _result.add(_item);
            }
            // The children of a running item are fetched without a time filter, so finished or
            // future children are listed too.
            __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEurocorr2020PersistenceEntityImplProgrammeItem(_collectionChildren);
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

  // Fills, for a map of parent ids, the lists of child programme items read from the database,
  // splitting large requests into chunks.
  private void __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEurocorr2020PersistenceEntityImplProgrammeItem(
      ArrayMap<Long, ArrayList<ProgrammeItem>> _map) {
    // _mapKeySet is a view of _map. It is used for the emptiness test and again to bind the keys,
    // so the map must not change while this method runs.
    final Set<Long> _mapKeySet = _map.keySet();
    // An empty map means no row had an id, as when load finds nothing. Returning here avoids
    // building a query with an empty IN list.
    if (_mapKeySet.isEmpty()) {
      return;
    }
    // keep each query within the bind parameter limit by processing the map in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk holds the same list objects as _map, so rows appended while a chunk is handled
      // land in the lists that the caller's entries already reference. If the limit is 999, 2,500
      // keys are handled as chunks of 999, 999 and 502.
      ArrayMap<Long, ArrayList<ProgrammeItem>> _tmpInnerMap = new ArrayMap<Long, ArrayList<ProgrammeItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is fetched through a recursive call. That call takes the single-query path,
        // because the chunk's size equals the limit rather than exceeding it, and a fresh map then
        // starts the next chunk.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEurocorr2020PersistenceEntityImplProgrammeItem(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<ProgrammeItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last, partly filled chunk. When the key count is an exact multiple of the
      // limit, _tmpIndex is 0 here and no extra call is made; for example, 1,998 keys give two
      // full chunks and nothing more.
      if(_tmpIndex > 0) {
        __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEurocorr2020PersistenceEntityImplProgrammeItem(_tmpInnerMap);
      }
      // Returns so that the whole map is not queried a second time after its chunks were handled.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are named explicitly and there is no ORDER BY. Children arrive in whatever order
    // SQLite returns, and each parent's list follows that order, not sequence.
    _stringBuilder.append("SELECT `block_type`,`code`,`caption`,`description`,`abstractText`,`day_time_from`,`day_time_till`,`sequence`,`programme_hall_id`,`parent_id`,`openedBlock`,`favorite`,`rated`,`asked`,`note`,`notified`,`id`,`sync`,`updated_on`,`created_on`,`doc_file_name`,`doc_file_type`,`doc_file_size`,`doc_file_uri`,`canceled`,`can_note`,`can_rate`,`can_ask`,`can_favorite`,`canceled_text` FROM `programme_item` WHERE `parent_id` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One placeholder per key. The keys bind in key-set order, which does not matter, because rows
    // are matched back to their parents by parent_id.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : _mapKeySet) {
      // A null key binds NULL, which matches no parent_id.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // No transaction is opened here. The query runs inside the one the calling method began, so it
    // sees the same data as the root rows.
    final Cursor _cursor = __db.query(_stmt);
    try {
      // getColumnIndex returns -1 instead of throwing when a column is missing. Without parent_id
      // no row could be matched to a parent, so the lists are left as they are, empty.
      final int _parentIdIndex = _cursor.getColumnIndex("parent_id");
      if (_parentIdIndex == -1) {
        return;
      }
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
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("doc_file_name");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("doc_file_type");
      final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("doc_file_size");
      final int _cursorIndexOfUri = _cursor.getColumnIndexOrThrow("doc_file_uri");
      final int _cursorIndexOfCanceled = _cursor.getColumnIndexOrThrow("canceled");
      final int _cursorIndexOfCanNote = _cursor.getColumnIndexOrThrow("can_note");
      final int _cursorIndexOfCanRate = _cursor.getColumnIndexOrThrow("can_rate");
      final int _cursorIndexOfCanAsk = _cursor.getColumnIndexOrThrow("can_ask");
      final int _cursorIndexOfCanFavorite = _cursor.getColumnIndexOrThrow("can_favorite");
      final int _cursorIndexOfCanceledText = _cursor.getColumnIndexOrThrow("canceled_text");
      while(_cursor.moveToNext()) {
        // A row with a NULL parent_id cannot belong to any key and is skipped; the IN test already
        // keeps such rows out.
        if (!_cursor.isNull(_parentIdIndex)) {
          final long _tmpKey = _cursor.getLong(_parentIdIndex);
          // _tmpRelation is null when the row's parent is not a key of this map, so a child is
          // built only for a parent being fetched in this call.
          ArrayList<ProgrammeItem> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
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
            final ProgrammeItemOptions _tmpOptions;
            // Child options follow the root rule: all six columns NULL give null options, and any
            // one value builds the object with the missing flags left null.
            if (! (_cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText))) {
              _tmpOptions = new ProgrammeItemOptions();
              final Boolean _tmpCanceled;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfCanceled)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfCanceled);
              }
              if (_tmp == null) {
                _tmpCanceled = null;
              } else {
                _tmpCanceled = _tmp != 0;
              }
              _tmpOptions.setCanceled(_tmpCanceled);
              final Boolean _tmpCanNote;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfCanNote)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfCanNote);
              }
              if (_tmp_1 == null) {
                _tmpCanNote = null;
              } else {
                _tmpCanNote = _tmp_1 != 0;
              }
              _tmpOptions.setCanNote(_tmpCanNote);
              final Boolean _tmpCanRate;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCanRate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfCanRate);
              }
              if (_tmp_2 == null) {
                _tmpCanRate = null;
              } else {
                _tmpCanRate = _tmp_2 != 0;
              }
              _tmpOptions.setCanRate(_tmpCanRate);
              final Boolean _tmpCanAsk;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCanAsk)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfCanAsk);
              }
              if (_tmp_3 == null) {
                _tmpCanAsk = null;
              } else {
                _tmpCanAsk = _tmp_3 != 0;
              }
              _tmpOptions.setCanAsk(_tmpCanAsk);
              final Boolean _tmpCanFavorite;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCanFavorite)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfCanFavorite);
              }
              if (_tmp_4 == null) {
                _tmpCanFavorite = null;
              } else {
                _tmpCanFavorite = _tmp_4 != 0;
              }
              _tmpOptions.setCanFavorite(_tmpCanFavorite);
              final String _tmpCanceledText;
              _tmpCanceledText = _cursor.getString(_cursorIndexOfCanceledText);
              _tmpOptions.setCanceledText(_tmpCanceledText);
            }  else  {
              _tmpOptions = null;
            }
            // A child is built with the same column mapping as a root row, but it is not wrapped
            // in a ProgrammeHierarchy and its own children are not fetched. The structure is
            // therefore two levels deep.
            final ProgrammeItem _item_1 = new ProgrammeItem();
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfBlockType);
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
            // A child's sync is read as a primitive, as for roots, so it is always true or false.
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
            // Appending completes the caller's entry in place. A parent with three child rows ends
            // with a list of three items, and a parent with none keeps its empty list.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on every exit, including the early return when parent_id is missing.
      _cursor.close();
    }
  }
}
