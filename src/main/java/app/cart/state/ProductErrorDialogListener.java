/*
 * Runs when an alert about a cart product error is confirmed: it chooses an action by the error's
 * code and always dismisses the dialog afterwards. For code cartItem it opens the product screen
 * for the error's product in the current store. For cartItemDisabled it passes the error's offer
 * id to the view model's addOffer. Any other code only dismisses the dialog.
 */
package app.cart.state;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dev.pimmer.R;
import com.dev.pimmer.models.GeneralInfo;
import com.dev.pimmer.models.ProductResponseError;
import com.dev.pimmer.models.StoreModel;
import com.dev.pimmer.ui.PimStoreActivity;
import com.dev.pimmer.ui.cart.CartFragment;
import kotlin.jvm.internal.Intrinsics;
import ui.payment.alert.AlertDialogListener;

public final class ProductErrorDialogListener implements AlertDialogListener {
    public final CartFragment fragment;
    public final ProductResponseError error;

    public ProductErrorDialogListener(CartFragment fragment, ProductResponseError error) {
        this.fragment = fragment;
        this.error = error;
    }

    @Override
    public void onDialogReady(DialogFragment dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        if (Intrinsics.areEqual(error.getCode(), "cartItem")) {
            // The store id comes from the static PimStoreActivity.storeTemp. If that store, its
            // general info or its id is missing, no navigation happens and the dialog simply
            // closes.
            StoreModel store = PimStoreActivity.storeTemp;
            String str = null;
            if (store != null) {
                GeneralInfo value = store.getGeneralInfo();
                if (value != null) {
                    str = value.getStoreId();
                }
            }
            if (str != null && store != null) {
                NavController navController = NavHostFragment.findNavController(fragment);
                String productId = error.getProductId();

                Intrinsics.checkNotNullParameter(productId, "productId");
                Intrinsics.checkNotNullParameter(str, "storeId");
                Intrinsics.checkNotNullParameter(productId, "productId");
                Intrinsics.checkNotNullParameter(str, "storeId");
                int action_cartFragment_to_productFragment = R.id.action_cartFragment_to_productFragment;
                Bundle bundle = new Bundle();
                bundle.putString("productId", productId);
                bundle.putString("storeId", str);
                // On this path the product screen receives fromCart set to true, along with the
                // product and store ids.
                bundle.putBoolean("fromCart", true);
                navController.navigate(action_cartFragment_to_productFragment, bundle, null);
            }
        } else if (Intrinsics.areEqual(error.getCode(), "cartItemDisabled")) {
            fragment.getViewModel().addOffer(error.getOfferId());
        }
        dialog.dismiss();
    }
}
