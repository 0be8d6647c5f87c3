/*
 * Editor-action handler for the phone field of a cart text dialog. On Done it passes the entered
 * number, with formatting characters removed, to the dialog callback and then closes the dialog.
 */
package app.cart.dialog.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.text.StringsKt;

import com.dev.pimmer.ui.cart.dialogs.InputTextCartDialog;

public final class PhoneInputEditorListener implements TextView.OnEditorActionListener {
    public final EditText editText;
    public final InputTextCartDialog dialog;

    public PhoneInputEditorListener(EditText editText, InputTextCartDialog dialog) {
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            TextResultCallback callback = dialog.callback;
            if (callback != null) {
                // The four case-sensitive replaces run one after another. For example, "+1 (23)
                // 45-6" becomes "+123456", because only those four characters are removed and a
                // plus sign or any other character stays as typed.
                String logNo = editText.getText().toString();
                // Strip spaces, dashes and brackets from the entered phone number
                callback.onResult(
                        StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(logNo, " ", "", false), "-", "",
                                false), "(", "", false), ")", "", false));
            }
            // The dialog closes even when no callback is set, and the false return leaves default
            // editor handling in place.
            dialog.dismissAllowingStateLoss();
        }
        return false;
    }
}
