/*
 * Click handler that pops the navigation back stack of the toolbar's nav controller. The result of
 * the pop is ignored.
 */
package app.toolbar.listeners;

import android.view.View;

import com.dev.pimmer.ui.views.CustomToolbar;

public final class ToolbarBackClickListener implements View.OnClickListener {
    public final CustomToolbar toolbar;

    public ToolbarBackClickListener(CustomToolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void onClick(View it) {
        this.toolbar.getNavController().popBackStack();
    }
}
