/*
 * Click handler for the plus control: it adds the product's quantity step with no upper bound and
 * shows the new value at once. It also bumps lastChange, so the delayed task from
 * scheduleQuantityUpdate sends only the latest value. Clicks before the details have loaded are
 * ignored.
 */
package app.product.detail;

import android.view.View;

import com.dev.pimmer.models.ProductDetails;
import com.dev.pimmer.ui.product.ProductFragment;

public final class QuantityIncrementListener implements View.OnClickListener {
    public final ProductFragment fragment;

    public QuantityIncrementListener(ProductFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {

        ProductViewModel viewModel = fragment.viewModel;
        ProductDetails productDetails = viewModel.productDetails.getValue();
        if (productDetails != null) {
            double quantityStep = productDetails.getQuantityStep();
            fragment.lastChange++;
            fragment.quantity += quantityStep;
            fragment.updateQuantityView(fragment.quantity);
            fragment.scheduleQuantityUpdate(fragment.lastChange);
        }
    }
}
