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
import java.util.concurrent.Callable;

/**
 * Builds the query for favourite programme items filtered by tags and a date range,
 * binds its arguments, and maps the result rows into a hierarchy of programme items.
 */
public class ProgrammeHierarchyDao_Impl extends ProgrammeHierarchyDao {
  private final RoomDatabase __db;

  @Override
  public Flowable<List<ProgrammeHierarchy>> getFavoritesByDateWithTags(final Date day,
      final Date till, final List<Long> tags) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ph.* FROM programme_item ph, programme_item_tag pit WHERE ((pit.programme_item_id = ph.id and pit.programme_tag_id IN (");
    final int _inputSize = tags.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) or (pit.programme_item_id = ph.parent_id and pit.programme_tag_id IN (");
    final int _inputSize_1 = tags.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append("))) and ph.favorite = 1 and ph.day_time_from BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and NOT EXISTS (SELECT * FROM programme_item pph WHERE ph.parent_id = pph.id and pph.favorite = 1) ORDER BY ph.day_time_from");
    final String _sql = _stringBuilder.toString();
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
    _argIndex = 1 + _inputSize;
    for (Long _item_1 : tags) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize + _inputSize_1;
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
    return RxRoom.createFlowable(__db, new String[]{"programme_item","programme_item_tag"}, new Callable<List<ProgrammeHierarchy>>() {
      @Override
      public  List<ProgrammeHierarchy> call() throws Exception {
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
}
