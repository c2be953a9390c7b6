/*
 * Generic Room base for the entity DAOs. It declares insert, update and delete for any IEntity,
 * with REPLACE on conflict, and builds upsert on top of load, insertSingle and updateSingle. Room
 * generates all of these for each concrete subclass. Subclasses can adjust the incoming entity
 * through the two modifyBefore hooks.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ancestor;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Transaction;
import android.arch.persistence.room.Update;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.IEntity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.IHasSequence;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Dao
public abstract class AbstractDao<E extends IEntity> implements IAbstractDao<E> {

	@Override
	@Delete
	public abstract void delete(E... entities);

	@Override
	@Delete
	public abstract void delete(List<E> entities);

	@Override
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	public abstract long[] insert(E... entities);

	@Override
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	public abstract void insertAll(List<E> entity);

	@Override
	@Update(onConflict = OnConflictStrategy.REPLACE)
	public abstract int updateSingle(E entity);

	@Override
	@Update(onConflict = OnConflictStrategy.REPLACE)
	public abstract int updateAll(List<E> entities);

	@Override
	@Update(onConflict = OnConflictStrategy.REPLACE)
	public abstract void update(E... entities);

	@Override
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	public abstract long insertSingle(E entity);

	/**
	 * No-op hook. upsert calls it with the incoming entity and the stored row just before
	 * updateSingle.
	 */
	public void modifyBeforeUpdate(E entity, E storedEntity) {

	}

	public void modifyBeforeInsert(E entity) {

	}

	@Override
	@Transaction
	public Observable<List<?>> upsert(List<E> items) {
		// Nothing runs until subscription, and each subscriber runs the whole loop again on its
		// own thread.
		return Observable.create(new ObservableOnSubscribe<List<?>>() {
			@Override
			public void subscribe(ObservableEmitter<List<?>> emitter) throws Exception {
				List<Object> changed = new ArrayList<>();
				for (IEntity entity : items) {
					// A null id and an id with no stored row both lead to an insert, after which
					// the generated row id is written back onto the entity.
					IEntity storedEntity = (entity.getId() != null) ? (IEntity) load(entity.getId()) : null;
					if ((entity.getId() == null) || (storedEntity == null)) {
						modifyBeforeInsert((E) entity);
						entity.setId(insertSingle((E) entity));
						changed.add(entity);
					} else {

						// An existing row is rewritten only if its sequence changed or the incoming one is newer
						Date storedUpdatedAt = storedEntity.getUpdatedOn();
						// Both sequences must be non-null when the entity has one. Example: with a
						// stored updatedOn of 10:00 and an unchanged sequence, an incoming 10:00
						// is skipped and left out of changed, while an incoming 10:05 is written.
						boolean sequenceChanged = (entity instanceof IHasSequence) && (((IHasSequence) entity).getSequence().intValue() != ((IHasSequence) storedEntity).getSequence().intValue());
						if (sequenceChanged || ((entity.getUpdatedOn() != null) && ((storedUpdatedAt == null) || entity.getUpdatedOn().after(storedUpdatedAt)))) {
							modifyBeforeUpdate((E) entity, (E) storedEntity);
							updateSingle((E) entity);
							changed.add(entity);
						}

					}
				}
				// A single emission: the list of inserted or updated entities, which can be empty.
				emitter.onNext(changed);
				emitter.onComplete();
			}
		});
	}

	@Override
	@Transaction
	public void upsert(E entity) {
	}

}
