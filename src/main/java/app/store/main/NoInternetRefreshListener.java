/*
 * Handles pull-to-refresh on the no-internet store screen. If the network is available again, it
 * pops this screen off the back stack to return to the previous one; otherwise it shows a
 * no-internet snackbar. In both cases the spinner is stopped at once, because no loading runs
 * here.
 */
package app.store.main;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dev.pimmer.R;
import com.dev.pimmer.ui.store.StoreNoInternetFragment;

import app.api.AppExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

public final class NoInternetRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SwipeRefreshLayout layout;
    public final StoreNoInternetFragment fragment;

    public NoInternetRefreshListener(SwipeRefreshLayout swipeRefreshLayout, StoreNoInternetFragment storeNoInternetFragment) {
        this.layout = swipeRefreshLayout;
        this.fragment = storeNoInternetFragment;
    }

    @Override
    public final void onRefresh() {
        StoreNoInternetFragment storeNoInternetFragment = this.fragment;
        Context requireContext = storeNoInternetFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        if (AppExtensionsKt.isNetworkAvailable(requireContext)) {
            // Popping, instead of navigating forward, removes the error screen, so pressing back
            // does not return to it.
            NavHostFragment.findNavController(storeNoInternetFragment).popBackStack();
        } else {
            storeNoInternetFragment.showSnackbar(R.string.pim_common_no_internet);
        }
        SwipeRefreshLayout swipeRefreshLayout = this.layout;
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "this");
        // SwipeRefreshLayout keeps the indicator spinning until told to stop, so without this call
        // it would never stop.
        swipeRefreshLayout.setRefreshing(false);
    }
}
