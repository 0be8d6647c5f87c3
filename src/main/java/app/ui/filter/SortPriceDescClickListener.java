/*
 * On click, checks the most-expensive-first radio button and saves the "price_desc" sort key
 * through the fragment's view model.
 */
package app.ui.filter;

import android.view.View;
import android.widget.RadioButton;

import com.dev.pimmer.ui.filter.FilterFragment;

import app.databinding.FormBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the price descending button clicked event
 */
public final class SortPriceDescClickListener implements View.OnClickListener {
    public final FormBinding binding;
    public final FilterFragment fragment;

    public SortPriceDescClickListener(FormBinding formBinding, FilterFragment filterFragment) {
        this.binding = formBinding;
        this.fragment = filterFragment;
    }

    @Override
    public final void onClick(View view) {
        FilterFragment filterFragment = this.fragment;
        // radioFourth is the button paired with "price_desc"; if it is null, checkNotNull throws
        // before the UI or the saved key changes.
        RadioButton radioButton = this.binding.radioFourth;
        Intrinsics.checkNotNullExpressionValue(radioButton, "expensiveFirstRB");
        filterFragment.checkRadioButton(radioButton);
        // The save is launched asynchronously, so the radio button is checked before the key is
        // stored.
        this.fragment.getViewModel().saveSortOrder("price_desc");
    }
}
