/*
 * A stateless cart event with one shared INSTANCE; the collector matches it by equality with that
 * instance.
 */
package app.cart.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HideAllCart extends CartUiEvent {
    public static final HideAllCart INSTANCE = new HideAllCart();

    public HideAllCart() {
        super((DefaultConstructorMarker) null);
    }
}
