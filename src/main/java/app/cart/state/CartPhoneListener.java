package app.cart.state;

import com.dev.pimmer.models.CartRequest;
import com.dev.pimmer.ui.cart.CartFragment;
import com.dev.pimmer.ui.cart.CartFragment$initializeView$$inlined$apply$lambda$3;

import app.cart.dialog.listeners.TextResultCallback;

import q.j.b.h;

public final class CartPhoneListener implements TextResultCallback {
    public final CartFragment$initializeView$$inlined$apply$lambda$3 outer;

    public CartPhoneListener(CartFragment$initializeView$$inlined$apply$lambda$3 outer) {
        this.outer = outer;
    }

    @Override // app.cart.dialog.listeners.TextResultCallback
    public void onResult(String data) {
        h.e(data, "data");
        CartViewModel viewModel = CartFragment.getViewModel(this.outer.fragment);
        viewModel.getClass();
        h.e(data, "phone");
        // Only the phone field of the request carries the entered text. No format or emptiness
        // check is made here.
        viewModel.updateCart(new CartRequest(null, null, null, null, null, data, null, null, null, 479, null));
    }
}
