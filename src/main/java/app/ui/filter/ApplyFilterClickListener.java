package app.ui.filter;

import android.view.View;

import com.dev.pimmer.ui.filter.FilterFragment;

/**
 * Lets the fragment return with the updated filter when clicked
 */
public final class ApplyFilterClickListener implements View.OnClickListener {
    public final FilterFragment fragment;

    public ApplyFilterClickListener(FilterFragment filterFragment) {
        this.fragment = filterFragment;
    }

    @Override
    public final void onClick(View view) {
        // This listener holds no filter state; the fragment decides what the update contains.
        this.fragment.returnWithUpdate();
    }
}
