/*
 * Runnable that focuses a cart dialog's text field and then asks the input method manager to show
 * the soft keyboard for that field.
 */
package app.cart.dialog.listeners;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.dev.pimmer.ui.cart.dialogs.InputTextCartDialog;

public final class ShowKeyboardRunnable implements Runnable {
    public final EditText editText;
    public final InputTextCartDialog dialog;

    public ShowKeyboardRunnable(EditText editText, InputTextCartDialog dialog) {
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        editText.requestFocus();
        Context context = dialog.getContext();
        // With no context, as when the dialog is not attached, or with no InputMethodManager,
        // focus is still requested but no keyboard is shown.
        Object systemService = context != null ? context.getSystemService("input_method") : null;
        InputMethodManager imm = (InputMethodManager) (systemService instanceof InputMethodManager ? systemService : null);
        if (imm != null) imm.showSoftInput(editText, 1);
    }
}
