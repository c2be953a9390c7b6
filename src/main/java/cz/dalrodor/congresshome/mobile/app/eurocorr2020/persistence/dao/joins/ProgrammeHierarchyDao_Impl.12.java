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
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public class ProgrammeHierarchyDao_Impl extends ProgrammeHierarchyDao {
  private final RoomDatabase __db;

  @Override
  public Flowable<List<ProgrammeHierarchy>> getMyNotesHierarchyWithTags(List<Long> tags) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ph.* FROM programme_item ph, programme_item_tag pit ");
    _stringBuilder.append("WHERE ((pit.programme_item_id = ph.id and pit.programme_tag_id IN (");
    final int _inputSize = tags.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) or (pit.programme_item_id = ph.parent_id and pit.programme_tag_id IN (");
    final int _inputSize_1 = tags.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")))");
    _stringBuilder.append(" and ph.note is not null");
    _stringBuilder.append(" and NOT EXISTS (SELECT * FROM programme_item pph WHERE ph.parent_id = pph.id and pph.note is not null)");
    _stringBuilder.append(" ORDER BY ph.day_time_from");
    final String _sql = _stringBuilder.toString();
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
    int _argIndex_1 = _inputSize + 1;
    for (Long _item_1 : tags) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex_1);
      } else {
        _statement.bindLong(_argIndex_1, _item_1);
      }
      _argIndex_1++;
    }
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
              _tmp = _cursor.isNull(_cursorIndexOfBlockType);
              final String _tmpBlockType;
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
}
