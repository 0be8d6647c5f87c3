package app.cart.state;

import com.dev.pimmer.ui.cart.CartFragment;
import com.dev.pimmer.ui.cart.CartFragment$initializeView$$inlined$apply$lambda$4;

import app.cart.dialog.listeners.TextResultCallback;

import q.j.b.h;

public final class CartCouponListener implements TextResultCallback {
    public final CartFragment$initializeView$$inlined$apply$lambda$4 outer;

    public CartCouponListener(CartFragment$initializeView$$inlined$apply$lambda$4 outer) {
        this.outer = outer;
    }

    @Override // app.cart.dialog.listeners.TextResultCallback
    public void onResult(String data) {
        h.e(data, "data");
        CartViewModel viewModel = CartFragment.getViewModel(this.outer.fragment);
        viewModel.getClass();
        h.e(data, "code");
        // The code goes to couponCodeInput, the source of the switchMap in CartViewModel that
        // derives paymentStatus. No trimming or empty check is applied.
        viewModel.couponCodeInput.k(data);
    }
}
