/*
 * Binds fragment_map, a ConstraintLayout root holding a FragmentContainerView with the id map. The
 * three-argument inflate inflates without attaching, may add the result to a parent, then calls
 * bind. bind requires imageView8 and map to be present and throws a NullPointerException naming
 * the first one missing. Only the container is kept, under two field names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.dev.pimmer.R;

public final class MapFragmentBinding {

    @NonNull
    public final FragmentContainerView mapContainer;

    /** The same view as mapContainer, under the name some callers use. */
    @NonNull
    public final FragmentContainerView map;

    /** The layout's root view. */
    @NonNull
    public final ConstraintLayout root;

    public MapFragmentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView mapContainer
    ) {
        this.root = rootView;
        this.mapContainer = mapContainer;
        this.map = mapContainer;
    }

    @NonNull
    public static MapFragmentBinding bind(@NonNull android.view.View root) {
        // imageView8 must be present for bind to succeed, but no reference to it is kept in the
        // binding.
        int id = R.id.imageView8;
        ImageView imageView = root.findViewById(id);
        if (imageView != null) {
            id = R.id.map;
            FragmentContainerView mapContainer = root.findViewById(id);
            if (mapContainer != null) {
                // Throws ClassCastException if the root is not a ConstraintLayout.
                return new MapFragmentBinding((ConstraintLayout) root, mapContainer);
            }
        }
        throw new NullPointerException("Missing required view with ID: " +
                root.getResources().getResourceName(id));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_map and binds it; parent may be null only when attachToParent is false.
     */
    @NonNull
    public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root that bind casts.
        View root = inflater.inflate(R.layout.fragment_map, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true. The view is added before bind,
            // so it stays in parent if bind throws.
            parent.addView(root);
        }
        return bind(root);
    }
}
