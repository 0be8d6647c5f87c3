/* Stand-in for Google Maps: see ../SupportMapFragment. */
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    private LatLng position;

    /**
     * Accepts null, unlike Google's, which throws.
     */
    public MarkerOptions position(LatLng latLng) {
        position = latLng;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}
