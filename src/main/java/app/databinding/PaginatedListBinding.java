/*
 * Binds fragment_store_main_page, a RelativeLayout root holding a LinearLayout with the id
 * empty_store, a pagination view and a progress bar. The three-argument inflate inflates without
 * attaching, may add the result to a parent, then calls bind. bind looks up the three ids in order
 * and throws a NullPointerException naming the first one absent. The LinearLayout is reachable as
 * both footerLayout and emptyStore.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.dev.pimmer.R;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.dev.pimmer.ui.views.pagination.PaginationView;

public final class PaginatedListBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Found by the id empty_store, which matches the name of its alias field, not this one.
     */
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final PaginationView paginationView;
    @NonNull
    public final ProgressBar progressBar;

    /** The same view as footerLayout, under the name some callers use. */
    @NonNull
    public final LinearLayout emptyStore;

    public PaginatedListBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull LinearLayout footerLayout,
            @NonNull PaginationView paginationView,
            @NonNull ProgressBar progressBar
    ) {
        this.rootLayout = rootLayout;
        this.footerLayout = footerLayout;
        this.paginationView = paginationView;
        this.progressBar = progressBar;
        this.emptyStore = footerLayout;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PaginatedListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_store_main_page and binds it; parent may be null only when attachToParent is false.
     */
    @NonNull
    public static PaginatedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root, which bind casts to
        // RelativeLayout.
        View root = inflater.inflate(R.layout.fragment_store_main_page, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true. A failing bind leaves the view
            // already added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of an inflated layout by id; a missing view throws, naming its id.
     */
    @NonNull
    public static PaginatedListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checks run in the order empty_store, pagination_view, progressBar. With the last two
            // both missing, only pagination_view is named.
            id = R.id.empty_store;
            LinearLayout footerLayout = rootView.findViewById(id);
            if (footerLayout == null) {
                break missingId;
            }
            id = R.id.pagination_view;
            PaginationView paginationView = rootView.findViewById(id);
            if (paginationView == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a RelativeLayout, and only once all
            // three lookups have passed.
            return new PaginatedListBinding((RelativeLayout) rootView, footerLayout, paginationView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
