/*
 * Room query result pairing one ListCategory with its items. Room fills item from the queried
 * columns, then loads into children every ListItem row whose list_category_id equals the
 * category's id.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins;

import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Relation;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ListCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ListItem;

import java.util.List;

public class ListCategoryWrapper {

    @Embedded
    public ListCategory item;

    @Relation(parentColumn = "id", entityColumn = "list_category_id")
    public List<ListItem> children;

    public ListCategoryWrapper() {
    }

    public ListCategory getItem() {
        return item;
    }

    public void setItem(ListCategory item) {
        this.item = item;
    }

    public List<ListItem> getChildren() {
        return children;
    }

    public void setChildren(List<ListItem> children) {
        this.children = children;
    }
}
