/*
 * Collects store events from the view model and acts on them in the store main page. It shows
 * sign-in prompts for the cart or for liking the store, navigates to the cart, or refreshes the
 * main-page adapter with the current store. Event types it does not recognise are ignored, and the
 * method returns Unit without further work.
 */
package app.store.main;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.dev.pimmer.R;
import com.dev.pimmer.models.StoreModel;
import com.dev.pimmer.ui.dialogs.signin.SigninPromptNavigationDestination;
import com.dev.pimmer.ui.store.StoreFragmentMainPage;
import com.dev.pimmer.ui.store.recommendedGoodsAdapter.MainPageAdapter;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.navigation.fragment.NavHostFragment;

public final class StoreEventCollector implements FlowCollector<StoreEvent> {
    public final StoreFragmentMainPage source;

    public StoreEventCollector(StoreFragmentMainPage storeFragmentMainPage) {
        this.source = storeFragmentMainPage;
    }

    @Override
    public Object emit(StoreEvent obj, Continuation<? super Unit> continuation) {
        NavController navController;
        SigninPromptNavigationDestination signinPromptNavigationDestination;
        StoreEvent storeEvent = (StoreEvent) obj;
        // When the cart needs an account, the sign-in prompt is shown first. The 2 passed along
        // has no effect on the directions that are built.
        if (storeEvent instanceof CartSigninEvent) {
            navController = NavHostFragment.findNavController(this.source);
            signinPromptNavigationDestination = SigninPromptNavigationDestination.CART;
            navController.navigate(SigninPromptNavigation.signinDirections(signinPromptNavigationDestination, 2));
        } else if (storeEvent instanceof CartNavigationEvent) {
            // Opens the cart directly, with an empty argument bundle and no navigation options.
            NavHostFragment.findNavController(this.source).navigate(R.id.action_storeFragment_to_cartFragment, new Bundle(), null);
        } else if (storeEvent instanceof LikeSigninEvent) {
            navController = NavHostFragment.findNavController(this.source);
            signinPromptNavigationDestination = SigninPromptNavigationDestination.LIKE_STORE;
            navController.navigate(SigninPromptNavigation.signinDirections(signinPromptNavigationDestination, 2));
        } else if (storeEvent instanceof StoreUpdatedEvent) {
            // The store is read from storeLiveData at handling time, so the adapter gets the
            // latest value rather than one carried by the event.
            StoreModel store = StoreFragmentMainPage.getViewModel(this.source).storeLiveData.getValue();
            if (store != null) {
                MainPageAdapter adapter = this.source.getAdapter();
                if (adapter != null) {
                    Intrinsics.checkNotNullExpressionValue(store, "store");
                    adapter.updateStoreData(store);
                }
            }
            // reset runs even when no store or adapter is available, so every update event ends
            // with a reset.
            StoreFragmentMainPage.getViewModel(this.source).reset();
        }
        return Unit.INSTANCE;
    }
}
