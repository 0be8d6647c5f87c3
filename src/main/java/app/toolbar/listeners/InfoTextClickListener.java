/*
 * Click handler that passes the state's info id to the listener's contact callback. Both values
 * are read on each click, and a null in either one skips the call.
 */
package app.toolbar.listeners;

import android.view.View;

import com.dev.pimmer.models.ToolbarState;
import com.dev.pimmer.ui.views.CustomToolbar;

public final class InfoTextClickListener implements View.OnClickListener {
    public final ToolbarState state;

    public InfoTextClickListener(ToolbarState state) {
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
