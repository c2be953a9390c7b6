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
 * Runs the hierarchy query for top-level programme items in a hall filtered by tags,
 * maps each cursor row to a hierarchy object and collects the child lists keyed by
 * item id so they can be filled in afterwards.
 */
@SuppressWarnings("unchecked")
public class ProgrammeHierarchyDao_Impl extends ProgrammeHierarchyDao {
  private final RoomDatabase __db;

  @Override
  public Flowable<List<ProgrammeHierarchy>> getByProgrammeHallIdWithTags(Long hallId,
      List<Long> tags) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ph.* FROM programme_item ph, programme_item_tag pit WHERE pit.programme_item_id = ph.id and pit.programme_tag_id IN (");
    final int _inputSize = tags.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and ph.parent_id is null and ph.programme_hall_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY sequence ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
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
    if (hallId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, hallId);
    }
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
              final boolean _isNull;
              _isNull = _cursor.isNull(_cursorIndexOfBlockType) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAbstractText) && _cursor.isNull(_cursorIndexOfDayTimeFrom) && _cursor.isNull(_cursorIndexOfDayTimeTill) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProgrammeHall) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfOpenedBlock) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfRated) && _cursor.isNull(_cursorIndexOfAsked) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfNotified) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfUpdatedOn) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfDocFileName) && _cursor.isNull(_cursorIndexOfDocFileType) && _cursor.isNull(_cursorIndexOfDocFileSize) && _cursor.isNull(_cursorIndexOfDocFileUri) && _cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText);
              if (_isNull) {
                _tmpItem = null;
              } else {
                final ResourceFile _tmpDocument;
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
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _tmpItemChildCollection = _collectionitemChild.get(_tmpKey_1);
                if (_tmpItemChildCollection == null) {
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

}
