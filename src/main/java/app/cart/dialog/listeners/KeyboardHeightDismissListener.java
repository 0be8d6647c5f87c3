/*
 * Layout observer that closes a cart text dialog once the anchor view's height differs from a
 * baseline kept in the dialog's mode field.
 */
package app.cart.dialog.listeners;

import android.view.View;
import android.view.ViewTreeObserver;

import com.dev.pimmer.ui.cart.dialogs.InputTextCartDialog;

public final class KeyboardHeightDismissListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View anchorView;
    public final InputTextCartDialog dialog;

    public KeyboardHeightDismissListener(InputTextCartDialog dialog, View anchorView) {
        this.dialog = dialog;
        this.anchorView = anchorView;
    }

    // Remembers the first layout height and dismisses the dialog once the height changes
    @Override
    public final void onGlobalLayout() {
        // Zero means no baseline has been stored yet. For example, a first layout at 1200 stores
        // 1200, and a later layout at 900 dismisses the dialog.
        if (this.dialog.mode == 0) {
            this.dialog.mode = anchorView.getHeight();
        }
        if (this.dialog.mode != anchorView.getHeight()) {
            this.dialog.dismiss();
        }
    }
}
