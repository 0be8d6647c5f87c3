/*
 * Click handler that notifies the toolbar state's listener of a right-button press. The listener
 * is looked up per click, and a missing listener makes the click a no-op.
 */
package app.toolbar.listeners;

import android.view.View;

import com.dev.pimmer.models.ToolbarState;
import com.dev.pimmer.ui.views.CustomToolbar;

public final class ItemClickListenerC implements View.OnClickListener {
    public final ToolbarState state;

    public ItemClickListenerC(ToolbarState state) {
        this.state = state;
    }

    @Override
    public final void onClick(View it) {
        CustomToolbar.ToolbarListener listener = this.state.getListener();
        if (listener != null) {
            listener.onRightButtonClicked();
        }
    }
}
