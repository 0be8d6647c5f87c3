/*
 * Stores a new option list on the product details and restyles the add-to-cart button to match. It
 * then calls the view model's buildMissingOptionsMessage, whose non-null result means some
 * required option is still invalid. That call evaluates the details the view model currently
 * holds, and when all required options are valid it can also apply a matching offer, which changes
 * currentOffer and quantity. The button gets the disabled tint and title colours in the invalid
 * case and its active look otherwise.
 */
package app.product.detail;

import android.content.res.ColorStateList;
import android.util.Log;
import android.widget.Button;

import app.databinding.FragmentProductBinding;
import app.api.AppExtensionsKt;

import com.dev.pimmer.R;
import com.dev.pimmer.models.Option;
import com.dev.pimmer.models.ProductDetails;
import com.dev.pimmer.ui.product.ProductFragment;
import com.dev.pimmer.ui.views.PimButton;

import java.util.List;


public final class OptionsUpdateHandler {
    public final ProductDetails productDetails;
    public final ProductFragment fragment;
    public OptionsUpdateHandler(ProductDetails productDetails, ProductFragment fragment){
        this.productDetails = productDetails;
        this.fragment = fragment;
    }
    public void onOptionsUpdated(List<Option> options) {

        Log.i("ProductFragment", "optionsUpdated: new list " + options);
        productDetails.setOptions(options);
        // Only whether the result is null matters here, so empty joining and leading words are
        // passed.
        String message = fragment.viewModel.buildMissingOptionsMessage("", "");
        if (message != null) {  //there are some invalid options
            FragmentProductBinding binding = fragment.binding;
            Button buttonProductToCart = binding.buttonProductToCart;
            // Resources.getColor with a null theme resolves the colour without theme attributes.
            buttonProductToCart.setBackgroundTintList(ColorStateList.valueOf(fragment.getResources().getColor(
                    R.color.pim_add_to_cart_disabled, null)));
            FragmentProductBinding binding2 = fragment.binding;
            binding2.buttonProductToCart.setTextColor(ColorStateList.valueOf(fragment.getResources().getColor(
                    R.color.pim_add_to_cart_disabled_title, null)));
            Log.i("ProductFragment", "error state of options");
            FragmentProductBinding binding3 = fragment.binding;
            PimButton pimButton = binding3.buttonProductToCart;
            // The button stays visible while it carries the disabled styling.
            AppExtensionsKt.show(pimButton);
        }
        else{   //there are no invalid options
            FragmentProductBinding binding4 = fragment.binding;
            // The disabled tint is removed, so the button shows its own active background and
            // title colour again.
            binding4.buttonProductToCart.setBackgroundTintList(null);
            binding4.buttonProductToCart.setTextColor(fragment.getResources().getColor(
                    R.color.pim_button_title_color_active_state, null));
        }
    }

}
