/*
 * Opens the text input dialog for the payment comment from the payment confirmation dialog, then
 * dismisses the confirmation dialog. The input dialog is prefilled with the comment of the current
 * order's payment method. It is shown on the child fragment manager of the OrderDetailsFragment
 * that is the confirmation dialog's listener, and that fragment is passed as the new dialog's
 * listener.
 */
package app.orderdetails.payment;

import android.os.Bundle;
import android.view.View;

import com.dev.pimmer.models.PostOrderResponseOrder;
import com.dev.pimmer.models.PostOrderResponseOrderPayment;
import com.dev.pimmer.ui.cart.dialogs.InputTextCartDialog;
import com.dev.pimmer.ui.orderDetails.OrderDetailsFragment;
import com.dev.pimmer.ui.orderDetails.dialogs.PaymentConfirmationDialogFragment;

import app.ui.orderdetails.OrderDetailsViewModel;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentCommentClickListener implements View.OnClickListener {
    public final PaymentConfirmationDialogFragment fragment;

    public PaymentCommentClickListener(PaymentConfirmationDialogFragment paymentConfirmationDialogFragment) {
        this.fragment = paymentConfirmationDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // If the confirmation dialog's listener is any other type, this cast throws
        // ClassCastException.
        OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment)this.fragment.listener;
        FragmentManager fragmentManager = orderDetailsFragment.getChildFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putString("type",  "payment_comment");
        OrderDetailsViewModel orderDetailsViewModel = orderDetailsFragment.viewModel;
        if (orderDetailsViewModel != null) {

            // The order must already be loaded: a null value makes checkNotNull throw
            // NullPointerException before any dialog appears.
            PostOrderResponseOrder validtOrder = (PostOrderResponseOrder)orderDetailsViewModel.order.getValue();
            Intrinsics.checkNotNull(validtOrder);
            PostOrderResponseOrderPayment paymentMethod = validtOrder.getPayment().getPaymentMethod();
            String string;
            // With no payment method, the dialog starts with a null comment.
            if (paymentMethod != null) {
                string = paymentMethod.getComment();
            } else {
                string = null;
            }
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            Intrinsics.checkNotNullParameter(orderDetailsFragment, "listener");
            InputTextCartDialog inputTextCartDialog = new InputTextCartDialog(string, orderDetailsFragment);
            inputTextCartDialog.setArguments(bundle);
            inputTextCartDialog.show(fragmentManager, inputTextCartDialog.getTag());
            // The confirmation dialog is dismissed only after the input dialog has been shown.
            this.fragment.dismiss();
            return;
        }
        // Reached only when viewModel was never set. It throws
        // UninitializedPropertyAccessException, so no dialog opens and the confirmation dialog
        // stays open.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
