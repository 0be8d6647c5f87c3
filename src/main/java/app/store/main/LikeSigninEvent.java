/*
 * Event, shared through INSTANCE, that makes the store page show the sign-in prompt for liking the
 * store.
 */
package app.store.main;

public final class LikeSigninEvent extends StoreEvent {
    public static final LikeSigninEvent INSTANCE = new LikeSigninEvent();

    public LikeSigninEvent() {
        super(null);
    }
}
