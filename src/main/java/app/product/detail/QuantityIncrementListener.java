package app.product.detail;

import android.view.View;

import com.dev.pimmer.models.ProductDetails;
import com.dev.pimmer.ui.product.ProductFragment;

/**
 * Steps the quantity up by the product's step and schedules a debounced cart update. No upper
 * bound is enforced here.
 */
public final class QuantityIncrementListener implements View.OnClickListener {
    public final ProductFragment fragment;

    public QuantityIncrementListener(ProductFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {

        ProductViewModel viewModel = ProductFragment.getViewModel(fragment);
        ProductDetails productDetails = viewModel.productDetails.d();
        if (productDetails != null) {
            double quantityStep = productDetails.getQuantityStep();
            // The counter is bumped before scheduling so only this latest change's task sends.
            fragment.lastChange++;
            fragment.quantity += quantityStep;
            ProductFragment.updateQuantityView(fragment, fragment.quantity);
            ProductFragment.scheduleUpdate(fragment, fragment.lastChange);
        }
    }
}
