/*
 * Binds fragment_pagination_list, a ConstraintLayout root with one PaginationView. The
 * three-argument inflate runs its own lookups and also requires divider7, while bind needs only
 * pagination_view. A view tree without divider7 can therefore be bound with bind but not produced
 * by inflate. Both throw a NullPointerException naming the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dev.pimmer.R;
import com.dev.pimmer.ui.views.pagination.PaginationView;

public final class PaginationListBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final PaginationView paginationView;

    public PaginationListBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull PaginationView paginationView
    ) {
        this.rootLayout = rootLayout;
        this.paginationView = paginationView;
    }

    @NonNull
    public static PaginationListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // With attachToRoot false, inflate returns the layout root that the cast below relies on.
        View root = inflater.inflate(R.layout.fragment_pagination_list, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true. The view is attached before the
            // checks, so it remains in parent on failure.
            parent.addView(root);
        }
        // divider7 is only checked for presence and is not stored. If it is absent, the message
        // names divider7 even when pagination_view is also missing.
        int id = R.id.divider7;
        if (root.findViewById(id) != null) {
            id = R.id.pagination_view;
            PaginationView paginationView = root.findViewById(id);
            if (paginationView != null) {
                // Throws ClassCastException if the root is not a ConstraintLayout.
                return new PaginationListBinding((ConstraintLayout) root, paginationView);
            }
        }
        throw new NullPointerException("Missing required view with ID: " +
                root.getResources().getResourceName(id));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PaginationListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root element's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Binds the views of an inflated layout by id; a missing view throws, naming its id.
     */
    @NonNull
    public static PaginationListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pagination_view;
            PaginationView paginationView = rootView.findViewById(id);
            if (paginationView == null) {
                break missingId;
            }
            // Same cast as inflate, reached without any divider7 check.
            return new PaginationListBinding((ConstraintLayout) rootView, paginationView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
