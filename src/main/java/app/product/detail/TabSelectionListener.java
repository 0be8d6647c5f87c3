package app.product.detail;

import android.view.View;
import android.widget.ImageView;

import app.databinding.FragmentProductBinding;

import com.dev.pimmer.ui.product.ProductFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * Only the first tab callback does anything: it hides binding.m without removing its space in the
 * layout.
 */
public final class TabSelectionListener implements TabLayout.c {

    public final ProductFragment fragment;

    public TabSelectionListener(ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(TabLayout.f tab) {
        FragmentProductBinding binding = fragment.binding;
        ImageView imageView = binding.m;
        imageView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void b(TabLayout.f tab) {
    }

    @Override
    public void c(TabLayout.f tab) {
    }
}
