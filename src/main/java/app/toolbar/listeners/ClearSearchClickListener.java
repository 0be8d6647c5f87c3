/*
 * Click handler that closes toolbar search. It hides the keyboard, empties the search field, tells
 * the state's listener about a back press, and then restores the toolbar configuration stored
 * under the given key.
 */
package app.toolbar.listeners;

import android.view.View;
import android.widget.EditText;

import app.databinding.CheckoutFormBinding;

import com.dev.pimmer.models.ToolbarState;
import com.dev.pimmer.ui.views.CustomToolbar;

public final class ClearSearchClickListener implements View.OnClickListener {
    public final CheckoutFormBinding searchBinding;
    public final ToolbarState state;
    public final CustomToolbar toolbar;
    public final String key;

    public ClearSearchClickListener(CheckoutFormBinding searchBinding, CustomToolbar toolbar, ToolbarState state, String key) {
        this.searchBinding = searchBinding;
        this.toolbar = toolbar;
        this.state = state;
        this.key = key;
    }

    @Override
    public final void onClick(View it) {
        this.toolbar.hideKeyboard();
        EditText editText = this.searchBinding.searchET;
        editText.setText("");
        CustomToolbar.ToolbarListener listener = this.state.getListener();
        if (listener != null) {
            listener.onBackPressed();
        }
        // The toolbar reset comes last, after the listener is notified. The state for the key is
        // looked up at click time, not when the handler is built.
        this.toolbar.setToolbar(this.key, (ToolbarState) this.toolbar.getStateList().get(this.key));
    }
}
