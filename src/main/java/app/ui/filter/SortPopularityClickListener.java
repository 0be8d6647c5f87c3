/*
 * On click, checks the popularity radio button and saves the "popular" sort key through the
 * fragment's view model.
 */
package app.ui.filter;

import android.view.View;
import android.widget.RadioButton;

import com.dev.pimmer.ui.filter.FilterFragment;

import app.databinding.FormBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the popularity button clicked event
 */
public final class SortPopularityClickListener implements View.OnClickListener {
    public final FormBinding binding;
    public final FilterFragment fragment;

    public SortPopularityClickListener(FormBinding formBinding, FilterFragment filterFragment) {
        this.binding = formBinding;
        this.fragment = filterFragment;
    }

    @Override
    public final void onClick(View view) {
        FilterFragment filterFragment = this.fragment;
        // radioSecond is the button paired with "popular"; if it is null, checkNotNull throws
        // before the UI or the saved key changes.
        RadioButton radioButton = this.binding.radioSecond;
        Intrinsics.checkNotNullExpressionValue(radioButton, "byPopularityRB");
        filterFragment.checkRadioButton(radioButton);
        // The save is launched asynchronously, so the button is checked before the key is stored.
        this.fragment.getViewModel().saveSortOrder("popular");
    }
}
