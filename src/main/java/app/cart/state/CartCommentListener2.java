/*
 * Takes the text returned by a comment dialog and sends it to the cart as the comment on one
 * product's offer. The request holds a single CartOffer built from the product response's offer
 * id, with the text in its last field. Every other request and offer field is null. A null view
 * model throws before anything is sent.
 */
package app.cart.state;

import com.dev.pimmer.models.CartOffer;
import com.dev.pimmer.models.CartRequest;
import com.dev.pimmer.models.ProductResponse;
import com.dev.pimmer.ui.cart.CartFragment;
import app.cart.dialog.listeners.TextResultCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.Objects;

public final class CartCommentListener2 implements TextResultCallback {
    public final CartFragment fragment;
    public final ProductResponse response;

    public CartCommentListener2(CartFragment fragment, ProductResponse response) {
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public void onResult(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        CartViewModel viewModel = fragment.getViewModel();
        String offerId = response.getOfferId();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(offerId, "offerId");
        Intrinsics.checkNotNullParameter(data, "comment");
        viewModel.updateCart(new CartRequest(null, CollectionsKt.listOf(new CartOffer(offerId, null, null, null, data)), null, null, null, null, null, null, null));
    }
}
