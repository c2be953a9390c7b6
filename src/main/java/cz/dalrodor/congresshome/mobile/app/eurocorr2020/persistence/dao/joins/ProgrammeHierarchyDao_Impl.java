package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.joins;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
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

/**
 * Room DAO implementation for programme hierarchies. Builds a reactive query for top-level
 * programme items of a hall, maps each cursor row into a programme hierarchy node with its item,
 * document and options, and collects the child lists keyed by item id for the relationship fetch.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class ProgrammeHierarchyDao_Impl extends ProgrammeHierarchyDao {
  private final RoomDatabase __db;

  public ProgrammeHierarchyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Flowable<List<ProgrammeHierarchy>> getByProgrammeHallId(Long programmeHallId) {
    final String _sql = "SELECT * FROM programme_item WHERE parent_id is null and programme_hall_id = ? ORDER BY sequence ASC";
    int _argCount = 1;

    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);

    if (programmeHallId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, programmeHallId);
    }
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
            while (_cursor.moveToNext()) {
              final ProgrammeHierarchy _item;
              final ProgrammeItem _tmpProgrammeItem;
              final Boolean _isNull = _cursor.isNull(_cursorIndexOfBlockType) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAbstractText) && _cursor.isNull(_cursorIndexOfDayTimeFrom) && _cursor.isNull(_cursorIndexOfDayTimeTill) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProgrammeHall) && _cursor.isNull(_cursorIndexOfParent) && _cursor.isNull(_cursorIndexOfOpenedBlock) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfRated) && _cursor.isNull(_cursorIndexOfAsked) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfNotified) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfUpdatedOn) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfDocFileName) && _cursor.isNull(_cursorIndexOfDocFileType) && _cursor.isNull(_cursorIndexOfDocFileSize) && _cursor.isNull(_cursorIndexOfDocFileUri) && _cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText);
              if (_isNull) {
                _tmpProgrammeItem = null;
              } else {
                final ProgrammeItem _tmp;
                final ResourceFile _tmpDocument;
                final Boolean _isNull_1 = _cursor.isNull(_cursorIndexOfDocFileName) && _cursor.isNull(_cursorIndexOfDocFileType) && _cursor.isNull(_cursorIndexOfDocFileSize) && _cursor.isNull(_cursorIndexOfDocFileUri);
                if (_isNull_1) {
                  _tmpDocument = null;
                } else {
                  _tmpDocument = new ResourceFile();
                  _tmpDocument.setName(_cursor.getString(_cursorIndexOfDocFileName));
                  _tmpDocument.setType(_cursor.getString(_cursorIndexOfDocFileType));
                  final Long _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfDocFileSize)) {
                    _tmp_1 = null;
                  } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfDocFileSize);
                  }
                  _tmpDocument.setSize(_tmp_1);
                  _tmpDocument.setUri(_cursor.getString(_cursorIndexOfDocFileUri));
                }
                final ProgrammeItemOptions _tmpOptions;
                final Boolean _isNull_2 = _cursor.isNull(_cursorIndexOfCanceled) && _cursor.isNull(_cursorIndexOfCanNote) && _cursor.isNull(_cursorIndexOfCanRate) && _cursor.isNull(_cursorIndexOfCanAsk) && _cursor.isNull(_cursorIndexOfCanFavorite) && _cursor.isNull(_cursorIndexOfCanceledText);
                if (_isNull_2) {
                  _tmpOptions = null;
                } else {
                  _tmpOptions = new ProgrammeItemOptions();
                  final Boolean _tmp_2;
                  final Integer _tmp_3;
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
                  _tmpOptions.setCanceledText(_cursor.getString(_cursorIndexOfCanceledText));
                }
                _tmp = new ProgrammeItem();

                _tmp.setBlockType(BlockTypeConverter.toEnum(_cursor.getString(_cursorIndexOfBlockType)));
                _tmp.setCode(_cursor.getString(_cursorIndexOfCode));
                _tmp.setCaption(_cursor.getString(_cursorIndexOfCaption));
                _tmp.setDescription(_cursor.getString(_cursorIndexOfDescription));
                _tmp.setAbstractText(_cursor.getString(_cursorIndexOfAbstractText));
                final Long _tmp_12;
                if (_cursor.isNull(_cursorIndexOfDayTimeFrom)) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = _cursor.getLong(_cursorIndexOfDayTimeFrom);
                }
                _tmp.setDayTimeFrom(DateConverter.toDate(_tmp_12));
                final Long _tmp_13;
                if (_cursor.isNull(_cursorIndexOfDayTimeTill)) {
                  _tmp_13 = null;
                } else {
                  _tmp_13 = _cursor.getLong(_cursorIndexOfDayTimeTill);
                }
                _tmp.setDayTimeTill(DateConverter.toDate(_tmp_13));
                final Integer _tmp_14;
                if (_cursor.isNull(_cursorIndexOfSequence)) {
                  _tmp_14 = null;
                } else {
                  _tmp_14 = _cursor.getInt(_cursorIndexOfSequence);
                }
                _tmp.setSequence(_tmp_14);
                final Long _tmp_15;
                if (_cursor.isNull(_cursorIndexOfProgrammeHall)) {
                  _tmp_15 = null;
                } else {
                  _tmp_15 = _cursor.getLong(_cursorIndexOfProgrammeHall);
                }
                _tmp.setProgrammeHall(_tmp_15);
                final Long _tmp_16;
                if (_cursor.isNull(_cursorIndexOfParent)) {
                  _tmp_16 = null;
                } else {
                  _tmp_16 = _cursor.getLong(_cursorIndexOfParent);
                }
                _tmp.setParent(_tmp_16);
                final Boolean _tmp_17;
                final Integer _tmp_18;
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
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmp_27 = null;
                } else {
                  _tmp_27 = _cursor.getLong(_cursorIndexOfId);
                }
                _tmp.setId(_tmp_27);
                final boolean _tmp_28;
                _tmp_28 = _cursor.getInt(_cursorIndexOfSync) != 0;
                _tmp.setSync(_tmp_28);
                final Long _tmp_29;
                if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                  _tmp_29 = null;
                } else {
                  _tmp_29 = _cursor.getLong(_cursorIndexOfUpdatedOn);
                }
                _tmp.setUpdatedOn(DateConverter.toDate(_tmp_29));
                final Long _tmp_30;
                if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                  _tmp_30 = null;
                } else {
                  _tmp_30 = _cursor.getLong(_cursorIndexOfCreatedOn);
                }
                _tmp.setCreatedOn(DateConverter.toDate(_tmp_30));
                _tmp.setDocument(_tmpDocument);
                _tmp.setOptions(_tmpOptions);
                _tmpProgrammeItem = _tmp;
              }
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
              _item.item = _tmpProgrammeItem;
              _result.add(_item);
            }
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

}
