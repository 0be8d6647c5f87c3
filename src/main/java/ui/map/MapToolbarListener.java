package ui.map;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dev.pimmer.ui.map.MapFragment;
import com.dev.pimmer.ui.views.CustomToolbar;
import com.google.android.gms.maps.model.LatLng;

import m.o.l0;
import m.q.k_2;

import n.g.a.c.f.c;

import q.j.b.h;

/**
 * Toolbar callbacks for the map screen. Only confirm does anything; the other callbacks ignore
 * their input.
 */
public final class MapToolbarListener implements CustomToolbar.ToolbarListener {

    public final MapFragment mapFragment;

    public MapToolbarListener(MapFragment fragment) {
        mapFragment = fragment;
    }

    @Override
    public void onConfirmClicked() {
        MapFragment fragment = mapFragment;
        c googleMap = fragment.mMap;
        // If the map is not ready yet, the handler never gets past this block and no location is
        // returned.
        if (googleMap == null) {
            h.l("mMap");
            throw null;
        }
        LatLng latLng = googleMap.a().f;
        h.d(latLng, "mMap.cameraPosition.target");
        h.f(fragment, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(fragment);
        h.b(navController, "NavHostFragment.findNavController(this)");
        // Hand the camera target back through the back stack entry's saved state, then leave the map.
        k_2 backStackEntry = navController.g();
        if (backStackEntry != null) {
            l0 savedStateHandle = backStackEntry.a();
            if (savedStateHandle != null) {
                // The previous screen has to read the location under this same key.
                savedStateHandle.c("MAP_LOCATION_SET", latLng);
            }
        }
        // This lookup and the final call run after the location is stored, and also when it could
        // not be stored.
        h.f(fragment, "$this$findNavController");
        NavController popController = NavHostFragment.findNavController(fragment);
        h.b(popController, "NavHostFragment.findNavController(this)");
        popController.l();
    }

    @Override
    public void onSearchQueryChanged(String text) {
        h.e(text, "text");
        h.e(text, "text");
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onFirstIconClicked() {
    }

    @Override
    public void onSecondIconClicked() {
    }

    @Override
    public void onRightButtonClicked() {
    }

    @Override
    public void onTitleClicked(String text) {
        h.e(text, "text");
        h.e(text, "text");
    }

    @Override
    public void onContactClicked(String infoId) {
        h.e(infoId, "infoId");
        h.e(infoId, "infoId");
    }
}
