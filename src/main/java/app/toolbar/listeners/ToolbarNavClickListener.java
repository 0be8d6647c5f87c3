/*
 * Click handler that pops one entry off the back stack of the toolbar's nav controller, without
 * checking whether anything was popped.
 */
package app.toolbar.listeners;

import android.view.View;

import com.dev.pimmer.ui.views.CustomToolbar;

public final class ToolbarNavClickListener implements View.OnClickListener {
    public final CustomToolbar toolbar;

    public ToolbarNavClickListener(CustomToolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void onClick(View it) {
        this.toolbar.getNavController().popBackStack();
    }
}
