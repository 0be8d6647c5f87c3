/*
 * Shows the store screen's offline page: a pull-to-refresh layout with an image and two texts,
 * plus the store menu. onCreateView inflates the layout, checks the required views and keeps a
 * binding. onSetupView uses that binding to attach the refresh listener, and onDestroyView drops
 * it. In the menu, share only shows a no-internet snackbar, and profile navigates to the profile
 * screen.
 */
package com.dev.pimmer.ui.store;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.page.BaseFragment;
import app.databinding.SwipeRefreshBinding;
import app.store.main.NoInternetRefreshListener;

import com.dev.pimmer.R;

/**
 * Store page shown when there is no internet connection.
 */
public final class StoreNoInternetFragment extends BaseFragment {
    /**
     * Non-null only between onCreateView and onDestroyView; onSetupView dereferences it, so it
     * must run inside that span.
     */
    public SwipeRefreshBinding binding;
    public StoreNoInternetFragment() {
        // The layout id goes to the base class, though onCreateView below inflates the same layout
        // itself.
        super(R.layout.fragment_store_no_internet);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_store_no_internet, container, false);

        // The image and both text views must exist; the first one missing leaves its id in id for
        // the exception.
        int id = R.id.imageView10;
        ImageView imageView10 = root.findViewById(id);
        if (imageView10 != null) {
            id = R.id.textView31;
            View view = root.findViewById(id);
            if (view != null) {
                id = R.id.textView32;
                View view1 = root.findViewById(id);
                if (view1 != null) {
                    SwipeRefreshLayout rootView = (SwipeRefreshLayout) root;
                    // The root SwipeRefreshLayout is passed for both binding arguments.
                    this.binding = new SwipeRefreshBinding(rootView, rootView);
                    SwipeRefreshLayout swipeRefreshBinding = this.binding.firstRefresh;
                    return swipeRefreshBinding;
                }
            }
        }

        String resName = root.getResources().getResourceName(id);
        String data = "Missing required view with ID: ";
        String message = data.concat(resName);
        throw new NullPointerException(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the fragment keeps no reference to the destroyed views.
        this.binding = null;
    }

    @Override
    public void onSetupView(View view) {
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called.
        this.setHasOptionsMenu(true);
        SwipeRefreshLayout swipeRefreshLayout = this.binding.secondRefresh;
        // The refresh listener gets both the refresh layout and this fragment.
        swipeRefreshLayout.setOnRefreshListener(new NoInternetRefreshListener(swipeRefreshLayout, this));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_store, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        if (item.getItemId() == R.id.action_share) {
            // Share only shows the no-internet snackbar and counts as handled.
            this.showSnackbar(R.string.pim_common_no_internet);
            handled = true;
        } else if (item.getItemId() == R.id.action_profile) {
            NavController controller = NavHostFragment.findNavController(this);
            controller.navigate(R.id.action_global_profile, null, null);
            handled = true;
        } else {
            // Any other item goes to the default handling.
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }
}
