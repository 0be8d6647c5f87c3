package app.store.main;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.dev.pimmer.R;
import com.dev.pimmer.models.StoreModel;
import com.dev.pimmer.ui.dialogs.signin.SigninPromptNavigationDestination;
import com.dev.pimmer.ui.store.StoreFragmentMainPage;
import com.dev.pimmer.ui.store.StoreFragmentMainPage$onBindLiveData$8;
import com.dev.pimmer.ui.store.recommendedGoodsAdapter.MainPageAdapter;

import app.core.extensions.AppExtensionsKt;

import q.j.b.h;

/**
 * Turns each store event into a navigation step or a store refresh. Event types not listed here
 * are ignored.
 */
public final class StoreEventCollector implements r.a.f2.c {
    public final StoreFragmentMainPage$onBindLiveData$8 source;

    public StoreEventCollector(StoreFragmentMainPage$onBindLiveData$8 onBindLiveData) {
        this.source = onBindLiveData;
    }

    @Override
    public Object b(Object obj, q.h.c continuation) {
        NavController navController;
        SigninPromptNavigationDestination signinPromptNavigationDestination;
        StoreEvent storeEvent = (StoreEvent) obj;
        if (storeEvent instanceof CartSigninEvent) {
            navController = AppExtensionsKt.findNavController(this.source.this$0);
            signinPromptNavigationDestination = SigninPromptNavigationDestination.CART;
            // The sign-in prompt is tagged with the CART destination. The int passed alongside has
            // no effect.
            navController.j(SigninPromptNavigation.signinDirections(signinPromptNavigationDestination, 2));
        } else if (storeEvent instanceof CartNavigationEvent) {
            AppExtensionsKt.findNavController(this.source.this$0).h(R.id.action_storeFragment_to_cartFragment, new Bundle(), null);
        } else if (storeEvent instanceof LikeSigninEvent) {
            navController = AppExtensionsKt.findNavController(this.source.this$0);
            signinPromptNavigationDestination = SigninPromptNavigationDestination.LIKE_STORE;
            navController.j(SigninPromptNavigation.signinDirections(signinPromptNavigationDestination, 2));
        } else if (storeEvent instanceof StoreUpdatedEvent) {
            // Store data reaches the adapter only when both the current store value and the
            // adapter exist.
            StoreModel store = StoreFragmentMainPage.getViewModel(this.source.this$0).storeLiveData.d();
            if (store != null) {
                MainPageAdapter adapter = this.source.this$0.adapter;
                if (adapter != null) {
                    h.d(store, "store");
                    adapter.updateStoreData(store);
                }
            }
            // reset runs even when nothing was pushed to the adapter.
            StoreFragmentMainPage.getViewModel(this.source.this$0).reset();
        }
        return q.e.a;
    }
}
