/*
 * Embeddable value holding a map position as two text columns, latitude and longitude, kept as
 * strings exactly as set, with no parsing or range check; Serializable, so it can travel inside an
 * Intent or Bundle.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed;

import android.arch.persistence.room.ColumnInfo;

import java.io.Serializable;

public class MapCoordinates implements Serializable {

    @ColumnInfo(name = "latitude")
    private String latitude;

    @ColumnInfo(name = "longitude")
    private String longitude;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
