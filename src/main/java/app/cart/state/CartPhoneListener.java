/*
 * Sends text from an input dialog to the cart as the phone value, through a cart update in the
 * fragment's view model.
 */
package app.cart.state;

import com.dev.pimmer.models.CartRequest;
import com.dev.pimmer.ui.cart.CartFragment;

import app.cart.dialog.listeners.TextResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class CartPhoneListener implements TextResultCallback {
    public final CartFragment fragment;

    public CartPhoneListener(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override // app.cart.dialog.listeners.TextResultCallback
    public void onResult(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        CartViewModel viewModel = this.fragment.getViewModel();
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(data, "phone");
        // Only the sixth CartRequest field is set to the text; every other field of the request is
        // null.
        viewModel.updateCart(new CartRequest(null, null, null, null, null, data, null, null, null));
    }
}
