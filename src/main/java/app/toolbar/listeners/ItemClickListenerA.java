/*
 * Click handler that forwards a press to the right-button callback of the toolbar state's
 * listener. The listener is fetched on every click and the call is skipped when it is null.
 */
package app.toolbar.listeners;

import android.view.View;

import com.dev.pimmer.models.ToolbarState;
import com.dev.pimmer.ui.views.CustomToolbar;

public final class ItemClickListenerA implements View.OnClickListener {
    public final ToolbarState state;

    public ItemClickListenerA(ToolbarState state) {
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
