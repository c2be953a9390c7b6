package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.joins;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.v4.util.ArrayMap;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.converter.BlockTypeConverter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.converter.DateConverter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.ProgrammeItemOptions;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.ResourceFile;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.Set;

// Fills, for a map of parent ids, the lists of child programme items read from the database,
// splitting large requests into chunks.
public class ProgrammeHierarchyDao_Impl extends ProgrammeHierarchyDao {
  private final RoomDatabase __db;

  private void __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEurocorr2020PersistenceEntityImplProgrammeItem(
      ArrayMap<Long, ArrayList<ProgrammeItem>> _map) {
    final Set<Long> _mapKeySet = _map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    // keep each query within the bind parameter limit by processing the map in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<Long, ArrayList<ProgrammeItem>> _tmpInnerMap = new ArrayMap<Long, ArrayList<ProgrammeItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEurocorr2020PersistenceEntityImplProgrammeItem(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<ProgrammeItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipprogrammeItemAsczDalrodorCongresshomeMobileAppEurocorr2020PersistenceEntityImplProgrammeItem(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `block_type`,`code`,`caption`,`description`,`abstractText`,`day_time_from`,`day_time_till`,`sequence`,`programme_hall_id`,`parent_id`,`openedBlock`,`favorite`,`rated`,`asked`,`note`,`notified`,`id`,`sync`,`updated_on`,`created_on`,`doc_file_name`,`doc_file_type`,`doc_file_size`,`doc_file_uri`,`canceled`,`can_note`,`can_rate`,`can_ask`,`can_favorite`,`canceled_text` FROM `programme_item` WHERE `parent_id` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : _mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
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
        if (!_cursor.isNull(_parentIdIndex)) {
          final long _tmpKey = _cursor.getLong(_parentIdIndex);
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
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
