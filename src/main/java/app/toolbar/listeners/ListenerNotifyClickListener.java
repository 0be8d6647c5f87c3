/*
 * Click handler that forwards a press to the first-icon callback of the toolbar state's listener.
 * The listener is fetched on every click and the call is skipped when it is null.
 */
package app.toolbar.listeners;

import android.view.View;

import com.dev.pimmer.models.ToolbarState;
import com.dev.pimmer.ui.views.CustomToolbar;

public final class ListenerNotifyClickListener implements View.OnClickListener {
    public final ToolbarState state;

    public ListenerNotifyClickListener(ToolbarState state) {
        this.state = state;
    }

    @Override
    public final void onClick(View it) {
        CustomToolbar.ToolbarListener listener = this.state.getListener();
        if (listener != null) {
            listener.onFirstIconClicked();
        }
    }
}
