package app.cart.state;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.dev.pimmer.R$id;
import com.dev.pimmer.models.GeneralInfo;
import com.dev.pimmer.models.ProductResponse;
import com.dev.pimmer.models.ProductResponseError;
import com.dev.pimmer.models.StoreModel;
import com.dev.pimmer.ui.PimStoreActivity;
import com.dev.pimmer.ui.cart.CartFragment;
import com.dev.pimmer.ui.cart.dialogs.InputTextCartDialog;

import app.api.AppExtensionsKt;
import app.ui.cart.adapters.CartOrderListener;

import m.m.a.h1;

import q.j.b.h;

public final class CartFragmentItemListener implements CartOrderListener {
    public final CartFragment fragment;

    public CartFragmentItemListener(CartFragment cartFragment) {
        this.fragment = cartFragment;
    }

    @Override // app.ui.cart.adapters.CartOrderListener
    public void onDeleteClick(String offerId) {
        h.e(offerId, "offerId");
        CartFragment.getViewModel(this.fragment).removeOffer(offerId);
    }

    @Override // app.ui.cart.adapters.CartOrderListener
    public void onCommentClick(ProductResponse productResponse) {
        h.e(productResponse, "productId");
        CartFragment cartFragment = this.fragment;
        cartFragment.getClass();
        h.e(productResponse, "product");
        h1 childFragmentManager = cartFragment.getChildFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putString("type", "product_comment");
        String comment = productResponse.getComment();
        CartCommentListener2 listener = new CartCommentListener2(cartFragment, productResponse);
        h.e(bundle, "bundle");
        h.e(listener, "listener");
        // The dialog gets the product's current comment and a listener bound to this product, so
        // its result applies to this product only.
        InputTextCartDialog dialog = new InputTextCartDialog(comment, listener);
        dialog.setArguments(bundle);
        dialog.show(childFragmentManager, dialog.getTag());
    }

    @Override // app.ui.cart.adapters.CartOrderListener
    public void onItemClick(ProductResponse productResponse) {
        h.e(productResponse, "order");
        // An item with an error only shows that error and never navigates.
        ProductResponseError error = productResponse.getError();
        if (error != null) {
            CartFragment.showError(this.fragment, error);
            return;
        }
        PimStoreActivity.Companion.getClass();
        // Navigation needs the store id from PimStoreActivity.storeTemp. If the store, its general
        // info or its id is null, the click does nothing.
        StoreModel storeModel = PimStoreActivity.storeTemp;
        if (storeModel != null) {
            GeneralInfo generalInfo = storeModel.getGeneralInfo();
            if (generalInfo != null) {
                String storeId = generalInfo.getStoreId();
                if (storeId != null) {
                    NavController controller = AppExtensionsKt.findNavController(this.fragment);
                    String productId = productResponse.getProductId();
                    h.e(productId, "productId");
                    h.e(storeId, "storeId");
                    // The product screen receives productId, storeId and fromCart set to true.
                    Bundle bundle = n.a.a.a.a.m("productId", productId, "storeId", storeId);
                    bundle.putBoolean("fromCart", true);
                    controller.h(R$id.action_cartFragment_to_productFragment, bundle, null);
                }
            }
        }
    }
}
