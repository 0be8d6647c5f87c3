/*
 * Binds fragment_subcatalog, a ConstraintLayout root with one PaginationView, found by
 * pagination_view. The three-argument inflate inflates without attaching, may add the result to a
 * parent, then calls bind. bind throws a NullPointerException naming pagination_view if that view
 * is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.dev.pimmer.R;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dev.pimmer.ui.views.pagination.PaginationView;

public final class PaginationBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final PaginationView paginationView;

    public PaginationBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull PaginationView paginationView
    ) {
        this.rootLayout = rootLayout;
        this.paginationView = paginationView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PaginationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_subcatalog and binds it; parent may be null only when attachToParent is false.
     */
    @NonNull
    public static PaginationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root, which bind casts.
        View root = inflater.inflate(R.layout.fragment_subcatalog, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true. The view is added before bind,
            // so it stays in parent if bind throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of an inflated layout by id; a missing view throws, naming its id.
     */
    @NonNull
    public static PaginationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only required id, so any missing-view message from bind names
            // pagination_view.
            id = R.id.pagination_view;
            PaginationView paginationView = rootView.findViewById(id);
            if (paginationView == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new PaginationBinding((ConstraintLayout) rootView, paginationView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
