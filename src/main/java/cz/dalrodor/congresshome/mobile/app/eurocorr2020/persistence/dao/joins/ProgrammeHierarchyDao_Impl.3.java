package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.joins;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.v4.util.ArrayMap;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.converter.BlockTypeConverter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.converter.DateConverter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.ProgrammeItemOptions;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.ResourceFile;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.ProgrammeHierarchy;

import java.util.ArrayList;
import java.util.List;

public class ProgrammeHierarchyDao_Impl extends ProgrammeHierarchyDao {
  private final RoomDatabase __db;

  // Runs the hall-scoped programme query, maps each row into a programme item and its
  // hierarchy entry, and groups the children by item id.
  @Override
  public List<ProgrammeHierarchy> quietGetByProgrammeHallId(Long programmeHallId) {
    final String _sql = "SELECT * FROM programme_item WHERE parent_id is null and programme_hall_id = ? ORDER BY sequence ASC";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (programmeHallId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, programmeHallId);
    }
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        final ArrayMap<Long, ArrayList<ProgrammeItem>> _collectionChildren = new ArrayMap<Long, ArrayList<ProgrammeItem>>();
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
          if (! (_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAbstractText) && _cursor.isNull(_cursorIndexOfDayTimeFrom) && _cursor.isNull(_cursorIndexOfDayTimeTill) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProgrammeHall) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfOpenedBlock) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfRated) && _cursor.isNull(_cursorIndexOfAsked) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfNotified) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfUpdatedOn) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfUri) && _cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText))) {
            final ResourceFile _tmpDocument;
            if (! (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfUri))) {
              _tmpDocument = new ResourceFile();
              _tmpDocument.setName(_cursor.getString(_cursorIndexOfName));
              _tmpDocument.setType(_cursor.getString(_cursorIndexOfType_1));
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
        __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEurocorr2020PersistenceEntityImplProgrammeItem(_collectionChildren);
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
}
