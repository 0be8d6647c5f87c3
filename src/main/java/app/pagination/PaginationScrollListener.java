/*
 * Keeps the pagination view's scroll offset up to date and asks for the next page near the end of
 * the list. On each scroll it adds dy to the view's scroll position. Unless an update is already
 * running, it compares the last visible position with the item count minus the listener's span.
 * When that threshold is passed and the end is not reached, it sets the view's update flag and
 * then calls onLoadMore. While the flag stays set, later scroll events skip the check and only
 * log.
 */
package app.pagination;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.dev.pimmer.ui.views.pagination.PaginationView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Scroll listener that updates the scroll position the pagination view keeps track of
 * and checks whether to call for more items.
 */
public final class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public final PaginationView view;

    public PaginationScrollListener(PaginationView paginationView) {
        this.view = paginationView;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        PaginationView paginationView = this.view;
        // dy is positive when scrolling toward the end, so the position is a running sum of
        // vertical scroll deltas.
        paginationView.setScrollPosition(paginationView.getScrollPosition() + dy);
        PaginationView paginationView2 = this.view;
        String str;
        if (!paginationView2.getUpdate()) {
            PaginationView.PaginationAdapter adapter = paginationView2.getAdapter();
            int itemCount = adapter != null ? adapter.getItemCount() : 0;
            PaginationView.PaginationListener listener = this.view.getListener();
            int threshold = listener != null ? listener.getSpan() : 0;
            // Example: with 30 items and a span of 6, loading triggers once the last visible
            // position exceeds 24, that is from position 25 on.
            if (this.view.getManager().findLastVisibleItemPosition() > itemCount - threshold) {
                Log.i("PaginationView", "onScrolled: isUpdate = " + this.view.getUpdate() + " and endReached = " + this.view.getEndReached());
                PaginationView paginationView3 = this.view;
                // The update flag is set before onLoadMore runs, so scroll events arriving during
                // the request cannot ask for the same page again.
                if (!paginationView3.getUpdate() && !paginationView3.getEndReached()) {
                    this.view.setUpdate(true);
                    PaginationView.PaginationListener loadListener = this.view.getListener();
                    if (loadListener != null) {
                        loadListener.onLoadMore();
                    }
                }
            }
            // Logs the last visible position and its view type; this runs after every check,
            // whether or not a load was requested.
            StringBuilder sb = new StringBuilder();
            sb.append("onScrolled: lastItemId = ");
            sb.append(this.view.getManager().findLastVisibleItemPosition());
            sb.append(" and lastItemType = ");
            PaginationView.PaginationAdapter lastAdapter = this.view.getAdapter();
            sb.append(lastAdapter != null ? Integer.valueOf(lastAdapter.getItemViewType(this.view.getManager().findLastVisibleItemPosition())) : null);
            str = sb.toString();
        } else {
            str = "onScrolled: isUpdate = " + this.view.getUpdate();
        }
        Log.i("PaginationView", str);
    }
}
