/*
 * Declares Room queries over the menu_item table: the top-level items, those with no parent_id,
 * streamed as a Flowable in ascending sequence order, and a single item looked up by id.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.joins;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Transaction;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.MenuHierarchy;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public abstract class MenuHierarchyDao {

    public static final String TABLE_NAME = "menu_item";

    @Transaction
    @Query("SELECT * FROM " + TABLE_NAME + " WHERE parent_id is null ORDER BY sequence ASC")
    public abstract Flowable<List<MenuHierarchy>> get();

    /**
     * With LIMIT 1 and a single-object return type, Room hands back the first matching row, or
     * null when no row has this id.
     */
    @Transaction
    @Query("SELECT * FROM " + TABLE_NAME + " WHERE id = :id LIMIT 1")
    public abstract MenuHierarchy load(long id);
}
