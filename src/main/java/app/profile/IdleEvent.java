/*
 * A ProfileEvent carrying no data, shared as the single INSTANCE.
 */
package app.profile;

public final class IdleEvent extends ProfileEvent {
    public static final IdleEvent INSTANCE = new IdleEvent();

    public IdleEvent() {
        super(null);
    }
}
