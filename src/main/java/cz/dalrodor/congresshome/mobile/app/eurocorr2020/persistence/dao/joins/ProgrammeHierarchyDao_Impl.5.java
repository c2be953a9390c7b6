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
import java.util.Date;

public class ProgrammeHierarchyDao_Impl extends ProgrammeHierarchyDao {
  private final RoomDatabase __db;

  @Override
  public ProgrammeHierarchy load(long id) {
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
        if(_cursor.moveToFirst()) {
          final ProgrammeItem _item;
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

}
