/*
 * Toolbar callbacks for the order details screen. Only the first icon does anything. When
 * orderedNow is true, it shows a confirmation alert: its cancel button goes to
 * DismissDialogListener, and its OK button goes to CancelOrderConfirmListener, which triggers
 * order cancellation. Otherwise it launches repeatOrder on the view model in the view model's
 * coroutine scope.
 */
package app.ui.orderdetails;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import com.dev.pimmer.R;
import com.dev.pimmer.ui.orderDetails.OrderDetailsFragment;
import com.dev.pimmer.ui.orderDetails.RepeatOrderKt;
import com.dev.pimmer.ui.views.CustomToolbar;

import ui.payment.alert.PimAlertDialog;


import androidx.lifecycle.ViewModelKt;

public final class OrderDetailsToolbarListener implements CustomToolbar.ToolbarListener {
    public final OrderDetailsFragment orderDetailsFragment;
    public final boolean orderedNow;

    public OrderDetailsToolbarListener(OrderDetailsFragment orderDetailsFragment, boolean orderedNow) {
        this.orderDetailsFragment = orderDetailsFragment;
        this.orderedNow = orderedNow;
    }

    /**
     * This and the other empty callbacks exist only because the interface requires them, so
     * pressing those toolbar controls has no effect here.
     */
    @Override
    public void onTitleClicked(String text) {
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onConfirmClicked() {
    }

    @Override
    public void onRightButtonClicked() {
    }

    @Override
    public void onFirstIconClicked() {
        if (this.orderedNow) {
            // A fresh order can still be cancelled, after confirmation
            OrderDetailsFragment orderDetailsFragment = this.orderDetailsFragment;
            // The alert is added to the fragment's child fragment manager, tagged with the dialog
            // class's simple name. The OK listener gets the fragment so it can reach the view
            // model when it is pressed.
            new PimAlertDialog(false, orderDetailsFragment.getString(R.string.pim_delete_account_final_warning), null,
                    orderDetailsFragment.getString(R.string.pim_cancel), new DismissDialogListener(),
                    orderDetailsFragment.getString(R.string.pim_ok), new CancelOrderConfirmListener(orderDetailsFragment), 5)
                    .show(orderDetailsFragment.getChildFragmentManager(), PimAlertDialog.class.getSimpleName());
        } else {
            OrderDetailsViewModel viewModel = this.orderDetailsFragment.getViewModel();
            // Runs in viewModelScope, so the repeat work is cancelled when the view model is
            // cleared. Each click launches another coroutine.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RepeatOrderKt.repeatOrder(viewModel, continuation));
        }
    }

    @Override
    public void onSecondIconClicked() {
    }

    @Override
    public void onSearchQueryChanged(String text) {
    }

    @Override
    public void onContactClicked(String infoId) {
    }
}
