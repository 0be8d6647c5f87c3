package app.product.detail;

import android.view.View;
import android.widget.ImageView;

import app.databinding.FragmentProductBinding;

import com.dev.pimmer.ui.product.ProductFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * Only the first tab callback does anything: it hides the image placeholder without removing its space in the
 * layout.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {

    public final ProductFragment fragment;

    public TabSelectionListener(ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        FragmentProductBinding binding = fragment.binding;
        ImageView imageView = binding.layoutProductImagePlaceholder;
        imageView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
