/*
 * Editor-action handler for a cart text dialog. On Done it reports the field's text to the dialog
 * callback only when a number was passed in, and it closes the dialog either way.
 */
package app.cart.dialog.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dev.pimmer.ui.cart.dialogs.InputTextCartDialog;

public final class IntegerInputEditorListener implements TextView.OnEditorActionListener {
    /**
     * May be null. It only decides whether anything is reported, because the callback receives the
     * raw field text and never this value.
     */
    public final Integer number;
    public final EditText editText;
    public final InputTextCartDialog dialog;

    public IntegerInputEditorListener(Integer number, EditText editText, InputTextCartDialog dialog) {
        this.number = number;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            Number num = this.number;
            // The result is only reported when a number was supplied
            if (num != null) {
                num.intValue();
                TextResultCallback callback = dialog.callback;
                if (callback != null) {
                    callback.onResult(editText.getText().toString());
                }
            }
            // This runs whether or not the number was null, so every Done press closes the dialog.
            dialog.dismissAllowingStateLoss();
        }
        return false;
    }
}
