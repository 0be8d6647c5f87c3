/*
 * Editor-action handler for a cart text dialog. On the Done action it passes the field's current
 * text to the dialog's callback, if one is set, and then closes the dialog.
 */
package app.cart.dialog.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dev.pimmer.ui.cart.dialogs.InputTextCartDialog;

public final class InputDoneEditorListener implements TextView.OnEditorActionListener {
    public final EditText editText;
    public final InputTextCartDialog dialog;

    public InputDoneEditorListener(EditText editText, InputTextCartDialog dialog) {
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            TextResultCallback callback = dialog.callback;
            if (callback != null) callback.onResult(editText.getText().toString());
            // The dialog closes even when there is no callback. The false return leaves the event
            // unconsumed, so default editor handling still runs.
            dialog.dismissAllowingStateLoss();
        }
        return false;
    }
}
