/*
 * A touch listener that clears the field when a finger lifts over the end drawable that
 * ClearButtonTextWatcher puts there.
 */
package app.catalog.store.feature.clear;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/** Clears the field when the clear button at its end is tapped. */
public final class ClearButtonTouchListener implements View.OnTouchListener {
    private final EditText field;

    public ClearButtonTouchListener(EditText field) {
        this.field = field;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Index 2 is the end drawable. It is null while the field has no icon, and then no touch
        // clears the field.
        Drawable clear = field.getCompoundDrawablesRelative()[2];
        // In RTL the end lies on the left, so the hit area is the first paddingEnd plus icon
        // width; in LTR it is the same width at the right edge. For example, width 400, paddingEnd
        // 16 and icon 48 give a hit for x ≥ 336.
        if (clear != null && event.getAction() == MotionEvent.ACTION_UP
                && (field.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                        ? event.getX() <= field.getPaddingEnd() + clear.getIntrinsicWidth()
                        : event.getX() >= field.getWidth() - field.getPaddingEnd() - clear.getIntrinsicWidth())) {
            field.getText().clear();
            return true;
        }
        // Returning false lets the field handle every other touch as usual.
        return false;
    }
}
