/*
 * Click handler that tells the toolbar listener the confirm action was pressed. The listener is
 * looked up from the state on each click, and a null listener makes the click a no-op.
 */
package app.toolbar.listeners;

import android.view.View;

import com.dev.pimmer.models.ToolbarState;
import com.dev.pimmer.ui.views.CustomToolbar;

public final class CartActionClickListener implements View.OnClickListener {
    public final ToolbarState state;

    public CartActionClickListener(ToolbarState state) {
        this.state = state;
    }

    @Override
    public final void onClick(View it) {
        CustomToolbar.ToolbarListener listener = this.state.getListener();
        if (listener != null) {
            listener.onConfirmClicked();
        }
    }
}
