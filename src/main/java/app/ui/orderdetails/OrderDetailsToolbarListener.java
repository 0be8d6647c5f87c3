package app.ui.orderdetails;

import com.dev.pimmer.R;
import com.dev.pimmer.ui.orderDetails.OrderDetailsFragment;
import com.dev.pimmer.ui.orderDetails.OrderDetailsViewModel$repeatOrder$1;
import com.dev.pimmer.ui.views.CustomToolbar;

import app.api.CartApi.AppExtensionsKt;
import ui.payment.alert.PimAlertDialog;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;

import n.g.b.y.n0;

/**
 * Only the first icon acts. Every other toolbar callback does nothing here.
 */
public final class OrderDetailsToolbarListener implements CustomToolbar.ToolbarListener {
    public final OrderDetailsFragment orderDetailsFragment;
    public final boolean orderedNow;

    public OrderDetailsToolbarListener(OrderDetailsFragment orderDetailsFragment, boolean orderedNow) {
        this.orderDetailsFragment = orderDetailsFragment;
        this.orderedNow = orderedNow;
    }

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
    public void onSearchClicked() {
    }

    @Override
    public void onFirstIconClicked() {
        // orderedNow is fixed at construction, so the chosen action does not follow later changes
        // to the order.
        if (this.orderedNow) {
            // A fresh order can still be cancelled, after confirmation
            OrderDetailsFragment orderDetailsFragment = this.orderDetailsFragment;
            // Cancel only dismisses, while OK hands over to CancelOrderConfirmListener to send the
            // cancel. The dialog is shown in this fragment's child fragment manager.
            new PimAlertDialog(false, orderDetailsFragment.getString(R.string.pim_delete_account_final_warning), null,
                    orderDetailsFragment.getString(R.string.pim_cancel), new DismissDialogListener(),
                    orderDetailsFragment.getString(R.string.pim_ok), new CancelOrderConfirmListener(orderDetailsFragment), 5)
                    .show(orderDetailsFragment.getChildFragmentManager(), ((ClassReference) Reflection.a(PimAlertDialog.class)).b());
        } else {
            // Otherwise the order is repeated at once by handing
            // OrderDetailsViewModel$repeatOrder$1 to the view model's scope, with no confirmation.
            OrderDetailsViewModel viewModel = OrderDetailsFragment.getViewModel(this.orderDetailsFragment);
            n0.W(AppExtensionsKt.getViewModelScope(viewModel), null, null, new OrderDetailsViewModel$repeatOrder$1(viewModel, null), 3, null);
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
