/*
 * Click handler that reports the state's info id to the listener's contact callback. Nothing
 * happens unless both the info id and the listener are non-null at click time.
 */
package app.toolbar.listeners;

import android.view.View;

import com.dev.pimmer.models.ToolbarState;
import com.dev.pimmer.ui.views.CustomToolbar;

public final class InfoClickListener implements View.OnClickListener {
    public final ToolbarState state;

    public InfoClickListener(ToolbarState state) {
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
