/* Stand-in for Google Maps: see SupportMapFragment. */
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    private final UiSettings uiSettings;
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f);
    private OnMapClickListener onMapClick;
    private boolean myLocationEnabled;

    GoogleMap(View myLocationButton) {
        uiSettings = new UiSettings(this, myLocationButton);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        camera = new CameraPosition(update.target, update.zoom);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /**
     * No location permission is checked in this stub, while Google's map throws SecurityException
     * without one.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        uiSettings.show();
    }

    /**
     * The listener is kept, but in this stub no tap ever reaches it.
     */
    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClick = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker m = new Marker(options.getPosition());
        markers.add(m);
        return m;
    }
}
