/*
 * Compares an old and a new list of IEntity items for DiffUtil. Items count as the same entity
 * when their ids match, and as unchanged when the new item's update time is missing or equals the
 * old one. Both lists are held by reference for the whole diff.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.diffs;

import android.support.annotation.Nullable;
import android.support.v7.util.DiffUtil;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.IEntity;

import java.util.List;

/**
 * Diff callback for lists of IEntity items.
 *
 * @param <E> Type of item
 */
public class EntityDiffCallback <E extends IEntity> extends DiffUtil.Callback {

    private final List<E> oldList;
    private final List<E> newList;

    public EntityDiffCallback(List<E> oldList, List<E> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        IEntity oldItem = oldList.get(oldItemPosition);
        IEntity newItem = newList.get(newItemPosition);
        // A null at either position counts as a different item. Otherwise the ids are compared
        // with equals, so two distinct id objects with the same value still match.
        return oldItem != null && newItem != null && oldItem.getId().equals(newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        IEntity oldItem = oldList.get(oldItemPosition);
        IEntity newItem = newList.get(newItemPosition);
        // A new item with no update time counts as unchanged and is not rebound. An old item with
        // no time against a new one with a time counts as changed. Example: old 10:00 and new
        // 10:00 gives true; old null and new 10:00 gives false.
        return oldItem != null && newItem != null && (newItem.getUpdatedOn() == null || (oldItem.getUpdatedOn() != null && newItem.getUpdatedOn().equals(oldItem.getUpdatedOn())));
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // DiffUtil.Callback's default returns null, so a changed item gets a full rebind rather
        // than a partial payload.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }

}
