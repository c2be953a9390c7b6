// Stand-in for Google Maps' com.google.android.gms.maps.model.Marker (play-services-maps is not served here):
// made by GoogleMap.addMarker from its MarkerOptions.
package com.google.android.gms.maps.model;

public final class Marker {

    private final MarkerOptions options;
    private Object tag;

    /**
     * Getters read these options live, while Google Maps copies them when adding the marker.
     */
    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public String getTitle() {
        return options.getTitle();
    }

    public BitmapDescriptor getIcon() {
        return options.getIcon();
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }
}
