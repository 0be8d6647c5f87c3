/*
 * On a click, asks the fragment to show the keyboard for the maxET field and ignores which view
 * was clicked. The binding and fragment are fixed at construction, so a listener keeps pointing at
 * the maxET of the binding it was built with.
 */
package app.pricerange;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.EditText;

import app.databinding.PriceRangeBinding;

import com.dev.pimmer.ui.priseRange.PriceRangeFragment;

public final class MaxPriceClickListener implements View.OnClickListener {
    public final PriceRangeBinding binding;
    public final PriceRangeFragment fragment;

    public MaxPriceClickListener(PriceRangeBinding priceRangeBinding, PriceRangeFragment priceRangeFragment) {
        this.binding = priceRangeBinding;
        this.fragment = priceRangeFragment;
    }

    @Override
    public final void onClick(View view) {
        PriceRangeFragment priceRangeFragment = this.fragment;
        EditText editText = this.binding.maxET;
        Intrinsics.checkNotNullExpressionValue(editText, "maxET");
        priceRangeFragment.showKeyboard(editText);
    }
}
