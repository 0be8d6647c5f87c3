package app.toolbar.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.dev.pimmer.ui.views.CustomToolbar;

public final class ToolbarSearchKeyListener implements View.OnKeyListener {
    public final CustomToolbar toolbar;
    public final CustomToolbar.ToolbarListener listener;
    public final EditText editText;

    public ToolbarSearchKeyListener(CustomToolbar toolbar, CustomToolbar.ToolbarListener listener, EditText editText) {
        this.toolbar = toolbar;
        this.listener = listener;
        this.editText = editText;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Hiding the keyboard comes before the notify, so the listener runs with the keyboard
        // already closed.
        // A key press comes down and up; only the release submits, so one press searches once.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            this.toolbar.hideKeyboard();
            CustomToolbar.ToolbarListener listener = this.listener;
            if (listener != null) {
                listener.onTitleClicked(this.editText.getText().toString());
            }
        }
        // Returning false lets the Enter key still reach the EditText and any other handlers.
        return false;
    }
}
