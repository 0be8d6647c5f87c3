/*
 * Tracks the offset, total count and a loading flag for one paged list and forwards items to a
 * PaginationView. updateTotal advances the offset by one page and stores the new total, and
 * isEndReached compares the two. finishUpdate clears the loading flag only while more items
 * remain. submitItems caches a batch only when not loading, and shows the whole cache when the
 * adapter's current list is empty.
 */
package app.pagination;

import com.dev.pimmer.ui.views.pagination.PaginationView;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base view model that keeps the paging state and feeds the loaded items into a [PaginationView].
 */
public class PaginationViewModel extends ViewModel {
    public List<Object> cachedItems = new ArrayList<>();
    public int currentOffset;
    public boolean isLoading;
    public int pageSize = 10;
    /**
     * Starting total of 1000 keeps isEndReached false until updateTotal replaces it.
     */
    public int totalCount = 1000;

    public final boolean isEndReached() {
        return this.currentOffset >= this.totalCount;
    }

    public void finishUpdate() {
        // Once the end is reached isLoading keeps its value, so a set flag keeps submitItems from
        // appending more batches to the cache.
        if (!isEndReached()) {
            this.isLoading = false;
        }
    }

    public void reset() {
        this.currentOffset = 0;
        this.totalCount = 1000;
        this.cachedItems = new ArrayList<>();
        this.isLoading = false;
        finishUpdate();
    }

    public void submitItems(PaginationView paginationView, List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(paginationView, "paginationView");
        Intrinsics.checkNotNullParameter(list, "list");
        // Only a batch arriving while isLoading is false is cached; setting the flag blocks
        // further appends until finishUpdate clears it.
        if (!this.isLoading) {
            this.cachedItems.addAll(list);
            this.isLoading = true;
        }
        PaginationView.PaginationAdapter adapter = paginationView.getAdapter();
        if (adapter != null) {
            List<Object> currentList = adapter.getCurrentList();
            // An empty adapter list gets the whole cache instead of just the new batch, so a
            // recreated view shows every page loaded so far.
            if (currentList != null && currentList.isEmpty()) {
                list = this.cachedItems;
            }
        }
        paginationView.updateList2(list, isEndReached());
    }

    public void updateTotal(Integer num) {
        // Example: pageSize 20, offset 40 and a null count give offset 60 and total 0, so
        // isEndReached becomes true.
        this.currentOffset += this.pageSize;
        int i = 0;
        if (num != null) {
            i = num.intValue();
        }
        this.totalCount = i;
    }
}
