package app.pagination;

import com.dev.pimmer.ui.views.pagination.PaginationView;

/**
 * Holds the [PaginationView] it was created for.
 */
public final class PaginationViewRef {
    /**
     * Set once at construction and never reassigned, since the field is final.
     */
    public final PaginationView view;

    public PaginationViewRef(PaginationView paginationView) {
        this.view = paginationView;
    }
}
