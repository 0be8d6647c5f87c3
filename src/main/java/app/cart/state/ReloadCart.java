/*
 * A stateless cart event with a shared INSTANCE; it is matched by type, so fresh instances act the
 * same.
 */
package app.cart.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReloadCart extends CartUiEvent {
    public static final ReloadCart INSTANCE = new ReloadCart();

    public ReloadCart() {
        super((DefaultConstructorMarker) null);
    }
}
