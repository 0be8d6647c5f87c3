package app.catalog.items.nav;

import android.os.Bundle;

import app.catalog.NavigationActions;
import app.shop.core.util.ext.AppExtensionsKt;

import com.dev.pimmer.R;
import com.dev.pimmer.ui.dialogs.signin.SigninPromptNavigationDestination;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Turns catalog events into navigation from the fragment held by owner.this$0. Event types other
 * than the two below are ignored.
 */
public final class CartNavCollector implements FlowCollector {
    public final _onBindLiveData$4 owner;

    public CartNavCollector(_onBindLiveData$4 owner) {
        this.owner = owner;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Any value that is not a CatalogEvent fails here with ClassCastException.
        CatalogEvent catalogEvent = (CatalogEvent) value;
        if (catalogEvent instanceof AddToCartEvent) {
            AppExtensionsKt.findNavController(this.owner.this$0).navigate(R.id.action_catalogItemsFragment_to_cartFragment, new Bundle(), null);
        } else if (catalogEvent instanceof ShowSignInPromptEvent) {
            AppExtensionsKt.findNavController(this.owner.this$0).navigate(NavigationActions.globalActionSigninPrompt(SigninPromptNavigationDestination.CART, 2));
        }
        return Unit.INSTANCE;
    }
}
