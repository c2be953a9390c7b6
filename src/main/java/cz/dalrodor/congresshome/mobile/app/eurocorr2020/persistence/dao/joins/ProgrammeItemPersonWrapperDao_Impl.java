/*
 * Loads the people attached to one programme item as a list of wrappers that the caller receives
 * through an RxJava Flowable. Each emission runs one query on programme_item_person, ordered by
 * sequence, and turns each row into a ProgrammeItemPerson wrapped in a ProgrammeItemPersonWrapper.
 * While walking those rows it groups a Person list per distinct person_id in an ArrayMap, shared
 * by all wrappers with that id. A second query over the person table then fills those lists in
 * place, splitting large key sets into chunks. Both queries run inside one transaction, so the
 * links and the person rows come from the same database state.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.joins;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.v4.util.ArrayMap;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.converter.DateConverter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.PersonOptions;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.ProgrammeItemPersonOptions;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.ResourceFile;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Person;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItemPerson;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.ProgrammeItemPersonWrapper;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Implements the abstract ProgrammeItemPersonWrapperDao against a RoomDatabase and has no other
 * state than that database.
 */
public class ProgrammeItemPersonWrapperDao_Impl extends ProgrammeItemPersonWrapperDao {
  /**
   * Database used for the transaction, both queries and the table-change tracking that drives the
   * Flowable.
   */
  private final RoomDatabase __db;

  public ProgrammeItemPersonWrapperDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Binds the id once, then lets RxRoom re-run the query whenever the person or
   * programme_item_person table changes; a null id is bound as SQL NULL, and since "= NULL"
   * matches no row the Flowable then emits empty lists.
   */
  @Override
  public Flowable<List<ProgrammeItemPersonWrapper>> getByProgrammeItemID(final Long id) {
    final String _sql = "SELECT pip.* FROM programme_item_person pip WHERE pip.programme_item_id = ? ORDER BY pip.sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // Both tables are observed because the emitted data depends on person rows as well as on the
    // link rows.
    return RxRoom.createFlowable(__db, new String[]{"person","programme_item_person"}, new Callable<List<ProgrammeItemPersonWrapper>>() {
      // The bound statement is reused by every re-run of call(), so it is released only when the
      // callable itself is collected, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ProgrammeItemPersonWrapper> call() throws Exception {
        // The transaction spans the link query and the person lookup so a write between them
        // cannot leave wrappers pointing at persons that were read from a different state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // Maps each person_id to the list that every wrapper with that id shares; the lists
            // stay empty until the relationship fetch after the loop fills them.
            final ArrayMap<Long, ArrayList<Person>> _collectionItemPersons = new ArrayMap<Long, ArrayList<Person>>();
            final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
            final int _cursorIndexOfProgrammeItemId = _cursor.getColumnIndexOrThrow("programme_item_id");
            final int _cursorIndexOfPersonId = _cursor.getColumnIndexOrThrow("person_id");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
            final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
            final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
            final int _cursorIndexOfHighlight = _cursor.getColumnIndexOrThrow("option_highlight");
            final int _cursorIndexOfChair = _cursor.getColumnIndexOrThrow("option_chair");
            // Sized from the row count because each cursor row yields exactly one wrapper, in the
            // query's sequence order.
            final List<ProgrammeItemPersonWrapper> _result = new ArrayList<ProgrammeItemPersonWrapper>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ProgrammeItemPerson _tmpItem;
              // The embedded item becomes null only when all nine columns are NULL; a row with any
              // non-NULL column, even just option_chair, still produces an object.
              if (((_cursor.isNull(_cursorIndexOfSequence)) && (_cursor.isNull(_cursorIndexOfProgrammeItemId)) && (_cursor.isNull(_cursorIndexOfPersonId)) && (_cursor.isNull(_cursorIndexOfId)) && (_cursor.isNull(_cursorIndexOfSync)) && (_cursor.isNull(_cursorIndexOfUpdatedOn)) && (_cursor.isNull(_cursorIndexOfCreatedOn)) && (_cursor.isNull(_cursorIndexOfHighlight)) && (_cursor.isNull(_cursorIndexOfChair)))) {
                _tmpItem = null;
              } else {
                final ProgrammeItemPersonOptions _tmpOptions;
                // Options stays null only when both flags are NULL; for example highlight=1 and
                // chair=NULL gives an options object with highlight true and chair null.
                if (((_cursor.isNull(_cursorIndexOfHighlight)) && (_cursor.isNull(_cursorIndexOfChair)))) {
                  _tmpOptions = null;
                } else {
                  _tmpOptions = new ProgrammeItemPersonOptions();
                  final Integer _tmp;
                  if (_cursor.isNull(_cursorIndexOfHighlight)) {
                    _tmp = null;
                  } else {
                    _tmp = _cursor.getInt(_cursorIndexOfHighlight);
                  }
                  // Flags are stored as integers: 0 maps to false, any other value to true, and
                  // NULL stays null rather than defaulting to false.
                  _tmpOptions.setHighlight(_tmp == null ? null : _tmp != 0);
                  final Integer _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfChair)) {
                    _tmp_1 = null;
                  } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfChair);
                  }
                  _tmpOptions.setChair(_tmp_1 == null ? null : _tmp_1 != 0);
                }
                _tmpItem = new ProgrammeItemPerson();
                final Integer _tmpSequence;
                if (_cursor.isNull(_cursorIndexOfSequence)) {	
                  _tmpSequence = null;
                } else {
                  _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                }
                _tmpItem.setSequence(_tmpSequence);
                final Long _tmpProgrammeItem;
                if (_cursor.isNull(_cursorIndexOfProgrammeItemId)) {	
                  _tmpProgrammeItem = null;
                } else {
                  _tmpProgrammeItem = _cursor.getLong(_cursorIndexOfProgrammeItemId);
                }
                _tmpItem.setProgrammeItem(_tmpProgrammeItem);
                final Long _tmpPersonId;
                if (_cursor.isNull(_cursorIndexOfPersonId)) {	
                  _tmpPersonId = null;
                } else {
                  _tmpPersonId = _cursor.getLong(_cursorIndexOfPersonId);
                }
                _tmpItem.setPersonId(_tmpPersonId);
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {	
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _tmpItem.setId(_tmpId);
                // Unlike the other columns, sync has no NULL branch, so it always ends up a plain
                // boolean where only a non-zero value means true.
                _tmpItem.setSync(_cursor.getInt(_cursorIndexOfSync) != 0);
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {	
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedOn);
                }
                // The stored long, or null when the column is NULL, is turned into the date field
                // by DateConverter.toDate; created_on below goes the same way.
                _tmpItem.setUpdatedOn(DateConverter.toDate(_tmp_2));
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfCreatedOn)) {	
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedOn);
                }
                _tmpItem.setCreatedOn(DateConverter.toDate(_tmp_3));
                _tmpItem.setOptions(_tmpOptions);
              }
              final ProgrammeItemPersonWrapper _item;
              _item = new ProgrammeItemPersonWrapper();
              // Rows with a NULL person_id are not grouped, and persons is not assigned for them
              // here.
              if (!_cursor.isNull(_cursorIndexOfPersonId)) {
                final Long _tmpPersonId;
                _tmpPersonId = _cursor.getLong(_cursorIndexOfPersonId);
                // Two links to the same person, for example ids 7 and 7 in different rows, get the
                // same list instance, so one person row fills both.
                ArrayList<Person> _tmpPersonsCollection = _collectionItemPersons.get(_tmpPersonId);
                if (_tmpPersonsCollection == null) {
                  _tmpPersonsCollection = new ArrayList<Person>();
                  _collectionItemPersons.put(_tmpPersonId, _tmpPersonsCollection);
                }
                // The wrapper holds the list itself, not a copy, which is why filling the map's
                // lists later is visible in the returned result.
                _item.persons = _tmpPersonsCollection;
              }
              _item.item = _tmpItem;
              _result.add(_item);
            }
            // Must run before the result is returned, since until then every persons list is
            // empty.
            __fetchRelationshippersonAsczDalrodorCongresshomeMobileAppEurocorr2020PersistenceEntityImplPerson(_collectionItemPersons);
            // Marks the transaction successful only after both reads finished; an exception skips
            // this and endTransaction rolls back.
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

  /**
   * Fills the lists in the given map with Person rows whose id equals the map key; it returns
   * nothing and works only by adding to those lists.
   */
  private void __fetchRelationshippersonAsczDalrodorCongresshomeMobileAppEurocorr2020PersistenceEntityImplPerson(
      final ArrayMap<Long, ArrayList<Person>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // With no keys there is nothing to look up, and an empty IN () list would not be valid SQL
    // anyway.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into chunks that fit SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Copies keys and their existing list objects into sub-maps and recurses on each; at a limit
      // of 999 and 2100 keys that is chunks of 999, 999 and 102, and every chunk passes the size
      // check and runs one query.
      ArrayMap<Long, ArrayList<Person>> _tmpInnerMap = new ArrayMap<Long, ArrayList<Person>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is queried at once and a fresh map is started, so no sub-map ever holds
        // more keys than the limit.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippersonAsczDalrodorCongresshomeMobileAppEurocorr2020PersistenceEntityImplPerson(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<Person>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the remaining keys that did not fill a whole chunk; when the count divides evenly,
      // _tmpIndex is 0 and nothing more is sent.
      if(_tmpIndex > 0) {
        __fetchRelationshippersonAsczDalrodorCongresshomeMobileAppEurocorr2020PersistenceEntityImplPerson(_tmpInnerMap);
      }
      // The chunked calls already filled every list, so the direct query below must not run for
      // the oversized map.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are listed explicitly, including the flattened file and option columns read back
    // below, and the IN list gets one placeholder per key.
    _stringBuilder.append("SELECT `prefix`,`first_name`,`last_name`,`postfix`,`description_short`,`description_long`,`link`,`event_id`,`id`,`sync`,`updated_on`,`created_on`,`document_file_name`,`document_file_type`,`document_file_size`,`document_file_uri`,`img_thumb_file_name`,`img_thumb_file_type`,`img_thumb_file_size`,`img_thumb_file_uri`,`img_file_file_name`,`img_file_file_type`,`img_file_file_size`,`img_file_file_uri`,`speaker`,`hide_empty_photo` FROM `person` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The only parameters are the keys, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite parameters are 1-based, and keys are bound in key-set order to match the
    // placeholders.
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Runs on the caller's thread and inside the caller's transaction when reached from
    // getByProgrammeItemID.
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("id");
      // Without an id column no row can be matched to a key, so the lists are left as they are.
      if (_itemKeyIndex == -1) {
        return;
      }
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
      final int _cursorIndexOfDocument_Name = _cursor.getColumnIndexOrThrow("document_file_name");
      final int _cursorIndexOfDocument_Type = _cursor.getColumnIndexOrThrow("document_file_type");
      final int _cursorIndexOfDocument_Size = _cursor.getColumnIndexOrThrow("document_file_size");
      final int _cursorIndexOfDocument_Uri = _cursor.getColumnIndexOrThrow("document_file_uri");
      final int _cursorIndexOfImageThumb_Name = _cursor.getColumnIndexOrThrow("img_thumb_file_name");
      final int _cursorIndexOfImageThumb_Type = _cursor.getColumnIndexOrThrow("img_thumb_file_type");
      final int _cursorIndexOfImageThumb_Size = _cursor.getColumnIndexOrThrow("img_thumb_file_size");
      final int _cursorIndexOfImageThumb_Uri = _cursor.getColumnIndexOrThrow("img_thumb_file_uri");
      final int _cursorIndexOfImageFile_Name = _cursor.getColumnIndexOrThrow("img_file_file_name");
      final int _cursorIndexOfImageFile_Type = _cursor.getColumnIndexOrThrow("img_file_file_type");
      final int _cursorIndexOfImageFile_Size = _cursor.getColumnIndexOrThrow("img_file_file_size");
      final int _cursorIndexOfImageFile_Uri = _cursor.getColumnIndexOrThrow("img_file_file_uri");
      final int _cursorIndexOfSpeaker = _cursor.getColumnIndexOrThrow("speaker");
      final int _cursorIndexOfHideEmptyPhoto = _cursor.getColumnIndexOrThrow("hide_empty_photo");
      // Each person row is added to the list of its id; a row whose id is not a key, or is NULL,
      // is skipped.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<Person> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ResourceFile _tmpDocument;
            // Each of the three file groups becomes a ResourceFile only if at least one of its
            // four columns is non-NULL; size keeps NULL as null, while name, type and uri are read
            // with getString.
            if (((_cursor.isNull(_cursorIndexOfDocument_Name)) && (_cursor.isNull(_cursorIndexOfDocument_Type)) && (_cursor.isNull(_cursorIndexOfDocument_Size)) && (_cursor.isNull(_cursorIndexOfDocument_Uri)))) {
              _tmpDocument = null;
            } else {
              _tmpDocument = new ResourceFile();
              _tmpDocument.setName(_cursor.getString(_cursorIndexOfDocument_Name));
              _tmpDocument.setType(_cursor.getString(_cursorIndexOfDocument_Type));
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDocument_Size)) {	
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDocument_Size);
              }
              _tmpDocument.setSize(_tmp);
              _tmpDocument.setUri(_cursor.getString(_cursorIndexOfDocument_Uri));
            }
            final ResourceFile _tmpImageThumb;
            if (((_cursor.isNull(_cursorIndexOfImageThumb_Name)) && (_cursor.isNull(_cursorIndexOfImageThumb_Type)) && (_cursor.isNull(_cursorIndexOfImageThumb_Size)) && (_cursor.isNull(_cursorIndexOfImageThumb_Uri)))) {
              _tmpImageThumb = null;
            } else {
              _tmpImageThumb = new ResourceFile();
              _tmpImageThumb.setName(_cursor.getString(_cursorIndexOfImageThumb_Name));
              _tmpImageThumb.setType(_cursor.getString(_cursorIndexOfImageThumb_Type));
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfImageThumb_Size)) {	
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfImageThumb_Size);
              }
              _tmpImageThumb.setSize(_tmp_1);
              _tmpImageThumb.setUri(_cursor.getString(_cursorIndexOfImageThumb_Uri));
            }
            final ResourceFile _tmpImageFile;
            if (((_cursor.isNull(_cursorIndexOfImageFile_Name)) && (_cursor.isNull(_cursorIndexOfImageFile_Type)) && (_cursor.isNull(_cursorIndexOfImageFile_Size)) && (_cursor.isNull(_cursorIndexOfImageFile_Uri)))) {
              _tmpImageFile = null;
            } else {
              _tmpImageFile = new ResourceFile();
              _tmpImageFile.setName(_cursor.getString(_cursorIndexOfImageFile_Name));
              _tmpImageFile.setType(_cursor.getString(_cursorIndexOfImageFile_Type));
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfImageFile_Size)) {	
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfImageFile_Size);
              }
              _tmpImageFile.setSize(_tmp_2);
              _tmpImageFile.setUri(_cursor.getString(_cursorIndexOfImageFile_Uri));
            }
            final PersonOptions _tmpOptions;
            // Same rule as the link options: both flags NULL gives no options object, otherwise
            // each flag maps 0 to false, non-zero to true and NULL to null.
            if (((_cursor.isNull(_cursorIndexOfSpeaker)) && (_cursor.isNull(_cursorIndexOfHideEmptyPhoto)))) {
              _tmpOptions = null;
            } else {
              _tmpOptions = new PersonOptions();
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfSpeaker)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfSpeaker);
              }
              _tmpOptions.setSpeaker(_tmp_3 == null ? null : _tmp_3 != 0);
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfHideEmptyPhoto)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfHideEmptyPhoto);
              }
              _tmpOptions.setHideEmptyPhoto(_tmp_4 == null ? null : _tmp_4 != 0);
            }
            final Person _item_1;
            _item_1 = new Person();
            _item_1.setPrefix(_cursor.getString(_cursorIndexOfPrefix));
            _item_1.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
            _item_1.setLastName(_cursor.getString(_cursorIndexOfLastName));
            _item_1.setPostfix(_cursor.getString(_cursorIndexOfPostfix));
            _item_1.setDescriptionShort(_cursor.getString(_cursorIndexOfDescriptionShort));
            _item_1.setDescriptionLong(_cursor.getString(_cursorIndexOfDescriptionLong));
            _item_1.setLink(_cursor.getString(_cursorIndexOfLink));
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfEvent)) {	
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfEvent);
            }
            _item_1.setEvent(_tmp_5);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {	
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final boolean _tmpSync;
            // As with the link table, sync is read without a NULL check and only a non-zero value
            // is true.
            _tmpSync = _cursor.getInt(_cursorIndexOfSync) != 0;	
            _item_1.setSync(_tmpSync);
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {	
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            _item_1.setUpdatedOn(DateConverter.toDate(_tmp_6));
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {	
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            _item_1.setCreatedOn(DateConverter.toDate(_tmp_7));
            _item_1.setDocument(_tmpDocument);
            _item_1.setImageThumb(_tmpImageThumb);
            _item_1.setImageFile(_tmpImageFile);
            _item_1.setOptions(_tmpOptions);
            // One Person object is added per person row, and the shared list means every wrapper
            // linked to this id sees it.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closed in finally so the early return for a missing id column and any read error both
      // release the cursor.
      _cursor.close();
    }
  }
}
