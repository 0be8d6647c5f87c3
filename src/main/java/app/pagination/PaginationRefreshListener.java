package app.pagination;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dev.pimmer.ui.views.pagination.PaginationView;

/**
 * Swipe refresh listener that triggers a request to update the list when the user swipes down
 * from the top of the list.
 */
public final class PaginationRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PaginationView view;

    public PaginationRefreshListener(PaginationView paginationView) {
        this.view = paginationView;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        PaginationView paginationView = this.view;
        // Ignored while an update is running, so a swipe during loading does nothing.
        if (!paginationView.getUpdate()) {
            PaginationView.PaginationAdapter adapter = paginationView.getAdapter();
            if (adapter != null) {
                // The order is adapter refresh, then the update flag, then the listener's
                // onRefresh callback.
                adapter.refresh();
            }
            this.view.setUpdate(true);
            PaginationView.PaginationListener listener = this.view.getListener();
            if (listener != null) {
                listener.onRefresh();
            }
        }
    }
}
