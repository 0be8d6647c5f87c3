package app.databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.dev.pimmer.ui.views.pagination.PaginationView;

/**
 * Relative-layout screen with a footer linear layout, a pagination view and a progress bar. The
 * constructor takes them in field order, root first, and none may be null.
 */
public final class PaginatedListBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final PaginationView paginationView;
    @NonNull
    public final ProgressBar progressBar;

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
    }
}
