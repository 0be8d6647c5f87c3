/*
 * A text watcher that, after each edit, shows the system clear icon at the field's end while the
 * field holds text, and removes it once the field is empty.
 */
package app.catalog.store.feature.clear;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/** Shows a clear button at the end of the field while it holds text. */
public final class ClearButtonTextWatcher implements TextWatcher {
    private final EditText field;

    public ClearButtonTextWatcher(EditText field) {
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A resource id of 0 means no drawable, so an empty field drops the icon.
        int icon = s.length() > 0 ? android.R.drawable.ic_menu_close_clear_cancel : 0;
        // The relative slots are start, top, end and bottom; the end slot is the one
        // ClearButtonTouchListener reads.
        field.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icon, 0);
    }
}
