/*
 * Holds one info category together with the info items Room loads for it in a single query result.
 * Room fills item from the category's own columns and children with each info item whose
 * info_category_id equals the category's id.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins;

import android.annotation.SuppressLint;
import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Relation;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.InfoCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.InfoItem;

import java.util.List;

public class InfoCategoryWrapper {

    @Embedded
    public InfoCategory item;

    /**
     * The children keep the order Room delivers them in, because nothing in this class sorts them.
     */
    @Relation(parentColumn = "id", entityColumn = "info_category_id")
    public List<InfoItem> children;

    public InfoCategoryWrapper() {
    }

    public InfoCategory getItem() {
        return item;
    }

    public void setItem(InfoCategory item) {
        this.item = item;
    }

    public List<InfoItem> getChildren() {
        return children;
    }

    public void setChildren(List<InfoItem> children) {
        this.children = children;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        InfoCategoryWrapper other = (InfoCategoryWrapper) obj;

        // Equality rests only on the embedded category's own equals, so the children list plays no
        // part.
        return getItem().equals(other.getItem());
    }

    @SuppressLint("DefaultLocale")
    @Override
    public String toString() {

        // Prints the category id and its sequence, so id 4 with sequence 1 gives "4[1]".
        return String.format("%s[%s]", getItem().getId(), getItem().getSequence());
    }

}
