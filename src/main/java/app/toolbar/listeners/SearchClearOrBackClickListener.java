/*
 * Click handler for the search field's clear-or-back button. When the query is non-empty it only
 * empties the field; when the field is already empty it runs the full exit from search.
 */
package app.toolbar.listeners;

import android.view.View;
import android.widget.EditText;

import app.databinding.CheckoutFormBinding;

import com.dev.pimmer.models.ToolbarState;
import com.dev.pimmer.ui.views.CustomToolbar;

import kotlin.jvm.internal.Intrinsics;

public final class SearchClearOrBackClickListener implements View.OnClickListener {
    public final CheckoutFormBinding searchBinding;
    public final ToolbarState state;
    public final CustomToolbar toolbar;
    public final String key;

    public SearchClearOrBackClickListener(CheckoutFormBinding searchBinding, CustomToolbar toolbar, ToolbarState state, String key) {
        this.searchBinding = searchBinding;
        this.toolbar = toolbar;
        this.state = state;
        this.key = key;
    }

    // First click clears the query; a click on an empty field leaves search mode
    @Override
    public final void onClick(View it) {
        EditText editText = this.searchBinding.searchET;
        if (!Intrinsics.areEqual(editText.getText().toString(), "")) {
            EditText editText2 = this.searchBinding.searchET;
            editText2.setText("");
            // Returning here skips the keyboard, listener and toolbar steps. For example, with
            // "shoes" typed, one click clears the field and a second click leaves search.
            return;
        }
        // This is the same exit order as the plain clear button: hide the keyboard, clear the
        // field, notify the back press, and then restore the toolbar state stored under the key.
        this.toolbar.hideKeyboard();
        EditText editText3 = this.searchBinding.searchET;
        editText3.setText("");
        CustomToolbar.ToolbarListener listener = this.state.getListener();
        if (listener != null) {
            listener.onBackPressed();
        }
        this.toolbar.setToolbar(this.key, (ToolbarState) this.toolbar.getStateList().get(this.key));
    }
}
