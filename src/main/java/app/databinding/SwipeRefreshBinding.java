package app.databinding;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds two swipe-to-refresh layouts. Both are required, and the fields are final, so they are
 * fixed at construction.
 */
public final class SwipeRefreshBinding {

    @NonNull
    public final SwipeRefreshLayout firstRefresh;
    @NonNull
    public final SwipeRefreshLayout secondRefresh;

    public SwipeRefreshBinding(
            @NonNull SwipeRefreshLayout firstRefresh,
            @NonNull SwipeRefreshLayout secondRefresh
    ) {
        this.firstRefresh = firstRefresh;
        this.secondRefresh = secondRefresh;
    }
}
