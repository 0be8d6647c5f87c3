/*
 * Editor-action handler for a cart text dialog. When the Done action fires, it sends the field's
 * text to the dialog callback, if present, and then dismisses the dialog.
 */
package app.cart.dialog.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dev.pimmer.ui.cart.dialogs.InputTextCartDialog;

public final class InputSearchEditorListener implements TextView.OnEditorActionListener {
    public final EditText editText;
    public final InputTextCartDialog dialog;

    public InputSearchEditorListener(EditText editText, InputTextCartDialog dialog) {
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            TextResultCallback callback = dialog.callback;
            if (callback != null) callback.onResult(editText.getText().toString());
            // Dismissal happens whether or not a callback exists. Returning false lets the default
            // editor-action handling proceed after this one.
            dialog.dismissAllowingStateLoss();
        }
        return false;
    }
}
