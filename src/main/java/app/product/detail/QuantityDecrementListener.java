/*
 * Click handler for the minus control: it lowers the fragment's quantity by the product's step, or
 * removes the item once the minimum is reached. A step change bumps lastChange and calls
 * scheduleQuantityUpdate, so a later QuantityUpdateTask sends the value. The removal path calls
 * addToCart(0, 0) at once. Clicks before the product details have loaded do nothing.
 */
package app.product.detail;

import android.view.View;

import app.databinding.FragmentProductBinding;
import app.api.AppExtensionsKt;

import com.dev.pimmer.models.ProductDetails;
import com.dev.pimmer.ui.product.ProductFragment;
import com.dev.pimmer.ui.views.PimButton;

public final class QuantityDecrementListener implements View.OnClickListener {
    public final ProductFragment fragment;

    @Override
    public final void onClick(View it) {
        ProductViewModel viewModel = fragment.viewModel;
        ProductDetails productDetails = viewModel.productDetails.getValue();
        if (productDetails != null) {
            double quantityStep = productDetails.getQuantityStep();
            double currentQuantity = fragment.quantity;
            ProductDetails currentDetails = fragment.viewModel.productDetails.getValue();
            double quantityMin = currentDetails != null ? currentDetails.getQuantityMin() : 0.0;
            double min = quantityMin;
            // The 0.0001 tolerance absorbs floating-point drift from repeated double steps. For
            // example, quantity 1.0 with minimum 1.0 takes this branch. Bumping lastChange here
            // makes any pending timer update skip.
            if(currentQuantity - min <= 0.0001){
                fragment.updateQuantityView(0.0);
                fragment.lastChange++;
                fragment.viewModel.addToCart(0.0, 0.0);
                FragmentProductBinding binding = fragment.binding;
                PimButton pimButton = binding.buttonProductToCart;
                AppExtensionsKt.show(pimButton);
            }
            else{
                double targetQuantity = fragment.quantity - quantityStep;
                // A step that would go below zero is ignored. For example, quantity 3 with step 1
                // gives 2, which is stored and scheduled.
                if(targetQuantity < 0){
                    return;
                }
                fragment.lastChange++;
                fragment.quantity = targetQuantity;
                fragment.updateQuantityView(fragment.quantity);
                fragment.scheduleQuantityUpdate(fragment.lastChange);
            }
        }
    }

    public QuantityDecrementListener(ProductFragment fragment){
        this.fragment = fragment;
    }
}
