package app.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.dev.pimmer.R;

/**
 * Keeps only the map container; the constructor drops its root argument.
 */
public final class MapFragmentBinding {

    @NonNull
    public final FragmentContainerView mapContainer;

    public MapFragmentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView mapContainer
    ) {
        this.mapContainer = mapContainer;
    }

    /**
     * Both imageView8 and the map container must exist under root, and root must be a
     * ConstraintLayout.
     */
    @NonNull
    public static MapFragmentBinding bind(@NonNull android.view.View root) {
        int id = R.id.imageView8;
        ImageView imageView = root.findViewById(id);
        if (imageView != null) {
            id = R.id.map;
            FragmentContainerView mapContainer = root.findViewById(id);
            if (mapContainer != null) {
                return new MapFragmentBinding((ConstraintLayout) root, mapContainer);
            }
        }
        // id names the first missing view.
        throw new NullPointerException("Missing required view with ID: " +
                root.getResources().getResourceName(id));
    }

}
