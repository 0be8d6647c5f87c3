package app.base.page;

/**
 * Singleton event; the page collector takes no action on it.
 */
public final class IgnoredEvent extends PageEvent {
    public static final IgnoredEvent INSTANCE = new IgnoredEvent();

    public IgnoredEvent() {
        super(null);
    }
}
