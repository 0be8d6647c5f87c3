/*
 * Passes text from an input dialog to the fragment's cart view model as a coupon code by setting
 * couponCodeInput, which the view model maps through CartSwitchMapFunction into paymentStatus.
 */
package app.cart.state;

import com.dev.pimmer.ui.cart.CartFragment;

import app.cart.dialog.listeners.TextResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class CartCouponListener implements TextResultCallback {
    public final CartFragment fragment;

    public CartCouponListener(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override // app.cart.dialog.listeners.TextResultCallback
    public void onResult(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        CartViewModel viewModel = this.fragment.getViewModel();
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(data, "code");
        // Each result is set as typed, with no check against an earlier code.
        viewModel.couponCodeInput.setValue(data);
    }
}
