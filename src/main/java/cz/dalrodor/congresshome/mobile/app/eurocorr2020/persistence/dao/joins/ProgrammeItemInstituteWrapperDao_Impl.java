/*
 * Implements the institute-link query: getByProgrammeItemID binds the programme item id and
 * returns a Flowable whose Callable reads every matching programme_item_institute row into a
 * wrapper. While reading, it groups the rows by institute_id into a shared map of empty lists, and
 * only after the loop does the fetch helper fill those lists from the institute table in batched
 * IN queries. Both reads run inside one transaction, and the Flowable re-runs the whole Callable
 * whenever either table changes.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.joins;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.v4.util.ArrayMap;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.converter.DateConverter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Institute;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItemInstitute;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.ProgrammeItemInstituteWrapper;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class ProgrammeItemInstituteWrapperDao_Impl extends ProgrammeItemInstituteWrapperDao {
  /**
   * Database used for the statement, the transaction and both the link query and the institute
   * query.
   */
  private final RoomDatabase __db;

  public ProgrammeItemInstituteWrapperDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Flowable<List<ProgrammeItemInstituteWrapper>> getByProgrammeItemID(final Long programmeItemID) {
    final String _sql = "SELECT pii.* FROM programme_item_institute pii WHERE pii.programme_item_id = ? ORDER BY pii.sequence";
    // The statement is acquired once per call to getByProgrammeItemID and reused on every re-run
    // of the Callable, so it is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL; since "programme_item_id = NULL" is never true, the Flowable
    // then emits an empty list.
    if (programmeItemID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, programmeItemID);
    }
    // Lists both institute and programme_item_institute, so a change to an institute's own row
    // also triggers a fresh emission, not only changes to the link rows.
    return RxRoom.createFlowable(__db, new String[]{"institute","programme_item_institute"}, new Callable<List<ProgrammeItemInstituteWrapper>>() {
      @Override
      public List<ProgrammeItemInstituteWrapper> call() throws Exception {
        // The link rows and the institute rows are read in one transaction, so the wrappers never
        // mix a link row with institute data from a different write.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // Keyed by institute_id; each value is the list a wrapper will hold, filled in place
            // later by the fetch helper.
            final ArrayMap<Long, ArrayList<Institute>> _collectionInstitute = new ArrayMap<Long, ArrayList<Institute>>();
            final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
            final int _cursorIndexOfProgrammeItemId = _cursor.getColumnIndexOrThrow("programme_item_id");
            final int _cursorIndexOfInstituteId = _cursor.getColumnIndexOrThrow("institute_id");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
            final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
            final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
            final List<ProgrammeItemInstituteWrapper> _result = new ArrayList<ProgrammeItemInstituteWrapper>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ProgrammeItemInstituteWrapper _item;
              final ProgrammeItemInstitute _tmpItem;
              // A row whose columns are all NULL yields a wrapper whose item is null instead of an
              // entity holding only nulls.
              if (_cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProgrammeItemId) && _cursor.isNull(_cursorIndexOfInstituteId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSync) && _cursor.isNull(_cursorIndexOfUpdatedOn) && _cursor.isNull(_cursorIndexOfCreatedOn)) {
                _tmpItem = null;
              } else {
                _tmpItem = new ProgrammeItemInstitute();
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
                final Long _tmpInstituteId;
                if (_cursor.isNull(_cursorIndexOfInstituteId)) {
                  _tmpInstituteId = null;
                } else {
                  _tmpInstituteId = _cursor.getLong(_cursorIndexOfInstituteId);
                }
                _tmpItem.setInstituteId(_tmpInstituteId);
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _tmpItem.setId(_tmpId);
                final boolean _tmpSync;
                // Sync is stored as an integer; any nonzero value reads as true.
                _tmpSync = _cursor.getInt(_cursorIndexOfSync) != 0;
                _tmpItem.setSync(_tmpSync);
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedOn);
                }
                final Date _tmpUpdatedOn;
                _tmpUpdatedOn = DateConverter.toDate(_tmp_1);
                _tmpItem.setUpdatedOn(_tmpUpdatedOn);
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedOn);
                }
                final Date _tmpCreatedOn;
                _tmpCreatedOn = DateConverter.toDate(_tmp_2);
                _tmpItem.setCreatedOn(_tmpCreatedOn);
              }
              _item = new ProgrammeItemInstituteWrapper();
              // Rows with the same institute_id share one list instance, so two links to institute
              // 7 both see what the fetch adds under key 7. When institute_id is NULL the
              // wrapper's institutes field is not assigned here.
              if (!_cursor.isNull(_cursorIndexOfInstituteId)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfInstituteId);
                ArrayList<Institute> _tmpInstitutesCollection = _collectionInstitute.get(_tmpKey);
                if (_tmpInstitutesCollection == null) {
                  _tmpInstitutesCollection = new ArrayList<Institute>();
                  _collectionInstitute.put(_tmpKey, _tmpInstitutesCollection);
                }
                _item.institutes = _tmpInstitutesCollection;
              }
              _item.item = _tmpItem;
              _result.add(_item);
            }
            // Runs after the loop so that all institute ids are queried together rather than one
            // query per row.
            __fetchRelationshipinstituteAsczDalrodorCongresshomeMobileAppEurocorr2020PersistenceEntityImplInstitute(_collectionInstitute);
            // Must come before endTransaction in the finally block; without it the transaction
            // ends unsuccessfully.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Frees the shared statement only when the Callable itself is collected, since every
      // re-emission reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Fills each list in the map with the Institute rows whose id equals its key. It works in place
   * and returns nothing, so callers see the results through the lists they already hold.
   */
  private void __fetchRelationshipinstituteAsczDalrodorCongresshomeMobileAppEurocorr2020PersistenceEntityImplInstitute(ArrayMap<Long, ArrayList<Institute>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // With no keys there is nothing to look up, and an empty IN () list is not issued.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Splits the keys so that no single query binds more than MAX_BIND_PARAMETER_CNT parameters.
    // With a cap of L and 2L+3 keys, this makes recursive calls with L, L and then 3 keys; each
    // sub-map holds the original lists, so results still land where the wrappers point.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<Long, ArrayList<Institute>> _tmpInnerMap = new ArrayMap<Long, ArrayList<Institute>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipinstituteAsczDalrodorCongresshomeMobileAppEurocorr2020PersistenceEntityImplInstitute(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<Institute>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the remaining keys that did not fill a whole batch.
      if(_tmpIndex > 0) {
        __fetchRelationshipinstituteAsczDalrodorCongresshomeMobileAppEurocorr2020PersistenceEntityImplInstitute(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Builds "SELECT ... WHERE id IN (?,?,...)" with one placeholder per key, so three keys give
    // "IN (?,?,?)".
    _stringBuilder.append("SELECT `title`,`event_id`,`id`,`sync`,`updated_on`,`created_on` FROM `institute` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key, in key-set iteration order, matching the placeholders appended
    // above.
    final int _argCount =  0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("id");
      // Without an id column no row can be matched to a list, so nothing is filled.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfEvent = _cursor.getColumnIndexOrThrow("event_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
      final int _cursorIndexOfUpdatedOn = _cursor.getColumnIndexOrThrow("updated_on");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      while(_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        // Rows with a NULL id, or an id absent from the map, are skipped.
        if (_tmpKey != null) {
          final ArrayList<Institute> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Institute _item_1;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item_1 = new Institute();
            _item_1.setTitle(_tmpTitle);
            final Long _tmpEvent;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEvent = null;
            } else {
              _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
            }
            _item_1.setEvent(_tmpEvent);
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
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            final Date _tmpUpdatedOn;
            _tmpUpdatedOn = DateConverter.toDate(_tmp);
            _item_1.setUpdatedOn(_tmpUpdatedOn);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            final Date _tmpCreatedOn;
            _tmpCreatedOn = DateConverter.toDate(_tmp_1);
            _item_1.setCreatedOn(_tmpCreatedOn);
            // Appends to the list shared by every wrapper that referenced this institute id.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the cursor even if reading a row throws; the enclosing transaction is ended by the
      // caller.
      _cursor.close();
    }
  }
}
