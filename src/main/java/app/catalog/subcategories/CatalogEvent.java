/*
 * Common base type of catalog screen events, sent through the view model's channel and dispatched
 * by type.
 */
package app.catalog.subcategories;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CatalogEvent {
    public CatalogEvent(DefaultConstructorMarker marker) {}
}
