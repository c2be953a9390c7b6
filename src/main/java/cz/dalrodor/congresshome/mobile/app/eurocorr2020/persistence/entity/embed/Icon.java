/*
 * Holds an icon's type and colour as two nullable strings, stored by Room in the icon_type and
 * icon_color columns. Serializable lets an icon be serialized together with an object that
 * contains it.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed;

import android.arch.persistence.room.ColumnInfo;

import java.io.Serializable;

public class Icon implements Serializable {

    @ColumnInfo(name = "icon_type")
    private String iconType;

    @ColumnInfo(name = "icon_color")
    private String iconColor;

    public String getIconType() {
        return iconType;
    }

    public void setIconType(String iconType) {
        this.iconType = iconType;
    }

    public String getIconColor() {
        return iconColor;
    }

    public void setIconColor(String iconColor) {
        this.iconColor = iconColor;
    }
}
