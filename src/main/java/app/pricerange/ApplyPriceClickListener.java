/*
 * Handles the Apply button: it marks the fragment to pop back to results and to save on exit, then
 * saves the price filter. The flags are set first, so the save runs with both already true.
 */
package app.pricerange;

import android.view.View;

import com.dev.pimmer.ui.priseRange.PriceRangeFragment;

public final class ApplyPriceClickListener implements View.OnClickListener {
    public final PriceRangeFragment fragment;

    public ApplyPriceClickListener(PriceRangeFragment priceRangeFragment) {
        this.fragment = priceRangeFragment;
    }

    @Override
    public final void onClick(View view) {
        PriceRangeFragment priceRangeFragment = this.fragment;
        priceRangeFragment.popToResults = true;
        priceRangeFragment.saveOnExit = true;
        priceRangeFragment.saveFilterStateByPrice();
    }
}
