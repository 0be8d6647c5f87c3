/*
 * Editor-action handler for a cart text dialog. On Done it reports the current field text through
 * the dialog's callback, when one is set, and then closes the dialog.
 */
package app.cart.dialog.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dev.pimmer.ui.cart.dialogs.InputTextCartDialog;

public final class InputSubmitEditorListener implements TextView.OnEditorActionListener {
    public final EditText editText;
    public final InputTextCartDialog dialog;

    public InputSubmitEditorListener(EditText editText, InputTextCartDialog dialog) {
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            TextResultCallback callback = dialog.callback;
            if (callback != null) callback.onResult(editText.getText().toString());
            // The dialog closes even without a callback. Returning false does not consume the
            // action, so default editor behaviour still follows.
            dialog.dismissAllowingStateLoss();
        }
        return false;
    }
}
