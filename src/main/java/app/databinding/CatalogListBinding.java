/*
 * Binds fragment_catalog_list, a ConstraintLayout root holding a pagination view, a search
 * category component and a cover view. The three-argument inflate inflates without attaching, may
 * add the result to a parent, and runs its own chain of lookups, which also requires divider7.
 * bind runs the same lookups without divider7. Both throw a NullPointerException naming the first
 * missing id. searchCover is also exposed as searchCategoryComponentCover.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dev.pimmer.R;
import com.dev.pimmer.components.search_category_component.SearchCategoryComponent;
import com.dev.pimmer.ui.views.pagination.PaginationView;

public final class CatalogListBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final PaginationView paginationView;
    @NonNull
    public final SearchCategoryComponent searchCategory;
    /**
     * Typed as plain View, so any view type carrying this id passes the lookup.
     */
    @NonNull
    public final View searchCover;

    /** The same view as searchCover, under the name some callers use. */
    @NonNull
    public final View searchCategoryComponentCover;

    public CatalogListBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull PaginationView paginationView,
            @NonNull SearchCategoryComponent searchCategory,
            @NonNull View searchCover
    ) {
        this.rootLayout = rootLayout;
        this.paginationView = paginationView;
        this.searchCategory = searchCategory;
        this.searchCover = searchCover;
        this.searchCategoryComponentCover = searchCover;
    }

    @NonNull
    public static CatalogListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // With attachToRoot false, the layout root itself is returned, which is what the cast
        // below relies on.
        android.view.View root = inflater.inflate(R.layout.fragment_catalog_list, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true. The view is attached before the
            // lookups, so it stays in parent if one of them fails.
            parent.addView(root);
        }
        // divider7 must be present for inflate to succeed, but it is not stored, and bind does not
        // look for it.
        int id = R.id.divider7;
        if (root.findViewById(id) != null) {
            id = R.id.pagination_view;
            PaginationView paginationView = root.findViewById(id);
            if (paginationView != null) {
                id = R.id.searchCategoryComponent;
                SearchCategoryComponent searchCategory = root.findViewById(id);
                if (searchCategory != null) {
                    id = R.id.searchCategoryComponentCover;
                    View searchCover = root.findViewById(id);
                    if (searchCover != null) {
                        // Throws ClassCastException if the layout root is not a ConstraintLayout.
                        return new CatalogListBinding(
                                (ConstraintLayout) root,
                                paginationView,
                                searchCategory,
                                searchCover
                        );
                    }
                }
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
    public static CatalogListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root element's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Binds the views of an inflated layout by id; a missing view throws, naming its id.
     */
    @NonNull
    public static CatalogListBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block to the shared throw, with id holding the id
        // that was not found.
        missingId: {
            id = R.id.pagination_view;
            PaginationView paginationView = rootView.findViewById(id);
            if (paginationView == null) {
                break missingId;
            }
            id = R.id.searchCategoryComponent;
            SearchCategoryComponent searchCategory = rootView.findViewById(id);
            if (searchCategory == null) {
                break missingId;
            }
            id = R.id.searchCategoryComponentCover;
            View searchCover = rootView.findViewById(id);
            if (searchCover == null) {
                break missingId;
            }
            // The cast runs after all three lookups pass, so a wrongly typed root fails with
            // ClassCastException rather than the missing-view exception.
            return new CatalogListBinding((ConstraintLayout) rootView, paginationView, searchCategory, searchCover);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
