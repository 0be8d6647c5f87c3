package app.navigation2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.RefreshListBinding;

import com.dev.pimmer.ui.infoPages.InfoFragment;

/**
 * Swipe-to-refresh callback. It keeps the spinner showing and signals a reload through the view
 * model's triggerLoad.
 */
public final class InfoRefreshListener implements SwipeRefreshLayout.h {
    public final InfoFragment fragment;

    public InfoRefreshListener(InfoFragment infoFragment) {
        this.fragment = infoFragment;
    }

    @Override
    public final void a() {
        RefreshListBinding binding = this.fragment.binding;
        q.j.b.h.c(binding);
        SwipeRefreshLayout swipeRefreshLayout = binding.swipeRefresh;
        q.j.b.h.d(swipeRefreshLayout, "binding.swipeLayout");
        // The spinner is switched on explicitly before the reload is signalled.
        swipeRefreshLayout.setRefreshing(true);
        InfoFragment.getViewModel(this.fragment).triggerLoad.k(null);
    }
}
