/*
 * On a click, asks the fragment to show the keyboard for the minET field and ignores which view
 * was clicked. The binding and fragment are fixed at construction, so a listener keeps pointing at
 * the minET of the binding it was built with.
 */
package app.pricerange;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.EditText;

import app.databinding.PriceRangeBinding;

import com.dev.pimmer.ui.priseRange.PriceRangeFragment;

public final class MinPriceClickListener implements View.OnClickListener {
    public final PriceRangeBinding binding;
    public final PriceRangeFragment fragment;

    public MinPriceClickListener(PriceRangeBinding priceRangeBinding, PriceRangeFragment priceRangeFragment) {
        this.binding = priceRangeBinding;
        this.fragment = priceRangeFragment;
    }

    @Override
    public final void onClick(View view) {
        PriceRangeFragment priceRangeFragment = this.fragment;
        EditText editText = this.binding.minET;
        Intrinsics.checkNotNullExpressionValue(editText, "minET");
        priceRangeFragment.showKeyboard(editText);
    }
}
