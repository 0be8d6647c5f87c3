/*
 * Click handler that calls the second-icon callback of the listener held by the toolbar state. The
 * listener is read fresh on each click, and nothing happens when it is null.
 */
package app.toolbar.listeners;

import android.view.View;

import com.dev.pimmer.models.ToolbarState;
import com.dev.pimmer.ui.views.CustomToolbar;

public final class FilterClickListenerB implements View.OnClickListener {
    public final ToolbarState state;

    public FilterClickListenerB(ToolbarState state) {
        this.state = state;
    }

    @Override
    public final void onClick(View it) {
        CustomToolbar.ToolbarListener listener = this.state.getListener();
        if (listener != null) {
            listener.onSecondIconClicked();
        }
    }
}
