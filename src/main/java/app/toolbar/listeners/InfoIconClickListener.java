/*
 * Click handler that sends the toolbar state's info id to the listener's contact callback. It does
 * nothing if either the info id or the listener is null when the click arrives.
 */
package app.toolbar.listeners;

import android.view.View;

import com.dev.pimmer.models.ToolbarState;
import com.dev.pimmer.ui.views.CustomToolbar;

public final class InfoIconClickListener implements View.OnClickListener {
    public final ToolbarState state;

    public InfoIconClickListener(ToolbarState state) {
        this.state = state;
    }

    @Override
    public final void onClick(View it) {
        String infoId = this.state.getInfoId();
        if (infoId != null) {
            CustomToolbar.ToolbarListener listener = this.state.getListener();
            if (listener != null) {
                listener.onContactClicked(infoId);
            }
        }
    }
}
