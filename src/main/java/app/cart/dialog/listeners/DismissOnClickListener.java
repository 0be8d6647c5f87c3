/*
 * Closes the order-placed bottom dialog it was built with, on any click of the view it is attached
 * to.
 */
package app.cart.dialog.listeners;

import android.view.View;

import com.dev.pimmer.ui.cart.dialogs.OrderPlacedBottomDialogFragment;

public final class DismissOnClickListener implements View.OnClickListener {
    public final OrderPlacedBottomDialogFragment fragment;

    public DismissOnClickListener(OrderPlacedBottomDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.dismiss();
    }
}
