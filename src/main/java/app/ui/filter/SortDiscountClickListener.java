/*
 * On click, marks the discount sort option as checked and saves the "sale" sort key through the
 * fragment's view model.
 */
package app.ui.filter;

import android.view.View;
import android.widget.RadioButton;

import com.dev.pimmer.ui.filter.FilterFragment;

import app.databinding.FormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SortDiscountClickListener implements View.OnClickListener {
    public final FormBinding binding;
    public final FilterFragment fragment;

    public SortDiscountClickListener(FormBinding formBinding, FilterFragment filterFragment) {
        this.binding = formBinding;
        this.fragment = filterFragment;
    }

    @Override
    public final void onClick(View view) {
        FilterFragment filterFragment = this.fragment;
        // radioFirst is the button paired with "sale"; a null binding field throws before anything
        // changes.
        RadioButton radioButton = this.binding.radioFirst;
        Intrinsics.checkNotNullExpressionValue(radioButton, "byDiscountRB");
        filterFragment.checkRadioButton(radioButton);
        // The button is checked before the save, which runs asynchronously in a coroutine.
        this.fragment.getViewModel().saveSortOrder("sale");
    }
}
