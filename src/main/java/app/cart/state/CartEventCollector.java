/*
 * Reacts to each CartUiEvent emitted into this collector by updating the cart fragment. Depending
 * on the event it refreshes the toolbar, loading state and checkout button, navigates to order
 * details or to the card-linking web view, shows an error dialog, hides the cart sections, opens a
 * payment page, or stops the checkout button's spinner. Subtypes are tested in a fixed order, and
 * HideAllCart alone is matched by equality with its singleton. Any other subtype falls through
 * with no effect. The method always returns Unit directly, so emission never suspends.
 */
package app.cart.state;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.AppExtensionsKt;
import com.dev.pimmer.R;
import app.databinding.CartFragmentBinding;
import app.interaction.HostHolder;
import com.dev.pimmer.interaction.HostInterface;
import com.dev.pimmer.models.CartModel;
import com.dev.pimmer.ui.cart.CartFragment;
import com.dev.pimmer.ui.views.PimButtonWithProgress;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class CartEventCollector implements FlowCollector {
    public final CartFragment fragment;

    public CartEventCollector(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // The cast throws ClassCastException if anything other than a CartUiEvent is emitted.
        CartUiEvent cartUiEvent = (CartUiEvent) value;
        if (cartUiEvent instanceof ReloadCart) {
            // A reload passes false to updateCartToolbar, clears the loading indicator through
            // hideLoading and then refreshes the checkout button.
            fragment.updateCartToolbar(false);
            fragment.hideLoading();
            fragment.updateCheckoutButton();
        } else if (cartUiEvent instanceof MoveToOrderDetails) {
            // Pops the current back-stack entry before navigating, so pressing back from order
            // details does not land on that popped entry.
            NavHostFragment.findNavController(fragment).popBackStack();
            NavController navController = NavHostFragment.findNavController(fragment);
            String orderId = ((MoveToOrderDetails) cartUiEvent).orderId;

            Intrinsics.checkNotNullParameter(orderId, "orderId");
            int action_global_to_orderDetailsFragment = R.id.action_global_to_orderDetailsFragment;
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            // On this path the order details screen receives the id plus orderedNow set to true.
            bundle.putBoolean("orderedNow", true);
            navController.navigate(action_global_to_orderDetailsFragment, bundle, null);
        } else if (cartUiEvent instanceof ShowError) {
            // Passes null as the first argument and the event's message as the second. It then
            // re-renders the cart value the view model last held; if that value is null, nothing
            // is re-rendered.
            fragment.showErrorDialog(null, ((ShowError) cartUiEvent).error);
            CartModel cartModel = fragment.getViewModel().cart.getValue();
            if (cartModel != null) {
                fragment.renderCart(cartModel);
            }
        } else if (cartUiEvent instanceof AddCardWebView) {
            NavController navController = NavHostFragment.findNavController(fragment);
            String url = ((AddCardWebView) cartUiEvent).url;
            // The page title is read from the pim_add_card string resource, and the following
            // check throws if getString returned null.
            String string = fragment.getString(R.string.pim_add_card);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.pim_add_card)");
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter("ADD_CARD", "resultType");
            Intrinsics.checkNotNullParameter(string, "pageTitle");
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter("ADD_CARD", "resultType");
            Intrinsics.checkNotNullParameter(string, "pageTitle");
            int action_to_webViewFragment = R.id.action_to_webViewFragment;
            Bundle bundle2 = new Bundle();
            bundle2.putString("url", url);
            // Besides the link and the title, the web view screen gets success and fail callback
            // prefixes that both end in transactionId=, and the result type ADD_CARD.
            bundle2.putString("callback_url", "linking_card_success?transactionId=");
            bundle2.putString("fail_callback_url", "linking_card_fail?transactionId=");
            bundle2.putString("result_type", "ADD_CARD");
            bundle2.putString("page_title", string);

            navController.navigate(action_to_webViewFragment, bundle2, null);

        } else if (Intrinsics.areEqual(cartUiEvent, HideAllCart.INSTANCE)) {
            fragment.updateCartToolbar(false);
            // Both lookups throw NullPointerException if getBinding returns null, so this branch
            // needs a live view binding.
            CartFragmentBinding binding = fragment.getBinding();
            Intrinsics.checkNotNull(binding);
            CartFragmentBinding currentBinding = fragment.getBinding();
            Intrinsics.checkNotNull(currentBinding);
            SwipeRefreshLayout swipeLayout = currentBinding.swipeLayout;
            Intrinsics.checkNotNullExpressionValue(swipeLayout, "binding.swipeLayout");
            // While the swipe layout is refreshing it already shows its own indicator
            if (!swipeLayout.isRefreshing()) {
                ProgressBar progressBar = binding.cartProgressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "cartProgressBar");
                AppExtensionsKt.show(progressBar);
            }
            // Each section below is set to GONE rather than INVISIBLE, so it also stops taking up
            // layout space.
            ViewGroup viewGroup = binding.constraintLayoutAdditionalInfo;
            Intrinsics.checkNotNullExpressionValue(viewGroup, "constraintLayoutAdditionalInfo");
            viewGroup.setVisibility(View.GONE);
            TextView textView = binding.textViewCartOrdersTitle;
            Intrinsics.checkNotNullExpressionValue(textView, "textViewCartOrdersTitle");
            textView.setVisibility(View.GONE);
            TextView textView2 = binding.textViewCartOrdersDisabledTitle;
            Intrinsics.checkNotNullExpressionValue(textView2, "textViewCartOrdersDisabledTitle");
            textView2.setVisibility(View.GONE);
            ViewGroup viewGroup2 = binding.constraintLayoutOrders;
            Intrinsics.checkNotNullExpressionValue(viewGroup2, "constraintLayoutOrders");
            viewGroup2.setVisibility(View.GONE);
            ViewGroup viewGroup3 = binding.constraintLayoutOrdersDisabled;
            Intrinsics.checkNotNullExpressionValue(viewGroup3, "constraintLayoutOrdersDisabled");
            viewGroup3.setVisibility(View.GONE);
            ViewGroup viewGroup4 = binding.constraintLayoutEmptyCart;
            Intrinsics.checkNotNullExpressionValue(viewGroup4, "constraintLayoutEmptyCart");
            viewGroup4.setVisibility(View.GONE);
            ViewGroup viewGroup5 = binding.constraintLayoutAddresses;
            Intrinsics.checkNotNullExpressionValue(viewGroup5, "constraintLayoutAddresses");
            viewGroup5.setVisibility(View.GONE);
            ViewGroup viewGroup6 = binding.containerPhone;
            Intrinsics.checkNotNullExpressionValue(viewGroup6, "containerPhone");
            viewGroup6.setVisibility(View.GONE);
            ViewGroup viewGroup7 = binding.includePaymentType.constraintLayoutIncludePaymentType;
            Intrinsics.checkNotNullExpressionValue(viewGroup7, "includePaymentType.const\u2026tLayoutIncludePaymentType");
            viewGroup7.setVisibility(View.GONE);
            ViewGroup viewGroup8 = binding.constraintLayoutCartDelivery;
            Intrinsics.checkNotNullExpressionValue(viewGroup8, "constraintLayoutCartDelivery");
            viewGroup8.setVisibility(View.GONE);
        } else if (cartUiEvent instanceof OpenPaymentLink) {
            // The payment link goes to the host interface stored statically in HostHolder; when
            // none is set, the event is dropped without any message.
            HostInterface hostInterface = HostHolder.hostInterface;
            if (hostInterface != null) {
                hostInterface.openPaymentPage(((OpenPaymentLink) cartUiEvent).link);
            }
        } else if (cartUiEvent instanceof ButtonLoadingDone) {
            CartFragmentBinding binding = fragment.getBinding();
            Intrinsics.checkNotNull(binding);
            // Ends the loading state of the add-order button in the payment type block; like the
            // hide branch, it throws if the binding is null.
            PimButtonWithProgress checkoutButton = binding.includePaymentType.buttonCardAddOrder;
            checkoutButton.setLoading(false);
        }
        return Unit.INSTANCE;
    }
}
