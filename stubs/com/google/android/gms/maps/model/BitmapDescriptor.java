// Stand-in for Google Maps' com.google.android.gms.maps.model.BitmapDescriptor (play-services-maps is not served here).
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
