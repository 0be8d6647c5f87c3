/*
 * Flow collector that turns each emitted value into a navigation step from the product fragment.
 * An ErrorState or EmptyState value opens the global sign-in prompt dialog, passing
 * ADD_PRODUCT_TO_CART or CART respectively as its destination. A LoadingState value navigates
 * straight to the cart fragment with an empty argument Bundle and no navigation options.
 */
package app.product.detail;

import android.os.Bundle;

import androidx.navigation.NavController;

import app.navigation.ActionGlobalSigninPromptDialogFromProduct;

import com.dev.pimmer.R;
import com.dev.pimmer.ui.dialogs.signin.SigninPromptNavigationDestination;
import androidx.navigation.fragment.NavHostFragment;
import com.dev.pimmer.ui.product.ProductFragment;

public final class NavigationEventCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final ProductFragment fragment;

    public NavigationEventCollector(ProductFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // Values are matched by type with instanceof, so the checks run in order and the first
        // matching type alone decides the route. The NavController is looked up again for each
        // value rather than kept in a field.
        if(value instanceof ErrorState){
            NavController navController = NavHostFragment.findNavController(fragment);
            SigninPromptNavigationDestination navDestination = SigninPromptNavigationDestination.ADD_PRODUCT_TO_CART;
            ActionGlobalSigninPromptDialogFromProduct actionProductFragmentToSigninPromptDialogFromProduct = new ActionGlobalSigninPromptDialogFromProduct(navDestination);
            navController.navigate(actionProductFragmentToSigninPromptDialogFromProduct);
        } else if(value instanceof EmptyState){
            NavController navController = NavHostFragment.findNavController(fragment);
            SigninPromptNavigationDestination navDestination = SigninPromptNavigationDestination.CART;
            ActionGlobalSigninPromptDialogFromProduct actionProductFragmentToSigninPromptDialogFromProduct = new ActionGlobalSigninPromptDialogFromProduct(navDestination);
            navController.navigate(actionProductFragmentToSigninPromptDialogFromProduct);
        } else if(value instanceof LoadingState){
            NavController navController = NavHostFragment.findNavController(fragment);
            navController.navigate(R.id.action_productFragment_to_cartFragment, new Bundle(), null);
        }
        // Any other value is ignored, and the method returns Unit without suspending, so
        // collection moves on to the next value.
        return kotlin.Unit.INSTANCE;
    }
}
