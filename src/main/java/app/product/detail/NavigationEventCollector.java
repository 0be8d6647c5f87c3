package app.product.detail;

import android.os.Bundle;

import androidx.navigation.NavController;

import app.navigation.ActionGlobalSigninPromptDialogFromProduct;
import app.shop.client.extensions.view.AppExtensionsKt;

import com.dev.pimmer.R;
import com.dev.pimmer.ui.dialogs.signin.SigninPromptNavigationDestination;

/**
 * Turns screen events into navigation. Other event types are ignored.
 */
public final class NavigationEventCollector implements r.a.f2.c {
    public final _onBindLiveData$15 owner;

    public NavigationEventCollector(_onBindLiveData$15 owner) {
        this.owner = owner;
    }
    @Override
    public Object b(Object value, q.h.c continuation) {
        // An error state opens the sign-in prompt for adding the product to the cart.
        if(value instanceof ErrorState){
            NavController navController = AppExtensionsKt.findNavController(owner.this$0);
            SigninPromptNavigationDestination navDestination = SigninPromptNavigationDestination.ADD_PRODUCT_TO_CART;
            ActionGlobalSigninPromptDialogFromProduct actionProductFragmentToSigninPromptDialogFromProduct = new ActionGlobalSigninPromptDialogFromProduct(navDestination);
            navController.navigate(actionProductFragmentToSigninPromptDialogFromProduct);
        } else if(value instanceof EmptyState){
            NavController navController = AppExtensionsKt.findNavController(owner.this$0);
            SigninPromptNavigationDestination navDestination = SigninPromptNavigationDestination.CART;
            ActionGlobalSigninPromptDialogFromProduct actionProductFragmentToSigninPromptDialogFromProduct = new ActionGlobalSigninPromptDialogFromProduct(navDestination);
            navController.navigate(actionProductFragmentToSigninPromptDialogFromProduct);
        } else if(value instanceof LoadingState){
            NavController navController = AppExtensionsKt.findNavController(owner.this$0);
            navController.navigate(R.id.action_productFragment_to_cartFragment, new Bundle(), null);
        }
        return q.e.a;
    }
}
