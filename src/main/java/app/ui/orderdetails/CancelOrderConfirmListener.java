/*
 * Confirm handler for the order-cancel alert. When the dialog reports ready, it reads the current
 * order from the fragment's view model and sends that order's id into the view model's
 * orderIdTrigger, which starts the cancel request. Then it closes the dialog.
 */
package app.ui.orderdetails;

import androidx.fragment.app.DialogFragment;

import com.dev.pimmer.models.PostOrderResponseOrder;
import com.dev.pimmer.ui.orderDetails.OrderDetailsFragment;

import ui.payment.alert.AlertDialogListener;

import kotlin.jvm.internal.Intrinsics;

public final class CancelOrderConfirmListener implements AlertDialogListener {
    public final OrderDetailsFragment fragment;

    public CancelOrderConfirmListener(OrderDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDialogReady(DialogFragment dialog) {
        OrderDetailsViewModel viewModel = this.fragment.getViewModel();
        PostOrderResponseOrder order = this.fragment.getViewModel().order.getValue();
        // Throws NullPointerException if the order LiveData has no value yet, so this handler must
        // only run after an order has been loaded.
        Intrinsics.checkNotNull(order);
        String orderId = ((PostOrderResponseOrder) order).getOrderId();
        // Emitting the id starts the cancel request of the view model
        viewModel.orderIdTrigger.setValue(orderId);
        // The dismiss comes after the trigger is set, so the request is already under way when the
        // dialog closes.
        dialog.dismiss();
    }
}
