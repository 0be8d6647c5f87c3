/*
 * Handles row actions from the cart order list by sending them to the hosting CartFragment. A
 * delete goes to the view model's removeOffer. A comment tap opens an InputTextCartDialog whose
 * result goes to a CartCommentListener2. An item tap either shows the product's error or navigates
 * to the product screen. The handlers read the fragment's state when they are called, and the
 * listener's only field is the fragment.
 */
package app.cart.state;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dev.pimmer.R;
import com.dev.pimmer.models.GeneralInfo;
import com.dev.pimmer.models.ProductResponse;
import com.dev.pimmer.models.ProductResponseError;
import com.dev.pimmer.models.StoreModel;
import com.dev.pimmer.ui.PimStoreActivity;
import com.dev.pimmer.ui.cart.CartFragment;
import com.dev.pimmer.ui.cart.dialogs.InputTextCartDialog;

import app.ui.cart.adapters.CartOrderListener;

import kotlin.jvm.internal.Intrinsics;

public final class CartFragmentItemListener implements CartOrderListener {
    public final CartFragment fragment;

    public CartFragmentItemListener(CartFragment cartFragment) {
        this.fragment = cartFragment;
    }

    @Override // app.ui.cart.adapters.CartOrderListener
    public void onDeleteClick(String offerId) {
        Intrinsics.checkNotNullParameter(offerId, "offerId");
        this.fragment.getViewModel().removeOffer(offerId);
    }

    @Override // app.ui.cart.adapters.CartOrderListener
    public void onCommentClick(ProductResponse productResponse) {
        Intrinsics.checkNotNullParameter(productResponse, "productId");
        CartFragment cartFragment = this.fragment;
        cartFragment.getClass();
        Intrinsics.checkNotNullParameter(productResponse, "product");
        FragmentManager childFragmentManager = cartFragment.getChildFragmentManager();
        Bundle bundle = new Bundle();
        // The dialog gets type "product_comment" in its arguments and the product's current
        // comment as its starting text; CartCommentListener2 receives both the fragment and the
        // product.
        bundle.putString("type", "product_comment");
        String comment = productResponse.getComment();
        CartCommentListener2 listener = new CartCommentListener2(cartFragment, productResponse);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(listener, "listener");
        InputTextCartDialog dialog = new InputTextCartDialog(comment, listener);
        dialog.setArguments(bundle);
        // Showing the dialog on the child fragment manager ties it to the cart fragment's
        // lifecycle rather than the activity's.
        dialog.show(childFragmentManager, dialog.getTag());
    }

    @Override // app.ui.cart.adapters.CartOrderListener
    public void onItemClick(ProductResponse productResponse) {
        Intrinsics.checkNotNullParameter(productResponse, "order");
        ProductResponseError error = productResponse.getError();
        // A product with an error never opens its page; the fragment shows the error and the
        // handler returns.
        if (error != null) {
            this.fragment.showProductError(error);
            return;
        }
        // Navigation needs a store id taken from the static PimStoreActivity.storeTemp; if the
        // store, its general info or its id is null, the tap does nothing.
        StoreModel storeModel = PimStoreActivity.storeTemp;
        if (storeModel != null) {
            GeneralInfo generalInfo = storeModel.getGeneralInfo();
            if (generalInfo != null) {
                String storeId = generalInfo.getStoreId();
                if (storeId != null) {
                    NavController controller = NavHostFragment.findNavController(this.fragment);
                    String productId = productResponse.getProductId();
                    Intrinsics.checkNotNullParameter(productId, "productId");
                    Intrinsics.checkNotNullParameter(storeId, "storeId");
                    // The bundle carries productId, storeId and fromCart=true as arguments for the
                    // action's destination.
                    Bundle bundle = new Bundle();
                    bundle.putString("productId", productId);
                    bundle.putString("storeId", storeId);
                    bundle.putBoolean("fromCart", true);
                    controller.navigate(R.id.action_cartFragment_to_productFragment, bundle, null);
                }
            }
        }
    }
}
