/*
 * Toolbar callbacks for the map screen. Only confirm does any work: it sends the map camera's
 * centre back to the previous screen and then closes the map. The point is stored in the previous
 * back stack entry's saved state under "MAP_LOCATION_SET", where that screen can read it once it
 * is shown again. All other callbacks do nothing, apart from null checks on their text arguments.
 */
package ui.map;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dev.pimmer.ui.map.MapFragment;
import com.dev.pimmer.ui.views.CustomToolbar;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.internal.Intrinsics;

public final class MapToolbarListener implements CustomToolbar.ToolbarListener {

    public final MapFragment mapFragment;

    public MapToolbarListener(MapFragment fragment) {
        mapFragment = fragment;
    }

    @Override
    public void onConfirmClicked() {
        MapFragment fragment = mapFragment;
        GoogleMap googleMap = fragment.mMap;
        // If the map is not ready yet, the tap is ignored and no location is returned.
        if (googleMap == null) {
            return;
        }
        // The location returned is the camera target, which is the point at the centre of the
        // visible map, whatever the user tapped.
        LatLng latLng = googleMap.getCameraPosition().target;
        Intrinsics.checkNotNullExpressionValue(latLng, "mMap.cameraPosition.target");
        Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        // Hand the camera target back through the back stack entry's saved state, then leave the map.
        NavBackStackEntry backStackEntry = navController.getPreviousBackStackEntry();
        if (backStackEntry != null) {
            SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                savedStateHandle.set("MAP_LOCATION_SET", latLng);
            }
        }
        Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
        NavController popController = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(popController, "NavHostFragment.findNavController(this)");
        // Popping comes last so the location is already in the saved state when the previous
        // screen becomes active again.
        popController.popBackStack();
    }

    @Override
    public void onSearchQueryChanged(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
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
        Intrinsics.checkNotNullParameter(text, "text");
    }

    @Override
    public void onContactClicked(String infoId) {
        Intrinsics.checkNotNullParameter(infoId, "infoId");
    }
}
