/* Stand-in for Google Maps: see SupportMapFragment. */
package com.google.android.gms.maps;

import android.view.View;

public final class UiSettings {
    private final GoogleMap map;
    private final View myLocationButton;
    private boolean myLocationButtonEnabled = true;

    UiSettings(GoogleMap map, View myLocationButton) {
        this.map = map;
        this.myLocationButton = myLocationButton;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
        show();
    }

    /** The button shows while both my location and the button are enabled. */
    void show() {
        myLocationButton.setVisibility(map.isMyLocationEnabled() && myLocationButtonEnabled ? View.VISIBLE : View.GONE);
    }
}
