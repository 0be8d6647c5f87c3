/*
 * Event, shared through INSTANCE, that makes the store page show the sign-in prompt for the cart.
 */
package app.store.main;

public final class CartSigninEvent extends StoreEvent {
    public static final CartSigninEvent INSTANCE = new CartSigninEvent();

    public CartSigninEvent() {
        super(null);
    }
}
