/*
 * Text watcher that forwards each change in the toolbar search field to the state's listener as
 * the new query. The before and after hooks do nothing.
 */
package app.toolbar.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.databinding.CheckoutFormBinding;

import com.dev.pimmer.models.ToolbarState;
import com.dev.pimmer.ui.views.CustomToolbar;

public final class SearchTextWatcher implements TextWatcher {
    public final ToolbarState state;
    public final CheckoutFormBinding searchBinding;

    public SearchTextWatcher(ToolbarState state, CheckoutFormBinding searchBinding) {
        this.state = state;
        this.searchBinding = searchBinding;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The listener is read on each change. The whole field text comes from the binding rather
        // than from the changed span, so typing "ab" reports "a" and then "ab".
        CustomToolbar.ToolbarListener listener = this.state.getListener();
        if (listener != null) {
            EditText editText = this.searchBinding.searchET;
            listener.onSearchQueryChanged(editText.getText().toString());
        }
    }
}
