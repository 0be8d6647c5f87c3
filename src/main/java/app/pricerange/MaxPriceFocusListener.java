/*
 * Saves the price filter on every focus change it receives, whether focus is gained or lost. It
 * first sets saveOnExit to false, the opposite of what ApplyPriceClickListener sets. On gaining
 * focus it moves the cursor to the end of maxET's text so typing appends; with "1500" the
 * selection goes to index 4.
 */
package app.pricerange;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import app.databinding.PriceRangeBinding;

import com.dev.pimmer.ui.priseRange.PriceRangeFragment;

public final class MaxPriceFocusListener implements View.OnFocusChangeListener {
    public final PriceRangeFragment fragment;
    public final PriceRangeBinding binding;

    public MaxPriceFocusListener(PriceRangeBinding priceRangeBinding, PriceRangeFragment priceRangeFragment) {
        this.binding = priceRangeBinding;
        this.fragment = priceRangeFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        this.fragment.saveOnExit = false;
        this.fragment.saveFilterStateByPrice();
        if (z) {
            EditText editText = this.binding.maxET;
            Intrinsics.checkNotNullExpressionValue(editText, "maxET");
            Editable text = editText.getText();
            editText.setSelection(text.length());
        }
    }
}
