package app.catalog.subcategories;

import android.os.Bundle;

import com.dev.pimmer.R;
import com.dev.pimmer.ui.dialogs.signin.SigninPromptNavigationDestination;

import app.core.extensions.AppExtensionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Turns catalog events into navigation: a cart event opens the cart, a sign-in event opens the
 * sign-in prompt.
 */
public final class CartEventCollector implements FlowCollector<Object> {

    public final _onBindLiveData$5 owner;

    public CartEventCollector(_onBindLiveData$5 owner) {
        this.owner = owner;
    }

    @Override
    public Object emit(Object item, Continuation<? super Unit> continuation) {
        // The item must be a CatalogEvent or the cast throws. A null item or any other subclass
        // matches no branch and is ignored.
        if (((CatalogEvent) item) instanceof CartNavigationEvent) {
            AppExtensionsKt.findNavController(this.owner.this$0).navigate(R.id.action_catalogFragment_to_cartFragment, new Bundle(), null);
        } else if (((CatalogEvent) item) instanceof SigninPromptEvent) {
            AppExtensionsKt.findNavController(this.owner.this$0).navigate(SigninPromptDirections.createNavigation(SigninPromptNavigationDestination.CART, 2));
        }
        return Unit.INSTANCE;
    }
}
