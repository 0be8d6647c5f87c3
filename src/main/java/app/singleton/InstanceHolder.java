package app.singleton;

/**
 * Holds a single shared instance that is assigned elsewhere.
 */
public final class InstanceHolder {
    /**
     * Public and mutable; it stays null until some other code assigns it.
     */
    public static InstanceHolder instance;
}
