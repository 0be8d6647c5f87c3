/*
 * On click, checks the newest-first radio button and saves the "new" sort key through the
 * fragment's view model.
 */
package app.ui.filter;

import android.view.View;
import android.widget.RadioButton;

import com.dev.pimmer.ui.filter.FilterFragment;

import app.databinding.FormBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the newest button clicked event
 */
public final class SortNewClickListener implements View.OnClickListener {
    public final FormBinding binding;
    public final FilterFragment fragment;

    public SortNewClickListener(FormBinding formBinding, FilterFragment filterFragment) {
        this.binding = formBinding;
        this.fragment = filterFragment;
    }

    @Override
    public final void onClick(View view) {
        FilterFragment filterFragment = this.fragment;
        // radioFifth is the button paired with "new"; if it is null, checkNotNull throws before
        // the UI or the saved key changes.
        RadioButton radioButton = this.binding.radioFifth;
        Intrinsics.checkNotNullExpressionValue(radioButton, "newFirstRB");
        filterFragment.checkRadioButton(radioButton);
        // The save runs asynchronously, after the button state has already been updated.
        this.fragment.getViewModel().saveSortOrder("new");
    }
}
