/*
 * Holds the catalog layout's views so callers reach them without repeated lookups. inflate builds
 * the hierarchy and passes it to bind, which resolves four required children by id in nested
 * checks and throws if any of them is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dev.pimmer.R;
import com.dev.pimmer.ui.views.pagination.PaginationView;

/**
 * Catalog screen: the paged list, the favourites and sale buttons and the divider under them.
 */
public final class FragmentCatalogBinding {

    /**
     * Private, unlike the other fields, so the root is reached only through getRoot; bind does not
     * cast it, so a root of any View type is accepted.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final PaginationView paginationView;
    @NonNull
    public final View buttonCatalogFavorite;
    @NonNull
    public final View buttonCatalogSale;
    @NonNull
    public final View divider55;

    public FragmentCatalogBinding(
            @NonNull View rootView,
            @NonNull PaginationView paginationView,
            @NonNull View buttonCatalogFavorite,
            @NonNull View buttonCatalogSale,
            @NonNull View divider55
    ) {
        this.rootView = rootView;
        this.paginationView = paginationView;
        this.buttonCatalogFavorite = buttonCatalogFavorite;
        this.buttonCatalogSale = buttonCatalogSale;
        this.divider55 = divider55;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates fragment_catalog without attaching it, adds it to parent only when attachToParent
     * is true, then binds.
     */
    @NonNull
    public static FragmentCatalogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent together with false lets the inflater use parent's layout params while
        // still returning the inflated root itself for bind.
        View root = inflater.inflate(R.layout.fragment_catalog, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here, before any
            // binding happens.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCatalogBinding bind(@NonNull View root) {
        // Each level assigns id before its lookup, so falling out of the nesting leaves id at the
        // failed lookup. For example, if pagination_view and the favourite button exist but
        // button_catalog_sale does not, the message names button_catalog_sale.
        int id = R.id.pagination_view;
        PaginationView paginationView = root.findViewById(id);
        if (paginationView != null) {
            id = R.id.button_catalog_favorite;
            View buttonCatalogFavorite = root.findViewById(id);
            if (buttonCatalogFavorite != null) {
                id = R.id.button_catalog_sale;
                View buttonCatalogSale = root.findViewById(id);
                if (buttonCatalogSale != null) {
                    id = R.id.divider55;
                    View divider55 = root.findViewById(id);
                    if (divider55 != null) {
                        return new FragmentCatalogBinding(root, paginationView, buttonCatalogFavorite,
                                buttonCatalogSale, divider55);
                    }
                }
            }
        }
        // id names the first missing view.
        throw new NullPointerException("Missing required view with ID: " +
                root.getResources().getResourceName(id));
    }
}
