/*
 * Common base of the catalog items screen's events; the constructor ignores its argument.
 */
package app.catalog.items.nav;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CatalogEvent {
    public CatalogEvent(DefaultConstructorMarker marker) {
    }
}
