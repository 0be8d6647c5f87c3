package app.cart.dialog.listeners;

/**
 * Declares no members, so it carries no state or behaviour.
 */
public final class EmptyStub {
}
