/*
 * Implements the cart order list callbacks in a reduced form. A delete removes the offer through
 * the view model, just as CartFragmentItemListener does. A comment click only checks its argument.
 * An item click logs the product and shows its error if it has one, and it never navigates.
 */
package app.cart.state;

import android.util.Log;

import com.dev.pimmer.models.ProductResponse;
import com.dev.pimmer.models.ProductResponseError;
import com.dev.pimmer.ui.cart.CartFragment;

import app.ui.cart.adapters.CartOrderListener;

import kotlin.jvm.internal.Intrinsics;

public final class CartOrderClickLogger implements CartOrderListener {
    public final CartFragment fragment;

    public CartOrderClickLogger(CartFragment cartFragment) {
        this.fragment = cartFragment;
    }

    @Override // app.ui.cart.adapters.CartOrderListener
    public void onDeleteClick(String offerId) {
        Intrinsics.checkNotNullParameter(offerId, "offerId");
        this.fragment.getViewModel().removeOffer(offerId);
    }

    @Override // app.ui.cart.adapters.CartOrderListener
    public void onCommentClick(ProductResponse productResponse) {
        // No dialog is opened; only the null check runs.
        Intrinsics.checkNotNullParameter(productResponse, "productId");
    }

    @Override // app.ui.cart.adapters.CartOrderListener
    public void onItemClick(ProductResponse productResponse) {
        Intrinsics.checkNotNullParameter(productResponse, "order");
        Log.i("CartFragment", "onItemClick: " + productResponse);
        ProductResponseError error = productResponse.getError();
        if (error != null) {
            this.fragment.showProductError(error);
        }
    }
}
