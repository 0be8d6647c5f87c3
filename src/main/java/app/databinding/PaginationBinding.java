package app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dev.pimmer.ui.views.pagination.PaginationView;

/**
 * Pairs a constraint root with its pagination view. Both are required and fixed at construction.
 */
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
}
