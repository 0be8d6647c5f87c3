/*
 * Common base of the search screen's navigation events; the constructor ignores its argument.
 */
package app.catalog.search.nav;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SearchEvent {
    public SearchEvent(DefaultConstructorMarker marker) {
    }
}
