/*
 * Uses the fragment's isTopBarVisible flag so that each threshold crossing starts one 300 ms fade.
 * Later scroll events on the same side return early. Only the fade-out finishes by hiding the bar,
 * through TopBarAnimationListener.
 */
package app.product.detail;

import android.view.View;
import android.widget.RelativeLayout;

import app.databinding.FragmentProductBinding;

import com.dev.pimmer.ui.product.ProductFragment;

/**
 * Shows the top bar once the content scrolls more than 50 px past the bottom of the product image, and
 * hides it again when scrolling back.
 */
public final class TopBarScrollListener implements View.OnScrollChangeListener {
    public final FragmentProductBinding binding;
    public final ProductFragment fragment;

    public TopBarScrollListener(FragmentProductBinding binding, ProductFragment fragment){
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int threshold = 50;
        // For example, with the image's bottom at 600 px, the bar fades in once scrollY exceeds
        // 650.
        if (binding.scrollView3.getScrollY() > binding.layoutProductImage.getRoot().getBottom() + threshold) {
            if (fragment.isTopBarVisible) {
                return;
            }
            fragment.isTopBarVisible = true;
            RelativeLayout topBar = binding.topBar;
            topBar.setVisibility(View.VISIBLE);
            RelativeLayout topBar3 = binding.topBar;
            topBar3.setAlpha(0.0f);
            RelativeLayout topBar2 = binding.topBar;
            topBar2.setVisibility(View.VISIBLE);
            // Clearing the listener stops a fade-out's TopBarAnimationListener, still attached to
            // the view's animator, from hiding the bar when this fade-in ends.
            binding.topBar.animate().alpha(1.0f).setDuration(300L).setListener(null);
        } else {
            if (!fragment.isTopBarVisible) {
                return;
            }
            fragment.isTopBarVisible = false;
            RelativeLayout topBar = binding.topBar;
            topBar.setVisibility(View.VISIBLE);
            binding.topBar.animate().alpha(0.0f).setDuration(300L).setListener(new TopBarAnimationListener(this));
        }

    }
}
