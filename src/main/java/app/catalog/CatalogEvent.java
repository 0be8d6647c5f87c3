package app.catalog;

/**
 * Events of the catalog screen that lead to navigation.
 */
public abstract class CatalogEvent {

    /**
     * The marker argument is never read, and every subclass passes null.
     */
    public CatalogEvent(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
