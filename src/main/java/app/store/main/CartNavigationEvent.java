/*
 * Event, shared through INSTANCE, that makes the store page open the cart screen.
 */
package app.store.main;

public final class CartNavigationEvent extends StoreEvent {
    public static final CartNavigationEvent INSTANCE = new CartNavigationEvent();

    public CartNavigationEvent() {
        super(null);
    }
}
