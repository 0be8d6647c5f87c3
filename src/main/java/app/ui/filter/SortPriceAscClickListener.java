/*
 * On click, checks the cheapest-first radio button and saves the "price_asc" sort key through the
 * fragment's view model.
 */
package app.ui.filter;

import android.view.View;
import android.widget.RadioButton;

import com.dev.pimmer.ui.filter.FilterFragment;

import app.databinding.FormBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the price ascending button clicked event
 */
public final class SortPriceAscClickListener implements View.OnClickListener {
    public final FormBinding binding;
    public final FilterFragment fragment;

    public SortPriceAscClickListener(FormBinding formBinding, FilterFragment filterFragment) {
        this.binding = formBinding;
        this.fragment = filterFragment;
    }

    @Override
    public final void onClick(View view) {
        FilterFragment filterFragment = this.fragment;
        // radioThird is the button paired with "price_asc"; if it is null, checkNotNull throws
        // before the UI or the saved key changes.
        RadioButton radioButton = this.binding.radioThird;
        Intrinsics.checkNotNullExpressionValue(radioButton, "cheapFirstRB");
        filterFragment.checkRadioButton(radioButton);
        // The save runs asynchronously, after the button state has already been updated.
        this.fragment.getViewModel().saveSortOrder("price_asc");
    }
}
