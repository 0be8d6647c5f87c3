/*
 * Handles a swipe-to-refresh gesture by turning on the refresh spinner and then setting
 * triggerLoad on the fragment's InfoViewModel to null. That value makes the view model's switchMap
 * start a new store load. The fragment's binding must be non-null at that moment, or checkNotNull
 * throws.
 */
package app.navigation2;

import kotlin.jvm.internal.Intrinsics;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.RefreshListBinding;

import com.dev.pimmer.ui.infoPages.InfoFragment;

public final class InfoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final InfoFragment fragment;

    public InfoRefreshListener(InfoFragment infoFragment) {
        this.fragment = infoFragment;
    }

    @Override
    public final void onRefresh() {
        RefreshListBinding binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        SwipeRefreshLayout swipeRefreshLayout = binding.swipeRefresh;
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "binding.swipeLayout");
        swipeRefreshLayout.setRefreshing(true);
        InfoFragment.getViewModel(this.fragment).triggerLoad.setValue(null);
    }
}
