/*
 * Common base for the cart screen's UI events; the marker argument is ignored.
 */
package app.cart.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CartUiEvent {
    public CartUiEvent(DefaultConstructorMarker marker) {
    }
}
